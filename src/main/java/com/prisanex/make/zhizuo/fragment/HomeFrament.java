package com.prisanex.make.zhizuo.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.util.AssetReader;
import com.prisanex.make.zhizuo.activity.ImgDetailActivity;
import com.prisanex.make.zhizuo.activity.ShareActivity;
import com.prisanex.make.zhizuo.ad.AdFragment;
import com.prisanex.make.zhizuo.adapter.WallPaperAdapter;
import com.prisanex.make.zhizuo.decoration.GridSpaceItemDecoration;
import com.prisanex.make.zhizuo.entity.BiZhiModel;

import java.util.List;

/**
 * Wallpaper tab that shows a three-column grid of wallpapers read from a bundled JSON asset.
 * Parsing runs on a worker thread, and the adapter update is posted back to the UI thread. Clicks
 * do not navigate at once: they record what was chosen in clickedPosition and selectedModel and
 * then call requestLazyLoad. onLazyLoad later posts openSelectedOrShare, which acts on that state
 * and then clears it.
 */
public class HomeFrament extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.iv_more)
    ImageView iv_more;
    @BindView(R.id.fl)
    FrameLayout fl;

    private WallPaperAdapter adapter;
    /**
     * -1 means no pending click. The more button stores 1, and an item click stores its own
     * position.
     */
    private int clickedPosition = -1;
    /**
     * Non-null only after an item click. It takes priority over clickedPosition in
     * openSelectedOrShare.
     */
    private BiZhiModel selectedModel;

    /**
     * An item click opens the detail screen with that model's url. A more-button click leaves
     * selectedModel null and opens the share screen, because clickedPosition is 1. An item click
     * at position 1 still opens the detail screen, since the model is checked first.
     */
    private void openSelectedOrShare() {
        if (this.selectedModel != null) {
            ImgDetailActivity.start(this.activity, this.selectedModel.getSmallUrl());
        } else if (this.clickedPosition == 1) {
            startActivity(new Intent(getContext(), ShareActivity.class));
        }

        // Reset both so that a later lazy load with no new click does nothing.
        this.selectedModel = null;
        this.clickedPosition = -1;
    }

    private void onMoreClicked(View view) {
        this.clickedPosition = 1;
        requestLazyLoad();
    }

    private void onItemClicked(BaseQuickAdapter baseAdapter, View view, int position) {
        this.clickedPosition = position;
        this.selectedModel = this.adapter.getItem(position);
        requestLazyLoad();
    }

    /**
     * Shows only the first nine models, and expects the parsed list to have at least that many,
     * since subList throws otherwise.
     */
    private void showWallpapers(List list) {
        this.adapter.setList(list.subList(0, 9));
    }



    /**
     * Runs on the thread created in startLoading, so asset reading and Gson parsing stay off the
     * UI thread. The anonymous TypeToken keeps the element type so that each entry becomes a
     * BiZhiModel.
     */
    private void loadWallpapers() {
        List models = new Gson().fromJson(AssetReader.readAssetText("蓝天.json"),
                new TypeToken<List<BiZhiModel>>() {
                }.getType());
        // A fragment detached meanwhile has no activity left, and nothing to show the list on.
        FragmentActivity activity = HomeFrament.this.getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> HomeFrament.this.showWallpapers(models));
        }
    }

    private void startLoading() {
        (new Thread(() -> HomeFrament.this.loadWallpapers())).start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        this.loadBannerAd(this.fl);
        this.topbar.setTitle("壁纸");
        this.iv_more.setOnClickListener(this::onMoreClicked);
        // Three columns, matching the span count passed to the spacing decoration, with 10dp gaps
        // each way.
        this.list1.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
        this.list1.addItemDecoration(
                new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(this.getContext(), 10), QMUIDisplayHelper.dp2px(this.getContext(), 10)));
        // Starts with no data. The list is filled only when the loading thread posts its result.
        this.adapter = new WallPaperAdapter(null);
        this.list1.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(HomeFrament.this::onItemClicked);
        // Called last, after the adapter exists, because the posted showWallpapers writes into it.
        this.startLoading();
    }

    @Override
    protected void onLazyLoad() {
        // Deferring through the view's queue runs openSelectedOrShare on the UI thread after the
        // current work has finished.
        this.list1.post(() -> HomeFrament.this.openSelectedOrShare());
    }
}
