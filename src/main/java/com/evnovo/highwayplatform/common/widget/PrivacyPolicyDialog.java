/*
 * Shows an agreement prompt that cannot be cancelled and reports the user's choice through a
 * SendDataBeanListener of Boolean. A static field holds the instance built by show(Context,
 * listener). show does nothing while that instance is visible, and dismiss(Context) closes the
 * instance and clears the field. Tapping the agreement area dismisses the dialog, clears the
 * static field if it points here, calls SharedPreferencesUtil.setFirst(context, false) and then
 * sends true. The decline button only sends false, so the dialog stays open.
 */
package com.evnovo.highwayplatform.common.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;

public class PrivacyPolicyDialog extends Dialog {
    /**
     * One instance shared by show and dismiss; it keeps the Context it was built with until set
     * back to null.
     */
    private static PrivacyPolicyDialog dialog;
    private SendDataBeanListener<Boolean> listener;

    public void setListener(SendDataBeanListener<Boolean> listener) {
        this.listener = listener;
    }

    public PrivacyPolicyDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public PrivacyPolicyDialog(@NonNull Context context, SendDataBeanListener<Boolean> listener) {
        super(context);
        this.listener = listener;
        init();
    }

    private void init() {
        // The style is applied to the context before setContentView inflates dialog_user.
        getContext().setTheme(R.style.NormalDialogStyle);
        setContentView(R.layout.dialog_user);
        setParams();
        TextView tv_user_agreement_btn = findViewById(R.id.tv_user_agreement_btn);
        TextView tv_privacy_policy_btn = findViewById(R.id.tv_privacy_policy_btn);
        TextView tv_user_no_agreement = findViewById(R.id.tv_user_no_agreement);
        LinearLayout ll_user_agreement = findViewById(R.id.ll_user_agreement);
        ll_user_agreement.setOnClickListener(v -> {
            PrivacyPolicyDialog.this.dismiss();
            // Clears the shared field only when it refers to this instance, so a dialog built
            // directly with new does not drop one opened through show.
            if (dialog == PrivacyPolicyDialog.this) {
                dialog = null;
            }
            // The flag is written before the listener runs, so the listener already sees the
            // updated value.
            SharedPreferencesUtil.setFirst(getContext(), false);
            if (listener != null) {
                listener.sendBean(true);
            }
        });
        // Declining neither dismisses nor touches the flag; what follows is left to the listener,
        // and nothing happens when it is null.
        tv_user_no_agreement.setOnClickListener(v -> {
            if (listener != null) {
                listener.sendBean(false);
            }
        });
    }

    //设置属性和设置宽度
    private void setParams() {
        // Together these block both the back key and an outside tap from closing the dialog.
        this.setCancelable(false);
        // 设置点击外围不消失
        this.setCanceledOnTouchOutside(false);
        this.getWindow().getWindowManager().getDefaultDisplay();
        //获取对话框当前的参值
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.CENTER;
        //设置生效！
        this.getWindow().setAttributes(p);
    }

    public static void show(Context context, SendDataBeanListener<Boolean> listener) {
        // Prevents a second prompt on top of a visible one; a stored instance that is not showing
        // is replaced by a new one.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new PrivacyPolicyDialog(context, listener);
        dialog.show();
    }

    public static void dismiss(Context context) {
        try {
            // When the given Activity is finishing, the reference is dropped without calling
            // dismiss on the window.
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                dialog = null;
                return;
            }
            if (dialog != null && dialog.isShowing()) {
                Context dialogContext = dialog.getContext();
                // Also checks the Activity the dialog was built with, which may differ from the
                // context passed in.
                if (dialogContext instanceof Activity) {
                    if (((Activity) dialogContext).isFinishing()) {
                        dialog = null;
                        return;
                    }
                }
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            dialog = null;
        }
    }
}
