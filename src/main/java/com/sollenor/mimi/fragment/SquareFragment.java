/*
 * Shows a scrolling list of fifteen fixed posts. When the view is created, it is inflated and its
 * views are bound. Then initView gives the RecyclerView a vertical linear layout and a
 * SquareAdapter, and initData builds SquareData items from parallel arrays and hands them to that
 * adapter. The binding is released when the view is destroyed.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollenor.mimi.R;
import com.sollenor.mimi.adapter.SquareAdapter;
import com.sollenor.mimi.bean.SquareData;

import java.util.ArrayList;
import java.util.List;

public class SquareFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Created in initView; initData expects it to exist already.
     */
    private SquareAdapter squareAdapter;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the container argument is not used and the root's layout
        // parameters are not resolved against it.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_square, null);

        unbinder = ButterKnife.bind(this, inflate);
        // initView must run first, because it creates the squareAdapter that initData fills;
        // reversing the two calls would throw a NullPointerException.
        initView();
        initData();

        return inflate;
    }

    private void initData() {
        int[] headimgs = {R.drawable.s1, R.drawable.s2, R.drawable.s3, R.drawable.s4, R.drawable.s5, R.drawable.s6,
                R.drawable.s7, R.drawable.s8, R.drawable.s9, R.drawable.s10, R.drawable.s11, R.drawable.s12,
                R.drawable.s13, R.drawable.s14, R.drawable.s15};
        String[] names = {"A-", "lily", "孟想", "芒果", "乔小乔", "确认过眼神", "若溪", "小尤", "厌世", "英姐", "真诚", "shank",
                "楚楚", "九月", "七七"};
        String[] locations = {"苏州", "深圳", "西安", "济南", "宁波", "上海", "哈尔滨", "上海", "杭州", "海口", "长沙", "苏州", "北京",
                "广州", "大连"};
        // A 0 leaves that post's pic as zero instead of a drawable id; eight of the fifteen posts
        // carry zero.
        int[] pics = {0, 0, 0, 0, 0, R.drawable.p6, R.drawable.p7, 0, 0, R.drawable.p10, R.drawable.p11, R.drawable.p12,
                0, R.drawable.p14, R.drawable.p15,};
        String[] conts = {"为什么有些女生明明不胖，还整天想着减肥，而有些女生是真的胖，确又不付出努力呢？",
                "做一个愿意为你奋不顾身的人，用寥寥半生，疼一个人，倾一座城",
                "黑色玫瑰现在有没有！",
                "我会喜欢别人跟我分享身边的琐事，因为，我会觉得非常精彩，很有意思，我愿意认真去倾听，但这并非就是你能看到得粗浅外表，就对我作出评价的理由",
                "早上好，\n   今天星期三，\n   我睡到8点30才起床，\n   今天天气依然凉，有雨，\n   要穿外套哦，\n   别忘了早饭，\n   一天之计在于明天早上。",
                "理不直气也壮，只能这样了",
                "满城柳絮飞，一把鼻涕一把泪",
                "（欸？该我上场了吗？）\n   （可是他们还没表演完呀？）\n   （一起表演吗？这样真的可以吗？）\n    呵呵，大家好，我是迟到了的暖场演员，\n希望我的演出能让你们开心......",
                "是念念不忘，必有回响吗？",
                "我是个嘚瑟的小孩，\n给点阳光就灿烂，\n好了伤疤就忘了痛，\n别说好听的话，\n我很容易当真。", "嗯",
                "你乖，我乖，大家乖，你不乖，头打歪",
                "如果你问我我是什么味道的，我想我现在肯定会回答是甜的。\n我以为是自己的错觉，直到我生日时收到的三瓶香水。\n第一个说，我去问店员，哪一款香水最甜，店员问多大年龄。他说你别管多大年龄，这丫头喜欢吃甜的，香水买甜的肯定没错。\n第二个说，我也差不多，我去了就问店员，哪款香水闻着特别幸福，甜丝丝的，就那个肯定没错，她笑起来很好看，这种香水最适合她。\n第三天说，她双鱼座，浪漫甜蜜的味道适合她，清甜一点的吗，味道太重的不行。\n所以啊，这一切的一切跟年龄有什么关系呢？我就是这样啊，让大家觉得幸福开心我也很，满足啊~也很感谢有这样的小伙伴~你们齐刷刷的买这么甜的给我，我工作的女王气场，瞬间变成小公主好不咯~哈哈哈哈哈",
                "一个人在家无聊死了", "来个美女一起玩",};

        List<SquareData> squareDataList = new ArrayList<>();

        // The bound 15 is fixed, so every array above must hold at least 15 entries. Each i joins
        // the i-th element of all five arrays: for example, i = 5 takes the sixth avatar, name,
        // location and text, and picture p6.
        for (int i = 0; i < 15; i++) {
            SquareData squareData = new SquareData();
            squareData.setName(names[i]);
            squareData.setCont(conts[i]);
            squareData.setHeadImg(headimgs[i]);
            squareData.setLocation(locations[i]);
            squareData.setPic(pics[i]);
            squareDataList.add(squareData);
        }
        // Makes the already attached RecyclerView redraw with the new list.
        squareAdapter.setData(squareDataList);
        squareAdapter.notifyDataSetChanged();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        squareAdapter = new SquareAdapter();
        recyclerView.setAdapter(squareAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references, since the fragment can outlive its view.
        unbinder.unbind();
    }
}
