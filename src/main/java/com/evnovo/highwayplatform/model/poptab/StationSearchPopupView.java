/*
 * Shows a drawer with a searchable list of SiteData for one stationType and returns the tapped row
 * to the caller. onCreate wires the views in order: a SimpleMultiStateView, which switches between
 * empty, retry, loading, no-network and content layouts around the list, then the RecyclerView,
 * the item tap handler and the search box, and finally it loads the full list. The full list comes
 * from CategoryHelper.getStationNew, while typed keys are matched by DbDao.getStationByFuzzy, and
 * getList picks between them by whether the key is blank. A tap marks one row selected, sends a
 * SimpleBean of its id and text to the listener and closes the drawer.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.DrawerPopupView;
import com.evnovo.dc.common.widget.SimpleMultiStateView;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.adapter.StationDownAdapter;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.db.SiteData;
import com.evnovo.highwayplatform.factory.data.DataSource;
import com.evnovo.highwayplatform.factory.helper.CategoryHelper;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;

import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

public class StationSearchPopupView extends DrawerPopupView {
    protected SimpleMultiStateView mSimpleMultiStateView;
    private RecyclerView mRecyclerView;
    private StationDownAdapter mAdapter;
    private SimpleBean mBean = null;
    private EditText mEditSearch;
    private Context context;
    private int stationType;
    private SendDataBeanListener<SimpleBean> listener;

    public StationSearchPopupView(Context context, int stationType, SendDataBeanListener<SimpleBean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.stationType = stationType;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mSimpleMultiStateView = findViewById(R.id.SimpleMultiStateView);
        // The retry layout's reload callback reruns the full load for the same stationType.
        mSimpleMultiStateView.setEmptyResource(R.layout.view_empty).setRetryResource(R.layout.view_retry).setLoadingResource(R.layout.view_loading).setNoNetResource(R.layout.view_nonet).build().setonReLoadlistener(() -> getStationData(stationType));
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int lineColor = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        // Draws a 1 dp divider in the home line tint between rows.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(1.0f), lineColor));
        mAdapter = new StationDownAdapter(context);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<SiteData> list = mAdapter.getData();
            SiteData bean = list.get(position);
            // Clears every flag first so exactly the tapped row stays selected; this drawer has no
            // multiple mode.
            for (SiteData siteData : list) {
                siteData.setSeleted(false);
            }
            list.get(position).setSeleted(true);

            mAdapter.notifyDataSetChanged();
            // Unlike the part-shadow popup, this bean carries only the real id and the text, with
            // no code.
            mBean = new SimpleBean(bean.getRealId(), bean.getText());
            if (listener != null) {
                listener.sendBean(mBean);
            }
            dismiss();
        });

        mEditSearch = findViewById(R.id.edit_search);
        mEditSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search action. A blank key sends no query, since the
            // text watcher has already handled blank text.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = mEditSearch.getText().toString().trim();
                if (StringUtils.isBlank(key)) {
                    return true;
                }
                getList(stationType, key);
                return true;
            }

            return false;
        });
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.show("okgo", "key变化内容：" + s.toString());
                // Runs after every edit, so each keystroke queries again; clearing the box reloads
                // the full list through the blank check in getList.
                getList(stationType, s.toString());
            }
        });

        // The initial load fills the list with every station of this type, since the search box
        // starts empty.
        getStationData(stationType);
    }

    /**
     * A blank key, as judged by StringUtils.isBlank, falls back to the full station list from
     * CategoryHelper. Otherwise the local database is searched by fuzzy match, and its result
     * replaces the adapter's list at once.
     */
    private void getList(int stationType, String key) {
        if (StringUtils.isBlank(key)) {
            getStationData(stationType);
            return;
        }

        List<SiteData> list = DbDao.getStationByFuzzy(stationType, key);
        mAdapter.setNewInstance(list);
    }

    private void getStationData(int stationType){
        CategoryHelper.getStationNew(stationType, new DataSource.Callback<List<SiteData>>() {
            @Override
            public void onDataNotAvailable(int code) {
                // With no data, the empty layout takes the place of the list; onDataLoaded
                // switches back to the content view before it sets the rows.
                mSimpleMultiStateView.showEmptyView();
            }

            @Override
            public void onDataLoaded(final List<SiteData> list) {
                mSimpleMultiStateView.showContent();
                mAdapter.setNewInstance(list);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.station_shadow_popup;
    }
}
