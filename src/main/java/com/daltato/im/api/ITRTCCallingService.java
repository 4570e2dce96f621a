/*
 * ARouter provider contract for asking, given a Context, whether calling is available.
 */
package com.daltato.im.api;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ITRTCCallingService extends IProvider {
    boolean isCallingAvailable(Context context);
}
