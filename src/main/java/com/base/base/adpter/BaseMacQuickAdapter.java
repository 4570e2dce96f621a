/*
 * Extends the library quick adapter with an empty-state view. setNewData checks the incoming list,
 * and when it is empty it goes through showDefaultEmptyView to showEmptyView, which reuses or
 * inflates the empty layout. When the network is unavailable, that view shows a red network
 * message and, if a retry listener was set, a button that calls it. Otherwise it shows the given
 * text and hides the button. emptyText takes priority over getDefaultEmptyText, and
 * getEmptyImageRes lets subclasses supply an icon.
 */
package com.base.base.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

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
public abstract class BaseMacQuickAdapter<T, K extends BaseViewHolder> extends com.chad.library.adapter.base.BaseQuickAdapter<T, K> {

    /**
     * Set through setOnEmptyClickListener; the retry button is wired only if this is non-null at
     * the moment showEmptyView runs.
     */
    public OnEmptyClickListener emptyClickListener;

    /**
     * Text for the empty view; when TextHelper finds no text in it, getDefaultEmptyText is used
     * instead.
     */
    public String emptyText;

    protected BaseMacQuickAdapter() {
        super(0);
    }

    /**
     * 空列表显示的图片资源，返回0时显示默认的图片
     */

    @DrawableRes
    public int getEmptyImageRes() {
        // Zero makes showEmptyView leave the icon view untouched, so the image defined in the
        // layout stays.
        return 0;
    }


    private void onEmptyViewClicked(View view) {
        ClickTracker.trackClick(view);
        // No null check is needed here: this is reached only from the retry button, whose listener
        // is set only when emptyClickListener was non-null.
        emptyClickListener.onClick();
    }

    public String getDefaultEmptyText() {
        return "暂时没有数据";
    }

    /**
     * 显示空视图
     *
     * @param text     显示的文本信息
     * @param imageRes 图片资源id
     */
    public void showEmptyView(String text, @DrawableRes int imageRes) {
        View emptyView;
        // Reuses an empty layout that already exists and makes it visible again, since setNewData
        // may have hidden it; only the first call inflates a layout.
        if (getEmptyLayout() != null) {
            emptyView = getEmptyLayout();
            getEmptyLayout().setVisibility(View.VISIBLE);
        } else {
            emptyView = View.inflate(AppContextHolder.getContext(), R.layout.list_mac_empty_layout, null);
            setEmptyView(emptyView);
        }

        AppCompatButton button = emptyView.findViewById(R.id.btn_empty);
        TextView titleView = emptyView.findViewById(R.id.title);
        // When offline, the passed text is replaced by the network message, and the button is made
        // visible only when a listener exists.
        if (!NetworkUtils2.INSTANCE.isNetworkAvailable(AppContextHolder.getContext())) {

            if (emptyClickListener != null) {
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(view -> onEmptyViewClicked(view));
            }
            titleView.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.colorRed));
            titleView.setText("网络不好");
        } else {
            titleView.setTextColor(AppContextHolder.getContext().getResources().getColor(R.color.colorMacPrimary));
            titleView.setText(text);
            button.setVisibility(View.GONE);
        }

        if (imageRes != 0) {
            ImageView imageView = emptyView.findViewById(R.id.icon);
            imageView.setImageResource(imageRes);
        }
    }

    /**
     * 显示空视图
     */
    public final void showDefaultEmptyView() {
        // Both branches pass the same text, chosen as emptyText if it has text, else the default;
        // they differ only in whether the subclass icon or 0 is passed.
        if (getEmptyImageRes() == 0) {
            showEmptyView(
                    TextHelper.INSTANCE.hasText(emptyText) ? emptyText : getDefaultEmptyText(), 0);
        } else {
            showEmptyView(TextHelper.INSTANCE.hasText(emptyText) ? emptyText : getDefaultEmptyText(),
                    getEmptyImageRes());
        }
    }


    @Override
    public void setNewData(@Nullable List<T> data) {
        if (CollectionUtils.isEmpty(data)) {
            // A subclass that returns an empty default text turns off the automatic empty view,
            // even if emptyText is set, because only the default text is checked here.
            if (!getDefaultEmptyText().isEmpty()) {
                showDefaultEmptyView();
            }
        } else {
            // Hides the empty layout instead of removing it, so showEmptyView can reuse it the
            // next time the list is empty.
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
