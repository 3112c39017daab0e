/*
 * Shows the agreement dialog until the user accepts once, keeping the answer in the private
 * "privacy" preferences. The message carries two clickable links that open PrivacyActivity, and
 * the buttons report the choice through OnClickBottomListener.
 */
package com.prisanex.make.zhizuo.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.prisanex.make.zhizuo.activity.PrivacyActivity;

/**
 * First-launch privacy dialog. Agreement is remembered, so later launches skip it.
 */
public class PrivacyDialog {

    public interface OnClickBottomListener {
        /**
         * Runs after the agreement has been saved.
         */
        void onPositiveClick();

        void onNegtiveClick();
    }

    /**
     * Returns false when the user has already agreed; otherwise shows the dialog and returns true.
     */
    public static boolean showPrivacy(Activity activity, OnClickBottomListener listener) {
        SharedPreferences preferences = activity.getSharedPreferences("privacy", Context.MODE_PRIVATE);
        // A refusal stores nothing, so the next call shows the dialog again.
        if (preferences.getBoolean("agreed", false)) {
            return false;
        }
        SpannableStringBuilder text = new SpannableStringBuilder("请您阅读并同意");
        // The user-agreement link passes type 1 and the privacy-policy link passes type 0 to
        // PrivacyActivity.start.
        appendLink(text, activity, "《用户协议》", 1);
        text.append("和");
        appendLink(text, activity, "《隐私政策》", 0);
        text.append("后开始使用。");
        // Not cancelable, so back presses and outside taps cannot close it; only a button can.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage(text)
                .setCancelable(false)
                .setPositiveButton("同意", (d, which) -> {
                    // Saved before the callback runs, so the next call returns false even if the
                    // callback leaves the screen.
                    preferences.edit().putBoolean("agreed", true).apply();
                    listener.onPositiveClick();
                })
                .setNegativeButton("不同意", (d, which) -> listener.onNegtiveClick())
                .show();
        ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
        return true;
    }

    private static void appendLink(SpannableStringBuilder text, Activity activity, String label, int type) {
        // The start is taken before appending, so the span covers exactly the label;
        // EXCLUSIVE_EXCLUSIVE keeps any text appended after it out of the link.
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.start(activity, type);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
