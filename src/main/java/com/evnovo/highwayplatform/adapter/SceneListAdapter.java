/*
 * Binds each SceneListBean to an item_scene row in a list that can page in more items: plate
 * colour image, plate number, axle count, status text, entrance number, capture time and capture
 * station. Two flags set by the host decide whether the look and delete buttons appear. convert
 * reads those flags when it binds a row, so changing them affects only rows bound afterwards. Taps
 * on the look and delete buttons and on tv_more reach the host through the base adapter's
 * child-click listener.
 */
package com.evnovo.highwayplatform.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.SceneType;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.scene.SceneListBean;

public class SceneListAdapter extends BaseQuickAdapter<SceneListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Both flags start false, so neither button shows until the host turns it on.
     */
    private boolean isVisibleDeal;
    private boolean isVisibleLook;

    public void setVisibleLook(boolean visibleLook) {
        isVisibleLook = visibleLook;
    }

    public void setVisibleDeal(boolean visibleDeal) {
        isVisibleDeal = visibleDeal;
    }

    public SceneListAdapter() {
        super(R.layout.item_scene, null);
        addChildClickViewIds(R.id.btn_look, R.id.btn_del, R.id.tv_more);
    }


    @Override
    protected void convert(BaseViewHolder holder, SceneListBean sceneListBean) {
        ImageLoaderUtil.loadImage(getContext(), StringUtils.getCarNoColor(sceneListBean.getLicensePlateColor()), holder.getView(R.id.iv_carColor));
        ((TextView)holder.getView(R.id.tv_carNumber)).setText(sceneListBean.getLicensePlate());
        holder.setText(R.id.tv_axis, sceneListBean.getAxis() + "轴");
        holder.setText(R.id.tv_nodeName, StringUtils.getSceneStatus(sceneListBean.getDealState()));
        holder.setText(R.id.tv_form, "入场单号：" + sceneListBean.getEntranceCode());
        holder.setText(R.id.tv_enterTime, "查获时间：" + sceneListBean.getCaptureTime());
        Button btnLook = holder.getView(R.id.btn_look);
        Button btnDel = holder.getView(R.id.btn_del);
        // Completed records never offer delete, whatever isVisibleDeal says; the look button
        // follows isVisibleLook in both branches.
        if (sceneListBean.getDealState() == SceneType.complete.getValue()) {
            btnLook.setVisibility(isVisibleLook ? View.VISIBLE : View.GONE);
            btnDel.setVisibility(View.GONE);
        } else {
            btnDel.setVisibility(isVisibleDeal ? View.VISIBLE : View.GONE);
            btnLook.setVisibility(isVisibleLook ? View.VISIBLE : View.GONE);
        }

        holder.setText(R.id.tv_siteName, sceneListBean.getCaptureStationName());
    }
}
