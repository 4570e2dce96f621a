/*
 * Drives a list screen from a fetch function set through setFetchData. Emissions from resources
 * registered with observeResource fire fetchTrigger, which re-runs the fetch for dataResult and
 * pagedResult. refresh fires refreshTrigger, which does the same for successResult. Every response
 * first passes through a predicate that calls handleResult, and handleResult writes a code into
 * loadState. The predicate then accepts only Success.
 */
package com.daltato.scafold.list.impl.work_assist

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.ktx.mapWhenValid
import com.daltato.data.protocol.Resource
import com.daltato.scafold.list.api.work_assist.WorkIListUIFuc
import sb.dataOrNull
import sb.dispatch

class WorkListUIFucImpl<T> : WorkIListUIFuc<T>() {

    companion object {
        private class FetchDataMapper<T> : Function<Resource<T>, T?> {
            override fun apply(input: Resource<T>?): T? {
                return input?.dataOrNull()
            }
        }

        private class FetchSuccessPredicate(private val impl: WorkListUIFucImpl<*>) : (Resource<*>) -> Boolean {
            override fun invoke(input: Resource<*>): Boolean {
                impl.handleResult(input)
                return input is Resource.Success<*>
            }
        }


        private class RefreshDataMapper<T> : Function<Resource<T>, T?> {
            override fun apply(input: Resource<T>?): T? {
                return input?.dataOrNull()
            }
        }

        private class RefreshSuccessPredicate(private val impl: WorkListUIFucImpl<*>) : (Resource<*>) -> Boolean {
            override fun invoke(input: Resource<*>): Boolean {
                impl.handleResult(input)
                return input is Resource.Success<*>
            }
        }


        private class LoadDataMapper<T> : Function<Resource<T>, T?> {
            override fun apply(input: Resource<T>?): T? {
                return input?.dataOrNull()
            }
        }

        private class LoadSuccessPredicate(private val impl: WorkListUIFucImpl<*>) : (Resource<*>) -> Boolean {
            override fun invoke(input: Resource<*>): Boolean {
                impl.handleResult(input)
                return input is Resource.Success<*>
            }
        }

    }

    /**
     * This stays null until setFetchData is called. It is read lazily inside the switchMap
     * lambdas, so it must be set before any trigger fires, or getFetchData throws.
     */
    private var fetchData: (() -> LiveData<Resource<T>>)? = null

    fun setFetchData(fetchData: () -> LiveData<Resource<T>>) {
        this.fetchData = fetchData
    }

    private fun getFetchData() = run {
        fetchData ?: throw Exception("请先调用 setFetchData")
    }

    private val fetchTrigger = MediatorLiveData<Boolean>()

    private val refreshTrigger = MutableLiveData<Boolean>()

    /**
     * Only error handling changes this here, and it never goes below 1. For example, an error at
     * page 3 leaves page 2, and an error at page 1 leaves page 1.
     */
    private var page: Int = 1

    /**
     * dataResult and pagedResult share fetchTrigger. While both are observed, one trigger calls
     * the fetch function twice, and handleResult runs once for each response.
     */
    override val dataResult: LiveData<T?> = fetchTrigger.switchMap {
        mapWhenValid(getFetchData()(), RefreshSuccessPredicate(this), RefreshDataMapper<T>())
    }

    override val pagedResult: LiveData<T?> = fetchTrigger.switchMap {
        mapWhenValid(getFetchData()(), LoadSuccessPredicate(this), LoadDataMapper<T>())
    }

    /**
     * Fires only on refresh, not on emissions from observed resources.
     */
    override val successResult: LiveData<T?> = refreshTrigger.switchMap {
        mapWhenValid(getFetchData()(), FetchSuccessPredicate(this), FetchDataMapper<T>())
    }

    fun refresh() {
        // Setting the same true value still notifies observers, so every call starts a new fetch.
        refreshTrigger.value = true
    }

    override fun <S : Any?> observeResource(resource: LiveData<S>, isOneTime: Boolean?) {
        // Registering the same resource twice makes MediatorLiveData throw, because the second
        // call passes a different lambda.
        fetchTrigger.addSource(resource) {
            fetchTrigger.value = true
            // A one-time resource is detached after its first emission, so later values no longer
            // trigger a fetch.
            if (isOneTime == true) {
                fetchTrigger.removeSource(resource)
            }
        }
    }

    override fun onDestroy() {

    }

    /**
     * A null resource is ignored and leaves loadState unchanged.
     */
    private fun handleResult(resource: Resource<*>?) {
        resource?.dispatch(
            error = {
                if (page > 1) {
                    --page
                }
                showError()
            },
            empty = {
                showEmpty()
            },
            success = {
                showSuccess()
            }
        )
    }

    /**
     * The codes are 0 for empty, 1 for error and 2 for success. They are set with value, so the
     * show methods must run on the main thread.
     */
    val loadState = MediatorLiveData<Int>()

    override fun showError() {
        loadState.value = 1
    }

    override fun showSuccess() {
        loadState.value = 2
    }

    override fun showEmpty() {
        loadState.value = 0
    }


}
