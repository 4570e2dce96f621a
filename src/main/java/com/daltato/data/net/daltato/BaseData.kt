package com.daltato.data.net.daltato

import java.io.Serializable

/** Base of the server's response entities. */
open class BaseData : Serializable
