/*
 * Fills one inspection-record row with the record's text fields, a problem-type name looked up by
 * code, yes/no problem labels, and up to three photo URLs shown in a nested three-column grid
 * whose taps open a preview. Rows are recycled, so every branch must reset the views it touches.
 */
package com.evnovo.highwayplatform.ui.worksupervision;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.PictureSelectorUtils;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.model.bean.worksupervision.InspectorItemBean;
import com.evnovo.highwayplatform.ui.base.ShowPictureListAdapter;
import com.evnovo.highwayplatform.widget.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class InspectorAdapter extends BaseQuickAdapter<InspectorItemBean, BaseViewHolder> {
    public InspectorAdapter() {
        super(R.layout.item_inspector);
    }

    @Override
    protected void convert(BaseViewHolder helper, InspectorItemBean item) {
        helper.setText(R.id.text_intercept_object,item.getTarget());
        helper.setText(R.id.tv_intercept_route,item.getRoute());
        helper.setText(R.id.text_intercept_time,item.getCompleteTime());
        helper.setText(R.id.text_intercept_address,item.getLocaltion()); //巡查地点
        // The type code becomes a display name through the category list named by the first
        // argument.
        helper.setText(R.id.tv_problem_type, DbDao.getCategoryCodeOneName("督察问题类型",item.getType()));

        // 0-无问题，1-发现问题
        if (item.getIssue() == 0) {
            helper.setText(R.id.text_problem_description,"无");
            helper.setText(R.id.text_isFound_problem,"否");
        } else {
            helper.setText(R.id.text_problem_description,item.getDescription());
            helper.setText(R.id.text_isFound_problem,"是");
        }


        List<LocalMedia> list = new ArrayList<>();
        if (TextUtils.isEmpty(item.getFile1())) {
            helper.setText(R.id.tv_photo, "视频照片：");
            // Clearing the nested adapter stops a recycled row from still showing the previous
            // item's photos.
            helper.<RecyclerView>getView(R.id.recyclerView).setAdapter(null);
            return;
        }
        list.add(LocalMedia.generateHttpAsLocalMedia(item.getFile1()));
        // Photos are taken in order and stop at the first empty slot: file1 "a", file2 empty,
        // file3 "c" yields one photo.
        if (!TextUtils.isEmpty(item.getFile2())) {
            list.add(LocalMedia.generateHttpAsLocalMedia(item.getFile2()));
            if (!TextUtils.isEmpty(item.getFile3())) {
                list.add(LocalMedia.generateHttpAsLocalMedia(item.getFile3()));
            }
        }
        RecyclerView mPicRecyclerView = helper.getView(R.id.recyclerView);
        // Three columns fit the at most three photos in one row; a new manager and adapter are
        // built on each bind.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(),
                3, GridLayoutManager.VERTICAL, false);
        mPicRecyclerView.setLayoutManager(manager);
        ShowPictureListAdapter mPhotoAdapter = new ShowPictureListAdapter();
        mPhotoAdapter.setNewInstance(list);
        mPicRecyclerView.setAdapter(mPhotoAdapter);
        //照片点击事件
        mPhotoAdapter.setOnItemClickListener((adapter1, view, position1) -> {
            // The preview opens at the tapped index over the same list the grid shows.
            PictureSelectorUtils.INSTANCE.startActivityPreview(getContext(),position1,mPhotoAdapter.getData());

        });
    }
}
