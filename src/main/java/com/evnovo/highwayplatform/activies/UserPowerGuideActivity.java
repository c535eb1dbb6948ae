/*
 * Guides the user through settings that let the app keep running. Three buttons open the system
 * screens for battery-optimization exemption, for drawing over other apps, and for a background
 * setting handled by PowerUtils. Below them is a list of five phone makers, and tapping one opens
 * WebViewDetailActivity with that maker's number, which picks a bundled guide page. initWidget
 * fills the list and adapter once the layout is bound, and onClick sends each of the three buttons
 * to its handler.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaeger.library.StatusBarUtil;
import com.evnovo.dc.common.app.ToolbarActivity;
import com.evnovo.dc.utils.PowerUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.base.PhoneManufacturerAdapter;
import com.evnovo.highwayplatform.model.bean.common.PhoneTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限设置指导
 */
public class UserPowerGuideActivity extends ToolbarActivity {

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.tvTitle)
    TextView mTvTitle;
    @BindView(R.id.tv_set_battery)
    TextView mTvSetBattery;
    @BindView(R.id.btn_set_battery)
    Button mBtnSetBattery;
    @BindView(R.id.tv_set_float)
    TextView mTvSetFloat;
    @BindView(R.id.btn_set_float)
    Button mBtnSetFloat;
    @BindView(R.id.tv_set_background)
    TextView mTvSetBackground;
    @BindView(R.id.btn_set_background)
    Button mBtnSetBackground;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private List<PhoneTypeBean> mList = new ArrayList<>();

    private PhoneManufacturerAdapter mAdapter;

    /**
     * Request code passed along with the overlay permission screen in setFloat.
     */
    public static final int REQUEST_FLOAT_VIDEO = 1236;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_user_power_guide;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        mToolbar.setNavigationIcon(R.drawable.ico_back_b);
        mToolbar.setTitle("权限设置");
        mTxtTitle.setText("");
        // Clearing first keeps a repeated initWidget from adding the five makers twice. Each
        // number below matches a case in WebViewDetailActivity.showType, from 1 to 5.
        mList.clear();
        mList.add(new PhoneTypeBean("华为",1));
        mList.add(new PhoneTypeBean("小米",2));
        mList.add(new PhoneTypeBean("oppo",3));
        mList.add(new PhoneTypeBean("vivo",4));
        mList.add(new PhoneTypeBean("三星",5));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        mAdapter = new PhoneManufacturerAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position is the row index, so tapping the third row reads the third bean added
                // above and opens the guide for its type.
                PhoneTypeBean data = mAdapter.getItem(position);
                WebViewDetailActivity.show(UserPowerGuideActivity.this,data.getType());
            }
        });
        // Hands mList itself to the adapter as its data, after the click listener is already set.
        mAdapter.setNewInstance(mList);

    }

    public static void show(Context context) {
        Intent intent = new Intent(context, UserPowerGuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onRetry() {

    }

    @OnClick({R.id.btn_set_battery, R.id.btn_set_float, R.id.btn_set_background})
    public void onClick(View view) {
        // The background button goes straight to PowerUtils.skipSetting, while the other two first
        // check the API level.
        switch (view.getId()) {
            case R.id.btn_set_battery:
                setBattery();
                break;
            case R.id.btn_set_float:
                setFloat();
                break;
            case R.id.btn_set_background:
                PowerUtils.skipSetting(this);
                break;
            default:
                break;
        }
    }

    private void setFloat() {
        // Overlay permission is a runtime setting only from Android 6.0 (API 23), so older
        // versions get a toast instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If the permission is already granted, a toast is shown and no screen is opened.
            if (!Settings.canDrawOverlays(this)) {
                Intent intent1 = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent1, REQUEST_FLOAT_VIDEO);
            } else {
                App.showToast("已开启");
            }

        } else {
            App.showToast("当前手机版本不需要进行此设置");
        }
    }

    private void setBattery() {
        // Uses the same API 23 gate as setFloat, since the battery-optimization exemption appears
        // in that release.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isIgnoringBatteryOptimizations()) {
                App.showToast("已开启");
            } else {
                requestIgnoreBatteryOptimizations();
            }
        } else {
            App.showToast("当前手机版本不需要进行此设置");
        }
    }

    private boolean isIgnoringBatteryOptimizations() {
        // Stays false when the power service is unavailable, so setBattery then goes on to request
        // the exemption.
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(this.getPackageName());
        }
        return isIgnoring;
    }

    /**
     * 请求忽略电池优化
     */
    public void requestIgnoreBatteryOptimizations() {
        // startActivity throws if no activity handles the action. In that case the general
        // battery-optimization settings list is opened instead, or a toast is shown.
        try {
            // Asks for the exemption for this package directly, using a package: URI built from
            // getPackageName().
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + this.getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
            } catch (Exception e1) {
                e1.printStackTrace();
                App.showToast("无法打开电池优化设置，请手动设置");
            }
        }
    }

}
