/*
 * Each test logs in first, calls one legacy helper, then uses waitFor until the asynchronous
 * answer shows up in the preferences, in a popup's adapter or in the SceneView stub, and asserts
 * on it. Several tests change the server's data (uploads, committed info, audits) and read it back
 * through the same presenter, so each write is awaited before the read that depends on it.
 * SceneView keeps whatever each callback hands it, and its showError throws, so any error callback
 * fails the test. Uploaded files are written into the TemporaryFolder rule's folder.
 */
package com.evnovo.highwayplatform.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evnovo.highwayplatform.common.utils.SharedPreferencesUtil;
import com.evnovo.highwayplatform.model.DataPushModel;
import com.evnovo.highwayplatform.model.bean.GoodsBean;
import com.evnovo.highwayplatform.model.bean.scene.ParkBean;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.model.bean.SimpleBean;
import com.evnovo.highwayplatform.model.poptab.RowAttachPopupView;
import com.evnovo.highwayplatform.model.poptab.SearchPartShadowPopupView;
import com.evnovo.highwayplatform.model.bean.scene.AuditBean;
import com.evnovo.highwayplatform.model.bean.scene.NotSceneIllegalBean;
import com.evnovo.highwayplatform.model.bean.scene.OtherInfo;
import com.evnovo.highwayplatform.model.bean.scene.SceneListBean;
import com.evnovo.highwayplatform.model.utils.UploadHelper;
import com.evnovo.highwayplatform.presenter.scence.SceneDetailContract;
import com.evnovo.highwayplatform.presenter.scence.SceneDetailPresent;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import java.util.List;

