/*
 * Today's duty screen. initData asks for today's duty data for the current user, and the first
 * successful answer starts location. The first fix triggers a scope check that only updates the
 * scope text. The clock button runs the check again with clock set, and a check the server accepts
 * becomes a punch; a successful punch reloads the data. The relocate button clears the fix and
 * locates again. mShowBean and mLocationInfo are the state every step reads.
 */
package com.evnovo.highwayplatform.ui.clockduty;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.locate.LocationFactory;
import com.evnovo.highwayplatform.factory.locate.LocationInfo;
import com.evnovo.highwayplatform.model.bean.clock.ClockShowBean;
import com.evnovo.highwayplatform.viewmodel.ClockViewModel;

import java.util.Date;

/**
 * Today's duty clock: the duty place, the current position, whether it lies in the clock scope,
 * and the day's punches. A punch checks the scope again with the latest fix before it is sent.
 */
public class ClockDutyFragment extends PresenterFragment {

    @BindView(R.id.vTitle)
    TextView mTextView;
    @BindView(R.id.vLeftImage)
    ImageView mIvLeftImage;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_scope)
    TextView mTvScope;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private ClockViewModel mViewModel;
    private ClockDutyAdapter mAdapter;
    private LocationFactory myLocation;
    /**
     * The day's duty data, null until dutyClockShow answers (or when the user has no duty).
     */
    private ClockShowBean mShowBean;
    private LocationInfo mLocationInfo;

    /**
     * The arguments bundle stays empty; the screen needs no parameters.
     */
    public static ClockDutyFragment newInstance() {
        Bundle args = new Bundle();
        ClockDutyFragment fragment = new ClockDutyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_clock_duty;
    }

    /**
     * No presenter; every request goes through ClockViewModel.
     */
    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The ViewModel is scoped to this fragment.
        mViewModel = new ViewModelProvider(this).get(ClockViewModel.class);
        mTextView.setText(getString(R.string.tab_work_clock));
        mTvTime.setText(TimeUtils.StringFormat(new Date(), "yyyy-MM-dd"));
        mAdapter = new ClockDutyAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        requestData();
    }

    private void requestData() {
        // The day string is computed at call time, so a reload after midnight asks for the new
        // day.
        mViewModel.getClockShow(TimeUtils.StringFormat(new Date(), "yyyy-MM-dd"), Account.getUserId())
                .observe(getViewLifecycleOwner(), model -> {
                    if (model.success() && model.getData() != null) {
                        mShowBean = model.getData();
                        mTvAddress.setText(mShowBean.getDutyAddress());
                        // With no records the empty view shows, but the duty address stays filled
                        // in.
                        mAdapter.setNewInstance(mShowBean.getRecords());
                        if (mShowBean.getRecords().isEmpty()) {
                            showEmptyView();
                        } else {
                            showSuccess();
                        }
                        // Location starts once per fragment; later reloads after a punch or a
                        // retry keep the running locator.
                        if (myLocation == null) initLocation();
                    } else {
                        // Clearing the duty data makes checkScope refuse a punch.
                        mShowBean = null;
                        mTvAddress.setText("今日无值班安排");
                        showEmptyView();
                        Factory.decodeRspCode(model);
                    }
                });
    }

    /**
     * Each fix updates the shown address; the scope is checked on the first fix only, and again
     * when clocking in.
     */
    private void initLocation() {
        myLocation = LocationFactory.getInstance();
        // This listener replaces whatever the LocationFactory singleton held, such as
        // WorkService's, until WorkService sets its own again on its next run.
        myLocation.setListener(info -> {
            boolean first = mLocationInfo == null;
            mLocationInfo = info;
            // Without an address the text is longitude first, as in "120.1,30.2", and clock()
            // later sends this text as the clock address.
            mTvLocation.setText(TextUtils.isEmpty(info.getAddress()) ? info.getLongitude() + "," + info.getLatitude() : info.getAddress());
            // first is true only for the first fix after initLocation or after the relocate button
            // cleared mLocationInfo.
            if (first) checkScope(false);
        });
        myLocation.startOnce();
    }

    /**
     * Asks the server whether the current fix lies in the duty place's clock scope; the answer
     * carries the distance. With clock set, a fix in scope is sent as a punch.
     */
    private void checkScope(boolean clock) {
        // Duty data is checked before the fix, so a user with no duty sees that message even while
        // locating.
        if (mShowBean == null || mShowBean.getLatitude() == null || mShowBean.getLongitude() == null) {
            App.showToast("今日无值班安排");
            return;
        }
        if (mLocationInfo == null) {
            App.showToast("正在定位，请稍后");
            return;
        }
        // Current latitude and longitude go first, then the duty place's.
        mViewModel.checkClockScope(mLocationInfo.getLatitude(), mLocationInfo.getLongitude(),
                mShowBean.getLatitude(), mShowBean.getLongitude()).observe(getViewLifecycleOwner(), model -> {
            if (model.success()) {
                // %.0f rounds the distance, so 152.6 shows as 153米.
                mTvScope.setText(model.getData() == null ? "已进入打卡范围"
                        : String.format("已进入打卡范围（距离%.0f米）", model.getData()));
                // The punch is sent only after the server accepts the position, so the sent
                // coordinates are the ones it checked.
                if (clock) clock();
            } else {
                // The server's message wins; the fixed text is used only when it is empty.
                String msg = TextUtils.isEmpty(model.getMessage()) ? "不在打卡范围内" : model.getMessage();
                mTvScope.setText(msg);
                if (clock) App.showToast(msg);
            }
        });
    }

    /**
     * Called only from checkScope's success branch, after its guards found both mShowBean and
     * mLocationInfo set; it sends the planned coordinates beside the actual ones.
     */
    private void clock() {
        ClockShowBean bean = new ClockShowBean();
        bean.setDay(TimeUtils.StringFormat(new Date(), "yyyy-MM-dd"));
        bean.setUserId(Account.getUserId());
        bean.setUserName(Account.getUserName());
        bean.setDutyAddress(mShowBean.getDutyAddress());
        bean.setLatitude(mShowBean.getLatitude());
        bean.setLongitude(mShowBean.getLongitude());
        bean.setActualLatitude(mLocationInfo.getLatitude());
        bean.setActualLongitude(mLocationInfo.getLongitude());
        // The clock address is the shown text, so it is the coordinate string when the fix had no
        // address.
        bean.setClockAddress(mTvLocation.getText().toString());
        bean.setClockTime(TimeUtils.StringFormat(new Date(), "yyyy-MM-dd HH:mm:ss"));
        mViewModel.clock(bean).observe(getViewLifecycleOwner(), model -> {
            if (model.success()) {
                App.showToast("打卡成功");
                // Reloading shows the new punch in the list.
                requestData();
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    @OnClick({R.id.vLeftImage, R.id.iv_location, R.id.btn_clock})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vLeftImage:
                _mActivity.onBackPressed();
                break;
            case R.id.iv_location:
                // Clearing the fix makes the next fix count as the first, so the scope is checked
                // again; the scope text stays blank until then.
                mLocationInfo = null;
                mTvScope.setText("");
                if (mShowBean != null) initLocation();
                break;
            case R.id.btn_clock:
                // Taps that come too close together are dropped, so a double tap sends one check.
                if (TimeUtils.isFastClick()) return;
                checkScope(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location factory when the fragment goes away.
        if (myLocation != null) myLocation.onDestroy();
    }

    @Override
    protected void onRetry() {
        requestData();
    }
}
