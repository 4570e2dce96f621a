/*
 * Declares an ARouter IProvider type that adds no methods of its own.
 */
package com.daltato.worknew.api

import com.alibaba.android.arouter.facade.template.IProvider

interface IRatingApi : IProvider{


}
