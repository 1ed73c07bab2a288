/*
 * Shows a fixed set of hobby labels as a three-column grid, lets the user select at most three,
 * and returns the selected labels as one joined string. The constructor builds one unselected
 * HobbyBean per label and passes the list to HobbyAdapter. Its click listener flips the select
 * flags in that list, and getHobbies later reads those flags. A Realm instance is opened in the
 * constructor and closed when the view is detached.
 */
package com.sollenor.mimi.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollenor.mimi.R;
import com.sollenor.mimi.adapter.HobbyAdapter;
import com.sollenor.mimi.bean.HobbyBean;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class MultipleChoiceView extends FrameLayout {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HobbyAdapter adapter;

    /**
     * Given to the adapter through setData; the click listener and getHobbies both read and update
     * the select flags held in this list.
     */
    List<HobbyBean> hobbyBeans = new ArrayList<>();
    private Realm realm;

    /**
     * Number of currently selected beans; the listener keeps it equal to the count of beans with
     * select set and stops it at three.
     */
    private int num = 0;

    public MultipleChoiceView(@NonNull Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.multiple_choice_view, this);
        ButterKnife.bind(this,view);

        realm = Realm.getDefaultInstance();
        //获取兴趣数据
        String [] arr = {"美食","旅行","游戏","自拍","音乐","时尚","聚会","淘宝","朋友圈","新闻","微博","明星","综艺","搞笑","星座","宠物","养生","睡觉","摄影","阅读","动漫","逛街","广场舞","街舞","徒步","单车","游泳","健身","足球","篮球","羽毛球","网球","瑜伽","韩剧","美剧","日剧","电影","偶像剧","爱情片","动作片","好莱坞","TVB","钓鱼","登山","滑雪","蹦极","跳伞","露营","武术","美术","台球","保龄球","乒乓球","棋牌","花艺","写作"};
        for (int i = 0; i < arr.length; i++) {
            HobbyBean hobbyBean = new HobbyBean();
            hobbyBean.setHobby(arr[i]);
            hobbyBean.setSelect(false);
            hobbyBeans.add(hobbyBean);
        }
        GridLayoutManager manager = new GridLayoutManager(context,3);
        recyclerView.setLayoutManager(manager);
        adapter = new HobbyAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setData(hobbyBeans);
        adapter.notifyDataSetChanged();

        adapter.setLister(new HobbyAdapter.ItemClickListener() {
            @Override
            public void clickListener(int position) {
                if (hobbyBeans.get(position).isSelect()){
                    num -= 1;
                    hobbyBeans.get(position).setSelect(false);
                }else {
                    // Only reached when selecting: with num at 3, a fourth tap shows the toast and
                    // returns before notifyItemChanged, so nothing changes; deselecting one first
                    // drops num to 2 and frees a slot.
                    if (num >= 3){
                        //弹框只能选择三个兴趣
                        Toast.makeText(context,"只能选择三个兴趣哦！",Toast.LENGTH_SHORT).show();
                        return;
                    }else {
                        num += 1;
                        hobbyBeans.get(position).setSelect(true);
                    }
                }
                adapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        realm.close();
    }

    /**
     * Appends each selected name plus the separator in list order, not tap order, then cuts the
     * trailing separator, so picks A and C give "A、C" and no picks give the empty string.
     */
    public String getHobbies(){
        StringBuilder builder = new StringBuilder("");
        for (HobbyBean bean:hobbyBeans) {
            if (bean.isSelect()){
                builder.append(bean.getHobby());
                builder.append("、");
            }
        }
        if (builder.length() > 0){
            return builder.substring(0,builder.length()-1);
        }else {
            return "";
        }

    }
}
