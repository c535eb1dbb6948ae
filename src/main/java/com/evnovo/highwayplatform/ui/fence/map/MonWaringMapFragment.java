/*
 * Shows cars, stations and staff as markers on an AMap map, with a swipeable car card banner, a
 * search box whose results fill a bottom-sheet list, and a detail panel for a tapped station or
 * staff member. A reload goes through FolateViewCheck, which stores the chosen type codes on the
 * shared mRequest and calls getMapData. The result goes to addMapMark, which clears the map,
 * rebuilds every marker and registers each one in markerMap. Banner paging, search-result taps and
 * marker taps all use markerMap, or each marker's attached bean, to find what to center or show.
 * mapType must already be set by initArgs, because initFloatView and initBanner read it.
 */
package com.evnovo.highwayplatform.ui.fence.map;

import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.utils.CoordinateUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.waring.CarMonWaringAdapter;
import com.evnovo.highwayplatform.adapter.waring.MonSearchCarAdapter;
import com.evnovo.highwayplatform.adapter.waring.MonSearchSiteAdapter;
import com.evnovo.highwayplatform.adapter.waring.MonSearchUserAdapter;
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.utils.fence.MapUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.LiveDataBus;
import com.evnovo.highwayplatform.factory.locate.LocationInfo;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.logic.mapcluster.Cluster;
import com.evnovo.highwayplatform.logic.mapcluster.ClusterMarkItem;
import com.evnovo.highwayplatform.logic.mapcluster.ClusterOverlay;
import com.evnovo.highwayplatform.model.bean.waring.LawPeopleListBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.CarListBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.MakerBean;
import com.evnovo.highwayplatform.model.bean.waring.fence.OffsiteSiteListBean;
import com.evnovo.highwayplatform.model.bean.waring.request.RequestMarkType;
import com.evnovo.highwayplatform.model.request.InspectionListModel;
import com.evnovo.highwayplatform.ui.base.BaseMapFragment;
import com.evnovo.highwayplatform.ui.fence.record.AddWaringCarFragment;
import com.evnovo.highwayplatform.ui.fence.record.IllegalRecordFragment;
import com.evnovo.highwayplatform.viewmodel.FenceRailViewModel;
import com.evnovo.highwayplatform.widget.floatView.FloatBean;
import com.evnovo.highwayplatform.widget.floatView.FloatChoiceLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 监控预警的地图fragment
 */
public class MonWaringMapFragment extends BaseMapFragment implements AMap.OnMyLocationChangeListener {

