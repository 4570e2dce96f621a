package com.daltato.data.net.daltato

/** Base of the server's paged list entities (T: the item type). */
open class BaseListData<T> : BaseData()
