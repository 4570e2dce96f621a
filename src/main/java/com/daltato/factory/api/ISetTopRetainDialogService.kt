/*
 * Declares an ARouter IProvider service type with no members of its own.
 */
package com.daltato.factory.api

import com.alibaba.android.arouter.facade.template.IProvider

interface ISetTopRetainDialogService : IProvider
