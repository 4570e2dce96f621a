/*
 * Declares an interface with no members of its own that only extends the ARouter IProvider
 * contract.
 */
package com.daltato.workandaccount.api

import com.alibaba.android.arouter.facade.template.IProvider

interface IWorkAssistToWorkAccountApi : IProvider
