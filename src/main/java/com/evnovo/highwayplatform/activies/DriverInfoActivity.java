/*
 * Shows one person's identity, driving-licence and qualification details in a toolbar screen, read
 * from a PersonInfoBean passed in the launch Intent. show stores the bean under EVENT_ID, initArgs
 * casts it back and reports whether one was given, and initData fills the bound views. Some views
 * get a formatted bean value and others are set to an empty string, so the latter always show
 * blank whatever text the layout gives them.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evnovo.dc.common.app.ToolbarActivity;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.search.PersonInfoBean;

import java.io.Serializable;

public class DriverInfoActivity extends ToolbarActivity {

    /**
     * Extra key shared by show and initArgs; the same string value is used by CompanyInfoActivity.
     */
    public final static String EVENT_ID = "EVENT_ID";

    @BindView(R.id.ll_driver_license)
    LinearLayout llDriverLicense;
    @BindView(R.id.ll_credentials)
    LinearLayout llCredentials;
    @BindView(R.id.tv_xm)
    TextView tvXm;
    @BindView(R.id.tv_xb)
    TextView tvXb;
    @BindView(R.id.tv_sfzzl)
    TextView tvSfzzl;
    @BindView(R.id.tv_sfz)
    TextView tvSfz;
    @BindView(R.id.tv_lxfs)
    TextView tvLxfs;
    @BindView(R.id.tv_csrq)
    TextView tvCsrq;
    @BindView(R.id.tv_xzzxz)
    TextView tvXzzxz;
    @BindView(R.id.tv_djzz)
    TextView tvDjzz;
    @BindView(R.id.tv_sfz_two)
    TextView tvSfzTwo;
    @BindView(R.id.tv_zjcx)
    TextView tvZjcx;
    @BindView(R.id.tv_fzjg)
    TextView tvFzjg;
    @BindView(R.id.tv_jszzt)
    TextView tvJszzt;
    @BindView(R.id.tv_dabh)
    TextView tvDabh;
    @BindView(R.id.tv_cclzrq)
    TextView tvCclzrq;
    @BindView(R.id.tv_jszrq)
    TextView tvJszrq;
    @BindView(R.id.tv_certiNum)
    TextView tvCertiNum;
    @BindView(R.id.tv_certiSubCode)
    TextView tvCertiSubCode;
    @BindView(R.id.tv_printDate)
    TextView tvPrintDate;
    @BindView(R.id.tv_validDateEnd)
    TextView tvValidDateEnd;
    @BindView(R.id.tv_comId)
    TextView tvComId;

    @BindView(R.id.tv_check_firm_join_date)
    TextView mTvCheckFirmJoinDate;
    @BindView(R.id.tv_check_firm_outdate)
    TextView mTvCheckFirmOutdate;
    @BindView(R.id.tv_economics_type)
    TextView mTvEconomicsType;
    @BindView(R.id.tv_firm_name)
    TextView mTvFirmName;
    @BindView(R.id.tv_register_land)
    TextView mTvRegisterLand;
    @BindView(R.id.tv_contact_Address)
    TextView mTvContactAddress;
    @BindView(R.id.tv_law_person)
    TextView mTvLawPerson;
    @BindView(R.id.tv_law_person_Number)
    TextView mTvLawPersonNumber;
    @BindView(R.id.tv_contact_person)
    TextView mTvContactPerson;
    @BindView(R.id.tv_contact_phone)
    TextView mTvContactPhone;


    private PersonInfoBean mPersonInfoBean;

    /**
     * personInfo must be a PersonInfoBean. initArgs casts it, so any other type throws
     * ClassCastException at start.
     */
    public static void show(Context context, Serializable personInfo) {
        Intent intent = new Intent(context, DriverInfoActivity.class);
        intent.putExtra(EVENT_ID, personInfo);
        context.startActivity(intent);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_driver_info;
    }

    /**
     * Returns false when nothing was stored under EVENT_ID.
     */
    @Override
    protected boolean initArgs(Bundle bundle) {

        mPersonInfoBean = (PersonInfoBean) bundle.getSerializable(EVENT_ID);

        return mPersonInfoBean != null;

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar.setTitle("人员基本信息");
        mToolbar.setNavigationIcon(R.drawable.ic_back);
    }

    /**
     * Fills the views from the bean that initArgs stored in mPersonInfoBean.
     */
    @Override
    protected void initData() {
        super.initData();
        showDetailContent(mPersonInfoBean);
    }

    /**
     * A null bean returns before any setText, so every view keeps its layout text. Otherwise each
     * view is set once, in layout order: identity, licence, qualification, then the enterprise
     * block.
     */
    private void showDetailContent(PersonInfoBean bean) {

        if (bean == null) return;

        tvXm.setText(bean.getName());
        // The raw sex value goes through StringUtils.getSexSign rather than being shown as stored.
        tvXb.setText(StringUtils.getSexSign(bean.getSex()));
        tvSfzzl.setText("");
        tvSfz.setText(bean.getIdNumber());
        tvLxfs.setText(bean.getPhone());

        // The birthday is reformatted to date only, as yyyy-MM-dd, while the print date and
        // validity end below keep the time in yyyy-MM-dd HH:mm:ss.
        tvCsrq.setText(TimeUtils.StringFormat(bean.getBirthday(), "yyyy-MM-dd"));
        tvXzzxz.setText(bean.getLivingAddr());
        tvDjzz.setText(bean.getRegisterAddress());
        // The second ID-number view shows the driver number from getDriverNum.
        tvSfzTwo.setText(bean.getDriverNum());

        tvZjcx.setText(bean.getSteerCarType());
        tvFzjg.setText("");
        tvJszzt.setText("");
        tvDabh.setText("");

        tvCclzrq.setText("");
        tvJszrq.setText("");
        tvCertiNum.setText(bean.getCertiNum());
        // The certificate sub-code view shows getQualificationType.
        tvCertiSubCode.setText(bean.getQualificationType());

        tvPrintDate.setText(TimeUtils.StringFormat(bean.getPrintDate(), "yyyy-MM-dd HH:mm:ss"));
        tvValidDateEnd.setText(TimeUtils.StringFormat(bean.getValidDateEnd(), "yyyy-MM-dd HH:mm:ss"));
        tvComId.setText("");

        // In the enterprise block only the join date comes from the bean; the other nine views are
        // set to empty strings.
        mTvCheckFirmJoinDate.setText(bean.getEnterpriseFirstTime());
        mTvCheckFirmOutdate.setText("");
        mTvEconomicsType.setText("");
        mTvFirmName.setText("");
        mTvRegisterLand.setText("");
        mTvContactAddress.setText("");
        mTvLawPerson.setText("");
        mTvLawPersonNumber.setText("");
        mTvContactPerson.setText("");
        mTvContactPhone.setText("");

    }
}
