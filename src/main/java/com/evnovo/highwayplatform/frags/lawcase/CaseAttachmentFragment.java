/*
 * Shows a case's attachment images as a tappable list. After the arguments supply the case id and
 * initWidget builds the adapter, initData clears the shared list and starts two GET requests at
 * once: one for the case information, which adds evidence images, and one for the audit record,
 * which adds the first node's invoice images. Each callback appends to the same list field and
 * hands the whole list to the adapter, so entries from whichever response arrives first come
 * first. Tapping an entry opens the image viewer with that entry's path alone.
 */
package com.evnovo.highwayplatform.frags.lawcase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowImageActivity;
import com.evnovo.highwayplatform.adapter.CaseAttachmentAdapter;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.AttachImageBean;
import com.evnovo.highwayplatform.model.bean.CaseDetailBean;
import com.evnovo.highwayplatform.model.bean.CaseVerifySugBean;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.caseinfo.TakeEvidenceBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 案件附件信息
 */
public class CaseAttachmentFragment extends PresenterFragment {

    /**
     * Case id read from the arguments; sent as a query parameter in both requests and also as a
     * path segment in the audit request.
     */
    private String caseId;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Created in initWidget and used by both response handlers, so it must exist before either
     * response arrives.
     */
    private CaseAttachmentAdapter caseAttachmentAdapter;
    /**
     * Reused on every tap: cleared and refilled with the single tapped path before the viewer
     * opens.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Shared collection of evidence and invoice entries; both callbacks append to it and pass this
     * same list object to the adapter.
     */
    private List<AttachImageBean> list=new ArrayList<>();
    /**
     * Stores the case id under the CASE_ID key that initArgs reads back, so the two keys must stay
     * identical.
     */
    public static CaseAttachmentFragment newInstance(String caseId) {
        Bundle args = new Bundle();
        args.putString("CASE_ID", caseId);
        CaseAttachmentFragment fragment = new CaseAttachmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        caseId = bundle.getString("CASE_ID");
    }

