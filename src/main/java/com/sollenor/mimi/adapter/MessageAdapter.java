/*
 * Lists conversations and opens the chat screen on tap. Each row shows a partner's avatar, their
 * name and the text from getContext. onBindViewHolder reads the current user from UserUtil. It
 * then builds a Bundle of the partner's avatar and name plus that user's account, which
 * ChatActivity.jump receives when the row is clicked.
 */
package com.sollenor.mimi.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sollenor.mimi.R;
import com.sollenor.mimi.activity.ChatActivity;
import com.sollenor.mimi.bean.AccountData;
import com.sollenor.mimi.bean.MessageBean;
import com.sollenor.mimi.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    /**
     * The Android Context from the parent view, used by Glide and for navigation; it is separate
     * from the holder's TextView field, which is also named context.
     */
    private Context context;

    private List<MessageBean> messageBeans = new ArrayList<>();

    public void setData(List<MessageBean> messageBeans){
        this.messageBeans = messageBeans;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message,parent,false);
        context = parent.getContext();
        return new MessageAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Fetched again on every bind; only its account goes into the Bundle.
        AccountData user = UserUtil.getUser();
        MessageBean bean = messageBeans.get(position);
        holder.name.setText(bean.getName());
        holder.context.setText(bean.getContext());
        Glide.with(context).load(bean.getHeadImg()).into(holder.headImg);

        // Built on every bind and captured by the click handler, so a recycled row opens the chat
        // for the bean it now shows.
        Bundle info = new Bundle();
        info.putInt("img",bean.getHeadImg());
        info.putString("name",bean.getName());
        info.putString("account",user.getAccount());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatActivity.jump(context,info);
            }
        });
    }

    @Override
    public int getItemCount() {
        return messageBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.headImg)
        ImageView headImg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.context)
        TextView context;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
