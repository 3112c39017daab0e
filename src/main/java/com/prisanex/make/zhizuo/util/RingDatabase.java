package com.prisanex.make.zhizuo.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.prisanex.make.zhizuo.App;
import com.prisanex.make.zhizuo.entity.RingModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the bundled ringtone SQLite file. It is copied from assets into the app's databases folder
 * on first use.
 */
public class RingDatabase {
    /**
     * category is matched against the type column, and no match gives an empty list. Each call
     * opens its own handle and closes it after reading. audioUrl is stored in model.url.
     */
    public static List<RingModel> queryRings(String category) {
        SQLiteDatabase database = new RingDatabase().openDatabase(App.getInstance());
        Cursor cursor = database.rawQuery("select * from musicmodel where type=?", new String[]{category});
        List<RingModel> ringModels = new ArrayList<>();
        if (cursor.moveToFirst()) {
            do {
                RingModel model = new RingModel();
                model.title = cursor.getString(cursor.getColumnIndex("title"));
                model.img = cursor.getString(cursor.getColumnIndex("img"));
                model.url = cursor.getString(cursor.getColumnIndex("audioUrl"));
                ringModels.add(model);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
            database.close();
        }
        return ringModels;
    }

    /**
     * 从assets文件夹中获取文件，返回SQLiteDatabase对象。
     * @param context 上下文对象
     * @return 返回数据库打开对象 SQLiteDatabase
     */
    public SQLiteDatabase openDatabase(Context context) {
        // For package com.prisanex.make.zhizuo this gives
        // /data/data/com.prisanex.make.zhizuo/databases/data.db.
        String dbfile = "/data/data/" + context.getPackageName() + "/databases";
        dbfile += "/data.db";
        File file = new File(dbfile);

        // An existing copy is opened as is. The asset is never copied over it again, so a newer
        // bundled data.db is not picked up.
        if (file.exists()) {//存在数据库，直接打开
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        } else {//不存在数据库，先打开assets中的sqlite文件，通过IO流传输过去
            File pathStr = new File("/data/data/" + context.getPackageName() + "/databases");
            Log.i("test", "pathStr=" + pathStr);
            // mkdir creates only the last folder and returns false when it already exists. The
            // result is only logged.
            Log.i("test", pathStr.mkdir() ? "创建成功" : "创建失败");
            try {
                InputStream is = context.getAssets().open("data.db");
                Log.i("test", is + "");
                // The copy goes to a side file first, so a copy cut off partway never stands as
                // data.db.
                File part = new File(dbfile + ".part");
                FileOutputStream fos = new FileOutputStream(part);
                byte[] buffer = new byte[1024];
                int count;
                // Copies 1024 bytes at a time until read() returns -1 at end of stream.
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
                fos.close();
                is.close();
                if (!part.renameTo(file)) {
                    throw new IOException("cannot rename " + part);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Returns null when the asset cannot be read or written, so callers must handle a
                // null database.
                return null;
            }
            // The file now exists, so this second call takes the open branch and the recursion
            // ends.
            return openDatabase(context);
        }
    }

}