    @Override
    protected void initData() {
        super.initData();
        // Cleared before the requests start so that entries from an earlier load are not shown
        // twice.
        list.clear();
        // Only the case-information callbacks leave the loading state, through showSuccess or
        // showError; the audit callbacks never change it.
        showLoading();
        loadDetail();
        loadInvoiceDetail();
    }
    /**
     * Fetches the audit record and parses it as an RspModel wrapping a CaseVerifySugBean. If the
     * success flag is set, the invoice images are appended; otherwise the response goes to
     * Factory.decodeRspCode. Any exception during parsing or display, including a null model from
     * an empty body, only shows a parse-error toast.
     */
    private void loadInvoiceDetail() {
        OkGo.<String>get("http://203.0.113.10:10090/audit/getAudit/" + caseId)
                .tag(CaseAttachmentFragment.this)
                .params("caseId", caseId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.show("案件审核返回", response.body());
                        try {
                            // The anonymous TypeToken subclass keeps the generic argument, so Gson
                            // builds the nested data object rather than a plain map.
                            Type type = new TypeToken<RspModel<CaseVerifySugBean>>() {
                            }.getType();
                            RspModel<CaseVerifySugBean> rspModel = Factory.getGson().fromJson(response.body(), type);

                            if (rspModel.success()) {
                                CaseVerifySugBean caseVerifySugBean = rspModel.getData();
                                showContent(caseVerifySugBean);
                            } else {
                                Factory.decodeRspCode(rspModel);
                            }
                        } catch (Exception e) {
                            BaseApplication.showToast("解析异常");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network failure is only logged; the list keeps whatever the other
                        // request has added.
                        super.onError(response);
                        Logger.show("案件审核返回", response.toString());
                    }
                });
    }
    /**
     * 获取该案件下的第二步数据
     */
    private void loadDetail() {
        // Parses the reply directly as a CaseDetailBean, with no response wrapper. A non-null
        // case-info block leads to the evidence images. A null block shows a no-data toast and the
        // success state. A null parsed bean throws inside the try and ends in the network-error
        // state.
        OkGo.<String>get("http://203.0.113.10:10090/roadCase/getCaseInformation")
                .tag(CaseAttachmentFragment.this)
                .params("caseId", caseId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Logger.show("案件详情返回", response.body());

                        try {
                            Type type = new TypeToken<CaseDetailBean>() {
                            }.getType();
                            CaseDetailBean caseDetailBean = Factory.getGson().fromJson(response.body(), type);

                            if (caseDetailBean.getCInfo() != null) {
                                showSecondData(caseDetailBean);
                            } else {
                                BaseApplication.showToast("没有数据");
                                showSuccess();
                            }
                        } catch (Exception e) {
                            BaseApplication.showToast("解析异常");
                            showError(R.string.network_error);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Logger.show("案件详情返回", response.toString());
                        showError(R.string.network_error);
                    }
                });
    }

    /**
     * Appends one entry for each non-empty evidence image field, in a fixed order: five document
     * images, then scene photos 1 to 4. Each entry is labelled by document type, and its path is
     * the image-lookup endpoint followed by the stored value. For example, if only the identity
     * image and scene photo 2 are set, two entries are added in that order. Without an evidence
     * block, it shows the success state and leaves the adapter untouched.
     */
    private void showSecondData(CaseDetailBean caseDetailBean) {
        TakeEvidenceBean takeEvidenceBean = caseDetailBean.getTakeEvidence();
        if (takeEvidenceBean == null) {
            showSuccess();
            return;
        }
        if (!TextUtils.isEmpty(takeEvidenceBean.getDriverImage())){
            list.add(new AttachImageBean("驾驶证","http://203.0.113.10:10090/roadCase/lookCaseImg?url=" + takeEvidenceBean.getDriverImage()));
        }
        if (!TextUtils.isEmpty(takeEvidenceBean.getCarRunImage())){
            list.add(new AttachImageBean("营运证","http://203.0.113.10:10090/roadCase/lookCaseImg?url=" + takeEvidenceBean.getCarRunImage()));
        }
        if (!TextUtils.isEmpty(takeEvidenceBean.getRunImage())){
            list.add(new AttachImageBean("行驶证","http://203.0.113.10:10090/roadCase/lookCaseImg?url=" + takeEvidenceBean.getRunImage()));
        }
        if (!TextUtils.isEmpty(takeEvidenceBean.getIdCardImage())){
            list.add(new AttachImageBean("身份证","http://203.0.113.10:10090/roadCase/lookCaseImg?url=" + takeEvidenceBean.getIdCardImage()));
        }
        if (!TextUtils.isEmpty(takeEvidenceBean.getBusinessImage())){
            list.add(new AttachImageBean("营业执照","http://203.0.113.10:10090/roadCase/lookCaseImg?url=" + takeEvidenceBean.getBusinessImage()));
        }
        if (!TextUtils.isEmpty(takeEvidenceBean.getSceneImage1())){
            list.add(new AttachImageBean("现场照片1","http://203.0.113.10:10090/roadCase/lookCaseImg?url=" + takeEvidenceBean.getSceneImage1()));
        }
        if (!TextUtils.isEmpty(takeEvidenceBean.getSceneImage2())){
            list.add(new AttachImageBean("现场照片2","http://203.0.113.10:10090/roadCase/lookCaseImg?url=" + takeEvidenceBean.getSceneImage2()));
        }
        if (!TextUtils.isEmpty(takeEvidenceBean.getSceneImage3())){
            list.add(new AttachImageBean("现场照片3","http://203.0.113.10:10090/roadCase/lookCaseImg?url=" + takeEvidenceBean.getSceneImage3()));
        }
        if (!TextUtils.isEmpty(takeEvidenceBean.getSceneImage4())){
            list.add(new AttachImageBean("现场照片4","http://203.0.113.10:10090/roadCase/lookCaseImg?url=" + takeEvidenceBean.getSceneImage4()));
        }
        showSuccess();
        Logger.show("测试",list.size()+"");
        // Passes the shared list itself; if the audit response arrived earlier, its invoice
        // entries are already in the list and stay ahead of these.
        caseAttachmentAdapter.setNewData(list);
    }

    /**
     * Reads only the first node result, and each of its two invoice image fields adds an entry
     * when non-empty. The adapter is refreshed even when nothing was added or the node list is
     * empty.
     */
    private void showContent(CaseVerifySugBean caseVerifySugBean) {
        List<CaseVerifySugBean.FdsNodeResultBean> fdsNodeResultBeanList=caseVerifySugBean.getFdsNodeResult();
            if (fdsNodeResultBeanList!=null&&fdsNodeResultBeanList.size()>0) {
                CaseVerifySugBean.FdsNodeResultBean invoiceBean = fdsNodeResultBeanList.get(0);
                if (!TextUtils.isEmpty(invoiceBean.getInvoiceImage1())) {
                    list.add(new AttachImageBean("发票照片1","http://203.0.113.10:10090/roadCase/lookCaseImg?url=" + invoiceBean.getInvoiceImage1()));
                }
                if (!TextUtils.isEmpty(invoiceBean.getInvoiceImage2())) {
                    list.add(new AttachImageBean("发票照片2","http://203.0.113.10:10090/roadCase/lookCaseImg?url=" + invoiceBean.getInvoiceImage2()));
                }
            }
        caseAttachmentAdapter.setNewData(list);
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is used; both requests are made directly from this fragment.
        return null;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_attachment;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The layout manager and adapter are set here, before initData's requests can deliver
        // data.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        caseAttachmentAdapter = new CaseAttachmentAdapter(_mActivity);
        caseAttachmentAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        recyclerView.setAdapter(caseAttachmentAdapter);
        caseAttachmentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from the adapter's own data, which is the shared list after
                // setNewData, so the position indexes it directly.
                AttachImageBean attachmentImgBean = (AttachImageBean) adapter.getData().get(position);
                imageList.clear();
                imageList.add(attachmentImgBean.getPath());
                // Index 0 selects the only path in imageList as the first image shown.
                ShowImageActivity.show(_mActivity,ShowImageActivity.LISTS,0,imageList);
            }
        });
    }

    /**
     * Retry starts no request here.
     */
    @Override
    protected void onRetry() {

    }
}
