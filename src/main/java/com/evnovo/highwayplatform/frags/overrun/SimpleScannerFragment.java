/*
 * Hosts a code scanner that reads from the camera or from a picked image and hands a non-blank
 * text result back to the fragment below it. initWidget makes the status bar translucent and
 * attaches the scan view to this fragment. It then starts the camera preview once CAMERA is
 * granted, sets the title and registers the scan result callback. The right toolbar text asks for
 * storage permissions and then opens the picture selector, whose chosen path goes to the scan
 * view's toParse. ParseContent toasts on a blank result. Otherwise it sets RESULT_OK with the text
 * under RESULT_DATA and leaves with onBackPressed.
 */
package com.evnovo.highwayplatform.frags.overrun;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.utils.LoggerCommon;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.PictureSelectorUtils;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.listener.OnScanResultCallback;
import com.evnovo.highwayplatform.widget.CustomScanView;

import java.util.List;

public class SimpleScannerFragment extends BaseFragment {

    public static final int REQ_CODE = 17831;
    /**
     * Key under which ParseContent stores the scanned text in the result bundle. A caller reads
     * the text back with this same key.
     */
    public static final String RESULT_DATA = "result_data";
    private static final int RC = 289;

    @BindView(R.id.zxingview)
    CustomScanView mZxingview;
    @BindView(R.id.vLeftTextView)
    TextView mVLeftTextView;
    @BindView(R.id.vLeftImage)
    ImageView mVLeftImage;
    @BindView(R.id.vTitle)
    TextView mVTitle;
    @BindView(R.id.vRightTextView)
    TextView mVRightTextView;
    @BindView(R.id.vRightImage)
    ImageView mVRightImage;
    @BindView(R.id.vToolBar)
    RelativeLayout mVToolBar;
    @BindView(R.id.parent)
    FrameLayout mParent;

    public static SimpleScannerFragment newInstance() {
        Bundle bundle = new Bundle();
        SimpleScannerFragment fragment = new SimpleScannerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_simple_scanner;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Alpha 0 makes the status bar fully transparent, and the null view means no view is
        // pushed down below it.
        StatusBarUtil.setTranslucentForImageViewInFragment(_mActivity, 0, null);
        // Runs before the permission request, so the scan view already has this fragment by the
        // time startSpot can be called.
        mZxingview.synchLifeStart(this);
        // The preview opens once CAMERA is granted.
        requestPerm(mZxingview::startSpot, Manifest.permission.CAMERA);
        initView();
        // Scanned text arrives in resultBack and goes to ParseContent. resultFileBack does nothing
        // with its argument.
        mZxingview.setOnScanResultCallback(new OnScanResultCallback<String>() {
            @Override
            public void resultBack(String result) {
                ParseContent(result);
            }

            @Override
            public void resultFileBack(String result) {

            }
        });
    }

    private void initView() {
        mVTitle.setText("扫一扫");
    }

    /**
     * Both toolbar views share this one handler, and the view id picks the action.
     */
    @OnClick({R.id.vLeftImage, R.id.vRightTextView})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vLeftImage:
                _mActivity.onBackPressed();
                break;
            case R.id.vRightTextView:
                // Both storage permissions are asked in one request, so the picker opens only when
                // both are granted.
                requestPerm(this::openPhoto, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }

    /**
     * A blank or null path from the picker is ignored. Any other path is parsed by the scan view.
     */
    private void openPhoto() {
        PictureSelectorUtils.INSTANCE.getSelectPic(getContext(), o -> {
            if (StringUtils.isNotBlank(o)) {
                mZxingview.toParse(o);
            }
        }, false);
    }

    /**
     * 申请权限
     */
    private void requestPerm(Runnable granted, String... permissions) {
        // A denial shows the reason dialog. A permanent denial points to the app settings. The
        // action (the preview, the image picker) runs only when every permission is granted, and
        // a partial grant does nothing.
        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList, boolean beforeRequest) ->
                        scope.showRequestReasonDialog(deniedList, "需要获取相机相关权限", "确定"))
                .onForwardToSettings((scope, deniedList) ->
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "确定"))
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        granted.run();
                    }
                });

    }

    /**
     * Every raw result is logged under the tag "okgo" before the blank check, including empty
     * ones.
     */
    private void ParseContent(String result) {
        LoggerCommon.show("okgo", result);
        if (StringUtils.isBlank(result)) {
            App.showToast("未扫描到内容");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(RESULT_DATA, result);
        // The result must be set before the back press pops this fragment, so the launching
        // fragment receives RESULT_OK with the bundle.
        setFragmentResult(Activity.RESULT_OK, bundle);
        _mActivity.onBackPressed();
    }
}
