/*
 * Identity contract for pickable items; entityEquals returns false unless overridden.
 */
package com.daltato.widget.pick.levelpick.base

interface PickData {
    fun entityId(): String

    fun entityPid(): String

    fun entityName(): String
    fun entityEquals(pickData: PickData): Boolean {
        return false
    }
}
