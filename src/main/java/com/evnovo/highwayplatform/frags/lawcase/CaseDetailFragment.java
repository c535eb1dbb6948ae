/*
 * Shows one law-enforcement case in two stages. First it fills a summary header from the
 * CaseVerifyBean passed in the arguments. Then it fetches the full record over HTTP by caseId,
 * parses it with Gson into a CaseDetailBean and fills the collapsible sections. newInstance writes
 * both values into the Bundle, initArgs reads them back, and initData runs showCaseInfo and then
 * loadDetail, whose callback switches the fragment between its success, empty and error states.
 * The summary bean mBean is shared state: showSecondData reads it again for the node name and the
 * fine amount.
 */
package com.evnovo.highwayplatform.frags.lawcase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.GridShowImgsAdapter;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.CaseDetailBean;
import com.evnovo.highwayplatform.model.bean.CaseVerifyBean;
import com.evnovo.highwayplatform.model.bean.caseinfo.CInfoBean;
import com.evnovo.highwayplatform.model.bean.caseinfo.DiscussionBean;
import com.evnovo.highwayplatform.model.bean.caseinfo.PunishDecideBean;
import com.evnovo.highwayplatform.model.bean.caseinfo.PunishImpartBean;
import com.evnovo.highwayplatform.model.bean.caseinfo.TakeEvidenceBean;
import com.evnovo.highwayplatform.model.poptab.FilterDataGroupUtils;
import com.evnovo.highwayplatform.widget.WrapHeightGridView;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 案件详情-查看详情
 */
