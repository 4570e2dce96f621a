/*
 * Turns a caller-supplied fetch function into list LiveData plus a numeric load state. Emissions
 * passed through g or reload make the switchMap-based lists call the fetch function. Every emitted
 * Resource then goes through handleResource, which writes loadState and may step page back.
 * setFetchData must run before any trigger fires while a list is observed, because getFetchData
 * throws otherwise.
 */
package com.daltato.scafold.list.impl.daltato

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.daltato.data.protocol.Resource
import com.daltato.scafold.list.api.daltato.IListUIFuc
import sb.ListResponse
import sb.dataOrNull
import sb.dispatch
import app.ktx.mapWhenValid

/**
 * ListUIFuc 的实现类
 */
class ListUIFucImpl<T, R : ListResponse<T>> :
    IListUIFuc<T, R>() {
    private var fetchData: (() -> LiveData<Resource<R>>)? = null
    private val fetchTrigger = MediatorLiveData<Boolean>()
    private val reloadTrigger = MutableLiveData<Boolean>()
    var page: Int = 1
    /**
     * listData and pagedListData both follow fetchTrigger, so each observed one calls the fetch
     * function on its own. The first lambda handles every resource and answers whether it is a
     * Success; the second pulls listData out of it.
     */
    val listData: LiveData<List<T>> =
        fetchTrigger.switchMap {
            getFetchData().invoke().mapWhenValid({
                handleResource(it)
                it is Resource.Success
            }, Function { it?.dataOrNull()?.listData })
        }
    val pagedListData: LiveData<List<T>> =
        fetchTrigger.switchMap {
            getFetchData().invoke().mapWhenValid({
                handleResource(it)
                it is Resource.Success
            }, Function { it?.dataOrNull()?.listData })
        }
    val reloadListData: LiveData<List<T>> =
        reloadTrigger.switchMap {
            getFetchData().invoke().mapWhenValid({
                handleResource(it)
                it is Resource.Success
            }, Function { it?.dataOrNull()?.listData })
        }
    val loadState: MediatorLiveData<Int> = MediatorLiveData()

    /**
     * Each emission of resource sets fetchTrigger to true, which reruns the switchMaps. With
     * isOneTime true, the source is dropped after its first value.
     */
    override fun <S> g(resource: LiveData<S>, isOneTime: Boolean?) {
        fetchTrigger.addSource(resource) {
            fetchTrigger.value = true
            if (isOneTime == true) {
                fetchTrigger.removeSource(resource)
            }
        }
    }

    fun setFetchData(fetchData: () -> LiveData<Resource<R>>) {
        this.fetchData = fetchData
    }

    fun reload() {
        // Only reloadListData follows this trigger. setValue must be called on the main thread.
        reloadTrigger.value = true
    }

    private fun getFetchData(): () -> LiveData<Resource<R>> {
        return fetchData ?: throw Exception("请先调用 setFetchData")
    }

    private fun handleResource(
        resource: Resource<out ListResponse<T>>?,
    ) {
        resource?.dispatch({
            onLoading()
        }, {
            onLoadSuccess()
        }, {
            // A failed load steps page back by one, e.g. 3 becomes 2; page never drops below 1
            // here.
            if (page > 1) page--
            onLoadError()
        })
    }

    fun onLoading() {
        // loadState uses 0 for loading, 2 for success and 1 for error, as these three methods set
        // it.
        loadState.value = 0
    }

    fun onLoadSuccess() {
        loadState.value = 2
    }

    fun onLoadError() {
        loadState.value = 1
    }

    override fun onDestroy() {
    }

}
