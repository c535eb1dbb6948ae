/*
 * Shows one record's handover details as rows of a table. newInstance stores the record code and
 * menu type in the fragment arguments, and initArgs reads them back. initWidget obtains the
 * activity-scoped OverRunViewModel. requestData observes the handover result for the record code
 * and feeds rows to the adapter held by the base class. When the server reports failure, the
 * response goes to Factory.decodeRspCode instead.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.OverRunMenuType;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.common.CommonTableBean;
import com.evnovo.highwayplatform.model.bean.overrun.HandOverInfoBean;
import com.evnovo.highwayplatform.ui.base.OverRunCommonInfoFragment;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;

import java.util.ArrayList;
import java.util.List;

public class OverRunHandOverInfoFragment extends OverRunCommonInfoFragment {
    private OverRunMenuType overRunMenuType;
    private String dataId;


    /**
     * The argument keys "recordCode" and "CASE_ID" must match the keys read in initArgs, or the
     * fields come back null.
     */
    public static OverRunHandOverInfoFragment newInstance(String recordCode, OverRunMenuType type) {
        Bundle args = new Bundle();
        args.putString("recordCode", recordCode);
        args.putSerializable("CASE_ID", type);
        OverRunHandOverInfoFragment fragment = new OverRunHandOverInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        dataId = bundle.getString("recordCode");
        overRunMenuType = (OverRunMenuType) bundle.getSerializable("CASE_ID");
    }

    private OverRunViewModel mOverRunViewModel;


    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Scoping the provider to _mActivity gives this fragment the same view model instance as
        // other fragments that ask the same activity.
        mOverRunViewModel = new ViewModelProvider(_mActivity).get(OverRunViewModel.class);
    }

    @Override
    protected void requestData() {
        // The observer is tied to this fragment's lifecycle. showSuccess runs before the success
        // check, so the loading state ends even when the request fails.
        mOverRunViewModel.getHandover(dataId).observe(this, model -> {
            showSuccess();
            if (model.success()) {
                HandOverInfoBean bean = model.getData();
                List<CommonTableBean> list = new ArrayList<>();
                // Rows are added in display order: a header row with an icon, six label and value
                // rows, and then the photo row.
                list.add(new CommonTableBean(R.drawable.ico_aj_ajms, "移交信息", 1));
                list.add(new CommonTableBean("移交类型", bean.getHandoverType()));
                list.add(new CommonTableBean("移交时间", bean.getHandoverTime()));
                list.add(new CommonTableBean("移交部门", bean.getHandoverDept()));
                list.add(new CommonTableBean("移交人员", bean.getHandoverName()));
                list.add(new CommonTableBean("接收部门", bean.getReceiveDept()));
                list.add(new CommonTableBean("接收人员", bean.getReceiveName()));
                //移交照片
                list.add(new CommonTableBean("移交照片", bean.getHandoverPhoto(), 4));
                // setNewInstance replaces the adapter's rows, so a repeated emission does not
                // stack a second copy of the table.
                mAdapter.setNewInstance(list);
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }


}
