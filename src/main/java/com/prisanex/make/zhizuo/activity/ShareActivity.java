package com.prisanex.make.zhizuo.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.a.f_2;
import b.b.a.z.a;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.g.e_2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.ad.AdActivity;
import com.prisanex.make.zhizuo.adapter.WallPaperAdapter;
import com.prisanex.make.zhizuo.decoration.GridSpaceItemDecoration;
import com.prisanex.make.zhizuo.entity.BiZhiModel;
import com.prisanex.make.zhizuo.util.JsonUtils;

import java.util.List;

public class ShareActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list1)
    RecyclerView list1;

    @BindView(R.id.banner_view)
    FrameLayout bannerView;

    private WallPaperAdapter adapter;

    @Override
    protected int getLayoutId() {
        return 2131427380;
    }

    @Override
    protected void initView() {
        topBar.k(2131558401, 2131231532).setOnClickListener(v -> onBackClick(v));
        list1.setLayoutManager(new GridLayoutManager(mActivity, 3));
        list1.addItemDecoration(new GridSpaceItemDecoration(3, e_2.a(mActivity, 10), e_2.a(mActivity, 10)));

        topBar.o("更多");

        adapter = new WallPaperAdapter(null);
        list1.setAdapter(adapter);
        adapter.W((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
        loadWallpapers();
        showBannerAd(bannerView, findViewById(R.id.banner_container));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ImgDetailActivity.start(mContext, adapter.getItem(position).getSmallUrl());
    }

    private void loadWallpapers() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 解析壁纸列表 JSON
                f_2 gson = new f_2();
                List<BiZhiModel> list = (List<BiZhiModel>) gson.i(
                        JsonUtils.getJson("蓝天.json"),
                        new a<List<BiZhiModel>>() {
                        }.e()
                );

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.S(list.subList(0, 21));
                    }
                });
            }
        }).start();
    }
}
