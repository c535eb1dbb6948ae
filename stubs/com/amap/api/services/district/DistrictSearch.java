// Stand-in for AMap's search SDK (com.amap.api:search 9.7.1), whose searches are answered by AMap's servers, unreachable here: every search answers, on the main thread, with no districts and the connection-failed error (1806).
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public class DistrictSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) throws AMapException {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public DistrictSearchQuery getQuery() {
        return query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        DistrictSearchQuery asked = query;
        OnDistrictSearchListener to = listener;
        handler.post(() -> {
            if (to != null) {
                to.onDistrictSearched(new DistrictResult(asked, new ArrayList<>(), new AMapException(
                        "http或socket连接失败 - ConnectionException: no AMap search service here",
                        AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION)));
            }
        });
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }
}
