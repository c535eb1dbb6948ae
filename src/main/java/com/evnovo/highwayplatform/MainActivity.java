package com.evnovo.highwayplatform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.frags.main.MainMenuFragment;
import com.evnovo.highwayplatform.model.bean.PushMessageEvent;
import com.evnovo.highwayplatform.viewmodel.UserViewModel;

import org.greenrobot.eventbus.EventBus;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * The main screen: hosts MainMenuFragment, on whose stack every feature screen is pushed.
 * Notifications open it with EVENT_TYPE and pushData; a message notice (type 2) shows the message tab.
 * It fills the local dictionary and user table (DbDao) from the server once it opens, and posts "key_car_recognize"
 * when the plate camera a mini-program asked for (REQUEST_CAR_RECOGNIZE) returns a picture.
 */
public class MainActivity extends SupportActivity {
    public static final String EVENT_TYPE = "EVENT_TYPE";
    public static final int EVENT_MESSAGE = 2;
    public static final int REQUEST_CAR_RECOGNIZE = 0x3A1;

    private int pendingEvent;

    public static void show(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (findFragment(MainMenuFragment.class) == null) {
            loadRootFragment(R.id.lay_container, MainMenuFragment.newInstance());
        }
        pendingEvent = getIntent().getIntExtra(EVENT_TYPE, 0);
        new ViewModelProvider(this).get(UserViewModel.class).getUnionAllParam().observe(this, rspModel -> {
            if (rspModel.success()) DbDao.saveAllCategory(rspModel.getData());
        });
        new ViewModelProvider(this).get(UserViewModel.class).getListUsers().observe(this, rspModel -> {
            if (rspModel.success()) DbDao.saveAllUser(rspModel.getData());
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAR_RECOGNIZE && resultCode == RESULT_OK) {
            EventBus.getDefault().post("key_car_recognize");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        pendingEvent = intent.getIntExtra(EVENT_TYPE, 0);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Posted once the fragments are started, so MainMenuFragment and MessageFragment are subscribed.
        if (pendingEvent == EVENT_MESSAGE) {
            EventBus.getDefault().post(EVENT_TYPE);
            EventBus.getDefault().post(new PushMessageEvent());
        }
        pendingEvent = 0;
    }
}
