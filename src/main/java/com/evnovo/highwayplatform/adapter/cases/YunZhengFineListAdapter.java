/*
 * Renders penalty records as RecyclerView rows of the yz_fine_item layout. convert fills each row
 * from one YunZhengFineBean and looks up the department name through DbDao. For each of the two
 * attachments it either shows a file-type icon chosen by getImageIcon or shows a placeholder with
 * a fixed label. The adapter starts with no list, so records are supplied later through the
 * adapter's data methods.
 */
package com.evnovo.highwayplatform.adapter.cases;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.model.bean.casecar.YunZhengFineBean;

import java.util.List;

public class YunZhengFineListAdapter extends BaseQuickAdapter<YunZhengFineBean, BaseViewHolder> {

    public YunZhengFineListAdapter() {
        super(R.layout.yz_fine_item, null);
        // Registering the two attachment labels as child-click views sends taps on them to the
        // host's child-click listener, separately from whole-row clicks.
        addChildClickViewIds(R.id.tv_file1, R.id.tv_file2);
    }

    @Override
    protected void convert(BaseViewHolder helper, YunZhengFineBean item) {

        // The record number counts from 1, so the row at position 0 shows the label followed by 1.
        helper.setText(R.id.tv_record_number, "处罚记录" + (helper.getAdapterPosition() + 1))
                .setText(R.id.tv_rule_time, item.getBreakDate())
                .setText(R.id.tv_rule_content, item.getBreakMarks())
                .setText(R.id.tv_deal_person, item.getDelUpdUser())
                .setText(R.id.tv_deal_time, item.getDelUpdDate());


        // Only the first matching category entry's name is used. An empty result writes an empty
        // string so that a recycled row never keeps an earlier department.
        List<CategoryData> data = DbDao.getCategoryCodeName("执法部门", item.getDelDeptCode());

        if (data.size()>0){
            helper.setText(R.id.tv_deal_dept,data.get(0).getName());
        }else {
            helper.setText(R.id.tv_deal_dept,"");
        }

        // Only a positive deduction is shown; zero or a negative value leaves the field blank.
        if (item.getDelCutMoney()>0){
            helper.setText(R.id.tv_fineMoney,""+item.getDelCutMoney());
        }else {
            helper.setText(R.id.tv_fineMoney,"");
        }

        // An attachment counts only if it is non-blank and starts with http, which also admits
        // https. Otherwise the icon gets an empty source and the label says there is none.
        if (StringUtils.isBlank(item.getAnnex1())||!item.getAnnex1().startsWith("http")){
            ImageLoaderUtil.loadImage(getContext(), "", helper.getView(R.id.iv_mark1));
            helper.setText(R.id.tv_file1, "无");
        }else {
            getImageIcon(getContext(), helper.getView(R.id.iv_mark1),item.getAnnex1());
            helper.setText(R.id.tv_file1, "附件1");
        }

        if (StringUtils.isBlank(item.getAnnex2())||!item.getAnnex2().startsWith("http")){
            ImageLoaderUtil.loadImage(getContext(), "", helper.getView(R.id.iv_mark2));
            helper.setText(R.id.tv_file2, "无");
        }else {
            getImageIcon(getContext(), helper.getView(R.id.iv_mark2),item.getAnnex2());
            helper.setText(R.id.tv_file2, "附件2");
        }
    }

    private void getImageIcon(Context context, ImageView imageView, String data) {
        // The extension is the text after the last dot, lowercased, so a URL ending in report.PDF
        // gives pdf. With no dot, lastIndexOf gives -1 and the whole URL is used, which falls to
        // the default case. A trailing dot gives an empty extension, which the blank check
        // catches.
        String extension = data.substring(data.lastIndexOf(".") + 1, data.length()).toLowerCase();
        if (StringUtils.isBlank(extension)){
            ImageLoaderUtil.loadImage(context, "", imageView);
            return;
        }
        switch (extension) {
            case "doc":
            case "docx":
                ImageLoaderUtil.loadImage(context, Integer.valueOf(R.drawable.ico_word), imageView);
                break;
            case "xlsx":
            case "xls":
                ImageLoaderUtil.loadImage(context, Integer.valueOf(R.drawable.ico_excel), imageView);
                break;
            case "png":
            case "jpg":
            case "jpeg":
                ImageLoaderUtil.loadImage(context, Integer.valueOf(R.drawable.icon_pic), imageView);
                break;
            case "pdf":
                ImageLoaderUtil.loadImage(context, Integer.valueOf(R.drawable.ico_pdf), imageView);
                break;
            default:
                ImageLoaderUtil.loadImage(context, "", imageView);
                break;
        }
    }
}
