/*
 * Lets the user pick an earlier case number to reuse for one case, or a new number, and sends that
 * choice to the server. initData loads the reusable numbers for the account's department into list
 * and appends a "use new case number" row with id "-1". A row click selects only that row and
 * stores its id in deId. Confirm sends caseId and deId to reUseCaseNumber; on success the dialog
 * closes and upCaseListener.onUpdataComplete runs. When the server reports that no number can be
 * reused, the reuse request is sent at once with deId -1 and no user choice.
 */
package com.evnovo.highwayplatform.frags.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.common.app.BasisDialogFragment;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.DelCaseNumbersAdapter;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.CaseNumberBean;
import com.evnovo.highwayplatform.model.bean.RspModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.ui.widget.Button;

public class DelCaseNumbersFragment extends BasisDialogFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.btn_NotSure)
    Button btnNotSure;

    /**
     * The adapter wraps this same list object, so loadList changes it in place and then notifies
     * the adapter.
     */
    private List<CaseNumberBean> list = new ArrayList<>();
    private BaseQuickAdapter delCaseNumbersAdapter;
    private String caseId;
    /**
     * Id of the last tapped row; it stays null until a tap, and multiplexingFileNumber turns null
     * into -1.
     */
    private String deId=null;
    private upCaseListener listener;


    public static DelCaseNumbersFragment newInstance(String caseId) {
        Bundle bundle = new Bundle();
        bundle.putString("caseId",caseId);
        DelCaseNumbersFragment fragment = new DelCaseNumbersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The listener is called only after a reuse request succeeds, once the dialog has been
     * dismissed.
     */
    public void setCaseListener(upCaseListener listener) {
        this.listener = listener;
    }

    /**
     * Callback telling the host that the case number was set, so the host can refresh.
     */
    public interface upCaseListener{
        void onUpdataComplete();
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        caseId = bundle.getString("caseId");
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog=getDialog();
        if(dialog!=null){
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width is 85% of the display width, e.g. 918 pixels on a 1080-pixel-wide display;
            // height wraps the content.
            dialog.getWindow().setLayout((int) (dm.widthPixels*0.85),
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        //配置 recyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(getDialog().getContext()));// 布局管理器。
        delCaseNumbersAdapter = new DelCaseNumbersAdapter(list);
        delCaseNumbersAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        recyclerView.setAdapter(delCaseNumbersAdapter);
        delCaseNumbersAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every flag is cleared before the tapped row is set, and the whole
                // list is then redrawn to show the change.
                for (CaseNumberBean bean: (List<CaseNumberBean>)adapter.getData()
                ) {
                    bean.setSelected(false);
                }
                CaseNumberBean bean = (CaseNumberBean) adapter.getData().get(position);
                bean.setSelected(true);
                adapter.notifyDataSetChanged();
                // The appended new-number row yields "-1", the same value that is sent when no row
                // was tapped.
                deId = bean.getId();
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        loadList();
    }

    private void loadList() {
        GetRequest request = OkGo.get("http://203.0.113.10:10090/roadCase/getDelCaseNumbers").tag(this);
        request.params("deptId",Account.getDeptId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try{
                    // TypeToken keeps the generic type, so Gson builds CaseNumberBean objects
                    // rather than plain maps.
                    Type type = new TypeToken<RspModel<List<CaseNumberBean>>>() {}.getType();
                    RspModel<List<CaseNumberBean>> rspModel =  Factory.getGson().fromJson(response.body(),type);

                    if(rspModel.successed()){
                        // Clearing first keeps a repeated load from duplicating rows; the
                        // new-number row always ends up last.
                        list.clear();
                        List<CaseNumberBean> caseNumbers = rspModel.getData();
                        list.addAll(caseNumbers);
                        list.add(new CaseNumberBean("使用新案卷号","-1",false));
                        delCaseNumbersAdapter.notifyDataSetChanged();
                    }else{
                        // The server's no-reusable-number message triggers the reuse request
                        // directly with null, so "-1" is sent without showing a choice.
                        if(rspModel.getMessage().contains("无可复用案卷号")){
                            multiplexingFileNumber(null);
                        }else {
                            BaseApplication.showToast(rspModel.getMessage());
                        }
                    }

                }catch (Exception e){
                    // Any exception in the block, such as a null data list or null message, ends
                    // in this parse-error toast.
                    BaseApplication.showToast("解析异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                BaseApplication.showToast("网络异常");
            }
        });
    }

    private void multiplexingFileNumber(String deId) {
        // Without a caseId no request is sent, so confirm does nothing.
        if(caseId==null)return;
        GetRequest request = OkGo.get("http://203.0.113.10:10090/roadCase/reUseCaseNumber").tag(this);
        request.params("caseId",caseId);
        // A null deId, meaning no row was tapped, is sent as -1, the new-number value.
        if(deId==null){
            request.params("deId",-1);
        }else {
            request.params("deId",deId);
        }
        request.params("deptId",Account.getDeptId());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try{
                    Type type = new TypeToken<RspModel>() {}.getType();
                    RspModel rspModel =  Factory.getGson().fromJson(response.body(),type);
                    if(rspModel.success()){
                      // The dialog is dismissed before the listener runs, so the host's refresh
                      // happens with the dialog already closing.
                      getDialog().dismiss();
                        if(listener!=null){
                            listener.onUpdataComplete();
                        }
                    }else{
                        BaseApplication.showToast(rspModel.getMessage());
                    }
                }catch (Exception e){
                    BaseApplication.showToast("解析异常");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                BaseApplication.showToast("网络异常");
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_del_case_numbers;
    }


    @OnClick({R.id.btn_sure, R.id.btn_NotSure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                // Sends the currently selected id, or -1 through the null branch if no row was
                // tapped.
                multiplexingFileNumber(deId);
                break;
            case R.id.btn_NotSure:
                getDialog().dismiss();
                break;
        }
    }
}
