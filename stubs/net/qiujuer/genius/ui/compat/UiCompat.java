// Stand-in for Genius UI (net.qiujuer.genius.ui), which no reachable registry serves: reads a colour resource through androidx.
package net.qiujuer.genius.ui.compat;

import android.content.res.Resources;

import androidx.core.content.res.ResourcesCompat;

public class UiCompat {
    public static int getColor(Resources resources, int id) {
        return ResourcesCompat.getColor(resources, id, null);
    }
}
