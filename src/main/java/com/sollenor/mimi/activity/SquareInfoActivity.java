/*
 * Shows one post passed as a serializable SquareData extra and collects comments typed on this
 * screen. jump stores the object under the key Square, and onCreate reads it back to fill the
 * avatar, name, text and picture. onCreate also attaches an empty CommentAdapter. Each send
 * appends the text to commends and gives the whole list to the adapter. Comments are kept only in
 * this activity's memory.
 */
package com.sollenor.mimi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sollenor.mimi.R;
import com.sollenor.mimi.adapter.CommentAdapter;
import com.sollenor.mimi.bean.SquareData;
import com.sollenor.mimi.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SquareInfoActivity extends AppCompatActivity {

    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.cont)
    TextView cont;
    @BindView(R.id.pic)
    ImageView pic;
    @BindView(R.id.edit_tv)
    EditText editTv;
    @BindView(R.id.send_btn)
    Button sendBtn;
    @BindView(R.id.ll)
    RelativeLayout ll;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pla)
    TextView pla;
    private CommentAdapter commentAdapter;

    /**
     * Grows by one entry per accepted send, is never cleared, and is handed whole to the adapter
     * each time.
     */
    private List<String> commends = new ArrayList<>();
    private SquareData squareData;

    public static void jump(Context context, SquareData squareData) {
        Intent intent = new Intent(context, SquareInfoActivity.class);
        intent.putExtra("Square", squareData);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_square_info);
        ButterKnife.bind(this);
        // Expects the extra that jump stores; the object arrives by deserialization, not as the
        // caller's instance.
        squareData= (SquareData)getIntent().getSerializableExtra("Square");
        Glide.with(this).load(squareData.getHeadImg()).into(headImg);
        name.setText(squareData.getName());
        // Blank text hides cont. A picture value of 0 hides pic, though Glide is still asked to
        // load it below.
        cont.setVisibility(StringUtil.isBlank(squareData.getCont())?View.GONE:View.VISIBLE);
        pic.setVisibility(squareData.getPic()==0?View.GONE:View.VISIBLE);
        cont.setText(squareData.getCont());
        Glide.with(this).load(squareData.getPic()).into(pic);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentAdapter();
        recyclerView.setAdapter(commentAdapter);
    }

    @OnClick(R.id.send_btn)
    public void onViewClicked() {
        // Blank input is refused with a toast, and neither the list nor the field changes.
        if (StringUtil.isBlank(editTv.getText().toString())) {
            Toast.makeText(this, "不允许发送空白内容！", Toast.LENGTH_SHORT).show();
        } else {
            commends.add(editTv.getText().toString());
            commentAdapter.serData(commends);
            // The position is that of the newest entry: after the first send the size is 1, so the
            // position is 0.
            commentAdapter.notifyItemChanged(commends.size() - 1);
            // Cleared only after the text has been copied into the list.
            editTv.setText("");
        }
    }
}
