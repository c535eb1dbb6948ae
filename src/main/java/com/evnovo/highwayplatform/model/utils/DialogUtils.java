/*
 * Builds and immediately shows three kinds of AlertDialog (a notice, a confirm prompt and a list
 * picker), each returning the shown dialog so the caller can dismiss it later.
 */
package com.evnovo.highwayplatform.model.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

public class DialogUtils {

    /**
     * 只是信息提醒的对话框  只有一个确认按钮
     *
     * @param context 上下文
     * @param title   标题
     * @param msg     内容
     * @return 返回AlertDialog，控制是否显示 ，隐藏界面
     */
    public static AlertDialog showMsgDialog(Context context, String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // TextUtils.isEmpty is true for null or empty text, so either leaves the dialog without a
        // title.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }

        // The single button has a null listener, so tapping it only dismisses the dialog.
        return builder.setMessage(msg).setNegativeButton("确定", null).show();
    }


    /**
     * 确认对话框
     *
     * @param title    标题
     * @param msg      内容
     * @param listener 点击监听
     */
    public static AlertDialog showConfirmDialog(Context context, String title, String msg,
                                                DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // Only the confirm button reports back through listener; cancel passes null and just
        // closes the dialog.
        return builder.setMessage(msg).setPositiveButton("确认", listener).setNegativeButton("取消", null).show();
    }

    /**
     * 列表对话框
     */
    public static AlertDialog showListDialog(Context context, String title, String[] items,
                                             DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        // No buttons are added; listener receives the index of the tapped entry in items.
        return builder.setItems(items, listener).show();
    }

}
