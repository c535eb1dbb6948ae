/*
 * Shows a searchable list of categories in a drawer popup and reports the row the user taps
 * through a SendDataBeanListener. onCreate sets up the multi-state view, the RecyclerView and the
 * search box, then calls getData to load the full list through CategoryHelper's callback. Typing,
 * or pressing the keyboard's search action, calls getList, which queries DbDao for fuzzy matches
 * or falls back to getData when the text is blank. Both paths replace the adapter's data with
 * setNewInstance, and a tap marks one row selected, sends its code and name, and dismisses the
 * popup.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.DrawerPopupView;
import com.evnovo.dc.common.widget.MultiStateView;
import com.evnovo.dc.common.widget.SimpleMultiStateView;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.adapter.base.CategoryAdapter;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.factory.data.DataSource;
import com.evnovo.highwayplatform.factory.helper.CategoryHelper;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;

import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

/**
 * 分类搜索框
 */

public class SearchCategoryListPopView extends DrawerPopupView {

    /**
     * Kept for the divider and adapter constructors built in onCreate.
     */
    private Context context;
    private RecyclerView mRecyclerView;
    private CategoryAdapter mAdapter;

    private EditText mEditSearch;
    protected SimpleMultiStateView mSimpleMultiStateView;

    /**
     * Holds the last tapped selection; it is written only by the item click handler.
     */
    private SimpleBean mBean = null;
    /**
     * May be null; the click handler checks it before sending, so the popup still closes without a
     * receiver.
     */
    private SendDataBeanListener<SimpleBean> listener;

    public SearchCategoryListPopView(Context context, SendDataBeanListener<SimpleBean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.category_shadow_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        //第一步
        mSimpleMultiStateView = findViewById(R.id.SimpleMultiStateView);
        //第二步
        mSimpleMultiStateView.setEmptyResource(R.layout.view_empty)
                .setRetryResource(R.layout.view_retry)
                .setLoadingResource(R.layout.view_loading)
                .setNoNetResource(R.layout.view_nonet)
                .build()
                .setonReLoadlistener(new MultiStateView.onReLoadlistener() {
                    @Override
                    public void onReload() {
                        // Retry always reloads the full list, even if the failed view came from a
                        // search.
                        getData();
                    }
                });

        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider is 1dp converted to pixels, so its width is the same on every screen
        // density.
        int dellDp = VersionUtils.dp2px(1.0F);
        int mColor = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, dellDp, mColor));
        mAdapter = new CategoryAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row's flag is cleared before the tapped row is set, so exactly one row
                // stays selected; notifyDataSetChanged then redraws all rows.
                List<CategoryData> data = mAdapter.getData();
                CategoryData categoryData = data.get(position);
                for (CategoryData listBean:data) {
                    listBean.setSeleted(false);
                }
                data.get(position).setSeleted(true);
                mAdapter.notifyDataSetChanged();

                mBean = new SimpleBean(categoryData.getCode(), categoryData.getName());
                if(listener!=null){
                    listener.sendBean(mBean);
                }
                // The listener gets the bean before the popup closes.
                dismiss();
            }
        });


        mEditSearch = findViewById(R.id.edit_search);
        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; any other action returns false so the
                // default handling still runs. A blank key is consumed but does nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = mEditSearch.getText().toString().trim();
                    if (StringUtils.isBlank(key)) {
                        return true;
                    }
                    getList(key);
                    return true;
                }
                return false;
            }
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
                // Each edit runs a query, so clearing the box reloads the full list through
                // getList's blank check and the search action mostly repeats the latest query.
                getList(s.toString());
            }
        });
        getData();
    }

    private void getList(String key){
        // A blank key means there is no filter, so the full list with its extra first row is shown
        // again.
        if (StringUtils.isBlank(key)) {
            getData();
            return;
        }

        // The list is returned directly, so the adapter is updated on the calling thread. Fuzzy
        // results have no "全部" row, and the state view is switched back to content.
        List<CategoryData> categoryFuzzy = DbDao.getCategoryFuzzy("停车场地", key);
        mAdapter.setNewInstance(categoryFuzzy);
        mSimpleMultiStateView.showContent();


    }

    public void getData() {
        // The same fixed category key is used here and in getList, so search and the full list
        // cover the same category.
        CategoryHelper.getCategory("停车场地", new DataSource.Callback<List<CategoryData>>() {
            @Override
            public void onDataNotAvailable(int errorCode) {
                // The error code is ignored; any failure shows the empty layout, which offers no
                // retry.
                mSimpleMultiStateView.showEmptyView();
            }

            @Override
            public void onDataLoaded(List<CategoryData> data) {
                // The size is logged before the extra row is inserted.
                Logger.show("okgo", "size:" + data.size());
                mSimpleMultiStateView.showContent();

                // The extra row is inserted into the list the callback received. For example, five
                // loaded categories give six rows, and position 0 is always this row.
                data.add(0, new CategoryData("全部",null));
                mAdapter.setNewInstance(data);
            }



        });

    }

}
