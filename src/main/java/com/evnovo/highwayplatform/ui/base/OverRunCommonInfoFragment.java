/*
 * Base screen that lists read-only table rows through ShowTableInfoAdapter and leaves only the
 * loading of rows to subclasses. initWidget builds the list and wires two kinds of tap: image rows
 * open a zoomable viewer, and file paths forwarded by the adapter open documents. initData shows
 * the loading state and then calls requestData, which each subclass implements.
 */
package com.evnovo.highwayplatform.ui.base;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.common.widget.RecycleViewDivider;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.MediaFileUtil;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.CaseDocumentActivity;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.casev.DocBean;
import com.evnovo.highwayplatform.model.bean.common.CommonTableBean;
import com.evnovo.highwayplatform.widget.ImageLoader;

import net.qiujuer.genius.ui.compat.UiCompat;

public abstract class OverRunCommonInfoFragment extends PresenterFragment {
    public static final String RECORD_CODE = "recordCode";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    protected ShowTableInfoAdapter mAdapter;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new ShowTableInfoAdapter(_mActivity);
        int dividerBack = UiCompat.getColor(getResources(), R.color.table_row);
        // A 1dp divider in the table_row colour separates the rows.
        recyclerView.addItemDecoration(new RecycleViewDivider(_mActivity, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(1), dividerBack));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommonTableBean item = mAdapter.getItem(position);
            // Type 4 is the image row type registered in ShowTableInfoAdapter. Its content holds
            // the image URL, and iv_img serves as the viewer's source view.
            if (item.getItemType() == 4) {
                ImageView imageView = (ImageView) mAdapter.getViewByPosition(position, R.id.iv_img);
                String url = item.getContent();
                if (StringUtils.isNotBlank(url)) {
                    new XPopup.Builder(_mActivity)
                            .asImageViewer(imageView, url, new ImageLoader())
                            .show();
                }
            }
        });
        mAdapter.setDataBeanListener(path -> {
            // Drops rapid repeat taps so that one tap opens only one document screen.
            if (TimeUtils.isFastClick()) return;
            openFileType(path);
        });
    }

    /**
     * Document types open in CaseDocumentActivity, with the path used for both DocBean fields. Any
     * other type only shows a toast saying the format is not supported yet.
     */
    private void openFileType(String path) {
        if (StringUtils.isBlank(path)) return;
        if (MediaFileUtil.isDocFileType(path)) {
            DocBean docBean = new DocBean(path, path, 2);
            CaseDocumentActivity.show(_mActivity, docBean);
            return;
        }
        App.showToast("暂不支持该文件格式");
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // This screen uses no presenter.
        return null;
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_over_run_common_info;
    }
    @Override
    protected void initData() {
        super.initData();
        refreshData();
    }

    private void refreshData() {
        showLoading();
        requestData();
    }

    /**
     * Called from initData right after showLoading; implementations fetch the rows and display
     * them.
     */
    protected abstract void requestData();

    @Override
    protected void onRetry() {
    }
}
