/*
 * Renders other-violation records in item_scene_other rows with place, time, description, a result
 * label, two photos and a block for two handling files. Adapter state shapes every row: isDel
 * shows the remove icon, isLook hides the file block, and dealStatus picks how the file block
 * looks. Callers set these before notifying the adapter, because rows only reflect them when
 * rebound.
 */
package com.evnovo.highwayplatform.adapter.cases;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.SceneType;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.scene.OtherSceneItemBean;

public class SceneOtherAdapter extends BaseQuickAdapter<OtherSceneItemBean, BaseViewHolder> {
    /**
     * When true, the handling-file block is hidden whatever dealStatus holds.
     */
    public boolean isLook;
    /**
     * This value is compared with SceneType.wait_deal's value. A lower value hides the file block,
     * an equal value makes it editable, and a higher value shows it read-only.
     */
    public int dealStatus;


    private boolean isDel;

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    public SceneOtherAdapter() {
        super(R.layout.item_scene_other, null);
        addChildClickViewIds(R.id.iv_remove, R.id.iv_pic_one, R.id.iv_pic_two, R.id.tv_result
                , R.id.tv_handleFile1Path1, R.id.tv_handleFile1Path2,R.id.iv_del_file1,R.id.iv_del_file2);
    }

    @Override
    protected void convert(BaseViewHolder holder, OtherSceneItemBean bean) {
        // Rows are titled by their position plus one, so the row at position 2 reads 其他记录3.
        holder.setText(R.id.tv_remove_item, "其他记录" + (holder.getAdapterPosition() + 1))
                .setText(R.id.edit_site, bean.getIllegalPlace())
                .setText(R.id.tv_time, bean.getIllegalTime())
                .setText(R.id.edit_content, bean.getIllegalDescription())
                        .setVisible(R.id.iv_remove, isDel);
        TextView tvResult = holder.getView(R.id.tv_result);
        // A dealResult of 1 shows the handled label; any other value shows the pending label.
        if(bean.getDealResult()==1){
            tvResult.setText("已处理");
        }else {
            tvResult.setText("待处理");
        }

        ImageView mPicOne = holder.getView(R.id.iv_pic_one);
        // Both photos get corners rounded by 10 dp, converted to pixels through
        // VersionUtils.dp2px.
        ImageLoaderUtil.loadImage(getContext(), bean.getEvidencePhoto1Url(), mPicOne, RequestOptions.bitmapTransform(new RoundedCorners(VersionUtils.dp2px(10))));
        ImageView mPicTwo = holder.getView(R.id.iv_pic_two);
        ImageLoaderUtil.loadImage(getContext(), bean.getEvidencePhoto2Url(), mPicTwo, RequestOptions.bitmapTransform(new RoundedCorners(VersionUtils.dp2px(10))));

        //处理扣分文件

        if(isLook){
            holder.setVisible(R.id.ll_fine_file, false);
        }else {
            if(dealStatus < SceneType.wait_deal.getValue()){
                holder.setVisible(R.id.ll_fine_file, false);
            }else if(dealStatus==SceneType.wait_deal.getValue()){//待处理
                holder.setVisible(R.id.ll_fine_file, true);
                // In the waiting state, a blank file name shows the upload placeholder and hides
                // its delete icon, so only an uploaded file can be removed.
                if(StringUtils.isBlank(bean.getHandleFile1Name())){
                    holder.setText(R.id.tv_handleFile1Path1, "待上传");
                    holder.setVisible(R.id.iv_del_file1, false);
                }else {
                    holder.setText(R.id.tv_handleFile1Path1, bean.getHandleFile1Name());
                    holder.setVisible(R.id.iv_del_file1, true);
                }

                if(StringUtils.isBlank(bean.getHandleFile2Name())){
                    holder.setText(R.id.tv_handleFile1Path2, "待上传");
                    holder.setVisible(R.id.iv_del_file2, false);
                }else {
                    holder.setText(R.id.tv_handleFile1Path2, bean.getHandleFile2Name());
                    holder.setVisible(R.id.iv_del_file2, true);
                }
            }else {
                // Past the waiting state, the file names are shown as they are and both delete
                // icons stay hidden.
                holder.setVisible(R.id.ll_fine_file, true);
                holder.setText(R.id.tv_handleFile1Path1, bean.getHandleFile1Name());
                holder.setText(R.id.tv_handleFile1Path2, bean.getHandleFile2Name());
                holder.setVisible(R.id.iv_del_file1, false);
                holder.setVisible(R.id.iv_del_file2, false);
            }
        }
    }
}
