/*
 * Shows the details of one case in a fragment. The record passed to newInstance is read back in
 * initArgs, and initData sends its record code through the activity-scoped PunishRecordViewModel.
 * A successful response is stored in the data field and written into the bound text views by
 * showPunishInfo. Clicks on the section headers toggle their panels. Clicks on the decision and
 * document entries open the stored links through openLink, but only after data has loaded;
 * openFileType instead chooses an image viewer, a document screen or a toast from a link's file
 * extension.
 */
package com.evnovo.highwayplatform.frags.overrun;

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
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.CaseDocumentActivity;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.casev.DocBean;
import com.evnovo.highwayplatform.model.bean.overrun.PunishCaseInfo;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.request.PunishQueryData;
import com.evnovo.highwayplatform.viewmodel.PunishRecordViewModel;
import com.evnovo.highwayplatform.widget.ImageLoader;

import java.io.Serializable;
import java.util.Locale;

public class CaseInfoFragment extends PresenterFragment {


    @BindView(R.id.tv_check_caseNum)
    TextView mTvCheckCaseNum;
    @BindView(R.id.ll_punish_base_info)
    LinearLayout mLlPunishBaseInfo;
    @BindView(R.id.tv_check_userName)
    TextView mTvCheckUserName;
    @BindView(R.id.tv_check_userCardType)
    TextView mTvCheckUserCardType;
    @BindView(R.id.tv_check_userCardNumber)
    TextView mTvCheckUserCardNumber;
    @BindView(R.id.tv_check_userSex)
    TextView mTvCheckUserSex;
    @BindView(R.id.tv_check_userAge)
    TextView mTvCheckUserAge;
    @BindView(R.id.tv_check_phone)
    TextView mTvCheckPhone;
    @BindView(R.id.tv_check_address)
    TextView mTvCheckAddress;
    @BindView(R.id.tv_caseType)
    TextView mTvCaseType;
    @BindView(R.id.tv_check_addCaseTime)
    TextView mTvCheckAddCaseTime;
    @BindView(R.id.tv_check_quaCode)
    TextView mTvCheckQuaCode;
    @BindView(R.id.tv_check_quaDist)
    TextView mTvCheckQuaDist;
    @BindView(R.id.tv_check_lawName)
    TextView mTvCheckLawName;
    @BindView(R.id.tv_check_lawCode)
    TextView mTvCheckLawCode;
    @BindView(R.id.tv_check_punishMoney)
    TextView mTvCheckPunishMoney;
    @BindView(R.id.tv_check_orgCode)
    TextView mTvCheckOrgCode;
    @BindView(R.id.tv_check_orgName)
    TextView mTvCheckOrgName;
    @BindView(R.id.ll_punish_person_info)
    LinearLayout mLlPunishPersonInfo;
    @BindView(R.id.ll_punish_person_company_info)
    LinearLayout mLlPunishPersonCompanyInfo;
    @BindView(R.id.ll_punish_person_user_info)
    LinearLayout mLlPunishPersonUserInfo;
    @BindView(R.id.tv_check_companyName)
    TextView mTvCheckCompanyName;
    @BindView(R.id.tv_check_companyCardType)
    TextView mTvCheckCompanyCardType;
    @BindView(R.id.tv_check_companyCardNumber)
    TextView mTvCheckCompanyCardNumber;
    @BindView(R.id.tv_check_dutyPeople)
    TextView mTvCheckDutyPeople;
    @BindView(R.id.tv_check_companyIdCard)
    TextView mTvCheckCompanyIdCard;
    @BindView(R.id.ll_punish_driver_info)
    LinearLayout mLlPunishDriverInfo;
    @BindView(R.id.tv_check_driverName)
    TextView mTvCheckDriverName;
    @BindView(R.id.tv_check_driverIdCard)
    TextView mTvCheckDriverIdCard;
    @BindView(R.id.tv_check_driverSex)
    TextView mTvCheckDriverSex;
    @BindView(R.id.tv_check_driverAge)
    TextView mTvCheckDriverAge;
    @BindView(R.id.tv_check_driverQuaCard)
    TextView mTvCheckDriverQuaCard;
    @BindView(R.id.tv_check_driverAddress)
    TextView mTvCheckDriverAddress;
    @BindView(R.id.tv_linkPhone)
    TextView mTvLinkPhone;
    @BindView(R.id.tv_check_driverTel)
    TextView mTvCheckDriverTel;
    @BindView(R.id.ll_punish_car_info)
    LinearLayout mLlPunishCarInfo;
    @BindView(R.id.tv_check_carNo)
    TextView mTvCheckCarNo;
    @BindView(R.id.tv_check_carNogc)
    TextView mTvCheckCarNogc;
    @BindView(R.id.tv_check_carQuaDist)
    TextView mTvCheckCarQuaDist;
    @BindView(R.id.tv_check_carQuaCode)
    TextView mTvCheckCarQuaCode;
    @BindView(R.id.tv_check_carNoType)
    TextView mTvCheckCarNoType;
    @BindView(R.id.tv_check_carRegorg)
    TextView mTvCheckCarRegorg;
    @BindView(R.id.tv_check_unloadTotal)
    TextView mTvCheckUnloadTotal;
    @BindView(R.id.ll_punish_source_info)
    LinearLayout mLlPunishSourceInfo;
    @BindView(R.id.tv_check_sourceName)
    TextView mTvCheckSourceName;
    @BindView(R.id.tv_check_sourceCode)
    TextView mTvCheckSourceCode;
    @BindView(R.id.tv_base_visible)
    TextView mTvBaseVisible;
    @BindView(R.id.tv_person_visible)
    TextView mTvPersonVisible;
    @BindView(R.id.tv_car_visible)
    TextView mTvCarVisible;
    @BindView(R.id.tv_driver_visible)
    TextView mTvDriverVisible;
    @BindView(R.id.tv_source_visible)
    TextView mTvSourceVisible;
    @BindView(R.id.tv_check_caseResult)
    TextView mTvCheckCaseResult;
    @BindView(R.id.tv_check_closeCaseTime)
    TextView mTvCheckCloseCaseTime;
    @BindView(R.id.tv_check_juedingTime)
    TextView mTvCheckJuedingTime;
    @BindView(R.id.tv_check_juedingUrl)
    TextView mTvCheckJuedingUrl;
    @BindView(R.id.tv_check_wsckUrl)
    TextView mTvCheckWsckUrl;
    /**
     * Scoped to the host activity in initWidget, so the same instance is returned to anything else
     * in that activity that asks for this class.
     */
    private PunishRecordViewModel mViewModel;
    /**
     * Record read from the arguments; only its record code is used, as the query key in initData.
     */
    private RecordsBean mBean;
    /**
     * Last successfully loaded case; stays null until the first successful response, which is why
     * the link clicks check it.
     */
    private PunishCaseInfo data;


