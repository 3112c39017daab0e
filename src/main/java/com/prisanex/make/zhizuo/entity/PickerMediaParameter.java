package com.prisanex.make.zhizuo.entity;

import java.io.Serializable;

/**
 * What the picker is asked for: the media type, how many items at most and at least.
 */
public class PickerMediaParameter implements Serializable {
    public static final int PICTURE = 1;

    private int requestCode = 1001;
    private int pickerData = PICTURE;
    private int max = 1;
    private int min = 1;

    public PickerMediaParameter picture() {
        pickerData = PICTURE;
        return this;
    }

    public PickerMediaParameter max(int max) {
        this.max = max;
        return this;
    }

    public PickerMediaParameter min(int min) {
        this.min = min;
        return this;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getPickerData() {
        return pickerData;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }
}
