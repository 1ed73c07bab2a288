/*
 * Shows a chat history as a list in which each message uses one of two row layouts, chosen for
 * each position from the message's type. getItemViewType maps a ChatBean type equal to 1 to the
 * other-party layout and every other value to the own-message layout. onCreateViewHolder inflates
 * and wraps the matching holder, and onBindViewHolder casts back to that same holder class, so
 * these three methods must stay in step. setData supplies both the list and the avatar source used
 * for own-message rows.
 */
package com.sollenor.mimi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sollenor.mimi.R;
import com.sollenor.mimi.bean.ChatBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes; TYPE_OTHER is also compared directly with ChatBean.getType(), so it doubles
     * as the message-type value that marks the other party.
     */
    private static final int TYPE_OTHER = 1;
    private static final int TYPE_ME = 2;

    private List<ChatBean> chatBeans = new ArrayList<>();

    private Context context;

    /**
     * Avatar source for own-message rows, passed to Glide as is; while it is null those rows fall
     * back to the default drawable.
     */
    private String himg;


    /**
     * Keeps the caller's list reference rather than a copy and only stores both values; redrawing
     * is left to the caller.
     */
    public void setData(List<ChatBean> chatBeans,String himg){
        this.chatBeans = chatBeans;
        this.himg = himg;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Saved for the Glide calls in onBindViewHolder, which runs only after a holder has been
        // created.
        context = parent.getContext();
        if (viewType == TYPE_OTHER){
            View v = View.inflate(parent.getContext(), R.layout.item_other,null);
            return new ChatAdapter.OtherViewHolder(v);
        }else {
            View v = View.inflate(parent.getContext(), R.layout.item_me,null);
            return new ChatAdapter.MeViewHolder(v);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatBean chatBean = chatBeans.get(position);
        // Other-party rows always get the default drawable, whatever himg holds.
        if (getItemViewType(position) == TYPE_OTHER){
            OtherViewHolder viewHolder = (OtherViewHolder) holder;
            viewHolder.msg.setText(chatBean.getMsg());
            Glide.with(context).load(R.drawable.default_img).into(viewHolder.head_img);
        }else {
            MeViewHolder viewHolder = (MeViewHolder) holder;
            viewHolder.msg.setText(chatBean.getMsg());
            if(himg != null){
                Glide.with(context).load(himg).into(viewHolder.head_img);
            }else {
                Glide.with(context).load(R.drawable.default_img).into(viewHolder.head_img);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: type 1 gives TYPE_OTHER, while 2, 0 or any other value gives TYPE_ME.
        if (chatBeans.get(position).getType() == TYPE_OTHER){
            return TYPE_OTHER;
        }else {
            return TYPE_ME;
        }
    }

    @Override
    public int getItemCount() {
        return chatBeans.size();
    }


    public class OtherViewHolder extends RecyclerView.ViewHolder{

        private CircleImageView head_img;
        private TextView msg;

        public OtherViewHolder(@NonNull View itemView) {
            super(itemView);
            head_img = itemView.findViewById(R.id.head_img);
            msg = itemView.findViewById(R.id.msg);
        }
    }

    public class MeViewHolder extends RecyclerView.ViewHolder{

        private CircleImageView head_img;
        private TextView msg;

        public MeViewHolder(@NonNull View itemView) {
            super(itemView);
            head_img = itemView.findViewById(R.id.head_img);
            msg = itemView.findViewById(R.id.msg);
        }
    }
}
