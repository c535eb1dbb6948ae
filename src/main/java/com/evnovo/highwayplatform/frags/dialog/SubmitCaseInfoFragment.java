/*
 * Shows an approval dialog for one law case, with a prefilled opinion the user can edit, and posts
 * an agree or disagree decision. The status and nodeid arguments decide, in showTypeContent, the
 * title, the subtitle, the default opinion text and the subSign code. The two buttons pass subSign
 * to switchAgree or switchNotAgree, which turn it into a next node id and a next status for upin.
 * Only a successful reply tells the host activity through updateListener and closes the dialog;
 * any other outcome leaves it open.
 */
package com.evnovo.highwayplatform.frags.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.common.app.BasisDialogFragment;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.DialogStringCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;

import java.lang.reflect.Type;

import net.qiujuer.genius.ui.widget.Button;

public class SubmitCaseInfoFragment extends BasisDialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.btn_notAgree)
    Button btnNotAgree;
    @BindView(R.id.btn_Agree)
    Button btnAgree;

    /**
     * Sent as the caseId request parameter and also handed to DelCaseNumbersFragment when a filing
     * approval is agreed.
     */
    private String caseId;

    /**
     * Picks the branch in showTypeContent: only 2 and 3 change the texts, and any other value
     * leaves the layout defaults with subSign at 0.
     */
    private int status = -1;
    /**
     * Current approval node id; while it is null, upin stops with a toast before building any
     * request.
     */
    private String nodeid = null;

    /**
     * Link between the content shown and the button handlers: showTypeContent sets 1 to 5, and 0
     * matches no case in either switch, so both buttons then do nothing.
     */
    private int subSign = 0;

    /**
     * The keys written here must match the ones initArgs reads back.
     */
    public static SubmitCaseInfoFragment newInstance(String caseId,int status, String nodeId) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putString("nodeid", nodeId);
        args.putString("caseId", caseId);

        SubmitCaseInfoFragment fragment = new SubmitCaseInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host activity implements this to learn that a submission succeeded; upin finds it with
     * an instanceof check on the activity, so nothing has to register it.
     */
    public interface updateListener{
        void onUpdateComplete();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Runs on every start, sizing the window to 85 percent of the screen width (a 1080 px
            // wide screen gives 918 px), with the height following the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_submit_case_info;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        status = bundle.getInt("status");
        nodeid = bundle.getString("nodeid");
        caseId = bundle.getString("caseId");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        showTypeContent();
    }

    private void showTypeContent(){
        // Status 2 always shows the legal section review with a fixed opinion; status 3 keeps the
        // supervisor subtitle and takes its title and default text from nodeid.
        switch (status){
            case 2://法制科审核
                tvTitle.setText("案件审核");
                tvSubtitle.setText("法制科意见");
                editText.setText("违法事实清楚，证据确实、充分，行政处罚适当，办案程序合法，同意调查人员处理意见。");
                subSign = 2;
                break;
            case 3:
                tvSubtitle.setText("负责人意见");
                //当前审批节点编号
                if("2".equals(nodeid)){//立案审批
                    tvTitle.setText("立案审批");
                    editText.setText("同意立案");
                    subSign = 1;
                }
                else if("4".equals(nodeid)){//案件核审
                    tvTitle.setText("案件核审");
                    editText.setText("同意调查人员的处理意见");
                    subSign = 3;
                }
                else if("G".equals(nodeid)){//集体讨论
                    tvTitle.setText("集体讨论");
                    // Group discussion sets no default text, so the edit field keeps whatever the
                    // layout gives it.
                    subSign = 4;
                }
                else if("9".equals(nodeid)){//案件结案
                    tvTitle.setText("案件结案");
                    editText.setText("同意结案归档");
                    subSign = 5;
                }

                break;
        }
    }

    @OnClick({R.id.btn_notAgree, R.id.btn_Agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_notAgree: //否
                switchNotAgree(subSign);
                break;
            case R.id.btn_Agree:    //同意
                switchAgree(subSign);
                break;
        }
    }

    /**
     * Filing approval (1) posts nothing at once: it opens DelCaseNumbersFragment, and only that
     * dialog's completion callback sends node 3 with status 0.
     */
    private void switchAgree(int agreeCode){
        switch (agreeCode){
            case 1://立案审批 同意
                DelCaseNumbersFragment dialog =  DelCaseNumbersFragment.newInstance(caseId);
                dialog.show(getChildFragmentManager(),"dialog");
                dialog.setCaseListener(new DelCaseNumbersFragment.upCaseListener() {
                    @Override
                    public void onUpdataComplete() {
                        upin("3",0);
                    }
                });
                break;
            case 2://法制科审核
                upin("4",3);
                break;
            case 3://案件核审
                upin("5",0);
                break;
            case 4://集体讨论
                upin("5",0);
                break;
            case 5://案件结案
                upin("9",6);
                break;
        }
    }

    /**
     * Every disagreement sends status 5, except legal review (2), which sends status 4 to node 4.
     */
    private void switchNotAgree(int notAgreeCode){
        switch (notAgreeCode){
            case 1://立案审批 不同意
                upin("2",5);
                break;
            case 2://法制科审核
                upin("4",4);
                break;
            case 3://案件核审
                upin("4",5);
                break;
            case 4://集体讨论
                upin("G",5);
                break;
            case 5://案件结案
                upin("9",5);
                break;
        }
    }

    /**
     * Posts one approval step: the next node, the next status, the logged-in user name as auditor,
     * the current text of the opinion field and the case id.
     */
    public void upin(String nextNodeId, int nextStatus) {
        if(nodeid == null){
            BaseApplication.showToast("没有获取到节点");
            return;
        }

        // Joined only for the log line; the request uses the separate parameters below.
        String body = nextNodeId+nextStatus;
        Logger.show("请求参数",body);

        // Tagging with the fragment lets OkGo cancel this request by that tag.
        PostRequest<String> post = OkGo.<String>post("http://203.0.113.10:10090/audit/approval").tag(this);
        post.params("nodeId",nextNodeId);//下一节点
        post.params("status",nextStatus);//状态
        post.params("auditor", Account.getUserName());//审核人 当前登录用户
        post.params("opinion",editText.getText().toString());//审核意见
        post.params("caseId",caseId);//案件ID

        //若当前为集体讨论节点
        if("G".equals(nodeid) && nextStatus==0){
            post.params("jttl",0);
        }

        post.execute(new DialogStringCallback(getActivity()){

            @Override
            public void onSuccess(Response<String> response) {
                Logger.show("修改返回",response.body());
                try {
                    Type type = new TypeToken<RspModel>(){}.getType();
                    RspModel rspModel = Factory.getGson().fromJson(response.body(),type);
                    if(rspModel.success()){
                        BaseApplication.showToast("提交成功");
                        // Resolved at reply time, so a host activity that does not implement the
                        // interface just gets no callback.
                        updateListener listener = getActivity() instanceof updateListener ? (updateListener) getActivity() : null;
                        if(listener != null){
                            listener.onUpdateComplete();
                        }
                        // The dialog closes only on this path; a failure code, a parse error or a
                        // network error leaves it open for another try.
                        getDialog().dismiss();
                    }
                    else {//对错误码进行解析
                        Factory.decodeRspCode(rspModel);
                    }
                }
                catch (Exception e){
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
