/*
 * Process-wide singleton that owns one loading AlertDialog. init stores a context, show builds the
 * dialog from that context on the first call and shows it again later, and dismiss hides it only
 * while it is showing. Because the dialog is built only once, a context passed to init after the
 * first show is never used for it.
 */
package com.fenrolor.idcard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.Log;
import android.view.WindowManager;

public class LoadDialog {
    private static LoadDialog loadDialog = null;
    private AlertDialog dialog;
    private Context mContext;

    private LoadDialog() {
    }

    private DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            Log.e("LoadDialog", "==取消了==");
        }
    };

    public static LoadDialog getInstance() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog();
        }
        return loadDialog;
    }


    public void init(Context context) {
        mContext = context;
    }


    public void show() {
        if (dialog == null) {
            // The window type is set before the first show. From API 26, TYPE_APPLICATION_OVERLAY
            // is used in place of TYPE_SYSTEM_ALERT.
            dialog = new AlertDialog.Builder(mContext,R.style.LoadDialog).create();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                dialog.getWindow().getAttributes().type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                dialog.getWindow().getAttributes().type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(cancelListener);
            dialog.show();
            // The layout is set after show, so it replaces the content the AlertDialog installs
            // while being shown.
            dialog.getWindow().setContentView(R.layout.layout_load_dialog);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
