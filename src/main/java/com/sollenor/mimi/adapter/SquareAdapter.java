/*
 * Lists square posts, each with the author's avatar, name and location, optional text and an
 * optional picture, and opens the post's detail page on tap. onBindViewHolder hides the text or
 * picture view when the post has none. It shows them again otherwise, because holders are reused
 * across posts. The whole SquareData object, not a Bundle of its fields, is handed to
 * SquareInfoActivity.jump.
 */
package com.sollenor.mimi.adapter;

import android.content.Context;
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
import com.sollenor.mimi.activity.SquareInfoActivity;
import com.sollenor.mimi.bean.SquareData;
import com.sollenor.mimi.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SquareAdapter extends RecyclerView.Adapter<SquareAdapter.ViewHolder> {

    private Context context;
    private List<SquareData> dataList = new ArrayList<>();

    public void setData(List<SquareData> dataList){
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_square,parent,false);
        context = parent.getContext();
        return new SquareAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SquareData squareData = dataList.get(position);
        // Blank text, as judged by StringUtil.isBlank, hides the view. setText runs only in the
        // visible branch, so a hidden view keeps its old text, which is never shown.
        if (StringUtil.isBlank(squareData.getCont())){
            holder.cont.setVisibility(View.GONE);
        }else {
            holder.cont.setVisibility(View.VISIBLE);
            holder.cont.setText(squareData.getCont());
        }
        Glide.with(context).load(squareData.getHeadImg()).into(holder.headImg);
        holder.name.setText(squareData.getName());
        holder.location.setText(squareData.getLocation());
        // A pic of 0 means there is no picture: the view is hidden and no image load starts. Any
        // other value is handed to Glide.
        if (squareData.getPic() == 0){
            holder.pic.setVisibility(View.GONE);
        }else {
            holder.pic.setVisibility(View.VISIBLE);
            Glide.with(context).load(squareData.getPic()).into(holder.pic);
        }
        // The listener captures the bean from this bind, so a recycled row opens the post it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SquareInfoActivity.jump(context,squareData);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.head_img)
        ImageView headImg;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.location)
        TextView location;
        @BindView(R.id.pic)
        ImageView pic;
        @BindView(R.id.cont)
        TextView cont;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
