/*
 * Holds every picked path, each a list of nodes from the top down.
 */
package com.daltato.widget.pick.levelpick.base

import androidx.annotation.Keep

@Keep
data class ListPickedNodeInfo(
    val pickedNodes: List<List<ListPickData>>? = null
)
