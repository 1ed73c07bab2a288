/*
 * Walks registration from the login screen. RegisterActivity checks phone, password and nickname
 * and refuses an account already in Realm. CompleteInformationActivity then insists on a picture,
 * collects age, gender, province, height, hobby and signature, stores the whole profile in Realm
 * and opens MainActivity. open() starts each test on a fresh register screen by following the
 * login screen's register button. Pickers are DialogFragments found under the tag "tag", while
 * height and hobby use androidx AlertDialogs.
 */
package com.sollenor.mimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.sollenor.mimi.activity.CompleteInformationActivity;
import com.sollenor.mimi.activity.LoginActivity;
import com.sollenor.mimi.activity.MainActivity;
import com.sollenor.mimi.activity.RegisterActivity;
import com.sollenor.mimi.bean.AccountData;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private RegisterActivity register;

    @Before
    public void open() {
        TestUtil.config(0);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestUtil.click(login.findViewById(R.id.register));
        register = TestUtil.next(login, RegisterActivity.class);
    }

    /**
     * Fills the three fields, presses next and returns the latest toast, which is how each refusal
     * is read.
     */
    private String next(String phone, String password, String nick) {
        ((EditText) register.findViewById(R.id.account_edit)).setText(phone);
        ((EditText) register.findViewById(R.id.password_edit)).setText(password);
        ((EditText) register.findViewById(R.id.nick_edit)).setText(nick);
        TestUtil.click(register.findViewById(R.id.btn_next));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void refusesWrongFieldsAndAStoredAccount() {
        // A valid phone here has 11 digits and starts with 1: ten digits fail, and so does a
        // leading 2.
        assertEquals("请输入正确的手机格式！", next("1380013800", "abc123", "小白"));
        assertEquals("请输入正确的手机格式！", next("23800138000", "abc123", "小白"));
        // "abc123" passes but "abc12" (five characters) and "abc_123" (underscore) fail.
        assertEquals("请输入正确的密码格式！", next("13800138000", "abc12", "小白"));
        assertEquals("请输入正确的密码格式！", next("13800138000", "abc_123", "小白"));
        assertEquals("请输入昵称！", next("13800138000", "abc123", " "));
        // The same otherwise valid entry now fails only because the account already exists.
        TestUtil.storeUser("13800138000");
        assertEquals("账号已存在！", next("13800138000", "abc123", "小白"));
        // None of the refused attempts started an activity.
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    /**
     * Opens the picker for a row and clicks option index of its items layout.
     */
    private void pick(CompleteInformationActivity complete, int row, int index) {
        TestUtil.click(complete.findViewById(row));
        DialogFragment dialog = (DialogFragment) complete.getSupportFragmentManager().findFragmentByTag("tag");
        TestUtil.click(((LinearLayout) dialog.getDialog().findViewById(R.id.items)).getChildAt(index));
    }

    @Test
    public void registeringStoresTheProfileAndOpensMain() throws Exception {
        next("13800138000", "abc123", "小白");
        CompleteInformationActivity complete = TestUtil.next(register, CompleteInformationActivity.class);
        // Submitting before a picture is chosen is refused first.
        TestUtil.click(complete.findViewById(R.id.btn_login));
        assertEquals("请上传图片！", ShadowToast.getTextOfLatestToast());

        TestUtil.click(complete.findViewById(R.id.upload_img));
        // Item 1 of the upload dialog requests a gallery pick for a result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult gallery = shadowOf(complete).getNextStartedActivityForResult();
        File picture = new File(complete.getFilesDir(), "me.jpg");
        picture.createNewFile();
        // The returned file Uri becomes the stored image path, as the final assertion checks.
        shadowOf(complete).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Index 2 of ages stores "20", index 1 of genders stores "女", and index 0 of provinces
        // stores "北京市".
        pick(complete, R.id.ll_age, 2);
        pick(complete, R.id.ll_gender, 1);
        pick(complete, R.id.ll_province, 0);

        TestUtil.click(complete.findViewById(R.id.ll_height));
        Dialog height = ShadowDialog.getLatestDialog();
        ((EditText) height.findViewById(R.id.edit_height)).setText("165");
        TestUtil.click(((AlertDialog) height).getButton(DialogInterface.BUTTON_POSITIVE));
        TestUtil.click(complete.findViewById(R.id.ll_hobby));
        Dialog hobbies = ShadowDialog.getLatestDialog();
        // Row 4 of the hobby list is the one stored as "音乐".
        TestUtil.clickRow(hobbies.findViewById(R.id.recyclerView), 4);
        TestUtil.click(((AlertDialog) hobbies).getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) complete.findViewById(R.id.edit_sign)).setText("你好呀");
        TestUtil.click(complete.findViewById(R.id.btn_login));

        // Looked up by account. The password is stored as typed.
        AccountData stored = Realm.getDefaultInstance().where(AccountData.class).equalTo("account", "13800138000").findFirst();
        assertEquals("abc123", stored.getPassword());
        assertEquals("小白", stored.getNick());
        assertEquals("20", stored.getAge());
        assertEquals("女", stored.getGender());
        assertEquals("北京市", stored.getProvince());
        assertEquals("165cm", stored.getHeight());
        assertEquals("音乐", stored.getHobby());
        assertEquals("你好呀", stored.getSign());
        assertEquals(picture.getPath(), stored.getImgPath());
        // Registration ends by starting MainActivity, which next() asserts.
        TestUtil.next(complete, MainActivity.class);
    }
}
