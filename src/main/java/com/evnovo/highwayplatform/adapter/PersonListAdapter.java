/*
 * Shows each person of a paged list with name, a sex sign from StringUtils, job, ID card number
 * and contact phone, each after its Chinese label.
 */
package com.evnovo.highwayplatform.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.source.PersonListItemBean;

import java.util.List;

public class PersonListAdapter extends BaseQuickAdapter<PersonListItemBean, BaseViewHolder> implements LoadMoreModule {

    public PersonListAdapter(List<PersonListItemBean> personListItemBeans) {
        // The caller's list is handed to the base adapter as the starting rows.
        super(R.layout.item_person_list,personListItemBeans);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper,PersonListItemBean item) {
        helper.setText(R.id.tv_name,item.getUserName());
        helper.setText(R.id.tv_sex, StringUtils.getSexSign(item.getUserSexy()));
        // String.format places the value after the label and a space, so a job J shows as 职位： J.
        helper.setText(R.id.tv_company, String.format("职位： %s", item.getJob()));
        helper.setText(R.id.tv_idCard,String.format("身份证号： %s",item.getIdCard()));
        helper.setText(R.id.tv_linkPhone,"联系电话："+item.getPhone());
    }
}
