/*
 * Opens the login flow: show starts this activity, and onCreate places LoginFragment at the root
 * of the fragment stack inside the activity_main container.
 */
package com.evnovo.highwayplatform.activies;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.frags.account.LoginFragment;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Hosts the login screen.
 */
public class AccountActivity extends SupportActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, AccountActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a recreation the restored fragment is already there, so loading it again would
        // stack a second login screen.
        if (findFragment(LoginFragment.class) == null) {
            loadRootFragment(R.id.lay_container, LoginFragment.newInstance());
        }
    }
}
