/*
 * Builds a form that records an on-site education entry for a record passed in the launching
 * Intent, then submits it through OverRunViewModel. initArgs keeps the record, and initWidget sets
 * up the validator, a reusable time picker, a three-slot image grid and an observer on upload
 * results. Pictures the user picks are uploaded through MainMenuViewModel, and each successful
 * upload is appended to the adapter's list. Submit runs Saripaar validation; its success callback
 * needs at least one image before saveNetWork copies the form and image paths into the shared
 * mBean and posts it. A successful save sets RESULT_OK and finishes.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.evnovo.dc.common.app.ToolbarActivity;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.PictureSelectorUtils;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.common.widget.LoadDialog;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.OnItemClickListener;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.overrun.NewSceneEducationBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.model.bean.road.AttachFileBean;
import com.evnovo.highwayplatform.ui.base.GridNetImageAdapter;
import com.evnovo.highwayplatform.viewmodel.MainMenuViewModel;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;
import com.evnovo.highwayplatform.widget.FullyGridLayoutManager;
import com.evnovo.highwayplatform.widget.ImageLoader;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Implements ValidationListener so mValidator reports its outcome back here, and
 * OnItemClickListener so taps on grid images reach onItemClick.
 */
public class AddNewSceneEducationActivity extends ToolbarActivity implements Validator.ValidationListener, OnItemClickListener {

