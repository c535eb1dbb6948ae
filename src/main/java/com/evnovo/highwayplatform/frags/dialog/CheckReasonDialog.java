/*
 * Plain Dialog, created with a listener, that shows a multi-select list of reasons loaded from
 * StringUtils.getReasonList into a CheckLeaderAdapter. onCreate finds the views, wires both
 * buttons to onClick and fills the list. Confirm gathers the selected items' ids and names into a
 * SelectMultBean and passes it, or null when nothing is selected, to the listener, then dismisses.
 * Cancel only dismisses.
 */
package com.evnovo.highwayplatform.frags.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.CheckLeaderAdapter;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SelectMultBean;
import com.evnovo.highwayplatform.model.bean.common.UserInfo;
import com.evnovo.highwayplatform.model.utils.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择原因弹出窗
 */
public class CheckReasonDialog extends Dialog implements View.OnClickListener {
    Button cancelBtn;
    Button confirmBtn;
    RecyclerView recyclerView;
    private SendDataBeanListener<SelectMultBean> listener;
    private Context context;
    private CheckLeaderAdapter adapter;
    private SelectMultBean mBean = null;
    private int deptId = 0;

    public CheckReasonDialog(Context context, SendDataBeanListener<SelectMultBean> listener) {
        // The custom style is applied through the Dialog constructor, before any content is set.
        super(context, R.style.constom_dialog_style);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_dialog);
        cancelBtn = findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(this);
        confirmBtn = findViewById(R.id.confirm_btn);
        confirmBtn.setOnClickListener(this);
        recyclerView = findViewById(R.id.lv_repair);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL));
        adapter = new CheckLeaderAdapter(context, 2);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        recyclerView.setAdapter(adapter);
        // The reason list is local data, so the list is filled at once while the dialog is
        // created.
        getReasonList();
    }

    /**
     * 获取原因集合
     */
    private void getReasonList() {
        List<UserInfo> userInfos = StringUtils.getReasonList();
        adapter.setNewInstance(userInfos);
    }

    @Override
    public void onStart() {
        // Each time the dialog starts, its window is set to 85% of the screen width and 70% of its
        // height.
        super.onStart();
        //设置窗口大小
        getWindow().setLayout((int) (DisplayUtils.getScreenWidthPixels() * 0.85), (int) (DisplayUtils.getScreenHeightPixels() * 0.7));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                //取消按钮
                this.dismiss();
                break;
            case R.id.confirm_btn:
                // Every selected name is followed by two spaces, so "A" and "B" give "A  B  ",
                // trailing spaces included.
                StringBuilder builder = new StringBuilder();
                //确定按钮
                List<String> id = new ArrayList<>();
                for (UserInfo item : adapter.getData()) {
                    if (item.isSeleted()){
                        // The id is taken from getRealId, not from the name.
                        id.add(String.valueOf(item.getRealId()));
                        builder.append(item.getName()).append("  ");
                    }
                }
                // With nothing selected, mBean is null.
                mBean = null;
                if (id.size() > 0) {
                    String ids = StringUtils.listToString(id,",");
                    // The bean holds the display names, the comma-joined ids and the raw id list,
                    // so the receiver can use whichever form it needs.
                    mBean = new SelectMultBean(builder.toString(), ids, id);
                }
                if(listener != null){
                    // The listener is called on every confirm; it receives null when nothing is
                    // selected.
                    listener.sendBean(mBean);
                }
                dismiss();
                break;
        }
    }
}
