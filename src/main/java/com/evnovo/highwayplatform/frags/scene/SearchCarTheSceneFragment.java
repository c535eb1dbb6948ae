/*
 * Shows a paged, pull-to-refresh list of scene records filtered by one shared search model. The
 * user can narrow it by typed text, voice input, a scanned plate photo or an advanced-search
 * popup. Each typed, voice or scan search writes into mModel and calls refreshData, which resets
 * the page counter to 1 and asks the presenter for data; the presenter answers through
 * loadDetailData or loadMoreDetailData, and each non-empty page advances pageNum so the next
 * load-more fetches the following page. Row actions open the add/edit screen or delete a record by
 * its entrance code, with the offered actions gated by the user's menu permission keys. On startup
 * it also fetches goods categories and a park tree, flattening the tree into Node objects and
 * caching both lists in shared preferences.
 */
package com.evnovo.highwayplatform.frags.scene;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.common.widget.RecycleViewDivider;
import com.evnovo.dc.common.widget.treelist.Node;
import com.evnovo.dc.utils.FileUtil;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.AddNewTheSceneActivity;
import com.evnovo.highwayplatform.adapter.SceneListAdapter;
import com.evnovo.highwayplatform.common.MenuType;
import com.evnovo.highwayplatform.common.SceneType;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.RecognizeService;
import com.evnovo.highwayplatform.factory.helper.UserBtnHelper;
import com.evnovo.highwayplatform.model.bean.BaiDuCarNumber;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.TreeDeptBean;
import com.evnovo.highwayplatform.model.bean.scene.SceneListBean;
import com.evnovo.highwayplatform.model.bean.scene.SceneListItemBean;
import com.evnovo.highwayplatform.model.poptab.SearchSceneCarPopupView;
import com.evnovo.highwayplatform.model.request.SearchCarTheSceneModel;
import com.evnovo.highwayplatform.presenter.scence.CarTheSceneListContract;
import com.evnovo.highwayplatform.presenter.scence.SearchTheScenePresent;
import com.evnovo.highwayplatform.widget.voice.VoiceRecognizeView;

import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the presenter's view and as the swipe layout's refresh listener, so presenter
 * callbacks and the pull gesture both land here.
 */
public class SearchCarTheSceneFragment extends PresenterFragment<CarTheSceneListContract.Presenter> implements CarTheSceneListContract.View, SwipeRefreshLayout.OnRefreshListener {
    public static final String CASE_ID = "CASE_ID";
    private static final String TAG = SearchCarTheSceneFragment.class.getSimpleName();

