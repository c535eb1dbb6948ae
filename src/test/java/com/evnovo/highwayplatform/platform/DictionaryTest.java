/*
 * Checks the dictionary cache in LitePal and the pickers and lookups that read from it. Each test
 * first opens the main screen through home(), which starts filling the cache from the server's
 * sysParam records, and then waits until the rows it needs are present, because the cache is
 * filled asynchronously. Pickers are shown through XPopup and return their choice through a
 * callback that stores the picked SimpleBean in a one-element array. Station lists are read
 * through CategoryHelper, which asks the server the first time and answers from the cache after
 * that.
 */
package com.evnovo.highwayplatform.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.db.CategoryData;
import com.evnovo.highwayplatform.db.DbDao;
import com.evnovo.highwayplatform.db.SiteData;
import com.evnovo.highwayplatform.factory.data.DataSource;
import com.evnovo.highwayplatform.factory.helper.CategoryHelper;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.poptab.CategoryPopupView;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * Dictionaries: the main screen fills the LitePal cache from the server's dictionary; the cache answers the
 * pickers (CategoryPopupView) and lookups (DbDao); stations come from the server until they are cached.
 */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest extends PlatformSupport {

    /**
     * Any row that is not a CategoryData is cast to SiteData, so a list of any other type would
     * throw a ClassCastException.
     */
    private static List<String> names(List<? extends Object> rows) {
        List<String> out = new ArrayList<>();
        for (Object r : rows) out.add(r instanceof CategoryData ? ((CategoryData) r).getName() : ((SiteData) r).getText());
        return out;
    }

    @Test
    public void theMainScreenFillsTheDictionaryAndAPickerHandsBackTheChoice() {
        MainActivity main = home("admin", "Admin@123");
        // The cache counts as filled once it holds as many rows as the server's sysParam records.
        waitFor("the dictionary cache", () -> LitePal.findAll(CategoryData.class).size() == server.records("sysParam").size());
        assertEquals(List.of("蓝色", "黄色", "黑色", "白色", "渐变绿色", "黄绿双拼色"), names(DbDao.getCategoryType("车牌颜色")));
        assertEquals("启用", DbDao.getCategoryCodeOneName("站点状态", "1"));
        // A code missing from a category gives an empty string, not null.
        assertEquals("", DbDao.getCategoryCodeOneName("站点状态", "9"));
        assertEquals(List.of("示例停车场二"), names(DbDao.getCategoryFuzzy("停车场地", "二")));

        SimpleBean[] chosen = new SimpleBean[1];
        // With the third argument true, the picker shows an extra first row labelled 全部 before the
        // category's entries.
        CategoryPopupView colours = new CategoryPopupView(main, "车牌颜色", true, bean -> chosen[0] = bean);
        new XPopup.Builder(main).asCustom(colours).show();
        assertShown(colours, "全部");
        clickRow(colours, "黄色");
        assertEquals("1", chosen[0].getId());
        assertEquals("黄色", chosen[0].getName());
        // Choosing a single row closes the picker.
        assertTrue(!colours.isShow());

        // the road-code picker takes its cities from the server instead
        CategoryPopupView roads = new CategoryPopupView(main, "国省道区县字段缩写", false, bean -> chosen[0] = bean);
        new XPopup.Builder(main).asCustom(roads).show();
        clickRow(roads, "宁波");
        assertEquals("02", chosen[0].getId());
    }

    @Test
    public void aMultipleChoiceNeedsOneRowTicked() {
        MainActivity main = home("admin", "Admin@123");
        waitFor("the dictionary cache", () -> !DbDao.getCategoryType("车辆轴数").isEmpty());
        SimpleBean[] chosen = new SimpleBean[1];
        // This constructor's fourth argument turns on multiple choice, so a tap ticks a row
        // instead of closing the picker.
        CategoryPopupView axes = new CategoryPopupView(main, "车辆轴数", false, true, bean -> chosen[0] = bean);
        new XPopup.Builder(main).asCustom(axes).show();
        // The rows are loaded asynchronously, so the test waits until the 3轴 row is shown before
        // confirming.
        waitFor("the axes", () -> findText(axes, "3轴") != null);
        findText(axes, "确定").performClick();
        assertEquals("请至少选择一个", latestToast());
        // Confirming with nothing ticked leaves the picker open, and the callback is not called.
        assertTrue(axes.isShow());
        assertNull(chosen[0]);
        // a tap ticks a row and keeps the others; 确定 sends the codes of all ticked rows
        clickRow(axes, "3轴");
        clickRow(axes, "5轴");
        assertTrue(axes.isShow());
        findText(axes, "确定").performClick();
        // The ticked codes come back joined by commas in the bean's name.
        assertEquals("3,5", chosen[0].getName());
    }

    @Test
    public void stationsComeFromTheServerUntilCached() {
        home("admin", "Admin@123");
        List<List<SiteData>> answers = new ArrayList<>();
        DataSource.Callback<List<SiteData>> collect = new DataSource.Callback<List<SiteData>>() {
            @Override
            public void onDataLoaded(List<SiteData> list) {
                answers.add(list);
            }

            @Override
            public void onDataNotAvailable(int code) {
            }
        };
        // nothing cached yet: one answer, the server's stations of the user's department and type 1, now cached
        CategoryHelper.getStationNew(1, collect);
        waitFor("the stations", () -> answers.size() == 1);
        assertEquals(List.of("邻市东超限检测站", "示例市北超限检测站"), names(answers.get(0)));
        // The first call also caches the stations, which the fuzzy lookup then finds.
        assertEquals(List.of("邻市东超限检测站"), names(DbDao.getStationByFuzzy(1, "邻市")));

        // Cleared between calls, so each wait sees only the answer to its own call.
        answers.clear();
        CategoryHelper.getStationNew(2, collect);
        waitFor("the type-2 stations", () -> answers.size() == 1);
        assertEquals(List.of("示例市南不停车检测点"), names(answers.get(0)));

        // cached: the cache answers (rows with their local ids), and the server is not asked again
        answers.clear();
        CategoryHelper.getStationNew(1, collect);
        waitFor("the cached stations", () -> answers.size() == 1);
        assertEquals(List.of("邻市东超限检测站", "示例市北超限检测站"), names(answers.get(0)));
        // Rows read back from LitePal carry the positive ids that the database assigned.
        assertTrue(answers.get(0).get(0).getId() > 0);
    }
}
