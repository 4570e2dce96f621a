/*
 * Refetches a page's resources on resume, at most once per interval. bind stores the page code and
 * registers the observer, so it must run before the first resume or the request carries a null
 * code. Each resume cancels any pending job and launches one that runs only while resumed;
 * onDestroy cancels it.
 */
package com.daltato.block.cms.resource_location.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import kotlinx.coroutines.Job
import repository.ResourceRepository

class RLPageController(val rep: ResourceRepository): DefaultLifecycleObserver {

    private var pageCode: String? = null

    /**
     * 10 * 1000 = 10,000 ms.
     */
    private val intervalMillis: Long = 10 * 1000
    /**
     * Starting at 0 makes the first resume always fetch.
     */
    private var lastResumeTime: Long = 0
    private var resumeJob: Job? = null

    fun bind(lifecycleOwner: LifecycleOwner, pageCode: String) {
        this.pageCode = pageCode
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resumeJob?.cancel()
        resumeJob = owner.lifecycleScope.launchWhenResumed {
            val current = System.currentTimeMillis()
            // 距上次请求超过间隔才重新请求
            if(current - lastResumeTime > intervalMillis) {
                val param = FixedPageRLParamsModel(pageCode)
                rep.fetchPage(param)
                lastResumeTime = current
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        resumeJob?.cancel()
        resumeJob = null
    }
}