/**
 * Old helpers nothing in the app calls (DataPushModel, the two popups, SceneDetailPresent with a view of its
 * contract, UploadHelper with real files); they are called directly here, after a login.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyHelpersTest extends LegacySupport {

    /**
     * JUnit creates this folder before each test and deletes it afterwards, so files from one test
     * never reach another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void dataPushModelKeepsTheServersListsInThePreferences() {
        login("admin", "Admin@123");
        SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance();
        DataPushModel model = new DataPushModel();
        model.loadpowerName();
        model.loadStationName();
        model.getParkData();
        model.getGoodsData();
        // The four loads run independently, so the wait covers all of them: the causes and
        // stations are stored as strings, the parks and goods as lists of beans.
        waitFor("the four lists", () -> !prefs.getString("ALLPOWER_UR", "").isEmpty() && !prefs.getString("ALLSTATION_UR", "").isEmpty()
                && !prefs.getListValue("park_data", ParkBean.class).isEmpty()
                && !prefs.getListValue("GOODS_DATA", GoodsBean.class).isEmpty());

        String powers = prefs.getString("ALLPOWER_UR");
        // The stored string doubles as the failure message, so a failing run shows what was
        // actually kept.
        assertTrue(powers, powers.contains("超限运输") && powers.contains("擅自超限"));
        // only the stations of the user's department (admin: 100)
        String stations = prefs.getString("ALLSTATION_UR");
        assertTrue(stations, stations.contains("萧山超限检测站") && stations.contains("杭州北超限检测站"));
        assertTrue(stations, !stations.contains("温州南超限检测站"));
        List<ParkBean> parks = prefs.getListValue("park_data", ParkBean.class);
        assertEquals(2, parks.size());
        // the goods list gets a blank first entry before the server's goods
        List<GoodsBean> goods = prefs.getListValue("GOODS_DATA", GoodsBean.class);
        // Three entries: the blank one the model adds at index 0 plus the server's two goods.
        assertEquals(3, goods.size());
        assertEquals(" ", goods.get(0).getCarryGoods());
        // The two goods are joined before the check so it passes whichever order the server
        // returns them in.
        assertTrue(goods.get(1).getCarryGoods() + goods.get(2).getCarryGoods(), (goods.get(1).getCarryGoods() + goods.get(2).getCarryGoods()).contains("砂石"));
    }

    @Test
    public void searchPopupCompletesTheTypedTextFromTheServerAndHandsOnThePick() {
        MainActivity main = login("admin", "Admin@123");
        SimpleBean[] chosen = new SimpleBean[1];
        // A one-element array lets the lambda hand back the picked bean, since a lambda may only
        // capture effectively final locals.
        SearchPartShadowPopupView popup = new SearchPartShadowPopupView(main, SearchPartShadowPopupView.TYPE_ADDRESS, bean -> chosen[0] = bean);
        new XPopup.Builder(main).asCustom(popup).show();
        RecyclerView list = waitForList(popup);
        // The typed text goes to the server, which is expected to answer with two completions
        // containing it.
        popup.showAutoCompleteList("萧山");
        waitFor("the completions", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        View pick = row(list, 1);
        // The row's text is read before the click so it can be compared with the bean the listener
        // receives.
        String text = text(pick, R.id.tvName);
        assertTrue(text, text.contains("萧山"));
        pick.performClick();
        assertEquals(text, chosen[0].getName());
    }

    @Test
    public void areaAndStationTreeHandsOnTheStationPicked() {
        MainActivity main = login("admin", "Admin@123");
        SimpleBean[] chosen = new SimpleBean[1];
        RowAttachPopupView tree = new RowAttachPopupView(main, bean -> chosen[0] = bean);
        new XPopup.Builder(main).asCustom(tree).show();
        // The areas arrive asynchronously; one area's name appearing in the popup means the tree
        // has been built.
        waitFor("the areas", () -> findText(tree, "温州市") != null);
        // the areas come opened on their stations
        clickText(tree, "温州南超限检测站");
        // The listener receives the station's id as well as the name shown in the tree.
        assertEquals("S101", chosen[0].getId());
        assertEquals("温州南超限检测站", chosen[0].getName());
    }

    @Test
    public void sceneCasesOfAVehicleAndOneCasesDetailComeFromTheServer() {
        login("admin", "Admin@123");
        SceneView view = new SceneView();
        SceneDetailPresent presenter = new SceneDetailPresent(view);
        presenter.getSceneInFo("浙A10001");
        waitFor("the vehicle's cases", () -> view.scenes != null);
        assertEquals(2, view.scenes.size());
        // Joining the two case numbers fixes the order in which the server returns them, newest
        // number first.
        assertEquals("现场003 现场001", view.scenes.get(0).getCaseNumber() + " " + view.scenes.get(1).getCaseNumber());
        // The lookup goes by case id alone, so case 2 comes back with another vehicle's plate than
        // the one searched above.
        presenter.getCaseInFo(2);
        waitFor("the case", () -> view.info != null);
        assertEquals("浙B20001 现场002", view.info.getLicensePlate() + " " + view.info.getCaseNumber());
    }

    @Test
    public void offSiteRecordsAndTheRightToHandleThemFollowTheVehiclesStoredRecords() {
        login("admin", "Admin@123");
        SceneView view = new SceneView();
        SceneDetailPresent presenter = new SceneDetailPresent(view);
        presenter.getNotSceneInFo("浙A10002");
        waitFor("the off-site records", () -> view.offSite != null);
        assertEquals(2, view.offSite.size());
        assertEquals("G104国道萧山段", view.offSite.get(0).getCaseOccurAddr());
        // A delta of 0 demands exact equality of the stored weight.
        assertEquals(3.5, view.offSite.get(0).getOverweight(), 0);
        presenter.getNoScenePower("浙A10002");
        waitFor("the answer", () -> view.power != null);
        assertTrue(view.power);
        // Resetting to null makes the next wait pass only on the second answer, not on the first
        // one's true.
        view.power = null;
        // A plate the server holds no records for answers false.
        presenter.getNoScenePower("浙A99999");
        waitFor("the answer", () -> view.power != null);
        assertFalse(view.power);
    }

    @Test
    public void uploadKeepsEveryFileAndAnswersWhereEachIsServed() throws Exception {
        login("admin", "Admin@123");
        File photo = file("photo.jpg", "photo bytes"), scan = file("scan.png", "scan bytes");
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getPath());
        // The first list is uploaded by each media's compress path, the second by plain paths; the
        // answer joins the served addresses with commas, photo first, then scan.
        String paths = UploadHelper.uploadImage(Collections.singletonList(media), Collections.singletonList(scan.getPath()));
        String[] urls = paths.split(",");
        assertEquals(2, urls.length);
        // Reading each address back proves the server kept the file's bytes under it.
        assertEquals("photo bytes", fetch(urls[0]));
        assertEquals("scan bytes", fetch(urls[1]));

        // nothing to upload, and a file that is not there
        assertEquals(UploadHelper.NO_PATH, UploadHelper.uploadImage(new ArrayList<>(), new ArrayList<>()));
        LocalMedia gone = new LocalMedia();
        gone.setCompressPath(new File(photo.getParentFile(), "gone.jpg").getPath());
        // A path with no file behind it makes the single-list upload answer null.
        assertNull(UploadHelper.uploadImage(Collections.singletonList(gone)));
    }

    @Test
    public void proofCommittedWithACaseComesBackInItsOtherInfo() throws Exception {
        login("admin", "Admin@123");
        LocalMedia media = new LocalMedia();
        media.setCompressPath(file("proof.jpg", "proof").getPath());
        // The served address of the upload is what gets committed as the case's punishment proof.
        String proof = UploadHelper.uploadImage(Collections.singletonList(media));
        SceneView view = new SceneView();
        SceneDetailPresent presenter = new SceneDetailPresent(view);
        OtherInfo info = new OtherInfo();
        info.setCaseId(1);
        info.setParkId(2);
        info.setProcessState("2");
        info.setCarNumber("浙A10001");
        info.setPunishmentProve(proof);
        presenter.commitOtherInfo(info);
        // The commit is awaited before the read, since the read must see the committed values.
        waitFor("the commit", () -> view.done.contains("other"));
        presenter.getCaseOtherInFo(1);
        waitFor("the case's other info", () -> view.other != null);
        assertEquals(proof, view.other.getPunishmentProve());
        assertEquals("2 2", view.other.getParkId() + " " + view.other.getProcessState());

        // a case the server doesn't hold: its answer is shown, no success
        info.setCaseId(99);
        // Clearing the toasts first makes the wait below pass only on a toast raised by this
        // refused commit.
        ShadowToast.reset();
        presenter.commitOtherInfo(info);
        waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("99"));
        // done still holds only the first commit's success, so the refusal produced no success
        // callback.
        assertEquals(Collections.singletonList("other"), view.done);
    }

    @Test
    public void examineAndReleaseSetTheCasesProcessStateByItsStage() {
        login("admin", "Admin@123");
        SceneView view = new SceneView();
        SceneDetailPresent presenter = new SceneDetailPresent(view);
        // a refusal (result 2) at the branch stage (4) sends the case to state 2, at another stage to state 3
        presenter.commitExamine(audit(2, "4", "2", "证据不足"));
        presenter.commitExamine(audit(1, "1", "2", "退回补正"));
        // an approval keeps the stage's state, its opinion under the branch's fields at stage 4
        presenter.commitExamine(audit(3, "4", "1", "同意"));
        // The three audits go out without waiting between them; each is on a different case, so
        // the order of their answers does not matter, only that all three have come.
        waitFor("the reviews", () -> view.done.size() == 3);
        assertEquals("2", otherInfo(presenter, view, 2).getProcessState());
        assertEquals("3", otherInfo(presenter, view, 1).getProcessState());
        assertEquals("4", otherInfo(presenter, view, 3).getProcessState());
        // Clearing info makes the wait below pass only on getCaseInFo's answer.
        view.info = null;
        presenter.getCaseInFo(3);
        waitFor("the case", () -> view.info != null);
        // The approval at stage 4 was stored under the branch's fields: opinion "同意", result "1".
        assertEquals("同意 1", view.info.getBranchAuditOpinion() + " " + view.info.getBranchAuditResult());

        // A release carries only the case and the stage, with no result or opinion.
        AuditBean release = audit(3, "6", null, null);
        presenter.commitComeEnd(release);
        waitFor("the release", () -> view.done.contains("comeEnd"));
        assertEquals("6", otherInfo(presenter, view, 3).getProcessState());
    }

    /**
     * Builds an audit for one case with park 1 and a fixed audit time; result and opinion may be
     * null.
     */
    private static AuditBean audit(int caseId, String state, String result, String opinion) {
        AuditBean bean = new AuditBean();
        bean.setCaseId(caseId);
        bean.setParkId(1);
        bean.setProcessState(state);
        bean.setAuditResult(result);
        bean.setAuditOpinion(opinion);
        bean.setAuditTime("2024-03-11 09:00:00");
        return bean;
    }

    /**
     * view.other is cleared before the request so the wait cannot pass on another case's earlier
     * answer.
     */
    private static OtherInfo otherInfo(SceneDetailPresent presenter, SceneView view, int caseId) {
        view.other = null;
        presenter.getCaseOtherInFo(caseId);
        waitFor("case " + caseId, () -> view.other != null);
        return view.other;
    }

    /**
     * Writes the text as UTF-8, the same charset fetch uses to decode the served bytes, so the two
     * compare equal.
     */
    private File file(String name, String content) throws Exception {
        File f = new File(tmp.getRoot(), name);
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** Reads a served file straight from the test's backend (the address the upload answered). */
    private static String fetch(String url) throws Exception {
        // The address must point at the test backend named by the backend.url system property.
        assertTrue(url, url.startsWith(System.getProperty("backend.url")));
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The screen SceneDetailPresent was written for is not in the tree: a view keeping what it is handed. */
    private static final class SceneView implements SceneDetailContract.View {
        /**
         * Each field stays null until its callback delivers the data; done records the success
         * callbacks in the order they arrive.
         */
        SceneListBean info;
        List<SceneListBean> scenes;
        List<NotSceneIllegalBean> offSite;
        OtherInfo other;
        Boolean power;
        final List<String> done = new ArrayList<>();

        @Override public void loadInFoData(SceneListBean data) { info = data; }
        @Override public void loadSceneData(List<SceneListBean> data) { scenes = data; }
        @Override public void loadNoSceneData(List<NotSceneIllegalBean> data) { offSite = data; }
        @Override public void loadOtherInFoData(OtherInfo data) { other = data; }
        @Override public void loadCommitComeEndSuccess() { done.add("comeEnd"); }
        @Override public void loadCommitOtherSuccess() { done.add("other"); }
        @Override public void loadCommitExamineSuccess() { done.add("examine"); }
        @Override public void loadNoScenePower(boolean isSuccess) { power = isSuccess; }
        @Override public void showLoading() { }
        @Override public void showSuccess() { }
        /**
         * Throwing here turns any error callback into a test failure.
         */
        @Override public void showError(Object str) { throw new AssertionError("error " + str); }
        @Override public void showNoNet() { }
        @Override public void setPresenter(SceneDetailContract.Presenter presenter) { }
    }

    /**
     * The popup inflates its content asynchronously after show(), so the list is looked up only
     * once it exists.
     */
    private static RecyclerView waitForList(SearchPartShadowPopupView popup) {
        waitFor("the popup", () -> popup.findViewById(R.id.mRecyclerView) != null);
        return popup.findViewById(R.id.mRecyclerView);
    }
}
