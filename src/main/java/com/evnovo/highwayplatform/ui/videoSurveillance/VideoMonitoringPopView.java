/*
 * A drawer that gathers filters for the video list: city, county, online status, management
 * department, station-monitor flag and name. Each selector opens its own popup, and its callback
 * updates both the label and the drawer's VideoPageModel. Search posts that model on EventBus and
 * reset posts a fresh one, and the fragment's onMessageEvent receives either. The name field is
 * kept in step with the fragment's search box through the activity-scoped view model's title.
 */
package com.evnovo.highwayplatform.ui.videoSurveillance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bin.david.form.data.table.TableData;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.evnovo.dc.utils.TimeUtils;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.StringUtils;
import com.evnovo.highwayplatform.factory.Account;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.bean.count.OverRunLevelBean;
import com.evnovo.highwayplatform.model.poptab.CitySelectPopView;
import com.evnovo.highwayplatform.viewmodel.VideoMonitorViewModel;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("ViewConstructor")
public class VideoMonitoringPopView extends DrawerPopupView implements View.OnClickListener {
    private CitySelectPopView mCitySelectPopView;
    private VideoMonitorViewModel viewModel;
    /**
     * Must be a SupportActivity. onCreate casts it to reach the shared view model, so any other
     * context throws ClassCastException.
     */
    private Context context;
    private String title;
    EditText tv_name;
    TextView tv_city,tv_area;
    AppCompatTextView tv_status,tv_dept,tv_monitor;
    private VideoStatusPopupView videoStatusPopupView;
    private IfMonitorPopupView ifMonitorPopupView;
    private DeptTreePopupView deptPopView;
    private TableData<OverRunLevelBean> tableData;
    private TimePickerPopup timePopup;
    /**
     * Filter edited by the selector callbacks. Search posts this instance itself, and reset
     * replaces it with a new one.
     */
    private VideoPageModel model = new VideoPageModel();
    Button bt_reset,bt_search;
    LinearLayout mLlContainer;
    /**
     * Views are not available yet; they are looked up in onCreate.
     */
    public VideoMonitoringPopView(@NonNull Context context, String title) {
        super(context);
        this.context = context;
        this.title = title;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.video_monitoring_popup;
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate() {
        super.onCreate();
        tv_city = findViewById(R.id.text_city);
        tv_area = findViewById(R.id.text_area);
        bt_reset = findViewById(R.id.btn_reset);
        bt_search = findViewById(R.id.btn_search);
        tv_status = findViewById(R.id.edit_status);
        tv_name = findViewById(R.id.edit_site_name);
        tv_monitor = findViewById(R.id.edit_if_monitor);
        tv_dept = findViewById(R.id.edit_management_depart);
        mLlContainer = findViewById(R.id.linear_container);
        // The activity scope yields the same instance the fragment uses. A title set there before
        // show() therefore fills tv_name.
        viewModel = new ViewModelProvider((SupportActivity) context).get(VideoMonitorViewModel.class);
        viewModel.getTitle().observe((SupportActivity) context, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                tv_name.setText(s);
            }
        });
        // Level 1 lists the cities of the account's province. Picking a city clears the county in
        // the model and resets its label, because the old county may belong to another city.
        mCitySelectPopView = new CitySelectPopView(context, 1, Account.getAreaProvince(), bean -> {
            tv_city.setText(bean.getName());
            model.setAreaCity(bean.getCode());
            model.setAreaCounty(null);
            tv_area.setText("所属区县");
        });
        videoStatusPopupView = new VideoStatusPopupView(context, simpleBean -> {
            tv_status.setText(simpleBean.getName());
            model.setOnlineStatus(simpleBean.getId());
        });
        deptPopView = new DeptTreePopupView(context, DeptTreePopupView.DEPT, simpleBean -> {
            tv_dept.setText(simpleBean.getName());
            model.setDeptCode(simpleBean.getCode());
        });
        ifMonitorPopupView = new IfMonitorPopupView(context, simpleBean -> {
            tv_monitor.setText(simpleBean.getName());
            model.setIsStationMonitor(simpleBean.getId());
        });
        tv_city.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context)
                        .atView(mLlContainer)
                        .asCustom(mCitySelectPopView)
                        .show();
            }
        });
        tv_area.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The county list depends on the chosen city, so the user is stopped until a city
                // is set.
                if(StringUtils.isBlank(model.getAreaCity())) {
                    App.showToast("请先选择所属地市");
                    return;
                }
                // A level 2 popup is built on every click from the current city code, so its list
                // always matches the city chosen last.
                CitySelectPopView pop = new CitySelectPopView(context, 2, model.getAreaCity(), new SendDataBeanListener<SimpleBean>() {
                    @Override
                    public void sendBean(SimpleBean bean) {
                        tv_area.setText(bean.getName());
                        model.setAreaCounty(bean.getCode());
                    }
                });
                new XPopup.Builder(context)
                        .atView(mLlContainer)
                        .asCustom(pop)
                        .show();
            }
        });
        tv_status.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context)
                        .asCustom(videoStatusPopupView)
                        .show();
            }
        });
        tv_monitor.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context)
                        .asCustom(ifMonitorPopupView)
                        .show();
            }
        });
        tv_dept.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context)
                        .popupPosition(PopupPosition.Right)
                        .asCustom(deptPopView)
                        .show();
            }
        });
        bt_reset.setOnClickListener(new OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // Ignores rapid repeat taps so the reset is not posted twice.
                if (TimeUtils.isFastClick()) {
                    return;
                }
                tv_city.setText("所属地市");
                tv_area.setText("所属区县");
                tv_name.setText(null);
                tv_dept.setText("");
                tv_monitor.setText("");
                tv_status.setText("");
                // The fresh model carries no filters. When its city is blank, the fragment refills
                // city and county from the account.
                model = new VideoPageModel();
                // tv_name was just set to null, which leaves it empty, so an empty title also
                // clears the fragment's search box.
                viewModel.setTitle(tv_name.getText().toString());
                EventBus.getDefault().post(model);
                dismiss();
            }
        });
        bt_search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is taken as typed, without the trim the fragment's keyboard search
                // applies.
                model.setMonitorName(tv_name.getText().toString());
                viewModel.setTitle(tv_name.getText().toString());
                // Delivered to the fragment's onMessageEvent if it is registered, which it is only
                // while started. That call reloads from page 1.
                EventBus.getDefault().post(model);
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
}
