/*
 * Picks one image through the system content picker and returns a private copy of it. onCreate
 * launches the picker, onPicked takes the chosen uri, copyToCache streams it into the cache
 * folder, and the copy's file uri goes back before the screen finishes.
 */
package com.prisanex.make.zhizuo.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The app's picker screen: hands on to the system's image picker, copies the picked image into the
 * cache folder and answers code 1000 with its file under PickerMediaOptions. A cancelled or failed
 * pick answers RESULT_CANCELED.
 */
public class PickerMediaActivity extends AppCompatActivity {

    /**
     * Registered at construction, since the result API needs that before the activity starts; a
     * cancelled pick arrives as a null uri.
     */
    private final ActivityResultLauncher<String> systemPicker = registerForActivityResult(
            new ActivityResultContracts.GetContent(), this::onPicked);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity still gets the pending result through this launcher, so launching
        // again would open a second picker.
        if (savedInstanceState == null) {
            systemPicker.launch("image/*");
        }
    }

    private void onPicked(Uri uri) {
        File file = uri == null ? null : copyToCache(uri);
        if (file == null) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<Uri> picked = new ArrayList<>();
            picked.add(Uri.fromFile(file));
            setResult(1000, new Intent().putParcelableArrayListExtra("PickerMediaOptions", picked));
        }
        finish();
    }

    private File copyToCache(Uri uri) {
        File file = new File(getCacheDir(), "picked_" + System.currentTimeMillis() + ".img");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            // read returns -1 at the end of the stream and never 0 for a non-empty buffer, so the
            // loop copies everything.
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }
}
