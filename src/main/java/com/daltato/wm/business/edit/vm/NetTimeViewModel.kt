/*
 * Holds a NewMarkTime in LiveData. fetchNetTime first publishes the device clock, then replaces it
 * with a time taken from the Date header of the server at the configured base URL. updateTimestamp
 * changes only the time and keeps the flag that says whether the value came from the network.
 */
package com.daltato.wm.business.edit.vm

import app.api.BaseUrlHolder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daltato.scafold.combination_ui.ICombinationUIBinder
import com.daltato.wm.entity.NewMarkTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.net.URL

class NetTimeViewModel(private val commonUi: ICombinationUIBinder) : ViewModel() {

    private val netTimeData = MutableLiveData<NewMarkTime>()
    fun getCommonUi() = commonUi

    fun getNetTimeData(): LiveData<NewMarkTime> = netTimeData

    /**
     * 先发布本地时间，再用网络响应头中的时间更新
     */
    fun fetchNetTime() {
        // Runs on the main dispatcher, so both postNetTime calls set the LiveData on the main
        // thread. Any exception, such as a timeout after 2000 ms, is caught and ignored, and the
        // device time stays published.
        viewModelScope.launch {
            var elapsedTime = System.currentTimeMillis()
            var isNetTime = false
            try {
                postNetTime(elapsedTime, isNetTime)
                val realTime: Long = withContext(Dispatchers.IO) {
                    val beginTime = System.currentTimeMillis()
                    // Trusted time comes from the Date header of the app's server (base-URL setting).
                    val url = URL(BaseUrlHolder.instance.getBaseUrl())
                    val uc = url.openConnection()
                    uc.connectTimeout = 2000
                    uc.connect()
                    // Adds the time spent connecting to the header time, so a Date of 1,000,000 ms
                    // with 300 ms elapsed gives 1,000,300. A missing header makes date 0, so the
                    // device clock is used and isNetTime is false.
                    elapsedTime = uc.date + System.currentTimeMillis() - beginTime
                    isNetTime = uc.date > 0
                    if (!isNetTime) elapsedTime = System.currentTimeMillis()
                    elapsedTime
                }
                postNetTime(realTime, isNetTime)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Does nothing until a first value has been published.
     */
    fun updateTimestamp(timestamp:Long) {
        getNetTimeData().value?.let { data ->
            netTimeData.value = NewMarkTime(timestamp,data.isNetTime)
        }
    }

    fun postNetTime(time: Long, isNetTime: Boolean) {
        netTimeData.value = NewMarkTime(time, isNetTime)
    }
}
