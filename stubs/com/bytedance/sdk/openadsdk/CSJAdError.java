/*
 * Plain stand-in for the ad SDK (not rebuilt): init succeeds; a request with an empty code id
 * fails; any other request answers with a blank ad that reports shown and closes when tapped or
 * after a few seconds.
 */
package com.bytedance.sdk.openadsdk;

public final class CSJAdError {
    private final int code;
    private final String msg;

    public CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
