/*
 * Shows each attachment path as a numbered row with an icon that matches its file type.
 * MediaFileUtil.getFileType maps the path to a type code. The switch picks a pdf, word, excel or
 * picture drawable, and ImageLoaderUtil loads it into iv_mark.
 */
package com.evnovo.highwayplatform.ui.base;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.dc.utils.MediaFileUtil;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;

public class FileAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FileAdapter() {
        super(R.layout.item_file, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Numbers rows from 1, so the row at adapter position 0 reads "附件1".
        holder.setText(R.id.tv_name, "附件" + (holder.getAbsoluteAdapterPosition() + 1));
        MediaFileUtil.MediaFileType fileType = MediaFileUtil.getFileType(item);
        // A path that MediaFileUtil cannot classify gets the ico_name_save icon, and the method
        // returns before the switch.
        if (fileType == null) {
            ImageLoaderUtil.loadImage(getContext(), R.drawable.ico_name_save, holder.getView(R.id.iv_mark));
            return;
        }
        int fileType1 = fileType.getFileType();
        // MediaFileUtil type codes: 58 pdf, 51-52 word, 53-54 excel, 31-35 images
        switch (fileType1) {
            case 58:
                ImageLoaderUtil.loadImage(getContext(), R.drawable.ico_pdf, holder.getView(R.id.iv_mark));
                break;
            case 51:
            case 52:
                ImageLoaderUtil.loadImage(getContext(), R.drawable.ico_word, holder.getView(R.id.iv_mark));
                break;
            case 53:
            case 54:
                ImageLoaderUtil.loadImage(getContext(), R.drawable.ico_excel, holder.getView(R.id.iv_mark));
                break;
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
                ImageLoaderUtil.loadImage(getContext(), R.drawable.icon_pic, holder.getView(R.id.iv_mark));
                break;
            // Any type code not listed above ends up in this branch.
            default:
                ImageLoaderUtil.loadImage(getContext(), "", holder.getView(R.id.iv_mark));
                break;
        }
    }

}
