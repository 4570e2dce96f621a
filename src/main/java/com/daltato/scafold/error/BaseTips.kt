package com.daltato.scafold.error

/** A tip for the user: a plain toast when isNormal, else a dialog. */
data class BaseTips(val message: String? = null, val isNormal: Boolean = true)
