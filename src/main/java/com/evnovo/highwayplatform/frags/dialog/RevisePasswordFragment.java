/*
 * Dialog that sets a new password for the account saved in shared preferences. The save click
 * checks that both fields are filled and equal, then upin sends the account and password to
 * resetPassWord. On success it shows a toast, closes the dialog and calls
 * Factory.app().finishAll(); server error codes go to Factory.decodeRspCode, and network failures
 * show a toast.
 */
package com.evnovo.highwayplatform.frags.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.common.app.BasisDialogFragment;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.DialogStringCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.widget.CleanableEditText;

import java.lang.reflect.Type;

import net.qiujuer.genius.ui.widget.Button;

public class RevisePasswordFragment extends BasisDialogFragment {


    @BindView(R.id.edit_newPassWord)
    CleanableEditText editNewPassWord;
    @BindView(R.id.edit_newPassWordEnter)
    CleanableEditText editNewPassWordEnter;
    @BindView(R.id.btn_save)
    Button btnSave;

    /**
     * Read in initWidget and sent by upin as is, so upin relies on initWidget having run first.
     */
    String account=null;


    public static RevisePasswordFragment newInstance() {
        Bundle bundle = new Bundle();
        RevisePasswordFragment fragment = new RevisePasswordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // A transparent window background leaves only the layout's own drawing visible.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        account = SharedPreferencesUtil.loadAccount(getActivity());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_revise_password;
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        String password1 = editNewPassWord.getText().toString();
        String password2 = editNewPassWordEnter.getText().toString();
        // Emptiness is checked first, so an empty field gives the empty-password toast even when
        // the other field differs; the comparison is exact and case-sensitive.
        if(!TextUtils.isEmpty(password1)&&!TextUtils.isEmpty(password2)){
            if(password1.equals(password2)){
                upin(password1);
            }else {
                BaseApplication.showToast("两次输入不一致");
            }
        }else{
            BaseApplication.showToast("新密码不能为空");
        }
    }

    public void upin(String password) {
        // Account and new password go as request parameters of a GET request tagged with this
        // fragment.
        GetRequest request = OkGo.get("http://203.0.113.10:10090/zc-biz/user/resetPassWord").tag(this);
        request.params("account", account);
        request.params("password", password);
        request.execute(new DialogStringCallback(getActivity()){
            @Override
            public void onSuccess(Response<String> response) {
                Logger.show("修改返回",response.body());
                try{
                    Type type = new TypeToken<RspModel>() {}.getType();
                    RspModel rspModel =  Factory.getGson().fromJson(response.body(),type);
                    if(rspModel.success()){
                       BaseApplication.showToast("修改成功");
                        RevisePasswordFragment.this.getDialog().dismiss();
                        // After the dialog closes, finishAll is called on the application object
                        // once the password is changed.
                        Factory.app().finishAll();
                    }else {
                        Factory.decodeRspCode(rspModel);
                    }

                }catch (Exception e){
                    // A body that Gson cannot read as RspModel, or a null model, ends here with a
                    // parse-error toast.
                    BaseApplication.showToast("解析异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                BaseApplication.showToast(R.string.network_error);
            }
        });

    }
}
