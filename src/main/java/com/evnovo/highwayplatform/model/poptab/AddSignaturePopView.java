/*
 * Bottom popup in which the user draws a signature on a LinePathView. Save writes the drawing to a
 * signature file path taken from App. LinePathView then reports the saved path through its
 * callback, which passes the path to the caller's listener and closes the popup. Reset clears the
 * drawing, and the close icon dismisses without saving.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.evnovo.dc.common.widget.LinePathView;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;

/**
 * 添加签名
 */
public class AddSignaturePopView extends BottomPopupView {
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.mPathView)
    LinePathView mPathView;
    @BindView(R.id.tv_save)
    TextView mTvSave;

    /**
     * Must be set before saving, otherwise the saved path is never delivered.
     */
    private SendDataBeanListener<String> listener;

    public void setListener(SendDataBeanListener<String> listener) {
        this.listener = listener;
    }

    public AddSignaturePopView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_add_signature;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        initWidget();
    }

    private void initWidget() {
        mPathView.setListener(new LinePathView.SendDataBeanListener<String>() {
            @Override
            public void sendBean(String url) {
                // With no listener the result is dropped silently and the popup stays open.
                if (listener == null) {
                    return;
                }

                // A blank path counts as a failed save, so the popup stays open for another try.
                if (StringUtils.isBlank(url)) {
                    App.showToast("未保存成功");
                    return;
                }
                // The path is handed over before the toast and the dismiss.
                listener.sendBean(url);
                App.showToast("保存成功");
                dismiss();
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.tv_reset, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_reset:
                mPathView.clear();
                break;
            case R.id.tv_save:
                // getTouched being false means nothing has been drawn, so no file is written.
                if (mPathView.getTouched()) {
                    String finalPath = App.getSignatureFile(true);
                    // An exception from saveBMP is only printed, so the popup stays open with no
                    // toast.
                    try {
                        mPathView.saveBMP(finalPath, true, 10);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    App.showToast("您没有签名");
                }
                break;
        }
    }
}
