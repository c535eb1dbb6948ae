/*
 * Shows the weighing record of one case vehicle on a detail page. newInstance stores the record as
 * a Serializable argument and initArgs reads it back. initWidget sets the page title to "vehicle
 * details" and builds a three-column photo grid whose taps open a full-screen image viewer.
 * initData fills the text fields and the grid from the record, and the back icon goes through the
 * host activity's back handling.
 */
package com.evnovo.highwayplatform.frags.casecar;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.base.ShowImageAdapter;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.casecar.CarWeightItemBean;
import com.evnovo.highwayplatform.viewmodel.CaseCarViewModel;
import com.evnovo.highwayplatform.widget.FullyGridLayoutManager;
import com.evnovo.highwayplatform.widget.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 涉案车辆称重详情;
 */
public class CaseWeightDetailFragment extends PresenterFragment {

    /**
     * newInstance and initArgs both use this bundle key, so the record survives the trip through
     * the arguments.
     */
    public static final String CASE = "CASE";
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.iv_carColor)
    ImageView mIvCarColor;
    @BindView(R.id.tv_carNumber)
    TextView mTvCarNumber;
    @BindView(R.id.tv_nodeName)
    TextView mTvNodeName;
    @BindView(R.id.tv_siteName)
    TextView mTvSiteName;
    @BindView(R.id.tv_weight)
    TextView mTvWeight;
    @BindView(R.id.tv_goods)
    TextView mTvGoods;
    @BindView(R.id.img_recycler)
    RecyclerView mImgRecycler;
    @BindView(R.id.tv_weight_time)
    TextView mTvWeightTime;
    @BindView(R.id.tv_allWeight)
    TextView mTvAllWeight;
    @BindView(R.id.tv_axis)
    TextView mTvAxis;
    @BindView(R.id.tv_overweight)
    TextView mTvOverweight;
    @BindView(R.id.tv_overrun)
    TextView mTvOverrun;
    @BindView(R.id.tv_goodsName)
    TextView mTvGoodsName;
    @BindView(R.id.tv_enterTime)
    TextView mTvEnterTime;
    @BindView(R.id.tv_limitWeight)
    TextView mTvLimitWeight;
    @BindView(R.id.tv_goodsTitle)
    TextView tvGoodsTitle;
    /**
     * The same list is used on every fill and is cleared first, so a repeat call does not pile up
     * duplicate photos.
     */
    private List<String> images = new ArrayList();
    private CaseCarViewModel mViewModel;
    private ShowImageAdapter mImageAdapter;
    private CarWeightItemBean mCarWeightItemBean;

    public CaseWeightDetailFragment() {
    }

    public static CaseWeightDetailFragment newInstance(CarWeightItemBean carWeightItemBean) {
        CaseWeightDetailFragment detailFragment = new CaseWeightDetailFragment();
        Bundle bundle = new Bundle();
        // Because the record is kept in the fragment's arguments, it is still there when Android
        // recreates the fragment from them.
        bundle.putSerializable(CASE, carWeightItemBean);
        detailFragment.setArguments(bundle);
        return detailFragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // This is null when no record was passed. getBaseInfo then returns without touching any
        // view, and the layout's default texts stay in place.
        mCarWeightItemBean = (CarWeightItemBean) bundle.getSerializable(CASE);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mTvStatus.setText("车辆详情");
        mViewModel = new ViewModelProvider(_mActivity).get(CaseCarViewModel.class);
        FullyGridLayoutManager manager=new FullyGridLayoutManager(_mActivity,3, LinearLayoutManager.VERTICAL,false);
        mImgRecycler.setLayoutManager(manager);
        mImageAdapter=new ShowImageAdapter(_mActivity);
        mImgRecycler.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped thumbnail is given to the viewer as its source view. A blank URL
                // opens nothing.
                ImageView imageView =(ImageView)mImageAdapter.getViewByPosition(position, R.id.iv_pic);
                String url = mImageAdapter.getData().get(position);
                if (StringUtils.isNotBlank(url)) {
                    new XPopup.Builder(_mActivity)
                            .asImageViewer(imageView, url, new ImageLoader()).show();
                }
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // getBaseInfo ends in mImageAdapter.setNewInstance, so initWidget must already have
        // created the adapter before this runs.
        getBaseInfo();
    }

    private void getBaseInfo() {
        if (mCarWeightItemBean == null) {
            return;
        }
        //车牌颜色图片
        ImageLoaderUtil.loadImage(_mActivity, R.drawable.ico_chepai_y, mIvCarColor);
        //车牌
        mTvCarNumber.setText(mCarWeightItemBean.getCarNumber());
        //称重信息
        showWeightInfo(mCarWeightItemBean);
        mTvAxis.setText(mCarWeightItemBean.getCustomerName());
    }

    private void showWeightInfo(CarWeightItemBean bean) {
        mTvNodeName.setText(bean.getWdsId());
        mTvEnterTime.setText(String.format("称重时间：%s",bean.getGrossTime()));
        // For a non-positive total, only the label is written and mTvAllWeight keeps its current
        // text. For example, a total of 30 gives "总重：30" and "30".
        if(bean.getTotalWeight()>0){
            mTvWeight.setText(String.format("总重：%s",bean.getTotalWeight()));
            mTvAllWeight.setText(String.format("%s",bean.getTotalWeight()));
        }else {
            mTvWeight.setText("总重:");
        }
        mTvGoods.setText(String.format("运输货物：%s",bean.getMaterialName()));
        mTvSiteName.setText(bean.getUpLoadStationName());
        mTvWeightTime.setText(bean.getGrossTime());
        // Over-weight, over-rate and limit are each written only when positive, so a zero leaves
        // the layout text. An over-rate of 30 prints as "30%", because "%%" is a literal percent
        // sign.
        if(bean.getOverWeight()>0){
            mTvOverweight.setText(String.format("%s",bean.getOverWeight()));
        }
        if(bean.getOverRate()>0){
            mTvOverrun.setText(String.format("%s%%",bean.getOverRate()));
        }
        if(bean.getLimitWeight()>0){
            mTvLimitWeight.setText(String.format("%s",bean.getLimitWeight()));
        }
        tvGoodsTitle.setText("运输货物：");
        mTvGoodsName.setText(bean.getMaterialName());
        // Blank photo slots are skipped, so gaps close up but the order stays. With photo1 and
        // photo3 set, the grid shows two thumbnails, photo1 first.
        images.clear();
        if(StringUtils.isNotBlank(bean.getPhoto1())){
            images.add(bean.getPhoto1());
        }
        if(StringUtils.isNotBlank(bean.getPhoto2())){
            images.add(bean.getPhoto2());
        }
        if(StringUtils.isNotBlank(bean.getPhoto3())){
            images.add(bean.getPhoto3());
        }
        if(StringUtils.isNotBlank(bean.getPhoto4())){
            images.add(bean.getPhoto4());
        }
        mImageAdapter.setNewInstance(images);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_weight_detail;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // There is no presenter; the page only displays the record passed in the arguments.
        return null;
    }

    @Override
    protected void onRetry() {
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        // Going back through the activity's onBackPressed lets the activity decide how this
        // fragment is removed.
        if (view.getId() == R.id.iv_back) {
            _mActivity.onBackPressed();
        }
    }
}
