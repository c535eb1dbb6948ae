/*
 * Hosts, in lay_container, a fragment chosen by a type code for one case id. Only CASE_BOOK is
 * handled, and it shows OfficeListFragment. Any other type leaves the container empty. type and
 * caseId are written out in onSaveInstanceState and restored in initBefore. The restored values
 * then decide which fragment to load.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.evnovo.dc.common.app.BaseActivity;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.casem.CaseIsDealtWithFragment;
import com.evnovo.highwayplatform.frags.casem.OfficeListFragment;

public class SearchMessageInfoActivity extends BaseActivity {

    public static final int CASE_BOOK = 1;

    public static final String EVENT_TYPE= "EVENT_TYPE";


    @BindView(R.id.lay_container)
    FrameLayout mLayContainer;

    private int type;
    private String caseId;
    private BaseFragment mFragment;

    public static  void show(Context context, int type, String caseId){
        Intent intent = new Intent(context, SearchMessageInfoActivity.class);
        intent.putExtra(EVENT_TYPE, type);
        // initArgs and onSaveInstanceState both read this literal "caseId" key.
        intent.putExtra("caseId", caseId);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        type = bundle.getInt(EVENT_TYPE);
        caseId = bundle.getString("caseId");
        // A missing case id returns false. A missing type reads as 0, which matches no branch in
        // initBefore.
        return caseId != null;
    }

    @Override
    protected void initBefore(Bundle savedInstanceState) {
        super.initBefore(savedInstanceState);
        // After recreation, the saved values replace those taken from the launch extras.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type");
            caseId = savedInstanceState.getString("caseId");

        }
        if(type == CASE_BOOK){
            OfficeListFragment fragment = findFragment(OfficeListFragment.class);
            // A restored fragment is reused instead of adding a duplicate on top of it.
            if(fragment == null){
                loadRootFragment(R.id.lay_container, OfficeListFragment.newInstance(caseId));
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
        outState.putString("caseId", caseId);
    }

    @Override
    protected void initWidget() {
        super.initWidget();

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_search_message_info;
    }

}