public class CaseDetailFragment extends PresenterFragment {
    /**
     * Header views. Car number, fine, party and the two staff lines are filled by showCaseInfo
     * from mBean; node, overweight, overrun rate and car info are filled later by showSecondData
     * from the fetched record.
     */
    @BindView(R.id.tv_carNumber)
    TextView tvCarNumber;
    @BindView(R.id.tv_fineMoney)
    TextView tvFineMoney;
    @BindView(R.id.tv_party)
    TextView tvParty;
    @BindView(R.id.tv_dcr1)
    TextView tvDcr1;
    @BindView(R.id.tv_clr1)
    TextView tvClr1;
    @BindView(R.id.tv_nodeid)
    TextView tvNodeid;
    @BindView(R.id.tv_overWeight)
    TextView tvOverWeight;
    @BindView(R.id.tv_overRadio)
    TextView tvOverRadio;
    @BindView(R.id.tv_carInfo)
    TextView tvCarInfo;
    /**
     * These three rows are hidden by showSecondData when StringUtils.rspIsPowerId accepts the
     * case's powerId.
     */
    @BindView(R.id.ll_carNumber)
    LinearLayout llCarNumber;
    @BindView(R.id.ll_carInfo)
    LinearLayout llCarInfo;
    @BindView(R.id.ll_overWeight)
    LinearLayout llOverWeight;
    @BindView(R.id.tvInfo_goods)
    TextView tvInfoGoods;
    @BindView(R.id.tvInfo_totalWeight)
    TextView tvInfoTotalWeight;
    @BindView(R.id.tvInfo_caseOccuraddr)
    TextView tvInfoCaseOccuraddr;
    @BindView(R.id.tvInfo_startAddress)
    TextView tvInfoStartAddress;
    @BindView(R.id.tvInfo_caseOccurtime)
    TextView tvInfoCaseOccurtime;
    @BindView(R.id.tvInfo_endAddress)
    TextView tvInfoEndAddress;
    @BindView(R.id.tvInfo_overWeight)
    TextView tvInfoOverWeight;
    @BindView(R.id.tvInfo_detectionAddr)
    TextView tvInfoDetectionAddr;
    @BindView(R.id.tvInfo_isDisintegration)
    TextView tvInfoIsDisintegration;
    /**
     * Each tv_expansion_* header is paired with the ll_expansion_* layout that follows it;
     * onViewClicked passes the pair to changIconExpansion.
     */
    @BindView(R.id.tv_expansion_litigant)
    TextView tvExpansionLitigant;
    @BindView(R.id.ll_expansion_litigant)
    LinearLayout llExpansionLitigant;
    /**
     * Only one of these two party layouts is made visible, chosen by the party's userType in
     * showSecondData; the other keeps the visibility it has in the layout file.
     */
    @BindView(R.id.llParty_user)
    LinearLayout llPartyUser;
    @BindView(R.id.llParty_conpany)
    LinearLayout llPartyConpany;
    @BindView(R.id.tv_expansion_carInfo)
    TextView tvExpansionCarInfo;
    @BindView(R.id.ll_expansion_carInfo)
    LinearLayout llExpansionCarInfo;
    @BindView(R.id.tvCarMsg_carNumber)
    TextView tvCarMsgCarNumber;
    @BindView(R.id.tvCarMsg_axis)
    TextView tvCarMsgAxis;
    @BindView(R.id.tvCarMsg_axleType)
    TextView tvCarMsgAxleType;
    @BindView(R.id.tvCarMsg_carHolder)
    TextView tvCarMsgCarHolder;
    @BindView(R.id.tvCarMsg_holderAddress)
    TextView tvCarMsgHolderAddress;
    @BindView(R.id.tvCarMsg_trailerRunNumber)
    TextView tvCarMsgTrailerRunNumber;
    @BindView(R.id.tvCarMsg_trailerStartTime)
    TextView tvCarMsgTrailerStartTime;
    @BindView(R.id.tvCarMsg_trailerEndTime)
    TextView tvCarMsgTrailerEndTime;
    /**
     * Photo grids: gvShowFor holds the evidence photos and gvShowBack holds the
     * punishment-decision photos; each gets a new adapter on every showSecondData call.
     */
    @BindView(R.id.gv_show_for)
    WrapHeightGridView gvShowFor;
    @BindView(R.id.gv_show_back)
    WrapHeightGridView gvShowBack;
    @BindView(R.id.tv_expansion_driver)
    TextView tvExpansionDriver;
    @BindView(R.id.ll_expansion_driver)
    LinearLayout llExpansionDriver;
    @BindView(R.id.tv_expansion_enforcelLaw)
    TextView tvExpansionEnforcelLaw;
    /**
     * Titles above the two photo grids, hidden together with the car rows under the same powerId
     * rule.
     */
    @BindView(R.id.tv_show_for)
    TextView tvShowFor;
    @BindView(R.id.tv_show_back)
    TextView tvShowBack;
    @BindView(R.id.ll_expansion_enforcelLaw)
    LinearLayout llExpansionEnforcelLaw;
    @BindView(R.id.tvLaw_content)
    TextView tvLawContent;
    @BindView(R.id.tv_expansion_lawDescribe)
    TextView tvExpansionLawDescribe;
    @BindView(R.id.ll_expansion_lawDescribe)
    LinearLayout llExpansionLawDescribe;
    @BindView(R.id.tv_caseContent)
    TextView tvCaseContent;
    @BindView(R.id.tv_expansion_discuss)
    TextView tvExpansionDiscuss;
    @BindView(R.id.ll_expansion_discuss)
    LinearLayout llExpansionDiscuss;
    @BindView(R.id.tvDiscussion_time)
    TextView tvDiscussionTime;
    @BindView(R.id.tvDiscussion_address)
    TextView tvDiscussionAddress;
    @BindView(R.id.tvDiscussion_compere)
    TextView tvDiscussionCompere;
    @BindView(R.id.tvDiscussion_reporter)
    TextView tvDiscussionReporter;
    @BindView(R.id.tvDiscussion_keeper)
    TextView tvDiscussionKeeper;
    @BindView(R.id.tvDiscussion_personalInformation)
    TextView tvDiscussionPersonalInformation;
    @BindView(R.id.tvDiscussion_punishMoney)
    TextView tvDiscussionPunishMoney;
    @BindView(R.id.tvDiscussion_disInfor)
    TextView tvDiscussionDisInfor;
    @BindView(R.id.tvDiscussion_record)
    TextView tvDiscussionRecord;
    @BindView(R.id.tvDiscussion_opinion)
    TextView tvDiscussionOpinion;
    @BindView(R.id.tv_expansion_LawCord)
    TextView tvExpansionLawCord;
    @BindView(R.id.ll_expansion_LawCord)
    LinearLayout llExpansionLawCord;
    @BindView(R.id.tv_expansion_overRunDetail)
    TextView tvExpansionOverRunDetail;
    @BindView(R.id.ll_expansion_overRunDetail)
    LinearLayout llExpansionOverRunDetail;
    /**
     * Party fields; the plain ones are filled for userType other than 2, the ones ending in 1 plus
     * the duty, link-man and legal-ID fields for userType 2.
     */
    @BindView(R.id.tvParty_userType)
    TextView tvPartyUserType;
    @BindView(R.id.tvParty_userCode)
    TextView tvPartyUserCode;
    @BindView(R.id.tvParty_userPhone)
    TextView tvPartyUserPhone;
    @BindView(R.id.tvParty_userAddress)
    TextView tvPartyUserAddress;
    @BindView(R.id.tvParty_userNames)
    TextView tvPartyUserNames;
    @BindView(R.id.tvParty_userSex)
    TextView tvPartyUserSex;
    @BindView(R.id.tvParty_nation)
    TextView tvPartyNation;
    @BindView(R.id.tvParty_birthday)
    TextView tvPartyBirthday;
    @BindView(R.id.tvParty_userName)
    TextView tvPartyUserName;
    @BindView(R.id.tvParty_userName1)
    TextView tvPartyUserName1;
    @BindView(R.id.tvParty_userAddress1)
    TextView tvPartyUserAddress1;
    @BindView(R.id.tvParty_userCardType)
    TextView tvPartyUserCardType;
    @BindView(R.id.tvParty_userCode1)
    TextView tvPartyUserCode1;
    @BindView(R.id.tvParty_dutyPeoplePerson)
    TextView tvPartyDutyPeoplePerson;
    @BindView(R.id.tvParty_linkMan)
    TextView tvPartyLinkMan;
    @BindView(R.id.tvParty_legalIdCard)
    TextView tvPartyLegalIdCard;
    @BindView(R.id.tvParty_userPhone1)
    TextView tvPartyUserPhone1;
    @BindView(R.id.tv_partyName)
    TextView tvPartyName;
    /**
     * Driver fields, all filled from the record's driver bean regardless of party type.
     */
    @BindView(R.id.tvDiver_driverName)
    TextView tvDiverDriverName;
    @BindView(R.id.tvDiver_driverSex)
    TextView tvDiverDriverSex;
    @BindView(R.id.tvDiver_driverNation)
    TextView tvDiverDriverNation;
    @BindView(R.id.tvDiver_driverIdCard)
    TextView tvDiverDriverIdCard;
    @BindView(R.id.tvDiver_driverPhone)
    TextView tvDiverDriverPhone;
    @BindView(R.id.tvDiver_driverBirthday)
    TextView tvDiverDriverBirthday;
    @BindView(R.id.tvDiver_driverAddress)
    TextView tvDiverDriverAddress;
    /**
     * Enforcement-staff fields, drawn from three sources: case number from the case info, fine
     * from mBean, names and numbers from the evidence and impart beans.
     */
    @BindView(R.id.tvfd_caseNumber)
    TextView tvfdCaseNumber;
    @BindView(R.id.tvfd_fineMoney)
    TextView tvfdFineMoney;
    @BindView(R.id.tvfd_personName)
    TextView tvfdPersonName;
    @BindView(R.id.tvfd_organiserName)
    TextView tvfdOrganiserName;
    @BindView(R.id.tvfd_processorName)
    TextView tvfdProcessorName;
    @BindView(R.id.tvfd_assistingPersonName)
    TextView tvfdAssistingPersonName;
    @BindView(R.id.tvfd_personEnforceNumber)
    TextView tvfdPersonEnforceNumber;
    @BindView(R.id.tvfd_organiserEnforceNumber)
    TextView tvfdOrganiserEnforceNumber;
    @BindView(R.id.tvfd_processorEnforceNumber)
    TextView tvfdProcessorEnforceNumber;
    @BindView(R.id.tvfd_assistingPersonEnforceNumber)
    TextView tvfdAssistingPersonEnforceNumber;
    @BindView(R.id.tvfd_lawEnforcement)
    TextView tvfdLawEnforcement;
    @BindView(R.id.tvfd_unitAddress)
    TextView tvfdUnitAddress;
    @BindView(R.id.tvfd_lxrxm)
    TextView tvfdLxrxm;
    @BindView(R.id.tvfd_lxrdh)
    TextView tvfdLxrdh;

