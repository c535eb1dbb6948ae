/*
 * Shows one intercept or audit report for a selected warning item. newInstance packs the item and
 * a finish flag into the arguments, and initArgs reads them back. initWidget sets the toolbar and
 * the labels chosen by type, then gets the activity-scoped FenceRailViewModel, which initData
 * needs to request the report by the item's id. The loaded report is kept in bean so that a tap on
 * the vehicle photo can open it full screen. The finish flag decides whether leaving closes the
 * whole activity or only goes back one step.
 */
package com.evnovo.highwayplatform.ui.fence.record;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.waring.InterceptAuditReportBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.WaringItemBeen;
import com.evnovo.highwayplatform.viewmodel.FenceRailViewModel;
import com.evnovo.highwayplatform.widget.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 拦截明细和稽查明细的界面
 */
public class InterceptAuditReportFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_carNumber)
    TextView mTvCarNumber;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.edit_address)
    EditText mEditAddress;
    @BindView(R.id.iv_uploadPic)
    ImageView mIvUploadPic;
    @BindView(R.id.tv_synUser)
    TextView mTvSynUser;
    @BindView(R.id.edit_allWeight)
    EditText mEditAllWeight;
    @BindView(R.id.edit_overWeight)
    EditText mEditOverWeight;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    //0 拦截
    //1 稽查
    int type;
    private FenceRailViewModel mViewModel;
    private WaringItemBeen idBean;
    private InterceptAuditReportBean bean;
    private String eventId;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.ll_synUser)
    LinearLayout llSynUser;
    @BindView(R.id.text_time)
    TextView textTime;
    private boolean isFinish = false;

    /**
     * The bean must really be a WaringItemBeen, since initArgs casts it back to that type;
     * isFinish set to true makes both the toolbar arrow and the back key finish the host activity.
     */
    public static InterceptAuditReportFragment newInstance(Serializable bean, boolean isFinish) {
        InterceptAuditReportFragment fragment = new InterceptAuditReportFragment();
        Bundle args = new Bundle();
        args.putSerializable("idBean", bean);
        args.putBoolean("isFinish",isFinish);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Precondition: the arguments must carry an idBean, because initWidget and initData both
        // call getId on it.
        idBean = (WaringItemBeen) bundle.getSerializable("idBean");
        isFinish = bundle.getBoolean("isFinish");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_inspection_detail_report;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);


        eventId = idBean.getId();
        // initToolbarNav sets its own icon and listener first; the next call then replaces only
        // the icon with ico_back_b, so this order keeps the listener but shows the later icon.
        initToolbarNav(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ico_back_b);
        mToolbar.setTitle("");
        // Only 0 and 1 change the title and labels; any other value leaves the texts the layout
        // defines.
        if (type == 0) {
            mTxtTitle.setText("拦截报告");
            tvUser.setText("拦截人员");
            textTime.setText("拦截时间");
        } else if (type == 1) {
            mTxtTitle.setText("稽查报告");
            tvUser.setText("稽查人员");
            textTime.setText("稽查时间");
        }
        // Scoped to the hosting activity, so any fragment that asks the same activity for
        // FenceRailViewModel gets this instance.
        mViewModel = new ViewModelProvider(_mActivity).get(FenceRailViewModel.class);
    }


    @Override
    protected void initData() {
        super.initData();
        // The observer is bound to this fragment's lifecycle; on failure Factory.decodeRspCode
        // handles the response and the views keep whatever they showed before.
        mViewModel.getInterceptAuditReport(idBean.getId()).observe(this, modelRsp -> {
            if (modelRsp.success()) {
                showInfo(modelRsp.getData());
            } else {
                Factory.decodeRspCode(modelRsp);
            }
        });
    }

    private void showInfo(InterceptAuditReportBean data) {
        // Stored so onClick can read the photo URL once the report has arrived.
        bean = data;
        mTvCarNumber.setText(data.getCarNo());
        mTvName.setText(data.getInterceptPersonName());
        List<String> users = new ArrayList<>();
        // Co-worker names are collected in list order and joined by StringUtils.listToString, so
        // two persons give a two-entry list.
        for (int i = 0; i < data.getSynergyPersonList().size(); i++) {
            users.add(data.getSynergyPersonList().get(i).getSynergyName());
        }
        mTvSynUser.setText(StringUtils.listToString(users));
        // Zero or negative weights show "--" instead of a number; a positive value is printed
        // through %s, that is, in its plain string form.
        if (data.getTotalWeight() > 0) {
            mEditAllWeight.setText(String.format("%s", data.getTotalWeight()));
        } else {
            mEditAllWeight.setText("--");
        }

        if (data.getOverrunWeight() > 0) {
            mEditOverWeight.setText(String.format("%s", data.getOverrunWeight()));
        } else {
            mEditOverWeight.setText("--");
        }

        mTvTime.setText(data.getInterceptTime());
        mEditAddress.setText(data.getInterceptLocation());

        // The photo goes into the same image view that onClick later opens in the viewer.
        ImageLoaderUtil.loadImage(_mActivity, data.getCarHeadPhoto(), mIvUploadPic);

    }

    @OnClick(R.id.iv_uploadPic)
    public void onClick() {
        // Before the report arrives, or when it has no photo URL, a tap does nothing.
        if (bean == null || StringUtils.isBlank(bean.getCarHeadPhoto())) {
            return;
        }
        // XPopup opens a full-screen viewer that starts from mIvUploadPic, with ImageLoader
        // fetching the URL.
        new XPopup.Builder(_mActivity)
                .asImageViewer(mIvUploadPic, bean.getCarHeadPhoto(), new ImageLoader()).show();
    }
    /**
     * Replaces the base navigation so the toolbar arrow follows isFinish: when set it finishes the
     * activity, otherwise it uses the activity's normal back handling.
     */
    @Override
    protected void initToolbarNav(Toolbar toolbar) {
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isFinish){
                        _mActivity.finish();
                    }else {
                        _mActivity.onBackPressed();
                    }
                }
            });
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press after the activity is finished; false lets the
        // default back handling run.
        if (isFinish){
            _mActivity.finish();
            return true;
        }
        return false;
    }

    @Override
    protected void onRetry() {

    }
}
