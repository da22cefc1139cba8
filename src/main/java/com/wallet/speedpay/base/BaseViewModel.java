/*
 * Base ViewModel holding two LiveData fields, a progress-visibility flag and an error message, for
 * views to observe.
 */
package com.wallet.speedpay.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {

    public MutableLiveData<Boolean> isShowProgress = new MutableLiveData<>();
    public MutableLiveData<String> errorMsg = new MutableLiveData<>();
}
