/*
 * Collects picked file uris under a request code; a result counts as successful once any uri has
 * been added.
 */
package com.prisanex.make.zhizuo.entity;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's answer: the request code and the picked files, as file uris.
 */
public class PickerMediaResutl {
    private final int requestCode;
    private final List<Uri> data = new ArrayList<>();

    public PickerMediaResutl(int requestCode) {
        this.requestCode = requestCode;
    }

    public void addData(List<Uri> list) {
        data.addAll(list);
    }

    public int getRequestCode() {
        return requestCode;
    }

    public boolean isSuccess() {
        return !data.isEmpty();
    }

    public int getCount() {
        return data.size();
    }

    public String getFirstPath() {
        // For a file uri, getPath gives the file's path on disk; the result is null when nothing
        // was added.
        return data.isEmpty() ? null : data.get(0).getPath();
    }
}
