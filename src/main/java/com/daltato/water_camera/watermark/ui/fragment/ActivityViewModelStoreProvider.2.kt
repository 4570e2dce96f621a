/*
 * Lazily yields the host activity's ViewModelStore, so ViewModels obtained through it are shared
 * across the activity's fragments.
 */
package com.daltato.water_camera.watermark.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * ViewModel 存储提供者，使用 Activity 级别的 ViewModelStore
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    (() -> ViewModelStore) {
    /**
     * Throws IllegalStateException if called before the fragment is attached to an activity.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
