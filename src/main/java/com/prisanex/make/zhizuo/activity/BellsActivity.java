/*
 * Lists the ringtones of one category and opens a player for the one tapped. The caller passes a
 * "clickPos" int extra, which initViews maps to a category name. loadCategory then fetches that
 * category from RingDatabase and shows a slice of it in the adapter. A tap sends the ring's title,
 * url and image to PlayerAudioActivity. stopPlayback releases the mediaPlayer field and is reached
 * both from onPause and from a StopAudioEvent.
 */
package com.prisanex.make.zhizuo.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.util.RingDatabase;
import com.prisanex.make.zhizuo.ad.AdActivity;
import com.prisanex.make.zhizuo.adapter.Tab3Adapter1;
import com.prisanex.make.zhizuo.entity.RingModel;
import com.prisanex.make.zhizuo.entity.StopAudioEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BellsActivity extends AdActivity {

    @BindView(R.id.list1)
    RecyclerView list;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.banner_view)
    FrameLayout bannerView;
    private Tab3Adapter1 adapter;

    private String category;

    private MediaPlayer mediaPlayer = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("专辑铃声");
        topBar.addLeftImageButton(R.mipmap.ic_back, R.id.topbar_back).setOnClickListener(this::onBackClick);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new Tab3Adapter1();
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
        Intent intent = getIntent();

        // A missing extra defaults to 0, the first category; values outside 0 to 3 match no case
        // and leave category null.
        int clickPos = intent.getIntExtra("clickPos", 0);
        switch (clickPos){
            case 0:
                category = "抖音";
                break;
            case 1:
                category = "怀旧";
                break;
            case 2:
                category = "古风";
                break;
            case 3:
                category = "外文";
                break;
        }
        loadCategory(category);
        showBannerAd(bannerView, findViewById(R.id.banner_container));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The parameter shadows the field, so this.adapter is used to reach the typed Tab3Adapter1 and
     * get a RingModel back.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RingModel ringModel = this.adapter.getItem(position);
        Intent intent = new Intent(context, PlayerAudioActivity.class);
        intent.putExtra("title", ringModel.title);
        // The ring's url travels under the key "path", not "url".
        intent.putExtra("path", ringModel.url);
        intent.putExtra("img", ringModel.img);
        startActivity(intent);
    }

    private void loadCategory(String category) {
        // subList's end is exclusive, so this shows items 20 through 39, twenty rings; the query
        // must return at least 40 rings or subList throws IndexOutOfBoundsException.
        adapter.setList(RingDatabase.queryRings(category).subList(20, 40));
    }

    //退出时，停止播放，释放player
    @Override
    public void onPause() {
        super.onPause();
        stopPlayback();
    }

    private void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Nulling after release stops a second call, from onPause followed by an event or the
            // reverse, from touching a released player.
            mediaPlayer = null;
        }
    }

    /**
     * ThreadMode.MAIN makes EventBus call this on the main thread, the same thread that runs
     * onPause, so the two callers of stopPlayback do not overlap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopEvent(StopAudioEvent stopAudioEvent) {
        stopPlayback();
    }
}
