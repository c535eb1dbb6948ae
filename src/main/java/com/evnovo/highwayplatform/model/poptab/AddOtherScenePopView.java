/*
 * Shows a bottom popup form for editing an "other scene" record: place, time, description,
 * handling result and two evidence photos. onCreate binds the views, fills them from the record
 * passed to the constructor, and observes the upload result on MainMenuViewModel. Tapping a photo
 * slot starts a picture selection and then an upload. The observer writes the returned id and path
 * into the chosen slot, and changePath copies them into the record. Pass copies the text fields
 * into the record, hands it to the listener and dismisses. Cancel only dismisses, yet the record
 * is the caller's object, so changes already made to time, photos and result remain on it.
 */
package com.evnovo.highwayplatform.model.poptab;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.evnovo.dc.common.widget.RecycleViewDivider;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.base.CaseImageAdapter;
import com.evnovo.highwayplatform.common.ImageType;
import com.evnovo.highwayplatform.common.utils.PictureSelectorUtils;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.common.ImageBean;
import com.evnovo.highwayplatform.model.bean.road.AttachFileBean;
import com.evnovo.highwayplatform.model.bean.scene.OtherSceneItemBean;
import com.evnovo.highwayplatform.viewmodel.MainMenuViewModel;
import com.evnovo.highwayplatform.widget.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import net.qiujuer.genius.ui.compat.UiCompat;

