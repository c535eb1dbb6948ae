/*
 * Shows a splash image, asks for privacy consent on first run, starts the third-party SDKs and
 * then moves on to the main or account screen. initData either shows the privacy dialog or runs
 * initStartup directly; declining leads only to a confirm dialog that closes the screen.
 * Navigation is driven by App.costTimesLiveData, which is observed in initWidget. Each value it
 * delivers opens the database and routes by login state through waitPushReceiverIdDone and
 * reallySkip, and reallySkip finishes this activity.
 */
package com.evnovo.highwayplatform.activies;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps.MapsInitializer;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.rousetime.android_startup.StartupManager;
import com.evnovo.dc.common.app.BaseActivity;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.common.widget.PrivacyPolicyDialog;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.logic.startup.CommonStartup;
import com.evnovo.highwayplatform.logic.startup.CommonStartupProviderConfig;
import com.evnovo.highwayplatform.logic.startup.FactoryStartup;
import com.evnovo.highwayplatform.logic.startup.OCRInitStartup;
import com.evnovo.highwayplatform.logic.startup.PgyerSdkStartup;
import com.evnovo.highwayplatform.logic.startup.UniAPPStartup;

import org.litepal.LitePal;

/**
 * 引导页和广告页
 */
public class LaunchActivity extends BaseActivity {

    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.fl_ad)
    FrameLayout flAd;

    private Dialog dg;

    public static void show(Context context){
        context.startActivity(new Intent(context,LaunchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The welcome theme must be applied before super.onCreate so the window is created with
        // it.
        setTheme(R.style.AppTheme_Welcome);
        super.onCreate(savedInstanceState);
        //应用已在运行、只是被带回前台时,直接关闭启动页
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Makes the status bar transparent (alpha 0) over the splash, with flAd as the view the
        // library offsets for the bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, flAd);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        ImageLoaderUtil.loadImage(this,R.drawable.ic_home_launch,ivAd,new RequestOptions().placeholder(R.drawable.ic_home_launch));

        // Routing waits on this LiveData, so nothing navigates until it holds a value; as an
        // observer it also receives an already-set value, and only while the activity is started.
        App.costTimesLiveData.observe(this, aLong -> {
            //初始化数据库
            LitePal.getDatabase();
            waitPushReceiverIdDone();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // When getFirst returns true, the privacy dialog comes first and SDK startup waits for
        // agreement; otherwise startup runs at once.
        if (SharedPreferencesUtil.getFirst(this)){
            //弹出协议框
            showPrivacyView();
        }else {
            initStartup();
        }
    }

    private void showPrivacyView() {
        PrivacyPolicyDialog.show(this, isAgree -> {
            if (isAgree){
                initStartup();
            }else {
                // Declining does not close the screen at once: the user must confirm, and
                // dismissing this dialog leaves the launch screen open without starting the SDKs.
                new XPopup.Builder(LaunchActivity.this).asConfirm("提示", "不同意将无法使用本软件?",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        }).show();
            }
        });
    }

    //初始化第三方sdk
    private void initStartup() {
        // The map SDK's privacy display and agreement flags are set before any startup task runs;
        // this point is only reached after consent.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this,true);

        // Registers the SDK startup tasks under one shared config and builds the manager against
        // Factory.app().
        StartupManager startupManager = new StartupManager.Builder()
                .setConfig(new CommonStartupProviderConfig().getConfig())
                .addStartup(new FactoryStartup())
                .addStartup(new CommonStartup())
                .addStartup(new PgyerSdkStartup())
                .addStartup(new UniAPPStartup())
                .addStartup(new OCRInitStartup())
                .build(Factory.app());
        // await blocks the calling thread until the startup tasks the manager waits on are done,
        // so initStartup returns only after they finish.
        startupManager.start().await();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Only forwards to reallySkip and is the single path from the LiveData observer to navigation.
     */
    private void waitPushReceiverIdDone() {
        reallySkip();
    }

    private void reallySkip() {
        // Logged-in users go to MainActivity and everyone else to the account screen; in both
        // cases the launch screen finishes, so Back does not return to it.
        if (Account.isLogin()) {
            MainActivity.show(this);
        } else {
            AccountActivity.show(this);
        }
        finish();
    }
}
