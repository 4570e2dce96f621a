package com.daltato.widget.pick.levelpick.base

/**
 * @explain 除去选中的数据外，各列 '不可见但是需要额外处理的节点'
 * */
data class DefaultNodeInfo(val nodes: List<ListPickData>?)
