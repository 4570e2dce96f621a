/*
 * Extends the library quick adapter with an empty-state view that is shown when setNewData
 * receives an empty list. refreshEmptyView chooses between a caller-supplied customEmptyView and a
 * standard layout that showEmptyView inflates fresh. In that standard layout, the title and the
 * retry button depend on whether the network is available. clearData, and setNewData with a
 * non-empty list, hide the empty layout again.
 */
package com.base.base.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.base.base.R;
import network.NetworkUtils2;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.collection.CollectionUtils;

import app.text2.TextHelper;

import app.prefs.AppContextHolder;

import app.track.ClickTracker;

/**
 * 数据请求为空显示的界面
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends com.chad.library.adapter.base.BaseQuickAdapter<T, K> {

    public OnEmptyClickListener emptyClickListener;
    public int emptyImageRes = -1;
    /**
     * When set, refreshEmptyView installs this view instead of the standard layout, and setNewData
     * shows it even if the default text is empty.
     */
    public View customEmptyView;
    public String emptyText;

    /**
     * 空列表显示的图片资源，返回0时显示默认的图片
     */

    @DrawableRes
    public int getEmptyImageRes() {
        return 0;
    }

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    private void onEmptyViewClicked(View view) {
        ClickTracker.trackClick(view);
        // Reached only from the retry button, which is wired only when emptyClickListener was
        // non-null.
        emptyClickListener.onClick();
    }

    public String getDefaultEmptyText() {
        return "暂时没有数据";
    }

    /**
     * 清空列表
     */
    public void clearData() {
        // Clears the backing list in place and hides the empty layout rather than showing it, so
        // an explicit clear leaves a blank list until setNewData runs.
        getData().clear();
        if (getEmptyLayout() != null)
            getEmptyLayout().setVisibility(View.GONE);
        notifyDataSetChanged();
    }

    /**
     * 显示空视图
     */
    public final void refreshEmptyView() {
        if (customEmptyView != null) {
            // getEmptyLayout is read right after setEmptyView, which creates the library's
            // empty-layout container if it is not there yet.
            setEmptyView(customEmptyView);
            getEmptyLayout().setVisibility(View.VISIBLE);
        } else {
            // Both branches use the same text, emptyText when it has text and otherwise
            // getDefaultEmptyText; only the icon argument differs.
            if (getEmptyImageRes() == 0)
                showEmptyView(
                        TextHelper.INSTANCE.hasText(emptyText) ? emptyText : getDefaultEmptyText(), 0);
            else
                showEmptyView(
                        TextHelper.INSTANCE.hasText(emptyText) ? emptyText : getDefaultEmptyText(),
                        getEmptyImageRes());


        }
    }

    /**
     * 显示空视图
     *
     * @param text     显示的文本信息
     * @param imageRes 图片资源id
     */
    public void showEmptyView(String text, @DrawableRes int imageRes) {
        // Inflates a new layout and replaces the empty view on every call, so state from earlier
        // calls, such as a visible retry button, never carries over.
        View emptyView = View.inflate(AppContextHolder.getContext(), R.layout.list_empty_layout, null);
        setEmptyView(emptyView);
        getEmptyLayout().setVisibility(View.VISIBLE);
        View button = emptyView.findViewById(R.id.btn_empty);
        TextView titleView = emptyView.findViewById(R.id.title);
        // The offline branch ignores the passed text and keeps the layout's own title color,
        // because each call starts from a fresh inflate.
        if (!NetworkUtils2.INSTANCE.isNetworkAvailable(AppContextHolder.getContext())) {
            if (emptyClickListener != null) {
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(view -> onEmptyViewClicked(view));
            }
            titleView.setText("网络异常，请检查网络后重试");

        } else {
            titleView.setTextColor(AppContextHolder.instance.getColor(R.color.black85));
            titleView.setText(text);
            button.setVisibility(View.GONE);
        }

        // With 0, the icon defined in the layout is kept.
        if (imageRes != 0) {
            ImageView imageView = emptyView.findViewById(R.id.icon);
            imageView.setImageResource(imageRes);
        }
    }


    @Override
    public void setNewData(@Nullable List<T> data) {
        if (CollectionUtils.isEmpty(data)) {
            // A custom view is always shown here; without one, an empty getDefaultEmptyText turns
            // the empty view off, even if emptyText is set.
            if (customEmptyView != null) {
                refreshEmptyView();
            } else {
                if (!getDefaultEmptyText().isEmpty()) {
                    refreshEmptyView();
                }
            }
        } else {
            // Only hides the empty layout, so a later empty list can show it again.
            if (getEmptyLayout() != null)
                getEmptyLayout().setVisibility(View.GONE);
        }

        super.setNewData(data);
    }


    /**
     * 设置重试监听
     *
     * @param clickListener 监听
     */
    public void setOnEmptyClickListener(OnEmptyClickListener clickListener) {
        this.emptyClickListener = clickListener;
    }

    public interface OnEmptyClickListener {
        void onClick();
    }


}
