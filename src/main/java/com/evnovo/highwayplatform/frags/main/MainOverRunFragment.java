package com.evnovo.highwayplatform.frags.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.FileUtil;
import com.evnovo.dc.utils.LoggerCommon;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.AxisWeightMapActivity;
import com.evnovo.highwayplatform.activies.InspectionControlActivity;
import com.evnovo.highwayplatform.activies.LawContentActivity;
import com.evnovo.highwayplatform.adapter.HomeAdapter;
import com.evnovo.highwayplatform.common.MenuType;
import com.evnovo.highwayplatform.common.OverRunMenuType;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.RecognizeCarUtils;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.helper.UserBtnHelper;
import com.evnovo.highwayplatform.factory.helper.UserPowerBtnHelper;
import com.evnovo.highwayplatform.frags.broken.SearchBrokenListFragment;
import com.evnovo.highwayplatform.frags.casecar.CarWeightListFragment;
import com.evnovo.highwayplatform.frags.casem.CaseIsDealtWithFragment;
import com.evnovo.highwayplatform.frags.control.InspectionControlFragment;
import com.evnovo.highwayplatform.frags.control.MyControlTaskListFragment;
import com.evnovo.highwayplatform.frags.letters.EvidenceListFragment;
import com.evnovo.highwayplatform.frags.overrun.PunishRecordListFragment;
import com.evnovo.highwayplatform.frags.overrun.SimpleScannerFragment;
import com.evnovo.highwayplatform.frags.search.LargePermitQueryFragment;
import com.evnovo.highwayplatform.frags.search.SearchCarInfoFragment;
import com.evnovo.highwayplatform.frags.search.SearchDriverDataFragment;
import com.evnovo.highwayplatform.frags.search.SearchOwnerDataFragment;
import com.evnovo.highwayplatform.frags.work.CompanyListFragment;
import com.evnovo.highwayplatform.model.bean.HomeIconBen;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.control.InspectionItemBean;
import com.evnovo.highwayplatform.model.bean.flow.FlowLawItemBean;
import com.evnovo.highwayplatform.model.bean.law.LawContentBean;
import com.evnovo.highwayplatform.model.bean.user.UserBtnBean;
import com.evnovo.highwayplatform.model.bean.user.UserMenuBean;
import com.evnovo.highwayplatform.model.bean.worksupervision.WorkSupervisionItemBean;
import com.evnovo.highwayplatform.service.gps.WorkService;
import com.evnovo.highwayplatform.ui.ShearingSection.ShearingActivity;
import com.evnovo.highwayplatform.ui.clockduty.ClockTabFragment;
import com.evnovo.highwayplatform.ui.fence.record.MonitorWaringFragment;
import com.evnovo.highwayplatform.ui.fence.record.MyTaskFragment;
import com.evnovo.highwayplatform.ui.fence.record.MyTaskRecordFragment;
import com.evnovo.highwayplatform.ui.fence.trace.CarTraceSearchFragment;
import com.evnovo.highwayplatform.ui.flowlaw.FlowLawFragment;
import com.evnovo.highwayplatform.ui.overrun.OverRunRecordFragment;
import com.evnovo.highwayplatform.ui.overrunpermissionquery.OverrunPermissionQueryFragment;
import com.evnovo.highwayplatform.ui.roadMaintanance.RoadMaintenanceFragment;
import com.evnovo.highwayplatform.ui.site.SiteQueryFragment;
import com.evnovo.highwayplatform.ui.user.LawEnforcementPersonnelInformationFragment;
import com.evnovo.highwayplatform.ui.videoSurveillance.VideoMonitoringFragment;
import com.evnovo.highwayplatform.ui.worksupervision.WorkSupervisionFragment;
import com.evnovo.highwayplatform.viewmodel.MainMenuViewModel;
import com.evnovo.highwayplatform.viewmodel.WorkSupervisionViewModel;
import com.evnovo.highwayplatform.widget.uniapp.MySplashView;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目主页
 **/
public class MainOverRunFragment extends PresenterFragment {

