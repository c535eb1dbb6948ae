// Stand-in for XPopup 2.x (com.lxj.xpopup), which no reachable registry serves: a popup is a FrameLayout laid over the
// activity's content (android.R.id.content). The first show() inflates getImplLayoutId() into it and calls onCreate(); every
// show() then calls initPopupContent() and onShow(); dismiss() calls onDismiss() and the builder's callback, then
// gives the focus back to the activity's content root and removes the popup. onDestroy() follows the activity's.
// A touch on the shadow outside the content dismisses it, and so does back, as the builder's options say.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.PartShadowPopupView;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private FrameLayout content;
    private boolean created, showing;
    private OnBackPressedCallback backCallback;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (info().dismissOnTouchOutside) dismiss();
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void initPopupContent() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Called once when the activity that showed the popup is destroyed. */
    public void onDestroy() {
    }

    /** The frame holding the popup's own layout; the built-in popups add their views to it in onCreate(). */
    protected FrameLayout getPopupContentView() {
        return content;
    }

    /**
     * The popup appears at once, with no entry animation, whatever popupAnimation holds, unlike
     * XPopup.
     */
    public BasePopupView show() {
        if (showing) return this;
        Activity activity = activity(getContext());
        if (activity == null) throw new IllegalStateException("A popup needs an Activity context");
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (!created) {
            created = true;
            content = new FrameLayout(getContext()) {
                @Override
                protected void onMeasure(int widthSpec, int heightSpec) {
                    int max = BasePopupView.this.getMaxHeight();
                    if (max > 0 && (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightSpec) > max)) {
                        heightSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
                    }
                    super.onMeasure(widthSpec, heightSpec);
                }
            };
            content.setClickable(true);
            addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), content, true);
            onCreate();
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) onDestroy();
                });
            }
        }
        PopupInfo info = info();
        setBackgroundColor(info.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        content.setLayoutParams(place(root, lp, (LayoutParams) content.getLayoutParams()));
        initPopupContent();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        root.addView(this, lp);
        showing = true;
        requestFocus();
        if (info.dismissOnBackPressed && activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        onShow();
        if (info.xPopupCallback != null) info.xPopupCallback.onShow(this);
        return this;
    }

    /**
     * The popup is removed at once, with no exit animation, unlike XPopup, which animates it out
     * first.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        onDismiss();
        if (info().xPopupCallback != null) info().xPopupCallback.onDismiss(this);
        // as XPopup does: the activity's content root takes the focus back, so no field in it grabs the focus
        Activity activity = activity(getContext());
        View content = activity != null ? activity.findViewById(android.R.id.content) : null;
        if (content != null) {
            content.setFocusable(true);
            content.setFocusableInTouchMode(true);
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK && info().dismissOnBackPressed) {
            if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private PopupInfo info() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        return popupInfo;
    }

    /** Where the content goes: centred, at the bottom, a full-height drawer, or below the builder's atView. */
    private LayoutParams place(ViewGroup root, LayoutParams lp, LayoutParams clp) {
        PopupInfo info = info();
        int w = getPopupWidth() > 0 ? getPopupWidth() : LayoutParams.WRAP_CONTENT;
        int h = getPopupHeight() > 0 ? getPopupHeight() : LayoutParams.WRAP_CONTENT;
        clp.leftMargin = clp.topMargin = 0;
        if (this instanceof DrawerPopupView) {
            clp.gravity = info.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
            h = LayoutParams.MATCH_PARENT;
        } else if (this instanceof BottomPopupView) {
            clp.gravity = Gravity.BOTTOM;
            if (getPopupWidth() <= 0) w = LayoutParams.MATCH_PARENT;
        } else if (this instanceof CenterPopupView) {
            clp.gravity = Gravity.CENTER;
        } else if (this instanceof ImageViewerPopupView) {
            w = h = LayoutParams.MATCH_PARENT;
        } else {
            clp.gravity = Gravity.TOP | Gravity.START;
            clp.topMargin = info.offsetY;
            if (info.atView != null) {
                int[] r = new int[2], a = new int[2];
                root.getLocationInWindow(r);
                info.atView.getLocationInWindow(a);
                // In this stub the attach popup always goes below atView, even with no room left,
                // while XPopup shows it above atView when the space below is too small.
                int below = a[1] - r[1] + info.atView.getHeight() + info.offsetY;
                if (this instanceof PartShadowPopupView) {
                    lp.topMargin = below;
                    clp.topMargin = 0;
                    if (getPopupWidth() <= 0) w = LayoutParams.MATCH_PARENT;
                } else {
                    clp.leftMargin = a[0] - r[0];
                    clp.topMargin = below;
                }
            }
        }
        clp.width = w;
        clp.height = h;
        return clp;
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
