package com.daltato.worknew.api

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter service of the work module that the points campaign reaches: shows the member's points
 * when "see score" is tapped on the clock dialog. No module of this app registers one.
 */
interface IWorkApi : IProvider {

    fun onSeeScoreClick()
}
