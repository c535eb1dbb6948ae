/*
 * Shows the documents belonging to one case as a selectable list and opens the chosen ones.
 * newInstance stores the case id in the fragment arguments, and initArgs reads it back. initWidget
 * builds the list, loads the case's items through OfficeViewModel, and wires up the per-row and
 * select-all toggles, which keep selection state on each OfficeItemBean. showDoc collects the
 * selected document ids and asks the user to confirm. It then hands the ids to showDocFile, which
 * requests the documents and opens CaseDocumentActivity with the result.
 */
package com.evnovo.highwayplatform.frags.casem;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.CaseDocumentActivity;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.adapter.cases.OfficeListAdapter;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.casev.OfficeItemBean;
import com.evnovo.highwayplatform.viewmodel.OfficeViewModel;

import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

public class OfficeListFragment extends PresenterFragment {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_select)
    TextView mTvSelect;
    @BindView(R.id.ckAllSelect)
    CheckBox mCkAllSelect;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;

    private OfficeViewModel mViewModel;
    private String caseId;
    private OfficeListAdapter mOfficeListAdapter;
    @BindView(R.id.btn_look)
    Button mBtnLook;
    @BindView(R.id.btn_signature)
    Button mBtnSignature;
    /**
     * Reused buffer of selected document ids. showDoc clears and refills it, and the confirm
     * callback reads it when the user accepts.
     */
    private List<String> bookIds = new ArrayList<>();

    /**
     * The "CASE_ID" key must match the one read in initArgs.
     */
    public static OfficeListFragment newInstance(String caseId) {

        Bundle args = new Bundle();
        args.putString("CASE_ID", caseId);
        OfficeListFragment fragment = new OfficeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Without that argument, caseId stays null and is still passed to the view model.
        caseId = bundle.getString("CASE_ID",null);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_office_list;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mOfficeListAdapter = new OfficeListAdapter();
        mMRecyclerView.setAdapter(mOfficeListAdapter);
        int lineColor = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        RecyclerView.ItemDecoration itemDecoration = new RecycleViewDivider(_mActivity,
                LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(0.5f), lineColor);
        mMRecyclerView.addItemDecoration(itemDecoration);
        mOfficeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row flips its select flag. The whole list is then redrawn with
                // notifyDataSetChanged, not just the tapped row.
                OfficeItemBean officeItemBean = mOfficeListAdapter.getData().get(position);
                if (officeItemBean.isSelect()){
                    officeItemBean.setSelect(false);
                }else {
                    officeItemBean.setSelect(true);
                }
                mOfficeListAdapter.notifyDataSetChanged();
            }
        });
        // The view model is scoped to this fragment and serves both the list load here and the
        // document request in showDocFile.
        mViewModel = new ViewModelProvider(this).get(OfficeViewModel.class);
        // The observer runs on every emission and logs each time under the tag okgo. A successful
        // but empty list and a failed request both show the empty view; only a failure is also
        // passed to Factory.decodeRspCode.
        mViewModel.getListByCaseId(caseId).observe(this, rspModel->{

            Logger.show("okgo", "执行了一次");
            if(rspModel.success()){
                if(rspModel.getData().size()==0){
                    showEmptyView();
                } else {
                    showSuccess();
                    mOfficeListAdapter.setNewInstance(rspModel.getData());
                }

            }else {
                showEmptyView();
                Factory.decodeRspCode(rspModel);
            }
        });

        // The select-all box writes the same flag to every loaded item, so unchecking it also
        // clears rows that were selected one by one.
        mCkAllSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                List<OfficeItemBean> officeItemBeans = mOfficeListAdapter.getData();
                if (isChecked){
                    for (OfficeItemBean officeItemBean : officeItemBeans) {
                        officeItemBean.setSelect(true);
                    }
                }else {
                    for (OfficeItemBean officeItemBean : officeItemBeans) {
                        officeItemBean.setSelect(false);
                    }
                }
                mOfficeListAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }


    @OnClick({R.id.iv_back, R.id.tv_select, R.id.btn_look, R.id.btn_signature})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            // Viewing passes docType 1 and signing passes docType 2. The number travels unchanged
            // through the confirm dialog to showDocFile.
            case R.id.btn_look:
                showDoc(1);
                break;
            case R.id.btn_signature:
                showDoc(2);
                break;
        }
    }

    /**
     * For example, with three rows where the first and third are selected, bookIds ends up holding
     * their two doc ids in list order.
     */
    private void showDoc(int docType) {
        bookIds.clear();
        List<OfficeItemBean> officeItemBeans = mOfficeListAdapter.getData();
        for (OfficeItemBean officeItemBean : officeItemBeans) {
            if (officeItemBean.isSelect()){
                bookIds.add(officeItemBean.getDocId());
            }
        }
       // With nothing selected, the user only gets a toast asking them to select documents, and no
       // dialog is shown.
       if (bookIds.size() == 0){
           App.showToast("请选中要查看的文书");
           return;
       }

        new XPopup.Builder(_mActivity)
                .asConfirm("提示", "确定要打开所选文书吗？",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The ids are joined when the user confirms, using bookIds as it
                                // stands at that moment.
                                String ids = StringUtils.listToString(bookIds);
                                showDocFile(ids,docType);
                            }
                        }).show();


    }

    /**
     * The loading dialog is shown before the request and dismissed in the observer, whether the
     * result succeeds or fails.
     */
    private void showDocFile(String ids, int docType) {
        LoadDialog.show(_mActivity);
        mViewModel.showDoc(caseId,ids,docType).observe(this,result->{
            LoadDialog.dismiss(_mActivity);
            if (result.success()){
                CaseDocumentActivity.show(_mActivity,result.getData());
            }else {
                Factory.decodeRspCode(result);
            }
        });
    }

    /**
     * Returning null means this fragment runs without a presenter.
     */
    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void onRetry() {

    }
}
