/*
 * Read-only detail view of one MyTaskRecordItemBean passed in through the arguments. initArgs must
 * fill itemBean and type before initWidget runs, because initWidget picks the title and labels by
 * type and then showInfo copies the record's fields into the views. Tapping the photo opens a
 * full-screen viewer when the record has a photo. isFinish decides whether the fragment handles
 * back presses itself.
 */
package com.evnovo.highwayplatform.ui.fence.record;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.ImageLoaderUtil;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.model.bean.waring.MyTaskRecordItemBean;
import com.evnovo.highwayplatform.widget.ImageLoader;

import java.io.Serializable;

public class MyTasktAuditReportFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_carNumber)
    TextView mTvCarNumber;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_punishMoney)
    TextView mTvPunishMoney;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.edit_address)
    EditText mEditAddress;
    @BindView(R.id.iv_uploadPic)
    ImageView mIvUploadPic;
    @BindView(R.id.tv_synUser)
    TextView mTvSynUser;
    @BindView(R.id.edit_allWeight)
    EditText mEditAllWeight;
    @BindView(R.id.edit_overWeight)
    EditText mEditOverWeight;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_user)
    AppCompatTextView tvUser;
    @BindView(R.id.ll_synUser)
    LinearLayout llSynUser;
    @BindView(R.id.text_time)
    AppCompatTextView textTime;

    /**
     * These fields are set from the arguments in initArgs.
     */
    private MyTaskRecordItemBean itemBean;
    private boolean isFinish = false;
    int type;

    /**
     * The keys "RecordBean", "type" and "isFinish" must match those read in initArgs. recordBean
     * must be a MyTaskRecordItemBean, or the cast in initArgs throws ClassCastException.
     */
    public static MyTasktAuditReportFragment newInstance(Serializable recordBean, int type, boolean isFinish) {
        MyTasktAuditReportFragment fragment = new MyTasktAuditReportFragment();
        Bundle args = new Bundle();
        args.putSerializable("RecordBean", recordBean);
        args.putInt("type", type);
        args.putBoolean("isFinish", isFinish);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        itemBean = (MyTaskRecordItemBean) bundle.getSerializable("RecordBean");
        // A missing "type" reads as 0, which selects the non-4 labels.
        type = bundle.getInt("type");
        isFinish = bundle.getBoolean("isFinish");

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_inspection_detail_report;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // initToolbarNav sets ic_back and the back listener, and the next line then swaps the icon
        // for ico_back_b. The empty toolbar title leaves only mTxtTitle visible.
        initToolbarNav(mToolbar);
        mToolbar.setNavigationIcon(R.drawable.ico_back_b);
        mToolbar.setTitle("");
        // Type 4 selects one set of title and labels, and every other value selects the second
        // set.
        if (type == 4) {
            mTxtTitle.setText("稽查报告");
            tvUser.setText("稽查人员");
            textTime.setText("稽查时间");
        } else {
            mTxtTitle.setText("拦截报告");
            tvUser.setText("拦截人员");
            textTime.setText("拦截时间");
        }
        showInfo();
    }

    private void showInfo() {
        mTvCarNumber.setText(itemBean.getCarNo());
        mTvName.setText(itemBean.getInterceptUser());
        mTvSynUser.setText(itemBean.getSynergyUser());
        // Only positive weights are shown, formatted with %s. 0 or a negative value shows "--".
        // The overrun field follows the same rule.
        if (itemBean.getTotalWeight() > 0) {
            mEditAllWeight.setText(String.format("%s", itemBean.getTotalWeight()));
        } else {
            mEditAllWeight.setText("--");
        }
        if (itemBean.getOverrun() > 0) {
            mEditOverWeight.setText(String.format("%s", itemBean.getOverrun()));
        } else {
            mEditOverWeight.setText("--");
        }
        // Time, address and fine amount are copied as they are. The photo is loaded into the
        // thumbnail through ImageLoaderUtil.
        mTvTime.setText(itemBean.getInterceptTime());
        mEditAddress.setText(itemBean.getInterceptAddress());
        mTvPunishMoney.setText(itemBean.getPunishMoney());
        ImageLoaderUtil.loadImage(_mActivity, itemBean.getPhoto1(), mIvUploadPic);
    }


    @OnClick({R.id.iv_uploadPic})
    public void onClick() {
        // A blank photo value means there is nothing to show, so no viewer opens.
        if (StringUtils.isBlank(itemBean.getPhoto1())) {
            return;
        }
        // The viewer is anchored on the thumbnail view and loads the same photo with ImageLoader.
        new XPopup.Builder(_mActivity).asImageViewer(mIvUploadPic, itemBean.getPhoto1(), new ImageLoader()).show();
    }

    /**
     * Left empty because all data comes from the arguments and nothing is fetched.
     */
    @Override
    protected void onRetry() {

    }

    @Override
    protected void initToolbarNav(Toolbar toolbar) {
        // A null toolbar is skipped. Otherwise the navigation icon delegates to the activity's
        // back handling.
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _mActivity.onBackPressed();
                }
            });
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // When isFinish is true, the back press goes straight to the activity and is consumed.
        // When it is false, returning false leaves it to default handling.
        if (isFinish) {
            _mActivity.onBackPressed();
            return true;
        }
        return false;
    }
}
