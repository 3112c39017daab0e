/*
 * Shows wallpapers as a three-column grid with a banner ad underneath. The list is parsed from a
 * JSON asset on a background thread and then handed to the adapter on the UI thread. Tapping an
 * item opens ImgDetailActivity with that item's small image URL.
 */
package com.prisanex.make.zhizuo.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.ad.AdActivity;
import com.prisanex.make.zhizuo.adapter.WallPaperAdapter;
import com.prisanex.make.zhizuo.decoration.GridSpaceItemDecoration;
import com.prisanex.make.zhizuo.entity.BiZhiModel;
import com.prisanex.make.zhizuo.util.AssetReader;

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
        return R.layout.activity_share;
    }

    @Override
    protected void initView() {
        topBar.addLeftImageButton(R.mipmap.ic_back, R.id.topbar_back).setOnClickListener(v -> onBackClick(v));
        list1.setLayoutManager(new GridLayoutManager(mActivity, 3));
        // The column count of 3 matches the grid span, and the spacing is 10 dp both horizontally
        // and vertically.
        list1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mActivity, 10), QMUIDisplayHelper.dp2px(mActivity, 10)));

        topBar.setTitle("更多");

        // The adapter starts without data and is filled once loadWallpapers finishes.
        adapter = new WallPaperAdapter(null);
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
        loadWallpapers();
        showBannerAd(bannerView, findViewById(R.id.banner_container));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The position indexes the adapter's current list, which holds the 21 items set in
        // loadWallpapers.
        ImgDetailActivity.start(mContext, adapter.getItem(position).getSmallUrl());
    }

    private void loadWallpapers() {
        // JSON parsing runs off the main thread; the result is passed to runOnUiThread because the
        // adapter may only be changed on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 解析壁纸列表 JSON
                Gson gson = new Gson();
                List<BiZhiModel> list = gson.fromJson(
                        AssetReader.readAssetText("蓝天.json"),
                        new TypeToken<List<BiZhiModel>>() {
                        }.getType()
                );

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the first 21 entries are shown (indices 0 to 20), which is seven
                        // full rows of three; the parsed list must hold at least 21 items.
                        adapter.setList(list.subList(0, 21));
                    }
                });
            }
        }).start();
    }
}
