/*
 * Shows the on-site education details for one record. The RecordsBean passed in supplies its
 * record code, which goes to the activity-scoped OverRunViewModel's getSceneEducation when the
 * data is first loaded. onChanged receives the result; on success, showInfo fills four text views
 * and gives up to three non-blank photo URLs to a two-column image grid. Tapping a photo with a
 * non-blank URL opens it in an XPopup image viewer that starts from the tapped view.
 */
package com.evnovo.highwayplatform.ui.overrun;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.adapter.base.ShowImageAdapter;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.RspModel;
import com.evnovo.highwayplatform.model.bean.overrun.NewSceneEducationBean;
import com.evnovo.highwayplatform.model.bean.overrun.RecordsBean;
import com.evnovo.highwayplatform.viewmodel.OverRunViewModel;
import com.evnovo.highwayplatform.widget.FullyGridLayoutManager;
import com.evnovo.highwayplatform.widget.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OverRunEducationFragment extends PresenterFragment implements Observer<RspModel<NewSceneEducationBean>> {


    @BindView(R.id.tv_site)
    TextView mTvSite;
    @BindView(R.id.tv_person)
    TextView mTvPerson;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_education)
    TextView mTvEducation;
    @BindView(R.id.img_recycler)
    RecyclerView mImgRecycler;
    private OverRunViewModel mOverRunViewModel;
    private String queryTableType;
    private RecordsBean mBean;
    private ShowImageAdapter mImageAdapter;

    /**
     * bean must be a RecordsBean, since initArgs casts it back; caseId is stored here as a String,
     * not as a menu type.
     */
    public static OverRunEducationFragment newInstance(Serializable bean, String caseId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EVENT_DETAIL", bean);
        bundle.putString("CASE_ID", caseId);
        OverRunEducationFragment fragment = new OverRunEducationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        mBean = (RecordsBean) bundle.getSerializable("EVENT_DETAIL");
        queryTableType = bundle.getString("CASE_ID");

    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mOverRunViewModel = new ViewModelProvider(_mActivity).get(OverRunViewModel.class);
        // Lays photos out two per row, scrolling vertically and not reversed.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(_mActivity, 2, GridLayoutManager.VERTICAL, false);
        mImgRecycler.setLayoutManager(manager);
        mImageAdapter = new ShowImageAdapter(_mActivity);
        mImgRecycler.setAdapter(mImageAdapter);

        // Finds the tapped ImageView and its URL by adapter position. A blank URL does nothing;
        // otherwise the viewer opens from that view, with ImageLoader passed in to load the
        // picture.
        mImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImageView imageView = (ImageView) mImageAdapter.getViewByPosition(position, R.id.iv_pic);
            String url = mImageAdapter.getData().get(position);
            if (StringUtils.isNotBlank(url)) {
                new XPopup.Builder(_mActivity).asImageViewer(imageView, url, new ImageLoader()).show();
            }
        });

    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_over_run_education;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        super.initData();
        // Starts the one request for this record's education details.
        requestData();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

    }

    private void refreshData() {
        // Shows the loading state and then requests the same record again.
        showLoading();
        requestData();
    }

    private void requestData() {
        // Reads mBean, so the EVENT_DETAIL argument must be present; the result arrives in
        // onChanged.
        mOverRunViewModel.getSceneEducation(mBean.getRecordCode())
                .observe(this, this);
    }

    @Override
    public void onChanged(RspModel<NewSceneEducationBean> rspModel) {
        // Only a success leaves the loading state and fills the views; on failure
        // Factory.decodeRspCode gets the response and the screen is left as it was.
        if (rspModel.success()) {
            showSuccess();
            showInfo(rspModel.getData());
        } else {
            Factory.decodeRspCode(rspModel);
        }
    }

    private void showInfo(NewSceneEducationBean bean) {
        // Each text view gets the bean's value as it is.
        mTvPerson.setText(bean.getEnforceLawPeople());
        mTvTime.setText(bean.getOperateTime());
        mTvEducation.setText(bean.getEducationObject());
        mTvSite.setText(bean.getAddress());

        //显示图片
        List<String> img = new ArrayList<>();
        // Each photo field is added only when it is not blank, so the grid holds zero to three
        // images in the order scenePhoto, scenePhoto1, scenePhoto2; for example, with only
        // scenePhoto2 set, it becomes the single image at position 0.
        if (StringUtils.isNotBlank(bean.getScenePhoto())) {
            img.add(bean.getScenePhoto());
        }
        if (StringUtils.isNotBlank(bean.getScenePhoto1())) {
            img.add(bean.getScenePhoto1());
        }
        if (StringUtils.isNotBlank(bean.getScenePhoto2())) {
            img.add(bean.getScenePhoto2());
        }
        // setNewInstance replaces any images shown before.
        mImageAdapter.setNewInstance(img);
    }
}
