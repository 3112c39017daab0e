/*
 * Reads a whole text file from the app's assets into one string, using the assets of the App
 * singleton, which must exist before the first call.
 */
package com.prisanex.make.zhizuo.util;

import android.content.res.AssetManager;

import com.prisanex.make.zhizuo.App;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class AssetReader {

    public static String readAssetText(String fileName) {
        StringBuilder sb = new StringBuilder();
        AssetManager assets = App.getInstance().getAssets();
        try (BufferedReader reader =
                    new BufferedReader(new InputStreamReader(assets.open(fileName)))) {
            String line;
            // readLine strips line endings and none are added back, so a file holding "a\nb" comes
            // out as "ab".
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }
}
