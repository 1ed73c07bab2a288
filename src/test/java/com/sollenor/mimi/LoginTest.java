/*
 * Robolectric tests of the login screen. A consent dialog opens with the activity, confirming it
 * ticks the agreement checkbox, and login goes ahead only with the box ticked. A successful login
 * must leave exactly one AccountData in Realm and start MainActivity. A login with the box
 * unticked must show a toast and store nothing.
 */
package com.sollenor.mimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sollenor.mimi.activity.LoginActivity;
import com.sollenor.mimi.activity.MainActivity;
import com.sollenor.mimi.bean.AccountData;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private LoginActivity activity;
    private CheckBox checkbox;

    @Before
    public void open() {
        // The argument is the backState of the test config, as MainTest's update test shows; it is
        // set before the activity is built.
        TestUtil.config(0);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        checkbox = activity.findViewById(R.id.checkbox);
    }

    @Test
    public void agreeingThenLoggingInStoresOneAccountAndOpensMain() {
        // Right after setup the consent dialog is the latest dialog, before any click.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        TestUtil.click(consent.findViewById(R.id.confirmTv));
        assertTrue(checkbox.isChecked());
        assertFalse(consent.isShowing());

        TestUtil.click(activity.findViewById(R.id.btn_login));
        Realm realm = Realm.getDefaultInstance();
        // Exactly one row, so the login must not add a second account.
        assertEquals(1, realm.where(AccountData.class).findAll().size());
        assertEquals("http://127.0.0.1:8080/upload/100-16/15936752673597306.jpg",
                realm.where(AccountData.class).equalTo("account", "1213452").findFirst().getImgPath());
        // The login must then hand over to MainActivity and finish itself.
        TestUtil.next(activity, MainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginIsRefusedWhileUnchecked() {
        // Dismissing the consent dialog leaves the checkbox unticked for the login click.
        TestUtil.click(ShadowDialog.getLatestDialog().findViewById(R.id.dismissTv));
        TestUtil.click(activity.findViewById(R.id.btn_login));
        assertEquals("请阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(Realm.getDefaultInstance().where(AccountData.class).findFirst());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreementDialogSetsTheCheckbox() {
        TestUtil.click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmTv));
        // Consent is confirmed first so that the agreement dialog becomes the latest one;
        // disagreeing must then untick the box.
        TestUtil.click(activity.findViewById(R.id.userAgreement));
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.titleTv)).getText().toString());
        TestUtil.click(agreement.findViewById(R.id.disagreeTv));
        assertFalse(checkbox.isChecked());
    }
}
