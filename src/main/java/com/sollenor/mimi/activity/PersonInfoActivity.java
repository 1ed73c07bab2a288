/*
 * Shows one person's profile from values in the launching intent's extras and lets the viewer open
 * a chat with that person. jump packs the caller's Bundle into an intent, and onCreate binds the
 * views and fills them from those extras. onCreate also copies the image and name into info. A
 * click on sx then adds the current user's account to info and passes it to ChatActivity.
 */
package com.sollenor.mimi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.sollenor.mimi.R;
import com.sollenor.mimi.bean.AccountData;
import com.sollenor.mimi.utils.StringUtil;
import com.sollenor.mimi.utils.UserUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonInfoActivity extends AppCompatActivity {

    @BindView(R.id.img)
    CircleImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.gender)
    TextView gender;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.gender_bg)
    RelativeLayout genderBg;
    @BindView(R.id.height)
    TextView height;
    @BindView(R.id.age1)
    TextView age1;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.hobby1)
    TextView hobby1;
    @BindView(R.id.hobby2)
    TextView hobby2;
    @BindView(R.id.hobby3)
    TextView hobby3;
    @BindView(R.id.sign)
    TextView sign;
    @BindView(R.id.sx)
    LinearLayout sx;
    /**
     * Holds only what the chat screen is given: img and name from onCreate, plus account added on
     * click. If the intent had no extras, only account ever reaches it.
     */
    Bundle info=new Bundle();

    /**
     * The keys the caller should put in the bundle are the ones onCreate reads: img and gender as
     * ints; name, age, height, location, sign, h1, h2 and h3 as strings.
     */
    public static void jump(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PersonInfoActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        // Must follow setContentView so that the annotated views exist when they are looked up.
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // img is read as an int, so Glide gets a drawable resource ID; a missing key gives 0.
            Glide.with(this).load(bundle.getInt("img")).into(img);
            String n=bundle.getString("name");
            info.putInt("img",bundle.getInt("img"));
            info.putString("name",n);
            name.setText(n);
            // Only a gender of 1 picks the men drawables; any other value, including 0 from a
            // missing key, gets the women ones.
            if (bundle.getInt("gender")==1) {
                gender.setBackgroundResource(R.drawable.men);
                genderBg.setBackgroundResource(R.drawable.men_bg);
            }else {
                genderBg.setBackgroundResource(R.drawable.women_bg);
                gender.setBackgroundResource(R.drawable.women);
            }
            String a=bundle.getString("age");
            age.setText(a);
            // The same age string appears twice: plain in age and with a label in age1.
            age1.setText("年龄："+a);
            String h=bundle.getString("height");
            height.setText("身高："+h);
            String l= bundle.getString("location");
            location.setText("城市："+l);
            String s= bundle.getString("sign");
            sign.setText(s);
            String h1= bundle.getString("h1");
            String h2= bundle.getString("h2");
            String h3= bundle.getString("h3");
            // hobby1 is always shown, while hobby2 and hobby3 are set to GONE or VISIBLE
            // explicitly on each path, so the layout's default never decides.
            if (StringUtil.isBlank(h2)) {
                hobby2.setVisibility(View.GONE);
            }else {
                hobby2.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isBlank(h3)) {
                hobby3.setVisibility(View.GONE);
            }else {
                hobby3.setVisibility(View.VISIBLE);
            }
            hobby1.setText(h1);
            hobby2.setText(h2);
            hobby3.setText(h3);
        }
    }

    @OnClick(R.id.sx)
    public void onViewClicked() {
        AccountData account = UserUtil.getUser();
        // Each click writes account again, replacing the value left in info by an earlier click.
        info.putString("account",account.getAccount());
        ChatActivity.jump(this,info);
    }
}
