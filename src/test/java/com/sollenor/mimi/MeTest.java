/*
 * Exercises the "me" tab of MainActivity. When an account is stored, each edit must show on screen
 * and also be written back, which the tests check by reading the account through
 * UserUtil.getUser(). open() saves only the config. Each test stores an account, or leaves it out
 * for the guest case, before showMe() builds the activity, because the tab reads the user when it
 * is created. Dialogs are found through the Robolectric shadows right after the click that opens
 * them.
 */
package com.sollenor.mimi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sollenor.mimi.activity.MainActivity;
import com.sollenor.mimi.adapter.HobbyAdapter;
import com.sollenor.mimi.bean.AccountData;
import com.sollenor.mimi.bean.HobbyBean;
import com.sollenor.mimi.utils.UserUtil;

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
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * Set by showMe(). text() and the click steps need it to have run first.
     */
    private MainActivity main;

    @Before
    public void open() {
        TestUtil.config(0);
    }

    private void showMe() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.showTab(main, R.id.navigation_my);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the signature row, types into the dialog's only view (an EditText) and confirms.
     */
    private void sign(String text) {
        TestUtil.click(main.findViewById(R.id.llSign));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        TestUtil.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void storesANewSignatureAndHobbies() {
        TestUtil.storeUser("13800138000");
        showMe();
        assertEquals("图图", text(R.id.name));
        // A blank signature is refused with a toast, and the accepted one replaces the shown text.
        sign(" ");
        assertEquals("请输入签名", ShadowToast.getTextOfLatestToast());
        sign("今天也要开心");
        assertEquals("今天也要开心", text(R.id.tvSign));

        TestUtil.click(main.findViewById(R.id.llHobby));
        // The hobby picker is an androidx AlertDialog holding a RecyclerView. Rows 0 and 1 are
        // selected, and their names are joined with "、" in row order.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestUtil.clickRow(dialog.findViewById(R.id.recyclerView), 0);
        TestUtil.clickRow(dialog.findViewById(R.id.recyclerView), 1);
        TestUtil.click(((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("美食、旅行", text(R.id.tvHobby));

        // Reading the account back proves that signature and hobbies were stored, not only
        // displayed.
        AccountData stored = UserUtil.getUser();
        assertEquals("今天也要开心", stored.getSign());
        assertEquals("美食、旅行", stored.getHobby());
    }

    @Test
    public void storesANewHeightAndProvince() {
        TestUtil.storeUser("13800138000");
        showMe();
        TestUtil.click(main.findViewById(R.id.llHeight));
        // The height dialog takes a bare number, and the stored value gets "cm" added, so "175"
        // becomes "175cm".
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_height)).setText("175");
        TestUtil.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        TestUtil.click(main.findViewById(R.id.llProvince));
        // The province picker is a fragment added under the tag "tag". Child 1 of its items layout
        // is the second province, which is shown and stored alike.
        Fragment provinces = main.getSupportFragmentManager().findFragmentByTag("tag");
        TestUtil.click(((LinearLayout) provinces.getView().findViewById(R.id.items)).getChildAt(1));
        assertEquals("天津市", text(R.id.tvProvince));

        AccountData stored = UserUtil.getUser();
        assertEquals("175cm", stored.getHeight());
        assertEquals("天津市", stored.getProvince());
    }

    @Test
    public void aMissingHobbyShowsAnEmptyTag() {
        // Builds MainActivity only to have a context for the parent view. The adapter itself is
        // built directly, off-screen.
        showMe();
        HobbyAdapter adapter = new HobbyAdapter();
        adapter.setData(Collections.singletonList((HobbyBean) null));
        // createViewHolder and bindViewHolder are RecyclerView.Adapter methods that call
        // onCreateViewHolder and onBindViewHolder. A null bean must bind to empty text rather than
        // throw.
        HobbyAdapter.ViewHolder row = adapter.createViewHolder(new FrameLayout(main), 0);
        adapter.bindViewHolder(row, 0);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tv_hobby)).getText().toString());
    }

    @Test
    public void aPickedPictureBecomesTheStoredAvatar() throws Exception {
        TestUtil.storeUser("13800138000");
        showMe();
        TestUtil.click(main.findViewById(R.id.head_img));
        // Item 1 of the avatar dialog starts an ACTION_GET_CONTENT request for a result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // A real empty file, so the returned file Uri points at a path that exists.
        File picture = new File(main.getFilesDir(), "picked.jpg");
        picture.createNewFile();
        // Hands the picker's answer to the activity as its result. idle() then runs any work this
        // posts, before the stored path is checked.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TestUtil.idle();
        assertEquals(picture.getPath(), UserUtil.getUser().getImgPath());
    }

    @Test
    public void guestSeesAReadOnlyProfile() {
        // No account was stored, so the tab shows the guest name, warns by toast and disables the
        // signature row.
        showMe();
        assertEquals("游客", text(R.id.name));
        assertEquals("游客不可修改个人数据！请登录", ShadowToast.getTextOfLatestToast());
        assertFalse(main.findViewById(R.id.llSign).isEnabled());
    }
}
