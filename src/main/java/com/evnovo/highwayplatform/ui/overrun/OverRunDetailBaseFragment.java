/*
 * Shows the detail of one over-limit vehicle record and offers review or case-handling actions
 * that depend on the record's status and on the menu type it was opened from. The record and the
 * menu type arrive as arguments built by newInstance. For highway and offSite, initWidget reads
 * the status and picks which buttons to show from the user's permission keys. initData observes
 * the activity-scoped OverRunViewModel, requests the full detail so loadInfo can fill the views,
 * and closes the activity after a successful audit submit. Button clicks branch on the same status
 * to open an option popup, a confirm dialog that submits an audit, a case-transfer popup or the
 * scene-education screen.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.MenuType;
import com.evnovo.highwayplatform.common.OverRunMenuType;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.helper.UserBtnHelper;
import com.evnovo.highwayplatform.frags.dialog.SelectOptionPopup;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.poptab.AddCaseTransPopView;
import com.evnovo.highwayplatform.model.request.overrun.RequestFirstAudit;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;

import java.io.Serializable;

/**
 * @describe: 超限详情
 */

public class OverRunDetailBaseFragment extends PresenterFragment {

    /**
     * Each view field is filled by OverRunDetailBaseFragment_ViewBinding from the inflated layout
     * and set back to null when that binding unbinds.
     */
    @BindView(R.id.tv_site_title)
    TextView mTvSiteTitle;
    @BindView(R.id.tv_site)
    TextView mTvSite;
    @BindView(R.id.iv_carColor)
    ImageView ivCarColor;
    @BindView(R.id.tv_carNumber)
    TextView mTvCarNumber;
    @BindView(R.id.tv_stationDirection)
    TextView mTvStationDirection;
    @BindView(R.id.ll_stationDirection)
    LinearLayout mLlStationDirection;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_overRate)
    TextView mTvOverRate;
    @BindView(R.id.tv_totalWeight)
    TextView mTvTotalWeight;
    @BindView(R.id.tv_axis)
    TextView mTvAxis;
    @BindView(R.id.tv_overRun)
    TextView mTvOverRun;
    @BindView(R.id.tv_isPromise)
    TextView mTvIsPromise;
    @BindView(R.id.tv_licence)
    TextView mTvLicence;
    @BindView(R.id.tv_whiteList)
    TextView mTvWhiteList;
    @BindView(R.id.btn_pass)
    Button mBtnPass;
    @BindView(R.id.btn_nopass)
    Button mBtnNopass;
    @BindView(R.id.ll_pass)
    LinearLayout mLlPass;
    @BindView(R.id.tv_high_enter)
    TextView mTvHighEnter;
    @BindView(R.id.ll_high_enter)
    LinearLayout mLlHighEnter;
    @BindView(R.id.tv_regionName)
    TextView mTvRegionName;
    @BindView(R.id.ll_regionName)
    LinearLayout mLlRegionName;
    @BindView(R.id.tv_first_option)
    TextView mTvFirstOption;
    @BindView(R.id.ll_first_option)
    LinearLayout mLlFirstOption;
    @BindView(R.id.tv_red_mark)
    TextView mTvRedMark;

    /**
     * Built from the host activity's ViewModelProvider, so any fragment of the same activity that
     * asks for OverRunViewModel gets this same instance.
     */
    private OverRunViewModel mOverRunViewModel;
    private OverRunMenuType overRunMenuType;
    /**
     * Record passed in the arguments. Its id, status and fields drive every action, while loadInfo
     * displays the separately fetched detail.
     */
    private RecordsBean mBean;
    /**
     * Copied from mBean once in initWidget. Both showTypeStatus and the two click handlers switch
     * on it: 1 to 4 each have a branch, and any other value hides the action bar.
     */
    private int caseStatus;
    /**
     * Over-run rate threshold for scene education. A record with rate 9 can show the education
     * button; a rate of 10 or more hides it.
     */
    public static final int LIMIT_OVER_RUN = 10;

    /**
     * Stores the record and the menu type under the keys that initArgs reads back. The menu type
     * goes under "CASE_ID", so both methods must change together.
     */
    public static OverRunDetailBaseFragment newInstance(Serializable serializable
            , OverRunMenuType menuType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EVENT_DETAIL", serializable);
        bundle.putSerializable("CASE_ID", menuType);

        OverRunDetailBaseFragment fragment = new OverRunDetailBaseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // The keys must match newInstance. mBean is dereferenced in initWidget, so the record
        // argument has to be present.
        mBean = (RecordsBean) bundle.getSerializable("EVENT_DETAIL");
        overRunMenuType = (OverRunMenuType) bundle.getSerializable("CASE_ID");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_over_run_detail_base;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Taken from the passed record and not refreshed when the detail arrives, so the buttons
        // follow the status the record had when it was passed in.
        caseStatus = mBean.getStatus();
        mOverRunViewModel = new ViewModelProvider(_mActivity).get(OverRunViewModel.class);
        // Only highway and offSite reach showTypeStatus. For other menu types, mLlPass keeps its
        // layout visibility.
        if (overRunMenuType == OverRunMenuType.highway || overRunMenuType == OverRunMenuType.offSite) {
            showTypeStatus(caseStatus);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        showSuccess();
        // Each detail result either fills the views through loadInfo or is handed to
        // Factory.decodeRspCode when it is not a success.
        mOverRunViewModel.getRecordsBeanLiveData().observe(getViewLifecycleOwner(), model -> {
            if (model.success()) {
                loadInfo(model.getData());
            } else {
                Factory.decodeRspCode(model);
            }
        });

        // Requests the full detail by the passed record's id and status; the reply arrives through
        // the observer above.
        mOverRunViewModel.getDetail(mBean.getId(), mBean.getStatus(), overRunMenuType);

        //初审审核
        mOverRunViewModel.sceneAuditResult.observe(getViewLifecycleOwner(), model -> {
            // Closes the loading dialog opened in sceneAudit for both outcomes. On success it
            // shows the server's message and finishes the activity.
            LoadDialog.dismiss(getContext());
            if (model.success()) {
                App.showToast(model.getMessage());
                _mActivity.finish();
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * Status 3 adds buttons only for highway and status 4 only for offSite; otherwise those
     * statuses leave the bar unchanged. Unlisted statuses hide the whole bar.
     */
    private void showTypeStatus(int caseStatus) {
        switch (caseStatus) {
            case 1:
                //数据采集（采集站录入）•初审 •复审 •复审不通过
                getUserShowCollectBtn();
                break;
            case 2:
                //初审（审查员）复审 •初审不通过
                getUserShowAuditBtn();
                // In status 2 the first-review opinion, taken from the record's content, is shown
                // above the buttons.
                visible(mLlFirstOption);
                mTvFirstOption.setText(mBean.getContent());
                break;
            case 3:
                //等待立案（超限信息 —— 等待立案）转录案件 •现场教育
                if (overRunMenuType == OverRunMenuType.highway) {
                    getWaitCaseBtn();
                }
                break;
            case 4:
                //等待立案（超限信息 —— 等待立案）转录案件
                if (overRunMenuType == OverRunMenuType.offSite) {
                    getWaitCaseBtn();
                }
                break;
            default:
                gone(mLlPass);
                break;
        }
    }

    /**
     * 等待立案（超限信息 —— 等待立案）转录案件 •现场教育   超限信息 - 初审不通过（现场教育）
     */
    private void getWaitCaseBtn() {
        // Each button appears only when UserBtnHelper holds the matching permission key. offSite
        // can only get the transcription button, because canNp stays false for it.
        boolean canPass = false;
        boolean canNp = false;
        if (overRunMenuType == OverRunMenuType.highway) {
            canPass = UserBtnHelper.containsKey(MenuType.highway_transcriptionCase.value());
            canNp = UserBtnHelper.containsKey(MenuType.highway_education.value());
        } else if (overRunMenuType == OverRunMenuType.offSite) {
            canPass = UserBtnHelper.containsKey(MenuType.offSite_transcriptionCase.value());
        }

        // 等待立案转录案件按钮控制
        if (canPass) {
            visible(mBtnPass);
            mBtnPass.setText("转录案件");
        } else {
            gone(mBtnPass);
        }

        // 等待立案现场教育按钮控制
        if (canNp && mBean.getOverrunRate() < LIMIT_OVER_RUN) {
            visible(mBtnNopass);
            mBtnNopass.setText("现场教育");
        } else {
            gone(mBtnNopass);
        }

        // The bar is shown in every case; the visibility of each button decides what appears in
        // it.
        visible(mLlPass);
    }

    /**
     * 数据采集（采集站录入）•初审 •复审 •复审不通过
     */
    private void getUserShowCollectBtn() {
        // The collect stage offers a single button, labelled first review, when the user holds the
        // first-trial key for the menu type. Without that key the whole bar is hidden.
        boolean canPass = false;
        if (overRunMenuType == OverRunMenuType.highway) {
            canPass = UserBtnHelper.containsKey(MenuType.highway_firstTrial.value());
        } else if (overRunMenuType == OverRunMenuType.offSite) {
            canPass = UserBtnHelper.containsKey(MenuType.offSite_firstTrial.value());
        }

        //如果有初审权限，则显示数据采集初审按钮
        if (canPass) {
            visible(mLlPass, mBtnPass);
            gone(mBtnNopass);
            mBtnPass.setText("初审");
        } else {
            gone(mLlPass);
        }
    }

    /**
     * 初审（审查员）复审 •初审不通过
     */
    private void getUserShowAuditBtn() {
        // Pass and not-pass are gated separately by the recheck and unrecheck keys of the menu
        // type, so a user may see either, both or neither.
        boolean canPass = false;
        boolean canNp = false;

        if (overRunMenuType == OverRunMenuType.highway) {
            canPass = UserBtnHelper.containsKey(MenuType.highway_recheck.value());
            canNp = UserBtnHelper.containsKey(MenuType.highway_unrecheck.value());
        } else if (overRunMenuType == OverRunMenuType.offSite) {
            canPass = UserBtnHelper.containsKey(MenuType.offSite_recheck.value());
            canNp = UserBtnHelper.containsKey(MenuType.offSite_unrecheck.value());
        }

        if (canPass) {
            visible(mBtnPass);
            mBtnPass.setText("复审通过");
        } else {
            gone(mBtnPass);
        }

        if (canNp) {
            visible(mBtnNopass);
            mBtnNopass.setText("复审不通过");
        } else {
            gone(mBtnNopass);
        }

        visible(mLlPass);
    }

    @OnClick({R.id.btn_pass, R.id.btn_nopass})
    public void onViewClicked(View view) {
        // Both buttons route here. The branch taken inside dealPassBtn or dealNotPassBtn depends
        // on caseStatus, matching the label that showTypeStatus gave the button.
        switch (view.getId()) {
            case R.id.btn_pass:
                dealPassBtn();
                break;
            case R.id.btn_nopass:
                dealNotPassBtn();
                break;
            default:
                break;
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is started. When the scene-education screen returns RESULT_OK, the detail closes
     * via back press; other results leave it open.
     */
    private final ActivityResultLauncher<Intent> requestDataLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            _mActivity.onBackPressed();
        }
    });

    private void dealNotPassBtn() {
        // Status 2 opens the option popup for a failed review, and status 3 opens scene education.
        // Statuses 1 and 4 do nothing.
        switch (caseStatus) {
            case 1:
                break;
            case 2:
                //初审 - 不通过
                SelectOptionPopup popup = SelectOptionPopup.newInstance(overRunMenuType, mBean);
                // When the popup reports a choice, the activity finishes after a 100 ms delay
                // posted through a Handler.
                popup.setListener(s -> new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        _mActivity.finish();
                    }
                }, 100));
                popup.show(getChildFragmentManager(), "dialog");
                break;
            case 3:
                //超限信息 —— 等待立案 - 现场教育
                Intent intent = new Intent(_mActivity, AddNewSceneEducationActivity.class);
                // The whole record travels as a Serializable extra under "EVENT_ID".
                intent.putExtra("EVENT_ID", mBean);
                requestDataLauncher.launch(intent);
                break;
            case 4:
                break;
            default:
                break;
        }
    }

    private void dealPassBtn() {
        // Status 1 opens the option popup, and status 2 asks for confirmation and then submits an
        // audit. Status 3 opens case transfer for highway and status 4 for offSite.
        switch (caseStatus) {
            case 1:
                //数据采集（采集站录入）
                SelectOptionPopup popup1 = SelectOptionPopup.newInstance(overRunMenuType, mBean);
                popup1.setListener(s -> new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        _mActivity.finish();
                    }
                }, 100));
                popup1.show(getChildFragmentManager(), "dialog");
                break;
            case 2:
                //初审 - 复审
                //现场审核进入
                new XPopup.Builder(_mActivity).asConfirm("提示", "确认要提交该记录?", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The request is built only after the user confirms. The audit time is the
                        // current time formatted as yyyy-MM-dd HH:mm:ss, and the auditor is the
                        // logged-in user name.
                        RequestFirstAudit requestFirstAudit = new RequestFirstAudit();
                        requestFirstAudit.setAuditTime(TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss"));
                        requestFirstAudit.setAuditor(Account.getUserName());
                        requestFirstAudit.setRecordCode(mBean.getRecordCode());
                        // Status 3 is the default. For offSite it is replaced by 5, and plate,
                        // plate color and rate are added; the rate is sent as a string, for
                        // example 15.0 becomes "15.0".
                        requestFirstAudit.setStatus(3);
                        requestFirstAudit.setContentId("");
                        requestFirstAudit.setOutStationTime(mBean.getOutStationTime());
                        requestFirstAudit.setPhoto1(mBean.getPhoto1());

                        if (overRunMenuType == OverRunMenuType.offSite) {
                            requestFirstAudit.setCarNo(mBean.getCarNo());
                            requestFirstAudit.setCarNoColor(mBean.getCarNoColor());
                            requestFirstAudit.setOverrunRate(String.valueOf(mBean.getOverrunRate()));
                            //初审复审传5， 否则传默认值3 (数据采集，初审)
                            requestFirstAudit.setStatus(5);
                        }
                        // The outcome arrives through the sceneAuditResult observer registered in
                        // initData.
                        sceneAudit(requestFirstAudit);
                    }
                }).show();
                break;
            case 3:
                // 超限信息 - 等待立案
                if (overRunMenuType == OverRunMenuType.highway)
                    dealCaseTrans();
                break;
            case 4:
                if (overRunMenuType == OverRunMenuType.offSite)
                    dealCaseTrans();
                break;
            default:
                break;
        }
    }

    private void dealCaseTrans() {
        AddCaseTransPopView popView = new AddCaseTransPopView(_mActivity, mBean, overRunMenuType);
        // When the popup reports completion through its listener, the activity finishes.
        popView.setListener(s -> _mActivity.finish());
        new XPopup.Builder(_mActivity).asCustom(popView).show();
    }

    private void sceneAudit(RequestFirstAudit requestFirstAudit) {
        // The loading dialog opened here is dismissed only by the sceneAuditResult observer, for
        // both success and failure.
        LoadDialog.show(getContext());
        mOverRunViewModel.sceneAudit(requestFirstAudit, overRunMenuType);
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void onRetry() {

    }

    /**
     * The parameter shadows the mBean field, so displayed values come from the fetched detail
     * while actions keep using the passed record. A null detail returns early and leaves the views
     * as they were. The site title changes only for high_speed_enter and source.
     */
    @SuppressLint("SetTextI18n")
    public void loadInfo(RecordsBean mBean) {
        if (mBean == null)
            return;
        if (overRunMenuType == OverRunMenuType.high_speed_enter) {
            mTvSiteTitle.setText("收费站名称：");
            mTvHighEnter.setText(JsonStatusCode.INSTANCE.getHighDataTypeStatusName(mBean.getDataType()));
            visible(mLlHighEnter);
        } else if (overRunMenuType == OverRunMenuType.source) {
            mTvSiteTitle.setText("源头企业：");
        } else if (overRunMenuType == OverRunMenuType.highway) {
            // For highway, the mark is built from the certificate alone, with single spaces passed
            // in place of notice and opinion.
            if(StringUtils.isNotBlank(mBean.getValidCertificate())) {
                visible(mTvRedMark);
                mTvRedMark.setText(JsonStatusCode.INSTANCE.getOverRunMarkTypeName(mBean.getValidCertificate(), " ", " "));
            }
        } else if (overRunMenuType == OverRunMenuType.offSite
                 ) {
            // For offSite, the mark shows when any one of opinion, certificate or notice is
            // non-blank. A direction of "1" shows 下行, and any other value, including null, shows
            // 上行.
            if(StringUtils.isNotBlank(mBean.getOpinion())|| StringUtils.isNotBlank(mBean.getValidCertificate())|| StringUtils.isNotBlank(mBean.getValidNotice())) {
                visible(mTvRedMark);
                mTvRedMark.setText(JsonStatusCode.INSTANCE.getOverRunMarkTypeName(mBean.getValidCertificate(), mBean.getValidNotice(), mBean.getOpinion()));
            }
            visible(mLlStationDirection);
            if ("1".equals(mBean.getDirection())) {
                mTvStationDirection.setText("下行");
            } else {
                mTvStationDirection.setText("上行");
            }
        }
        mTvSite.setText(mBean.getSiteName());
        //车牌颜色
        ImageLoaderUtil.loadImage(_mActivity, StringUtils.getRectCarNoColor(mBean.getCarNoColor()),
                ivCarColor, new RequestOptions().centerInside());
        mTvCarNumber.setText(mBean.getCarNo());
        mTvTime.setText(mBean.getOutStationTime());
        // The "%%" in the pattern is an escaped percent sign, so the rate is followed by a literal
        // "%".
        mTvOverRate.setText(StringUtils.getNumberDouToStr(mBean.getOverrunRate(), "%s%%"));
        mTvTotalWeight.setText(StringUtils.getNumberDouToStr(mBean.getTotalWeight(), "%s"));
        mTvAxis.setText(StringUtils.getNumberDouToStr(mBean.getAxis(), "%s 轴"));
        mTvOverRun.setText(StringUtils.getNumberDouToStr(mBean.getOverrun(), "%s"));
        // The mTvWhiteList row displays the isBlackList flag as 是 or 否.
        boolean isBlack = mBean.isBlackList();
        mTvWhiteList.setText(isBlack ? "是" : "否");
        boolean isPromise = mBean.isSpecialVehicle();
        mTvIsPromise.setText(isPromise ? "是" : "否");
    }
}
