/*
 * Bottom popup that lets the user choose attendees from a user list and returns their names as one
 * joined string. onCreate binds the views and sets up a state view whose retry reloads. It also
 * sets up a divided list whose rows toggle on tap, and a select-all checkbox. It then takes
 * UserViewModel from the host activity and loads the users. getData observes the model's LiveData
 * with the activity as lifecycle owner and switches between content and empty states. The
 * signature button gathers the selected names, rejects an empty choice with a toast, and otherwise
 * dismisses and sends a SimpleBean to the listener. The context must be a SupportActivity, because
 * it is cast both for ViewModelProvider and as the lifecycle owner.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.core.BottomPopupView;
import com.evnovo.dc.common.widget.MultiStateView;
import com.evnovo.dc.common.widget.SimpleMultiStateView;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.adapter.base.UserListAdapter;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.common.UserInfo;
import com.evnovo.highwayplatform.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import net.qiujuer.genius.ui.compat.UiCompat;

//选中人员弹出框
@SuppressLint("ViewConstructor")
public class SelectAttendPersonPopView extends BottomPopupView {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;
    @BindView(R.id.ckAllSelect)
    CheckBox mCkAllSelect;
    @BindView(R.id.btn_signature)
    Button mBtnSignature;
    private UserListAdapter mAdapter;
    private UserViewModel mModel;
    /**
     * Buffer of selected names, reused on every submit.
     */
    private List<String> bookIds = new ArrayList<>();
    private String caseId;
    private SimpleBean mBean = null;
    private Context context;
    private SendDataBeanListener<SimpleBean> listener;
    /**
     * Null until the first getData call.
     */
    private LiveData<RspModel<List<UserInfo>>> mUsersData;
    /**
     * The listener may be null; submit then only dismisses the popup.
     */
    public SelectAttendPersonPopView(@NonNull Context context, SendDataBeanListener<SimpleBean> listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.select_attend_person;
    }

    protected void onCreate() {
        super.onCreate();
        // Binding must happen before any use of the @BindView fields, which stay null until then.
        butterknife.ButterKnife.bind(this);

        mSimpleMultiStateView.setEmptyResource(R.layout.view_empty)
                .setRetryResource(R.layout.view_retry)
                .setLoadingResource(R.layout.view_loading)
                .setNoNetResource(R.layout.view_nonet)
                .build().setonReLoadlistener(new MultiStateView.onReLoadlistener() {
            @Override
            public void onReload() {
                // Reload from the retry view simply repeats the whole request.
                getData();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int color = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this.context, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(1), color));

        mAdapter = new UserListAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);

        // Selection state lives on each UserInfo object, which submit reads later. The tap flips
        // that flag, and notifyDataSetChanged redraws every row to show it.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserInfo mBean = mAdapter.getData().get(position);
            if (mBean.isSeleted()) {
                mBean.setSeleted(false);
            } else {
                mBean.setSeleted(true);
            }
            mAdapter.notifyDataSetChanged();

        });

        /**
         * 全选
         */
        mCkAllSelect.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            // Checking selects every loaded user. Unchecking deselects every user, including ones
            // picked one by one.
            List<UserInfo> mList = mAdapter.getData();
            if (isChecked) {
                //全选
                for (UserInfo mBean : mList) {
                    mBean.setSeleted(true);
                }
            } else {
                for (UserInfo mBean : mList) {
                    mBean.setSeleted(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        });

        //获取数据
        mModel = new ViewModelProvider((SupportActivity) context).get(UserViewModel.class);
        // Must run after mModel is assigned, because getData calls it straight away.
        getData();
    }

    private void getData() {
        // The observer is tied to the host activity's lifecycle and is replaced by the next request's.
        if (mUsersData != null) {
            // Detaches this activity's observers from the old LiveData so that only the newest
            // request updates the list.
            mUsersData.removeObservers((SupportActivity) context);
        }
        mUsersData = mModel.getUsersByAccount();
        // With the activity as owner, results arrive only while the activity is at least started.
        mUsersData.observe((SupportActivity) context, model -> {
            if (model.success()) {
                // An empty successful list shows the empty view. setNewData still runs, so old
                // rows are replaced by the empty list.
                if (model.getData().size()>0){
                    mSimpleMultiStateView.showContent();
                }else {
                    mSimpleMultiStateView.showEmptyView();
                }
                mAdapter.setNewData(model.getData());
            } else {
                // On failure the adapter keeps its previous rows; only the state view and the
                // response decoding change.
                mSimpleMultiStateView.showEmptyView();
                Factory.decodeRspCode(model);
            }
        });

    }

    @OnClick(R.id.btn_signature)
    public void onViewClicked() {
        // Clearing first stops repeated presses from piling up names from earlier submits.
        bookIds.clear();
        for (UserInfo mBean:mAdapter.getData()) {
            if (mBean.isSeleted()){
                // Names are collected in the adapter's order, one per selected user.
                bookIds.add(mBean.getName());
            }
        }
        if (bookIds.size() == 0) {
            App.showToast("请选中出席人");
            return;
        }

        // StringUtils.listToString joins the collected names into one string.
        String mBookId = StringUtils.listToString(bookIds);
        // The popup closes before the listener receives the result.
        dismiss();
        if (null != listener) {
            // The first constructor argument is null; the joined names go in the second.
            SimpleBean bean = new SimpleBean(null, mBookId);
            listener.sendBean(bean);
        }

    }
}