    /**
     * Takes any Serializable, but initArgs casts it to RecordsBean, so passing another type fails
     * with a ClassCastException when the fragment reads its arguments. The key must match the one
     * read in initArgs.
     */
    public static CaseInfoFragment newInstance(Serializable bean) {
        Bundle args = new Bundle();
        args.putSerializable("EVENT_DETAIL", bean);
        CaseInfoFragment fragment = new CaseInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_info;
    }

    /**
     * No presenter is used; the data comes from the view model instead.
     */
    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mBean = (RecordsBean) bundle.getSerializable("EVENT_DETAIL");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // The person, driver, car and source toggles start selected, while the base toggle keeps
        // its default state.
        mTvPersonVisible.setSelected(true);
        mTvDriverVisible.setSelected(true);
        mTvCarVisible.setSelected(true);
        mTvSourceVisible.setSelected(true);

        // Must be assigned here because initData reads mViewModel.
        mViewModel = new ViewModelProvider(_mActivity).get(PunishRecordViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();

        // Depends on initArgs and initWidget having run first, since it reads mBean and
        // mViewModel. The observer is bound to the fragment's lifecycle and receives updates only
        // while the fragment is active.
        mViewModel.selectCaseSignResultByRecordCode(new PunishQueryData(mBean.getRecordCode(), ""))
                .observe(this, resp -> {
                    if (resp.success()) {
                        // Storing the response in the field before displaying it lets onClick open
                        // that case's links later.
                        showPunishInfo(data = resp.getData());
                    } else {
                        Factory.decodeRspCode(resp);
                    }
                });

    }

    @Override
    protected void onRetry() {

    }


