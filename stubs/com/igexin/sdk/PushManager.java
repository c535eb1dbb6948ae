// Stand-in for the Getui push SDK (com.igexin.sdk), a remote push service that can't be reached here: initialize turns push on with a client id made on this device, bindAlias records the alias. No network.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "getui_standin";
    private boolean pushOn;
    private String alias;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (sp.getString("clientId", null) == null) {
            sp.edit().putString("clientId", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        alias = sp.getString("alias", null);
        pushOn = true;
    }

    /** The client id, or null before initialize. */
    public synchronized String getClientid(Context context) {
        return pushOn ? context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("clientId", null) : null;
    }

    public synchronized boolean bindAlias(Context context, String alias) {
        if (!pushOn || alias == null || alias.isEmpty()) return false;
        this.alias = alias;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
        return true;
    }

    public synchronized boolean isPushTurnedOn(Context context) {
        return pushOn;
    }

    public synchronized String getAlias() {
        return alias;
    }
}
