/*
 * Bottom-sheet dialog base that inflates the subclass's getLayoutId layout. Once the view exists,
 * it wraps the dialog window's decor view in a LoadingHelper kept in overlay for subclasses.
 * overlay is null until onViewCreated.
 */
package com.daltato.scafold.baseui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProvider
import loading.LoadingHelper

abstract class BaseBottomDialogDialog : AbsBottomDialogFragment() {

    val viewModelProviderLazy: Lazy<ViewModelProvider?> = lazy { ViewModelProvider(this) }

    protected var overlay: LoadingHelper? = null


    //生命周期-------------------------------------------------

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // With attachToRoot true, inflate returns the container rather than the layout root
        // whenever container is non-null.
        return inflater.inflate(getLayoutId(), container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the dialog and its window to exist here; a null decor view fails the cast to
        // ViewGroup.
        overlay = LoadingHelper(dialog?.window?.decorView as ViewGroup)
    }

    abstract fun getLayoutId(): Int
}
