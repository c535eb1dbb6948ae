/*
 * Asks for a percentage upper bound and rejects input that is empty, at most 30, equal to 100, or
 * already saved. A valid value N is saved as a StationBean named "30%~N%" with id "30|N". It is
 * appended to the JSON list kept in SharedPreferences under "OVER_URL". The listener then receives
 * "30|N" and the dialog closes.
 */
package com.evnovo.highwayplatform.frags.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.reflect.TypeToken;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.model.bean.StationBean;
import com.evnovo.highwayplatform.model.utils.DisplayUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SelectOverRunRateDialog extends Dialog implements View.OnClickListener {
    private Button confirm_btn;
    private Button cancel_btn;
    private PushUserListener listener;
    private Context context;
    private EditText edit_number;

    public SelectOverRunRateDialog(Context context, PushUserListener listener) {
        // Uses the custom dialog style resource constom_dialog_style.
        super(context, R.style.constom_dialog_style);
        this.listener = listener;
        this.context =  context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_overrun);
        cancel_btn = findViewById(R.id.cancel_btn);
        cancel_btn.setOnClickListener(this);
        confirm_btn = findViewById(R.id.confirm_btn);
        confirm_btn.setOnClickListener(this);
        edit_number = findViewById(R.id.edit_number);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_btn:
                dismiss();
                break;

            case R.id.confirm_btn:

                handeOverRate();
                break;
        }
    }

    private void handeOverRate(){
        // The input is trimmed, so text made only of spaces counts as empty.
        String numberStr = edit_number.getText().toString().trim();
        if (TextUtils.isEmpty(numberStr)){
            App.showToast("需要填写筛选条件");
            return;
        }
        // If parsing fails, number stays 0. Input like "abc" or "12.5" is then refused by the
        // "above 30" check instead of crashing.
        int number = 0;
        try {
            number = Integer.valueOf(numberStr);
        }catch (Exception e){
            e.printStackTrace();
        }
        if (number<=30){
            App.showToast("需要大于30%");
            return;
        }
        // 100 is refused as an existing filter without looking at the stored list.
        if (number==100){
            App.showToast("该筛选条件已存在");
            return;
        }
        String mapresult = SharedPreferencesUtil.getInstance().getString("OVER_URL");
        List<StationBean> results = new ArrayList<>();
        // When nothing is stored yet, the new entry starts a fresh list.
        if (!TextUtils.isEmpty(mapresult)) {
            Type type = new TypeToken<List<StationBean>>() {
            }.getType();
            results = Factory.getGson().fromJson(mapresult, type);
            // If Gson returns null, the method stops without saving, notifying or closing.
            if (results == null) return;
            for (StationBean stationBean : results){
                // Stored ids have the form "30|N", so index 1 is the upper bound. It is compared
                // as text with the parsed number.
                if(stationBean.getId().split("\\|")[1].equals(String.valueOf(number))){
                    App.showToast("该筛选条件已存在");
                    return;
                }
            }
        }
        // For example, input "45" stores the name "30%~45%" and the id "30|45".
        results.add(new StationBean("30%~" + number+"%", "30|" + number));
        SharedPreferencesUtil.getInstance().putString("OVER_URL", Factory.getGson().toJson(results));
        if (null != listener) {
            // The listener receives the same id string that was just saved.
            listener.send("30|" + number);
        }
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Sizes the window to 85% of screen width and 30% of screen height.
            params.width = ((int) (DisplayUtils.getScreenWidthPixels() * 0.85));
            params.height = ((int) (DisplayUtils.getScreenHeightPixels() * 0.3));
            window.setLayout(params.width, params.height);
        }
    }

    /**
     * Called once with the "30|N" id after a new filter is saved.
     */
    public interface PushUserListener {
        void send(String result);
    }
}
