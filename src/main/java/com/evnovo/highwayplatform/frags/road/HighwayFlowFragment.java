/*
 * Shows the processing chain of one highway event as a list of link rows and lets the current user
 * act on the rows assigned to them. The event bean arrives through the fragment arguments. refresh
 * loads every link for the event's code through HighwayViewModel, gives each row a view type from
 * its status and the user's rights, and hands the list to the inner multi-type adapter. Editable
 * rows gather an opinion, a next link, a handler and attachments into their DealVOListBean, and
 * saveEventDeal posts that bean and reloads on success. Uploads go through MainMenuViewModel,
 * whose result is appended to the image adapter that started the upload, while removed attachment
 * IDs build up in removeIds until the next refresh.
 */
package com.evnovo.highwayplatform.frags.road;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.base.ShowGridImageAdapter;
import com.evnovo.highwayplatform.common.utils.PictureSelectorUtils;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.frags.dialog.CheckLinkUserDialog;
import com.evnovo.highwayplatform.listener.OnItemClickListener;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SelectMultBean;
import com.evnovo.highwayplatform.model.bean.road.AttachFileBean;
import com.evnovo.highwayplatform.model.bean.road.DealVOListBean;
import com.evnovo.highwayplatform.model.bean.road.HighwayItemBean;
import com.evnovo.highwayplatform.model.bean.road.LinkUserListBean;
import com.evnovo.highwayplatform.model.poptab.ReportNextLinkPopView;
import com.evnovo.highwayplatform.ui.base.GridNetImageAdapter;
import com.evnovo.highwayplatform.viewmodel.HighwayViewModel;
import com.evnovo.highwayplatform.viewmodel.MainMenuViewModel;
import com.evnovo.highwayplatform.widget.FullyGridLayoutManager;
import com.evnovo.highwayplatform.widget.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Per-row choices live in the DealVOListBean objects held by mAdapter; the fields below carry only
 * the current picker list, the removed attachment IDs and the target of the latest upload.
 */
public class HighwayFlowFragment extends PresenterFragment {

    /**
     * Bound by HighwayFlowFragment_ViewBinding; holds the vertical list of link rows.
     */
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    /**
     * Its data list is the source the click handlers and getNextLinkName search when they look up
     * a link by its code.
     */
    private HighwayFlowAdapter mAdapter;
    //当前事件
    private HighwayItemBean mBean;
    //附件ViewModel
    private MainMenuViewModel mModel;
    //高速ViewModel
    private HighwayViewModel mViewModel;
    //用户ID
    private String userId;
    //click点击附件
    private GridNetImageAdapter mImageAdapter;
    //环节人员列表
    private List<LinkUserListBean> mUserList = new ArrayList<>();
    //删除的附件ID
    private List<String> removeIds = new ArrayList<>();


