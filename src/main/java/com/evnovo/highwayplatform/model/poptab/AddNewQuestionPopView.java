/*
 * Shows a bottom popup that lists saved opinion options for one status and menu type, adds a new
 * option from typed text, and deletes an option after the user confirms. onCreate binds the views,
 * gets the OverRunViewModel scoped to the hosting activity, sets up the state view and the list,
 * then loads the list. Every load, save and delete goes through that view model and is observed
 * with the activity as lifecycle owner. A successful save reloads the whole list, while a
 * successful delete only removes that row from the adapter. Failed responses go to
 * Factory.decodeRspCode.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.evnovo.dc.common.widget.MultiStateView;
import com.evnovo.dc.common.widget.SimpleMultiStateView;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.RecycleViewDivider;
import com.evnovo.highwayplatform.adapter.base.AddNewOptionAdapter;
import com.evnovo.highwayplatform.common.OverRunMenuType;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.common.OptionBean;
import com.evnovo.highwayplatform.model.request.SaveOptionModel;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;

import me.yokeyword.fragmentation.SupportActivity;

import net.qiujuer.genius.ui.compat.UiCompat;

public class AddNewQuestionPopView extends BottomPopupView {
    private OverRunViewModel mOverRunViewModel;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.edit_option)
    AppCompatEditText mEditOption;
    @BindView(R.id.btn_add)
    Button mBtnAdd;
    @BindView(R.id.SimpleMultiStateView)
    SimpleMultiStateView mSimpleMultiStateView;


    private AddNewOptionAdapter mAdapter;
    private Context context;
    /**
     * The list query and SaveOptionModel both use this status, so a new option is saved under the
     * status the list is showing.
     */
    private int status;
    private OverRunMenuType overRunMenuType;

    public AddNewQuestionPopView(Context context, int status, OverRunMenuType type) {
        super(context);
        this.context = context;
        this.status = status;
        this.overRunMenuType = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // The context must be a SupportActivity: the cast throws otherwise. The view model belongs
        // to the activity, not the popup, so it outlives each popup instance.
        mOverRunViewModel = new ViewModelProvider((SupportActivity) context).get(OverRunViewModel.class);

        mSimpleMultiStateView.setEmptyResource(R.layout.view_empty)
                .setRetryResource(R.layout.view_retry)
                .setLoadingResource(R.layout.view_loading)
                .setNoNetResource(R.layout.view_nonet)
                .build()
                .setonReLoadlistener(new MultiStateView.onReLoadlistener() {
                    @Override
                    public void onReload() {
                        getData();
                    }
                });


        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        int color = UiCompat.getColor(getResources(), R.color.colorHomeLineTint);
        // Draws a divider 1dp thick in the line tint colour between rows.
        mRecyclerview.addItemDecoration(new RecycleViewDivider(context, LinearLayoutManager.HORIZONTAL, VersionUtils.dp2px(1.0F), color));//显示下划线
        mAdapter = new AddNewOptionAdapter();
        mRecyclerview.setAdapter(mAdapter);
        // A tap on a row only opens a confirmation dialog. The row is removed only when the user
        // confirms.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                new XPopup.Builder(getContext()).asConfirm("提示", "确定要删除这条意见吗？",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                removeData(position);
                            }
                        })
                        .show();
            }
        });

        getData();
    }

    /**
     * Reads the option's id from the adapter at the tapped position and asks the server to delete
     * it. The row leaves the list only after the server reports success, so on failure the list
     * stays unchanged.
     */
    private void removeData(int position) {
        OptionBean data = mAdapter.getData().get(position);
        mOverRunViewModel.removeOption(data.getId(),overRunMenuType).observe((SupportActivity) context, model -> {
            if (model.success()) {
                mAdapter.removeAt(position);
                mAdapter.notifyItemChanged(position);

            } else {
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * Every call observes a new LiveData. On success the rows are replaced in both branches, so an
     * empty result also clears old rows while showing the empty view. On failure the error view is
     * shown and the old rows are kept.
     */
    private void getData() {
        mOverRunViewModel.getOffsiteListOpinion(status,overRunMenuType).observe((SupportActivity) context, model -> {
            if (model.success()) {
                // A successful response is expected to carry a non-null list, because size() is
                // called on it directly.
                if (model.getData().size() > 0) {
                    mSimpleMultiStateView.showContent();
                } else {
                    mSimpleMultiStateView.showEmptyView();
                }
                mAdapter.setNewInstance(model.getData());
            } else {
                mSimpleMultiStateView.showErrorView();
                Factory.decodeRspCode(model);
            }
        });
    }


    /**
     * Blank text only shows a toast, and no request is sent.
     */
    @OnClick(R.id.btn_add)
    public void onViewClicked() {
        String option = mEditOption.getText().toString();
        if (StringUtils.isBlank(option)) {
            App.showToast("内容不能为空");
            return;
        }


        saveOption(option);

    }

    /**
     * On success the input is cleared and the list is reloaded from the server, rather than the
     * new row being inserted locally, so the list shows the saved data.
     */
    private void saveOption(String answer) {
        SaveOptionModel model = new SaveOptionModel(answer, status);
        mOverRunViewModel.saveOption(model,overRunMenuType).observe((SupportActivity) context, model1 -> {
            if (model1.success()) {
                mEditOption.setText("");
                getData();
            } else {
                Factory.decodeRspCode(model1);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // Gives the layout that BottomPopupView inflates, and the bound ids are looked up in it.
        return R.layout.bottom_add_option_list;
    }
}