    /**
     * Fills every section in one pass. Several setters below run only for certain codes or for
     * positive numbers, so in those cases the view keeps whatever text it already had.
     */
    private void showPunishInfo(PunishCaseInfo data) {
        if (data == null) return;

        // Only case type 2 gets the first label; every other value, including 0 or unknown codes,
        // shows the second label.
        if (data.getCaseType() == 2) {
            mTvCaseType.setText("两法衔接");
        } else {
            mTvCaseType.setText("一般案件");
        }

        mTvCheckCaseNum.setText(data.getCaseNum());
        mTvCheckAddCaseTime.setText(data.getAddCaseTime());
        mTvCheckCloseCaseTime.setText(data.getCloseCaseTime());

        mTvCheckLawName.setText(data.getLawName());
        mTvCheckLawCode.setText(data.getLawCode());

        mTvCheckJuedingTime.setText(TimeUtils.StringFormat(data.getJuedingTime(), "yyyy-MM-dd"));
        mTvCheckCaseResult.setText(data.getCaseResult());
        mTvCheckPunishMoney.setText(data.getPunishMoney());

        mTvCheckOrgCode.setText(data.getOrgCode());
        mTvCheckOrgName.setText(data.getOrgName());

        // A non-blank decision URL is not displayed itself; the case number stands in as clickable
        // text. A blank URL shows the placeholder label.
        if (StringUtils.isBlank(data.getJuedingUrl())) {
            mTvCheckJuedingUrl.setText("无");
        } else {
            mTvCheckJuedingUrl.setText(data.getCaseNum());
        }

        // Same pattern for the document file: its name is shown when a URL exists.
        if (StringUtils.isBlank(data.getDocFileUrl())) {
            mTvCheckWsckUrl.setText("无");
        } else {
            mTvCheckWsckUrl.setText(data.getDocName());
        }


        // User type 2 shows the company panel and hides the individual panel; any other value
        // takes the individual branch. Each branch fills only its own views.
        if (data.getUserType() == 2) {
            visible(mLlPunishPersonCompanyInfo);
            gone(mLlPunishPersonUserInfo);
            mTvCheckCompanyName.setText(data.getCompanyName());
            // The raw card-type code is turned into display text by StringUtils before it is
            // shown.
            mTvCheckCompanyCardType.setText(StringUtils.getCompanyCardType(data.getCompanyCardType()));
            mTvCheckCompanyCardNumber.setText(data.getCompanyCardNumber());
            mTvCheckQuaDist.setText(data.getQuaDist());
            mTvCheckQuaCode.setText(data.getQuaCode());

            mTvCheckDutyPeople.setText(data.getDutyPeople());
            mTvCheckCompanyIdCard.setText(data.getCompanyIdCard());
        } else {
            visible(mLlPunishPersonUserInfo);
            gone(mLlPunishPersonCompanyInfo);
            mTvCheckUserName.setText(data.getUserName());
            mTvCheckUserCardType.setText(StringUtils.getUserType(data.getUserCardType()));
            mTvCheckUserCardNumber.setText(data.getUserCardNumber());
            // Sex code 1 or 2 selects the male or female label. Any other code leaves the view
            // unchanged.
            if (data.getUserSex() == 1) {
                mTvCheckUserSex.setText("男");
            } else if (data.getUserSex() == 2) {
                mTvCheckUserSex.setText("女");
            }
            // An age of zero or below is skipped rather than printed, so a missing age does not
            // appear as 0.
            if (data.getUserAge()>0){
                mTvCheckUserAge.setText(String.format(Locale.CHINA,"%d",data.getUserAge()));
            }
            mTvCheckPhone.setText(data.getPhone());
            mTvCheckAddress.setText(data.getAddress());
        }


        mTvCheckDriverName.setText(data.getDriverName());
        mTvCheckDriverIdCard.setText(data.getDriverIdCard());
        // Driver sex follows the same 1/2 rule as the individual's sex, with no change for other
        // codes.
        if (data.getDriverSex() == 1) {
            mTvCheckDriverSex.setText("男");
        } else if (data.getDriverSex() == 2) {
            mTvCheckDriverSex.setText("女");
        }

        // A driver age of zero or below is skipped, as with the individual's age.
        if (data.getDriverAge()>0){
            mTvCheckDriverAge.setText(String.format(Locale.CHINA,"%d",data.getDriverAge()));
        }

        mTvCheckDriverQuaCard.setText(data.getDriverQuaCard());
        mTvCheckDriverTel.setText(data.getDriverTel());
        // The driver telephone feeds two views: the driver field and the link phone field.
        mTvLinkPhone.setText(data.getDriverTel());
        mTvCheckDriverAddress.setText(data.getDriverAddress());

        mTvCheckCarNo.setText(data.getCarNo());
        mTvCheckCarNogc.setText(data.getCarNogc());
        mTvCheckCarNoType.setText(data.getCarNoType());
        mTvCheckCarRegorg.setText(data.getCarRegorg());
        mTvCheckCarQuaDist.setText(data.getCarQuaDist());
        mTvCheckCarQuaCode.setText(data.getCarQuaCode());
        // Formatted with %s, which uses the float's default string form, so 12.5 shows as "12.5"
        // and 3 shows as "3.0". Zero or negative totals leave the view untouched.
        if (data.getUnloadTotal() > 0.0f)
            mTvCheckUnloadTotal.setText(String.format("%s", data.getUnloadTotal()));

        mTvCheckSourceName.setText(data.getSourceName());
        mTvCheckSourceCode.setText(data.getSourceCode());
    }


