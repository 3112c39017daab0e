/*
 * Launch screen that loads ad settings from a server into the static AdConfig, starts the ad SDK
 * and may show a splash ad before opening MainActivity. Control runs initView, then fetchAdConfig
 * (retried on error), then proceedToSplash, then initAdSdk after a 500 ms delay, then
 * loadSplashAd. Each branch that ends the splash, whether it succeeds or fails, calls
 * navigateToMain. State is shared through static fields on AdConfig and AdActivity, so order
 * matters: initAdSdk reads closeAd and showSplashAd only after the config request has been handled
 * or given up on.
 */
package com.prisanex.make.zhizuo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import c.a.a.g.a;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.h;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.prisanex.make.zhizuo.R;
import com.prisanex.make.zhizuo.App;
import com.prisanex.make.zhizuo.MainActivity;
import com.prisanex.make.zhizuo.ad.AdActivity;
import com.prisanex.make.zhizuo.ad.AdConfig;
import com.prisanex.make.zhizuo.ad.AdManager;
import com.prisanex.make.zhizuo.ad.ScreenUtils;
import com.prisanex.make.zhizuo.base.BaseActivity;
import com.prisanex.make.zhizuo.entity.AdConfigModel;

import f.f.i.o;
import f.f.i.q;

/**
 * 描述  开屏页面
 */

public class LauncherActivity extends BaseActivity {

    /**
     * Hosts the rendered splash ad view; its children are removed in navigateToMain before the
     * screen finishes.
     */
    @BindView(R.id.mSplashContainer)
    FrameLayout mSplashContainer;

