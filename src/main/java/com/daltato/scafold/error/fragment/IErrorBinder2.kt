package com.daltato.scafold.error.fragment

import com.daltato.scafold.error.IErrorBinder

/**
 * The error binder for fragments and dialogs.
 */
abstract class IErrorBinder2 : IErrorBinder()
