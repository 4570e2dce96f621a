/*
 * Acts as the chain's catch-all link: matches always returns true, so it posts the unchanged
 * markLocation to locationLiveData and never calls proceed, and interceptors after it do not run.
 */
package app.location.chain

import androidx.lifecycle.MutableLiveData
import com.daltato.wm.entity.NewMarkLocation

/**
 * 通过固定地点匹配返回
 */
class DefaultLocationInterceptor(
    markLocation: NewMarkLocation,
    locationLiveData: MutableLiveData<NewMarkLocation>
) :
    BaseLocationInterceptor(markLocation, locationLiveData) {
    override fun intercept(chain: InterceptorChain) {
        if (matches()) {
            locationLiveData.value = markLocation
        } else {
            chain.proceed()
        }
    }

    /**
     * 这里具体实现判断是否符合条件的逻辑
     * @return true 如果匹配，false 如果不匹配
     */
    private fun matches(): Boolean {
        return true
    }
}
