/*
 * Logs a user in: login checks that a phone and password are present, AES-encrypts both, posts
 * them as JSON and handles the reply in a callback. A reply with both an access token and a role
 * id is saved through Account.login and SharedPreferencesUtil before the view gets the expiry
 * time. A missing token, a missing role, a parse failure or a network error leads to
 * view.showError instead. The view is captured once, when login is called, and every callback
 * reuses it.
 */
package com.evnovo.highwayplatform.presenter.account;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.factory.presenter.BasePresenter;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.AESUtils;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.user.RspLoginBean;
import com.evnovo.highwayplatform.model.request.base.LoginRequest;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    public LoginPresenter(LoginContract.View mView) {
        super(mView);
    }

    @Override
    public void login(final String phone, final String password) {
        final LoginContract.View view = getView();
        // If either field is empty, the method stops here: the error goes both to the view and to
        // a toast, and no request is sent.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            view.showError(R.string.data_account_login_invalid_parameter);
            BaseApplication.showToast(R.string.data_account_login_invalid_parameter);
        } else {
            // 账号和密码AES加密后提交
            String AES_PHONE = AESUtils.encrypt(phone, "LOGIN_AES_KEY_16", "LOGIN_AES_IV_016");
            // Both values use the same key and IV, and the request carries only these encrypted
            // forms.
            String AES_PASSWORD = AESUtils.encrypt(password, "LOGIN_AES_KEY_16", "LOGIN_AES_IV_016");
            LoginRequest request = new LoginRequest(AES_PHONE, AES_PASSWORD);
            // Tagging the request with this presenter groups it under that tag, which OkGo uses to
            // cancel requests by tag.
            OkGo.<String>post("http://203.0.113.10:10090/zc-biz/auth/token")
                    .tag(this)
                    .upJson(Factory.getGson().toJson(request))
                    .execute(new StringCallback() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            super.onStart(request);
                            start();
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                RspLoginBean loginBean = Factory.getGson().fromJson(response.body(), RspLoginBean.class);
                                // A non-blank access token counts as a successful login; otherwise
                                // the server's error description is shown.
                                if (StringUtils.isNotBlank(loginBean.getAccess_token())) {
                                    // A token without a role id is rejected before anything is
                                    // stored, so Account and the saved credentials stay unchanged.
                                    if (StringUtils.isBlank(loginBean.getRole_id())) {
                                        // 请给当前用户分配角色
                                        view.showError("该账号未分配角色");
                                        return;
                                    }
                                    // 保存返回的登录信息
                                    Account.login(loginBean);
                                    // 保存登录信息
                                    SharedPreferencesUtil.getInstance().saveAccount(Factory.app(),phone, password);

                                    // 显示账号是否快过期
                                    if (view == null) {
                                        return;
                                    }
                                    view.showAccount(loginBean.getExpireTime());
                                } else {
                                    if (view == null) {
                                        return;
                                    }
                                    view.showError(loginBean.getError_description());
                                }
                            } catch (Exception e) {
                                if (view == null) {
                                    return;
                                }
                                view.showError(R.string.gson_error);
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // Runs on a network or HTTP failure; nothing is stored, and the view
                            // shows a network error.
                            super.onError(response);
                            if (view == null) {
                                return;
                            }
                            view.showError(R.string.network_error);
                        }
                    });
        }

    }
}
