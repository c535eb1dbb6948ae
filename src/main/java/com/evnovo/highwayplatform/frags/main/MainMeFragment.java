/*
 * Shows the user's own page, with name, phone and app version filled from Account and VersionUtils
 * in initData. One click handler, wired by the generated binding, dispatches on the view id. That
 * handler can open the permission guide, open the user-info screen on the parent menu's stack,
 * show the change-password dialog, or leave the account.
 */
package com.evnovo.highwayplatform.frags.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnovo.dc.common.app.BaseFragment;
import com.evnovo.dc.utils.VersionUtils;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.UserPowerGuideActivity;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.frags.dialog.RevisePasswordFragment;

/**
 * 描述:我的
 */
public class MainMeFragment extends BaseFragment {
    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_user_pic)
    ImageView mIvUserPic;
    @BindView(R.id.tv_userName)
    TextView mTvUserName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.ll_user_more)
    LinearLayout mLlUserMore;
    @BindView(R.id.tv_caseNumber)
    TextView mTvCaseNumber;
    @BindView(R.id.tv_waitCase)
    TextView mTvWaitCase;
    @BindView(R.id.tv_completeCase)
    TextView mTvCompleteCase;
    @BindView(R.id.cardView)
    CardView mCardView;
    @BindView(R.id.tv_userData)
    TextView mTvUserData;
    @BindView(R.id.ll_userData)
    LinearLayout mLlUserData;
    @BindView(R.id.tv_userPassWord)
    TextView mTvUserPassWord;
    @BindView(R.id.ll_userPassWord)
    LinearLayout mLlUserPassWord;
    @BindView(R.id.tv_exitAccount)
    TextView mTvExitAccount;
    @BindView(R.id.ll_exitAccount)
    LinearLayout mLlExitAccount;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.tv_versionName)
    TextView tvVersionName;
    private static final String TAG = "MainMeFragment";

    public static MainMeFragment newInstance() {
        Bundle args = new Bundle();
        MainMeFragment fragment = new MainMeFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Opens the URL in whatever app handles ACTION_VIEW for it; starting the activity throws
     * ActivityNotFoundException if no app can.
     */
    public static void openLink(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_main_my;
    }

    @Override
    protected void initWidget(View view) {
        super.initWidget(view);



    }

    @Override
    protected void initData() {
        super.initData();

        // Values come from Account each time initData runs, not from arguments passed to
        // newInstance.
        mTvUserName.setText(Account.getUserName());
        mTvPhone.setText(Account.getUserPhone());
        // For a version name of 1.2.3, this shows "当前版本 V1.2.3".
        tvVersionName.setText(String.format("当前版本 V%s", VersionUtils.getVersionName()));
    }

    @Override
    protected void onRetry() {

    }

    /**
     * Each id here must match a view in fragment_main_my; the binding looks them up as required
     * views and fails if one is absent.
     */
    @OnClick({R.id.ll_Message, R.id.ll_user_more, R.id.ll_userData, R.id.ll_userPassWord, R.id.ll_exitAccount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_Message:
                UserPowerGuideActivity.show(_mActivity);
                break;
            case R.id.ll_user_more:

                break;
            case R.id.ll_userData:
                ((MainMenuFragment) getParentFragment()).startBrotherFragment(UserInfoFragment.newInstance(Account.getUserId()));
                break;
            case R.id.ll_userPassWord:
                // Shown through the child fragment manager, so the dialog belongs to this fragment
                // rather than the activity.
                RevisePasswordFragment.newInstance().show(getChildFragmentManager(), "dialog");
                break;
            case R.id.ll_exitAccount:
                // Factory.app().finishAll() logs the account out and closes every screen.
                Factory.app().finishAll();
                break;
        }
    }
}