    /**
     * Argument key that newInstance writes the map type under; initArgs reads it back with the
     * same key.
     */
    public static final String MAP_TGA = "MAP_TGA";
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.float_view)
    FloatChoiceLayout mFloatView;
    @BindView(R.id.mon_waring_layer)
    LinearLayout monWaringLayer;
    @BindView(R.id.rl_refresh)
    RelativeLayout rlRefresh;
    @BindView(R.id.mon_waring_site_car)
    AppCompatTextView monWaringSiteCar;
    @BindView(R.id.mon_waring_site_location)
    AppCompatTextView monWaringSiteLocation;
    @BindView(R.id.mon_waring_site_address)
    AppCompatImageView monWaringSiteAddress;
    @BindView(R.id.mon_waring_site_siteName)
    AppCompatTextView monWaringSiteSiteName;
    @BindView(R.id.mon_waring_site_siteCode)
    AppCompatTextView monWaringSiteSiteCode;
    @BindView(R.id.include_mon_waring_site)
    ConstraintLayout includeMonWaringSite;
    @BindView(R.id.include_mon_waring_zcry)
    ConstraintLayout includeMonWaringZcry;
    @BindView(R.id.mon_waring_search)
    LinearLayout monWaringSearch;
    @BindView(R.id.mon_waring_search_edit)
    AppCompatEditText monWaringSearchEdit;

    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_zoom_out)
    RelativeLayout rlZoomOut;
    @BindView(R.id.rl_zoom_in)
    RelativeLayout rlZoomIn;
    @BindView(R.id.ll_zoom)
    LinearLayout llZoom;
    @BindView(R.id.nestedScrollView)
    LinearLayout nestedScrollView;
    @BindView(R.id.btn_show_bottom_sheet)
    AppCompatImageView btnShowBottomSheet;
    @BindView(R.id.mon_waring_search_img)
    AppCompatImageView monWaringSearchImg;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.btn_add_car)
    AppCompatImageView btnAddCar;
    @BindView(R.id.tv_mon_waring_zcry_name)
    AppCompatTextView tvMonWaringZcryName;
    @BindView(R.id.tv_mon_waring_zcry_number)
    AppCompatTextView tvMonWaringZcryNumber;
    @BindView(R.id.tv_mon_deptName)
    AppCompatTextView tvMonDeptName;
    @BindView(R.id.tv_mon_waring_zcry_laction)
    AppCompatTextView tvMonWaringZcryLaction;
    @BindView(R.id.ll_mon_waring_zfry_phone)
    LinearLayout llMonWaringZfryPhone;
    @BindView(R.id.tv_mon_waring_zcry_car)
    AppCompatTextView tvMonWaringZcryCar;
    @BindView(R.id.tv_mon_waring_zcry_carHelp)
    AppCompatTextView tvMonWaringZcryCarHelp;
    @BindView(R.id.tv_mon_waring_zfry_phone)
    AppCompatTextView tvMonWaringZfryPhone;

    /**
     * Bottom sheet around nestedScrollView, which holds the search result list. It is created in
     * initBehavior and created again from the same view when a search runs.
     */
    private BottomSheetBehavior sheetBehavior;
    private CarMonWaringAdapter carMonWaringAdapter;
    private MonSearchCarAdapter monSearchCarAdapter;
    private MonSearchSiteAdapter monSearchSiteAdapter;
    private MonSearchUserAdapter monSearchUserAdapter;
    /**
     * Marker options built on each load. Their order matches the source bean lists, so the marker
     * at index i returned by addMarkers belongs to bean i.
     */
    private final ArrayList<MarkerOptions> markerOptionsSiteList = new ArrayList<>();
    private ArrayList<MarkerOptions> markerOptionsCarList = new ArrayList<>();
    private final ArrayList<MarkerOptions> markerOptionsUserList = new ArrayList<>();
    boolean tuCengVisibility = false;
    private FenceRailViewModel mViewModel;

    /**
     * Backing list shared with the banner adapter. addMapMark clears and refills it in place so
     * the adapter keeps the same list object. onPageSelected and onMarkerClick use it to map
     * between banner positions and car ids.
     */
    List<CarListBean> carListBeans = new ArrayList<>();
    /**
     * Marker lookup for all three kinds in one map: car id, station code and staff id. Search taps
     * and banner paging find markers here. addMapMark puts entries by key and does not clear the
     * map.
     */
    Map<String, Marker> markerMap = new ConcurrentHashMap<>();

    /**
     * Values for ShowMarkerWindow that choose which bottom panel is visible. ALL hides every
     * panel.
     */
    private static final int MARKER_WINDOW_ALL = 0; //无
    private static final int MARKER_WINDOW_CAR = 1; //车
    private static final int MARKER_WINDOW_SITE = 2; //卡口
    private static final int MARKER_WINDOW_ZCRY = 3; //执法人员

    private LiveDataBus.BusMutableLiveData<LocationInfo> liveData;
    private MyLocationStyle myLocationStyle;
    private MarkerOptions markerOptions;
    private InspectionListModel mModel = new InspectionListModel();
    /**
     * One request object shared by every fetch. The GPS observer writes coordinates into it, the
     * search box writes the query text, and FolateViewCheck writes the type codes. Each new fetch
     * sends whatever these left behind.
     */
    private RequestMarkType mRequest = new RequestMarkType();
    /**
     * Markers returned by aMap.addMarkers. They are index-aligned with the matching bean list so
     * each one can be tagged with its bean.
     */
    private List<Marker> markerSiteList = new ArrayList<>();
    private List<Marker> markerCarList = new ArrayList<>();
    private List<Marker> markerUserList = new ArrayList<>();
    private LoadingPopupView popupView;
    /**
     * Subscription from the latest dealMapMark call. It is replaced on each call and disposed on
     * completion or in onDestroy.
     */
    private Disposable mDisposable;
    private ConcatAdapter mergeAdapter;
    private static final int REQUEST_CODE_LICENSE_PLATE = 122;
    /**
     * Comma-separated type codes that match the FloatBean codes "1" to "4". The default asks for
     * all four. Outside warn mode, initFloatView narrows it to "1,2,4", which drops the staff code
     * "3".
     */
    private String requestType = "1,2,3,4";
    private int mapType;
    /**
     * Values passed to newInstance. Only MAP_TYPE_WARN is tested, so any other value, including 0
     * when the argument is missing, acts like MAP_TYPE_MY_TASK.
     */
    public static final int MAP_TYPE_MY_TASK = 1;
    public static final int MAP_TYPE_WARN = 2;
    /**
     * Makes addMapMark fit the camera to the data only once, on the first load. Later reloads keep
     * the user's current view.
     */
    private boolean isFirst = true;


    /**
     * Stores the mode in the arguments bundle. For example, newInstance(MAP_TYPE_WARN) leads
     * initArgs to set mapType to 2.
     */
    public static MonWaringMapFragment newInstance(int mapType) {
        Bundle args = new Bundle();
        args.putInt(MAP_TGA, mapType);
        MonWaringMapFragment fragment = new MonWaringMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the loading popup and gets the view model scoped to the activity. Then it sets up the
     * widgets: initBehavior runs before initSearchList, because the result-tap callbacks use
     * sheetBehavior.
     */
    @Override
    protected void initWidget(View view) {
        super.initWidget(view);
        popupView = new XPopup.Builder(getContext())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asLoading("正在加载中");
        mViewModel = new ViewModelProvider(_mActivity).get(FenceRailViewModel.class);
        initFloatView();
        initBehavior();
        initBanner();
        search();
        initSearchList();
        // GPS updates only copy coordinates into mRequest. They never start a fetch themselves;
        // the next reload picks them up.
        liveData = LiveDataBus.getInstance()
                .with("KEY_GPS_LOCATION", LocationInfo.class);
        liveData.observe(this, false, locationInfo -> {
            Logger.show("okgo", "刷新位置信息：");
            mRequest.setLatitude(locationInfo.getLatitude());
            mRequest.setLongitude(locationInfo.getLongitude());
        });
    }

    /**
     * In warn mode the type chooser is visible. Otherwise it is hidden and staff are left out of
     * requests, although its menu is still filled.
     */
    private void initFloatView() {
        if (mapType == MAP_TYPE_WARN) {
            visible(mFloatView);
        } else {
            gone(mFloatView);
            requestType = "1,2,4";
        }
        List<FloatBean> floatMenus = new ArrayList<>();
        floatMenus.add(new FloatBean(R.drawable.ico_map_bdw_red, "实时超限", "1", true));
        floatMenus.add(new FloatBean(R.drawable.ico_map_yujing_yellow, "历史超限", "2", true));
        floatMenus.add(new FloatBean(R.drawable.ic_user_deafault_man, "执法人员", "3", true));
        floatMenus.add(new FloatBean(R.drawable.ico_map_zd_s, "检测点", "4", true));
        mFloatView.setData(floatMenus);
        // A chooser selection replaces requestType with the string the chooser passes and reloads
        // the map at once.
        mFloatView.setOnItemClickListener(type -> {
            Logger.show("okgo", "选择器传递" + type);
            requestType = type;
            FolateViewCheck(type);
        });

    }

    /**
     * Joins car, station and staff results in that order into one list.
     */
    private void initSearchList() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        monSearchCarAdapter = new MonSearchCarAdapter(_mActivity);
        monSearchSiteAdapter = new MonSearchSiteAdapter(_mActivity);
        monSearchUserAdapter = new MonSearchUserAdapter(_mActivity);
        mergeAdapter = new ConcatAdapter(monSearchCarAdapter, monSearchSiteAdapter, monSearchUserAdapter);
        mRecyclerView.setAdapter(mergeAdapter);
        // Tapping a result hides the sheet and centers the map on that item's marker at
        // ClusterOverlay.MAP_DETAIL_LEVEL, with no tilt or bearing. If the marker is not
        // registered yet, nothing moves; car markers are added asynchronously, so this can happen.
        // Car taps only move the camera, while station and staff taps also call showMarkerWindow
        // first.
        monSearchCarAdapter.SendDataBeanListener(carListBean -> {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            Marker marker = markerMap.get(carListBean.getId());
            if (marker == null) return;
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(marker.getPosition(), ClusterOverlay.MAP_DETAIL_LEVEL, 0, 0)));
        });
        monSearchSiteAdapter.SendDataBeanListener(offsiteSiteListBean -> {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            Marker marker = markerMap.get(offsiteSiteListBean.getStationCode());
            if (marker == null) return;
            showMarkerWindow(marker);
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(marker.getPosition(), ClusterOverlay.MAP_DETAIL_LEVEL, 0, 0)));
        });
        monSearchUserAdapter.SendDataBeanListener(lawPeopleListBean -> {
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            Marker marker = markerMap.get(lawPeopleListBean.getId());
            if (marker == null) return;
            showMarkerWindow(marker);
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(marker.getPosition(), ClusterOverlay.MAP_DETAIL_LEVEL, 0, 0)));
        });
    }


    /**
     * 卡片部分
     */
    private void initBanner() {
        // Builds the car card banner on the shared carListBeans list.
        carMonWaringAdapter = new CarMonWaringAdapter(carListBeans, _mActivity, mapType);
        // Tapping a card opens the record screen for that plate through the parent fragment. The
        // parent must be a BaseFragment for this cast to work.
        carMonWaringAdapter.SendDataBeanListener(carListBean ->
                ((BaseFragment) getParentFragment()).start(IllegalRecordFragment.newInstance(carListBean.getCarNo(), carListBean.getCarNoColor())));
        carMonWaringAdapter.BtnDataBeanListener(new SendDataBeanListener<CarListBean>() {
            @Override
            public void sendBean(CarListBean carListBean) {
                // The button maps status 0 or 1 to monitor mode 2, and status 3 to mode 1. Any
                // other status, such as 2, does nothing.
                switch (carListBean.getStatus()) {
                    case 0:
                    case 1:
                        ((BaseFragment) getParentFragment()).start(VehicleMonitorFragment.newInstance(carListBean, 2));
                        break;
                    case 3:
                        ((BaseFragment) getParentFragment()).start(VehicleMonitorFragment.newInstance(carListBean, 1));
                        break;
                }
            }
        });
        // Manual paging only, with a centered circle indicator, corners rounded by 20 and no
        // gallery side margins.
        banner.addBannerLifecycleObserver(_mActivity)
                .setAdapter(carMonWaringAdapter, false)
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .isAutoLoop(false)
                .setIndicator(new CircleIndicator(_mActivity), false)
                .setBannerRound(20.0f)
                .setBannerGalleryEffect(0, 0)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    // Paging to a card centers the map on that car's marker and animates it. The
                    // card position indexes carListBeans directly, so banner order must match that
                    // list. Cars whose marker is not yet registered are skipped.
                    @Override
                    public void onPageSelected(int position) {
                        String id = carListBeans.get(position).getId();
                        Marker marker = markerMap.get(id);
                        if (marker == null) return;
                        moveCenter(marker.getPosition());
                        showMarkAnim(marker);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }

    /**
     * 搜索的时候
     */
    private void search() {
        // The IME search action stores the trimmed text, refetches with it and opens the result
        // sheet. The text stays on mRequest, so later reloads from the chooser or refresh button
        // filter by it too.
        monWaringSearchEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String editStr = monWaringSearchEdit.getText().toString().trim();
                mRequest.setQueryCondition(editStr);
                searchData(mRequest);
                sheetBehavior = BottomSheetBehavior.from(nestedScrollView);
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                hideSoftInput();
                return true;
            }
            return false;
        });
        monWaringSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String editStr = editable.toString();
                mRequest.setQueryCondition(editStr);
            }
        });
    }

    /**
     * 搜索的回调
     */
    private void searchData(RequestMarkType requestBean) {
        mViewModel.monWaringMakerMapShow(requestBean, mapType).observe(this, model -> {
            if (model.isSuccess()) {
                MakerBean data = model.getData();
                addMapMark(data);
                List<CarListBean> carList = data.getCarList();
                List<OffsiteSiteListBean> stationList = data.getStationList();
                List<LawPeopleListBean> userList = data.getUserList();
                monSearchCarAdapter.setNewInstance(carList);
                monSearchSiteAdapter.setNewInstance(stationList);
                // In other modes the staff result list is never filled.
                if (mapType == MAP_TYPE_WARN) {
                    monSearchUserAdapter.setNewInstance(userList);
                }
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * Lets the sheet be hidden completely. The button expands it from any state that is not
     * expanded (hidden or collapsed) and hides it when it is expanded.
     */
    private void initBehavior() {
        sheetBehavior = BottomSheetBehavior.from(nestedScrollView);
        sheetBehavior.setHideable(true);//能否隐藏
        btnShowBottomSheet.setOnClickListener(view -> {
            if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });
    }

    /**
     * Reloads with the current type codes every time the fragment becomes visible, so returning
     * from a child screen refreshes the markers.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        FolateViewCheck(requestType);
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // getInt returns 0 when the key is missing, which gives the non-warn behavior.
        mapType = bundle.getInt(MAP_TGA);
    }

    /**
     * Sets the title from the mode and starts with every detail panel hidden.
     */
    @Override
    protected void initData() {
        super.initData();
        if (mapType == MAP_TYPE_WARN) {
            txtTitle.setText("超限预警");
        } else {
            txtTitle.setText("我的任务");
        }
        ShowMarkerWindow(MARKER_WINDOW_ALL);
    }

    /**
     * Tapping empty map hides the detail panels.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        super.onMapClick(latLng);
        ShowMarkerWindow(MARKER_WINDOW_ALL);
    }

    /**
     * Shows at most one of the banner, the station panel and the staff panel. An unknown value
     * leaves the visibility unchanged.
     */
    private void ShowMarkerWindow(int windowType) {
        switch (windowType) {
            case MARKER_WINDOW_ALL:
                gone(banner, includeMonWaringSite, includeMonWaringZcry);
                break;
            case MARKER_WINDOW_CAR:
                visible(banner);
                gone(includeMonWaringSite, includeMonWaringZcry);
                break;
            case MARKER_WINDOW_SITE:
                visible(includeMonWaringSite);
                gone(banner, includeMonWaringZcry);
                break;
            case MARKER_WINDOW_ZCRY:
                visible(includeMonWaringZcry);
                gone(banner, includeMonWaringSite);
                break;
        }
    }

    /**
     * Updates the search hint for the chosen types, stores the types on the shared request and
     * fetches.
     */
    private void FolateViewCheck(String TYPE) {
        String searchTipName = JsonStatusCode.INSTANCE.getSearchTipName(TYPE);//更改提示
        monWaringSearchEdit.setHint(searchTipName);
        mRequest.setQueryType(TYPE);
        getMapData(mRequest);
    }

    /**
     * A latitude of exactly 0 counts as "no position yet". In that case the last cached GPS value
     * is used; if there is none, the request is sent as it stands.
     */
    private void getMapData(RequestMarkType requestBean) {
        if (requestBean.getLatitude() == 0) {
            final LocationInfo value = liveData.getValue();
            if (value != null) {
                requestBean.setLatitude(value.getLatitude());
                requestBean.setLongitude(value.getLongitude());
            }
        }
        // The popup is dismissed on both success and failure. Failures are passed to
        // Factory.decodeRspCode.
        popupView.show();
        mViewModel.monWaringMakerMapShow(requestBean, mapType).observe(this, model -> {
            popupView.dismiss();
            if (model.isSuccess()) {
                addMapMark(model.getData());
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * Replaces everything on the map. aMap.clear removes all markers, the banner gets the new car
     * list, car markers are built asynchronously, and station and staff markers are added straight
     * away. The camera is fitted to the data only on the first load.
     */
    private void addMapMark(MakerBean makerBean) {
        aMap.clear();
        final List<CarListBean> carList = makerBean.getCarList();
        carListBeans.clear();
        carListBeans.addAll(carList);
        banner.setDatas(carListBeans);
        dealMapMark(makerBean);
        // addAllStateMark removes stations with unusable coordinates from stationList itself. That
        // keeps stationList index-aligned with the markers. For example, from [A with a blank lat,
        // B, C] it keeps [B, C], so marker 0 is tagged with B.
        final List<OffsiteSiteListBean> stationList = makerBean.getStationList();
        markerOptionsSiteList.clear();
        addAllStateMark(stationList);
        markerSiteList.clear();
        markerSiteList = aMap.addMarkers(markerOptionsSiteList, false);
        for (int i = 0; i < markerSiteList.size(); i++) {
            markerSiteList.get(i).setObject(stationList.get(i));
            markerMap.put(stationList.get(i).getStationCode(), markerSiteList.get(i));
        }
        // Staff are not filtered, so userList, the options and the markers keep the same indexes.
        List<LawPeopleListBean> userList = makerBean.getUserList();
        markerOptionsUserList.clear();
        for (LawPeopleListBean item : userList) {
            addLawPeopleMarker(item);
        }
        markerUserList.clear();
        markerUserList = aMap.addMarkers(markerOptionsUserList, false);
        for (int i = 0; i < markerUserList.size(); i++) {
            markerUserList.get(i).setObject(userList.get(i));
            markerMap.put(userList.get(i).getId(), markerUserList.get(i));
        }
        if (isFirst) {
            isFirst = false;
            moveNewLatLngBounds(makerBean);
        }
    }

    /**
     * Sends the car list to the cluster overlay as cluster items. Passing CarListBean entries here
     * requires CarListBean to be a ClusterMarkItem.
     */
    private void dealCarClusterMark(MakerBean makerBean) {
        //点聚合
        List<ClusterMarkItem> addClusterItems = new ArrayList<>();
        addClusterItems.addAll(makerBean.getCarList());
        mClusterOverlay.updateClusterOverlay(addClusterItems);
    }

    /**
     * Builds car marker options on an io thread and adds them to the map on the main thread. Each
     * marker is tagged with the car at the same index and registered by car id. An empty car list
     * completes without emitting, so no car markers are added.
     */
    private void dealMapMark(MakerBean makerBean) {
        List<CarListBean> carLocationList = makerBean.getCarList();
        markerOptionsCarList.clear();
        long startMillis = System.currentTimeMillis();
        //在后台线程生成车辆Marker，主线程添加到地图
        Observable observable = Observable.create(new ObservableOnSubscribe<ArrayList<MarkerOptions>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<MarkerOptions>> emitter) throws Exception {
                ArrayList<MarkerOptions> markerOptions = addCarMark(carLocationList);
                if (markerOptions.size() > 0) {
                    emitter.onNext(markerOptions);
                } else {
                    emitter.onComplete();
                }
            }
        });
        // The timing logs measure from the start of this call: first to delivery on the main
        // thread, then to the end of addMarkers.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<MarkerOptions>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(ArrayList<MarkerOptions> markerOptions) {
                Logger.show("okgo", "中间加载耗时多久：" + (System.currentTimeMillis() - startMillis));
                // The loop relies on addMarkers returning markers in the same order as the options
                // built from carLocationList.
                markerOptionsCarList = markerOptions;
                markerCarList.clear();
                markerCarList = aMap.addMarkers(markerOptionsCarList, false);
                long addedMillis = System.currentTimeMillis();
                for (int i = 0; i < markerCarList.size(); i++) {
                    markerCarList.get(i).setObject(carLocationList.get(i));
                    markerMap.put(carLocationList.get(i).getId(), markerCarList.get(i));
                }
                Logger.show("okgo", "最终加载耗时多久：" + (addedMillis - startMillis));
            }

            @Override
            public void onError(Throwable e) {
                Logger.show("okgo", "查询：" + e.getMessage());
                App.showToast(e.getMessage());
            }

            // onComplete is only reached when no options were emitted. It releases the
            // subscription saved in onSubscribe.
            @Override
            public void onComplete() {
                mDisposable.dispose();
            }
        });
    }

    /**
     * Makes one view-based marker option per car, in list order. It runs on the io thread from
     * dealMapMark.
     */
    private ArrayList<MarkerOptions> addCarMark(List<CarListBean> carListBeans) {
        final ArrayList<MarkerOptions> markerOptions = new ArrayList<>();
        for (CarListBean item : carListBeans) {
            markerOptions.add(MapUtils.INSTANCE.getCarMarkOfSelfView(_mActivity, item));
        }
        return markerOptions;
    }

    /**
     * Adds a marker option only for stations with usable coordinates and removes every other
     * station from the list in place, so the caller's list shrinks. A blank lat or lon, a lat
     * below 17 or a lon below 73 leads to removal. Non-numeric text makes Double.parseDouble throw
     * a NumberFormatException, which ends the loop.
     */
    private void addAllStateMark(List<OffsiteSiteListBean> stationList) {
        Iterator<OffsiteSiteListBean> iterator = stationList.iterator();
        while (iterator.hasNext()) {
            OffsiteSiteListBean item = iterator.next();
            if (StringUtils.isBlank(item.getLat()) || StringUtils.isBlank(item.getLon())) {
                iterator.remove();
                continue;
            }
            double lat = Double.parseDouble(item.getLat());
            double lon = Double.parseDouble(item.getLon());
            if (lat < 17.0 || lon < 73.0) {
                iterator.remove();
                continue;
            }
            // Converts WGS-84 to GCJ-02 coordinates for the map. Longitude goes in first, and the
            // result array holds longitude at index 0 and latitude at index 1.
            final double[] coordinateUtils = CoordinateUtils.wgs84ToGcj02(lon, lat);
            lon = coordinateUtils[0];
            lat = coordinateUtils[1];
            LatLng latLng = new LatLng(lat, lon);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(MapUtils.INSTANCE.getStationTypeByDrawable(item.getStationType()));
            markerOptionsSiteList.add(new MarkerOptions().position(latLng).icon(bitmapDescriptor).title(item.getStationName()));
        }
    }

    /**
     * Staff positions are used as they are, with no filtering or coordinate conversion. The head
     * icon is centered on the point, and the info window is offset by 10.
     */
    private void addLawPeopleMarker(LawPeopleListBean lawPeopleListBean) {
        double lat = lawPeopleListBean.getLatitude();
        double lon = lawPeopleListBean.getLongitude();
        LatLng latLng = new LatLng(lat, lon);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.ico_delaute_head_s);
        markerOptionsUserList.add(new MarkerOptions().position(latLng).icon(bitmapDescriptor).setInfoWindowOffset(0, 10).anchor(0.5f, 0.5f).title(lawPeopleListBean.getName()));
    }

    /**
     * Disposes a pending car marker build, so its main-thread callback does not add markers after
     * the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_mon_waring_map;
    }

    @OnClick({2131297432, 2131297429, 2131297625, 2131297626, 2131297620, 2131297314, 2131297123, 2131296434})
    public void onClick(View view) {
        switch (view.getId()) {
            // Reloads with the current type codes and the current search text.
            case R.id.rl_refresh:
                //刷新
                FolateViewCheck(requestType);
                break;
            case R.id.btn_add_car:
                //新增车辆
                ((BaseFragment) getParentFragment()).start(AddWaringCarFragment.newInstance());
                break;
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.rl_zoom_out:
                // Zoom changes animate over 1000 ms.
                aMap.animateCamera(CameraUpdateFactory.zoomOut(), 1000, null);
                break;
            case R.id.rl_zoom_in:
                aMap.animateCamera(CameraUpdateFactory.zoomIn(), 1000, null);
                break;
        }
    }

    /**
     * Marker点击出相应的详情框 (车辆/人员/站点)
     *
     * @param marker
     * @return
     */
    @Override
    public View getInfoWindow(Marker marker) {
        if (marker == null || marker.getObject() == null) {
            return null;
        }
        View view = getLayoutInflater().inflate(R.layout.infowindow_waring_marker, null);
        AppCompatTextView infowindow_waring_tv = view.findViewById(R.id.inforwindow_waring_tv);
        if (marker.getObject() instanceof CarListBean) {
            infowindow_waring_tv.setText(((CarListBean) marker.getObject()).getCarNo());
        } else if (marker.getObject() instanceof LawPeopleListBean) {
            infowindow_waring_tv.setText(((LawPeopleListBean) marker.getObject()).getName());
        } else if (marker.getObject() instanceof OffsiteSiteListBean) {
            infowindow_waring_tv.setText(((OffsiteSiteListBean) marker.getObject()).getStationName());
        } else if (marker.getObject() instanceof String) {
            infowindow_waring_tv.setText((String) marker.getObject());
        }
        return view;
    }

    /**
     * Marker点击,显示相应的车辆/执法人员/站点 详情
     *
     * @param marker
     * @return
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        if (marker.getObject() == null) {
            return true;
        }
        Logger.show("okgo", "onMarkerClick: " + marker.getObject());
        showMarkAnim(marker);
        // Station: shows the station panel, centers at detail zoom and fills in the name, type and
        // road. The code line is cleared.
        if (marker.getObject() instanceof OffsiteSiteListBean) {
            ShowMarkerWindow(MARKER_WINDOW_SITE);
            showMarkerWindow(marker);
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(marker.getPosition(), ClusterOverlay.MAP_DETAIL_LEVEL, 0, 0)));

            OffsiteSiteListBean offsiteSiteListBean = (OffsiteSiteListBean) marker.getObject();
            monWaringSiteSiteName.setText(offsiteSiteListBean.getStationName());
            monWaringSiteSiteCode.setText("");
            monWaringSiteCar.setText(String.format("站点类型：%s", JsonStatusCode.INSTANCE.getStationTypeByName(offsiteSiteListBean.getStationType())));
            monWaringSiteLocation.setText(String.format("所属路段：%s", offsiteSiteListBean.getRoadName()));
        } else if (marker.getObject() instanceof CarListBean) {
            ShowMarkerWindow(MARKER_WINDOW_CAR);
            String id = ((CarListBean) marker.getObject()).getId();
            int pos = 0;
            for (int i = 0; i < carListBeans.size(); i++) {
                if (id.equals(carListBeans.get(i).getId())) {
                    pos = i;
                }
            }
            Logger.show("okgo", "onMarkerClick: " + pos);
            banner.setCurrentItem(pos);
        } else if (marker.getObject() instanceof LawPeopleListBean) {
            ShowMarkerWindow(MARKER_WINDOW_ZCRY);
            showMarkerWindow(marker);
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(marker.getPosition(), ClusterOverlay.MAP_DETAIL_LEVEL, 0, 0)));
            LawPeopleListBean lawPeopleListBean = (LawPeopleListBean) marker.getObject();
            tvMonWaringZcryName.setText(lawPeopleListBean.getName());
            tvMonWaringZcryNumber.setText(lawPeopleListBean.getEnforcementCode());
            tvMonDeptName.setText(String.format("所属部门：%s", lawPeopleListBean.getDeptName()));
            tvMonWaringZcryLaction.setText(String.format("当前位置:%s", lawPeopleListBean.getAddress()));
            tvMonWaringZfryPhone.setText(lawPeopleListBean.getPhone());
            tvMonWaringZcryCar.setText(String.format("当月拦截车辆:%s", lawPeopleListBean.getInterceptCarNum()));
            tvMonWaringZcryCarHelp.setText(String.format("当月协同拦截车辆:%s", lawPeopleListBean.getSynergyInterceptCarNum()));
            llMonWaringZfryPhone.setOnClickListener(view -> dealPhone(tvMonWaringZfryPhone.getText().toString().trim()));
        }
        return true;
    }

    @Override
    public void onMyLocationChange(Location location) {
        // A null location is only logged.
        if (location == null) {
            Logger.show("okgo", "定位失败");
            return;
        }
        double latitude = location.getLatitude(); //获取纬度
    }

    /**
     * 点聚合
     *
     * @param cluster
     */

    @Override
    public BitmapDescriptor getDrawAble(Cluster cluster) {
        int num = cluster.getClusterCount();
        List<ClusterMarkItem> clusterItems = cluster.getClusterItems();
        if (num == 1) {
            ClusterMarkItem item = clusterItems.get(0);
            return MapUtils.INSTANCE.getControlBitmapDescriptor(_mActivity, item);
        }
        return MapUtils.INSTANCE.getTextBitmap(_mActivity, num, ContextCompat.getColor(_mActivity, R.color.textRed_light));
    }
}
