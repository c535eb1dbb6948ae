/*
 * Shows the details of one vehicle case. The case item comes in through the fragment arguments,
 * and its car number and parking times key four ViewModel queries. Each query fills its own
 * section: weight, road-administration fine, transport-permit fine list, or audit. initData uses
 * the ViewModel and adapters that initWidget creates, so initWidget must run first. Stored codes
 * become display names through DbDao category lookups. Attachment taps all go through
 * openFileType, which shows images in a popup viewer and hands documents to CaseDocumentActivity.
 */
package com.evnovo.highwayplatform.frags.casecar;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.evnovo.dc.common.app.PresenterFragment;
import com.evnovo.dc.factory.presenter.BaseContract;
import com.evnovo.dc.utils.MediaFileUtil;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.CaseDocumentActivity;
import com.evnovo.highwayplatform.adapter.base.ShowImageAdapter;
import com.evnovo.highwayplatform.adapter.cases.YunZhengFineListAdapter;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.casecar.CarAuditBean;
import com.evnovo.highwayplatform.model.bean.casecar.CarFineBean;
import com.evnovo.highwayplatform.model.bean.casecar.CarWeightBean;
import com.evnovo.highwayplatform.model.bean.casecar.CaseCarItemBean;
import com.evnovo.highwayplatform.model.bean.casecar.YunZhengFineBean;
import com.evnovo.highwayplatform.model.bean.casev.DocBean;
import com.evnovo.highwayplatform.ui.base.FileAdapter;
import com.evnovo.highwayplatform.viewmodel.CaseCarViewModel;
import com.evnovo.highwayplatform.widget.FullyGridLayoutManager;
import com.evnovo.highwayplatform.widget.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆信息详情
 */
public class CaseCarDetailFragment extends PresenterFragment {

