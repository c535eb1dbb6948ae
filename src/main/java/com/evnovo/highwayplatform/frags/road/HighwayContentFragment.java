/*
 * Shows the full record of one highway event as a read-only form. It takes the HighwayViewModel
 * scoped to the hosting activity, so any other fragment of that activity asking for
 * HighwayViewModel gets the same instance. It observes that model's item live data, and on each
 * successful response fills the text fields and a three-column grid of attachment thumbnails.
 * Failed responses go to Factory.decodeRspCode and leave the form as it was. Tapping a thumbnail
 * whose path is not blank opens a full-screen viewer for that image.
 */
package com.evnovo.highwayplatform.frags.road;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.base.ShowAttachFileAdapter;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.road.HighwayItemBean;
import com.evnovo.highwayplatform.viewmodel.HighwayViewModel;
import com.evnovo.highwayplatform.widget.FullyGridLayoutManager;
import com.evnovo.highwayplatform.widget.ImageLoader;

import java.util.List;

/**
 * 高速事件详细内容
 */
public class HighwayContentFragment extends PresenterFragment {

    @BindView(R.id.img_recycler)
    RecyclerView mImgRecycler;
    @BindView(R.id.tv_findDate)
    TextView mTvFindDate;
    @BindView(R.id.tv_deptName)
    TextView mTvDeptName;
    @BindView(R.id.tv_findUser)
    TextView mTvFindUser;
    @BindView(R.id.tv_createUser)
    TextView mTvCreateUser;
    @BindView(R.id.tv_roadStake)
    TextView mTvRoadStake;
    @BindView(R.id.tv_typeName)
    TextView mTvTypeName;
    @BindView(R.id.tv_resource)
    TextView mTvResource;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_litigant)
    TextView mTvLitigant;
    @BindView(R.id.tv_eventLevel)
    TextView mTvEventLevel;
    /**
     * Assigned in initWidget and observed in initData, so initData has to run after initWidget or
     * it dereferences null.
     */
    private HighwayViewModel mViewModel;
    /**
     * Holds the attachment list. showInfo replaces its data, and the click handler reads paths
     * from it by position.
     */
    private ShowAttachFileAdapter mImageAdapter;

    /**
     * Puts an empty argument bundle on the fragment, because it takes no arguments and gets its
     * data only through the shared view model.
     */
    public static HighwayContentFragment newInstance() {
        HighwayContentFragment fragment = new HighwayContentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_highway_content;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mViewModel = new ViewModelProvider(_mActivity).get(HighwayViewModel.class);

        // Three columns per row, so five attachments, for example, fill two rows and the second
        // row holds two items.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(_mActivity, 3, GridLayoutManager.VERTICAL, false);
        mImgRecycler.setLayoutManager(gridLayoutManager);
        mImageAdapter = new ShowAttachFileAdapter();
        mImgRecycler.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped cell's image view is handed to the viewer as the view it opens from.
                ImageView imageView = (ImageView) mImageAdapter.getViewByPosition(position, R.id.iv_pic);
                String path = mImageAdapter.getData().get(position).getPath();
                // Blank paths are skipped, so the viewer is never opened without an image.
                if (StringUtils.isNotBlank(path)) {
                    new XPopup.Builder(_mActivity)
                            .asImageViewer(imageView, path, new ImageLoader())
                            .show();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // With the fragment as lifecycle owner, updates arrive only while it is active and the
        // observer is removed when it is destroyed. Each emission redraws the whole form.
        mViewModel.getHighwayItemLiveData().observe(this, rspModel -> {
            if (rspModel.success()){
                showInfo(rspModel.getData());
            }else
                Factory.decodeRspCode(rspModel);
        });
    }

    /**
     * Copies one bean into the views. Type, source and level are coded fields: each is looked up
     * by category name and code through DbDao, and the name of the first match is shown. When no
     * row matches, the view keeps whatever text it had. Status values 0, 1 and 2 get their own
     * labels, and any other value also leaves the old text.
     */
    private void showInfo(HighwayItemBean data) {
        mTvFindDate.setText(data.getFindDate());
        mTvDeptName.setText(data.getDeptName());
        mTvFindUser.setText(data.getReportUserName());
        mTvCreateUser.setText(data.getCreateUserName());
        // Road name plus start and end stake, joined into one line by StringUtils.appendTitle.
        mTvRoadStake.setText(StringUtils.appendTitle(data.getRoadName(),data.getStartStake(),data.getEndStake()));
        mImageAdapter.setNewInstance(data.getAttachFile());
        List<CategoryData> list_codeType = DbDao.getCategoryCodeName("事件类型",data.getType());
        if (list_codeType.size() > 0)
            mTvTypeName.setText(list_codeType.get(0).getName());
        List<CategoryData> list_codeResource = DbDao.getCategoryCodeName("事件来源",data.getResource());
        if (list_codeResource.size() > 0)
            mTvResource.setText(list_codeResource.get(0).getName());
        mTvPosition.setText(data.getPosition());
        mTvDesc.setText(data.getSituation());
        if (data.getStatus() == 0)
            mTvStatus.setText("待提交");
        else if (data.getStatus() == 1)
            mTvStatus.setText("处理中");
        else if (data.getStatus() == 2)
            mTvStatus.setText("已完成");
        mTvLitigant.setText(data.getLitigant());
        List<CategoryData> list_eventLevel = DbDao.getCategoryCodeName("事件级别",data.getEventLevel());
        if (list_eventLevel.size() > 0)
            mTvEventLevel.setText(list_eventLevel.get(0).getName());
    }
}