    /**
     * A single handler serves all seven clickable views. Five toggle a panel together with its
     * header view, and two open the case's links.
     */
    @OnClick({R.id.tv_check_juedingUrl, R.id.tv_check_wsckUrl, R.id.tv_person_visible, R.id.tv_car_visible, R.id.tv_driver_visible, R.id.tv_base_visible, R.id.tv_source_visible})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_base_visible:
                changSelectExpansion(mLlPunishBaseInfo, mTvBaseVisible);
                break;

            case R.id.tv_person_visible:
                changSelectExpansion(mLlPunishPersonInfo, mTvPersonVisible);
                break;
            case R.id.tv_car_visible:
                changSelectExpansion(mLlPunishCarInfo, mTvCarVisible);
                break;
            case R.id.tv_driver_visible:
                changSelectExpansion(mLlPunishDriverInfo, mTvDriverVisible);
                break;

            case R.id.tv_source_visible:
                changSelectExpansion(mLlPunishSourceInfo, mTvSourceVisible);
                break;
            case R.id.tv_check_juedingUrl:
                // case data may not be loaded yet
                if (data != null) {
                    openLink(_mActivity,data.getJuedingUrl());
                }
                break;
            case R.id.tv_check_wsckUrl:
                if (data != null) {
                    openLink(_mActivity,data.getDocFileUrl());
                }
                break;
        }
    }


    /**
     * Does nothing unless the link is non-blank and begins with "http", a check that "https" also
     * passes. The link is handed to the system as an ACTION_VIEW intent, so whichever app handles
     * the URI opens it.
     */
    public static void openLink(Context context, String link) {
        if (!StringUtils.isBlank(link) && link.startsWith("http")) {
            // map the internal storage host to the public one
            if (link.startsWith("http://storage-inner.example/")){
                // String.replace swaps every occurrence of the prefix, not just the leading one,
                // and the result switches from http to https with an explicit port.
                link = link.replace("http://storage-inner.example/","https://docs-portal.example:9103/");
            }
            Logger.show("okgo", link);
            Uri uri = Uri.parse(link);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(it);
        }
    }


    /**
     * Classifies the link by its path without the query string, but still passes the full link,
     * query included, to the viewer or the document screen.
     */
    private void openFileType(String link) {
        if (!StringUtils.isBlank(link) && link.startsWith("http")) {
            String end = "";
            // For a link ending in a.jpg?t=1, end keeps everything before the question mark, so
            // the check sees a.jpg. A link with no question mark is used whole. Index 0 cannot
            // occur here, because the link starts with "http".
            int last = link.lastIndexOf("?");
            if (last > 0) {
                end = link.substring(0, last);
            }else {
                end = link;
            }

            Logger.show("okgo", end);
            // Images are checked first, so a link that matches both checks opens in the image
            // viewer.
            if (MediaFileUtil.isImageFileType(end)) {
                new XPopup.Builder(_mActivity)
                        .asImageViewer(null,link,new ImageLoader())
                        .show();
            } else if (MediaFileUtil.isDocFileType(end)) {
                // The same link is passed as both of the first two DocBean arguments, with 2 as
                // the third.
                DocBean docBean = new DocBean(link, link, 2);
                CaseDocumentActivity.show(_mActivity, docBean);
            } else {
                // Any extension that is neither an image nor a document only produces a toast.
                App.showToast("暂不支持该文件格式");
            }
        }
    }

}
