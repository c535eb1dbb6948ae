/*
 * Shows the basic details of one company staff member. show() puts a PersonListItemBean into the
 * Intent, and initArgs reads it back and reports whether it arrived. initWidget sets the toolbar
 * title and the status bar style, and initData writes the bean's name, sex, ID number, phone and
 * job into the bound text views. showDetailContent dereferences the bean, so it depends on
 * initArgs having found it.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.jaeger.library.StatusBarUtil;
import com.evnovo.dc.common.app.ToolbarActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.source.PersonListItemBean;

public class ShowUsersDetailActivity extends ToolbarActivity{

    /**
     * This key is shared by show() and initArgs.
     */
    public static final String EVENT = "EVENT";

    @BindView(R.id.tv_name)
    TextView mTvName;    //姓名
    @BindView(R.id.tv_sex)
    TextView mTvSex;     //性别
    @BindView(R.id.tv_idCard)
    TextView mTvIdCard;    //身份证号
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.tv_linkAddress)
    TextView mTvLinkAddress;  //关联驳运站点

    private PersonListItemBean mItemBean = null ;

    public static void show(Context context, PersonListItemBean itembean){
        Intent intent = new Intent(context, ShowUsersDetailActivity.class);
        intent.putExtra(EVENT,itembean);
        context.startActivity(intent);
    }
    @Override
    protected boolean initArgs(Bundle bundle) {
        mItemBean = (PersonListItemBean) bundle.getSerializable(EVENT);
        // Returns false when no bean was passed under EVENT, so the base class can tell that the
        // arguments are missing.
        return mItemBean != null;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mToolbar.setTitle("企业人员基本信息");
        // This makes the status bar translucent with alpha 0, and light mode gives it dark icons.
        StatusBarUtil.setTranslucentForImageViewInFragment(this,0,null);
        StatusBarUtil.setLightMode(this);
    }

    @Override
    protected void initData() {
        super.initData();
        showDetailContent(mItemBean);
    }

    private void showDetailContent(PersonListItemBean detailContent) {
        mTvName.setText(detailContent.getUserName());
        // The stored sex value is turned into display text by StringUtils.getSexSign rather than
        // shown raw.
        mTvSex.setText(StringUtils.getSexSign(detailContent.getUserSexy()));
        mTvIdCard.setText(detailContent.getIdCard());
        mTvPhone.setText(detailContent.getPhone());
        mTvPosition.setText(detailContent.getJob());
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_show_users_detail;
    }
}
