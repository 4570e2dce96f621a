/*
 * Declares an ARouter provider with one parameterless navigate method.
 */
package com.daltato.resume.mine

import com.alibaba.android.arouter.facade.template.IProvider

interface IMineResumeRouter : IProvider {
    fun navigate()
}