    /**
     * Argument key shared by newInstance, which stores the item, and initArgs, which reads it
     * back.
     */
    public static final String CASE = "CASE";

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.iv_carColor)
    ImageView mIvCarColor;
    @BindView(R.id.tv_carNumber)
    TextView mTvCarNumber;
    @BindView(R.id.tv_nodeName)
    TextView mTvNodeName;
    @BindView(R.id.tv_exitTime)
    TextView mTvExitTime;
    @BindView(R.id.tv_enterTime)
    TextView mTvEnterTime;
    @BindView(R.id.iv_place)
    ImageView mIvPlace;
    @BindView(R.id.tv_siteName)
    TextView mTvSiteName;
    @BindView(R.id.iv_time)
    ImageView mIvTime;
    @BindView(R.id.tv_axis)
    TextView mTvAxis;
    @BindView(R.id.tv_status)
    TextView mTvStatus;
    @BindView(R.id.tv_site_title)
    TextView mTvSiteTitle;

    //车辆基本信息
    @BindView(R.id.view_line_top)
    View mViewLineTop;

    //车辆运证信息
    @BindView(R.id.tv_trans_visible)
    TextView mTvTransVisible;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private YunZhengFineListAdapter mYunZhengFineListAdapter;

    //过车重量信息
    @BindView(R.id.tv_weight_visible)
    TextView mTvWeightVisible;
    @BindView(R.id.ll_case_car_weight_info)
    LinearLayout mLlCaseCarWeightInfo;
    @BindView(R.id.tv_weight_time)
    TextView mTvWeightTime;
    @BindView(R.id.tv_allWeight)
    TextView mTvAllWeight;
    @BindView(R.id.tv_limitWeight)
    TextView mTvLimitWeight;
    @BindView(R.id.tv_overweight)
    TextView mTvOverweight;
    @BindView(R.id.tv_overrun)
    TextView mTvOverrun;
    @BindView(R.id.tv_goodsName)
    TextView mTvGoodsName;
    @BindView(R.id.img_recycler)
    RecyclerView mImgRecycler;
    private ShowImageAdapter mImageAdapter;

    //交警处置信息
    @BindView(R.id.tv_deal_visible)
    TextView mTvDealVisible;
    @BindView(R.id.ll_case_car_audit_info)
    LinearLayout mLlCaseCarAuditInfo;
    @BindView(R.id.tv_audit_status)
    TextView mTvAuditStatus;
    @BindView(R.id.tv_audit_one_person)
    TextView mTvAuditOnePerson;
    @BindView(R.id.tv_audit_one_time)
    TextView mTvAuditOneTime;
    @BindView(R.id.tv_audit_one_result)
    TextView mTvAuditOneResult;
    @BindView(R.id.tv_audit_two_time)
    TextView mTvAuditTwoTime;
    @BindView(R.id.tv_audit_two_person)
    TextView mTvAuditTwoPerson;
    @BindView(R.id.tv_audit_two_result)
    TextView mTvAuditTwoResult;

    //路政案件信息
    @BindView(R.id.tv_road_visible)
    TextView mTvRoadVisible;
    @BindView(R.id.ll_case_car_road_info)
    LinearLayout mLlCaseCarRoadInfo;
    @BindView(R.id.tv_road_score)
    TextView mTvRoadScore;
    @BindView(R.id.tv_road_fineMoney)
    TextView mTvRoadFineMoney;
    @BindView(R.id.tv_road_content)
    TextView mTvRoadContent;
    @BindView(R.id.tv_road_number)
    TextView mTvRoadNumber;
    @BindView(R.id.tv_road_printPerson)
    TextView mTvRoadPrintPerson;
    @BindView(R.id.tv_road_printTime)
    TextView mTvRoadPrintTime;
    @BindView(R.id.tv_road_delDept)
    TextView mTvRoadDelDept;
    @BindView(R.id.tv_road_delTime)
    TextView mTvRoadDelTime;
    @BindView(R.id.tv_road_delPerson)
    TextView mTvRoadDelPerson;
    @BindView(R.id.file_recycler)
    RecyclerView mFileRecycler;
    private FileAdapter mFileAdapter;

    /**
     * Stays null if the arguments carry no item under CASE; getBaseInfo and initData then return
     * early and nothing is requested.
     */
    private CaseCarItemBean mCaseCarItemBean;

    private CaseCarViewModel mViewModel;

    /**
     * Reused across weight responses: showWeightInfo clears it before refilling, so a second
     * response does not add to the first one's entries.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Reused the same way by showFineInfo for the road-fine attachments, cleared before each
     * refill.
     */
    private List<String> mFiles = new ArrayList<>();

    public CaseCarDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the item as a Serializable in the arguments so it can be read back with
     * getSerializable when the fragment is recreated from its arguments.
     */
    public static CaseCarDetailFragment newInstance(CaseCarItemBean item) {
        CaseCarDetailFragment fragment = new CaseCarDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable(CASE, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_case_car_detail;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // getSerializable returns null when the key is absent, which leaves mCaseCarItemBean null
        // and triggers the early returns later.
        mCaseCarItemBean = (CaseCarItemBean) bundle.getSerializable(CASE);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The selected state of each header marks its section as expanded; the weight header is
        // not set selected here.
        mTvStatus.setText("车辆详情");
        mTvTransVisible.setSelected(true);
        mTvDealVisible.setSelected(true);
        mTvRoadVisible.setSelected(true);

        // The provider is scoped to the activity, so this ViewModel instance is shared with other
        // fragments of the same activity and outlives this fragment.
        mViewModel = new ViewModelProvider(_mActivity).get(CaseCarViewModel.class);


        //过车重量信息图片
        FullyGridLayoutManager imagesLinearLayoutManager = new FullyGridLayoutManager(_mActivity,
                3, FullyGridLayoutManager.VERTICAL, false);
        mImgRecycler.setLayoutManager(imagesLinearLayoutManager);
        mImageAdapter = new ShowImageAdapter(_mActivity);
        mImgRecycler.setAdapter(mImageAdapter);
        mImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The tapped item's ImageView is passed to the popup as the view the image viewer
                // opens from.
                ImageView imageView = (ImageView) mImageAdapter.getViewByPosition(i, R.id.iv_pic);
                String url = mImageAdapter.getData().get(i);
                // Blank URLs are skipped, so tapping an empty slot opens nothing.
                if (StringUtils.isNotBlank(url)){
                    new XPopup.Builder(_mActivity)
                            .asImageViewer(imageView, url, new ImageLoader())
                            .show();
                }
            }
        });


        mFileRecycler.setLayoutManager(new LinearLayoutManager(_mActivity));
        mFileAdapter = new FileAdapter();
        mFileRecycler.setAdapter(mFileAdapter);
        mFileAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Returns early when TimeUtils.isFastClick reports true, dropping that tap.
            if (TimeUtils.isFastClick()) return;
            // Each file item is a URL string, so it goes straight to openFileType with the item's
            // iv_mark view as the viewer source.
            openFileType(mFileAdapter.getData().get(i), (ImageView) mFileAdapter.getViewByPosition(i, R.id.iv_mark));
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mYunZhengFineListAdapter = new YunZhengFineListAdapter();
        mRecyclerView.setAdapter(mYunZhengFineListAdapter);
        // Child clicks, not whole-item clicks, are handled here, because one row can carry two
        // attachment buttons.
        mYunZhengFineListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                if (TimeUtils.isFastClick()) return;
                YunZhengFineBean item = mYunZhengFineListAdapter.getData().get(i);
                // Both attachment buttons of a row share this iv_mark view as the image-viewer
                // source.
                ImageView imgIv = (ImageView) mYunZhengFineListAdapter.getViewByPosition(i, R.id.iv_mark);
                // Only the two file buttons are handled; clicks on any other child view fall
                // through and do nothing.
                switch (view.getId()){
                    case R.id.tv_file1:
                        openFileType(item.getAnnex1(),imgIv);
                        break;
                    case R.id.tv_file2:
                        openFileType(item.getAnnex2(),imgIv);
                        break;
                }
            }
        });
    }

    /**
     * Opens an attachment URL in one of three ways. Blank URLs return at once, and so do URLs not
     * starting with "http", without any message. An http URL that MediaFileUtil classes as an
     * image opens in the popup viewer. One it classes as a document opens in CaseDocumentActivity.
     * Anything else shows a toast.
     */
    private void openFileType(String url, ImageView imageView) {
        if (StringUtils.isBlank(url)) return;
        if (url.startsWith("http")){
            if (MediaFileUtil.isImageFileType(url)){
                new XPopup.Builder(_mActivity)
                        .asImageViewer(imageView, url, new ImageLoader())
                        .show();
            }else if (MediaFileUtil.isDocFileType(url)){
                // The URL is passed as both of the first two DocBean arguments.
                DocBean bean = new DocBean(url, url, 2);
                CaseDocumentActivity.show(_mActivity, bean);
            }else {
                App.showToast("暂不支持该文件格式");
            }
        }
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        // No presenter is used; all data comes from CaseCarViewModel observers in initData.
        return null;
    }

    /**
     * Intentionally left empty: there is no retry path.
     */
    @Override
    protected void onRetry() {
    }

    @Override
    protected void initData() {
        super.initData();
        // Called before the null check because getBaseInfo has its own guard.
        getBaseInfo();
        if (mCaseCarItemBean == null) return;

        // The four requests are independent and may finish in any order; each fills only its own
        // section. observe(this) ties each callback to this fragment's lifecycle. A failed
        // response goes to Factory.decodeRspCode and leaves its section's views unchanged.
        mViewModel.getDetail(mCaseCarItemBean.getCarNo(), mCaseCarItemBean.getParkingTimes())
                .observe(this, model -> {
                    if (model.success()) {
                        CarWeightBean data = model.getData();
                        showWeightInfo(data);
                        return;
                    }
                    Factory.decodeRspCode(model);
                });

        mViewModel.getCarFine(mCaseCarItemBean.getCarNo(), mCaseCarItemBean.getParkingTimes())
                .observe(this, model -> {
                    if (model.success()) {
                        CarFineBean data = model.getData();
                        showFineInfo(data);
                        return;
                    }
                    Factory.decodeRspCode(model);
                });

        mViewModel.getYunZhengFine(mCaseCarItemBean.getCarNo(), mCaseCarItemBean.getParkingTimes())
                .observe(this, model -> {
                    if (model.success()) {
                        List<YunZhengFineBean> data = model.getData();
                        // setNewInstance replaces the adapter's whole list with the returned
                        // permit-fine entries.
                        mYunZhengFineListAdapter.setNewInstance(data);
                        return;
                    }
                    Factory.decodeRspCode(model);
                });

        mViewModel.getAudit(mCaseCarItemBean.getCarNo(), mCaseCarItemBean.getParkingTimes())
                .observe(this, model -> {
                    if (model.success()) {
                        CarAuditBean data = model.getData();
                        showAuditInfo(data);
                        return;
                    }
                    Factory.decodeRspCode(model);
                });
    }

    /**
     * Copies the overall status and both audit stages straight into their TextViews, with no
     * formatting or code lookup.
     */
    private void showAuditInfo(CarAuditBean bean) {
        mTvAuditStatus.setText(bean.getTotalStatus());
        mTvAuditOnePerson.setText(bean.getCheckOneUser());
        mTvAuditOneTime.setText(bean.getCheckOneConfirmDate());
        mTvAuditOneResult.setText(bean.getCheckOneConfirmStatus());
        mTvAuditTwoPerson.setText(bean.getCheckTwoUser());
        mTvAuditTwoTime.setText(bean.getCheckTwoConfirmDate());
        mTvAuditTwoResult.setText(bean.getCheckTwoConfirmStatus());
    }

    private void showFineInfo(CarFineBean bean) {
        mTvRoadContent.setText(bean.getResult());
        mTvRoadNumber.setText(bean.getPrintSn());
        mTvRoadPrintPerson.setText(bean.getPrintUser());
        mTvRoadPrintTime.setText(bean.getPrintDate());
        mTvRoadDelPerson.setText(bean.getDelUpdUser());
        mTvRoadDelTime.setText(bean.getDelUpdDate());
        // A value of "-1" is not written, so the TextView keeps whatever text it already had; any
        // other string, including null, is set as-is.
        if (!"-1".equals(bean.getDelCutScore())){
            mTvRoadScore.setText(bean.getDelCutScore());
        }
        if (!"-1".equals(bean.getDelCutMoney())){
            mTvRoadFineMoney.setText(bean.getDelCutMoney());
        }
        // Translates the department code into a name through the "执法部门" category; only the first
        // match is used, and an empty result leaves the text unchanged.
        List<CategoryData> categoryCodeName = DbDao.getCategoryCodeName("执法部门", bean.getDelDeptCode());
        if (categoryCodeName.size() > 0){
            mTvRoadDelDept.setText(categoryCodeName.get(0).getName());
        }

        mFiles.clear();
        if (StringUtils.isNotBlank(bean.getAnnex1()) && bean.getAnnex1().startsWith("http")){
            mFiles.add(bean.getAnnex1());
        }
        if (StringUtils.isNotBlank(bean.getAnnex2()) && bean.getAnnex2().startsWith("http")){
            mFiles.add(bean.getAnnex2());
        }
        mFileAdapter.setNewInstance(mFiles);

    }

    /**
     * Fills the base-info header from the passed item alone, with no network call. It returns
     * early when the item is null.
     */
    private void getBaseInfo() {
        if (mCaseCarItemBean == null) return;
        // The plate icon always loads the same fixed drawable, whatever the vehicle.
        ImageLoaderUtil.loadImage(_mActivity, R.drawable.ico_chepai_y, mIvCarColor);
        mTvCarNumber.setText(mCaseCarItemBean.getCarNo());

        // The parking-status code is turned into a name by category lookup; when no entry matches,
        // the node-name text is left as it was.
        List<CategoryData> nodeName = DbDao.getCategoryCodeName("停车状态", mCaseCarItemBean.getParkingStatus());
        if (nodeName.size() > 0){
            mTvNodeName.setText(nodeName.get(0).getName());
        }
        // String.format with %s writes "null" if the date is null, so the label then reads
        // "出场时间：null".
        mTvExitTime.setText(String.format("出场时间：%s", mCaseCarItemBean.getParkingOutDate()));
        mTvEnterTime.setText(String.format("进场时间：%s", mCaseCarItemBean.getParkingInDate()));

        // The site and axle fields use the same first-match category lookup, under the "停车场地" and
        // "车轴" categories.
        List<CategoryData> parkingNo = DbDao.getCategoryCodeName("停车场地", mCaseCarItemBean.getParkingNo());
        if (parkingNo.size() > 0){
            mTvSiteName.setText(parkingNo.get(0).getName());
        }

        List<CategoryData> customerCode = DbDao.getCategoryCodeName("车轴", mCaseCarItemBean.getCustomerCode());
        if (customerCode.size() > 0){
            mTvAxis.setText(customerCode.get(0).getName());
        }
    }

    /**
     * Numeric weight fields are written only when greater than zero. For example, a gross of 0
     * leaves mTvAllWeight showing its previous or layout text, while the time and goods name are
     * always set.
     */
    private void showWeightInfo(CarWeightBean data) {
        mTvWeightTime.setText(data.getGrossTime());
        if (data.getGross() > 0){
            // Formatting with %s turns the numeric weight into its plain string form.
            mTvAllWeight.setText(String.format("%s",data.getGross()));
        }
        if (data.getOverWeight() > 0){
            mTvOverweight.setText(String.format("%s",data.getOverWeight()));
        }
        if (data.getLimitWeight() > 0){
            mTvLimitWeight.setText(String.format("%s",data.getLimitWeight()));
        }
        if (data.getOverWeightRate() > 0){
            mTvOverrun.setText(String.format("%s",data.getOverWeightRate()));
        }
        mTvGoodsName.setText(data.getMaterialName());

        // Collects up to four photo URLs in annex order, skipping blanks. A response with only
        // annex and annex3 set gives a two-image grid in that order.
        images.clear();
        if (StringUtils.isNotBlank(data.getAnnex())){
            images.add(data.getAnnex());
        }
        if (StringUtils.isNotBlank(data.getAnnex2())){
            images.add(data.getAnnex2());
        }
        if (StringUtils.isNotBlank(data.getAnnex3())){
            images.add(data.getAnnex3());
        }
        if (StringUtils.isNotBlank(data.getAnnex4())){
            images.add(data.getAnnex4());
        }
        mImageAdapter.setNewInstance(images);
    }

    /**
     * Handles the back button and the four section headers.
     */
    @OnClick({R.id.iv_back, R.id.tv_trans_visible, R.id.tv_weight_visible, R.id.tv_deal_visible, R.id.tv_road_visible})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                _mActivity.onBackPressed();
                break;
            case R.id.tv_trans_visible:
                // The transport section is toggled here by hand: its list's visibility and the
                // header's selected state are flipped together so they stay in step.
                if (mRecyclerView.getVisibility() == View.VISIBLE) {
                    gone(mRecyclerView);
                    mTvTransVisible.setSelected(false);
                } else {
                    mTvTransVisible.setSelected(true);
                    visible(mRecyclerView);
                }
                break;
            case R.id.tv_weight_visible:
                // The other three sections delegate to changSelectExpansion with the section
                // layout and its header.
                changSelectExpansion(mLlCaseCarWeightInfo, mTvWeightVisible);
                break;
            case R.id.tv_deal_visible:
                changSelectExpansion(mLlCaseCarAuditInfo, mTvDealVisible);
                break;
            case R.id.tv_road_visible:
                changSelectExpansion(mLlCaseCarRoadInfo, mTvRoadVisible);
                break;
        }
    }
}
