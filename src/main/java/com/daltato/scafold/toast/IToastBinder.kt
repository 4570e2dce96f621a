package com.daltato.scafold.toast

import com.daltato.scafold.IDataBinder

/**
 * Shows the error messages of the bound resources as toasts.
 */
abstract class IToastBinder : IDataBinder()
