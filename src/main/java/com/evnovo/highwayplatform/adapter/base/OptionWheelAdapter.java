/*
 * Shows a list of options on the wheel picker, using each option's content text as the item.
 */
package com.evnovo.highwayplatform.adapter.base;

import com.contrarywind.adapter.WheelAdapter;
import com.evnovo.highwayplatform.model.bean.common.OptionBean;

import java.util.List;

/**
 * Wheel items: the content text of each option.
 */
public class OptionWheelAdapter implements WheelAdapter<String> {

    private final List<OptionBean> mList;

    public OptionWheelAdapter(List<OptionBean> list) {
        this.mList = list;
    }

    @Override
    public int getItemsCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public String getItem(int index) {
        // An index outside 0..count-1, or a null list, yields an empty string instead of throwing;
        // for example, index 3 on a three-item list gives "".
        return index >= 0 && index < getItemsCount() ? mList.get(index).getContent() : "";
    }
}
