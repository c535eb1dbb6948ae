/*
 * Shows the source-disposal details of one record as a table. newInstance stores the record id and
 * menu type in the arguments, and initArgs reads them back. initWidget gets the activity-scoped
 * OverRunViewModel. requestData observes the view model's result and turns a successful bean into
 * CommonTableBean rows for the adapter inherited from the base class. A failed response is handed
 * to Factory.decodeRspCode.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.OverRunMenuType;
import com.evnovo.highwayplatform.common.utils.JsonStatusCode;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.common.CommonTableBean;
import com.evnovo.highwayplatform.model.bean.overrun.SourceDisposeInfoBean;
import com.evnovo.highwayplatform.ui.base.OverRunCommonInfoFragment;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 源头处置信息
 */
public class OverRunSourceDisposeInfoFragment extends OverRunCommonInfoFragment {

    private String dataId;
    private OverRunMenuType overRunMenuType;
    private OverRunViewModel mOverRunViewModel;

    /**
     * The keys "recordCode" and "CASE_ID" must match the ones initArgs reads, or both fields come
     * back null.
     */
    public static OverRunSourceDisposeInfoFragment newInstance(String dataId, OverRunMenuType overRunMenuType) {
        Bundle bundle = new Bundle();
        bundle.putString("recordCode", dataId);
        bundle.putSerializable("CASE_ID", overRunMenuType);
        OverRunSourceDisposeInfoFragment fragment = new OverRunSourceDisposeInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        dataId = bundle.getString("recordCode");
        overRunMenuType = (OverRunMenuType) bundle.getSerializable("CASE_ID");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Keying the provider on _mActivity makes this the same view model instance the hosting
        // activity and its other fragments get.
        mOverRunViewModel = new ViewModelProvider(_mActivity).get(OverRunViewModel.class);
    }

    @Override
    protected void requestData() {
        // showSuccess runs before the success check, so the loading state ends whether the
        // response succeeded or failed.
        mOverRunViewModel.getSourceDisposeInfo(dataId).observe(this, model -> {
            showSuccess();
            if (model.success()) {
                SourceDisposeInfoBean bean = model.getData();
                List<CommonTableBean> data = new ArrayList<>();
                // The header row uses the icon-and-type constructor with type 1. The label/value
                // rows after it use the two-argument form, and the attachment row below uses type
                // 3.
                data.add(new CommonTableBean(R.drawable.ico_aj_ajms, "处置信息", 1));
                data.add(new CommonTableBean("处置方式", JsonStatusCode.INSTANCE.getSourceDealMethod(bean.getDealMethod())));
                data.add(new CommonTableBean("处置时间", bean.getDealTime()));
                data.add(new CommonTableBean("执法单位", bean.getDeptName()));
                data.add(new CommonTableBean("执法人员", bean.getLawPeople()));
                data.add(new CommonTableBean("处置对象", bean.getDealPeople()));
                data.add(new CommonTableBean("罚款金额", bean.getPunishMoney()));
                data.add(new CommonTableBean("处置编号", bean.getDispositionCode()));

                // Collects up to three non-blank attachment paths in order. For example, attach1
                // "a.jpg", attach2 blank and attach3 "c.jpg" give [a.jpg, c.jpg]. If all three are
                // blank the row is still added, with an empty list.
                CommonTableBean tableBean = new CommonTableBean("附件", null, 3);
                List<String> paths = new ArrayList<>();
                if (StringUtils.isNotBlank(bean.getAttach1())) {
                    paths.add(bean.getAttach1());
                }
                if (StringUtils.isNotBlank(bean.getAttach2())) {
                    paths.add(bean.getAttach2());
                }
                if (StringUtils.isNotBlank(bean.getAttach3())) {
                    paths.add(bean.getAttach3());
                }
                tableBean.setPaths(paths);
                data.add(tableBean);
                // setNewInstance replaces the whole adapter list, so each response rebuilds the
                // table rather than appending to it.
                mAdapter.setNewInstance(data);
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }
}
