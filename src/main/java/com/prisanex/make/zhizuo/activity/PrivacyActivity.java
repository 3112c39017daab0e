/*
 * Shows the privacy policy when the type is 0 and the user agreement for any other type, in a
 * WebView. start puts the type into the intent. initView configures the WebView with a client
 * that, after every finished page, calls the page's setCompany and textModify JavaScript functions
 * with the company and app names. It then requests "api/getPolicyInfo" with an umengid value that
 * picks the document and with the channel id. A reply with code 200 loads the base URL joined with
 * the returned page path; any other code or an error loads a bundled asset copy instead.
 */
package com.prisanex.make.zhizuo.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import c.a.a.g.a;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.h;
import com.prisanex.make.zhizuo.base.BaseActivity;
import com.prisanex.make.zhizuo.entity.ApiConfig;
import com.prisanex.make.zhizuo.entity.ChannelIdConfig;
import com.prisanex.make.zhizuo.entity.PolicyInfoModel;

import f.f.i.o;
import f.f.i.q;

import com.prisanex.make.zhizuo.R;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * The type goes into the intent extra read by initView: 0 selects the privacy policy, and any
     * other value selects the user agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        // A missing extra defaults to 0, which selects the privacy policy.
        int type = getIntent().getIntExtra("type", 0);
        
        // 配置WebView
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the evaluateJavascript calls in onPageFinished to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 设置公司名称
                webView.evaluateJavascript("setCompany('" + getString(R.string.company_name) + "')", 
                    new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                // 设置应用名称
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", 
                    new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
            }
        });

        if (type==0){
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        }else{
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }
        topBar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
    }
    
    /**
     * 加载隐私协议
     */
    private void loadPrivacyPolicy() {
        qmuiBeginLoading("加载中...");
        q request = o.n("api/getPolicyInfo");
        // The umengid value chooses the document: the bare package name here, and the same name
        // with a ".UserRule" suffix for the user agreement.
        request.q("umengid", "com.prisanex.make.zhizuo");
        request.q("channelId", ChannelIdConfig.getValue());
        request.b(PolicyInfoModel.class).g(h.c(this)).a(new a<PolicyInfoModel>() {
            @Override
            public void e(PolicyInfoModel policyInfoModel) {
                System.out.println("onNext: " + policyInfoModel);
                // Only code 200 uses the server page; any other code falls back to the local file
                // so something is always shown.
                if (policyInfoModel.getCode() == 200) {
                    webView.loadUrl(ApiConfig.getBaseUrl() + policyInfoModel.getObj().getPageUrl());
                } else {
                    // 本地assets中的隐私政策文件
                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                }
            }

            @Override
            public void onError(Throwable e) {
                System.out.println("onError: " + e.getMessage());
                // 本地assets中的隐私政策文件
                webView.loadUrl("file:///android_asset/privacy_policy.html");
                // onComplete does not follow an error, so the loading dialog is closed here.
                qmuiEndLoading();
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                // On success the loading dialog is closed here rather than in e.
                qmuiEndLoading();
            }
        });
    }
    

    
    /**
     * 加载用户协议
     */
    private void loadUserAgreement() {
        qmuiBeginLoading("加载中...");
        q request = o.n("api/getPolicyInfo");
        // The ".UserRule" suffix is what makes the server return the user agreement instead of the
        // privacy policy.
        request.q("umengid", "com.prisanex.make.zhizuo.UserRule");
        request.q("channelId", ChannelIdConfig.getValue());
        // 直接使用PolicyInfoModel类进行解析
        request.b(PolicyInfoModel.class).g(h.c(this)).a(new a<PolicyInfoModel>() {
            @Override
            public void e(PolicyInfoModel policyInfoModel) {
                System.out.println("onNext: " + policyInfoModel);
                if (policyInfoModel.getCode() == 200) {
                    webView.loadUrl(ApiConfig.getBaseUrl() + policyInfoModel.getObj().getPageUrl());
                } else {
                    // 本地assets中的用户协议文件
                    webView.loadUrl("file:///android_asset/user_agreement.html");
                }
            }

            @Override
            public void onError(Throwable e) {
                System.out.println("onError: " + e.getMessage());
                // 本地assets中的用户协议文件
                webView.loadUrl("file:///android_asset/user_agreement.html");
                // onComplete does not follow an error, so the loading dialog is closed here.
                qmuiEndLoading();
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                qmuiEndLoading();
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }
}
