package com.prisanex.make.zhizuo.activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.b_2;

final class DismissDialogListener implements b_2.b_3 {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void a(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }
}
