/*
 * Shows one wallpaper image full screen and lets the user save it. start puts the image location
 * in the "img" extra; initViews reads it back, loads it into rvImage with Glide and wires the back
 * and download buttons. Saving first asks for the storage-write permission through
 * PermissionHelper. Only once that is granted does Downloader fetch the same imagePath, after
 * which the saved file is passed to the gallery refresh.
 */
package com.prisanex.make.zhizuo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.quexin.pickmedialib.util.MediaUtils;
import com.quexin.pickmedialib.util.permission.PermissionHelper;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.util.DownloadListener;
import com.prisanex.make.zhizuo.util.Downloader;
import com.prisanex.make.zhizuo.ad.AdActivity;

import java.util.ArrayList;
import java.util.List;

public class ImgDetailActivity extends AdActivity {

    @BindView(R.id.rv_image)
    ImageView rvImage;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_download)
    QMUIAlphaImageButton ivDownload;
    private String imagePath;
    private final List<Bitmap> bitmapList = new ArrayList<>();

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Using this entry point keeps the "img" extra key the same as the one initViews reads.
     */
    public static void start(Context context, String imagePath) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("img", imagePath);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_detail;
    }

    @Override
    protected void initViews() {
        showBannerAd(findViewById(R.id.banner_view), findViewById(R.id.banner_container));
        back.setOnClickListener(this::onBackClick);
        Intent intent = getIntent();
        imagePath = intent.getStringExtra("img");


        // The placeholder shows until Glide finishes; load(String) accepts either a URL or a local
        // file path.
        com.bumptech.glide.Glide.with(context)
                .load(imagePath)
                .placeholder(R.mipmap.placeholder_detail)
                .into(rvImage);

        ivDownload.setOnClickListener(this::onDownloadClick);
    }

    private void onDownloadClick(View view) {
        // A denied request does nothing, since onDenied is empty: no download and no message.
        PermissionHelper.requestPermissions(activity, "保存壁纸", new PermissionHelper.Callback() {
            @Override
            public void onDenied() {
            }

            @Override
            public void onGranted() {
                // Uses the imagePath field read in initViews, so the file saved comes from the
                // same string as the image shown.
                Downloader.Companion.downloadImage(ImgDetailActivity.this.activity, imagePath, new DownloadListener() {
                    @Override
                    public void onSuccess(String fileName) {
                        hideLoading();
                        // Scanning the new file makes it appear in gallery apps without waiting
                        // for a full media rescan.
                        MediaUtils.refreshGallery(activity, fileName);
                        Toast.makeText(context, "下载成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError() {
                        // A failure only hides the loading indicator; the user gets no message.
                        hideLoading();
                    }
                });
            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

}
