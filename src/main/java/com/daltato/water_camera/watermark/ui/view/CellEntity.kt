/*
 * Holds one mutable selection flag, read and written through getSelected and setSelected.
 */
package com.daltato.water_camera.watermark.ui.view

data class CellEntity(private var isSelect: Boolean) {
    fun getSelected(): Boolean {
        return isSelect
    }

    fun setSelected(selected: Boolean) {
        isSelect = selected
    }
}
