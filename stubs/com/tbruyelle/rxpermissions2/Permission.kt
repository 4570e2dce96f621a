// Stand-in for com.tbruyelle.rxpermissions2.Permission (RxPermissions, JitPack only): one permission's request result.
package com.tbruyelle.rxpermissions2

data class Permission @JvmOverloads constructor(
    @JvmField val name: String,
    @JvmField val granted: Boolean,
    @JvmField val shouldShowRequestPermissionRationale: Boolean = false
)
