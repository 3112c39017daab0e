/*
 * Shows a ring tab with a banner ad, a horizontal strip of meme categories and a one-column list
 * of rings. A tap on either list records the pick and calls showAd. The inherited ad flow then
 * calls openSelected, which opens either the category screen or the audio player and clears the
 * pick. clickPos and selectedRing carry the pick from the tap to that later call. Any media player
 * it holds is released on pause or when a stop event arrives.
 */
package com.prisanex.make.zhizuo.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.util.RingDatabase;
import com.prisanex.make.zhizuo.activity.BellsActivity;
import com.prisanex.make.zhizuo.activity.PlayerAudioActivity;
import com.prisanex.make.zhizuo.ad.AdFragment;
import com.prisanex.make.zhizuo.adapter.Tab3Adapter1;
import com.prisanex.make.zhizuo.adapter.Tab3Adapter2;
import com.prisanex.make.zhizuo.entity.MemeModel;
import com.prisanex.make.zhizuo.entity.RingModel;
import com.prisanex.make.zhizuo.entity.StopAudioEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Tab3Fragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.fl)
    FrameLayout fl;


    private MediaPlayer mediaPlayer = null;
    private Tab3Adapter1 ringAdapter;
    private Tab3Adapter2 memeAdapter;
    private RingModel selectedRing;
    /**
     * -1 means no category is picked. openSelected checks this before selectedRing, so a category
     * pick wins when both are set.
     */
    private int clickPos = -1;
    private int memePosition;
    private int ringPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        loadBannerAd(fl);
        topBar.setTitle("铃声");

        list1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        memeAdapter = new Tab3Adapter2(MemeModel.getCategoryImages());
        list1.setAdapter(memeAdapter);
        memeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                memePosition = -1;
                ringPosition = -1;
                // For example, tapping the fourth category stores 3, and that value reaches
                // BellsActivity as the "clickPos" extra.
                clickPos = i;
                showAd();
            }
        });


        list.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        ringAdapter = new Tab3Adapter1();
        ringAdapter.setOnItemClickListener((adapter, view, i) -> onRingClick(adapter, view, i));
        list.setAdapter(ringAdapter);

        // subList(0,20) needs at least 20 results from the query or it throws
        // IndexOutOfBoundsException. The list shows only the first 20.
        ringAdapter.setList(RingDatabase.queryRings("抖音").subList(0,20));

    }

    private void onRingClick(BaseQuickAdapter adapter, View view, int i) {
        selectedRing = ringAdapter.getItem(i);
        showAd();
    }

    // Opens the picked category or ring once the ad step is done, then clears the selection.
    @Override
    protected void openSelected() {
        // Posting to the top bar queues the launch on the main thread's message queue, so it runs
        // on the UI thread after the current work.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                Intent intent;
                if (clickPos != -1) {
                    intent = new Intent(getContext(), BellsActivity.class);
                    intent.putExtra("clickPos", clickPos);
                    startActivity(intent);
                } else if (selectedRing != null) {
                    intent = new Intent(context, PlayerAudioActivity.class);
                    intent.putExtra("title", selectedRing.title);
                    intent.putExtra("path", selectedRing.url);
                    intent.putExtra("img", selectedRing.img);
                    startActivity(intent);
                }
                // Both are cleared after every run, so the next ad completion opens nothing unless
                // a new tap sets them again.
                selectedRing = null;
                clickPos = -1;
            }
        });
    }



    /**
     * MAIN thread mode delivers the event on the UI thread, the same thread on which onPause
     * releases the player.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopEvent(StopAudioEvent event) {
        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        releasePlayer();
    }

    private void releasePlayer() {
        // The null check makes repeated calls harmless. Nulling the field afterwards keeps a
        // released player from being stopped again.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
