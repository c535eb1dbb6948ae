/*
 * Fills each evidence row of the list from a CheckListBean through data binding, labels the row
 * with its 1-based position, and shows the self-address row only for the "其他" register address.
 * One shared isDel flag decides, in every convert call, whether the remove icon shows and whether
 * the row's inputs can be edited.
 */
package com.evnovo.highwayplatform.adapter.letter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.databinding.ListItemCheckEditBinding;
import com.evnovo.highwayplatform.model.bean.letter.CheckListBean;

/**
 * 列表adapter
 */
public class EvidenceDetailListAdapter extends BaseQuickAdapter<CheckListBean, BaseDataBindingHolder<ListItemCheckEditBinding>> {


    /**
     * One flag covers all rows; convert reads it during binding, so a change made through setDel
     * reaches rows only when they are bound again.
     */
    private boolean isDel;

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    public EvidenceDetailListAdapter() {
        super(R.layout.list_item_check_edit);
        // Clicks on the remove icon and tv_site go to the adapter's child click listener, so the
        // host handles removing a row and picking a site.
        addChildClickViewIds(R.id.iv_remove, R.id.tv_site);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemCheckEditBinding> helper, CheckListBean item) {
        ListItemCheckEditBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setItem(item);
            // Applies the bound values at once, so a recycled row does not briefly show the
            // previous item's data.
            binding.executePendingBindings();
        }
        // The label counts from one: position 0 shows "证据1" and position 2 shows "证据3".
        helper.setText(R.id.tv_remove_item, "证据" + (helper.getAdapterPosition() + 1));

        helper.setVisible(R.id.iv_remove, isDel)
                .setEnabled(R.id.edit_name, isDel)
                .setEnabled(R.id.edit_number, isDel)
                .setEnabled(R.id.edit_spec, isDel)
                .setEnabled(R.id.tv_site, isDel)
                .setEnabled(R.id.edit_selfAddress, isDel);


        // The literal is the receiver of equals, so a null register address simply hides the
        // self-address row.
        if ("其他".equals(item.getRegisterAddress())) {
            helper.setVisible(R.id.ll_self_address, true);
        } else {
            helper.setVisible(R.id.ll_self_address, false);
        }

    }
}
