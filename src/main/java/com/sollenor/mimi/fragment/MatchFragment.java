/*
 * Shows a two-column grid of match profiles and lets the user filter them by up to three hobby
 * tags or by an exact age, with the profiles stored in Realm. onCreateView binds the views, opens
 * a Realm instance, builds the tag views and the grid adapter in initView, then seeds Realm and
 * the grid in initData. initView must run first, because initData hands its list to the adapter
 * that initView creates. The matchBeans list is what the grid shows, and each filter clears it and
 * refills it from Realm queries. The Realm instance stays open from onCreateView until
 * onDestroyView closes it.
 */
package com.sollenor.mimi.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sollenor.mimi.R;
import com.sollenor.mimi.adapter.MatchAdapter;
import com.sollenor.mimi.bean.HobbyBean;
import com.sollenor.mimi.bean.MatchBean;
import com.sollenor.mimi.utils.StringUtil;
import com.sollenor.mimi.utils.XCFlowLayout;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class MatchFragment extends Fragment {
    @BindView(R.id.myHobby)
    TextView myHobby;
    @BindView(R.id.btnOk)
    TextView btnOk;
    @BindView(R.id.llHobby)
    LinearLayout llHobby;
    @BindView(R.id.custom)
    TextView custom;
    @BindView(R.id.default_t)
    TextView defaultT;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.llAge)
    LinearLayout llAge;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the ButterKnife binding made in onCreateView, released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.hobby)
    TextView hobby;
    private boolean first=true;
    /**
     * Number of hobby tags currently selected, kept between 0 and 3 by the tag click handler and
     * matched to the select flags in hobbyBeans; btnOk refuses to query while it is 0.
     */
    private int chooseN = 0;
    private MatchAdapter matchAdapter;
    @BindView(R.id.xcFlowLayout)
    XCFlowLayout xcFlowLayout;
    /**
     * One entry per tag built in initHobby, in display order; btnOk reads their select flags to
     * decide which hobbies to query.
     */
    List<HobbyBean> hobbyBeans = new ArrayList<>();
    /**
     * The list handed to the adapter: after initData it holds the in-memory beans, and after a
     * filter it holds Realm query results.
     */
    List<MatchBean> matchBeans = new ArrayList<>();
    private Realm realm;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View match = getLayoutInflater().inflate(R.layout.fragment_match, null);
        unbinder = ButterKnife.bind(this, match);
        // Opened once per view and closed in onDestroyView; the click handlers' queries and
        // initData's writes rely on it being open in between.
        realm = Realm.getDefaultInstance();
        // initView creates matchAdapter, which initData uses at its end, so this order is
        // required.
        initView();
        initData();
        return match;
    }

    private void initData() {
        // Parallel arrays read by the same index i, so entry i of each array describes one
        // profile, and each array needs at least 31 entries for the loop below.
        int[] imgs = {R.drawable.mm1, R.drawable.mm2, R.drawable.mm3, R.drawable.mm4, R.drawable.mm5, R.drawable.mm6,
                R.drawable.mm7, R.drawable.mm8, R.drawable.mm9, R.drawable.mm10, R.drawable.mm11, R.drawable.mm12,
                R.drawable.mm13, R.drawable.mm14, R.drawable.mm15, R.drawable.mm16, R.drawable.mm17, R.drawable.mm18,
                R.drawable.mm19, R.drawable.mm20, R.drawable.mm21, R.drawable.mm22, R.drawable.mm23, R.drawable.mm24,
                R.drawable.mm25, R.drawable.mm26, R.drawable.mm27, R.drawable.mm28, R.drawable.mm29, R.drawable.mm30,
                R.drawable.mm31};
        String[] names = {"A-", "lily", "shank", "she’s", "S姐", "vivi", "白雪", "楚楚", "春夏", "大大梁", "姐姐",
                "九月", "芒果", "茉莉", "孟想", "木木", "南方姑娘", "七七", "乔小乔", "确认过眼神", "若溪", "小丑鱼",
                "小姐姐", "小苹果", "小尤", "欣欣", "雪儿", "厌世", "妖妖零", "英姐", "真诚"};
        String[] ages = {"23", "24", "25", "28", "26", "21", "26", "27", "29", "22", "28", "22", "24", "22", "25",
                "20", "19", "21", "26", "27", "22", "26", "21", "22", "28", "18", "32", "25", "27", "22", "27", };
        String[] heights = {"167cm", "164cm", "170cm", "168cm", "163cm", "158cm", "165cm", "172cm", "164cm", "161cm",
                "159cm", "160cm", "169cm", "166cm", "162cm", "168cm", "166cm", "167cm", "164cm", "170cm",
                "168cm", "163cm", "158cm", "165cm", "172cm", "164cm", "161cm", "159cm", "160cm", "169cm", "166cm",};
        String[] address = {"苏州", "深圳", "西安", "济南", "宁波", "上海", "哈尔滨", "上海", "深圳", "杭州", "海口",
                "长沙", "深圳", "北京", "苏州", "南京", "广州", "长春", "哈尔滨", "广州", "大连",
                "广西", "杭州", "广州", "无锡", "贵州", "柳州", "北京", "天津", "江西", "贵州",};
        String[] h1 = {"微博", "微博", "台球", "宠物", "露营", "游泳", "综艺", "徒步", "滑雪", "花艺", "音乐",
                "游泳", "微博", "花艺", "自拍", "音乐", "蹦极", "星座", "星座", "综艺", "电影", "淘宝", "TVB",
                "睡觉", "日剧", "时尚", "动漫", "游戏", "聚会", "明星", "偶像剧"};
        String[] h2 = {"美食", "摄影", "逛街", "微博", "瑜伽", "美术", "时尚", "美术", "爱情片", "淘宝", "宠物",
                "游戏", "自拍", "保龄球", "淘宝", "聚会", "聚会", "综艺", "宠物", "阅读", "健身", "宠物", "养生",
                "自拍", "电影", "美食", "韩剧", "电影", "逛街", "微博", "朋友圈"};
        // An empty entry leaves that profile with two hobbies; no tag is empty, so an empty h3
        // never matches a tag query.
        String[] h3 = {"自拍", "搞笑", "明星", "聚会", "健身", "健身", "旅行", "花艺", "瑜伽", "自拍", "逛街", "",
                "摄影", "淘宝", "睡觉", "", "音乐", "朋友圈", "瑜伽", "聚会", "", "美食", "搞笑", "综艺", "旅行",
                "", "韩剧", "美剧", "网球", "自拍", ""};
        String[] sign = {"趁年轻趁青春还早", "不要在犯错了好吗？", "举头望明月，低头...低头亲亲我...", "渣女了解一下",
                "我走了，你自己浪吧", "成为精致又好看的女生吧", "一起去吧", "喜喜喜喜喜喜喜喜欢卡通",
                "你不主动我们怎么会有故事", "你不主动我们怎么会有故事", "成长这一路就是懂得闭嘴努力知道低调谦逊学会强大自己",
                "妈妈说不能做不三不四的人，所以导致我现在很二", "请再努力一下，为了你想见的人，想做的事，想成为的自己",
                "跟谁舒服就跟谁在一起无论友情还是爱情", "孟想有梦想", "不求与人相比 但求超越自己", "人生绝不能轻易放弃梦想，因为奇迹每天都在上演。",
                "不经常上，随缘回复", "暖主", "与人为善、愿一片祥和",
                "太阳升起时你未曾离开 太阳落下时希望你依然还在", "孤独的过",
                "听说，遇到喜欢的人，都会笑起来", "还没有设置个性签名",
                "愿你所愿 终能实现 愿你所有快乐 无需假装 愿你此生尽兴 赤诚善良 愿你走出半生 归来仍是少年 愿你眼中总有光芒 活成你想要的模样",
                "在变美的路上一起不返", "你不主动我们怎么会有故事", "你不主动我们怎么会有故事",
                "我以为我的春天到了", "趁你现在还有时间", "期待与你相遇"};
        // Cleared so that a repeat call from the default button does not append a second copy of
        // every profile.
        matchBeans.clear();
        // All copies run in one write transaction, and the name lookup inside the loop runs within
        // it.
        realm.beginTransaction();
        // The count is fixed at 31 rather than taken from an array length.
        for (int i = 0; i < 31; i++) {
            MatchBean bean = new MatchBean();
            bean.setName(names[i]);
            bean.setAge(ages[i]);
            bean.setGender(0);
            bean.setH1(h1[i]);
            bean.setH2(h2[i]);
            bean.setH3(h3[i]);
            bean.setHeadImg(imgs[i]);
            bean.setHeight(heights[i]);
            bean.setLocation(address[i]);
            bean.setSign(sign[i]);
            matchBeans.add(bean);
            // Store each profile only once, identified by its name
            MatchBean bean1 = realm.where(MatchBean.class).equalTo("name", names[i]).findFirst();
            // A name already stored keeps its existing row untouched, so changed array values for
            // that name never reach Realm, while the grid still shows the new in-memory bean.
            if (bean1 == null) {
                realm.copyToRealm(bean);
            }
        }
        realm.commitTransaction();
        // The grid shows the freshly built beans, not the Realm rows, until a filter replaces them
        // with query results.
        matchAdapter.setData(matchBeans);
        matchAdapter.notifyDataSetChanged();

    }

    private void initView() {
        initHobby();
        // Two profile cards per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        matchAdapter = new MatchAdapter();
        recyclerView.setAdapter(matchAdapter);
    }

    private void initHobby() {
        // One params object is shared by every tag view; the margins are raw pixel values, not dp.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = 15;
        layoutParams.rightMargin = 15;
        layoutParams.topMargin = 15;
        layoutParams.bottomMargin = 15;
        // A view made again for the same fragment starts over with fresh tags.
        hobbyBeans.clear();
        chooseN = 0;
        String[] h = {"美食", "旅行", "游戏", "自拍", "音乐", "时尚", "聚会", "淘宝", "朋友圈", "新闻", "微博",
                "明星", "综艺", "搞笑", "星座", "宠物", "养生", "睡觉", "摄影", "阅读", "动漫", "逛街", "广场舞",
                "街舞", "徒步", "单车", "游泳", "健身", "足球", "篮球", "羽毛球", "网球", "瑜伽", "韩剧", "美剧",
                "日剧", "电影", "偶像剧", "爱情片", "动作片", "好莱坞", "TVB", "钓鱼", "登山", "滑雪", "蹦极",
                "跳伞", "露营", "武术", "美术", "台球", "保龄球", "乒乓球", "棋牌", "花艺", "写作"};
        // Every bean starts unselected, so each tag below takes the unselected colours and the
        // counter matches the empty selection.
        for (int i = 0; i < h.length; i++) {
            HobbyBean hobbyBean = new HobbyBean();
            hobbyBean.setHobby(h[i]);
            hobbyBean.setSelect(false);
            hobbyBeans.add(hobbyBean);
        }
        for (final HobbyBean hobbyBean : hobbyBeans) {
            final TextView textView = new TextView(getContext());
            if (hobbyBean.isSelect()) {
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setBackgroundResource(R.drawable.choose_text);
            } else {
                textView.setTextColor(getResources().getColor(R.color.black));
                textView.setBackgroundResource(R.drawable.no_choose_text);
            }
            textView.setText(hobbyBean.getHobby());
            // The listener captures this tag's bean and view, so toggling updates only that tag
            // while chooseN is shared across all of them.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hobbyBean.isSelect()) {
                        // The guard keeps chooseN from going below 0.
                        if (chooseN > 0) {
                            chooseN--;
                            hobbyBean.setSelect(false);
                            myHobby.setText("我的兴趣" + " (" + chooseN + "/3)");
                            textView.setTextColor(getResources().getColor(R.color.black));
                            textView.setBackgroundResource(R.drawable.no_choose_text);
                        }
                    } else {
                        // With three tags selected, a fourth tap only shows the limit toast;
                        // deselecting one first frees a slot.
                        if (chooseN < 3) {
                            chooseN++;
                            hobbyBean.setSelect(true);
                            myHobby.setText("我的兴趣" + " (" + chooseN + "/3)");
                            textView.setTextColor(getResources().getColor(R.color.white));
                            textView.setBackgroundResource(R.drawable.choose_text);
                        } else {
                            Toast.makeText(getContext(), "最多选择3个兴趣！", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
            xcFlowLayout.addView(textView, layoutParams);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound and Realm closed together, matching the bind and open in onCreateView.
        unbinder.unbind();
        realm.close();
    }

    @OnClick({R.id.btnOk, R.id.custom, R.id.default_t, R.id.hobby, R.id.age})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnOk:
                // Matching needs at least one selected tag; otherwise only a toast is shown and
                // the grid is left unchanged.
                if (chooseN == 0) {
                    Toast.makeText(getContext(), "请至少选择一项！", Toast.LENGTH_SHORT).show();
                } else {
                    matchBeans.clear();
                    // Each selected tag runs its own query matching h1, h2 or h3, and results are
                    // appended per tag; for example, selecting 微博 and 自拍 adds the first profile
                    // (h1 微博, h3 自拍) once for each tag.
                    for (HobbyBean hobbyBean : hobbyBeans) {
                        if (hobbyBean.isSelect()) {
                            RealmResults<MatchBean> all = realm
                                    .where(MatchBean.class).equalTo("h1", hobbyBean.getHobby()).or()
                                    .equalTo("h2", hobbyBean.getHobby()).or()
                                    .equalTo("h3", hobbyBean.getHobby()).findAll();
                            if (all != null && !all.isEmpty()) {
                                for (MatchBean matchBean : all) {
                                    matchBeans.add(matchBean);
                                }
                            }
                        }
                    }
                    matchAdapter.setData(matchBeans);
                    matchAdapter.notifyDataSetChanged();
                    // After a successful match, all filter panels collapse so the grid is in view.
                    llHobby.setVisibility(View.GONE);
                    xcFlowLayout.setVisibility(View.GONE);
                    llAge.setVisibility(View.GONE);
                }
                break;
            case R.id.custom:
                // The list is cleared as soon as the dialog opens, before any age is entered.
                matchBeans.clear();
                final EditText ageInput = new EditText(getContext());
                // Restricts the keyboard to digits, which suits the numeric age strings stored in
                // Realm.
                ageInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("年龄").setIcon(android.R.drawable.ic_dialog_info).setView(ageInput)
                        .setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A blank entry only shows a toast; the dialog still closes and the grid
                        // is not refreshed.
                        if (StringUtil.isBlank(ageInput.getText().toString())) {
                            Toast.makeText(getContext(), "请输入数字", Toast.LENGTH_SHORT).show();
                        } else {
                            // Ages are stored as strings, so matching is exact text equality: "25"
                            // finds the 25-year-olds, while "025" finds nobody.
                            RealmResults<MatchBean> all = realm
                                    .where(MatchBean.class).equalTo("age", ageInput.getText().toString()).findAll();
                            if (all != null && !all.isEmpty()) {
                                for (MatchBean matchBean : all) {
                                    matchBeans.add(matchBean);
                                }
                            }
                            matchAdapter.setData(matchBeans);
                            matchAdapter.notifyDataSetChanged();
                            llHobby.setVisibility(View.GONE);
                            xcFlowLayout.setVisibility(View.GONE);
                            llAge.setVisibility(View.GONE);
                        }
                    }
                });
                builder.show();
                break;
            case R.id.default_t:
                // Rebuilds the full unfiltered list; Realm rows that already exist are left as
                // they are by the name check.
                initData();
                llHobby.setVisibility(View.GONE);
                xcFlowLayout.setVisibility(View.GONE);
                llAge.setVisibility(View.GONE);
                break;
            case R.id.hobby:
                // The tag layout's visibility serves as the open or closed state: opening shows
                // the hobby panel, hides the age panel and highlights the hobby label, and a
                // second tap closes everything and resets both labels.
                if (xcFlowLayout.getVisibility()==View.GONE){
                    llHobby.setVisibility(View.VISIBLE);
                    xcFlowLayout.setVisibility(View.VISIBLE);
                    llAge.setVisibility(View.GONE);
                    hobby.setTextColor(getResources().getColor(R.color.st));
                    age.setTextColor(getResources().getColor(R.color.black));
                }else {
                    llHobby.setVisibility(View.GONE);
                    xcFlowLayout.setVisibility(View.GONE);
                    llAge.setVisibility(View.GONE);
                    hobby.setTextColor(getResources().getColor(R.color.black));
                    age.setTextColor(getResources().getColor(R.color.black));
                }

                break;
            case R.id.age:
                // Same toggle as the hobby case, keyed on the age panel's visibility, so at most
                // one of the two panels is open at a time.
                if (llAge.getVisibility()==View.GONE){
                    llHobby.setVisibility(View.GONE);
                    xcFlowLayout.setVisibility(View.GONE);
                    llAge.setVisibility(View.VISIBLE);
                    hobby.setTextColor(getResources().getColor(R.color.black));
                    age.setTextColor(getResources().getColor(R.color.st));
                }else {
                    llHobby.setVisibility(View.GONE);
                    xcFlowLayout.setVisibility(View.GONE);
                    llAge.setVisibility(View.GONE);
                    hobby.setTextColor(getResources().getColor(R.color.black));
                    age.setTextColor(getResources().getColor(R.color.black));
                }
                break;
        }
    }
}
