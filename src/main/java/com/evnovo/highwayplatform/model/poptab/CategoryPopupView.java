/*
 * Shows a bottom sheet of categories of a given type and reports the selection, either one tapped
 * item or several items picked and then confirmed. onCreate sets up the list and the confirm
 * button, which is visible only in multiple mode, then loads data. The type string checked in
 * onCreate loads from a city-list request; every other type loads from CategoryHelper. With isAll
 * set, a "全部" entry with a null code is put first. In single mode a tap sends the item's code and
 * name and closes the sheet; in multiple mode taps only toggle flags, and getSelectData, run from
 * the confirm button, collects the flagged items and sends them in one bean.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.evnovo.dc.common.widget.SimpleMultiStateView;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.adapter.base.CategoryAdapter;
import com.evnovo.highwayplatform.common.utils.JsonCallback;
import com.evnovo.highwayplatform.common.utils.Logger;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.factory.data.DataSource;
import com.evnovo.highwayplatform.factory.helper.CategoryHelper;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;

import java.util.ArrayList;
import java.util.List;

import net.qiujuer.genius.ui.compat.UiCompat;

/**
 * 分类选择，支持单选和多选
 */
public class CategoryPopupView extends BottomPopupView {
    private Context context;
    private RecyclerView mRecyclerView;
    private CategoryAdapter mAdapter;
    protected SimpleMultiStateView mSimpleMultiStateView;

    private SimpleBean mBean = null;

    private SendDataBeanListener<SimpleBean> listener;
    private String type;
    /**
     * When true, both loaders insert a "全部" entry at index 0, so the first row has a null code.
     */
    private boolean isAll;
    /**
     * Defaults to false, so the four-argument constructor gives single-select mode.
     */
    private boolean isMultiple;

    private AppCompatButton btnEnter;
    /**
     * Rebuilt by getSelectData on each confirm; the final lists are cleared and reused rather than
     * replaced.
     */
    private final List<String> selectIds = new ArrayList<>();
    private final List<String> selectNames = new ArrayList<>();

    public CategoryPopupView(Context context, String type, boolean isAll, SendDataBeanListener<SimpleBean> listener) {
        super(context);
        this.context = context;
        this.isAll = isAll;
        this.listener = listener;
        this.type = type;
    }

    public CategoryPopupView(Context context, String type, boolean isAll, boolean isMultiple, SendDataBeanListener<SimpleBean> listener) {
        super(context);
        this.context = context;
        this.isAll = isAll;
        this.listener = listener;
        this.type = type;
        this.isMultiple = isMultiple;
    }

    /**
     * Affects loading only if called before onCreate, which reads type once.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_impl_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        btnEnter = findViewById(R.id.btn_enter);
        // The click handler is set in both modes, but the button is shown only when isMultiple is
        // true.
        btnEnter.setOnClickListener(v -> getSelectData());
        if (isMultiple) {
            btnEnter.setVisibility(View.VISIBLE);
        } else {
            btnEnter.setVisibility(View.GONE);
        }
        int lineColor = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(1), lineColor));
        mAdapter = new CategoryAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategoryData> data = mAdapter.getData();
                CategoryData categoryData = data.get(position);
                if (isMultiple) {
                    // Multiple mode only flips the flag and redraws; the return skips sending and
                    // dismissing, so the user can keep picking until confirm.
                    categoryData.setSeleted(!categoryData.isSeleted());
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                // Single mode clears all flags first so that only the tapped row is selected.
                for (CategoryData datum : data) {
                    datum.setSeleted(false);
                }
                data.get(position).setSeleted(true);
                mAdapter.notifyDataSetChanged();
                // The id comes from getCode, which is null for the "全部" row.
                mBean = new SimpleBean(categoryData.getCode(), categoryData.getName());
                if (listener != null) {
                    listener.sendBean(mBean);
                }
                dismiss();

            }
        });
        //国省道区县字段缩写类型取区划数据
        if (type.equals("国省道区县字段缩写")) {
            getCityData();
        } else {
            getData(type);
        }
    }

    private void getSelectData() {
        // Clearing first stops an earlier confirm from leaving duplicates behind.
        selectIds.clear();
        selectNames.clear();
        for (CategoryData datum : mAdapter.getData()) {
            if (datum.isSeleted()) {
                selectIds.add(datum.getCode());
                selectNames.add(datum.getName());
            }
        }
        // With nothing flagged, the sheet stays open and a toast asks for at least one choice.
        if (selectIds.size() == 0) {
            App.showToast("请至少选择一个");
            return;
        }
        // The bean's name is the selected codes joined by StringUtils.listToString, and its id is
        // null.
        String name = StringUtils.listToString(selectIds);
        // Here the sheet is dismissed before the listener is called, the reverse of the
        // single-mode order.
        dismiss();
        if (listener != null) {
            SimpleBean simpleBean = new SimpleBean(null, name);
            listener.sendBean(simpleBean);
        }
    }

    public void getData(String type) {
        // CategoryHelper delivers results through a callback; onDataNotAvailable only logs, so the
        // list stays empty.
        CategoryHelper.getCategory(type, new DataSource.Callback<List<CategoryData>>() {
            @Override
            public void onDataNotAvailable(int strRes) {
                Logger.show("okgo", "报错:");
            }

            @Override
            public void onDataLoaded(List<CategoryData> categoryDataList) {
                Logger.show("okgo", "size:" + categoryDataList.size());
                if (isAll) {
                    // The entry is inserted into the delivered list in place before the adapter
                    // takes it.
                    categoryDataList.add(0, new CategoryData("全部", null));
                }
                mAdapter.setNewInstance(categoryDataList);
            }
        });
    }

    /**
     * 获取区划代码
     */
    private void getCityData() {
        // The region list request is tagged with this popup so it can be cancelled by tag.
        GetRequest request = OkGo.get("http://203.0.113.10:10090/zc-biz/sysParamCategory/getCityList")
                .tag(this);
        request.execute(new JsonCallback<RspModel<List<CategoryData>>>() {
            @Override
            public void onSuccess(Response<RspModel<List<CategoryData>>> response) {
                RspModel<List<CategoryData>> rspModel = response.body();
                if (rspModel.success()) {
                    if (isAll) {
                        // Same "全部" prepend as in getData, applied to the server list before it is
                        // shown.
                        rspModel.getData().add(0, new CategoryData("全部", null));
                    }
                    mAdapter.setNewInstance(rspModel.getData());
                } else {
                    Factory.decodeRspCode(rspModel);
                }
            }

            @Override
            public void onError(Response<RspModel<List<CategoryData>>> response) {
                super.onError(response);
                Logger.show("okgo", response.getException().getMessage());
            }
        });
    }
}