    /**
     * Extra key shared by show(), which writes the record, and initArgs, which reads it back.
     */
    public static final String EVENT_ID = "EVENT_ID";
    /**
     * initArgs casts this extra to RecordsBean, so callers must pass a RecordsBean or the cast
     * throws ClassCastException.
     */
    public static void show(Context context, Serializable rb) {
        Intent intent = new Intent(context, AddNewSceneEducationActivity.class);
        intent.putExtra(EVENT_ID, rb);
        context.startActivity(intent);
    }

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.edit_person)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(1)
    EditText mEditPerson;
    @BindView(R.id.tv_time)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(2)
    TextView mTvTime;
    @BindView(R.id.edit_site)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(3)
    EditText mEditSite;
    @BindView(R.id.edit_education_person)
    @NotEmpty(messageResId = R.string.errorMessage)
    @Order(4)
    EditText mEditEducationPerson;
    @BindView(R.id.img_recycler)
    RecyclerView mImgRecycler;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_Submit)
    Button mBtnSubmit;
    private Validator mValidator;
    private GridNetImageAdapter mImageAdapter;
    private MainMenuViewModel mMainMenuViewModel;
    private TimePickerPopup timePopup;
    private OverRunViewModel mOverRunViewModel;
    private RecordsBean mRecordsBean;
    /**
     * The request body is built up in stages: operateTime is set when the screen opens and again
     * on each picker confirm, and every other field is set only in saveNetWork.
     */
    private NewSceneEducationBean mBean =new NewSceneEducationBean();
    @Override
    protected boolean initArgs(Bundle bundle) {
        // getSerializable returns null if the extra is absent, and saveNetWork reads recordCode
        // from this record, so it must be present.
        mRecordsBean = (RecordsBean) bundle.getSerializable(EVENT_ID);
        return true;
    }

    @Override
    protected void initWidget() {
        super.initWidget();

        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setTitle("现场教育");

        mValidator = new Validator(this);
        mValidator.setValidationListener(this);

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        StatusBarUtil.setLightMode(this);
        mOverRunViewModel = new ViewModelProvider(this).get(OverRunViewModel.class);

        // The label and mBean.operateTime are both seeded with the current time, so a submit that
        // never opens the picker still sends a time. onTimeConfirm uses the same pattern, so both
        // paths produce the same format.
        String dayToS = TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss");
        mTvTime.setText(dayToS);
        mBean.setOperateTime(dayToS);
        // The popup is built once and reused on every tv_time click. YMDHMS mode picks down to the
        // second, matching the yyyy-MM-dd HH:mm:ss pattern.
        timePopup = new TimePickerPopup(this)
                .setMode(TimePickerPopup.Mode.YMDHMS)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                       String dayToS = TimeUtils.StringFormat(date, "yyyy-MM-dd HH:mm:ss");
                        mTvTime.setText(dayToS);
                        mBean.setOperateTime(dayToS);
                    }

                    // Wheel changes before confirmation are ignored; only onTimeConfirm updates
                    // the label and the bean.
                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
        // The three columns match the three image slots allowed by setSelectMax(3).
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mImgRecycler.setLayoutManager(manager);

        // onAddPicClickListener is a field initialiser, so it is already set at construction,
        // before initWidget passes it here.
        mImageAdapter = new GridNetImageAdapter(this, onAddPicClickListener);
        mImageAdapter.setSelectMax(3);
        mImgRecycler.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener(this);
        // The removal callback does nothing extra; saveNetWork reads only mImageAdapter.getData(),
        // so the adapter's list at submit time decides which photos are sent.
        mImageAdapter.setOnRemoveClickListener(bean -> {
        });
        mMainMenuViewModel = new ViewModelProvider(this).get(MainMenuViewModel.class);
        // Each successful upload appends one AttachFileBean, so slot order follows the order in
        // which uploads complete. That order decides which image becomes scenePhoto, scenePhoto1
        // or scenePhoto2. A failed upload goes to Factory.decodeRspCode and adds nothing.
        mMainMenuViewModel.attachFileLiveData.observe(this, attachFileRspModel -> {
            if (attachFileRspModel.success()) {
                AttachFileBean data = attachFileRspModel.getData();
                mImageAdapter.getData().add(data);
                mImageAdapter.notifyDataSetChanged();
            } else {
                Factory.decodeRspCode(attachFileRspModel);
            }
        });
    }
    private final GridNetImageAdapter.onAddPicClickListener onAddPicClickListener = () -> choosePicture();

    private void choosePicture() {
        // Blank or null paths from the picker are dropped. For a real path the upload result does
        // not come back here; it arrives later through attachFileLiveData.
        PictureSelectorUtils.INSTANCE.getSelectPic(this, path -> {
            if (StringUtils.isNotBlank(path)) {
                upload(path);
            }
        }, true);
    }
    private void upload(String path) {
        mMainMenuViewModel.saveUploadFile(this, path);
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_add_new_scene_education;
    }

    @OnClick({R.id.tv_time, R.id.btn_cancel, R.id.btn_Submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
             new XPopup.Builder(this).asCustom(timePopup).show();
                break;
            case R.id.btn_cancel:
                onBackPressed();
                break;
            case R.id.btn_Submit:
                // validate() does not return the outcome; it calls onValidationSucceeded or
                // onValidationFailed.
                mValidator.validate();
                break;
        }
    }

    @Override
    public void onItemClick(View itemView, int position) {
        String path = mImageAdapter.getData().get(position).getPath();
        // The viewer opens only for an image whose path is non-blank.
        if (StringUtils.isNotBlank(path)){
            new XPopup.Builder(this).asImageViewer(null,path,new ImageLoader()).show();
        }
    }

    @Override
    public void onValidationSucceeded() {
        // This runs only after all four fields pass validation, so empty fields are reported
        // before the missing-image toast.
        if (mImageAdapter.getData().size()>0){
            saveNetWork();
        }else {
            App.showToast("请上传图片");
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // An error is shown on its EditText when the view is one and that view takes focus.
        // mTvTime is a TextView, so its error appears as a toast.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
                view.requestFocus();
            } else {
                App.showToast(message);
            }
        }
    }

    private void saveNetWork() {
        String name = mEditPerson.getText().toString();
        mBean.setEnforceLawPeople(name);
        // createTime is stamped at submit and is separate from the operateTime chosen in the
        // picker.
        String dayToS = TimeUtils.getDayToS("yyyy-MM-dd HH:mm:ss");
        mBean.setCreateTime(dayToS);
        String site = mEditSite.getText().toString();
        mBean.setAddress(site);
        String personName = mEditEducationPerson.getText().toString();
        mBean.setEducationObject(personName);
        mBean.setRecordCode(mRecordsBean.getRecordCode());
        // Images map by position: index 0 to scenePhoto, 1 to scenePhoto1, 2 to scenePhoto2. With
        // two images, scenePhoto and scenePhoto1 are set and scenePhoto2 is cleared.
        List<AttachFileBean> list = mImageAdapter.getData();
        // The else branches reset unused slots to null, so a second submit with fewer images does
        // not keep an earlier path in mBean.
        if (list.size()>2){
            AttachFileBean attachFileBean = list.get(2);
            mBean.setScenePhoto2(attachFileBean.getPath());
        } else {
            mBean.setScenePhoto2(null);
        }
        if (list.size()>1){
            AttachFileBean attachFileBean = list.get(1);
            mBean.setScenePhoto1(attachFileBean.getPath());
        } else {
            mBean.setScenePhoto1(null);
        }
        // scenePhoto has no clearing branch because onValidationSucceeded calls saveNetWork only
        // when there is at least one image.
        if (list.size()>0){
            AttachFileBean attachFileBean = list.get(0);
            mBean.setScenePhoto(attachFileBean.getPath());
        }
        // The observer dismisses the dialog on both success and failure.
        LoadDialog.show(this);
        // The observer is bound to the LiveData returned by this call and to this activity's
        // lifecycle.
        mOverRunViewModel.saveSceneEducation(mBean).observe(this, new Observer<RspModel>() {
            @Override
            public void onChanged(RspModel rspModel) {
                LoadDialog.dismiss(AddNewSceneEducationActivity.this);
                if (rspModel.success()){
                    App.showToast("保存成功");
                    Intent intent = new Intent();
                    // The result Intent carries data=success for a caller that started this screen
                    // for a result.
                    intent.putExtra("data", "success");
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    Factory.decodeRspCode(rspModel);
                }
            }
        });
    }

    /**
     * Left empty; pictures are chosen from the adapter's add cell through onAddPicClickListener.
     */
    @Override
    public void openPicture() {

    }
}
