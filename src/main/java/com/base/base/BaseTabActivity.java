/*
 * Base activity for a tabbed pager. onCreate sets the subclass's layout, finds the indicator and
 * the pager by fixed ids, then calls initData, initViews and setupViewPager in that order.
 * Subclasses fill titles and fragments before setupViewPager runs, and setupViewPager pairs the
 * two lists in a FragmentAdapter.
 */
package com.base.base;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.base.base.adpter.FragmentAdapter;
import com.daltato.widget.magicindicator.MagicIndicator;
import com.daltato.widget.view.pager.LimitViewPager;

import java.util.List;

import app.collection.CollectionUtils;

public abstract class BaseTabActivity extends BaseAppActivity {
    public List<String> titles = CollectionUtils.newList();
    public List<Fragment> fragments = CollectionUtils.newList();
    public MagicIndicator indicator;
    public LimitViewPager viewPager;


    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void initViews();

    public abstract void initData();

    public void setupViewPager() {
        // With no fragments, no adapter is set and the pager stays empty.
        if (CollectionUtils.isEmpty(fragments)) {
            return;
        }
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(4);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        indicator = (MagicIndicator) findViewById(R.id.indicator);
        viewPager = (LimitViewPager) findViewById(R.id.viewPager);
        // Runs after the views are looked up, so initData and initViews can use the indicator and
        // the pager.
        initData();
        initViews();
        setupViewPager();
    }
}
