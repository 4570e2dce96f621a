/*
 * ARouter provider interface that adds no methods of its own to IProvider.
 */
package com.daltato.usercenternew.pointer.api

import com.alibaba.android.arouter.facade.template.IProvider

interface ICompanyPointService : IProvider