    /**
     * Sent as the caseId query parameter by loadDetail; comes from the "CASE_ID" argument.
     */
    private String caseId;
    /**
     * Evidence photo URLs built from up to three image names; replaced with a new list each time
     * showSecondData runs.
     */
    private List<String> mForpaths;
    private GridShowImgsAdapter mForadapter;
    private GridShowImgsAdapter mBackadapter;
    /**
     * Decision photo URLs built from up to two image names.
     */
    private List<String> mBackpaths;

    /**
     * Summary record from the "EVENT_DETAIL" argument; may be null, in which case showCaseInfo
     * returns early without filling the header.
     */
    private CaseVerifyBean mBean;

    /**
     * The keys "CASE_ID" and "EVENT_DETAIL" must match those read in initArgs. Although typed
     * Serializable, bean must be a CaseVerifyBean (or null), because initArgs casts it to that
     * type and any other class throws ClassCastException there.
     */
    public static CaseDetailFragment newInstance(Serializable bean, String caseId) {
        CaseDetailFragment fragment = new CaseDetailFragment();
        Bundle args = new Bundle();
        args.putString("CASE_ID", caseId);
        args.putSerializable("EVENT_DETAIL", bean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Cast must agree with the type given to newInstance; a missing key yields null.
        mBean = (CaseVerifyBean) bundle.getSerializable("EVENT_DETAIL");
        caseId = bundle.getString("CASE_ID");
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_detail;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    /**
     * Order matters: the header is filled synchronously from local data first, so it shows before
     * the asynchronous network request in loadDetail returns.
     */
    @Override
    protected void initData() {
        super.initData();
        showCaseInfo();
        loadDetail();
    }

    /**
     * Joins the second investigator and handler only when present. Example: Dcr1 "A" and Dcr2 "B"
     * give "A,B"; an empty or null Dcr2 gives just "A".
     */
    private void showCaseInfo() {
        if (mBean == null) return;
        tvCarNumber.setText(String.format("车牌号:%s", mBean.getCarNumber()));
        tvFineMoney.setText(String.format("%s元", mBean.getFineMoney()));
        tvParty.setText(mBean.getPartyName());
        if (TextUtils.isEmpty(mBean.getDcr2())) {//调查人
            tvDcr1.setText(mBean.getDcr1());
        } else {
            tvDcr1.setText(String.format("%s,%s", mBean.getDcr1(), mBean.getDcr2()));
        }
        if (TextUtils.isEmpty(mBean.getClr2())) {
            tvClr1.setText(mBean.getClr1());//处理人
        } else {
            tvClr1.setText(String.format("%s,%s", mBean.getClr1(), mBean.getClr2()));
        }
    }

    /**
     * 拉取第二部分的详细数据
     */
    private void loadDetail() {
        // Asynchronous GET to the case-information endpoint with caseId as a query parameter. The
        // request is tagged with this fragment so OkGo can find or cancel it by that tag.
        OkGo.<String>get("http://203.0.113.10:10090/roadCase/getCaseInformation")
                .tag(this)
                .params("caseId", caseId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Logs the raw body before parsing, so malformed responses can be
                        // inspected.
                        Logger.show("案件详情返回", response.body());
                        try {
                            // The anonymous TypeToken subclass captures the full CaseDetailBean
                            // type for Gson.
                            Type type = new TypeToken<CaseDetailBean>() {
                            }.getType();
                            CaseDetailBean bean = Factory.getGson().fromJson(response.body(), type);
                            // A response without case info counts as "no data": the empty view is
                            // shown and the sections stay unfilled.
                            if (bean.getCInfo() != null) {
                                showSecondData(bean);
                                showSuccess();
                            } else {
                                showEmptyView();
                                BaseApplication.showToast("没有数据");
                            }

                        } catch (Exception e) {
                            showEmptyView();
                            BaseApplication.showToast("解析异常");
                        }
                    }

                    // Transport or HTTP failure: the fragment switches to its error state with the
                    // network_error string, and the response is logged.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showError(R.string.network_error);
                        Logger.show("案件详情返回", response.toString());
                    }
                });
    }

    /**
     * Reads each section bean from the parsed record; info is known non-null because the caller
     * checked it, while the other sub-beans are used directly.
     */
    private void showSecondData(CaseDetailBean bean) {
        CInfoBean info = bean.getCInfo();
        bean.getFdsNodeCase();
        PunishImpartBean impart = bean.getPunishImpart();
        DiscussionBean discuss = bean.getDiscussion();
        TakeEvidenceBean take = bean.getTakeEvidence();
        PunishDecideBean punishDecide = bean.getPunishDecide();
        CInfoBean.FdsCaseBean fdscase = info.getFdsCase();

        // When the powerId check passes, the photo titles, car number, car info and overweight
        // rows, and the overrun-detail, car-info and driver headers are hidden; their data is
        // still filled below.
        if (StringUtils.rspIsPowerId(fdscase.getPowerId())) {//按权限类型隐藏照片、车辆及超限相关布局
            gone(tvShowFor, tvShowBack, llCarNumber, llCarInfo, llOverWeight,
                    tvExpansionOverRunDetail, tvExpansionCarInfo, tvExpansionDriver);
        }

        //案件的取证照片
        mForpaths = new ArrayList<>();
        // Each non-empty image name is appended as the url query value of the image-view endpoint,
        // keeping order. Example: overrunImage and overrunImage2 set and overrunImage1 empty give
        // a two-cell grid.
        if (!TextUtils.isEmpty(take.getOverrunImage())) {
            mForpaths.add("http://203.0.113.10:10090/roadCase/lookCaseImg?url=" + take.getOverrunImage());
        }
        if (!TextUtils.isEmpty(take.getOverrunImage1())) {
            mForpaths.add("http://203.0.113.10:10090/roadCase/lookCaseImg?url=" + take.getOverrunImage1());
        }
        if (!TextUtils.isEmpty(take.getOverrunImage2())) {
            mForpaths.add("http://203.0.113.10:10090/roadCase/lookCaseImg?url=" + take.getOverrunImage2());
        }
        mForadapter = new GridShowImgsAdapter(getContext(), mForpaths);
        gvShowFor.setAdapter(mForadapter);

        //处罚决定的照片
        mBackpaths = new ArrayList<>();
        // Same pattern for the decision photos, using at most overrunImage3 and overrunImage4.
        if (!TextUtils.isEmpty(punishDecide.getOverrunImage3())) {
            mBackpaths.add("http://203.0.113.10:10090/roadCase/lookCaseImg?url=" + punishDecide.getOverrunImage3());
        }
        if (!TextUtils.isEmpty(punishDecide.getOverrunImage4())) {
            mBackpaths.add("http://203.0.113.10:10090/roadCase/lookCaseImg?url=" + punishDecide.getOverrunImage4());
        }
        mBackadapter = new GridShowImgsAdapter(getContext(), mBackpaths);
        gvShowBack.setAdapter(mBackadapter);

        // Node "9" shows the case's end type from fdscase; any other node shows a name looked up
        // from mBean's node id, not from the fetched record's nodeId.
        if (fdscase.getNodeId() != null && "9".equals(fdscase.getNodeId())) {//节点为9时显示案件的结束类型
            tvNodeid.setText(String.format("所处节点：%s", StringUtils.rspEndType(fdscase.getEndType())));
        } else {
            tvNodeid.setText(String.format("所处节点：%s", FilterDataGroupUtils.showNodeName(mBean.getNodeid())));
        }

        // An empty overweight shows two spaces as a placeholder. Example: "3.5" gives "超重:3.5吨",
        // and empty gives "超重:  ".
        String overWeight = TextUtils.isEmpty(info.getOverrunMsg().getOverWeight()) ? "  " : (info.getOverrunMsg().getOverWeight() + "吨");
        tvOverWeight.setText(String.format("超重:%s", overWeight));
        // Example: rate "12" gives "12%"; an empty rate gives two spaces.
        String overrate = !TextUtils.isEmpty(info.getOverrunMsg().getOverrunRate()) ? (info.getOverrunMsg().getOverrunRate() + "%") : "  ";
        tvOverRadio.setText(overrate);
        // Example: axis "6" gives "6轴 " followed by the car-type name mapped by
        // FilterDataGroupUtils.
        tvCarInfo.setText(String.format("%s轴 %s", info.getCarMsg().getAxis(), FilterDataGroupUtils.showCarType(info.getCarMsg().getCarType())));

        // The occurrence time is reformatted to full date and time.
        tvInfoCaseOccurtime.setText(TimeUtils.StringFormat(info.getFdsCase().getCaseOccurtime(), "yyyy-MM-dd HH:mm:ss"));
        tvInfoStartAddress.setText(info.getOverrunMsg().getStartAddress());
        tvInfoGoods.setText(info.getOverrunMsg().getGoods());
        // In the detail section an empty weight shows "" instead of the header's two-space
        // placeholder.
        tvInfoTotalWeight.setText(TextUtils.isEmpty(info.getOverrunMsg().getTotalWeight()) ? "" : (info.getOverrunMsg().getTotalWeight() + "吨"));
        tvInfoCaseOccuraddr.setText(info.getFdsCase().getCaseOccuraddr());
        tvInfoEndAddress.setText(info.getOverrunMsg().getEndAddress());
        // Only the string "0" shows "是"; any other value, including null or empty, shows "否".
        tvInfoIsDisintegration.setText("0".equals(info.getOverrunMsg().getIsDisintegration()) ? "是" : "否");
        tvInfoOverWeight.setText(TextUtils.isEmpty(info.getOverrunMsg().getOverWeight()) ? "" : (info.getOverrunMsg().getOverWeight() + "吨"));
        tvInfoDetectionAddr.setText(info.getFdsCase().getDetectionAddr());

        tvCarMsgCarNumber.setText(info.getCarMsg().getCarNumber());
        // Same axis and car-type pair as the header, but without the "轴" suffix.
        tvCarMsgAxis.setText(String.format("%s %s", info.getCarMsg().getAxis(), FilterDataGroupUtils.showCarType(info.getCarMsg().getCarType())));
        tvCarMsgAxleType.setText(info.getCarMsg().getAxleType());
        tvCarMsgCarHolder.setText(info.getCarMsg().getCarHolder());
        tvCarMsgHolderAddress.setText(info.getCarMsg().getHolderAddress());
        tvCarMsgTrailerRunNumber.setText(info.getCarMsg().getTrailerRunNumber());
        tvCarMsgTrailerStartTime.setText(info.getCarMsg().getValidStartTime());
        tvCarMsgTrailerEndTime.setText(info.getCarMsg().getValidEndTime());

        CInfoBean.FdsPartyBean party = info.getFdsParty();
        // A userType of 2 selects the company layout; every other value selects the personal
        // layout, which formats sex and birthday through helpers.
        if (party.getUserType() == 2) {//2:企业，其他:个人
            visible(llPartyConpany);
            tvPartyUserType.setText("企业");
            tvPartyUserName1.setText(party.getUserName());
            tvPartyUserAddress1.setText(party.getUserAddress());
            tvPartyUserCardType.setText(StringUtils.rspUserCardType(party.getUserCardType()));
            tvPartyUserCode1.setText(party.getUserCode());
            tvPartyDutyPeoplePerson.setText(party.getDutyPeoplePerson());
            tvPartyLinkMan.setText(party.getLinkMan());
            tvPartyLegalIdCard.setText(party.getLegalIdCard());
            tvPartyUserPhone1.setText(party.getUserPhone());
        } else {
            visible(llPartyUser);
            tvPartyUserType.setText("个人");
            tvPartyUserNames.setText(party.getUserName());
            tvPartyUserSex.setText(StringUtils.getSexSign(party.getUserSex()));
            tvPartyNation.setText(party.getNation());
            tvPartyUserCode.setText(party.getUserCode());
            tvPartyUserPhone.setText(party.getUserPhone());
            tvPartyBirthday.setText(TimeUtils.StringFormat(party.getBirthday(), "yyyy-MM-dd"));
            tvPartyUserAddress.setText(party.getUserAddress());
        }

        CInfoBean.DriverBean driver = info.getDriver();//司机
        tvDiverDriverName.setText(driver.getDriverName());
        // The driver's name also goes into the header's tvPartyName line, next to tvParty, which
        // holds mBean's party name.
        tvPartyName.setText(String.format("驾驶员：%s", driver.getDriverName()));
        tvDiverDriverSex.setText(StringUtils.getSexSign(driver.getDriverSex()));
        tvDiverDriverNation.setText(driver.getDriverNation());
        tvDiverDriverIdCard.setText(driver.getDriverIdCard());
        tvDiverDriverPhone.setText(driver.getDriverPhone());
        tvDiverDriverBirthday.setText(TimeUtils.StringFormat(driver.getDriverBirthday(), "yyyy-MM-dd"));
        tvDiverDriverAddress.setText(driver.getDriverAddress());

        //执法人员信息
        tvfdCaseNumber.setText(info.getFdsCase().getCaseNumber());
        // The fine shown here comes from the summary bean, so it matches the header rather than
        // any amount in the fetched record.
        tvfdFineMoney.setText(String.format("%s元", mBean.getFineMoney()));

        // Survey and handling persons come from the evidence bean; processor, assistant,
        // enforcement unit and contact details come from the impart bean.
        tvfdPersonName.setText(take.getSurveyPersonName());
        tvfdOrganiserName.setText(take.getXzhandlePerson());
        tvfdProcessorName.setText(impart.getProcessorName());
        tvfdAssistingPersonName.setText(impart.getAssistingPersonName());
        tvfdPersonEnforceNumber.setText(take.getSurveyPersonid());
        tvfdOrganiserEnforceNumber.setText(take.getXzhandlePersonid());
        tvfdProcessorEnforceNumber.setText(impart.getProcessorEnforceNumber());
        tvfdAssistingPersonEnforceNumber.setText(impart.getAssistingPersonEnforceNumber());
        tvfdLawEnforcement.setText(impart.getLawEnforcement());
        tvfdUnitAddress.setText(impart.getUnitAddress());
        tvfdLxrxm.setText(impart.getLxrxm());
        tvfdLxrdh.setText(impart.getLxrdh());

        tvLawContent.setText(info.getFdsCase().getContent());
        tvCaseContent.setText(info.getFdsCase().getCaseContent());

        // Empty values are turned into "" before formatting so the label shows blank instead of
        // "null". Example: a null compere gives "主持人：".
        String time = TextUtils.isEmpty(discuss.getTime()) ? "" : TimeUtils.StringFormat(discuss.getTime(), "yyyy-MM-dd HH:mm:ss");
        tvDiscussionTime.setText(String.format("讨论时间：%s", time));
        tvDiscussionAddress.setText(discuss.getAddress());
        String compere = TextUtils.isEmpty(discuss.getCompere()) ? "" : discuss.getCompere();
        tvDiscussionCompere.setText(String.format("主持人：%s", compere));
        String reporter = TextUtils.isEmpty(discuss.getReporter()) ? "" : discuss.getReporter();
        tvDiscussionReporter.setText(String.format("汇报人：%s", reporter));
        String keeper = TextUtils.isEmpty(discuss.getKeeper()) ? "" : discuss.getKeeper();
        tvDiscussionKeeper.setText(String.format("记录人：%s", keeper));
        tvDiscussionPersonalInformation.setText(discuss.getPersonalInformation());
        // Example: "200" gives "200元"; empty shows nothing.
        tvDiscussionPunishMoney.setText(TextUtils.isEmpty(discuss.getPunishMoney()) ? "" : (discuss.getPunishMoney() + "元"));
        tvDiscussionDisInfor.setText(discuss.getDisInfor());
        tvDiscussionRecord.setText(discuss.getRecord());
        tvDiscussionOpinion.setText(discuss.getOpinion());
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

    }

    /**
     * Each header id is paired with its own content layout and passed with it to
     * changIconExpansion. Ids not listed in the annotation never reach this method, so the default
     * branch is never taken by these bindings.
     */
    @OnClick({R.id.tv_expansion_litigant, R.id.tv_expansion_carInfo, R.id.tv_expansion_driver, R.id.tv_expansion_enforcelLaw,
            R.id.tv_expansion_lawDescribe, R.id.tv_expansion_discuss, R.id.tv_expansion_LawCord, R.id.tv_expansion_overRunDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_expansion_LawCord://法律依据
                changIconExpansion(llExpansionLawCord, tvExpansionLawCord);
                break;
            case R.id.tv_expansion_carInfo://车辆信息
                changIconExpansion(llExpansionCarInfo, tvExpansionCarInfo);
                break;
            case R.id.tv_expansion_discuss:// 案件讨论
                changIconExpansion(llExpansionDiscuss, tvExpansionDiscuss);
                break;
            case R.id.tv_expansion_driver://驾驶员
                changIconExpansion(llExpansionDriver, tvExpansionDriver);
                break;
            case R.id.tv_expansion_enforcelLaw://执法记录
                changIconExpansion(llExpansionEnforcelLaw, tvExpansionEnforcelLaw);
                break;
            case R.id.tv_expansion_lawDescribe://案情描述
                changIconExpansion(llExpansionLawDescribe, tvExpansionLawDescribe);
                break;
            case R.id.tv_expansion_litigant://当事人
                changIconExpansion(llExpansionLitigant, tvExpansionLitigant);
                break;
            case R.id.tv_expansion_overRunDetail://超限详细信息
                changIconExpansion(llExpansionOverRunDetail, tvExpansionOverRunDetail);
                break;
            default:
                break;
        }
    }
}
