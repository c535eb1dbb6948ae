/*
 * Shows a screen whose only content is the axis-weight map fragment, and show() starts it with an
 * intent that carries no extras. During widget setup it makes the status bar translucent with
 * light mode on. It loads the fragment into the container only when none is found already
 * attached, so restored state does not add a second copy.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;

import com.jaeger.library.StatusBarUtil;
import com.evnovo.dc.common.app.BaseActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.axis.AxisWeightMapFragment;

public class AxisWeightMapActivity extends BaseActivity {

    public static final String CAR_NO = "carNo";

    public static void show(Context context){
        Intent intent = new Intent(context, AxisWeightMapActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_axis_weight_map;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);

        if (findFragment(AxisWeightMapFragment.class) == null) {
            loadRootFragment(R.id.fl_container, AxisWeightMapFragment.newInstance());
        }
    }
}
