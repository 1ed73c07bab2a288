/*
 * Lists hobbies as selectable tags and reports taps to a listener. setData supplies the beans,
 * setLister registers the click callback, and onBindViewHolder paints each row from the bean's
 * selection flag. The adapter never changes a bean's selection itself. The listener receives only
 * the row position, so any change in selection has to come back through the data.
 */
package com.sollenor.mimi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollenor.mimi.R;
import com.sollenor.mimi.bean.HobbyBean;

import java.util.ArrayList;
import java.util.List;

public class HobbyAdapter extends RecyclerView.Adapter<HobbyAdapter.ViewHolder>{


    private Context context;
    private List<HobbyBean> hobbyBeans = new ArrayList<>();
    /**
     * Optional; while it is null, binding attaches no click handler.
     */
    private ItemClickListener itemClickListener;

    public void setLister(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }




    public void setData(List<HobbyBean> hobbyBeans){
        this.hobbyBeans = hobbyBeans;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hobby,parent,false);
        context = parent.getContext();
        return new HobbyAdapter.ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HobbyBean hobbyBean = hobbyBeans.get(position);
        // A null entry skips the color step, so the recycled view keeps its previous colors, and
        // it gets null text.
        if (hobbyBean != null){
            // Selected rows get a black background with white text; unselected rows get the
            // inverse.
            if (hobbyBean.isSelect()){
                holder.tvHobby.setBackgroundColor(context.getResources().getColor(R.color.black));
                holder.tvHobby.setTextColor(context.getResources().getColor(R.color.white));
            }else {
                holder.tvHobby.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder.tvHobby.setTextColor(context.getResources().getColor(R.color.black));
            }
        }
        // The handler is attached only if a listener is registered when the row is bound, so a
        // listener set later reaches a row only once that row is bound again.
        if (itemClickListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound.
                    itemClickListener.clickListener(position);
                }
            });
        }
        holder.tvHobby.setText(hobbyBean != null ? hobbyBean.getHobby() : null);
    }

    @Override
    public int getItemCount() {
        return hobbyBeans.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_hobby)
        TextView tvHobby;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }


    public interface ItemClickListener{
        void clickListener(int position);
    }

}
