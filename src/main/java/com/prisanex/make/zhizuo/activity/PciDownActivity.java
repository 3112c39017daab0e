/*
 * Ad-backed screen that shows one image passed in as a resource ID, with a banner ad and a
 * download button. Download only calls showAd from the base class. The saveImage override captures
 * what the image view draws, writes it to the pictures folder after storage permission is granted,
 * then closes the screen.
 */
package com.prisanex.make.zhizuo.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.BitmapUtils;
import com.quexin.pickmedialib.util.MediaUtils;
import com.quexin.pickmedialib.util.permission.PermissionUtils;
import com.prisanex.make.zhizuo.App;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.ad.AdActivity;

public class PciDownActivity extends AdActivity {
    @BindView(R.id.img)
    QMUIRadiusImageView2 img;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pci_down;
    }

    @Override
    protected void initView() {
        topbar.setTitle("表情包");
        topbar.addLeftBackImageButton().setOnClickListener(this::onTopBarBack);
        // The "path" extra carries a drawable resource ID, not a file path; without it the screen
        // shows R.mipmap.pic_default.
        int idTag = getIntent().getIntExtra("path", R.mipmap.pic_default);
        img.setImageResource(idTag);
        showBanner(bannerView, findViewById(R.id.constraintLayout));
    }

    @Override
    protected void saveImage() {
        // The base behavior runs first, and the permission request and save follow it.
        super.saveImage();

        // If permission is denied, nothing is saved and the screen stays open.
        PermissionUtils.request(activity, "用于保存下载图片", new PermissionUtils.Callback(){
            @Override
            public void onDenied() {
            }


            @Override
            public void onGranted() {

                 // Saves the view's rendered pixels at their on-screen size rather than the source
                 // resource.
                 Bitmap bitmap = captureViewBitmap(img);
                String filePath = BitmapUtils.saveBitmap(activity, bitmap, App.getInstance().getPicturesDir());
                // Scanning registers the new file with the media store so gallery apps can list
                // it; after the toast the screen finishes.
                MediaUtils.scanFile(activity, filePath);
                Toast.makeText(activity, "下载成功", Toast.LENGTH_LONG).show();
                finish();

            }

        },
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                );
    }

    @OnClick(R.id.download)
    public void onClick() {
        showAd();
    }

    private void onTopBarBack(View view) {
        finish();
    }

    private Bitmap captureViewBitmap(View view) {
        view.clearFocus();
        view.setPressed(false);
        // The view's cache flag and background color are saved so they can be put back after the
        // capture.
        boolean willNotCache = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);
        int color = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        // A cache built with a different background color is dropped, so the rebuild uses the
        // transparent background just set.
        if (color != Color.TRANSPARENT) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {
            return null;
        }
        // A copy is taken because the cache bitmap is released by destroyDrawingCache on the next
        // line.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);
        return bitmap;
    }
}