    //设置监听请求码
    private static final int REQUEST_CODE_LICENSE_PLATE = 122;

    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.edit_search)
    EditText mEditSearch;

    /**
     * Its data changes in three places: setNewInstance for the first page, addData for later pages
     * and removeAt after a delete.
     */
    private SceneListAdapter mAdapter;
    /**
     * Built once in initWidget and reused each time the advanced-search button opens it, so
     * whatever was entered in it stays between openings.
     */
    private SearchSceneCarPopupView searchPop;
    /**
     * Current search criteria sent with every page request; typed search, voice, plate scan and
     * EventBus events all modify or replace it, and the last writer wins.
     */
    private SearchCarTheSceneModel mModel = new SearchCarTheSceneModel();
    /**
     * Number of the next page to request: 1 after a refresh, and raised by one only when a page
     * comes back non-empty, e.g. after pages 1 and 2 load it holds 3.
     */
    private int pageNum = 1;
    /**
     * Accumulator that getNode appends to; loadAllPark clears it before each rebuild.
     */
    protected List<Node> nodes = new ArrayList<>();
    /**
     * After a successful park load this is the same list object as nodes, because getNode returns
     * its accumulator.
     */
    private List<Node> mDatas = new ArrayList<>();

    @BindView(R.id.voiceRecognizeView)
    VoiceRecognizeView mRecognizeView;

    public static SearchCarTheSceneFragment newInstance() {
        Bundle args = new Bundle();
        SearchCarTheSceneFragment fragment = new SearchCarTheSceneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts over from page 1 with the current mModel; pull-to-refresh, visibility, typed, voice
     * and scan searches all come through here.
     */
    private void refreshData() {
        pageNum = 1;
        requestData();
    }

    /**
     * Requests whatever page pageNum holds, so load-more and retry reuse it without touching the
     * criteria.
     */
    private void requestData() {
        mPresenter.getData(pageNum, mModel);
    }


    /**
     * Retries the same page and criteria as the last request, since pageNum only moves on success.
     */
    @Override
    protected void onRetry() {
        requestData();
    }

    @Override
    protected CarTheSceneListContract.Presenter initPresenter() {
        return new SearchTheScenePresent(this);
    }

    /**
     * Sets up the list, pull-to-refresh, load-more, row actions and keyboard search; the add
     * button appears only when the user holds the scene_add permission key.
     */
    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        if (UserBtnHelper.containsKey(MenuType.scene_add.value())) {
            visible(mIvAdd);
        }
        // Removes every compound drawable from the title so only the text shows.
        mTvStatus.setCompoundDrawables(null, null, null, null);
        mTvStatus.setText("现场治超");

        mSwipeLayout.setColorSchemeResources(R.color.colorAccent);
        mSwipeLayout.setOnRefreshListener(this);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new SceneListAdapter();
        mAdapter.setVisibleDeal(UserBtnHelper.containsKey(MenuType.scene_deal.value()));
        mAdapter.setVisibleLook(UserBtnHelper.containsKey(MenuType.scene_look.value()));
        mMRecyclerView.setAdapter(mAdapter);
        final int dividerColor = UiCompat.getColor(_mActivity.getResources(), R.color.colorHomeLine);
        // Draws a 6dp band in the home-line colour between rows.
        mMRecyclerView.addItemDecoration(new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(6.0F), dividerColor));
        //上拉加载更多
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Load-more reuses requestData and depends on the previous successful page having advanced
        // pageNum.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestData();//加载数据
            }
        });

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row bean at the clicked position from the adapter's current data.
                final SceneListBean bean = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_more:
                        List<String> list = new ArrayList<>();
                        // A record awaiting on-site unloading offers edit and delete; any other
                        // state offers only delete, and each option appears only if its permission
                        // key is held.
                        if (bean.getDealState() == SceneType.wait_unload.getValue()) {//待现场卸货,可编辑,删除
                            if (UserBtnHelper.containsKey(MenuType.scene_edit.value())) {
                                list.add("编辑");
                            }
                            if (UserBtnHelper.containsKey(MenuType.scene_delete.value())) {
                                list.add("删除");
                            }
                        } else {//其余状态只可以删除
                            if (UserBtnHelper.containsKey(MenuType.scene_delete.value())) {
                                list.add("删除");
                            }
                        }
                        // With no permitted action, no dialog is shown at all.
                        if (list.size() == 0) {
                            return;
                        }
                        new XPopup.Builder(_mActivity).asCenterList("请选择一项", list.toArray(new String[0]),
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int index, String action) {
                                        // The chosen action is recognised by its label text, so
                                        // this string must match the one added to the list above;
                                        // any other label opens the edit screen.
                                        if ("删除".equals(action)) {
                                            new XPopup.Builder(getContext())
                                                    .asConfirm("确认", "是否删除该项", new OnConfirmListener() {
                                                        @Override
                                                        public void onConfirm() {
                                                            // Deletion is keyed by the row's entrance code, not
                                                            // by its id.
                                                            deleteItem(bean.getEntranceCode(), position);
                                                        }
                                                    })
                                                    .show();
                                        } else {
                                            // Opens the record by id with the first flag set; the
                                            // two row buttons below open it with (false, false)
                                            // and (false, true).
                                            AddNewTheSceneActivity.show(_mActivity, bean.getId(), true, false);
                                        }
                                    }
                                }).show();
                        break;
                    case R.id.btn_del:
                        // Ignores a tap that follows the last one too quickly, so the screen is
                        // not launched twice.
                        if (TimeUtils.isFastClick()) {
                            return;
                        }
                        AddNewTheSceneActivity.show(_mActivity, bean.getId(), false, false);
                        break;
                    case R.id.btn_look:
                        if (TimeUtils.isFastClick()) {
                            return;
                        }
                        AddNewTheSceneActivity.show(_mActivity, bean.getId(), false, true);
                        break;
                    default:
                        break;
                }
            }
        });
        //初始化高级搜索站
        searchPop = new SearchSceneCarPopupView(_mActivity);
        // Only the IME search action is handled: the trimmed text becomes the plate filter, the
        // list reloads from page 1 and the keyboard hides, and true consumes the event; other
        // actions return false and fall through to default handling.
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //处理业务
                    String searchKey = mEditSearch.getText().toString().trim();
                    mModel.setLicensePlate(searchKey);
                    refreshData();
                    hideSoftInput();
                    //隐藏软件盘
                    return true;
                }
                return false;
            }
        });

    }


    /**
     * Runs after initWidget; connects voice recognition to the same filter-and-refresh path as
     * typed search, then starts two background lookups whose results are only cached, not shown
     * here.
     */
    @Override
    protected void initData() {
        super.initData();
        mRecognizeView.setFragment(this);
        mRecognizeView.setup(licensePlate -> {
            mModel.setLicensePlate(licensePlate);
            mEditSearch.setText(licensePlate);
            // Puts the cursor after the recognised text.
            mEditSearch.setSelection(mEditSearch.getText().length());
            refreshData();
        });
        getGoodData();
        loadAllPark();
    }

    /**
     * Fetches goods categories and stores them under ALL_GOODS in shared preferences; a failed
     * business response goes to Factory.decodeRspCode, while a transport error only logs the
     * exception message.
     */
    private void getGoodData() {
        OkGo.<RspModel<List<CategoryData>>>get("http://203.0.113.10:10090/zc-biz/caseSite/getGoods").tag(this)
                .execute(new JsonCallback<RspModel<List<CategoryData>>>() {
                    @Override
                    public void onSuccess(Response<RspModel<List<CategoryData>>> response) {
                        RspModel<List<CategoryData>> data = response.body();
                        if (data.success()) {
                            SharedPreferencesUtil.getInstance().putListValue("ALL_GOODS", data.getData());
                        } else {
                            Factory.decodeRspCode(data);
                        }
                    }

                    @Override
                    public void onError(Response<RspModel<List<CategoryData>>> response) {
                        super.onError(response);
                        Logger.show("okgo", response.getException().getMessage());
                    }
                });
    }

    /**
     * Fetches the park tree and on success flattens it into Node objects whose top level hangs
     * under parent id "0", caching them under ALL_PARK.
     */
    private void loadAllPark() {
        OkGo.<RspModel<List<TreeDeptBean>>>get("http://203.0.113.10:10090/zc-biz/caseSite/getParkTree").tag(this).execute(new JsonCallback<RspModel<List<TreeDeptBean>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<TreeDeptBean>>> response) {
                RspModel<List<TreeDeptBean>> data = response.body();
                if (data.success()) {
                    // Clearing first matters because getNode appends to nodes; without it a second
                    // load would cache every node twice.
                    nodes.clear();
                    mDatas = getNode(data.getData(), "0");
                    SharedPreferencesUtil.getInstance().putListValue("ALL_PARK", mDatas);
                } else {
                    Factory.decodeRspCode(data);
                }
            }

            @Override
            public void onError(Response<RspModel<List<TreeDeptBean>>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Flattens the tree depth-first into the nodes field and returns that same list. A blank id is
     * replaced by the bean's text, and a blank pid falls back to parentID, the id of the enclosing
     * bean. Example: root {id "A", pid ""} called with "0" gives Node("A","0"); its child {id "",
     * text "X", pid ""} gets id "X" and Node("X","A"). Each bean's children list must be non-null,
     * since its size is read directly.
     */
    public List<Node> getNode(List<TreeDeptBean> data, String parentID) {
        for (TreeDeptBean bean : data) {
            if (StringUtils.isBlank(bean.getId())) { //没有的话就是text
                bean.setId(bean.getText());
            }
            if (StringUtils.isNotBlank(bean.getPid())) {
                nodes.add(new Node(bean.getId(), bean.getPid(), bean.getText()));
            } else {
                nodes.add(new Node(bean.getId(), parentID, bean.getText()));
            }
            // Passes this bean's id, already replaced by its text if blank, as the fallback parent
            // for its children.
            if (bean.getChildren().size() > 0) {
                getNode(bean.getChildren(), bean.getId());
            }
        }
        return nodes;
    }

    /**
     * Deletes by entranceCode. On success it removes the row with that entranceCode.
     */
    private void deleteItem(String entranceCode, final int position) {
        // Posts the entrance code as a form parameter and tags the request with this fragment.
        PostRequest<RspModel> request = OkGo.<RspModel>post("http://203.0.113.10:10090/zc-biz/caseSite/remove").tag(this);
        request.params("entranceCode", entranceCode);
        request.execute(new JsonCallback<RspModel>() {
            @Override
            public void onSuccess(Response<RspModel> response) {
                RspModel data = response.body();
                if (data.isSuccess()) {
                    App.showToast("删除成功");
                    // Matches on entrance code in the current adapter data instead of trusting the
                    // tapped position, so a list reloaded while the request was pending still
                    // loses the right row; only the first match is removed, and none if nothing
                    // matches.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (TextUtils.equals(entranceCode, mAdapter.getData().get(i).getEntranceCode())) {
                            mAdapter.removeAt(i);
                            break;
                        }
                    }
                } else {
                    App.showToast(data.getMessage());
                }
            }

            @Override
            public void onError(Response<RspModel> response) {
                super.onError(response);
                App.showToast(response.getException().getMessage());
            }
        });

    }

    /**
     * Reloads page 1 every time the fragment becomes visible, including on return from the
     * add/edit screen.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        refreshData();
    }

    @Override
    public void onRefresh() {
        refreshData();
    }


    /**
     * Handles the header buttons; the binding class routes all four views here.
     */
    @OnClick({R.id.iv_back, R.id.iv_add, R.id.iv_high_search, R.id.iv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_add:
                if (TimeUtils.isFastClick()) {
                    return;
                }
                // An empty id opens the add/edit screen for a new record.
                AddNewTheSceneActivity.show(_mActivity, "", false, false);
                break;
            case R.id.iv_high_search:
                // Opens the retained advanced-search popup from the right without focusing its
                // text field.
                new XPopup.Builder(_mActivity)
                        .popupPosition(PopupPosition.Right)
                        .autoFocusEditText(false)
                        .asCustom(searchPop)
                        .show();
                break;

            //扫描
            case R.id.iv_scan:
                // The camera writes its photo to FileUtil's save file, and onActivityResult reads
                // the same path back, so both calls must resolve to one file.
                Intent intent = new Intent(_mActivity, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(Factory.app()).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_GENERAL);

                // The request code lets onActivityResult tell this result apart from any other.
                startActivityForResult(intent, REQUEST_CODE_LICENSE_PLATE);

                break;
            default:
                break;
        }
    }

    /**
     * First-page callback: null or an empty list stops the spinner and shows the empty view
     * without advancing pageNum; otherwise the page replaces the adapter data and pageNum
     * advances, from 1 to 2 after a refresh.
     */
    @Override
    public void loadDetailData(SceneListItemBean data) {
        if (data == null || data.getRecords().size() <= 0) {
            mSwipeLayout.setRefreshing(false);
            showEmptyView();
            return;
        } else {
            pageNum++;
            mAdapter.setNewInstance(data.getRecords());
            mSwipeLayout.setRefreshing(false);
            showSuccess();//显示成功布局
        }
    }

    /**
     * Later-page callback: null marks load-more as failed and leaves pageNum alone, so the next
     * attempt repeats the same page; an empty page ends load-more; otherwise the rows are appended
     * and pageNum advances.
     */
    @Override
    public void loadMoreDetailData(SceneListItemBean data) {
        if (data == null) {
            mAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        //判断当前页是否达到最大值
        if (data.getRecords().size() <= 0) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        pageNum++;
        mAdapter.addData(data.getRecords());
        mAdapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * Handles only a successful plate-scan result: the saved photo goes to the plate recognizer,
     * and a recognised number becomes both the filter and the search text before a reload from
     * page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_LICENSE_PLATE || resultCode != Activity.RESULT_OK) {
            return;
        }
        //上传数据
        RecognizeService.recLicensePlate(_mActivity, FileUtil.getSaveFile(Factory.app()).getAbsolutePath(), new RecognizeService.ServiceListener() {
            @Override
            public void onResult(String jsonResult) {
                Logger.show("okgo", "获取到request:" + jsonResult);
                //解析返回来的bean
                BaiDuCarNumber baiDuCarNumber = Factory.getGson().fromJson(jsonResult, BaiDuCarNumber.class);
                // A missing words_result or empty number counts as failure: the user sees a toast,
                // the service's error message is logged and the filter stays unchanged.
                if (baiDuCarNumber.getWords_result() == null ||
                        TextUtils.isEmpty(baiDuCarNumber.getWords_result().getNumber())) {
                    String error_msg = baiDuCarNumber.getError_msg();
                    App.showToast("识别出错,未识别成功");
                    Logger.show("SearchCarTheSceneFragment", error_msg);
                    return;
                }
                String carNumber = baiDuCarNumber.getWords_result().getNumber();
                mModel.setLicensePlate(carNumber);
                mEditSearch.setText(carNumber);
                if (StringUtils.isNotBlank(carNumber)) {
                    mEditSearch.setSelection(mEditSearch.getText().length());
                }
                refreshData();
            }

            @Override
            public void onError(String exceptionMessage) {
                App.showToast(exceptionMessage);
            }
        });
    }

    /**
     * Registering here and unregistering in onStop keep the subscriber active only while the
     * fragment is started, so events posted while it is stopped are not delivered.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces the whole search model with the posted one, so a plate set earlier by typing, voice
     * or scan is dropped unless the posted model carries it, then requests page 1 directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchCarTheSceneModel model) {
        //这里进行请求网络。刷新界面
        pageNum = 1;
        mModel = model;
        mPresenter.getData(pageNum, mModel);
    }

    /**
     * Stops any voice recognition still in progress once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mRecognizeView.cancel();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_the_scene;
    }
}
