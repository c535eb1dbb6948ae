/*
 * Base activity for search screens; it only gives BaseActivity the activity_base_search layout as
 * its content.
 */
package com.evnovo.highwayplatform.ui.search;

import com.evnovo.dc.common.app.BaseActivity;
import com.evnovo.highwayplatform.R;

/**
 * 类描述：搜索框基础Activity
 */

public class BaseSearchActivity extends BaseActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_base_search;
    }

}
