/*
 * Draws administrative-district boundaries on an AMap map and lets the user drill into them by
 * tapping. initSearchMapDistrict clears the map and queries a code together with its children. A
 * district-level answer draws its own boundary; any other answer issues one boundary query per
 * child and draws each child as polygons keyed by adcode. Tapping inside a polygon pushes its code
 * onto mStack and searches it, and onBackPressed pops back one level. mSearchId tags every
 * asynchronous step, so results from a superseded search are dropped.
 */
package com.evnovo.highwayplatform.factory.locate;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.evnovo.highwayplatform.App;
import com.evnovo.highwayplatform.factory.Factory;
import com.evnovo.highwayplatform.listener.SendDataBeanListener;
import com.evnovo.highwayplatform.model.utils.ThreadUtil;

import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

public class MapPolygonManager implements DistrictSearch.OnDistrictSearchListener {
    /**
     * Codes of the regions navigated into, newest on top. It never exceeds three entries, because
     * taps push only while it holds fewer than three and every other search resets it to one.
     */
    private Stack<String>            mStack         = new Stack<>();
    /**
     * Polygons currently drawn, keyed by adcode. Taps are tested against these, and the map is
     * cleared at every new search.
     */
    private Map<String, Polygon>     mPolygonMap    = new ConcurrentHashMap<>();
    private final AMap               mAMap;
    /**
     * 0 while answering the query for the chosen region, 1 once per-child queries were issued.
     * Set by each search's listener right before its result is handled.
     */
    private int                      level;
    /**
     * Incremented per region search; results and overlays from older searches are ignored.
     */
    private int                      mSearchId;
    /**
     * Polygons are built on a worker thread and added to the map through this handler.
     */
    private final Handler            mMainHandler   = new Handler(Looper.getMainLooper());

    public MapPolygonManager(AMap aMap) {
        this.mAMap = aMap;
        init();
    }


