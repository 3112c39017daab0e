/*
 * Hosts a picture editing session: it loads the image at the path extra as entry 0 of the shared
 * history ThisUtils.PICTURE_EDIT and shows the entry at currentStep. Each editor screen is
 * launched with currentStep, cuts the history after that index, appends its result and returns
 * RESULT_OK, after which this screen jumps to the new last entry. Undo and redo only move
 * currentStep inside the list. Saving scales the current entry back to the source file's size and
 * writes it off the main thread, either ending the session or, in splicing mode, returning the
 * saved file path to the caller.
 */
package com.prisanex.make.zhizuo.activity.picture.edit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.muzhi.camerasdk.library.utils.PhotoUtils;
import com.quexin.pickmedialib.ImageUtils;
import com.prisanex.make.zhizuo.App;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.ad.AdActivity;
import com.prisanex.make.zhizuo.util.ThisUtils;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

/**
 * 图片编辑
 */
public final class PictureEditActivity extends AdActivity {

    // 当前图片的路径
    private String imagePath;
    // 当前展示的是第几个图片
    private int currentStep;

    // ----------------------------------------------------------------------------
    // UTILS

    // 将当前步骤的图片缩放回原图尺寸
    private Bitmap createScaledBitmap() {
        Bitmap bitmap = ThisUtils.PICTURE_EDIT.get(currentStep);
        // Index 0 is used as the width and index 1 as the height of the file at imagePath, so
        // imagePath must already be set.
        int[] screenSize = ImageUtils.getImageSize(imagePath);
        Matrix matrix = new Matrix();
        // Each axis is scaled by source size over entry size. For example, a 540x960 entry of a
        // 1080x1920 file gets factors 2 and 2, so the bitmap created below is 1080x1920.
        matrix.postScale(
                (float) screenSize[0] / bitmap.getWidth(),
                (float) screenSize[1] / bitmap.getHeight());
        return Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);
    }

    private void saveAndExit() {
        // Step 0 is the picture exactly as loaded, so nothing is written, though the history is
        // still cleared and the screen closes.
        if (currentStep != 0) {
            showLoading("");
            // Scaling and writing the file run on a worker thread; hiding the dialog, the toast
            // and finish are posted back through runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = createScaledBitmap();
                    ImageUtils.saveBitmap(
                            PictureEditActivity.this, bitmap, App.getInstance().getPicturesDir());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            Toast.makeText(PictureEditActivity.this, "保存成功！", Toast.LENGTH_SHORT).show();
                            ThisUtils.PICTURE_EDIT.clear();
                            finish();
                        }
                    });
                }
            }).start();
        } else {
            Toast.makeText(this, "没有做任何改变，无需保存！", Toast.LENGTH_SHORT).show();
            ThisUtils.PICTURE_EDIT.clear();
            finish();
        }
    }

    /**
     * Used in splicing mode. It saves the current entry even at step 0, returns the saved path
     * with RESULT_OK and leaves the history in place.
     */
    private void saveAndReturnPath() {
        showLoading("");
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = createScaledBitmap();
                final String savedPath = ImageUtils.saveBitmap(
                        PictureEditActivity.this, bitmap, App.getInstance().getPicturesDir());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // Using getIntent() as the result data means the caller gets back its own
                        // extras plus the new path.
                        getIntent().putExtra("path", savedPath);
                        setResult(RESULT_OK, getIntent());
                        finish();
                    }
                });
            }
        }).start();
    }

    // 按住时隐藏编辑后的图片，松开时恢复显示
    @SuppressLint("ClickableViewAccessibility")
    private void setupPreviewToggle() {
        // The edited view is hidden while the compare button is held and shown again on release.
        findCachedView(R.id.ib_picture_edit_compare).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        findCachedView(R.id.iv_picture_edit).setVisibility(View.GONE);
                        break;
                    case MotionEvent.ACTION_UP:
                        findCachedView(R.id.iv_picture_edit).setVisibility(View.VISIBLE);
                        break;
                    default:
                }
                // Returning true consumes ACTION_DOWN, which keeps the matching ACTION_UP coming
                // to this listener.
                return true;
            }
        });
    }


    // Registered once, before the activity starts, as androidx requires.
    private final ActivityResultLauncher<Intent> editorLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The editor's output is always the last entry, so the view jumps there.
                if (result.getResultCode() == RESULT_OK && !ThisUtils.PICTURE_EDIT.isEmpty()) {
                    currentStep = (ThisUtils.PICTURE_EDIT.size() - 1);
                    ((ImageView) findCachedView(R.id.iv_picture_edit)).setImageBitmap(ThisUtils.PICTURE_EDIT.get(currentStep));
                }
            }
        });

    /**
     * The editor reads this index both to pick its base picture and to know where to cut the
     * history.
     */
    private final void launchEditor(Class<?> editorClass) {
        Intent intent = new Intent(this, editorClass);
        intent.putExtra("currentStep", currentStep);
        editorLauncher.launch(intent);
    }


    /**
     * The index only moves back and the view is redrawn. Later entries stay until an editor
     * confirm cuts them, so redo can return to them.
     */
    private final void stepBack() {
        if (currentStep > 0) {
            --currentStep;
            ((ImageView) findCachedView(R.id.iv_picture_edit)).setImageBitmap(ThisUtils.PICTURE_EDIT.get(this.currentStep));
        }
    }


    private final void stepForward() {
        // The list stays empty until the loading thread adds step 0, so redo does nothing before
        // then.
        if (ThisUtils.PICTURE_EDIT.isEmpty()) {
            return;
        }
        if (currentStep < (ThisUtils.PICTURE_EDIT.size() - 1)) {
            ++currentStep;
            ((ImageView) findCachedView(R.id.iv_picture_edit)).setImageBitmap(ThisUtils.PICTURE_EDIT.get(currentStep));
        }
    }
    // ----------------------------------------------------------------------------
    // 生命周期 Activity LIFECYCLE

    @Override
    protected boolean shouldShowAd() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_edit;
    }

    @Override
    protected void initViews() {
        // A missing or empty path closes the screen at once.
        String path = getIntent().getStringExtra("path");
        if (path != null && !(path.length() == 0)) {
            imagePath = path;
            // Clearing first makes the decoded picture index 0, which matches the initial
            // currentStep of 0.
            ThisUtils.PICTURE_EDIT.clear();
            showLoading("");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Decoding runs on a worker thread; the same step 0 bitmap is then shown in
                    // both the edited view and the original view.
                    ThisUtils.PICTURE_EDIT.addLast(PhotoUtils.getBitmap(getImagePath(PictureEditActivity.this)));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            ((ImageView) findCachedView(R.id.iv_picture_edit)).setImageBitmap(ThisUtils.PICTURE_EDIT.getLast());
                            ((ImageView) findCachedView(R.id.iv_picture_edit_original)).setImageBitmap(ThisUtils.PICTURE_EDIT.getLast());
                            // Types 1 to 3 open the matching editor once step 0 is there, as if
                            // its button had been tapped; not when splicing. Any other value just
                            // shows the picture.
                            if (!getIntent().getBooleanExtra("isSplicing", false)) {
                                switch (getIntent().getIntExtra("type", 0)) {
                                    case 1:
                                        findCachedView(R.id.ib_picture_edit_graffiti).callOnClick();
                                        break;
                                    case 2:
                                        findCachedView(R.id.ib_picture_edit_written).callOnClick();
                                        break;
                                    case 3:
                                        findCachedView(R.id.ib_picture_edit_background).callOnClick();
                                }
                            }
                        }
                    });
                }
            }).start();
            // This runs while loading may still be in progress. Splicing mode shows a confirm text
            // that returns the saved path, and the normal save button stays hidden.
            if (getIntent().getBooleanExtra("isSplicing", false)) {
                findCachedView(R.id.tv_picture_edit_sure).setVisibility(View.VISIBLE);
                findCachedView(R.id.tv_picture_edit_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        saveAndReturnPath();
                    }
                });
            } else {
                findCachedView(R.id.ib_picture_edit_save).setVisibility(View.VISIBLE);
            }
            setupPreviewToggle();
            showBannerAds((FrameLayout) findCachedView(R.id.ad_container_1), (FrameLayout) findCachedView(R.id.ad_container_2));
        } else {
            finish();
        }
    }

    @Override
    protected void onAdStepDone() {
        super.onAdStepDone();
        findCachedView(R.id.ib_picture_edit_back).post(new Runnable() {
            @Override
            public void run() {
                saveAndFinish(PictureEditActivity.this);
            }
        });
    }

    private HashMap viewCache;

    /**
     * The same lazy per-id cache as in the editor screens; a null lookup is retried on the next
     * call.
     */
    public View findCachedView(int resId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) viewCache.get(resId);
        if (view == null) {
            view = this.findViewById(resId);
            viewCache.put(resId, view);
        }
        return view;
    }

    /**
     * Picks the action by comparing the tapped view with cached views. The graffiti button opens
     * the mosaic editor, and save goes through showAd rather than writing directly.
     */
    public final void imageBtnClick(@NotNull View view) {
        if (view == findCachedView(R.id.ib_picture_edit_back)) {
            finish();
        } else if (view == findCachedView(R.id.ib_picture_edit_undo)) {
            stepBack();
        } else if (view == findCachedView(R.id.ib_picture_edit_redo)) {
            stepForward();
        } else if (view == findCachedView(R.id.ib_picture_edit_save)) {
            showAd();
        } else if (view == findCachedView(R.id.ib_picture_edit_graffiti)) {
            launchEditor(MosaicActivity.class);
        } else if (view == findCachedView(R.id.ib_picture_edit_written)) {
            launchEditor(WrittenActivity.class);
        } else if (view == findCachedView(R.id.ib_picture_edit_background)) {
            launchEditor(BackgroundActivity.class);
        }
    }

    /**
     * Static pass-throughs to private members that take the activity as $this. saveAndFinish is
     * reached from onAdStepDone, and getImagePath is used on the loading thread.
     */
    public static final /* synthetic */ Bitmap getScaledBitmap(PictureEditActivity $this) {
        return $this.createScaledBitmap();
    }

    public static final /* synthetic */ int getCurrentStep(PictureEditActivity $this) {
        return $this.currentStep;
    }

    public static final /* synthetic */ String getImagePath(PictureEditActivity $this) {
        return $this.imagePath;
    }

    public static final /* synthetic */ void dismissProgressDialog(PictureEditActivity $this) {
        $this.hideLoading();
    }

    public static final /* synthetic */ void saveAndFinish(PictureEditActivity $this) {
        $this.saveAndExit();
    }

    public static final /* synthetic */ void setCurrentStep(PictureEditActivity $this, int currentStep) {
        $this.currentStep = currentStep;
    }

    public static final /* synthetic */ void saveAndReturnPath(PictureEditActivity $this) {
        $this.saveAndReturnPath();
    }
}
