/*
 * Each repository holds its Context and creates its own ShareDefaults instance.
 */
package com.daltato.recruitment_area.repository

import android.content.Context
import share.support.ShareDefaults

class LocationRepository(val context: Context) {
    val locationHelper = ShareDefaults()
}
