/*
 * Holds the process-wide application object and runs start-up. onCreate stores the instance that
 * getInstance hands out, then sets up networking, the LitePal store, the bundled ring database and
 * analytics pre-init. getPicturesDir and getMusicDir build public-storage folder paths named after
 * the app, and the downloaders save files there.
 */
package com.prisanex.make.zhizuo;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.umeng.commonsdk.UMConfigure;
import com.prisanex.make.zhizuo.ad.AdConfig;
import com.prisanex.make.zhizuo.util.DebugLog;
import com.prisanex.make.zhizuo.util.HttpConfig;
import com.prisanex.make.zhizuo.util.RingDatabase;

import org.litepal.LitePal;
import com.prisanex.make.zhizuo.R;

public class App extends Application {

    /**
     * 单例
     */
    private static App instance;

    /**
     * Returns null until onCreate has run.
     */
    public static App getInstance() {
        return instance;
    }

    /**
     * 获取图片保存目录
     *
     * @return 目录路径
     */
    public String getPicturesDir() {
        // The result is the public Pictures directory, then "/", then the app_name string; this
        // method does not create the folder.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getAbsolutePath() + "/" + this.getText(R.string.app_name);
        System.out.println(DebugLog.log(path));
        return path;
    }

    /**
     * 获取音乐保存目录
     *
     * @return 目录路径
     */
    public String getMusicDir() {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
                .getAbsolutePath() + "/" + this.getText(R.string.app_name);
        System.out.println(DebugLog.log(path));
        return path;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so the extra dex files are loaded before onCreate or any
        // other app code runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before the steps below so anything they reach through getInstance finds it.
        instance = this;

        com.qmuiteam.qmui.arch.d_2.d(this);

        // 初始化网络配置
        HttpConfig.initNetwork(this);

        // 初始化数据库
        LitePal.initialize(this);
        // On first launch this copies data.db from assets, so later queryRings calls find the
        // database in place.
        new RingDatabase().openDatabase(this);

        com.zero.magicshow.a.c.d_2.a = this;

        // 初始化友盟统计
        UMConfigure.preInit(this, AdConfig.umengChannel, getString(R.string.channel));
    }
}
