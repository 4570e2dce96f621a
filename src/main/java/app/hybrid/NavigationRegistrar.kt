/*
 * Declares the hook for registering typed navigation handlers, where an optional block may add
 * parameters.
 */
package app.hybrid

import com.alibaba.android.arouter.facade.Postcard
import com.daltato.hybrid.entity.Params
import java.lang.reflect.Type

interface NavigationRegistrar {
    fun <T : Params> registerNavigate(javaType: Type, block: ((Postcard, T) -> Unit)? = null)
}
