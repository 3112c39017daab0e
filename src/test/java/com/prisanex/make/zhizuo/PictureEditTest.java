/*
 * Exercises the picture editor: picking an image from MainActivity, the sub-editors that each add
 * a bitmap to ThisUtils.PICTURE_EDIT, undo and redo over that list, the type extra that opens a
 * sub-editor by itself, and saving. Before each test, picture() writes a 400×200 blue PNG to a
 * temp file with ads closed, and editor() opens PictureEditActivity on that file and waits until
 * its ImageView has a drawable. edit() clicks a tool button, builds the activity that click
 * started, lets the caller change it, confirms, and hands the child's result code back. Native
 * graphics mode gives real pixel data that can be compressed, drawn and measured.
 */
package com.prisanex.make.zhizuo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.make.zhizuo.activity.PickerMediaActivity;
import com.prisanex.make.zhizuo.activity.picture.edit.MosaicActivity;
import com.prisanex.make.zhizuo.activity.picture.edit.PictureEditActivity;
import com.prisanex.make.zhizuo.ad.AdConfig;
import com.prisanex.make.zhizuo.util.ThisUtils;
import com.quexin.pickmedialib.ImageUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureEditTest {
    /**
     * A temp PNG made afresh before each test; its path is the "path" extra the editor opens.
     */
    private File image;

    @BeforeClass
    public static void device() throws Exception {
        Device.prepare();
    }

    @Before
    public void picture() throws Exception {
        AdConfig.closeAd = true;
        // 400 by 200, so the saved file's size can be checked against these dimensions after
        // edits.
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        image = File.createTempFile("picked", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void pickingAnImageOpensTheEditorWithItsPath() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.iv_make).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(main).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(PickerMediaActivity.class, pick).setup().get();
        Intent system = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());
        // The system picker's result is fed to the picker with the file URI; the picker's own
        // result code and intent are then passed on to main, as the framework would.
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(PictureEditActivity.class.getName(), edit.getComponent().getClassName());
        // The path extra is compared by file contents, so a copy of the picked file passes as well
        // as the file itself.
        assertArrayEquals(Files.readAllBytes(image.toPath()), Files.readAllBytes(new File(edit.getStringExtra("path")).toPath()));

        main.findViewById(R.id.iv_make).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pick = shadowOf(main).getNextStartedActivity();
        // A cancelled pick with null data must not start the editor.
        shadowOf(main).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private Activity editor() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureEditActivity.class)
                .putExtra("path", image.getPath());
        Activity editor = Robolectric.buildActivity(PictureEditActivity.class, intent).setup().visible().get();
        // The drawable may not be set right after setup, so the helper polls until it is.
        Device.waitUntil(() -> ((ImageView) editor.findViewById(R.id.iv_picture_edit)).getDrawable() != null);
        return editor;
    }

    /** Opens the editor behind the button, lets edit change it, confirms and hands the result back. */
    private void edit(Activity editor, int button, java.util.function.Consumer<Activity> edit) throws Exception {
        editor.findViewById(button).performClick();
        Intent intent = shadowOf(editor).getNextStartedActivity();
        Activity child = Robolectric.buildActivity(StartApp.startClass(intent), intent).setup().visible().get();
        edit.accept(child);
        child.findViewById(R.id.ib_edit_confirm).performClick();
        // Only the result code goes back, with null data, so the bitmap the editor shows can only
        // come from PICTURE_EDIT.
        shadowOf(editor).receiveResult(intent, shadowOf(child).getResultCode(), null);
        // assertSame checks identity: the editor shows the very bitmap object at the end of the
        // list, not a copy.
        assertSame(ThisUtils.PICTURE_EDIT.getLast(), shown(editor));
    }

    private static Bitmap shown(Activity editor) {
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.iv_picture_edit)).getDrawable()).getBitmap();
    }

    private static void tap(Activity editor, int button, int times) {
        for (int i = 0; i < times; i++) {
            editor.findViewById(button).performClick();
        }
    }

    @Test
    public void eachEditorAppendsAStepAndUndoRedoStayInBounds() throws Exception {
        Activity editor = editor();
        edit(editor, R.id.ib_picture_edit_background, background -> {
            RecyclerView list = background.findViewById(R.id.recycler_picture_edit_item);
            // The background list is expected to hold 16 items; the fourth child is clicked.
            assertEquals(16, list.getAdapter().getItemCount());
            list.getChildAt(3).performClick();
        });
        edit(editor, R.id.ib_picture_edit_graffiti, mosaic -> {
            View view = mosaic.findViewById(R.id.mv_picture_edit);
            long now = SystemClock.uptimeMillis();
            // A down event at (10,10) followed by a move to (100,80) stands for one stroke on the
            // mosaic view.
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, 80, 0));
        });
        edit(editor, R.id.ib_picture_edit_written, written -> {
            ((EditText) written.findViewById(R.id.et_written)).setText("你好");
            ((RecyclerView) written.findViewById(R.id.recycler_picture_edit_item)).getChildAt(2).performClick();
            TextView text = written.findViewById(R.id.tv_written_text);
            assertEquals("你好", text.getText().toString());
            // Clicking the third entry in the list is expected to set the text colour to #D84528.
            assertEquals(Color.parseColor("#D84528"), text.getCurrentTextColor());
        });
        // Four entries: the loaded picture plus one for each of the three confirmed editors.
        assertEquals(4, ThisUtils.PICTURE_EDIT.size());

        // Five undos from the last of four entries go past the first, so the shown bitmap stops at
        // index 0; likewise, five redos stop at index 3.
        tap(editor, R.id.ib_picture_edit_undo, 5);
        assertSame(ThisUtils.PICTURE_EDIT.get(0), shown(editor));
        tap(editor, R.id.ib_picture_edit_redo, 5);
        assertSame(ThisUtils.PICTURE_EDIT.get(3), shown(editor));

        tap(editor, R.id.ib_picture_edit_undo, 2);
        // After two undos from index 3, the current step is 1; confirming a new edit there drops
        // entries 2 and 3 and appends one, leaving 3 entries with index 1 unchanged.
        Bitmap kept = ThisUtils.PICTURE_EDIT.get(1);
        edit(editor, R.id.ib_picture_edit_background, background -> {
        });
        assertEquals(3, ThisUtils.PICTURE_EDIT.size());
        assertSame(kept, ThisUtils.PICTURE_EDIT.get(1));
    }

    @Test
    public void typeExtraOpensThatEditorOnceThePictureIsLoaded() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureEditActivity.class)
                .putExtra("path", image.getPath()).putExtra("type", 1);
        Activity editor = Robolectric.buildActivity(PictureEditActivity.class, intent).create().get();
        // After create() alone nothing has been started; the type extra is acted on only once the
        // picture has loaded, so the test polls with peek, which leaves the intent queued.
        assertNull(shadowOf(editor).peekNextStartedActivity());
        Device.waitUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent mosaic = shadowOf(editor).getNextStartedActivity();
        assertEquals(MosaicActivity.class.getName(), mosaic.getComponent().getClassName());
        // Building MosaicActivity from that intent checks it can be set up with what the editor
        // passed.
        Robolectric.buildActivity(MosaicActivity.class, mosaic).setup();
    }

    private static String[] saved() {
        // File.list() is null when the pictures folder does not exist, which is how "nothing
        // saved" shows below.
        return new File(App.getInstance().getPicturesDir()).list();
    }

    @Test
    public void saveWritesTheEditAtTheOriginalSizeAndNothingWhenUnchanged() throws Exception {
        Activity unchanged = editor();
        tap(unchanged, R.id.ib_picture_edit_save, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Saving with only the loaded picture shows this toast and does not even create the
        // pictures folder.
        assertEquals("没有做任何改变，无需保存！", ShadowToast.getTextOfLatestToast());
        assertNull(saved());

        Activity editor = editor();
        // An empty edit still confirms the background editor, so a second step exists and save has
        // something to write.
        edit(editor, R.id.ib_picture_edit_background, background -> {
        });
        tap(editor, R.id.ib_picture_edit_save, 1);
        Device.waitUntil(editor::isFinishing);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        // The saved file must be 400×200 like the input, whatever size the editor displayed it at.
        int[] size = ImageUtils.getImageSize(new File(App.getInstance().getPicturesDir(), saved()[0]).getPath());
        assertArrayEquals(new int[]{400, 200}, size);
    }
}
