/*
 * Lists the law cases linked to one vehicle number. The number arrives as the EVENT_ID argument,
 * and initData fetches the vehicle record for the current user, whose case message rows fill
 * CarAttachCaseAdapter. A loading view fills the list until the reply comes, and notDataView
 * replaces it when there are no rows, parsing fails or the network call fails. Tapping any row
 * opens CaseVerificationListFragment without passing the tapped item, and the refresh callback
 * only turns off load-more.
 */
package com.evnovo.highwayplatform.frags.lawcase;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.common.app.BaseApplication;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.CarAttachCaseAdapter;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspCarMode;
import com.evnovo.highwayplatform.model.bean.caseinfo.InvolvedCaseBean;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 车辆涉及的多个案件 车辆维度
 */
public class CarAttachCaseFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private View notDataView;

    private int curPage = 1;
    private int PAGE_SIZE = 0;
    private CarAttachCaseAdapter mCarAttachCaseAdapter;

    /**
     * Vehicle number read from the EVENT_ID argument and placed in the request path.
     */
    private String carNumber = null;

    /**
     * Although the key is EVENT_ID, the value stored under it is the car number that initArgs
     * reads back.
     */
    public static CarAttachCaseFragment newInstance(String carCode) {
        Bundle bundle = new Bundle();
        bundle.putString("EVENT_ID",carCode);
        CarAttachCaseFragment fragment = new CarAttachCaseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        carNumber = bundle.getString("EVENT_ID");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_car_attach_case;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        initToolbarNav(mToolbar);
        mToolbar.setTitle("涉案信息");

        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // The adapter starts without data so that its empty view (first loading, later
        // notDataView) is what the user sees.
        mCarAttachCaseAdapter = new CarAttachCaseAdapter(null);
        recyclerView.setAdapter(mCarAttachCaseAdapter);

        mCarAttachCaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is ignored, so every row opens the same screen.
                start(CaseVerificationListFragment.newInstance());
            }
        });

        // Inflated against the recycler's parent only to get layout params; it is not attached
        // here but handed to the adapter as an empty view later.
        notDataView = _mActivity.getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        // The empty handler makes the placeholder consume taps without doing anything.
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        //加载初始布局
        mCarAttachCaseAdapter.setEmptyView(R.layout.loading_view);
    }

    @Override
    protected void initData() {
        super.initData();
        loadCaseInfo(carNumber);
    }

    private void loadCaseInfo(String carNo){
        // The car number becomes the last path segment, and the user id goes as a query parameter.
        GetRequest<String> get = OkGo.<String>get("http://203.0.113.10:10090/searchCar/carNo/"+carNo).tag(this);
        get.params("userId", Account.getUserId());
        get.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {
                                Type type = new TypeToken<RspCarMode>(){}.getType();
                                RspCarMode rspModel = Factory.getGson().fromJson(response.body(),type);
                                // On a failure flag only a toast is shown, so the loading view
                                // stays in place.
                                if(rspModel.isSuccess()){
                                    RspCarMode.DataBean.CaseMsgBean caseMsgBean = rspModel.getData().getCaseMsg();
                                    if(caseMsgBean == null) {
                                        mCarAttachCaseAdapter.setEmptyView(notDataView);
                                        return;
                                    }

                                    // A null row list throws at the size check below and ends in
                                    // the catch, which also shows the placeholder.
                                    List<InvolvedCaseBean> caseList = caseMsgBean.getRows();

                                    if (caseList.size() == 0) {//没有更多数据
                                        //自定义失败显示布局
                                        mCarAttachCaseAdapter.setEmptyView(notDataView);
                                        return;
                                    }

                                    //初始化赋值
                                    mCarAttachCaseAdapter.setNewData(caseList);
                                }
                                else {
                                    BaseApplication.showToast("未查到数据");
                                }
                            }
                            catch (Exception e){
                                // Any parse or shape error swaps the loading view for the no-data
                                // placeholder, so the list never stays stuck on loading.
                                mCarAttachCaseAdapter.setEmptyView(notDataView);
                                BaseApplication.showToast("解析异常");
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // A network failure is handled like empty data, plus a toast.
                            super.onError(response);
                            //自定义失败显示布局
                            mCarAttachCaseAdapter.setEmptyView(notDataView);
                            BaseApplication.showToast("网络异常");
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                        }
                    });
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // Only turns load-more off while a pull refresh runs; no request is made here.
        mCarAttachCaseAdapter.getLoadMoreModule().setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
    }
}
