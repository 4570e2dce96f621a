/*
 * Hidden or shown states for a pull-down list, each with or without animation.
 */
package com.daltato.widget.pick

/**
 * 类功能：下拉列表显示状态
 */
sealed interface PullDownFilterUIState {
    object HideOnly : PullDownFilterUIState
    object HideAnim : PullDownFilterUIState
    object ShowOnly : PullDownFilterUIState
    object ShowAnim : PullDownFilterUIState
}
