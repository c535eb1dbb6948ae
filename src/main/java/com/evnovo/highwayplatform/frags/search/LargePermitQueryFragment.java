/*
 * Lists large-cargo permit query results in a RecyclerView and opens LicenseDetailsFragment when a
 * row is tapped. initWidget sets up the header, builds the search popup and the adapter, and loads
 * two rows built from literal values. onViewClicked, wired by
 * LargePermitQueryFragment_ViewBinding, dispatches header taps by view id. The searchPop instance
 * created in initWidget is the one shown each time the advanced search icon is tapped.
 */
package com.evnovo.highwayplatform.frags.search;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.LargePermitQueryAdapter;
import com.evnovo.highwayplatform.model.bean.search.LargePermitQueryBean;
import com.evnovo.highwayplatform.model.poptab.LargePermitQueryPopView;

import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.ui.widget.Button;

/**
 * @description 大件许可查询
 */
public class LargePermitQueryFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.iv_high_search)
    ImageView ivHighSearch;
    @BindView(R.id.btn_identify)
    Button btnIdentify;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;


    LargePermitQueryAdapter mAdapter;
    /**
     * Created once per initWidget and passed to XPopup on every advanced search tap, so the same
     * popup object is reused across openings.
     */
    private LargePermitQueryPopView searchPop;

    LargePermitQueryBean largePermitQueryBean;
    LargePermitQueryBean largePermitQueryBean1;
    private List<LargePermitQueryBean> largePermitQueryBeanList = new ArrayList<LargePermitQueryBean>();

    public static LargePermitQueryFragment newInstance() {
        Bundle args = new Bundle();

        LargePermitQueryFragment fragment = new LargePermitQueryFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        searchPop = new LargePermitQueryPopView(_mActivity);
        // Clearing all four compound drawables removes any icon the layout places around the title
        // text.
        mTvStatus.setCompoundDrawables(null, null, null, null);
        mTvStatus.setText("大件许可查询");
        // Add and scan are hidden, so their click branches in onViewClicked are not reached while
        // this screen keeps them GONE.
        mIvAdd.setVisibility(View.GONE);
        mIvScan.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new LargePermitQueryAdapter();
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);

        largePermitQueryBean = new LargePermitQueryBean("1", "123445", "123456", true,
            "50", "50", "50*50*50", "杭州市", "832047842777507384", "2022-2023");
        // The second row matches the first except for the fourth argument, which is false instead
        // of true, so the list shows both states of that flag.
        largePermitQueryBean1 = new LargePermitQueryBean("1", "123445", "123456", false,
            "50", "50", "50*50*50", "杭州市", "832047842777507384",
            "2022-2023");
        largePermitQueryBeanList.add(largePermitQueryBean);
        largePermitQueryBeanList.add(largePermitQueryBean1);
        // Both rows are added before setNewInstance, which hands the list to the adapter as its
        // data.
        mAdapter.setNewInstance(largePermitQueryBeanList);
        recyclerView.setAdapter(mAdapter);
        // Every row opens the same LicenseDetailsFragment, and neither the position nor the row
        // data is passed on.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                start(LicenseDetailsFragment.newInstance());
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_high_search, R.id.iv_add, R.id.iv_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_high_search:
                // Shows searchPop sliding in from the right edge without focusing an EditText
                // inside it, so the keyboard does not open on its own.
                new XPopup.Builder(_mActivity)
                    .popupPosition(PopupPosition.Right)
                    .autoFocusEditText(false)
                    .asCustom(searchPop)
                    .show();
                break;
            case R.id.iv_add:
                start(LicenseDetailsFragment.newInstance());
                break;
            case R.id.iv_scan:
                break;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_large_permit_query;
    }


    @Override
    protected void onRetry() {

    }


}
