/*
 * Opens the square tab, which lists 15 posts, and follows row 5 into SquareInfoActivity. That
 * screen shows the post's title and its picture, refuses an empty comment with a toast, and
 * appends sent comments to its own list in the order sent.
 */
package com.sollenor.mimi;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollenor.mimi.activity.MainActivity;
import com.sollenor.mimi.activity.SquareInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SquareTest {

    @Test
    public void postOpensAndTakesComments() {
        TestUtil.config(0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.showTab(main, R.id.navigation_square);
        RecyclerView posts = main.findViewById(R.id.recyclerView);
        assertEquals(15, posts.getAdapter().getItemCount());
        // Row 5 is the post whose picture is visible, so the picture view is checked as VISIBLE
        // rather than hidden.
        TestUtil.clickRow(posts, 5);

        SquareInfoActivity post = TestUtil.next(main, SquareInfoActivity.class);
        assertEquals("确认过眼神", ((TextView) post.findViewById(R.id.name)).getText().toString());
        assertEquals(View.VISIBLE, post.findViewById(R.id.pic).getVisibility());
        EditText edit = post.findViewById(R.id.edit_tv);
        // Nothing has been typed yet, so this send is refused.
        TestUtil.click(post.findViewById(R.id.send_btn));
        assertEquals("不允许发送空白内容！", ShadowToast.getTextOfLatestToast());
        edit.setText("说得好");
        TestUtil.click(post.findViewById(R.id.send_btn));
        edit.setText("同意");
        TestUtil.click(post.findViewById(R.id.send_btn));
        RecyclerView comments = post.findViewById(R.id.recyclerView);
        assertEquals(2, comments.getAdapter().getItemCount());
        // A row is only bound once laid out. Scrolling and idling first keeps
        // findViewHolderForAdapterPosition from giving null. The row's item view is itself the
        // TextView.
        comments.scrollToPosition(1);
        TestUtil.idle();
        assertEquals("同意", ((TextView) comments.findViewHolderForAdapterPosition(1).itemView).getText().toString());
    }
}
