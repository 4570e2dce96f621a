package com.daltato.widget.recyclerview.xrecyclerview.empty_view;

import android.view.View;

/**
 * 列表空布局：提示文字与加载中 / 加载完成 / 加载失败三种状态（loadStatus 绑定 0 / 2 / 1）。
 */
public interface IEmptyView {

    void emptyMeg(String msg);

    View getView();

    void loading();

    void loadFinish();

    void loadFail();
}
