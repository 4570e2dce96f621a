package com.daltato.scafold.loading.fragment

import com.daltato.scafold.loading.ILoadBinder

/**
 * The loading binder for fragments and dialogs (the overlay goes on their window).
 */
abstract class ILoadBinder2 : ILoadBinder()
