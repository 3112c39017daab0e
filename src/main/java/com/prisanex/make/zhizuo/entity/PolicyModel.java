/*
 * Public-field policy response whose code is compared against the three status constants.
 */
package com.prisanex.make.zhizuo.entity;

public class PolicyModel {
    public int code;
    public String msg;
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}
