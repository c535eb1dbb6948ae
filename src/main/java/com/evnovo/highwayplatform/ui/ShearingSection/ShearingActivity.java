/*
 * Hosts the overload-penalty query screen, with three sibling fragments for vehicles, drivers and
 * transport companies in one container. A popup chooses the category, which swaps the visible
 * fragment and the search hint. The search box pushes the typed keyword into an activity-scoped
 * ShearingSectionViewModel. That ViewModel is created in initWidget before the search listener is
 * attached.
 */
package com.evnovo.highwayplatform.ui.ShearingSection;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.evnovo.dc.common.app.BaseActivity;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.poptab.CommonDataPopupView;
import com.evnovo.highwayplatform.viewmodel.ShearingSectionViewModel;
import com.evnovo.highwayplatform.widget.vehicleedittext.VehicleKeyboardHelper;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * @decription:一超四罚查询
 */
public class ShearingActivity extends BaseActivity {

    /**
     * These are indexes into mFragments. The same order is used when the fragments are loaded, so
     * the vehicle fragment at FIRST is the one shown at start.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.tv_tmp)
    AppCompatTextView tvTmp;
    @BindView(R.id.my_task_map_img)
    AppCompatImageView myTaskMapImg;
    @BindView(R.id.my_task_map_edit)
    AppCompatEditText myTaskMapEdit;
    @BindView(R.id.my_task_map_search)
    LinearLayout myTaskMapSearch;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    private VehicleKeyboardHelper helper;
    private ShearingSectionViewModel mViewModel;
    private CommonDataPopupView tmpPopView;
    /**
     * Holds one instance per category for the activity's lifetime, so switching categories shows
     * or hides existing fragments instead of recreating them.
     */
    private SupportFragment[] mFragments = new SupportFragment[3];

    public static void show(Context context) {
        context.startActivity(new Intent(context, ShearingActivity.class));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_shearing_section;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Scoping the ViewModel to this activity means any request to the provider with the
        // activity as owner returns this same instance and its search value.
        mViewModel = new ViewModelProvider(this).get(ShearingSectionViewModel.class);
        mFragments[FIRST] = ShearingCarFragment.newInstance();
        mFragments[SECOND] = ShearingDriverFragment.newInstance();
        mFragments[THIRD] = ShearingEnterpriseFragment.newInstance();
        // All three fragments are added to frameLayout at once, and only the one at FIRST is left
        // visible.
        loadMultipleRootFragment(R.id.frameLayout, FIRST,
                new ISupportFragment[]{mFragments[FIRST], mFragments[SECOND], mFragments[THIRD]});
        // The popup is built once and reused by every tap on tvTmp. The chosen item's name both
        // labels tvTmp and selects the page.
        tmpPopView = new CommonDataPopupView(this, CommonDataPopupView.SHEARING_SECTION, new SendDataBeanListener<SimpleBean>() {
            @Override
            public void sendBean(SimpleBean bean) {
                tvTmp.setText(bean.getName());
                switchPage(bean.getName());
            }
        });
        myTaskMapEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed, and other actions
                // return false so the widget's default handling continues. Empty input shows a
                // toast instead of searching, and the keyboard call runs in both cases.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(myTaskMapEdit.getText().toString())) {
                        App.showToast("请输入信息后进行搜索");
                    } else {
                        mViewModel.setSearchLiveData(myTaskMapEdit.getText().toString());
                    }
                    hideShowKeyboard();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 隐藏显示键盘
     */
    public void hideShowKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            // toggleSoftInput flips the current keyboard state rather than forcing it hidden, and
            // it runs only while the input method is active.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void switchPage(String name) {
        // Matches on the display names coming from the popup. Any other name falls through with no
        // change to the page or the hint.
        switch (name) {
            case "车辆":
                showHideFragment(mFragments[FIRST]);
                myTaskMapEdit.setHint("请输入车牌号进行搜索");
                myTaskMapEdit.setEnabled(true);
                break;
            case "驾驶员":
                showHideFragment(mFragments[SECOND]);
                myTaskMapEdit.setHint("请输入姓名/从业资格证号进行搜索");
                myTaskMapEdit.setEnabled(true);
                break;
            case "运输企业":
                showHideFragment(mFragments[THIRD]);
                myTaskMapEdit.setHint("请输入企业名称进行搜索");
                myTaskMapEdit.setEnabled(true);
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        txtTitle.setText("一超四罚查询");
    }

    @OnClick({R.id.iv_back, R.id.tv_tmp})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_tmp) {
            new XPopup.Builder(this)
                    .asCustom(tmpPopView)
                    .show();
        }
    }

    /**
     * Pushes the given fragment onto this activity's own fragment stack through the Fragmentation
     * start call, above the three root fragments.
     */
    public void startBrotherFragment(SupportFragment fragment) {
        start(fragment);
    }
}
