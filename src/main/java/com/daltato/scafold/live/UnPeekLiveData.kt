package com.daltato.scafold.live

/**
 * The writable [ProtectedUnPeekLiveData].
 */
open class UnPeekLiveData<T> : ProtectedUnPeekLiveData<T>() {

    public override fun setValue(value: T?) {
        super.setValue(value)
    }

    public override fun postValue(value: T?) {
        super.postValue(value)
    }
}
