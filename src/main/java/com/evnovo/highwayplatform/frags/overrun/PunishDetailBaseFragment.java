/*
 * Shows the basic details of a single RecordsBean handed in as a Serializable argument under the
 * key "EVENT_DETAIL". initArgs casts the argument back, and initData marks the page as loaded and
 * copies the bean's fields into the bound views through loadInfo. Nothing is fetched over the
 * network, so what is shown is exactly the object passed to newInstance.
 */
package com.evnovo.highwayplatform.frags.overrun;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.viewmodel.PunishRecordViewModel;

import java.io.Serializable;

/**
 * 处罚管理详情基本信息
 */
public class PunishDetailBaseFragment extends PresenterFragment {

    @BindView(R.id.tv_site)
    TextView mTvSite;
    @BindView(R.id.tv_area)
    TextView mTvArea;
    @BindView(R.id.iv_carColor)
    ImageView mIvCarColor;
    @BindView(R.id.tv_carNumber)
    TextView mTvCarNumber;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_overRate)
    TextView mTvOverRate;
    @BindView(R.id.tv_totalWeight)
    TextView mTvTotalWeight;
    @BindView(R.id.tv_axis)
    TextView mTvAxis;
    @BindView(R.id.tv_overRun)
    TextView mTvOverRun;


    private PunishRecordViewModel mViewModel;

    private RecordsBean mBean;

    public PunishDetailBaseFragment() {
        // Required empty public constructor
    }

    /**
     * Any Serializable is accepted here, but initArgs casts it to RecordsBean, so passing another
     * type throws ClassCastException when the fragment initialises.
     */
    public static PunishDetailBaseFragment newInstance(Serializable serializable) {
        Bundle args = new Bundle();
        args.putSerializable("EVENT_DETAIL", serializable);
        PunishDetailBaseFragment fragment = new PunishDetailBaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mBean = (RecordsBean) bundle.getSerializable("EVENT_DETAIL");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_punish_detail_base;
    }

    @Override
    protected void initData() {
        super.initData();

        // Success is shown before loading, so with a null bean the page still appears, holding the
        // layout's default texts.
        showSuccess();

        loadInfo(mBean);


    }

    public void loadInfo(RecordsBean bean) {
        // A null bean leaves every view as it is.
        if (bean == null) {
            return;
        }

        mTvSite.setText(bean.getSiteName());
        // The car colour value is mapped by StringUtils.getRectCarNoColor to an image source,
        // which ImageLoaderUtil loads with centerInside scaling.
        ImageLoaderUtil.loadImage(_mActivity, StringUtils.getRectCarNoColor(bean.getCarNoColor()),
                mIvCarColor, new RequestOptions().centerInside());
        mTvCarNumber.setText(bean.getCarNo());
        mTvTime.setText(bean.getOutStationTime());
        mTvArea.setText(bean.getCityName());
        // Each numeric field is only written when above 0, so 0 or negative values keep the
        // layout's default text. For example, a rate of 12 renders as "12%", with "%%" producing
        // the literal percent sign.
        if(bean.getOverrunRate() >0){
            mTvOverRate.setText(String.format("%s%%", bean.getOverrunRate()));
        }
        if (bean.getTotalWeight()>0){
            mTvTotalWeight.setText(String.format("%s", bean.getTotalWeight()));
        }
        if (bean.getAxis()>0){
            // An axle count of 6 becomes "6 轴".
            mTvAxis.setText(String.format("%s 轴", bean.getAxis()));
        }
        if (bean.getOverrun()>0){
            mTvOverRun.setText(String.format("%s", bean.getOverrun()));
        }

    }

    /**
     * Empty: there is no request to repeat, since all data comes from the argument.
     */
    @Override
    protected void onRetry() {

    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }
}
