/*
 * Plays audio from an intent-supplied path, with a seek bar, a play/pause button, a cover image
 * and a download action in the top bar. initView reads the extras, builds the top bar, calls
 * setupListeners and then startPlayback. startPlayback creates the MediaPlayer, prepares it
 * asynchronously and starts a 50 ms ticker whose messages the main-thread handler turns into seek
 * bar and elapsed-time updates. The seeking flag is shared between the seek bar listener and that
 * handler. onDestroy stops the ticker and releases the player.
 */
package com.prisanex.make.zhizuo.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.quexin.pickmedialib.util.MediaUtils;
import com.quexin.pickmedialib.util.permission.PermissionUtil;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.ad.AdActivity;
import com.prisanex.make.zhizuo.util.DownloadListener;
import com.prisanex.make.zhizuo.util.Downloader;

import java.util.HashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PlayerAudioActivity extends AdActivity {

    private String title = "";
    private String imageUrl = "";
    private String path = "";
    private MediaPlayer mediaPlayer;
    /**
     * True from the start to the end of a user drag on the seek bar; while it is set the handler
     * skips its update so the thumb stays under the finger.
     */
    private boolean seeking;
    private ScheduledThreadPoolExecutor progressExecutor;
    /**
     * Bound to the main looper, so the ticker's pool threads never touch views directly; each
     * empty message copies the player's current position in milliseconds into the seek bar and the
     * elapsed-time label.
     */
    private Handler progressHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (mediaPlayer == null) {
                return false;
            }
            if (seeking)
                return false;
            int duration = 0;
            if (mediaPlayer != null) {
                duration = mediaPlayer.getCurrentPosition();
            }
            ((SeekBar) getCachedView(R.id.sb_idiom)).setProgress(duration);
            ((TextView) getCachedView(R.id.tv_time1)).setText(MediaUtils.Companion.formatTime(duration));
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player_audio;
    }

    @Override
    protected void initView() {
        // String.valueOf turns a missing extra into the text "null" rather than a null reference,
        // so title and path are never null.
        title = String.valueOf(getIntent().getStringExtra("title"));
        path = String.valueOf(getIntent().getStringExtra("path"));

        QMUITopBarLayout topBar = (QMUITopBarLayout) getCachedView(R.id.topBar);
        topBar.setTitle(title);
        showBannerAd((FrameLayout) getCachedView(R.id.banner_view), (FrameLayout) getCachedView(R.id.banner_container));
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        // This loading dialog is closed either in onPrepared or in showLoadFailure.
        qmuiBeginLoading("加载中");
        topBar.addRightTextButton("下载", R.id.topbar_download).setOnClickListener(view -> {
            // The download starts only after the storage permission is granted; on denial the
            // interface's default onDenied handling is used.
            PermissionUtil.checkPermission(mActivity, "用于保存下载铃声", new PermissionUtil.OnPermissionListener() {
                @Override
                public void onDenied() {
                    PermissionUtil.OnPermissionListener.DefaultImpls.onDenied(this);
                }

                @Override
                public void onGranted() {
                    Downloader.Companion.downloadMusic(mActivity, path, title, new DownloadListener() {
                        @Override
                        public void onSuccess(String targetPath) {
                            // The saved file is scanned so media apps can see it, then a dialog
                            // shows its path; the dialog's single button dismisses it through the
                            // shared listener.
                            MediaUtils.scanFile(mActivity, targetPath);

                            QMUIDialog.MessageDialogBuilder qmuiDialogBuilder = new QMUIDialog.MessageDialogBuilder(mActivity);
                            qmuiDialogBuilder.setTitle("提示：");
                            qmuiDialogBuilder.setMessage("保存路径：" + targetPath);
                            qmuiDialogBuilder.addAction("确定", DismissDialogListener.INSTANCE);
                            qmuiDialogBuilder.show();
                        }

                        @Override
                        public void onError() {
                            qmuiEndLoading();
                        }
                    });
                }
            }, "android.permission.MANAGE_EXTERNAL_STORAGE");
        });

        setupListeners();
        startPlayback();
    }

    private void setupListeners() {
        // SeekBar listener → media seek on release
        ((SeekBar) getCachedView(R.id.sb_idiom)).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seeking = false;
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(((SeekBar) getCachedView(R.id.sb_idiom)).getProgress());
                }
                ((TextView) getCachedView(R.id.tv_time1)).setText(MediaUtils.Companion.formatTime(((SeekBar) getCachedView(R.id.sb_idiom)).getProgress()));
            }
        });

        // Play / Pause
        getCachedView(R.id.btn_action).setOnClickListener(view -> {
            // The icon shows the state just entered: the pause icon while playing, the play icon
            // while paused. A null player counts as not playing.
            if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                ((QMUIAlphaImageButton) getCachedView(R.id.btn_action)).setImageResource(R.mipmap.ic_pause);
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            } else {
                ((QMUIAlphaImageButton) getCachedView(R.id.btn_action)).setImageResource(R.mipmap.ic_play);
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            }
        });
    }

    private void startPlayback() {
        imageUrl = String.valueOf(getIntent().getStringExtra("img"));
        if (imageUrl != null && imageUrl.length() != 0) {
            Glide.with(mActivity).load(imageUrl).placeholder(R.mipmap.pic_default).into((QMUIRadiusImageView2) getCachedView(R.id.iv_img));
        }

        // Any earlier player is stopped and dropped before a new one is created.
        if (null != mediaPlayer) {
            if (null != mediaPlayer) {
                mediaPlayer.stop();
            }
            mediaPlayer = null;
        }
        // The ticker pool has two core threads; it is created before the player so that the
        // scheduling below has an executor even if preparation fails later.
        progressExecutor = new ScheduledThreadPoolExecutor(2);
        mediaPlayer = new MediaPlayer();
        try {
            if (mediaPlayer != null) {
                mediaPlayer.setDataSource(path);
            }
            if (mediaPlayer != null) {
                // prepareAsync returns at once. The prepared and error callbacks are posted to
                // this main thread, so they cannot run before this method finishes attaching the
                // listeners below.
                mediaPlayer.prepareAsync();
            }
            if (mediaPlayer != null) {
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    public final void onPrepared(MediaPlayer it) {
                        qmuiEndLoading();

                        // The duration is in milliseconds; for example, 185000 becomes the seek
                        // bar max and is formatted for the total-time label.
                        int duration = it.getDuration();

                        ((SeekBar) getCachedView(R.id.sb_idiom)).setMax(duration);
                        ((TextView) getCachedView(R.id.tv_time2)).setText(MediaUtils.Companion.formatTime(duration));

                        ((QMUIAlphaImageButton) getCachedView(R.id.btn_action)).setImageResource(R.mipmap.ic_pause);

                        it.start();
                    }
                });
            }
            if (mediaPlayer != null) {
                // A source that cannot be fetched or decoded never reaches onPrepared.
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                        showLoadFailure();
                        // Returning true marks the error as handled, so MediaPlayer does not go on
                        // to call the completion listener.
                        return true;
                    }
                });
            }
            if (mediaPlayer != null) {
                // At the end of the track the icon reverts to play; a later tap calls start, which
                // replays from the beginning.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public final void onCompletion(MediaPlayer mediaPlayer) {
                        ((QMUIAlphaImageButton) getCachedView(R.id.btn_action)).setImageResource(R.mipmap.ic_play);
                    }
                });
            }

            // No initial delay and a 50 ms period give about 20 updates per second; ticks continue
            // until shutdownNow in onDestroy.
            progressExecutor.scheduleAtFixedRate(new Runnable() {
                public final void run() {
                    progressHandler.sendEmptyMessage(0);
                }
            }, 0, 50L, TimeUnit.MILLISECONDS);
        } catch (Exception exception) {
            showLoadFailure();
        }
    }

    /**
     * Used both by the catch block and by the asynchronous error listener: it closes the loading
     * dialog, resets the button to play and shows a toast.
     */
    private void showLoadFailure() {
        qmuiEndLoading();
        ((QMUIAlphaImageButton) getCachedView(R.id.btn_action)).setImageResource(R.mipmap.ic_play);
        Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ticker is shut down before the player is cleared. Messages already queued run later
        // on this same thread and find mediaPlayer null, so they return early.
        if (progressExecutor != null) {
            progressExecutor.shutdownNow();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    /**
     * Raw map from boxed view id to View, created on first use.
     */
    private HashMap viewCache;

    /**
     * Each id is looked up with findViewById once and then served from the map; a null result is
     * stored but is looked up again on the next call.
     */
    public View getCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }


}
