/*
 * Lists the signed-in account's conversation summaries. A Realm is opened in onCreateView, and the
 * fragment hands its own list to MessageAdapter once. Every onResume then refills that same list
 * from Realm and notifies the adapter, and onDestroyView closes the Realm. Because the adapter
 * keeps the list reference, the list must be cleared and refilled in place, never replaced.
 */
package com.sollenor.mimi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollenor.mimi.R;
import com.sollenor.mimi.adapter.MessageAdapter;
import com.sollenor.mimi.bean.AccountData;
import com.sollenor.mimi.bean.MessageBean;
import com.sollenor.mimi.utils.UserUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The current user's conversations; a row opens the chat.
 */
public class MessageFragment extends Fragment {

    private MessageAdapter messageAdapter;
    /**
     * Shared with the adapter by reference; it is only ever cleared and refilled.
     */
    private List<MessageBean> messageBeans = new ArrayList<>();
    private Realm realm;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        // One Realm instance per view lifetime, paired with the close in onDestroyView.
        realm = Realm.getDefaultInstance();
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        messageAdapter = new MessageAdapter();
        messageAdapter.setData(messageBeans);
        recyclerView.setAdapter(messageAdapter);
        return view;
    }

    /**
     * Reloads on every show, so a message sent in a chat is listed on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        messageBeans.clear();
        AccountData user = UserUtil.getUser();
        // With no stored account the list stays empty, and the notify below still clears any
        // earlier rows.
        if (user != null) {
            messageBeans.addAll(realm.where(MessageBean.class).equalTo("user", user.getAccount()).findAll());
        }
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        realm.close();
    }
}