    /**
     * Filled from AdConfig.recordNumber in proceedToSplash, and only when that value is not empty.
     */
    @BindView(R.id.tv_record_number)
    TextView tvRecordNumber;
    /**
     * 重复请求次数
     */
    private int retryCount=1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }


    /**
     * Overridden so every exit from this screen, including the hand-off to MainActivity, runs
     * without a transition animation.
     */
    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both enter and exit animations turns the transition off; it is called
        // right after super.finish() so it applies to this finish.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Android only accepts requestWindowFeature before content is added, so removing the title
        // bar and setting the fullscreen flag both come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        //已有任务被带到前台时直接关闭开屏页
        boolean broughtToFront = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
        // Returning here skips the ad-state reset and the config request, so a session that is
        // already running keeps its current ad timers and flags.
        if (broughtToFront) {
            finish();
            return;
        }
        // A fresh launch zeroes the shared show and close timestamps and sets canShowAd again;
        // every AdActivity screen reads these static fields.
        AdActivity.lastShowTime=0;
        AdActivity.lastCloseTime=0;
        AdActivity.canShowAd=true;
        //获取广告信息
        fetchAdConfig();
    }
    /**
     * 进入主页面
     */
    private void navigateToMain() {
        // Reached from each branch that ends the launch: ads closed, SDK init failure, init
        // success with the splash turned off, splash load or render failure, and splash close.
        startActivity(new Intent(this, MainActivity.class));
        if (mSplashContainer != null) {
            // Detaching the ad view before finish lets the splash ad's views leave the hierarchy
            // together with this screen.
            mSplashContainer.removeAllViews();
        }
        finish();
    }



    private void initUmeng() {
        // umengId may have been replaced by the server response before this runs; initAdSdk is the
        // only caller, so Umeng starts only when ads are enabled.
        UMConfigure.init(this, AdConfig.umengId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initAdSdk() {

        // At this point closeAd combines the server switches, the per-channel "2.4" check and the
        // empty-splash-ID rule from proceedToSplash; if it is set, neither Umeng nor the ad SDK is
        // started.
        if (!AdConfig.closeAd) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            AdManager.init(new TTAdSdk.Callback() {
                @Override
                public void fail(int i, String s) {
                    Log.i("广告TAG", "初始化失败");
                    //初始化失败也不能卡在这里
                    AdConfig.closeAd = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            navigateToMain();
                        }
                    });


                }

                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    // If showSplashAd is false (the server sent isShowSplashAd == 1), the SDK
                    // stays initialized but no splash is requested.
                    if (AdConfig.showSplashAd) {
                        loadSplashAd();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                navigateToMain();
                            }
                        });
                    }

                }
            });
        } else {
            navigateToMain();

        }

    }


    private void loadSplashAd() {
        //获取屏幕高宽
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        // The image size is given in physical pixels, while the express template size is given in
        // dp from the ScreenUtils helpers.
        int widthPixels = ScreenUtils.getScreenWidth(this);
        int heightPixels = ScreenUtils.getScreenHeight(this);
        float expressViewWidth = ScreenUtils.getScreenWidthDp(this);
        float expressViewHeight = ScreenUtils.getScreenHeightDp(this, heightPixels);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(widthPixels, heightPixels)
                .build();
        TTAdNative mTTAdNative = AdManager.getTTAdManager().createAdNative(this);
        // The final argument, 3500, is the load timeout in milliseconds passed to the SDK.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            // Loading alone shows nothing; the ad is shown only once onSplashRenderSuccess
            // delivers a rendered ad.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd splashAd) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                navigateToMain();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                if (splashAd == null) {
                    return;
                }
                //获取SplashView
                mSplashContainer.setVisibility(View.VISIBLE);
                // The container is made visible before the SDK places its splash view into it.
                splashAd.showSplashView(mSplashContainer);
                // The close callback is what ends a shown splash: every closeType value leads to
                // navigateToMain.
                splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        navigateToMain();
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        //展示开屏点击回调
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        //展示开屏回调
                        Log.d("广告TAG", "onAdShow");
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd splashAd, CSJAdError error) {
                // A render failure, like a load failure, skips the ad and continues to the main
                // screen so launch is not blocked.
                navigateToMain();
            }
        }, 3500);
    }

    private void fetchAdConfig() {
        // Queries the ad configuration for this app's package and channel; the response is parsed
        // into AdConfigModel and handled by the callback below.
        q request = o.n("api/queryAdIdByPackage");
        // Example: with channel "huawei" the value sent is "com.prisanex.make.zhizuo.huawei".
        request.q("packageName", "com.prisanex.make.zhizuo." + App.getInstance().getString(R.string.channel));
        request.b(AdConfigModel.class)
                .g(h.c(this))
                .a(new a<AdConfigModel>() {
                    @Override
                    public void e(AdConfigModel adConfigModel) {

                        // Only a response with code 200 and status 1 updates the ad IDs and
                        // switches; any other response sets only the global closeAd flag.
                        if (adConfigModel.getCode() == 200 && 1 == adConfigModel.getStatus()) {
                            //设置ID
                            AdConfig.setAdAppId(adConfigModel.getAdAppId());
                            AdConfig.setSplashCodeId(adConfigModel.getSplashCodeId());
                            AdConfig.setVideoCodeId(adConfigModel.getVideoCodeId());
                            AdConfig.setDialogCodeId(adConfigModel.getDialogCodeId());
                            AdConfig.setBannerCodeId(adConfigModel.getBannerCodeId());
                            AdConfig.setFeedCodeId(adConfigModel.getFeedCodeId());
                            AdConfig.setBannerCodeId600x150(adConfigModel.getBannerCodeId_600x150());
                            AdConfig.setSplashCodeIdOther(adConfigModel.getSplashCodeId_other());
                            String type = App.getInstance().getString(R.string.channel);
                            String appStatus;
                            // Each listed channel reads its own status field; closeAd becomes true
                            // only if that status equals "2.4" ignoring case, and false otherwise,
                            // including when it is null. A channel string not listed here leaves
                            // closeAd unchanged.
                            switch (type) {
                                case "huawei":
                                    appStatus = adConfigModel.getHuawei();
                                    AdConfig.closeAd = "2.4".equalsIgnoreCase(appStatus);
                                    break;
                                case "oppo":
                                    appStatus = adConfigModel.getOppo();
                                    AdConfig.closeAd = "2.4".equalsIgnoreCase(appStatus);
                                    break;
                                case "vivo":
                                    appStatus = adConfigModel.getVivo();
                                    AdConfig.closeAd = "2.4".equalsIgnoreCase(appStatus);
                                    break;
                                case "xiaomi":
                                    appStatus = adConfigModel.getXiaomi();
                                    AdConfig.closeAd = "2.4".equalsIgnoreCase(appStatus);
                                    break;
                                case "baidu":
                                    appStatus = adConfigModel.getBaidu();
                                    AdConfig.closeAd = "2.4".equalsIgnoreCase(appStatus);
                                    break;
                                case "tecent":
                                    appStatus = adConfigModel.getTencent();
                                    AdConfig.closeAd = "2.4".equalsIgnoreCase(appStatus);
                                    break;
                                case "three":
                                    appStatus = adConfigModel.getThree();
                                    AdConfig.closeAd = "2.4".equalsIgnoreCase(appStatus);
                                    break;
                                case "honor":
                                    appStatus = adConfigModel.getHonor();
                                    AdConfig.closeAd = "2.4".equalsIgnoreCase(appStatus);
                                    break;
                            }
                            //全渠道控制开关
                            if (adConfigModel.getCloseAd() == 1) {
                                AdConfig.closeAd = true;
                            }
                            AdConfig.adMode = adConfigModel.getVacation();
                            AdConfig.adMode = adConfigModel.getAdMode();
                            // Both server flags are inverted: 1 hides that ad type and any other
                            // value shows it.
                            AdConfig.showSplashAd = adConfigModel.getIsShowSplashAd() != 1;//是否展示开屏广告
                            AdConfig.showVideoAd = adConfigModel.getIsShowVideoAd() != 1;//是否展示视频连续广告
                            // A null ID, or one of 5 characters or fewer, keeps the ID that
                            // AdConfig already holds.
                            if (adConfigModel.getUmengId() != null && adConfigModel.getUmengId().length() > 5) {//是否更换了友盟ID
                                AdConfig.umengId = adConfigModel.getUmengId();
                            }
                            if (!TextUtils.isEmpty(adConfigModel.getRecordNumber())) {//获取备案号
                                AdConfig.recordNumber = adConfigModel.getRecordNumber();
                            }
                        } else {
                            // Example: getCloseAd() of 1 gives true, and 0 or any other value
                            // gives false, which re-enables ads for this launch.
                            AdConfig.closeAd = 1 == adConfigModel.getCloseAd();
                        }
                        // Both branches continue to the splash step, even when the response was
                        // not usable.
                        proceedToSplash();

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // retryCount starts at 1. The first error raises it to 2 and retries, the
                        // second raises it to 3 and retries, and the third continues with whatever
                        // AdConfig already held, so at most three requests are made.
                        if (retryCount > 2) {
                            proceedToSplash();
                        } else {
                            retryCount++;
                            fetchAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    private void proceedToSplash() {
        //开屏页面备案号处理
        if (!TextUtils.isEmpty(AdConfig.recordNumber)) {
            // The record number is set before the delayed SDK start, so it is visible for the
            // whole time the splash screen is shown.
            tvRecordNumber.setText(AdConfig.recordNumber);
        }
        //没有开屏广告位ID则不展示广告
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            // An empty splash code ID turns off all ads, not only the splash, because initAdSdk
            // checks only closeAd.
            AdConfig.closeAd = true;
        }
        //过一会儿初始化
        new Handler().postDelayed(this::initAdSdk, 500);
    }
}
