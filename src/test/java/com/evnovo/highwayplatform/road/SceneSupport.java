package com.evnovo.highwayplatform.road;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evnovo.highwayplatform.MainActivity;
import com.evnovo.highwayplatform.R;
import com.evnovo.highwayplatform.activies.AddNewTheSceneActivity;
import com.evnovo.highwayplatform.frags.scene.SearchCarTheSceneFragment;

import org.robolectric.shadows.ShadowDialog;

/** Fills the on-site case form (AddNewTheSceneActivity) as a person would: its pickers, dialogs and fields. */
abstract class SceneSupport extends RoadSupport {

    /** Opens the on-site case list on the main screen (logged in as admin). */
    static MainActivity openList() {
        return openOnMain(SearchCarTheSceneFragment.newInstance());
    }

    /** The list's add button's empty form. */
    static AddNewTheSceneActivity newCase(MainActivity main) {
        View list = shown(main, SearchCarTheSceneFragment.class).getView();
        rows(list.findViewById(R.id.mRecyclerView), 3);
        com.evnovo.highwayplatform.overrun.OverrunTestSupport.dictionaryLoaded(main);     // the form's pickers read it
        later();
        list.findViewById(R.id.iv_add).performClick();
        return launchNext(AddNewTheSceneActivity.class);
    }

    /** A listed case's form for editing (its ⋯ menu's 编辑), once the case has loaded. */
    static AddNewTheSceneActivity editCase(MainActivity main, View row, String plate) {
        later();
        click(row.findViewById(R.id.tv_more));
        View root = main.getWindow().getDecorView();
        waitFor("the action list", () -> findText(root, "编辑") != null);
        clickRow(root, "编辑");
        return loaded(launchNext(AddNewTheSceneActivity.class), plate);
    }

    /** A listed case's form for handling (its 处理 button), once the case has loaded. */
    static AddNewTheSceneActivity handleCase(View row, String plate) {
        later();
        click(row.findViewById(R.id.btn_del));
        return loaded(launchNext(AddNewTheSceneActivity.class), plate);
    }

    private static AddNewTheSceneActivity loaded(AddNewTheSceneActivity form, String plate) {
        waitFor("the case", () -> text(form.getWindow().getDecorView(), R.id.edit_carNumber).equals(plate));
        return form;
    }

    /** Clicks the view and lets the click's after-effects run (the debounced buttons take clicks again). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the form's field and chooses this row in the popup or dialog it opens. */
    static void pick(Activity form, int field, String row) {
        click(form.findViewById(field));
        waitFor("a row " + row, () -> findText(shownPicker(form), row) != null);
        clickRow(shownPicker(form), row);
    }

    /** The topmost popup laid over the content, else the dialog fragment's, else the latest dialog's window. */
    static View shownPicker(Activity form) {
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) form).getSupportFragmentManager().findFragmentByTag("dialog");
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) return dialog.getDialog().getWindow().getDecorView();
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) return ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ViewGroup content = form.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** Clicks the row showing this text: the nearest view under it that takes clicks. */
    static void clickRow(View root, String text) {
        View v = findText(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** Ticks the rows of the dialog the field opens (a list of check boxes) and confirms. */
    static void tick(Activity form, int field, String... rows) {
        click(form.findViewById(field));
        for (String row : rows) {
            waitFor("a row " + row, () -> findText(shownPicker(form), row) != null);
            clickRow(shownPicker(form), row);
        }
        click(shownPicker(form).findViewById(R.id.confirm_btn));
    }

    /** Picks what the form requires of every case, except the admission reason and what it asks for. */
    static void fillBase(AddNewTheSceneActivity form, String plate) {
        pick(form, R.id.tv_station, "示例市治超站");
        tick(form, R.id.edit_with_person, "执法员");
        type(form.getWindow().getDecorView(), R.id.edit_carNumber, plate);
        pick(form, R.id.tv_carColor, "黄色");
        pick(form, R.id.tv_axis, "3轴");
        pick(form, R.id.tv_carType, "三轴货车");
        click(form.findViewById(R.id.tv_axleType));
        waitFor("the axle types", () -> {
            RecyclerView images = shownPicker(form).findViewById(R.id.img_recyclerView);
            return images != null && images.getAdapter().getItemCount() == 2;
        });
        click(row(shownPicker(form).findViewById(R.id.img_recyclerView), 1));
        pick(form, R.id.tv_goods, "钢材");
        pick(form, R.id.tv_park, "临时停车点");
    }
}
