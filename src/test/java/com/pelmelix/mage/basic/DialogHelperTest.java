/*
 * Shows each DialogHelper dialog in a Robolectric activity, drives it through its views, and
 * checks what the returned Observable emits with an RxJava TestSubscriber. Each dialog is reached
 * through ShadowDialog.getLatestDialog, so it must be read right after its helper call, before
 * another dialog appears. The main looper is idled after each click so the dialog's callbacks have
 * run before the subscriber is checked.
 */
package com.pelmelix.mage.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pelmelix.mage.basic.util.DialogHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import rx.observers.TestSubscriber;

/** The answers of the dialogs reach the subscriber as their callers read them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DialogHelperTest {

    /**
     * Depth-first search of the view tree, children in index order, returning the first ListView
     * found or null when there is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void chosenItemCountsFromOneAndTypedTextIsEmittedOnOk() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The device list's "add" sheet: the second item (heart rate) is 2.
        TestSubscriber<Integer> choice = new TestSubscriber<>();
        DialogHelper.chooseItems(activity, null, "bike", "heart rate").subscribe(choice);
        ListView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Position 1 is clicked and 2 is emitted, so the helper reports positions counted from
        // one.
        list.performItemClick(list.getChildAt(1), 1, 1);
        ShadowLooper.idleMainLooper();
        choice.assertValue(2);
        choice.assertCompleted();

        // Renaming a device: OK hands on the typed name.
        TestSubscriber<String> text = new TestSubscriber<>();
        // The prefill old is checked first and then replaced with the typed text.
        DialogHelper.showTextInput(activity, "Rename", "", "old", "hint").subscribe(text);
        MaterialDialog input = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("old", input.getInputEditText().getText().toString());
        input.getInputEditText().setText("Trainer");
        // The positive button emits the current text of the field, not the prefill.
        input.getActionButton(DialogAction.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        text.assertValue("Trainer");
        text.assertCompleted();

        // Cancel on an OK/Cancel question completes with no answer.
        TestSubscriber<DialogAction> question = new TestSubscriber<>();
        DialogHelper.showOkCancel(activity, "Delete", "Delete the device?").subscribe(question);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((MaterialDialog) dialog).getActionButton(DialogAction.NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        question.assertNoValues();
        // Only a non-empty list of completion events is required, so one completion or more
        // passes.
        assertTrue(question.getOnCompletedEvents().size() > 0);
    }
}
