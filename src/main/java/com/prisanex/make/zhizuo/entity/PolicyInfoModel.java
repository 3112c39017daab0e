/*
 * Wraps a policy response as a code, a message and a nested detail object. The constructor fills
 * in non-null defaults, and the setters reject null, so getMsg and getObj return a value even
 * before anything is set.
 */
package com.prisanex.make.zhizuo.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyInfoModel {
    private int code;
    private String msg;
    private PolicyInfoObjModel obj;

    public final int getCode() {
        return this.code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(String msg) {
        Intrinsics.checkNotNullParameter(msg, "<set-?>");
        this.msg = msg;
    }

    public final PolicyInfoObjModel getObj() {
        return this.obj;
    }

    public final void setObj(PolicyInfoObjModel obj) {
        Intrinsics.checkNotNullParameter(obj, "<set-?>");
        this.obj = obj;
    }

    @Override
    public String toString() {
        // With defaults this prints PolicyInfoModel(code=0, msg='',
        // obj=PolicyInfoObjModel(pageUrl='')), because the nested toString shows only pageUrl.
        return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ')';
    }

    public PolicyInfoModel() {
        this.msg = "";
        this.obj = new PolicyInfoObjModel();
    }
}
