/*
 * Base fragment for a paginated list with pull-to-refresh. onViewCreated inflates a fixed list
 * layout, wires in the subclass's adapter and click listener and, by default, loads the first
 * page. Refresh resets the adapter and sets the page back to 1 before calling loadData. Load-more
 * increments the page and shows loading first, so loadData reads the page field to decide what to
 * fetch; tapping the empty view calls loadData with the current page.
 */
package com.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.base.adpter.BaseQuickAdapter;
import com.base.widget.recyclerview.XRecyclerView;

public abstract class BaseListFragment extends BaseAppFragment {
    public XRecyclerView recyclerView;
    public BaseQuickAdapter adapter;
    /**
     * One-based page number that loadData reads; it is changed only by resetPage and loadMore.
     */
    public int page = 1;

    public abstract BaseQuickAdapter createAdapter();

    public abstract void loadData();

    @Nullable
    public abstract XRecyclerView.OnXItemClickListener createItemClickListener();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.xrecyclerview_no_padding_no_white, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (XRecyclerView) getViewById(R.id.list);
        adapter = createAdapter();
        // Tapping the empty view retries with the current page and does not reset it.
        adapter.setOnEmptyClickListener(this::loadData);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnXItemClickListener(createItemClickListener());
        if (hasRefresh()) {
            recyclerView.setRefreshListener(this::refreshData);
        }
        if (hasLoadMore()) {
            adapter.setOnLoadMoreListener(this::loadMore, recyclerView.getRecyclerView());
        }
        // Sets the page to 1 before the first load, so the initial loadData fetches page 1.
        resetPage();
        if (shouldLoadOnStart()) {
            loadData();
        }
    }

    public boolean shouldLoadOnStart() {
        return true;
    }

    public boolean hasLoadMore() {
        return true;
    }

    public boolean hasRefresh() {
        return true;
    }


    private void refreshData() {
        adapter.reset();
        resetPage();
        loadData();

    }

    private void loadMore() {
        // After the first page has loaded, page becomes 2 before loadData runs, and 3 on the next
        // call.
        page++;
        showLoading(true);
        loadData();
    }

    public void resetPage() {
        page = 1;
    }

}
