/*
 * Public fields for one ring entry: image, url, title and a visibility flag.
 */
package com.prisanex.make.zhizuo.entity;

public class RingModel {
    public String img;
    public String url;
    public boolean isSetVisiable;
    public String title;
}
