/*
 * Service contract adding nothing beyond what ARouter's IProvider declares.
 */
package com.daltato.common.api

import com.alibaba.android.arouter.facade.template.IProvider

interface IGetDialogUseCaseService : IProvider {

}
