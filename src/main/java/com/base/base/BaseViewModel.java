/*
 * View model that owns a screen's Rx subscriptions and the LiveData channels a screen can observe
 * for errors, loading, refresh and toast text.
 */
package com.base.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.base.model.entity.RestErrorInfo;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public MutableLiveData<RestErrorInfo> primaryErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<RestErrorInfo> secondaryErrorLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshLiveData = new MutableLiveData<>();
    public MutableLiveData<String> toastLiveData = new MutableLiveData<>();


    public void clearDisposables() {
        // Disposes the current subscriptions but leaves the container usable for new ones.
        disposables.clear();
    }
}
