/*
 * Declares an ARouter provider service whose logout action takes a FragmentActivity.
 */
package com.daltato.loginnew.accountmanagement.api;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IUserLogoutService extends IProvider {
    void logout(FragmentActivity fragmentActivity);
}
