/*
 * Shows the penalty details of one overrun record and opens its attached documents. After initArgs
 * unpacks the record and the OverRunMenuType, initWidget gets the activity-scoped
 * OverRunViewModel. initData then requests the scene case info, and its LiveData result feeds
 * showPunishInfo. showPunishInfo caches the case info in mCaseInfoBean, which onClick later reads
 * to pick one of three attachment URLs for openFileType. Field labels depend on the menu type and,
 * for highway records, on the record status.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.MediaFileUtil;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.CaseDocumentActivity;
import com.evnovo.highwayplatform.common.OverRunMenuType;
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.casev.DocBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.bean.overrun.SceneCaseInfoBean;
import com.evnovo.highwayplatform.model.bean.overrun.SceneCaseInoBean;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;
import com.evnovo.highwayplatform.widget.ImageLoader;

import java.io.Serializable;

public class OverRunCaseInfoFragment extends PresenterFragment {
    @BindView(R.id.tv_base_visible)
    TextView mTvBaseVisible;
    @BindView(R.id.tv_check_caseNum_title)
    TextView mTvCheckCaseNumTitle;
    @BindView(R.id.tv_check_caseNum)
    TextView mTvCheckCaseNum;
    @BindView(R.id.tv_check_juedingTime_title)
    TextView mTvCheckJuedingTimeTitle;
    @BindView(R.id.tv_check_juedingTime)
    TextView mTvCheckJuedingTime;
    @BindView(R.id.tv_check_punishMoney)
    TextView mTvCheckPunishMoney;
    @BindView(R.id.tv_check_orgCode)
    TextView mTvCheckOrgCode;
    @BindView(R.id.tv_check_orgName)
    TextView mTvCheckOrgName;
    @BindView(R.id.tv_check_closeCasePhone)
    TextView mTvCheckCloseCasePhone;
    @BindView(R.id.tv_check_juedingUrl)
    TextView mTvCheckJuedingUrl;
    @BindView(R.id.tv_check_juedingUrl1)
    TextView mTvCheckJuedingUrl1;
    @BindView(R.id.tv_check_juedingUrl2)
    TextView mTvCheckJuedingUrl2;
    @BindView(R.id.ll_punish_base_info)
    LinearLayout mLlPunishBaseInfo;
    @BindView(R.id.tv_check_caseType)
    TextView mTvCheckCaseType;
    @BindView(R.id.ll_check_caseType)
    LinearLayout mLlCheckCaseType;
    private OverRunViewModel mOverRunViewModel;
    private RecordsBean mBean;
    /**
     * 类型
     */
    private OverRunMenuType overRunMenuType;
    /**
     * Null until a successful response that carries case info arrives; onClick does nothing while
     * it is null.
     */
    private SceneCaseInfoBean mCaseInfoBean;

    public static OverRunCaseInfoFragment newInstance(Serializable serializable, OverRunMenuType overRunMenuType) {
        Bundle args = new Bundle();
        args.putSerializable("EVENT_DETAIL", serializable);
        // The menu type is stored under the key CASE_ID, and initArgs must read it back with that
        // same key.
        args.putSerializable("CASE_ID", overRunMenuType);
        OverRunCaseInfoFragment fragment = new OverRunCaseInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mBean = (RecordsBean) bundle.getSerializable("EVENT_DETAIL");
        overRunMenuType = (OverRunMenuType) bundle.getSerializable("CASE_ID");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_overrun_case_info;
    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // Activity scope lets this fragment share the view model with the activity's other
        // fragments.
        mOverRunViewModel = new ViewModelProvider(_mActivity).get(OverRunViewModel.class);


    }

    @Override
    protected void initData() {
        super.initData();

        // getSceneCaseInfo returns a LiveData here. It is observed with this fragment as lifecycle
        // owner, so updates stop once the fragment is destroyed.
        mOverRunViewModel.getSceneCaseInfo(mBean.getRecordCode(), overRunMenuType).observe(this, (model) -> {
            if (model.success()) {
                SceneCaseInoBean data = model.getData();
                showPunishInfo(data);
            } else {
                // Failures go only to Factory.decodeRspCode, and the views keep their layout
                // defaults.
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * 处罚信息
     */
    private void showPunishInfo(SceneCaseInoBean data) {
        mCaseInfoBean = data.getCaseInfo();
        // A response without case info leaves every field at its layout default.
        if (mCaseInfoBean == null) {
            return;
        }
        // The case-type row is made visible only when docType is positive; nothing here hides it
        // again.
        if (mCaseInfoBean.getDocType() > 0) {
            visible(mLlCheckCaseType);
            mTvCheckCaseType.setText(JsonStatusCode.INSTANCE.getDocTypeName(mCaseInfoBean.getDocType()));
        }
        //判断超限类型
        if (overRunMenuType == OverRunMenuType.highway) {
            // Highway records with the OVERRUN_TRAFFIC_CASE status get the short labels for
            // document number and penalty date. Other statuses get the full administrative penalty
            // decision labels. Menu types other than highway and offSite keep the layout's labels.
            if (mBean.getStatus() == JsonStatusCode.OVERRUN_TRAFFIC_CASE) {
                mTvCheckCaseNumTitle.setText("文书编号：");
                mTvCheckJuedingTimeTitle.setText("处罚日期：");
            } else {
                mTvCheckCaseNumTitle.setText("行政处罚决定书编号：");
                mTvCheckJuedingTimeTitle.setText("行政处罚决定书日期：");
            }
        } else if (overRunMenuType == OverRunMenuType.offSite) {
            // Off-site records pair the decision-number label with the short penalty-date label.
            mTvCheckCaseNumTitle.setText("行政处罚决定书编号：");
            mTvCheckJuedingTimeTitle.setText("处罚日期：");
        }


        mTvCheckCaseNum.setText(mCaseInfoBean.getDocCode());
        mTvCheckJuedingTime.setText(mCaseInfoBean.getPunishTime());
        // A zero or negative amount leaves the text untouched, so it shows whatever the layout
        // holds; %s prints the number in its default string form.
        if (mCaseInfoBean.getPunishMoney() > 0) {
            mTvCheckPunishMoney.setText(String.format("%s", mCaseInfoBean.getPunishMoney()));
        }
        mTvCheckOrgCode.setText(mCaseInfoBean.getOrgCode());
        mTvCheckOrgName.setText(mCaseInfoBean.getOrgName());
        mTvCheckCloseCasePhone.setText(mCaseInfoBean.getOrgPhone());
        // Each attachment link shows a numbered label only when its URL is non-blank. A blank URL
        // empties the text, and a click on it reaches openFileType, which returns early.
        if (StringUtils.isBlank(mCaseInfoBean.getDocUrl())) {
            mTvCheckJuedingUrl.setText("");
        } else {
            mTvCheckJuedingUrl.setText("附件1");
        }
        if (StringUtils.isBlank(mCaseInfoBean.getDocUrl2())) {
            mTvCheckJuedingUrl1.setText("");
        } else {
            mTvCheckJuedingUrl1.setText("附件2");
        }
        if (StringUtils.isBlank(mCaseInfoBean.getDocUrl3())) {
            mTvCheckJuedingUrl2.setText("");
        } else {
            mTvCheckJuedingUrl2.setText("附件3");
        }
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void onRetry() {

    }

    @OnClick({R.id.tv_check_juedingUrl, R.id.tv_check_juedingUrl1, R.id.tv_check_juedingUrl2})
    public void onClick(View view) {
        // Clicks that come before case info has loaded are ignored.
        if (mCaseInfoBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_check_juedingUrl:
                openFileType(mCaseInfoBean.getDocUrl());
                break;
            case R.id.tv_check_juedingUrl1:
                openFileType(mCaseInfoBean.getDocUrl2());
                break;
            case R.id.tv_check_juedingUrl2:
                openFileType(mCaseInfoBean.getDocUrl3());
                break;
        }
    }

    /**
     * Opens link in an external viewer only if it is non-blank and starts with http, which also
     * lets https through; any other value is ignored.
     */
    public static void openLink(Context context, String link) {
        if (!StringUtils.isBlank(link) && link.startsWith("http")) {
            Uri uri = Uri.parse(link);
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * 根据文件类型处理
     */
    private void openFileType(String fileUrl) {
        if (StringUtils.isBlank(fileUrl)) {
            return;
        }

        // The original URL, query included, is kept for loading. The stripped copy is used only to
        // classify the file type.
        String url = fileUrl;
        // Cuts off everything from the last ? so the type check sees only the path; for example
        // a.pdf?t=1 becomes a.pdf. The > 0 test leaves a URL that starts with ? unchanged.
        fileUrl = fileUrl.lastIndexOf("?") > 0 ? fileUrl.substring(0, fileUrl.lastIndexOf("?")) : fileUrl;
        Logger.show("okgo", fileUrl);
        if (MediaFileUtil.isImageFileType(fileUrl)) {
            // Images open in an XPopup image viewer, with null passed as the source image view.
            new XPopup.Builder(_mActivity)
                    .asImageViewer(null,
                            url,
                            new ImageLoader())
                    .show();
        } else if (MediaFileUtil.isDocFileType(fileUrl)) {
            // Documents open in CaseDocumentActivity, and the full URL fills both of the first two
            // DocBean fields.
            DocBean docBean = new DocBean(url, url, 2);
            CaseDocumentActivity.show(_mActivity, docBean);
        } else {
            // Any other file type only shows a toast saying the format is not supported yet.
            App.showToast("暂不支持该文件格式");
        }
    }
}
