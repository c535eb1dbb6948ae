/*
 * Bottom popup that creates or edits a question-and-answer entry and posts it to the server. The
 * constructor keeps the given QuestionBean, or a fresh one when null, and onCreate shows its
 * question and answer in the two editors. Tapping the pass button checks both texts, writes them
 * into the bean and calls saveOption(), which sends the bean as JSON. On success the popup closes
 * and the listener receives true.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.casev.QuestionBean;

public class AddNewOptionPopView extends BottomPopupView {
    @BindView(R.id.edit_option)
    AppCompatEditText mEditOption;
    @BindView(R.id.edit_answer)
    AppCompatEditText mEditAnswer;
    @BindView(R.id.btn_pass)
    Button mBtnPass;
    private QuestionBean mBean=new QuestionBean();
    private Context context;
    private SendDataBeanListener<Boolean> listener;

    public AddNewOptionPopView(Context context, QuestionBean bean, SendDataBeanListener<Boolean> listener) {
        super(context);
        this.context = context;
        // A null bean keeps the empty default, so the editors start blank and a new entry is
        // saved; a non-null bean is edited directly.
        if (bean != null) this.mBean = bean;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_add_question_list;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        if (mBean!=null) {
            mEditOption.setText(mBean.getQuestion());
            mEditAnswer.setText(mBean.getAnswer());
        }
    }

    /**
     * The body is the whole bean serialized by Factory's Gson. tag(this) lets pending requests be
     * cancelled through OkGo by this popup as tag.
     */
    private void saveOption() {
        OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/case/saveOrUpdateCaseQuestion")
                .tag(this)
                .upJson(Factory.getGson().toJson(mBean))
                .execute(new JsonCallback<RspModel>() {
                    @Override
                    public void onSuccess(Response<RspModel> response) {
                        RspModel model = response.body();
                        if (model.success()) {
                            dismiss();
                            if (listener!=null)listener.sendBean(true);
                        }else {
                            // On a non-success reply, the popup stays open and the code is handled
                            // by Factory.decodeRspCode, so the user can edit and resubmit.
                            Factory.decodeRspCode(model);
                        }
                    }
                    @Override
                    public void onError(Response<RspModel> response) {
                        super.onError(response);
                        // A transport failure shows the exception message as a toast and leaves
                        // the popup open.
                        App.showToast(response.getException().getMessage());
                    }
                });
    }

    @OnClick(R.id.btn_pass)
    public void onViewClicked() {
        String question = mEditOption.getText().toString();
        String answer = mEditAnswer.getText().toString();

        // The question is checked before the answer, so when both are blank only the question
        // message appears.
        if (StringUtils.isBlank(question)) {
            App.showToast("问题不能为空");
            return;
        }
        if (StringUtils.isBlank(answer)) {
            App.showToast("回答不能为空");
            return;
        }
        // The texts are written into the same bean object the caller passed in. The caller sees
        // the edits even if the request later fails.
        mBean.setAnswer(answer);
        mBean.setQuestion(question);
        saveOption();
    }
}
