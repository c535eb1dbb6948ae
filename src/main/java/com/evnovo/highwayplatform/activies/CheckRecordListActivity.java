/*
 * Hosts one of two record-entry fragments in the fl_container layout, picked by the integer type
 * passed at launch, with a white status bar in light mode so its text draws dark. show packs the
 * type and a serializable record into the Intent, initArgs reads them back, and initWidget passes
 * the record to the chosen fragment's newInstance.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.jaeger.library.StatusBarUtil;
import com.evnovo.dc.common.app.BaseActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.link.AddInterceptFragment;
import com.evnovo.highwayplatform.frags.link.AddUnloadRecordFragment;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;

import java.io.Serializable;

public class CheckRecordListActivity extends BaseActivity {

    public static final int TYPE_INTERCEPT = 0; // 拦截记录
    public static final int TYPE_UNLOAD = 1; // 卸货

    private int type; //类型
    private RecordsBean bean;

    /**
     * data must be a RecordsBean or null, because initArgs casts it and any other type throws
     * ClassCastException at start.
     */
    public static void show(Context context, int type, Serializable data) {
        Intent intent = new Intent(context, CheckRecordListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        // A missing "type" extra falls back to TYPE_INTERCEPT, so the intercept fragment is the
        // default.
        type = bundle.getInt("type", TYPE_INTERCEPT);
        bean = (RecordsBean) bundle.getSerializable("data");
        // Always true, so the screen opens even when no record was passed and bean is null.
        return true;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // 黑色的状态栏字体
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        // Each branch loads its fragment only when findFragment finds none of that class already
        // attached, so a second copy is not loaded over it. A type other than 0 or 1 loads nothing
        // and leaves the container empty.
        if (type == TYPE_INTERCEPT) {
            if (findFragment(AddInterceptFragment.class) == null) {
                loadRootFragment(R.id.fl_container, AddInterceptFragment.newInstance(bean));
            }
        } else if (type == TYPE_UNLOAD) {
            if (findFragment(AddUnloadRecordFragment.class) == null) {
                loadRootFragment(R.id.fl_container, AddUnloadRecordFragment.newInstance(bean));
            }
        }

    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_check_record_list;
    }
}
