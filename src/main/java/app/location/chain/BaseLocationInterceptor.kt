package app.location.chain

import androidx.lifecycle.MutableLiveData
import com.daltato.wm.entity.NewMarkLocation

/**
 * 拦截器管理基类
 */
abstract class BaseLocationInterceptor(
    val markLocation: NewMarkLocation,
    val locationLiveData: MutableLiveData<NewMarkLocation>
) : Interceptor2
