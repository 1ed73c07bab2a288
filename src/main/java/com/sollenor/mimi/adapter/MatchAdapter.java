/*
 * Shows recommended matches as cards with an avatar, name, gender badge, age and up to three hobby
 * tags, and opens a profile page on tap. onBindViewHolder fills each card from a MatchBean. It
 * also packs the same fields into a Bundle, which PersonInfoActivity.jump receives when the card
 * is clicked. The context saved in onCreateViewHolder serves both Glide and that navigation call.
 */
package com.sollenor.mimi.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.sollenor.mimi.R;
import com.sollenor.mimi.activity.PersonInfoActivity;
import com.sollenor.mimi.bean.MatchBean;
import com.sollenor.mimi.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder; used for image loading and for opening the
     * profile page.
     */
    private Context context;

    private List<MatchBean> matchBeans = new ArrayList<>();

    public void setData(List<MatchBean> matchBeans){
        this.matchBeans = matchBeans;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match,parent,false);
        context = parent.getContext();
        return new MatchAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MatchBean bean = matchBeans.get(position);
        holder.name.setText(bean.getName());
        // getHeadImg yields an int, which Glide treats as a drawable resource id.
        Glide.with(context).load(bean.getHeadImg()).into(holder.img);

        // Gender 1 selects the men badge and background; any other value, including 0, gets the
        // women styling.
        if (bean.getGender() == 1){
            holder.gender.setBackgroundResource(R.drawable.men);
            holder.genderBg.setBackgroundResource(R.drawable.men_bg);
        }else {
            holder.genderBg.setBackgroundResource(R.drawable.women_bg);
            holder.gender.setBackgroundResource(R.drawable.women);
        }
        holder.age.setText(bean.getAge()+"");
        // Hobbies 2 and 3 are hidden when StringUtil.isBlank finds them blank. The explicit
        // VISIBLE branch restores a recycled card that had hidden them. Hobby 1 is always shown.
        if (StringUtil.isBlank(bean.getH2())){
            holder.hobby2.setVisibility(View.GONE);
        }else {
            holder.hobby2.setVisibility(View.VISIBLE);
        }
        if (StringUtil.isBlank(bean.getH3())){
            holder.hobby3.setVisibility(View.GONE);
        }else {
            holder.hobby3.setVisibility(View.VISIBLE);
        }

        holder.hobby1.setText(bean.getH1());
        holder.hobby2.setText(bean.getH2());
        holder.hobby3.setText(bean.getH3());


        // A new Bundle is built on every bind and captured by the click handler, so a recycled
        // card opens the profile of the bean it currently shows.
        Bundle bundle = new Bundle();
        bundle.putString("age",bean.getAge());
        bundle.putString("h1",bean.getH1());
        bundle.putString("h2",bean.getH2());
        bundle.putString("h3",bean.getH3());
        bundle.putString("name",bean.getName());
        // The avatar and gender travel as ints under "img" and "gender"; every other field is put
        // as a String.
        bundle.putInt("img",bean.getHeadImg());
        bundle.putInt("gender",bean.getGender());
        bundle.putString("height",bean.getHeight());
        bundle.putString("location",bean.getLocation());
        bundle.putString("sign",bean.getSign());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonInfoActivity.jump(context,bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return matchBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.gender)
        TextView gender;
        @BindView(R.id.age)
        TextView age;
        @BindView(R.id.gender_bg)
        RelativeLayout genderBg;
        @BindView(R.id.hobby1)
        TextView hobby1;
        @BindView(R.id.hobby2)
        TextView hobby2;
        @BindView(R.id.hobby3)
        TextView hobby3;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