public class AddOtherScenePopView extends BottomPopupView {
    @BindView(R.id.edit_site)
    EditText mEditSite;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.edit_content)
    EditText mEditContent;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_pass)
    Button mBtnPass;
    private Context context;
    private CaseImageAdapter mImageAdapter;
    /**
     * Holds the two evidence slots that the adapter displays. It is cleared and refilled on each
     * onCreate.
     */
    private List<ImageBean> mImageList = new ArrayList<>();
    private TimePickerPopup timePopup;
    /**
     * The constructor replaces this default object with the caller's record, which must be
     * non-null because onCreate reads its getters directly.
     */
    private OtherSceneItemBean model = new OtherSceneItemBean();
    private CommonDataPopupView mCommonDataPopupView;

    @BindView(R.id.link_recyclerView)
    RecyclerView mLinkRecyclerView;
    private MainMenuViewModel mMainMenuViewModel;
    /**
     * The slot waiting for an upload result: upload sets it, and onDismiss clears it.
     */
    private ImageBean imageBean;

    /**
     * Without a listener, pass still writes the text fields into the record and closes the popup,
     * but nothing is notified.
     */
    public void setListener(SendDataBeanListener<OtherSceneItemBean> listener) {
        this.listener = listener;
    }

    private SendDataBeanListener<OtherSceneItemBean> listener;

    public AddOtherScenePopView(Context context, OtherSceneItemBean model) {
        super(context);
        this.context = context;
        this.model = model;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);


        // The picker is built once and reused for each tap on the time field. A confirmed date is
        // written as year-month-day hour:minute:second, with 24-hour hours, both to the label and
        // to the record.
        timePopup = new TimePickerPopup(context)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        String strDay = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                        mTvTime.setText(strDay);
                        model.setIllegalTime(strDay);
                    }

                    @Override
                    public void onTimeChanged(Date date) {
                    }
                });

        mLinkRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mImageAdapter = new CaseImageAdapter(context);
        int color = UiCompat.getColor(getResources(), R.color.colorHomeLine);
        mLinkRecyclerView.addItemDecoration(new RecycleViewDivider(context, RecyclerView.HORIZONTAL, VersionUtils.dp2px(0.5f), color));//显示下划线
        mLinkRecyclerView.setAdapter(mImageAdapter);
        // A tap on a row starts picking a replacement picture for that slot.
        mImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ImageBean imageBean = (ImageBean) adapter.getData().get(position);
                choosePicture(imageBean);
            }
        });
        mImageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ImageBean data = (ImageBean) adapter.getData().get(position);
                int viewId = view.getId();
                // Deleting clears the slot's path and id, copies those nulls into the record
                // through changePath, and redraws only that row.
                if (viewId == R.id.iv_del) {//删除
                    data.setPath(null);
                    data.setId(null);
                    changePath(data);
                    mImageAdapter.notifyItemChanged(position);

                } else if (viewId == R.id.iv_pic) {
                    // The full-size viewer opens only when the slot already has a path.
                    if (StringUtils.isNotBlank(data.getPath())) {
                        new XPopup.Builder(context)
                                .asImageViewer((ImageView) view, data.getPath(), new ImageLoader())
                                .show();
                    }
                }
            }
        });
        mImageAdapter.setDel(true);
        mImageList.clear();
        // Each slot carries an ImageType. changePath uses it to decide which pair of record fields
        // (photo 1 or photo 2) receives the slot's path and id.
        mImageList.add(new ImageBean("证据材料1", model.getEvidencePhoto1Url(), ImageType.capturePhoto1Url, false, model.getEvidencePhoto1Id()));
        mImageList.add(new ImageBean("证据材料2", model.getEvidencePhoto2Url(), ImageType.capturePhoto2Url, false, model.getEvidencePhoto2Id()));

        mImageAdapter.setNewInstance(mImageList);


        mEditSite.setText(model.getIllegalPlace());
        mTvTime.setText(model.getIllegalTime());
        mEditContent.setText(model.getIllegalDescription());


        // Only 1 counts as handled. Any other value shows the pending text and is set to 0 on the
        // record: for example, a dealResult of 2 becomes 0.
        if (model.getDealResult() == 1) {
            mTvResult.setText("已处理");
        } else {
            mTvResult.setText("待处理");
            model.setDealResult(0);
        }


        mMainMenuViewModel = new ViewModelProvider((SupportActivity) context).get(MainMenuViewModel.class);
        // Every upload result lands on whichever slot imageBean last pointed to. If no slot was
        // picked yet, or the popup has been dismissed since, the result is ignored. Inside this
        // lambda, model is the response, not the record field.
        mMainMenuViewModel.attachFileLiveData.observe((SupportActivity) context, model -> {
            if (model.success()) {
                AttachFileBean data = model.getData();

                String id = data.getId();
                String path = data.getPath();
                if (imageBean == null) return;
                imageBean.setId(id);
                imageBean.setPath(path);
                changePath(imageBean);
                mImageAdapter.notifyDataSetChanged();
            } else {
                Factory.decodeRspCode(model);
            }
        });
    }


    private void choosePicture(ImageBean model) {

        PictureSelectorUtils.INSTANCE.getSelectPic(getContext(), path -> {
            // A blank path, as when nothing was chosen, starts no upload.
            if (StringUtils.isNotBlank(path)) {
                upload(path, model);
            }
        }, true);


    }


    /**
     * The target slot is recorded before the upload starts, because the result comes back later
     * through attachFileLiveData, not from this call.
     */
    private void upload(String path, ImageBean model) {
        this.imageBean = model;

        mMainMenuViewModel.saveUploadFile(context, path);
    }

    /**
     * Copies a slot's current path and id into the record fields for its type. Types other than
     * the two photo types leave the record unchanged.
     */
    private void changePath(ImageBean model) {
        switch (model.getImageType()) {
            case capturePhoto1Url:
                this.model.setEvidencePhoto1Url(model.getPath());
                this.model.setEvidencePhoto1Id(model.getId());
                break;
            case capturePhoto2Url:
                this.model.setEvidencePhoto2Url(model.getPath());
                this.model.setEvidencePhoto2Id(model.getId());
                break;

        }
    }


    @OnClick({R.id.tv_time, R.id.tv_result, R.id.btn_pass, R.id.btn_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_pass:

                // Place and description reach the record only here, so text typed before a cancel
                // is not stored on it.
                String site = mEditSite.getText().toString();
                String content = mEditContent.getText().toString();
                model.setIllegalPlace(site);
                model.setIllegalDescription(content);

                if (listener != null) {
                    listener.sendBean(model);
                }


                dismiss();
                break;
            case R.id.tv_time:
                new XPopup.Builder(context).asCustom(timePopup)
                        .show();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDismiss() {
        // Runs after both pass and cancel, since both call dismiss.
        super.onDismiss();
        imageBean = null;
    }

    @Override
    protected int getImplLayoutId() {
        // Gives the layout BottomPopupView inflates. Every id bound in this class must exist in
        // it.
        return R.layout.bottom_add_other_scene;
    }
}
