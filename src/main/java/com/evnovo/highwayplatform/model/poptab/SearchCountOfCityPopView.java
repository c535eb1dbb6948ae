/*
 * Supplies only the layout for a drawer popup that has no views, listeners or data bound by its
 * own code.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;

import com.lxj.xpopup.core.DrawerPopupView;
import com.evnovo.highwayplatform.R;

public class SearchCountOfCityPopView extends DrawerPopupView {

    public SearchCountOfCityPopView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.search_case_shadow_popup;
    }
}
