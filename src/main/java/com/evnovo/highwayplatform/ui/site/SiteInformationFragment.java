/*
 * Shows one station's details, chosen by a station code passed in the fragment arguments.
 * newInstance stores the code, initArgs reads it into dataId, and initWidget sets up the toolbar
 * and the view model and registers this fragment as the observer. requestData asks SiteViewModel
 * for the station; it relies on mViewModel having been created in initWidget. onChanged turns the
 * answer into header and label/value rows for the inherited mAdapter. It also keeps the photo, so
 * that tapping it opens a full-screen viewer.
 */
package com.evnovo.highwayplatform.ui.site;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.common.CommonTableBean;
import com.evnovo.highwayplatform.model.bean.road.AttachFileBean;
import com.evnovo.highwayplatform.model.bean.search.SiteQueryBean;
import com.evnovo.highwayplatform.model.bean.site.SiteInfoBean;
import com.evnovo.highwayplatform.ui.base.OverRunCommonInfoFragment;
import com.evnovo.highwayplatform.viewmodel.SiteViewModel;
import com.evnovo.highwayplatform.widget.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 站点基础信息
 */
public class SiteInformationFragment extends OverRunCommonInfoFragment implements Observer<RspModel<SiteInfoBean>> {

    /**
     * Bundle key that is shared by newInstance when writing and initArgs when reading.
     */
    private static final String RECORD_CODE = "Code";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    private String dataId;
    private SiteViewModel mViewModel;
    /**
     * Stays null until the first successful response, which is why the photo click handler checks
     * it.
     */
    private AttachFileBean showPhoto;

    public static SiteInformationFragment newInstance(String recordCode) {
        Bundle args = new Bundle();
        args.putString(RECORD_CODE, recordCode);
        SiteInformationFragment fragment = new SiteInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_site_information;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Bundle.getString gives null if newInstance was not used to create the fragment.
        dataId = bundle.getString(RECORD_CODE);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        initToolbarNav(mToolbar);
        // The toolbar's own title is cleared so that only mTxtTitle shows the heading, which means
        // station information.
        mToolbar.setTitle(null);
        mTxtTitle.setText("站点信息");

        mViewModel = new ViewModelProvider(this).get(SiteViewModel.class);
        // Observing with this fragment as the lifecycle owner means updates arrive only while the
        // fragment is active; each one goes to onChanged.
        mViewModel.siteInfo.observe(this, this);
        ivPhoto.setOnClickListener(v -> {
            // 照片尚未加载时不打开预览
            if (showPhoto != null && StringUtils.isNotBlank(showPhoto.getPath())) {
                new XPopup.Builder(getContext())
                        .asImageViewer(ivPhoto, showPhoto.getPath(), new ImageLoader())
                        .show();
            }
        });
    }

    @Override
    protected void requestData() {
        // Looks the station up by the code from the arguments; the result comes back through
        // siteInfo to onChanged.
        mViewModel.findByStationCode(dataId);
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void onChanged(RspModel<SiteInfoBean> siteInfoBeanRspModel) {
        // Called before the success check, so the loading state ends whether or not the server
        // reports success.
        showSuccess();
        if (siteInfoBeanRspModel.success()) {
            SiteInfoBean data = siteInfoBeanRspModel.getData();
            SiteQueryBean sysStation = data.getSysStation();
            showPhoto = data.getShowPhoto();
            // Loads the station photo into ivPhoto with corners rounded by 20dp.
            ImageLoaderUtil.loadImage(_mActivity, showPhoto.getPath(), ivPhoto, RequestOptions.bitmapTransform(new RoundedCorners(VersionUtils.dp2px(20))));
            List<CommonTableBean> commonTableBeans = new ArrayList<>();
            // The first row is a header with an icon, the title meaning basic information, and
            // type 1. Every row after it is a label and value pair.
            commonTableBeans.add(new CommonTableBean(R.drawable.ico_jbxx, "基本信息", 1));
            commonTableBeans.add(new CommonTableBean("站点名称", sysStation.getStationName()));
            commonTableBeans.add(new CommonTableBean("站点编码", sysStation.getStationCode()));
            // Coded fields are turned into display names by looking them up in DbDao under the
            // category named in the first argument. The numeric station type is converted to a
            // string first.
            commonTableBeans.add(new CommonTableBean("站点类型", DbDao.getCategoryCodeOneName("站点类型", String.valueOf(sysStation.getStationType()))));
            commonTableBeans.add(new CommonTableBean("行政等级", DbDao.getCategoryCodeOneName("行政等级", sysStation.getAdminstrativeLevel())));
            commonTableBeans.add(new CommonTableBean("检测方向", DbDao.getCategoryCodeOneName("检测方向", sysStation.getSenseDirection())));
            commonTableBeans.add(new CommonTableBean("站长", sysStation.getStationMaster()));
            commonTableBeans.add(new CommonTableBean("联系电话", sysStation.getTelephone()));
            commonTableBeans.add(new CommonTableBean("分管部门", data.getBranchdDeptName()));
            commonTableBeans.add(new CommonTableBean("直属部门", data.getDirectDeptName()));
            commonTableBeans.add(new CommonTableBean("所在桩号", sysStation.getStakeMark()));
            commonTableBeans.add(new CommonTableBean("所在路段", sysStation.getRoad()));
            commonTableBeans.add(new CommonTableBean("所在地市", sysStation.getAreaCity()));
            commonTableBeans.add(new CommonTableBean("所属区县", sysStation.getAreaCounty()));
            mAdapter.setNewInstance(commonTableBeans);
        } else {
            // A response marked as failed is handed to Factory to interpret its code, and the
            // table is left unchanged.
            Factory.decodeRspCode(siteInfoBeanRspModel);
        }
    }
}
