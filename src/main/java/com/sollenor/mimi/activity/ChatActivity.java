/*
 * Shows and extends one chat thread stored in Realm. onCreate reads the partner's account, name
 * and image from the intent extras. It then opens a Realm, which onDestroy closes, and fills the
 * adapter with every ChatBean whose name matches. Sending appends the text to the in-memory list
 * for display. In one transaction it then writes a matching ChatBean, and creates or updates the
 * MessageBean pairing this name with the signed-in user's account.
 */
package com.sollenor.mimi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollenor.mimi.R;
import com.sollenor.mimi.adapter.ChatAdapter;
import com.sollenor.mimi.bean.AccountData;
import com.sollenor.mimi.bean.ChatBean;
import com.sollenor.mimi.bean.MessageBean;
import com.sollenor.mimi.utils.StringUtil;
import com.sollenor.mimi.utils.UserUtil;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends AppCompatActivity {
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.edit_tv)
    EditText edit_tv;
    @BindView(R.id.send_btn)
    Button send_btn;
    private Realm realm;
    private ChatAdapter chatAdapter;
    /**
     * Partner's stored record, looked up by accountNum; may be null, in which case the adapter
     * gets a null image path.
     */
    private AccountData account;
    /**
     * Signed-in user from UserUtil; its account keys the MessageBean rows written on send.
     */
    private AccountData accountData;
    private String accountNum;
    private String name;
    private int img;
    /**
     * Adapter backing list: stored ChatBeans loaded in onCreate plus any sent during this session.
     */
    private List<ChatBean> chatBeans = new ArrayList<>();

    /**
     * The bundle becomes the intent extras and must hold the "account", "name" and "img" keys that
     * onCreate reads back.
     */
    public static void jump(Context context, Bundle bundle){
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        accountNum = getIntent().getExtras().getString("account");
        name = getIntent().getExtras().getString("name");
        img = getIntent().getExtras().getInt("img");
        accountData = UserUtil.getUser();
        title.setText(name);
        account = realm.where(AccountData.class).equalTo("account",accountNum).findFirst();
        chatAdapter = new ChatAdapter();
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(chatAdapter);
        // History is selected by the name field alone, so the thread holds every stored ChatBean
        // with this partner name.
        RealmResults<ChatBean> results = realm.where(ChatBean.class).equalTo("name",name).findAll();
        chatBeans.addAll(results);
        chatAdapter.setData(chatBeans,(account == null?null:account.getImgPath()));
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with getDefaultInstance in onCreate so the instance opened there is released.
        realm.close();
    }

    @OnClick({R.id.back, R.id.send_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.send_btn:
                // Input that StringUtil judges blank is refused before anything is shown or
                // stored.
                if (StringUtil.isBlank(edit_tv.getText().toString())){
                    Toast.makeText(this,"不允许发送空白内容!",Toast.LENGTH_SHORT).show();
                    return;
                }
                // This unmanaged copy only feeds the adapter; the persisted row is created
                // separately inside the transaction below, with the same text, type 2 and name.
                ChatBean chatBean = new ChatBean();
                chatBean.setMsg(edit_tv.getText().toString());
                chatBean.setType(2);
                chatBean.setName(name);
                chatBeans.add(chatBean);
                chatAdapter.setData(chatBeans,(account == null?null:account.getImgPath()));
                chatAdapter.notifyItemChanged(chatBeans.size() - 1);
                // Both writes share one transaction, so the summary MessageBean and the stored
                // ChatBean are committed together.
                realm.beginTransaction();
                // Keyed on partner name plus user account: the first message creates the row with
                // the partner image, and later ones only overwrite its context text.
                if (realm.where(MessageBean.class).equalTo("name",name).equalTo("user",accountData.getAccount()).findFirst() == null){
                    MessageBean messageBean1 = realm.createObject(MessageBean.class);
                    messageBean1.setUser(accountData.getAccount());
                    messageBean1.setName(name);
                    messageBean1.setHeadImg(img);
                    messageBean1.setContext(edit_tv.getText().toString());
                }else {
                    MessageBean messageBean2 = realm.where(MessageBean.class).equalTo("name",name).equalTo("user",accountData.getAccount()).findFirst();
                    messageBean2.setContext(edit_tv.getText().toString());
                }
                ChatBean storedChatBean = realm.createObject(ChatBean.class);
                storedChatBean.setMsg(edit_tv.getText().toString());
                storedChatBean.setType(2);
                storedChatBean.setName(name);
                realm.commitTransaction();
                // Cleared only after commit, since every write above rereads the field's text.
                edit_tv.setText("");
                break;
        }
    }
}
