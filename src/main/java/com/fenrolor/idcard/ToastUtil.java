/*
 * Shows short, centred toasts through one Toast with a custom layout, held by the single ToastMgr
 * constant. init stores the context and builds the view, the text field and the Toast. Both show
 * overloads check that a context was stored and then reuse these objects, so init must be called
 * first.
 */
package com.fenrolor.idcard;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * 使用前需先调用 init(Context) 进行初始化。
 * <p>
 * 使用枚举实现单例模式，复用同一个Toast对象。
 */
public class ToastUtil {
    /**
     * Static context, also used by show(int) to resolve string ids.
     */
    private static Context mContext;

    /**
     * @param mContext 上下文
     */
    public static void init(Context mContext) {
        ToastUtil.mContext = mContext;
        ToastUtil.ToastMgr.builder.init();
    }

    private static void checkInitialied() {
        if (mContext == null) {
            // This is an Error, so catch (Exception) blocks around show, such as the ones in
            // ReadCard.read, do not catch it.
            throw new ExceptionInInitializerError("必须调用'init'方法进行初始化");
        }
    }


    /**
     * @param res 字符
     */
    public static void show(String res) {
        checkInitialied();
        ToastUtil.ToastMgr.builder.display(res, Toast.LENGTH_SHORT);
    }

    /**
     * @param resId 字符串资源id
     */
    public static void show(int resId) {
        checkInitialied();
        ToastUtil.ToastMgr.builder.display(mContext.getString(resId), Toast.LENGTH_SHORT);
    }


    private enum ToastMgr {
        builder;
        private View view;
        private TextView tv;
        private Toast toast;

        public void init() {
            // Calling init again rebuilds the view and the Toast from the new context.
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_toast, null);
            tv = view.findViewById(R.id.toast_tv);
            toast = new Toast(mContext);
            toast.setView(view);
        }

        public void display(CharSequence cs, int duration) {
            //如果传入的字符串为空 直接返回 不弹出
            if (cs == null || cs.length() == 0) {
                return;
            } else {
                tv.setText(cs);
                toast.setDuration(duration);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }
}
