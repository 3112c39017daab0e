/*
 * Wallpaper-editing tab: tapping the make button opens a media picker for exactly one picture, and
 * a single successful pick opens the picture editor with its path. The tap only sets pendingAction
 * and calls requestLazyLoad, and onLazyLoad later posts the launch and resets the flag. The picker
 * launcher is registered in onAttach, so it exists before any tap can use it.
 */
package com.prisanex.make.zhizuo.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.entity.PickerMediaParameter;
import com.prisanex.make.zhizuo.entity.PickerMediaResutl;
import com.prisanex.make.zhizuo.view.PickerMediaContract;
import com.prisanex.make.zhizuo.activity.picture.edit.PictureEditActivity;
import com.prisanex.make.zhizuo.ad.AdFragment;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topbar;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.iv_make)
    ImageView iv_make;
    private ActivityResultLauncher<PickerMediaParameter> mediaPickerLauncher;
    /**
     * -1 means nothing is pending, and 1 means the make button asked for the picker.
     */
    private int pendingAction = -1;

    private Intent editIntent;

    private void onMediaPicked(PickerMediaResutl result) {
        // Anything but a successful pick of exactly one item is ignored. The first path is passed
        // under the "path" extra.
        if (result.isSuccess() && result.getCount() == 1) {
            editIntent = new Intent(getContext(), PictureEditActivity.class);
            editIntent.putExtra("path", result.getFirstPath());
            startActivity(editIntent);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        this.loadBannerAd(this.fl);
        this.topbar.setTitle("壁纸 DIY");
        this.iv_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tab2Frament.this.pendingAction = 1;
                Tab2Frament.this.requestLazyLoad();
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        this.topbar.post(new Runnable() {
            @Override
            public void run() {
                // Launches only when the make button set the flag. Picture mode with min and max
                // both 1 allows exactly one image.
                if (1 == Tab2Frament.this.pendingAction) {
                    PickerMediaParameter config = new PickerMediaParameter();
                    config.picture();
                    config.max(1);
                    config.min(1);
                    mediaPickerLauncher.launch(config);
                }

                // Reset even when nothing was launched, so a repeated lazy load does not open the
                // picker again.
                Tab2Frament.this.pendingAction = -1;
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registering here, before the fragment is created, meets the AndroidX rule that result
        // launchers be registered before creation; registering later would throw.
        this.mediaPickerLauncher = this.registerForActivityResult(new PickerMediaContract(),
                result -> onMediaPicked(result));
    }
}
