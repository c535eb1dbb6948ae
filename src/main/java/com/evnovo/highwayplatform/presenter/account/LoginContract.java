/*
 * Declares the login MVP pair: the presenter takes a phone and password, and the view receives the
 * account's expiry time on success.
 */
package com.evnovo.highwayplatform.presenter.account;

import com.evnovo.dc.factory.presenter.BaseContract;

public interface LoginContract {
    interface Presenter extends BaseContract.Presenter {
        // 触发登录
        void login(String phone, String password);
    }

    interface View extends BaseContract.View<Presenter> {
        void showAccount(String expireTime);
    }
}
