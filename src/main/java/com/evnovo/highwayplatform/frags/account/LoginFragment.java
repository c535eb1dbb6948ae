/*
 * Login screen that fills the phone and password fields from saved preferences, sends the trimmed
 * input to a LoginPresenter on submit, and then reacts to the presenter's callbacks. The presenter
 * reports back through showLoading, showError and showAccount. The loading dialog opened in
 * showLoading is closed by either of the other two. On showAccount, the push alias is bound when a
 * client id exists, the OkGo cache is cleared, the main screen is opened and the hosting activity
 * is finished.
 */
package com.evnovo.highwayplatform.frags.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.igexin.sdk.PushManager;
import com.lzy.okgo.db.CacheManager;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.presenter.account.LoginContract;
import com.evnovo.highwayplatform.presenter.account.LoginPresenter;

/**
 * 登录
 */

public class LoginFragment extends PresenterFragment<LoginContract.Presenter> implements LoginContract.View {
    @BindView(R.id.edit_phones)
    EditText mPhone;
    @BindView(R.id.edit_passwords)
    EditText mPassword;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_versionName)
    TextView tvVersionName;
    @BindView(R.id.iv_banner)
    ImageView mIvBanner;

    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected LoginContract.Presenter initPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        ImageLoaderUtil.loadImage(this, R.drawable.ico_banner_one, mIvBanner, new RequestOptions());
        String account = SharedPreferencesUtil.loadAccount(_mActivity);
        mPhone.setText(account);
        // Puts the cursor after the restored account text, so loadAccount must return a non-null
        // string here because length() is called on it.
        mPhone.setSelection(account.length());
        mPassword.setText(SharedPreferencesUtil.loadPassWord(_mActivity));
        tvVersionName.setText(String.format("当前版本 V%s", VersionUtils.getVersionName()));
    }

    @OnClick(R.id.btn_submit)
    void onSubmitClick() {
        String phone = mPhone.getText().toString().trim();
        String password = mPassword.getText().toString().trim();
        // Both values are trimmed first, so a field holding only spaces reaches the presenter as
        // an empty string.
        mPresenter.login(phone, password);
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void showSuccess() {
        super.showSuccess();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        showLoadingDialog();
    }

    @Override
    public void showError(Object o) {
        super.showError(o);
        hideLoadingDialog();
        if (o instanceof String) {
            App.showToast((String) o);
        } else {
            App.showToast((int) o);
        }
    }

    @Override
    public void showAccount(String accounts) {
        // The alias is bound to the stored user phone only when the push SDK already has a client
        // id; otherwise a toast says so, and the login still goes on to the main screen.
        if (!TextUtils.isEmpty(PushManager.getInstance().getClientid(_mActivity))) {
            Logger.show("别名", "绑定" + PushManager.getInstance().bindAlias(_mActivity, Account.getUserPhone()));
        } else {
            App.showToast("推送设备未获取");
        }
        hideLoadingDialog();
        CacheManager.getInstance().clear();
        App.showToast("登录成功");
        MainActivity.show(_mActivity);
        // Finishing the hosting activity takes the login screen off the back stack, so pressing
        // Back on the main screen does not come back here.
        _mActivity.finish();
    }

}
