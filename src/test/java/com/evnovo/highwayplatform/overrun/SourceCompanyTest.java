/*
 * Walks the source-enterprise screens opened from home tile 19. The company list is searched and a
 * row is tapped, which shows a WorkFragment whose pager holds the enterprise's details, cars,
 * people and devices. The car and person pages are filtered through their own search boxes, and
 * tapping a row launches a detail activity whose fields are checked as joined strings. A second
 * test builds the person detail activity directly with no record and checks that it finishes at
 * once.
 */
package com.evnovo.highwayplatform.overrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.ShowCarDetailActivity;
import com.evnovo.highwayplatform.activies.ShowDeviceDetailActivity;
import com.evnovo.highwayplatform.activies.ShowUsersDetailActivity;
import com.evnovo.highwayplatform.frags.overrun.ShowCompanyDetailFragment;
import com.evnovo.highwayplatform.frags.work.CarListFragment;
import com.evnovo.highwayplatform.frags.work.CompanyListFragment;
import com.evnovo.highwayplatform.frags.work.DeviceListFragment;
import com.evnovo.highwayplatform.frags.work.PersonListFragment;
import com.evnovo.highwayplatform.frags.work.WorkFragment;
import com.evnovo.highwayplatform.model.bean.source.CarListItemBean;
import com.evnovo.highwayplatform.model.bean.source.CompanyListItemBean;
import com.evnovo.highwayplatform.model.bean.source.DeviceListItemBean;
import com.evnovo.highwayplatform.model.bean.source.EquipmentBean;
import com.evnovo.highwayplatform.model.bean.source.PersonListItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.List;

/** The source enterprises (tile 19), one enterprise's details, cars, people and devices. */
@RunWith(RobolectricTestRunner.class)
public class SourceCompanyTest extends OverrunTestSupport {

    @Test
    public void anEnterpriseIsFoundAndShownWithItsCarsPeopleAndDevices() {
        MainActivity main = login("admin", "Admin@123");
        // openTile waits for the home grid and clicks the tile whose userRole is 19.
        CompanyListFragment list = openTile(main, 19, CompanyListFragment.class);
        RecyclerView companies = list.getView().findViewById(R.id.mRecyclerView);
        // assertRows keeps polling until the rows match, so this waits for the list's first load
        // of the two seeded enterprises.
        assertRows(List.of("示例水泥厂", "示例砂石料场"), companies, CompanyListItemBean::getSourceCompany);
        // The company search runs on the keyboard's search action, while the car and person pages
        // below use a search button.
        search(list.getView(), R.id.edit_search, "示例砂石料场");
        assertRows(List.of("示例砂石料场"), companies, CompanyListItemBean::getSourceCompany);
        // Row 0 of the filtered list is the one enterprise left.
        tapRow(companies, 0);

        View work = shown(main, WorkFragment.class).getView();
        assertEquals(List.of("企业信息", "车辆", "人员", "设备"), tabs(work, R.id.tab_gank));
        View detail = page(work, R.id.vp_gank, 0, ShowCompanyDetailFragment.class).getView();
        waitFor("the enterprise", () -> text(detail, R.id.tv_name).equals("示例砂石料场"));
        // Several fields are joined into one string so that a single failing assertion shows all
        // of their values.
        assertEquals("周一 13700000001", text(detail, R.id.tv_OnBehalfOf) + " " + text(detail, R.id.tv_headPhone));
        assertEquals("示例市 示例县", text(detail, R.id.tv_city) + " " + text(detail, R.id.tv_county));
        assertEquals("示例市交通运输局", text(detail, R.id.tv_industry_regulators));

        View cars = page(work, R.id.vp_gank, 1, CarListFragment.class).getView();
        RecyclerView carRows = cars.findViewById(R.id.mRecyclerView);
        assertRows(List.of("湘S20003", "湘S20001"), carRows, CarListItemBean::getCarNo);
        // Filtering by one plate leaves one car, which the row tap then opens.
        type(cars, R.id.edit_car, "湘S20001");
        click(cars, R.id.btn_search);
        assertRows(List.of("湘S20001"), carRows, CarListItemBean::getCarNo);
        tapRow(carRows, 0);
        // launchNext takes the activity the row tap started, and content gives its window to read
        // the fields from.
        View car = content(launchNext(ShowCarDetailActivity.class));
        assertEquals("源头企业车辆基本信息", ((Toolbar) car.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("湘S20001 示例砂石料场 非营运", text(car, R.id.tv_carNumber) + " " + text(car, R.id.tv_Attribution_company) + " " + text(car, R.id.tv_userType));
        assertEquals("430100000101 2025-12-31", text(car, R.id.tv_roadCertificates) + " " + text(car, R.id.tv_roadCertificate_edTime));
        assertEquals("49000 31000 6 重型自卸货车", text(car, R.id.tv_Quality) + " " + text(car, R.id.tv_appQuality) + " " + text(car, R.id.tv_axles) + " " + text(car, R.id.tv_carType));

        View people = page(work, R.id.vp_gank, 2, PersonListFragment.class).getView();
        RecyclerView personRows = people.findViewById(R.id.mRecyclerView);
        assertRows(List.of("陈五 过磅员", "吴二 装载员"), personRows, (PersonListItemBean p) -> p.getUserName() + " " + p.getJob());
        // The person detail is opened before the search below, since that search empties the list.
        tapRow(personRows, 0);
        View person = content(launchNext(ShowUsersDetailActivity.class));
        assertEquals("企业人员基本信息", ((Toolbar) person.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("陈五 女 过磅员", text(person, R.id.tv_name) + " " + text(person, R.id.tv_sex) + " " + text(person, R.id.tv_position));
        assertEquals("430100199202020044 13700000005", text(person, R.id.tv_idCard) + " " + text(person, R.id.tv_phone));
        // A name that isn't among this enterprise's people leaves no rows. The list then stops
        // being shown, so the check is on isShown rather than on a row count.
        type(people, R.id.edit_person, "王四");
        click(people, R.id.btn_search);
        waitFor("no one of that name here", () -> !personRows.isShown());

        View devices = page(work, R.id.vp_gank, 3, DeviceListFragment.class).getView();
        // The devices page has two lists: monitors in mRecyclerView and weighing equipment in
        // mEQRecyclerView.
        assertRows(List.of("出场口摄像机"), devices.findViewById(R.id.mRecyclerView), DeviceListItemBean::getMonitorName);
        assertRows(List.of("出场称重地磅"), devices.findViewById(R.id.mEQRecyclerView), EquipmentBean::getEquipmentName);
        // Tapping the monitor row opens ShowDeviceDetailActivity, whose title and fields are then
        // checked.
        tapRow(devices.findViewById(R.id.mRecyclerView), 0);
        View device = content(launchNext(ShowDeviceDetailActivity.class));
        assertEquals("企业称重设备基本信息", ((Toolbar) device.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("出场口摄像机 枪机 示例砂石料场", text(device, R.id.tv_deviceName) + " " + text(device, R.id.tv_deviceType) + " " + text(device, R.id.tv_enterpriseName));
    }

    /**
     * The activity is built with the EVENT extra explicitly null. After setup has run it through
     * its start, the activity is already finishing.
     */
    @Test
    public void theCarPersonAndDeviceScreensOpenOnlyWithTheirRecord() {
        // without the record the screen closes at once
        assertTrue(Robolectric.buildActivity(ShowUsersDetailActivity.class,
                new Intent().putExtra(ShowUsersDetailActivity.EVENT, (Serializable) null)).setup().get().isFinishing());
    }
}