    /**
     * Sets the map click listener to one that drills into the tapped polygon.
     */
    private void init() {
        mAMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(final LatLng latLng) {
                if (latLng != null) {
                    if (mStack.size() >= 3) {
                        return;
                    }
                    // The first polygon that contains the tap wins. Its code is pushed before
                    // searching, so initSearchMapDistrict finds it on top and keeps the stack.
                    for (Map.Entry<String, Polygon> stringPolygonEntry : mPolygonMap.entrySet()) {
                        Polygon value = stringPolygonEntry.getValue();
                        if (value.contains(latLng)) {
                            mStack.push(stringPolygonEntry.getKey());
                            initSearchMapDistrict(stringPolygonEntry.getKey());
                            break;
                        }
                    }

                }
            }
        });


    }


    /**
     * 查询行政区并绘制其下级区域边界
     */
    public void initSearchMapDistrict(String code) {
        // Navigation resets to this single code unless it is already the region on top of the
        // stack.
        if (mStack.isEmpty() || !mStack.peek().equals(code)) {
            mStack.clear();
            mStack.push(code);
        }
        // Increasing the id makes listeners and queued polygon posts from earlier searches discard
        // their results.
        mSearchId++;
        mAMap.clear();
        mPolygonMap.clear();

        DistrictSearch search = null;
        try {
            search = new DistrictSearch(Factory.app());
            DistrictSearchQuery query = new DistrictSearchQuery();
            query.setKeywords(code);//传入关键字
            query.setShowBoundary(true);//是否返回边界值
            // One child level is requested, so the answer for the chosen region lists its
            // sub-districts.
            query.setSubDistrict(1);//是否返回下级行政区
            search.setQuery(query);
            // Level 0 marks this as the answer for the chosen region itself.
            search.setOnDistrictSearchListener(listenerFor(0, mSearchId));///绑定监听器
            search.searchDistrictAsyn();//异步搜索
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * 行政区查询回调接口
     */
    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
        if (districtResult == null || districtResult.getDistrict() == null) {
            return;
        }

        // Only a result whose exception carries CODE_AMAP_SUCCESS is processed. Any other code is
        // shown as a toast, and a result without an exception object is ignored.
        if (districtResult.getAMapException() != null && districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {
            if (districtResult.getDistrict().isEmpty()) {
                return;
            }
            final DistrictItem item = districtResult.getDistrict().get(0);
            if (item == null) {
                return;
            }
            // This local level is the result's district level string, not the field this.level.
            String level = item.getLevel();
            LatLonPoint center = item.getCenter();
            if (center != null) {
                // Every accepted result moves the camera to zoom 8 on its centre, so each child
                // answer recentres the map on that child.
                mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(center.getLatitude(), center.getLongitude()), 8)); // 移动地图
            }
            // For the chosen region, a district draws its own boundary; any other level queries
            // each child separately, asking for its boundary and no further sub-levels.
            if (this.level == 0) {
                if (DistrictSearchQuery.KEYWORDS_DISTRICT.equals(level)) {
                    dealDistrictItem(item);
                } else {
                    for (final DistrictItem districtItem : item.getSubDistrict()) {    // 查询子级行政区
                        DistrictSearch search = null;
                        try {
                            search = new DistrictSearch(Factory.app());
                            DistrictSearchQuery query = new DistrictSearchQuery();
                            query.setKeywords(districtItem.getAdcode());//传入关键字
                            query.setShowBoundary(true);//是否返回边界值
                            query.setSubDistrict(0);//是否返回下级行政区
                            search.setQuery(query);
                            // The current search id is captured, so the child answers are ignored
                            // if a newer search starts before they arrive.
                            search.setOnDistrictSearchListener(listenerFor(1, mSearchId));///绑定监听器
                            search.searchDistrictAsyn();//异步搜索
                        } catch (AMapException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                dealDistrictItem(item);
            }
        } else if (districtResult.getAMapException() != null) {
            App.showToast(String.valueOf(districtResult.getAMapException().getErrorCode()));
        }

    }

    /**
     * Drops the result unless searchId is still current. Otherwise it sets level just before
     * delegating, so onDistrictSearched knows which kind of query answered.
     */
    private DistrictSearch.OnDistrictSearchListener listenerFor(final int searchLevel, final int searchId) {
        return new DistrictSearch.OnDistrictSearchListener() {
            @Override
            public void onDistrictSearched(DistrictResult districtResult) {
                if (searchId == mSearchId) {
                    level = searchLevel;
                    MapPolygonManager.this.onDistrictSearched(districtResult);
                }
            }
        };
    }

    /**
     * 处理边界
     */
    private void dealDistrictItem(final DistrictItem item) {
        if (item == null) {
            return;
        }
        // Captured on the calling thread, so polygons finished after a newer search has started
        // are discarded on the main thread.
        final int searchId = mSearchId;

        final String itemAdcode = item.getAdcode();
        final String itemLevel = item.getLevel();
        final String name = item.getName();

        ThreadUtil.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // Parsing runs off the main thread. Each boundary string is read as one ring of
                // "lon,lat" pairs separated by ";".
                String[] polyStr = item.districtBoundary();
                if (polyStr == null || polyStr.length == 0) {
                    return;
                }

                for (String str : polyStr) {
                    String[] lat = str.split(";");
                    PolygonOptions polygonOptions = new PolygonOptions();
                    boolean isFirst = true;
                    LatLng firstLatLon = null;
                    for (String latStr : lat) {

                        String[] lats = latStr.split(",");
                        if (isFirst) {
                            isFirst = false;
                            // Index 1 is the latitude and index 0 the longitude: "116.4,39.9"
                            // becomes LatLng(39.9, 116.4).
                            firstLatLon = new LatLng(Double.parseDouble(lats[1]), Double.parseDouble(lats[0]));
                        }
                        polygonOptions.add(new LatLng(Double.parseDouble(lats[1]), Double.parseDouble(lats[0])));
                    }
                    // The first point is appended again, so the ring ends where it started.
                    if (firstLatLon != null) {
                        polygonOptions.add(firstLatLon);
                    }
                    // Stroke and fill share one near-black colour with alpha 50.
                    polygonOptions
                            .strokeWidth(5)
                            .strokeColor(Color.argb(50, 1, 1, 1))
                            .fillColor(Color.argb(50, 1, 1, 1));
                    final PolygonOptions options = polygonOptions;
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Skipped if a newer search began after dealDistrictItem captured
                            // searchId.
                            if (searchId != mSearchId) {
                                return;
                            }
                            final Polygon e = mAMap.addPolygon(options);
                            // For a region with several rings, each polygon stays on the map, but
                            // each put replaces the previous entry under the same adcode.
                            mPolygonMap.put(item.getAdcode(), e);
                        }
                    });
                }

            }
        });


    }


    /**
     * Example: stack [A,B] pops B and searches A again; stack [A] pops to empty and sends null to
     * the listener. An already empty stack also sends null.
     */
    public void onBackPressed(SendDataBeanListener<String> appearanceListener) {
        if (mStack.isEmpty()) {
            if (appearanceListener != null) {
                appearanceListener.sendBean(null);
            }
        } else {
            mStack.pop();
            if (mStack.isEmpty()) {
                if (appearanceListener != null) {
                    appearanceListener.sendBean(null);
                }
            } else {
                String peek = mStack.peek();
                if (peek != null) {
                    // peek is already on top, so initSearchMapDistrict keeps the stack unchanged
                    // and only searches again.
                    initSearchMapDistrict(peek);
                }

            }
        }
    }

}
