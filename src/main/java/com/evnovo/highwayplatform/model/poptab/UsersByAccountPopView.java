/*
 * A bottom sheet that lists users loaded through UserViewModel. It shows either the users tied to
 * the current account or, for any type other than TYPE_NORMAL, the users for evidence collection.
 * Tapping a row makes it the only selected row, sends a SimpleBean built from that user to the
 * listener, and closes the sheet. The context must be a SupportActivity, since it is cast to one
 * to obtain the ViewModel and to observe its LiveData.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.evnovo.dc.common.widget.SimpleMultiStateView;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.adapter.base.UserListAdapter;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.common.UserInfo;
import com.evnovo.highwayplatform.viewmodel.UserViewModel;

import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import net.qiujuer.genius.ui.compat.UiCompat;

/**
 * 获取后台账号对应的执法人员列表
 */
public class UsersByAccountPopView extends BottomPopupView {
    /**
     * Only TYPE_NORMAL loads the account users; every other value takes the evidence branch in
     * onCreate.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_EVIDENCE = 1;

    private RecyclerView mRecyclerView;
    protected SimpleMultiStateView mSimpleMultiStateView;
    private UserListAdapter mAdapter;
    private Context context;
    private SendDataBeanListener<SimpleBean> listener;
    private SimpleBean mBean=null;
    private UserViewModel mModel;
    private int type;//是否取证功能

    /**
     * Uses TYPE_NORMAL, so this constructor shows the account's user list.
     */
    public UsersByAccountPopView(Context context, SendDataBeanListener<SimpleBean> listener) {
        this(context,TYPE_NORMAL,listener);
    }

    public UsersByAccountPopView(Context context,int type, SendDataBeanListener<SimpleBean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        @ColorInt int color = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        // Draws a divider 1 dp thick in colorHomeLineTint between the rows.
        RecycleViewDivider divider = new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL,
                VersionUtils.dp2px(1), color);
        mRecyclerView.addItemDecoration(divider);

         mAdapter = new UserListAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<UserInfo> list = mAdapter.getData();
                UserInfo info = list.get(position);
                // Clears the selected flag on every row before setting it on the tapped one, so
                // only one row is marked. notifyDataSetChanged then redraws every row to show the
                // new state.
                for (UserInfo bean:list
                     ) {
                    bean.setSeleted(false);
                }
                //刷新勾选状态
                list.get(position).setSeleted(true);
                mAdapter.notifyDataSetChanged();
                //将选中的数据传给搜索界面
                mBean = new SimpleBean(String.valueOf(info.getRealId()),info.getName(),info.getEnforcementCode());
                if (null != listener) {
                    listener.sendBean(mBean);
                }
                dismiss();
            }
        });
        // The ViewModel is scoped to the activity, so it is the same instance that other views
        // using that activity get.
        mModel = new ViewModelProvider((SupportActivity)context).get(UserViewModel.class);
        if (type == TYPE_NORMAL) {
            getData();
        }else {
            getEvidenceData();
        }

    }

    /**
     * 获取取证用户列表
     */

    private void getEvidenceData(){
        // On success, setNewInstance replaces the whole list with the returned data. On failure,
        // the response goes to Factory.decodeRspCode and the list is left as it was.
        mModel.getEvidenceUserList().observe((SupportActivity) context, model -> {
            if (model.success()){
                mAdapter.setNewInstance(model.getData());
            }else {
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * 获取账号对应的用户列表
     */
    private void getData(){
        // Follows the same success and failure handling as getEvidenceData, but for the account's
        // user list. The observer is tied to the activity's lifecycle.
        mModel.getUsersByAccount().observe((SupportActivity) context,model -> {
            if (model.success()){
                mAdapter.setNewInstance(model.getData());
            }else {
                Factory.decodeRspCode(model);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must provide the view with id recyclerview that onCreate looks up.
        return R.layout.bottom_impl_list;
    }

}
