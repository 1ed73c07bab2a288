/*
 * Drives the match tab that MainActivity shows first, under Robolectric, and counts the rows of
 * its profile list as filters are applied. It covers the hobby tags, the custom age entry, a view
 * rebuilt by detaching and attaching the fragment, and the path from a profile card through the
 * profile and chat screens to the message tab. open() saves a config and an account before the
 * activity is built, so the screen reads both during setup. The tests share no state beyond what
 * open() stores.
 */
package com.sollenor.mimi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollenor.mimi.activity.ChatActivity;
import com.sollenor.mimi.activity.MainActivity;
import com.sollenor.mimi.activity.PersonInfoActivity;
import com.sollenor.mimi.bean.ChatBean;
import com.sollenor.mimi.utils.XCFlowLayout;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MatchTest {

    private MainActivity main;
    /**
     * The match tab's profile list. The count of its adapter is the number of profiles the current
     * filter lets through.
     */
    private RecyclerView list;

    @Before
    public void open() {
        TestUtil.config(0);
        // With an account stored, the screen runs as that user. MeTest shows that without one it
        // runs as a guest.
        TestUtil.storeUser("13800138000");
        // setup() takes the activity through create, start and resume, so its views and adapters
        // exist before any test clicks.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.recyclerView);
    }

    /**
     * Only reaches the custom entry if the age options are already open, which is why the age test
     * clicks R.id.age first. The entry opens a dialog whose whole view is an EditText, and the
     * positive button applies the typed age.
     */
    private void filterByAge(String age) {
        TestUtil.click(main.findViewById(R.id.custom));
        // Valid because click() idled the looper, so the dialog has already been shown.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(age);
        TestUtil.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void hobbyFilterShowsTheProfilesWithThoseHobbies() {
        assertEquals(31, list.getAdapter().getItemCount());
        // Confirming with no tag chosen is refused with a toast and leaves the list as it was.
        TestUtil.click(main.findViewById(R.id.hobby));
        TestUtil.click(main.findViewById(R.id.btnOk));
        assertEquals("请至少选择一项！", ShadowToast.getTextOfLatestToast());

        XCFlowLayout tags = main.findViewById(R.id.xcFlowLayout);
        // The first three clicks select tags 0, 1 and 2. The fourth is refused because three is
        // the limit, so tag 3 stays unselected.
        for (int i = 0; i < 4; i++) {
            TestUtil.click(tags.getChildAt(i));
        }
        assertEquals("最多选择3个兴趣！", ShadowToast.getTextOfLatestToast());
        // Clicking a selected tag deselects it, so tags 0 and 1 remain and the counter reads 2 of
        // 3.
        TestUtil.click(tags.getChildAt(2));
        assertEquals("我的兴趣 (2/3)", ((TextView) main.findViewById(R.id.myHobby)).getText().toString());
        TestUtil.click(main.findViewById(R.id.btnOk));
        // 美食 is a hobby of three profiles, 旅行 of two.
        assertEquals(5, list.getAdapter().getItemCount());
        // Confirming also hides the tag panel.
        assertEquals(View.GONE, tags.getVisibility());

        TestUtil.click(main.findViewById(R.id.age));
        // The default age option clears the hobby filter as well, bringing back all 31 profiles.
        TestUtil.click(main.findViewById(R.id.default_t));
        assertEquals(31, list.getAdapter().getItemCount());
    }

    @Test
    public void ageFilterShowsTheProfilesOfThatAge() {
        TestUtil.click(main.findViewById(R.id.age));
        // A blank entry is refused with a toast. The list keeps its 31 rows until "22" narrows it
        // to 6.
        filterByAge(" ");
        assertEquals("请输入数字", ShadowToast.getTextOfLatestToast());
        filterByAge("22");
        assertEquals(6, list.getAdapter().getItemCount());
    }

    @Test
    public void aViewMadeAgainShowsEachHobbyTagOnceAndUnselected() {
        FragmentManager fragments = main.getSupportFragmentManager();
        // frame_layout holds whichever tab fragment is showing, here the match fragment.
        Fragment match = fragments.findFragmentById(R.id.frame_layout);
        XCFlowLayout tags = main.findViewById(R.id.xcFlowLayout);
        for (int i = 0; i < 3; i++) {
            TestUtil.click(tags.getChildAt(i));
        }
        // Detach destroys the fragment's view and attach creates it again. commitNow runs both at
        // once, so the lookup below sees the new view.
        fragments.beginTransaction().detach(match).commitNow();
        fragments.beginTransaction().attach(match).commitNow();
        tags = main.findViewById(R.id.xcFlowLayout);
        // 56 tags means each hobby appears once and the rebuilt view did not add a second set.
        assertEquals(56, tags.getChildCount());
        // Tag 3 was never clicked. If the three earlier selections had survived the rebuild, this
        // would be a fourth and be refused, and the counter would not read 1 of 3.
        TestUtil.click(tags.getChildAt(3));
        assertEquals("我的兴趣 (1/3)", ((TextView) main.findViewById(R.id.myHobby)).getText().toString());
    }

    @Test
    public void cardOpensProfileWhosePrivateMessageOpensTheChat() {
        TestUtil.clickRow(list, 0);
        // next() checks which activity was asked for and builds it from that same intent, so its
        // extras reach the profile screen.
        PersonInfoActivity person = TestUtil.next(main, PersonInfoActivity.class);
        assertEquals("A-", ((TextView) person.findViewById(R.id.name)).getText().toString());
        assertEquals("年龄：23", ((TextView) person.findViewById(R.id.age1)).getText().toString());

        TestUtil.click(person.findViewById(R.id.sx));
        ChatActivity chat = TestUtil.next(person, ChatActivity.class);
        assertEquals("A-", ((TextView) chat.findViewById(R.id.title)).getText().toString());
        EditText edit = chat.findViewById(R.id.edit_tv);
        edit.setText(" ");
        TestUtil.click(chat.findViewById(R.id.send_btn));
        assertEquals("不允许发送空白内容!", ShadowToast.getTextOfLatestToast());
        edit.setText("你好");
        TestUtil.click(chat.findViewById(R.id.send_btn));
        assertEquals(1, ((RecyclerView) chat.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // The sent text is also stored in Realm as a ChatBean under the profile's name, not only
        // shown in the list.
        assertEquals("你好", Realm.getDefaultInstance().where(ChatBean.class).equalTo("name", "A-").findFirst().getMsg());

        // The message tab lists the conversation, and its row opens the chat again.
        TestUtil.showTab(main, R.id.navigation_message);
        // Looked up after showTab, so it finds the message tab's list rather than the match list.
        RecyclerView conversations = main.findViewById(R.id.recyclerView);
        assertEquals(1, conversations.getAdapter().getItemCount());
        TestUtil.clickRow(conversations, 0);
        ChatActivity again = TestUtil.next(main, ChatActivity.class);
        // The reopened chat is a new activity, so its one row comes from the stored message.
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }
}