    @BindView(R.id.tv_head_title)
    TextView mTvHeadTitle;
    @BindView(R.id.mRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.iv_scanner)
    ImageView mIvScanner;
    @BindView(R.id.ll_scanner)
    LinearLayout llScanner;

    private MainMenuViewModel mModel;
    private HomeAdapter mAdapter;

    private final List<Integer> images = new ArrayList<>();
    private final List<com.evnovo.highwayplatform.model.bean.HomeIconBen> list = new ArrayList<>(20);

    private static final String TAG_BROKEN_NORMAL = "普通公路失信清单";
    private static final String TAG_INTERCEPT_MAP = "interceptMap";
    private static final String TAG_RECORD = "record";
    private static final String TAG_PHONE = "phone";
    private static final String TAG_RECOGNIZE_CAR = "recognizeCar";
    private static final String TAG_LAW_DETAIL = "lawDetail";

    public static MainOverRunFragment newInstance() {
        Bundle args = new Bundle();
        MainOverRunFragment fragment = new MainOverRunFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_main_over_run;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        EventBus.getDefault().register(this);

        mBanner.setAdapter(new BannerImageAdapter<Integer>(images) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                ImageLoaderUtil.loadImage(_mActivity, data, holder.imageView);
            }
        }).addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(_mActivity));

        ImageLoaderUtil.loadImage(_mActivity, R.drawable.ico_scanner, mIvScanner);

        mTvHeadTitle.setText(String.format("%s治超联网管理信息系统", Account.getAreaName()));


        GridLayoutManager layoutManager = new GridLayoutManager(_mActivity, 4);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new HomeAdapter(list, _mActivity);
        recyclerView.setAdapter(mAdapter);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 菜单项占一列，分组标题占满整行
                return mAdapter.getItemViewType(position) == 2 ? 1 : 4;
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override

            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                switch (((HomeIconBen) adapter.getData().get(position)).getUserRole()) {
                    case 1:
                        startBrotherFragment(OverRunRecordFragment.newInstance("公路超限检测站", OverRunMenuType.highway));
                        break;
                    case 2:
                        startBrotherFragment(OverRunRecordFragment.newInstance("不停车检测系统", OverRunMenuType.offSite));
                        break;
                    case 3:
                        startBrotherFragment(OverRunRecordFragment.newInstance("高速出入口", OverRunMenuType.high_speed_enter));
                        break;
                    case 5:
                        startBrotherFragment(OverRunRecordFragment.newInstance("重点货运源头站", OverRunMenuType.source));
                        break;
                    case 6:// 轴重
                        AxisWeightMapActivity.show(_mActivity);
                        break;
                    case 19:// 源头企业查询
                        startBrotherFragment(CompanyListFragment.newInstance());
                        break;
                    case 7://失信清单查询
                        if (TimeUtils.isFastClick())
                            return;

                        List<String> typeList = new ArrayList<>();
                        if (UserPowerBtnHelper.containsKey(MenuType.broken_normal.value()))
                            typeList.add(TAG_BROKEN_NORMAL);
                        if (UserPowerBtnHelper.containsKey(MenuType.broken_speed.value()))
                            typeList.add("高速失信清单");
                        if (typeList.size() == 0)
                            return;
                        new XPopup.Builder(_mActivity).asCenterList("请选择一项", typeList.toArray(new String[0]),
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, final String text) {
                                        if (TAG_BROKEN_NORMAL.equals(text))
                                            startBrotherFragment(SearchBrokenListFragment.newInstance(1));
                                        else
                                            startBrotherFragment(SearchBrokenListFragment.newInstance(2));
                                    }
                                }).show();
                        break;
                    case 12:// 处罚案件审核
                        startBrotherFragment(CaseIsDealtWithFragment.newInstance());
                        break;
                    case 13://处罚记录查询
                        startBrotherFragment(PunishRecordListFragment.newInstance());
                        break;
                    case 15:
                        startBrotherFragment(EvidenceListFragment.newInstance());
                        break;
                    case 33://检超管理-大件运输许可查询
                        startBrotherFragment(LargePermitQueryFragment.newInstance());
                        break;
                    case 10://检超管理-车辆重量信息
                        startBrotherFragment(CarWeightListFragment.newInstance());
                        break;


                    case 47:// 治超工作督查
                        startBrotherFragment(WorkSupervisionFragment.newInstance());
                        break;
                    case 48:// 值班打卡
                        startBrotherFragment(ClockTabFragment.newInstance());
                        break;

                    case 41:// 超限预警
                        startBrotherFragment(MonitorWaringFragment.newInstance());
                        break;
                    case 20:// 法律法规
                        String path = "/pages/flfg/index";
                        startUniApp(path);
                        break;
                    case 21:// 地图分析
                        String path2 = "/pages/mapControl/analyze";
                        startUniApp(path2);
                        break;
                    case 22:// 超限统计
                        String path3 = "/pages/tjfx/all/all";
                        startUniApp(path3);
                        break;
                    case 23:// 案件统计
                        String path5 = "/pages/tjfx/all/caseEnd";
                        startUniApp(path5);
                        break;
                    case 24:// 在线率统计
                        String path6 = "/pages/tjfx/all/onLine";
                        startUniApp(path6);
                        break;

                    case 30:
                        String path7 = "/pages/sourceCar/index?title=源头过车";
                        startUniApp(path7);
                        break;
                    case 31:
                        String path8 = "/pages/companyWarn/index";
                        startUniApp(path8);
                        break;
                    case 52:// 电子围栏
                        String path9 = "/pages/fence/list";
                        startUniApp(path9, true);
                        break;


                    case 40:// 一超四罚
                        ShearingActivity.show(_mActivity);
                        break;

                    case 43://我的任务
                        startBrotherFragment(MyTaskFragment.newInstance());
                        break;

                    case 39:// 流动执法
                        startBrotherFragment(FlowLawFragment.newInstance());
                        break;

                    case 44://任务记录
                        startBrotherFragment(MyTaskRecordFragment.newInstance());
                        break;

                    case 45://超限许可查询
                        startBrotherFragment(OverrunPermissionQueryFragment.newInstance());
                        break;

                    case 51://轨迹查询
                        startBrotherFragment(CarTraceSearchFragment.newInstance(null));
                        break;


                    case 16://车辆查询
                        startBrotherFragment(SearchCarInfoFragment.newInstance());
                        break;
                    case 17://人员查询
                        startBrotherFragment(SearchDriverDataFragment.newInstance());
                        break;
                    case 18://企业查询
                        startBrotherFragment(SearchOwnerDataFragment.newInstance());
                        break;
                    case 53://公路养护
                        startBrotherFragment(RoadMaintenanceFragment.newInstance());
                        break;
                    case 34://站点信息查询
                        startBrotherFragment(SiteQueryFragment.newInstance());
                        break;
                    case 35://执法人员信息管理
                        startBrotherFragment(LawEnforcementPersonnelInformationFragment.newInstance());
                        break;
                    case 36://视频监控
                        startBrotherFragment(VideoMonitoringFragment.newInstance());
                        break;
                    case 54://车辆黑名单
                        String path22 = "/pages/search/searchBlackList";
                        startUniApp(path22);
                        break;
                    case 46://违法车辆查询
                        String path23 = "/pages/breakLawCar/breakLawCar";
                        startUniApp(path23);
                        break;
                    case 27:
                        startBrotherFragment(InspectionControlFragment.newInstance());
                        break;
                    case 28:
                        startBrotherFragment(MyControlTaskListFragment.newInstance());
                        break;
                    default:
                        break;
                }


            }
        });


        mModel = new ViewModelProvider(_mActivity).get(MainMenuViewModel.class);
        workSupervisionViewModel = new ViewModelProvider(_mActivity).get(WorkSupervisionViewModel.class);
        geFlowIdByAccount();
        getWorkIdByAccount();
    }

    private void startUniApp(String path) {
        startUniApp(path, false);
    }

    private void startUniApp(String path, boolean isGTS) {
        String userInfo = SharedPreferencesUtil.getInstance().getString("USER_INFO");

        try {
            UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
            configuration.splashClass = MySplashView.class;
            configuration.extraData.put("userInfo", userInfo);
            configuration.extraData.put("serverUrl", "http://203.0.113.10:10090/");
            configuration.extraData.put("path", path);
            configuration.path = path;
            DCUniMPSDK.getInstance().openUniMP(_mActivity, "__UNI__ED275DE", configuration);


            if (isGTS) {
                WorkService.updateMinuteGspTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.show("okgo", e.toString());
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mModel.getListByUserMenu().observe(this, rspModel -> {
            List<UserMenuBean> alist;
            if (rspModel.success()) {
                if ((alist = rspModel.getData()) != null && alist.size() == 0) {
                    showEmptyView();
                } else {
                    UserPowerBtnHelper.clearAll();
                    if (alist != null) {
                        getNode(alist);
                        getMainIcon();
                    }
                }
            } else {
                Factory.decodeRspCode(rspModel);
            }
        });

        mModel.getPermissionByBtn().observe(this, model -> {
            List<UserBtnBean> listBean;
            if (model.success() && (listBean = model.getData()) != null) {
                UserBtnHelper.addList(listBean);
            }
        });
    }

    /**
     * 查询当前账号进行中的流动稽查任务并保存其状态
     */
    private void geFlowIdByAccount() {
        mModel.geFlowIdByAccount().observe(this, rspModel -> {
            if (rspModel.success()) {
                FlowLawItemBean itemBean = rspModel.getData();
                if (itemBean.getId() > 0) {
                    SharedPreferencesUtil.getInstance().putBoolean("flow_is_start_inspect", true);
                    SharedPreferencesUtil.getInstance().putLong("flow_inspected", itemBean.getId());
                } else {
                    SharedPreferencesUtil.getInstance().putBoolean("flow_is_start_inspect", false);
                    SharedPreferencesUtil.getInstance().putLong("flow_inspected", 0L);
                }

            } else {
                Factory.decodeRspCode(rspModel);
            }
        });
    }

    private WorkSupervisionViewModel workSupervisionViewModel;

    private void getWorkIdByAccount() {
        workSupervisionViewModel.getWorkSupervisionIdLiveData("");
    }

    private void startBrotherFragment(SupportFragment targetBrotherFragment) {
        MainMenuFragment fragment = (MainMenuFragment) getParentFragment();
        if (fragment != null)
            fragment.startBrotherFragment(targetBrotherFragment);
    }

    private void getNode(List<UserMenuBean> menuList) {
        for (UserMenuBean bean : menuList) {
            UserPowerBtnHelper.putValue(bean.getHref(), bean.getName());
            if (bean.getChildren().size() > 0)
                getNode(bean.getChildren());
        }
    }

    private void getMainIcon() {
        showSuccess();
        list.clear();

        if (UserPowerBtnHelper.containsKey(MenuType.over_run.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(1, "超限检测", 0, 0));
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "公路超限检测",
                    R.drawable.ico_glcx, 1));
        }

        // 不停车检测系统
        if (UserPowerBtnHelper.containsKey(MenuType.off_site.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "不停车检测", R.drawable.ico_btcjc,
                    2));

        // 高速出入口
        if (UserPowerBtnHelper.containsKey(MenuType.highway_enter.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "高速出入口",
                    R.drawable.ico_gscrk, 3));

        // 源头企业
        if (UserPowerBtnHelper.containsKey(MenuType.freight_source.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "源头企业",
                    R.drawable.ico_ytqy, 5));

        // 证据登记
        if (UserPowerBtnHelper.containsKey(MenuType.notify_message.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "证据登记",
                    R.drawable.ico_notice, 15));

        // 处罚记录查询
        if (UserPowerBtnHelper.containsKey(MenuType.punish_car.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "处罚记录查询",
                    R.drawable.ico_aj_ajms, 13));

        // 车辆重量信息
        if (UserPowerBtnHelper.containsKey(MenuType.car_weight.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "车辆重量信息",
                    R.drawable.ico_jcz, 10));

        // 轴重
        list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "轴重", R.drawable.ico_jcz, 6));





        list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(1, "信息查询", 0, 0));
        // 违法车辆查询
        list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "违法车辆查询",
                R.drawable.ico_wfcl, 46));

        // 超限许可查询
        list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "超限许可查询",
                R.drawable.ico_cxxk, 45));

        // 大件许可查询
        if (UserPowerBtnHelper.containsKey(MenuType.large_permit_query.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "大件许可查询",
                    R.drawable.ico_cxxk, 33));


        // 处罚案件审核
        if (UserPowerBtnHelper.containsKey(MenuType.case_audit.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "处罚案件审核",
                    R.drawable.ico_ycsf, 12));

        // 一超四罚查询
        if (UserPowerBtnHelper.containsKey(MenuType.TICKET_MANAGEMENT.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "一超四罚查询",
                    R.drawable.ico_ycsf, 40));


        if (UserPowerBtnHelper.containsKey(MenuType.broken_normal.value())
                || UserPowerBtnHelper.containsKey(MenuType.broken_speed.value())) {
            // 失信清单查询
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "失信清单查询", R.drawable.ico_glsx,
                    7));
        }
        if (UserPowerBtnHelper.containsKey(MenuType.car_query.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "车辆查询", R.drawable.analysis_flow,
                    16));
        if (UserPowerBtnHelper.containsKey(MenuType.person_query.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "人员查询", R.drawable.ico_home_jcbk,
                    17));
        if (UserPowerBtnHelper.containsKey(MenuType.company_query.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "企业查询", R.drawable.ico_jsyxx,
                    18));
        if (UserPowerBtnHelper.containsKey(MenuType.source_query.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "源头企业查询", R.drawable.ico_source_s,
                    19));


        if (UserPowerBtnHelper.containsKey(MenuType.SITE_MANAGEMENT.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "站点信息查询", R.drawable.ico_source_s,
                    34));
        }

        if (UserPowerBtnHelper.containsKey(MenuType.PERSONNEL_MANAGEMENT.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "执法人员查询", R.drawable.ico_zfry,
                    35));
        }

        //通用模块
        list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(1, "通用模块", 0, 0));

        if (UserPowerBtnHelper.containsKey(MenuType.PERSONNEL_MANAGEMENT.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "公路养护", R.drawable.ico_glyh,
                    53));
        }

        if (UserPowerBtnHelper.containsKey(MenuType.VIDEO_MONITORING.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "视频监控", R.drawable.ico_fxcjcd,
                    36));
        }

        if (UserPowerBtnHelper.containsKey(MenuType.VEHICLE_MANAGEMENT.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "车辆黑名单", R.drawable.ico_glyh,
                    54));
        }
        list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "法律法规", R.drawable.ico_h_flfg,
                20));


        list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(1, "围栏布控", 0, 0));
        if (UserPowerBtnHelper.containsKey(MenuType.fence_setting.value())) {
            // 围栏管理
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "围栏管理", R.drawable.ico_rwjl,
                    52));
        }



        //预警监控
        if (UserPowerBtnHelper.containsKey(MenuType.inspection_control.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "超限预警", R.drawable.ico_cxyj,
                    41));


            // 轨迹查询
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "轨迹查询", R.drawable.ico_gjcx,
                    51));
            // 我的任务
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "我的任务", R.drawable.ico_wdrw,
                    43));
            // 任务记录
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "任务记录", R.drawable.ico_rwjl,
                    44));
            // 布控任务
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "布控任务", R.drawable.ico_home_jcbk,
                    27));
            // 我的布控任务
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "我的布控任务", R.drawable.ico_wdrw,
                    28));

        }
        list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(1, "工作监督", 0, 0));
        //流动执法
        if (UserPowerBtnHelper.containsKey(MenuType.FLOW_LAW_ENFORCEMENT.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "流动执法", R.drawable.ico_ldzf,
                    39));
        }

        //工作督查
        if (UserPowerBtnHelper.containsKey(MenuType.INSPECTION_PLAN.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "治超工作督查", R.drawable.ico_zcgzdc,
                    47));
        }

        //值班打卡
        if (UserPowerBtnHelper.containsKey(MenuType.TOGETHER_CHECK.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "值班打卡", R.drawable.ico_fxczf,
                    48));
        }


        // 统计分析
        list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(1, "统计分析", 0, 0));

        //地图分析
        if (UserPowerBtnHelper.containsKey(MenuType.MAP_ANALYSIS.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "地图分析", R.drawable.ico_xczc,
                    21));
        }


        //超限统计
        if (UserPowerBtnHelper.containsKey(MenuType.COUNT_OVER_RATE.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "超限统计", R.drawable.ico_gcdtj,
                    22));
        }

        list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "案件统计", R.drawable.ico_h_flfg,
                23));

        if (UserPowerBtnHelper.containsKey(MenuType.COUNT_SITE_ONLINE.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(2, "在线率统计", R.drawable.ico_fxcbb,
                    24));
        }


        mAdapter.setNewInstance(list);
    }

    @Override
    protected void initData() {
        super.initData();
        images.add(R.drawable.ico_banner1);
        images.add(R.drawable.ico_banner2);

        mBanner.setDatas(images);

        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(new IOnUniMPEventCallBack() {
            @Override
            public void onUniMPEventReceive(String appID, String event, Object data, DCUniMPJSCallback callback) {
                LoggerCommon.show("okgo", "onUniMPEventReceive    event=" + event);
                String jsonValue = Factory.getGson().toJson(data);
                if (TAG_INTERCEPT_MAP.equals(event)) {
                    InspectionItemBean bean = Factory.getGson().fromJson(jsonValue, InspectionItemBean.class);
                    InspectionControlActivity.show(_mActivity, 1, bean);
                } else if (TAG_RECORD.equals(event)) {
                    InspectionItemBean bean = Factory.getGson().fromJson(jsonValue, InspectionItemBean.class);
                    InspectionControlActivity.show(_mActivity, 2, bean);
                } else if (TAG_PHONE.equals(event)) {
                    String phone = (String) data;
                    if (StringUtils.isNotBlank(phone))
                        dealPhone(phone);
                } else if (TAG_RECOGNIZE_CAR.equals(event)) {
                    recognizeCar(callback);
                } else if (TAG_LAW_DETAIL.equals(event)) {
                    LawContentBean bean = Factory.getGson().fromJson(jsonValue, LawContentBean.class);
                    LawContentActivity.show(_mActivity, bean.getId(), bean.getTitle(), bean.getContent());
                }
            }
        });

        workSupervisionViewModel.workSupervisionIdLiveData.observe(this, new Observer<RspModel<WorkSupervisionItemBean>>() {
            @Override
            public void onChanged(RspModel<WorkSupervisionItemBean> itemBean) {
                if (itemBean.success()) {
                    WorkSupervisionItemBean workItemBean = itemBean.getData();
                    if (workItemBean.getId() > 0) {
                        SharedPreferencesUtil.getInstance().putBoolean("work_is_start_inspect", true);
                        SharedPreferencesUtil.getInstance().putLong("work_inspected", workItemBean.getId());
                    } else {
                        SharedPreferencesUtil.getInstance().putBoolean("work_is_start_inspect", false);
                        SharedPreferencesUtil.getInstance().putLong("work_inspected", 0L);
                    }
                } else {
                    Factory.decodeRspCode(itemBean);
                }
            }
        });
    }

    private DCUniMPJSCallback callback;

    private void recognizeCar(DCUniMPJSCallback callback) {
        if (TimeUtils.isFastClick())
            return;

        this.callback = callback;
        Intent intent = new Intent(_mActivity, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(Factory.app()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_GENERAL);
        _mActivity.startActivityForResult(intent, MainActivity.REQUEST_CAR_RECOGNIZE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String value) {
        if ("key_car_recognize".equals(value)) {
            if (this.callback == null)
                return;
            RecognizeCarUtils.INSTANCE.getCarNo(_mActivity, s -> {
                if (callback != null) {
                    Logger.show("okgo开始识别车牌", s);
                    callback.invoke(s);
                    callback = null;
                }
            });
        }
    }

    @Override
    public void dealPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnClick(R.id.ll_scanner)
    public void onViewClicked() {
        MainMenuFragment fragment = (MainMenuFragment) getParentFragment();
        fragment.startForResult(SimpleScannerFragment.newInstance(), SimpleScannerFragment.REQ_CODE);
    }
}
