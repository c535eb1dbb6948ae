/*
 * Builds the home screen: a banner, a title with the account's area name, a scanner shortcut and a
 * four-column grid of menu icons filtered by the user's permissions. initWidget wires the views,
 * the click dispatch and two activity-scoped view models. onSupportVisible observes the menu tree,
 * flattens it into UserPowerBtnHelper and has getMainIcon rebuild the grid from those keys. A
 * click opens a sibling fragment through the parent MainMenuFragment, an activity, or a
 * mini-program page through DCUniMPSDK. initData registers the SDK event callback that opens
 * native screens, dials or starts plate recognition; the plate is returned through EventBus.
 * initWidget must run before initData, because initData observes a view model that initWidget
 * assigns.
 */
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
import com.evnovo.highwayplatform.listener.HomeModel;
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

    /**
     * Header text; initWidget sets it to the account's area name followed by a fixed system title.
     */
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

    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with anything else in that
     * activity that asks for the same class; it supplies the menu, button-permission and flow-task
     * requests.
     */
    private MainMenuViewModel mModel;
    /**
     * Grid adapter; its view type decides each cell's span width, and its data is what the click
     * listener indexes by position.
     */
    private HomeAdapter mAdapter;

    /**
     * Drawable resource IDs for the banner; the banner adapter is built over this same list in
     * initWidget, and initData appends the IDs and calls setDatas.
     */
    private final List<Integer> images = new ArrayList<>();
    /**
     * Menu rows for the grid, mixing full-width titles and one-cell entries; getMainIcon clears
     * and refills it and hands it to the adapter through setNewInstance.
     */
    private final List<com.evnovo.highwayplatform.model.bean.HomeIconBen> list = new ArrayList<>(20);

    /**
     * Used both as the popup label and as the match in onSelect, so the two always agree; any
     * other selected text opens the high-speed list type.
     */
    private static final String TAG_BROKEN_NORMAL = "普通公路失信清单";
    /**
     * Event names sent by the mini program and matched in the SDK callback registered in initData.
     */
    private static final String TAG_INTERCEPT_MAP = "interceptMap";
    private static final String TAG_RECORD = "record";
    private static final String TAG_PHONE = "phone";
    private static final String TAG_RECOGNIZE_CAR = "recognizeCar";
    private static final String TAG_LAW_DETAIL = "lawDetail";

    /**
     * Creates the fragment with an empty arguments bundle; nothing is read back from it.
     */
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

    /**
     * No presenter is created; the data comes from the view models obtained in initWidget.
     */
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

        // Needed for onMessageEvent to receive the plate-recognition signal; it is paired with
        // unregister in onDestroyView, because EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);

        // Each banner page loads its drawable ID through ImageLoaderUtil;
        // addBannerLifecycleObserver ties the banner to this fragment's lifecycle, and the circle
        // indicator shows the current page.
        mBanner.setAdapter(new BannerImageAdapter<Integer>(images) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                ImageLoaderUtil.loadImage(_mActivity, data, holder.imageView);
            }
        }).addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(_mActivity));

        ImageLoaderUtil.loadImage(_mActivity, R.drawable.ico_scanner, mIvScanner);

        // For an area name such as "Example", the title becomes "Example" followed by the fixed
        // system name.
        mTvHeadTitle.setText(String.format("%s治超联网管理信息系统", Account.getAreaName()));


        // Four columns per row; the span lookup below lets title rows take the whole width.
        GridLayoutManager layoutManager = new GridLayoutManager(_mActivity, 4);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new HomeAdapter(list, _mActivity);
        recyclerView.setAdapter(mAdapter);
        // Example: with a title at position 0 and six entries after it, the title spans 4, the
        // entries fill a row of four and then a row of two, so the next title starts on a fresh
        // row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 菜单项占一列，分组标题占满整行
                return mAdapter.getItemViewType(position) == HomeIconBen.TYPE_CONTENT ? 1 : 4;
            }
        });
        // Every grid tap comes here, titles included; the item's role code selects the
        // destination.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override

            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Dispatches on the HomeModel code passed as the fourth HomeIconBen argument in
                // getMainIcon; title rows are built with 0 there, and a code with no matching case
                // falls to default and does nothing.
                switch (((HomeIconBen) adapter.getData().get(position)).getUserRole()) {
                    case HomeModel.over_run:
                        startBrotherFragment(OverRunRecordFragment.newInstance("公路超限检测站", OverRunMenuType.highway));
                        break;
                    case HomeModel.off_site:
                        startBrotherFragment(OverRunRecordFragment.newInstance("不停车检测系统", OverRunMenuType.offSite));
                        break;
                    case HomeModel.highway_enter:
                        startBrotherFragment(OverRunRecordFragment.newInstance("高速出入口", OverRunMenuType.high_speed_enter));
                        break;
                    case HomeModel.freight_source:
                        startBrotherFragment(OverRunRecordFragment.newInstance("重点货运源头站", OverRunMenuType.source));
                        break;
                    case HomeModel.axis_weight:// 轴重
                        AxisWeightMapActivity.show(_mActivity);
                        break;
                    case HomeModel.source_query:// 源头企业查询
                        startBrotherFragment(CompanyListFragment.newInstance());
                        break;
                    case HomeModel.broken_normal://失信清单查询
                        // A rapid repeated tap returns before the popup is built, so only one
                        // chooser opens.
                        if (TimeUtils.isFastClick())
                            return;

                        // Options follow the current permissions: either list type, both, or none;
                        // with none the tap returns silently without a popup.
                        List<String> typeList = new ArrayList<>();
                        if (UserPowerBtnHelper.containsKey(MenuType.broken_normal.value()))
                            typeList.add(TAG_BROKEN_NORMAL);
                        if (UserPowerBtnHelper.containsKey(MenuType.broken_speed.value()))
                            typeList.add("高速失信清单");
                        if (typeList.size() == 0)
                            return;
                        // Shows a centered single-choice list; the chosen text, not its position,
                        // decides which list type opens, so the order of the options does not
                        // matter.
                        new XPopup.Builder(_mActivity).asCenterList("请选择一项", typeList.toArray(new String[0]),
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, final String text) {
                                        if (TAG_BROKEN_NORMAL.equals(text))
                                            startBrotherFragment(SearchBrokenListFragment.newInstance(SearchBrokenListFragment.TYPE_NORMAL));
                                        else
                                            startBrotherFragment(SearchBrokenListFragment.newInstance(SearchBrokenListFragment.TYPE_SPEED));
                                    }
                                }).show();
                        break;
                    case HomeModel.my_case:// 处罚案件审核
                        startBrotherFragment(CaseIsDealtWithFragment.newInstance());
                        break;
                    case HomeModel.ico_punish_s://处罚记录查询
                        startBrotherFragment(PunishRecordListFragment.newInstance());
                        break;
                    case HomeModel.notify_message:
                        startBrotherFragment(EvidenceListFragment.newInstance());
                        break;
                    case HomeModel.large_permit_query://检超管理-大件运输许可查询
                        startBrotherFragment(LargePermitQueryFragment.newInstance());
                        break;
                    case HomeModel.car_weight://检超管理-车辆重量信息
                        startBrotherFragment(CarWeightListFragment.newInstance());
                        break;


                    case HomeModel.work_supervision:// 治超工作督查
                        startBrotherFragment(WorkSupervisionFragment.newInstance());
                        break;
                    case HomeModel.clock_duty:// 值班打卡
                        startBrotherFragment(ClockTabFragment.newInstance());
                        break;

                    case HomeModel.new_control_map:// 超限预警
                        startBrotherFragment(MonitorWaringFragment.newInstance());
                        break;
                    case HomeModel.law_list:// 法律法规
                        // Mini-program page path; startUniApp sends it both as the launch path and
                        // inside the extra data.
                        String path = "/pages/flfg/index";
                        startUniApp(path);
                        break;
                    case HomeModel.count_map:// 地图分析
                        String path2 = "/pages/mapControl/analyze";
                        startUniApp(path2);
                        break;
                    case HomeModel.count_overrun:// 超限统计
                        String path3 = "/pages/tjfx/all/all";
                        startUniApp(path3);
                        break;
                    case HomeModel.count_case:// 案件统计
                        String path5 = "/pages/tjfx/all/caseEnd";
                        startUniApp(path5);
                        break;
                    case HomeModel.count_online:// 在线率统计
                        String path6 = "/pages/tjfx/all/onLine";
                        startUniApp(path6);
                        break;

                    case HomeModel.source_car:
                        // The page title travels in the path's query string, so it also reaches
                        // the page through the extra data.
                        String path7 = "/pages/sourceCar/index?title=源头过车";
                        startUniApp(path7);
                        break;
                    case HomeModel.company_warn:
                        String path8 = "/pages/companyWarn/index";
                        startUniApp(path8);
                        break;
                    case HomeModel.new_control_fence:// 电子围栏
                        String path9 = "/pages/fence/list";
                        // The true flag makes startUniApp also call
                        // WorkService.updateMinuteGspTime after the mini program opens.
                        startUniApp(path9, true);
                        break;


                    // Opens an activity rather than a sibling fragment, so the parent fragment is
                    // not involved.
                    case HomeModel.shearing_section:// 一超四罚
                        ShearingActivity.show(_mActivity);
                        break;

                    case HomeModel.new_control_self://我的任务
                        startBrotherFragment(MyTaskFragment.newInstance());
                        break;

                    case HomeModel.flow_law:// 流动执法
                        startBrotherFragment(FlowLawFragment.newInstance());
                        break;

                    case HomeModel.new_control_intercept://任务记录
                        startBrotherFragment(MyTaskRecordFragment.newInstance());
                        break;

                    case HomeModel.overrun_permission://超限许可查询
                        startBrotherFragment(OverrunPermissionQueryFragment.newInstance());
                        break;

                    case HomeModel.fence_trace://轨迹查询
                        startBrotherFragment(CarTraceSearchFragment.newInstance(null));
                        break;


                    case HomeModel.car_query://车辆查询
                        startBrotherFragment(SearchCarInfoFragment.newInstance());
                        break;
                    case HomeModel.person_query://人员查询
                        startBrotherFragment(SearchDriverDataFragment.newInstance());
                        break;
                    case HomeModel.company_query://企业查询
                        startBrotherFragment(SearchOwnerDataFragment.newInstance());
                        break;
                    case HomeModel.road_maintenance://公路养护
                        startBrotherFragment(RoadMaintenanceFragment.newInstance());
                        break;
                    case HomeModel.site_query://站点信息查询
                        startBrotherFragment(SiteQueryFragment.newInstance());
                        break;
                    case HomeModel.law_enforcement_personnel_information://执法人员信息管理
                        startBrotherFragment(LawEnforcementPersonnelInformationFragment.newInstance());
                        break;
                    case HomeModel.video_monitoring://视频监控
                        startBrotherFragment(VideoMonitoringFragment.newInstance());
                        break;
                    case HomeModel.CAR_BLANK://车辆黑名单
                        String path22 = "/pages/search/searchBlackList";
                        startUniApp(path22);
                        break;
                    case HomeModel.law_car://违法车辆查询
                        String path23 = "/pages/breakLawCar/breakLawCar";
                        startUniApp(path23);
                        break;
                    case HomeModel.control_task:
                        startBrotherFragment(InspectionControlFragment.newInstance());
                        break;
                    case HomeModel.control_self:
                        startBrotherFragment(MyControlTaskListFragment.newInstance());
                        break;
                    // Codes with no case, including 0 on title rows, are ignored.
                    default:
                        break;
                }


            }
        });


        // Both view models are scoped to the activity; workSupervisionViewModel must be assigned
        // here, before getWorkIdByAccount below and before initData observes its LiveData.
        mModel = new ViewModelProvider(_mActivity).get(MainMenuViewModel.class);
        workSupervisionViewModel = new ViewModelProvider(_mActivity).get(WorkSupervisionViewModel.class);
        geFlowIdByAccount();
        getWorkIdByAccount();
    }

    /**
     * Opens a mini-program page without the extra WorkService update.
     */
    private void startUniApp(String path) {
        startUniApp(path, false);
    }

    private void startUniApp(String path, boolean isGTS) {
        // Raw user info saved under "USER_INFO", forwarded to the mini program unchanged so it can
        // act for the same user.
        String userInfo = SharedPreferencesUtil.getInstance().getString("USER_INFO");

        // Any exception from configuration or from opening is printed and logged only; no message
        // is shown, and the WorkService update below is skipped because it follows the open call.
        try {
            UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
            // Replaces the SDK's default splash with the app's own view while the mini program
            // loads.
            configuration.splashClass = MySplashView.class;
            configuration.extraData.put("userInfo", userInfo);
            // The server base address travels with the user info and path, so the mini program
            // receives everything it needs in one launch.
            configuration.extraData.put("serverUrl", "http://203.0.113.10:10090/");
            configuration.extraData.put("path", path);
            configuration.path = path;
            // Opens the fixed mini-program ID with the activity as context; the configuration path
            // picks the start page.
            DCUniMPSDK.getInstance().openUniMP(_mActivity, "__UNI__ED275DE", configuration);


            // Reached only if openUniMP returned without throwing.
            if (isGTS) {
                WorkService.updateMinuteGspTime();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.show("okgo", e.toString());
        }
    }

    /**
     * Each time the fragment becomes visible it registers observers for the user's menu tree and
     * button permissions; the menu result drives the icon grid.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mModel.getListByUserMenu().observe(this, rspModel -> {
            List<UserMenuBean> alist;
            // Three outcomes: success with an empty list shows the empty view and leaves the old
            // permissions in place; success with data clears, refills and rebuilds the grid;
            // success with null data clears the permissions but leaves the grid as it was.
            if (rspModel.success()) {
                if ((alist = rspModel.getData()) != null && alist.size() == 0) {
                    showEmptyView();
                } else {
                    // Cleared before getNode refills it, so keys from an earlier response cannot
                    // leave extra icons in the rebuilt grid.
                    UserPowerBtnHelper.clearAll();
                    if (alist != null) {
                        // getNode must finish before getMainIcon, since every containsKey check
                        // there reads what getNode stored.
                        getNode(alist);
                        getMainIcon();
                    }
                }
            } else {
                // Failed responses go to Factory.decodeRspCode; the grid and permissions are left
                // unchanged.
                Factory.decodeRspCode(rspModel);
            }
        });

        mModel.getPermissionByBtn().observe(this, model -> {
            List<UserBtnBean> listBean;
            // Button permissions are appended only on a successful response with non-null data;
            // other responses are ignored.
            if (model.success() && (listBean = model.getData()) != null) {
                UserBtnHelper.addList(listBean);
            }
        });
    }

    /**
     * 查询当前账号进行中的流动稽查任务并保存其状态
     */
    private void geFlowIdByAccount() {
        // The result is saved in SharedPreferences for other screens: an id above zero marks an
        // inspection in progress, e.g. id 15 stores true and 15, while 0 or a negative id stores
        // false and 0.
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

    /**
     * Assigned in initWidget; getWorkIdByAccount and the observer in initData both depend on that
     * assignment.
     */
    private WorkSupervisionViewModel workSupervisionViewModel;

    private void getWorkIdByAccount() {
        // Starts the lookup with an empty argument; the result arrives through
        // workSupervisionIdLiveData, which initData observes and saves under the "work_"
        // preference keys.
        workSupervisionViewModel.getWorkSupervisionIdLiveData("");
    }

    /**
     * Sibling screens are pushed by the parent MainMenuFragment, not by this child; with no parent
     * the call does nothing, and a parent of another type fails the cast.
     */
    private void startBrotherFragment(SupportFragment targetBrotherFragment) {
        MainMenuFragment fragment = (MainMenuFragment) getParentFragment();
        if (fragment != null)
            fragment.startBrotherFragment(targetBrotherFragment);
    }

    /**
     * Depth-first walk that stores every node's href as a permission key with its name, parents
     * before their children; a parent A with child B yields keys for A and then B.
     */
    private void getNode(List<UserMenuBean> menuList) {
        for (UserMenuBean bean : menuList) {
            UserPowerBtnHelper.putValue(bean.getHref(), bean.getName());
            if (bean.getChildren().size() > 0)
                getNode(bean.getChildren());
        }
    }

    /**
     * Rebuilds the whole grid from the permission keys: showSuccess leaves the empty state, the
     * list is cleared so a rebuild does not duplicate rows, and each section's entries are
     * appended in display order.
     */
    private void getMainIcon() {
        showSuccess();
        list.clear();

        // The first section title is added only with the over_run key; without it, the following
        // entries start the grid with no title above them.
        if (UserPowerBtnHelper.containsKey(MenuType.over_run.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_TITLE, "超限检测", 0, 0));
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "公路超限检测",
                    R.drawable.ico_glcx, HomeModel.over_run));
        }

        // 不停车检测系统
        if (UserPowerBtnHelper.containsKey(MenuType.off_site.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "不停车检测", R.drawable.ico_btcjc,
                    HomeModel.off_site));

        // 高速出入口
        if (UserPowerBtnHelper.containsKey(MenuType.highway_enter.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "高速出入口",
                    R.drawable.ico_gscrk, HomeModel.highway_enter));

        // 源头企业
        if (UserPowerBtnHelper.containsKey(MenuType.freight_source.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "源头企业",
                    R.drawable.ico_ytqy, HomeModel.freight_source));

        // 证据登记
        if (UserPowerBtnHelper.containsKey(MenuType.notify_message.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "证据登记",
                    R.drawable.ico_notice, HomeModel.notify_message));

        // 处罚记录查询
        if (UserPowerBtnHelper.containsKey(MenuType.punish_car.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "处罚记录查询",
                    R.drawable.ico_aj_ajms, HomeModel.ico_punish_s));

        // 车辆重量信息
        if (UserPowerBtnHelper.containsKey(MenuType.car_weight.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "车辆重量信息",
                    R.drawable.ico_jcz, HomeModel.car_weight));

        // 轴重
        list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "轴重", R.drawable.ico_jcz, HomeModel.axis_weight));





        // This and the later section titles are added unconditionally, so a title can appear with
        // no entries beneath it.
        list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_TITLE, "信息查询", 0, 0));
        // 违法车辆查询
        list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "违法车辆查询",
                R.drawable.ico_wfcl, HomeModel.law_car));

        // 超限许可查询
        list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "超限许可查询",
                R.drawable.ico_cxxk, HomeModel.overrun_permission));

        // 大件许可查询
        if (UserPowerBtnHelper.containsKey(MenuType.large_permit_query.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "大件许可查询",
                    R.drawable.ico_cxxk, HomeModel.large_permit_query));


        // 处罚案件审核
        if (UserPowerBtnHelper.containsKey(MenuType.case_audit.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "处罚案件审核",
                    R.drawable.ico_ycsf, HomeModel.my_case));

        // 一超四罚查询
        if (UserPowerBtnHelper.containsKey(MenuType.TICKET_MANAGEMENT.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "一超四罚查询",
                    R.drawable.ico_ycsf, HomeModel.shearing_section));


        // One grid entry covers both list types; the popup in the click handler then offers only
        // the types the user holds.
        if (UserPowerBtnHelper.containsKey(MenuType.broken_normal.value())
                || UserPowerBtnHelper.containsKey(MenuType.broken_speed.value())) {
            // 失信清单查询
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "失信清单查询", R.drawable.ico_glsx,
                    HomeModel.broken_normal));
        }
        if (UserPowerBtnHelper.containsKey(MenuType.car_query.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "车辆查询", R.drawable.analysis_flow,
                    HomeModel.car_query));
        if (UserPowerBtnHelper.containsKey(MenuType.person_query.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "人员查询", R.drawable.ico_home_jcbk,
                    HomeModel.person_query));
        if (UserPowerBtnHelper.containsKey(MenuType.company_query.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "企业查询", R.drawable.ico_jsyxx,
                    HomeModel.company_query));
        if (UserPowerBtnHelper.containsKey(MenuType.source_query.value()))
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "源头企业查询", R.drawable.ico_source_s,
                    HomeModel.source_query));


        if (UserPowerBtnHelper.containsKey(MenuType.SITE_MANAGEMENT.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "站点信息查询", R.drawable.ico_source_s,
                    HomeModel.site_query));
        }

        if (UserPowerBtnHelper.containsKey(MenuType.PERSONNEL_MANAGEMENT.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "执法人员查询", R.drawable.ico_zfry,
                    HomeModel.law_enforcement_personnel_information));
        }

        //通用模块
        list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_TITLE, "通用模块", 0, 0));

        if (UserPowerBtnHelper.containsKey(MenuType.PERSONNEL_MANAGEMENT.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "公路养护", R.drawable.ico_glyh,
                    HomeModel.road_maintenance));
        }

        if (UserPowerBtnHelper.containsKey(MenuType.VIDEO_MONITORING.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "视频监控", R.drawable.ico_fxcjcd,
                    HomeModel.video_monitoring));
        }

        if (UserPowerBtnHelper.containsKey(MenuType.VEHICLE_MANAGEMENT.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "车辆黑名单", R.drawable.ico_glyh,
                    HomeModel.CAR_BLANK));
        }
        // Added without a permission check.
        list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "法律法规", R.drawable.ico_h_flfg,
                HomeModel.law_list));


        list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_TITLE, "围栏布控", 0, 0));
        // Fence management is the only entry in this section with its own key; the
        // inspection_control key below gates six entries at once.
        if (UserPowerBtnHelper.containsKey(MenuType.fence_setting.value())) {
            // 围栏管理
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "围栏管理", R.drawable.ico_rwjl,
                    HomeModel.new_control_fence));
        }



        //预警监控
        if (UserPowerBtnHelper.containsKey(MenuType.inspection_control.value())) {
            // With inspection_control, all six entries from early warning to my control tasks
            // appear together; without it, none of them do.
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "超限预警", R.drawable.ico_cxyj,
                    HomeModel.new_control_map));


            // 轨迹查询
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "轨迹查询", R.drawable.ico_gjcx,
                    HomeModel.fence_trace));
            // 我的任务
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "我的任务", R.drawable.ico_wdrw,
                    HomeModel.new_control_self));
            // 任务记录
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "任务记录", R.drawable.ico_rwjl,
                    HomeModel.new_control_intercept));
            // 布控任务
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "布控任务", R.drawable.ico_home_jcbk,
                    HomeModel.control_task));
            // 我的布控任务
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "我的布控任务", R.drawable.ico_wdrw,
                    HomeModel.control_self));

        }
        list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_TITLE, "工作监督", 0, 0));
        //流动执法
        if (UserPowerBtnHelper.containsKey(MenuType.FLOW_LAW_ENFORCEMENT.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "流动执法", R.drawable.ico_ldzf,
                    HomeModel.flow_law));
        }

        //工作督查
        if (UserPowerBtnHelper.containsKey(MenuType.INSPECTION_PLAN.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "治超工作督查", R.drawable.ico_zcgzdc,
                    HomeModel.work_supervision));
        }

        //值班打卡
        if (UserPowerBtnHelper.containsKey(MenuType.TOGETHER_CHECK.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "值班打卡", R.drawable.ico_fxczf,
                    HomeModel.clock_duty));
        }


        // 统计分析
        list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_TITLE, "统计分析", 0, 0));

        //地图分析
        if (UserPowerBtnHelper.containsKey(MenuType.MAP_ANALYSIS.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "地图分析", R.drawable.ico_xczc,
                    HomeModel.count_map));
        }


        //超限统计
        if (UserPowerBtnHelper.containsKey(MenuType.COUNT_OVER_RATE.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "超限统计", R.drawable.ico_gcdtj,
                    HomeModel.count_overrun));
        }

        // Added without a permission check, unlike the other statistics entries.
        list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "案件统计", R.drawable.ico_h_flfg,
                HomeModel.count_case));

        if (UserPowerBtnHelper.containsKey(MenuType.COUNT_SITE_ONLINE.value())) {
            list.add(new com.evnovo.highwayplatform.model.bean.HomeIconBen(HomeIconBen.TYPE_CONTENT, "在线率统计", R.drawable.ico_fxcbb,
                    HomeModel.count_online));
        }


        // Hands the refilled list to the adapter, which redraws the grid and whose data the click
        // listener reads.
        mAdapter.setNewInstance(list);
    }

    /**
     * Fills the banner and registers the mini-program event callback; it observes
     * workSupervisionViewModel, so initWidget must already have assigned it.
     */
    @Override
    protected void initData() {
        super.initData();
        // Two banner images are appended; the list is the one the banner adapter was built over.
        images.add(R.drawable.ico_banner1);
        images.add(R.drawable.ico_banner2);

        mBanner.setDatas(images);

        // Registers on the SDK singleton, so one callback serves every event from any open mini
        // program; onDestroy clears it.
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(new IOnUniMPEventCallBack() {
            @Override
            public void onUniMPEventReceive(String appID, String event, Object data, DCUniMPJSCallback callback) {
                LoggerCommon.show("okgo", "onUniMPEventReceive    event=" + event);
                // The untyped payload is turned back into JSON so Gson can parse it into the bean
                // each event expects.
                String jsonValue = Factory.getGson().toJson(data);
                if (TAG_INTERCEPT_MAP.equals(event)) {
                    InspectionItemBean bean = Factory.getGson().fromJson(jsonValue, InspectionItemBean.class);
                    InspectionControlActivity.show(_mActivity, InspectionControlActivity.TYPE_CONTROL_MAP, bean);
                } else if (TAG_RECORD.equals(event)) {
                    InspectionItemBean bean = Factory.getGson().fromJson(jsonValue, InspectionItemBean.class);
                    InspectionControlActivity.show(_mActivity, InspectionControlActivity.TYPE_CONTROL_RECORD, bean);
                } else if (TAG_PHONE.equals(event)) {
                    // The phone event expects the payload itself to be a string; a blank number is
                    // ignored.
                    String phone = (String) data;
                    if (StringUtils.isNotBlank(phone))
                        dealPhone(phone);
                } else if (TAG_RECOGNIZE_CAR.equals(event)) {
                    // The JS callback is kept so the recognized plate can be sent back to the same
                    // mini-program call once recognition completes.
                    recognizeCar(callback);
                } else if (TAG_LAW_DETAIL.equals(event)) {
                    LawContentBean bean = Factory.getGson().fromJson(jsonValue, LawContentBean.class);
                    // Opens the native law content screen with the id, title and content parsed
                    // from the payload.
                    LawContentActivity.show(_mActivity, bean.getId(), bean.getTitle(), bean.getContent());
                }
            }
        });

        // Same rule as the flow task: an id above zero stores true and the id under the "work_"
        // keys, otherwise false and 0; failures go to Factory.decodeRspCode.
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

    /**
     * Pending mini-program callback for plate recognition; set by recognizeCar and set back to
     * null after its first answer, so a later signal with no new request is ignored.
     */
    private DCUniMPJSCallback callback;

    /**
     * Stores the callback and opens the OCR camera, which writes its image to the app's save file;
     * a rapid repeat tap is dropped before the stored callback changes.
     */
    private void recognizeCar(DCUniMPJSCallback callback) {
        if (TimeUtils.isFastClick())
            return;

        this.callback = callback;
        Intent intent = new Intent(_mActivity, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                FileUtil.getSaveFile(Factory.app()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                CameraActivity.CONTENT_TYPE_GENERAL);
        // Started from the activity with its request code, so the result goes to the activity;
        // this fragment learns of completion only through the "key_car_recognize" event handled in
        // onMessageEvent.
        _mActivity.startActivityForResult(intent, MainActivity.REQUEST_CAR_RECOGNIZE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initWidget, so a recreated view can register again without
        // error.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the SDK-wide event callback so the SDK no longer calls into this destroyed
        // fragment.
        DCUniMPSDK.getInstance().setOnUniMPEventCallBack(null);
    }

    /**
     * Delivered on the main thread for any posted String; only "key_car_recognize" is acted on,
     * and only while a mini-program callback is pending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String value) {
        if ("key_car_recognize".equals(value)) {
            if (this.callback == null)
                return;
            // Reads the plate asynchronously; the callback is checked again inside because it may
            // have been answered and cleared before the result arrives.
            RecognizeCarUtils.INSTANCE.getCarNo(_mActivity, s -> {
                if (callback != null) {
                    Logger.show("okgo开始识别车牌", s);
                    callback.invoke(s);
                    // Cleared after the first answer so the same JS callback is never invoked
                    // twice.
                    callback = null;
                }
            });
        }
    }

    /**
     * Opens the dialer with the number filled in, e.g. "tel:12345", without placing the call;
     * FLAG_ACTIVITY_NEW_TASK starts it as a new task.
     */
    @Override
    public void dealPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * The scanner is started for a result from the parent fragment, so the parent, not this child,
     * is the fragment that receives the REQ_CODE result.
     */
    @OnClick(R.id.ll_scanner)
    public void onViewClicked() {
        MainMenuFragment fragment = (MainMenuFragment) getParentFragment();
        fragment.startForResult(SimpleScannerFragment.newInstance(), SimpleScannerFragment.REQ_CODE);
    }
}
