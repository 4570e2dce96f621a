/*
 * Internal callback for first- and second-column item taps, each passing a column id.
 */
package com.daltato.widget.pick.work

import com.daltato.widget.pick.levelpick.base.ListPickData

internal interface ItemClick {

    fun onFirstColumnItemClick(firstColumn: String, columnId: Int)

    fun onSecondColumnItemClick(item: ListPickData, columnId: Int)
}