    /**
     * Stores the event under the key EVENT_ID, which initArgs reads back, so the two keys must
     * change together.
     */
    public static HighwayFlowFragment newInstance(Parcelable parcelable) {
        HighwayFlowFragment fragment = new HighwayFlowFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("EVENT_ID", parcelable);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // refresh and the first row's binding dereference mBean, so the fragment must be created
        // through newInstance with a non-null event.
        mBean = bundle.getParcelable("EVENT_ID");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // Read once here; refresh checks each running row's handler IDs against it to decide which
        // rows are editable.
        userId = Account.getUserId();

        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new HighwayFlowAdapter();
        mMRecyclerView.setAdapter(mAdapter);
        // Scoped to the activity, so this HighwayViewModel instance is shared with other users of
        // the same activity, unlike mModel below, which is scoped to this fragment.
        mViewModel = new ViewModelProvider(_mActivity).get(HighwayViewModel.class);

        // Only the view IDs registered in the HighwayFlowAdapter constructor reach this listener.
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                if (TimeUtils.isFastClick()) return;
                List<DealVOListBean> data = mAdapter.getData();
                DealVOListBean dealVOListBean = data.get(position);
                // These views are captured now and written later by the dialog and popup callbacks
                // below, once the user has picked.
                TextView viewByPosition = (TextView) mAdapter.getViewByPosition(position, R.id.tv_nextNode);
                TextView tvAddPerson = (TextView) mAdapter.getViewByPosition(position, R.id.tv_addPerson);
                EditText editRecord = (EditText) mAdapter.getViewByPosition(position, R.id.edit_record);
                switch (view.getId()) {
                    //提交
                    case R.id.btn_Submit:
                        // saveEventDeal stores the type on the bean before posting: 1 from submit,
                        // 3 from complete, 2 from feedback.
                        saveEventDeal(position, dealVOListBean, 1);
                        break;
                    //结束
                    case R.id.btn_complete:
                        saveEventDeal(position, dealVOListBean, 3);
                        break;
                    //反馈
                    case R.id.btn_feedback:
                        saveEventDeal(position, dealVOListBean, 2);
                        break;
                    //新增人员
                    case R.id.tv_addPerson:
                        // The picker lists the users of the tapped row's own next link, so a row
                        // with no next link chosen has none.
                        List<LinkUserListBean> linkUsers = new ArrayList<>();
                        for (DealVOListBean item : data) {
                            // A null nextLink makes equals return false for every row, so
                            // linkUsers stays the empty list and the toast below fires.
                            if (item.getLinkCode().equals(dealVOListBean.getNextLink())) {
                                linkUsers = item.getLinkUserList();
                                break;
                            }
                        }
                        mUserList = linkUsers;
                        // This branch is also taken when a link does match but its user list is
                        // empty.
                        if (mUserList.isEmpty()) {
                            App.showToast("请先选择下一环节");
                            return;
                        }
                        CheckLinkUserDialog dialog = CheckLinkUserDialog.newInstance((ArrayList<LinkUserListBean>) mUserList);
                        dialog.setListener(new SendDataBeanListener<SelectMultBean>() {
                            @Override
                            public void sendBean(SelectMultBean bean) {
                                // The typed opinion goes into the bean first because
                                // notifyItemChanged rebinds the row, and initEdit refills the text
                                // field from bean.getOpinion().
                                dealVOListBean.setOpinion(editRecord.getText().toString());
                                // A null selection clears the chosen handler, so saveEventDeal
                                // will then refuse to post this row unless isEnd is 1.
                                if (bean == null) {
                                    tvAddPerson.setText("");
                                    dealVOListBean.setPendingUserId(null);
                                    dealVOListBean.setPendingUserName(null);
                                    mAdapter.notifyItemChanged(position);
                                    return;
                                }
                                tvAddPerson.setText(bean.getName());
                                dealVOListBean.setPendingUserId(bean.getCodeId());
                                dealVOListBean.setPendingUserName(bean.getName());
                                mAdapter.notifyItemChanged(position);

                            }
                        });
                        dialog.show(getChildFragmentManager(), "dialog");
                        break;
                    case R.id.tv_nextNode:
                        // The popup gets the full row list as candidates; the lambda receives the
                        // chosen row and, as in the person picker, saves the opinion before the
                        // rebind.
                        ReportNextLinkPopView nextLinkPopView = new ReportNextLinkPopView(_mActivity, data, bean -> {
                            // The person picker of this row then lists this link's users.
                            mUserList = bean.getLinkUserList();
                            viewByPosition.setText(bean.getLinkName());
                            dealVOListBean.setNextLink(bean.getLinkCode());
                            dealVOListBean.setOpinion(editRecord.getText().toString());
                            mAdapter.notifyItemChanged(position);
                        });
                        new XPopup.Builder(_mActivity)
                                .asCustom(nextLinkPopView).show();
                        break;
                }
            }
        });

        // Scoped to this fragment; attachFileLiveData carries the results of uploads started
        // through upload().
        mModel = new ViewModelProvider(this).get(MainMenuViewModel.class);
        mModel.attachFileLiveData.observe(this, liveData -> {
            if (liveData.success()) {
                // mImageAdapter is set only by upload, so a result that arrives while it is still
                // null is dropped.
                if (mImageAdapter == null) return;
                AttachFileBean data = liveData.getData();
                // Appended to the grid of whichever row started the most recent upload.
                mImageAdapter.getData().add(data);
                mImageAdapter.notifyDataSetChanged();
            } else {
                Factory.decodeRspCode(liveData);
            }
        });
    }

    /**
     * Validates and posts an editable row. The opinion comes from the row's EditText rather than
     * the bean, so text that has not been saved yet is used. A blank opinion always blocks; the
     * next link and handler are required only when isEnd is not 1. On success refresh reloads the
     * chain, which also empties removeIds.
     */
    private void saveEventDeal(int position, DealVOListBean dealVOListBean, int type) {
        EditText editText = (EditText) mAdapter.getViewByPosition(position, R.id.edit_record);
        String opinion = editText.getText().toString();
        if (StringUtils.isBlank(opinion)) {
            App.showToast("请填写处理意见");
            return;
        }
        //非结束环节需校验下一环节和处理人员
        if (dealVOListBean.getIsEnd() != 1) {
            if (StringUtils.isBlank(dealVOListBean.getNextLink())) {
                App.showToast("请选择下一环节");
                return;
            }
            if (StringUtils.isBlank(dealVOListBean.getPendingUserId())) {
                App.showToast("请选择处理人员");
                return;
            }
        }
        // The bean is changed in place before the request, so after a failed save these values
        // stay on the row until the next refresh.
        dealVOListBean.setType(type);
        dealVOListBean.setOpinion(opinion);
        // Sends every attachment ID removed since the last refresh, from any row, joined by
        // StringUtils.listToString.
        dealVOListBean.setRemoveFileIds(StringUtils.listToString(removeIds));
        LoadDialog.show(_mActivity);
        // Each save observes a fresh LiveData with this fragment as owner, and the loading dialog
        // is dismissed on both outcomes.
        mViewModel.basEventDealUpdate(dealVOListBean).observe(this, apiResponse -> {
            LoadDialog.dismiss(_mActivity);
            if (apiResponse.success()) {
                App.showToast("保存成功");
                refresh();
            } else {
                Factory.decodeRspCode(apiResponse);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load; after this the shown code reloads only after a successful save.
        refresh();
    }


    /**
     * Clears the picker list and the removed IDs, then loads all links of the event by its code.
     */
    private void refresh() {
        mUserList.clear();
        removeIds.clear();
        mViewModel.getListEntireLink(mBean.getCode()).observe(this, model -> {
            if (model.isSuccess()) {
                showSuccess();
                List<DealVOListBean> data = model.getData();
                //正在执行的环节(状态2)中，当前用户有处理权限的显示为可编辑
                for (DealVOListBean dealVOListBean : data) {
                    if (dealVOListBean.getStatus() == 2) {
                        //相等说明是处理人、不相等说明是待处理人
                        if (Arrays.asList(StringUtils.sToArray(dealVOListBean.getDealUserId())).contains(userId)) {
                            dealVOListBean.setItemType(DealVOListBean.TYPE_DO_POWER);
                        } else {
                            // Every other row uses its raw status as the view type, so statuses
                            // must match the constants registered in HighwayFlowAdapter.
                            dealVOListBean.setItemType(dealVOListBean.getStatus());
                        }
                    } else {
                        dealVOListBean.setItemType(dealVOListBean.getStatus());
                    }
                }
                // Replaces the adapter's list with the loaded one and rebinds all rows.
                mAdapter.setNewInstance(data);
            } else {
                // On failure the list gives way to the empty view and Factory decodes the error.
                showEmptyView();
                Factory.decodeRspCode(model);
            }
        });
    }

    /**
     * Binds a read-only row. The first row, at adapter position 0, shows the event's creator,
     * reporter and creation time from mBean; every other row shows its own handler, handling time
     * and opinion. The attachment grid is built once per holder and reused when the holder is
     * recycled.
     */
    private void initNormal(BaseViewHolder holder, DealVOListBean bean) {
        int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
        holder.setText(R.id.tv_displayName, bean.getLinkName());
        if (absoluteAdapterPosition == 0) {
            holder.setText(R.id.tv_userName, "录入人员：" + mBean.getCreateUserName());
            holder.setText(R.id.tv_find_userName, "发现人员：" + mBean.getReportUserName());
            holder.setText(R.id.tv_time, "录入时间：" + mBean.getCreateTime());
            holder.setText(R.id.tv_wait_dealName, "待处理人员：" + bean.getPendingUserName());
        } else {
            holder.setText(R.id.tv_userName, "处理人员：" + bean.getDealUserName());
            holder.setText(R.id.tv_find_userName, "处理时间：" + bean.getDealTime());
            holder.setText(R.id.tv_time, "处理意见：" + bean.getOpinion());
            holder.setText(R.id.tv_wait_dealName, "待处理人员：" + bean.getPendingUserName());
        }

        //环节处理完成处理人一直为空不显示
        if (bean.getIsEnd() == 1) {
            holder.setVisible(R.id.tv_wait_dealName, false);
        } else {
            holder.setVisible(R.id.tv_wait_dealName, true);
        }

        RecyclerView recyclerView = holder.getView(R.id.img_recycler);
        // The layout manager and the adapter are created only when missing, because a recycled
        // holder keeps the ones set on its first bind.
        if (recyclerView.getLayoutManager() == null) {
            GridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
        }
        ShowGridImageAdapter mImageAdapter;
        if (recyclerView.getAdapter() == null) {
            mImageAdapter = new ShowGridImageAdapter();
            recyclerView.setAdapter(mImageAdapter);
        } else {
            mImageAdapter = (ShowGridImageAdapter) recyclerView.getAdapter();
        }
        // Set again on every bind, and it reads the adapter's current data, so it always opens an
        // image of the row bound now.
        mImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImageView viewByPosition = (ImageView) mImageAdapter.getViewByPosition(position, R.id.iv_pic);
            AttachFileBean attachFileBean = mImageAdapter.getData().get(position);
            if (StringUtils.isNotBlank(attachFileBean.getPath())) {
                new XPopup.Builder(getContext())
                        .asImageViewer(viewByPosition, attachFileBean.getPath(), new ImageLoader())
                        .show();
            }
        });

        // getAttachFile must not be null; a non-empty list fills the grid, and an empty one hides
        // the ll_img section.
        if (bean.getAttachFile().size() > 0) {
            holder.setGone(R.id.ll_img, false);
            mImageAdapter.setNewInstance(bean.getAttachFile());
        } else {
            holder.setGone(R.id.ll_img, true);
        }
    }

    /**
     * Opens the picture picker and uploads the chosen path into the given row's grid; a blank path
     * is ignored.
     */
    private void choosePicture(GridNetImageAdapter mImageAdapter) {
        PictureSelectorUtils.INSTANCE.getSelectPic(getContext(), path -> {
            if (StringUtils.isNotBlank(path)) {
                upload(path, mImageAdapter);
            }
        }, true);
    }

    /**
     * Binds the editable row: an attachment grid capped by setSelectMax(3), the opinion, the next
     * link name and the handler from the bean, the complete button shown only when isDeal is 1,
     * and the next-link and handler pickers hidden when isEnd is 1. The click handlers write
     * choices into the bean and call notifyItemChanged, so this method is also how those choices
     * reach the screen.
     */
    private void initEdit(BaseViewHolder holder, DealVOListBean bean) {
        RecyclerView mRecyclerView = holder.getView(R.id.add_recycler);
        Button button = holder.getView(R.id.btn_complete);
        LinearLayout ll_nextNode = holder.getView(R.id.ll_nextNode);
        LinearLayout ll_addPerson = holder.getView(R.id.ll_addPerson);

        if (mRecyclerView.getLayoutManager() == null) {
            GridLayoutManager gridLayoutManager = new FullyGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(gridLayoutManager);
        }
        GridNetImageAdapter mImageAdapter;
        if (mRecyclerView.getAdapter() == null) {
            mImageAdapter = new GridNetImageAdapter(getContext());
            // The add and remove listeners are attached only when the adapter is created; the add
            // click starts choosePicture for this same adapter, which later receives the uploaded
            // file.
            mImageAdapter.setOnAddPicClickListener(new GridNetImageAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {
                    choosePicture(mImageAdapter);
                }
            });
            mImageAdapter.setSelectMax(3);
            mRecyclerView.setAdapter(mImageAdapter);
            mImageAdapter.setOnRemoveClickListener(bean1 -> {
                //记录被删除的附件ID，保存时一并提交
                removeIds.add(bean1.getId());
            });
        } else {
            mImageAdapter = (GridNetImageAdapter) mRecyclerView.getAdapter();
        }
        GridNetImageAdapter finalMImageAdapter = mImageAdapter;
        mImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                AttachFileBean attachFileBean = finalMImageAdapter.getData().get(position);
                if (StringUtils.isNotBlank(attachFileBean.getPath())) {
                    new XPopup.Builder(getContext())
                            .asImageViewer(null, attachFileBean.getPath(), new ImageLoader())
                            .show();
                }
            }

            @Override
            public void openPicture() {

            }
        });
        // Reloaded from the bean on every bind, so a recycled holder shows this row's files.
        mImageAdapter.setList(bean.getAttachFile());
        mImageAdapter.notifyDataSetChanged();
        holder.setText(R.id.edit_record, bean.getOpinion());
        holder.setText(R.id.tv_displayName, bean.getLinkName());
        // Besides the name, this sets mUserList to the matched link's users.
        getNextLinkName(holder, bean.getNextLink());
        holder.setText(R.id.tv_addPerson, bean.getPendingUserName());
        if (bean.getIsDeal() == 1) {
            visible(button);
        } else {
            gone(button);
        }
        if (bean.getIsEnd() == 1) {
            gone(ll_addPerson, ll_nextNode);
        } else {
            visible(ll_addPerson, ll_nextNode);
        }
    }

    /**
     * Finds the row whose linkCode equals nextLink and shows its name. A blank nextLink clears the
     * text; a code that matches no row leaves the field as it was.
     */
    private void getNextLinkName(BaseViewHolder holder, String nextLink) {
        if (StringUtils.isBlank(nextLink)) {
            holder.setText(R.id.tv_nextNode, "");
            return;
        }
        List<DealVOListBean> data = mAdapter.getData();
        for (DealVOListBean dealVOListBean : data) {
            if (dealVOListBean.getLinkCode().equals(nextLink)) {
                holder.setText(R.id.tv_nextNode, dealVOListBean.getLinkName());
                mUserList = dealVOListBean.getLinkUserList();
                break;
            }
        }
    }


    /**
     * The target adapter is stored before the upload starts, because the result arrives later
     * through attachFileLiveData and must know which grid to append to.
     */
    private void upload(String path, GridNetImageAdapter mImageAdapter) {
        this.mImageAdapter = mImageAdapter;
        mModel.saveUploadFile(getContext(), path);
    }

    /**
     * TYPE_WAIT and TYPE_SKIP share item_highway_wait, TYPE_ALREADY and TYPE_DO_NO_POWER share
     * item_highway_flow, and TYPE_DO_POWER uses item_highway_edit.
     */
    private class HighwayFlowAdapter extends BaseMultiItemQuickAdapter<DealVOListBean, BaseViewHolder> {


        public HighwayFlowAdapter() {
            // Starts with no data; refresh supplies the list through setNewInstance.
            super(null);
            addItemType(DealVOListBean.TYPE_WAIT, R.layout.item_highway_wait);
            addItemType(DealVOListBean.TYPE_ALREADY, R.layout.item_highway_flow);
            addItemType(DealVOListBean.TYPE_DO_NO_POWER, R.layout.item_highway_flow);
            addItemType(DealVOListBean.TYPE_SKIP, R.layout.item_highway_wait);
            addItemType(DealVOListBean.TYPE_DO_POWER, R.layout.item_highway_edit);

            // Only these IDs are routed to the child click listener in initWidget, so a new button
            // needs an entry here and a case there.
            addChildClickViewIds(R.id.btn_Submit, R.id.btn_complete, R.id.btn_feedback, R.id.tv_addPerson, R.id.tv_nextNode);
        }

        @Override
        protected void convert(BaseViewHolder holder, DealVOListBean bean) {
            // Dispatches on the view type set in refresh; a type with no case binds nothing.
            switch (holder.getItemViewType()) {
                //待执行
                case DealVOListBean.TYPE_WAIT:
                    holder.setText(R.id.tv_displayName, bean.getLinkName());
                    holder.setText(R.id.tv_desc, "（待执行）");
                    break;
                case DealVOListBean.TYPE_ALREADY:

                    initNormal(holder, bean);
                    break;
                case DealVOListBean.TYPE_DO_NO_POWER:
                    initNormal(holder, bean);
                    break;
                case DealVOListBean.TYPE_SKIP:
                    holder.setText(R.id.tv_displayName, bean.getLinkName());
                    holder.setText(R.id.tv_desc, "（此环节不执行流程环节）");
                    break;
                case DealVOListBean.TYPE_DO_POWER:
                    //处理
                    initEdit(holder, bean);
                    break;
            }
        }
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_highway_flow;
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter; all requests go through the two view models.
        return null;
    }

    @Override
    protected void onRetry() {

    }
}
