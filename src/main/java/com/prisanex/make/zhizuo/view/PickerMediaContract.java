/*
 * Launches PickerMediaActivity through the Activity Result API and turns its reply into a result
 * object. createIntent saves the parameter's request code in a field, and parseResult later puts
 * that code on the result, so both calls must use the same contract instance in that order.
 */
package com.prisanex.make.zhizuo.view;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.prisanex.make.zhizuo.activity.PickerMediaActivity;
import com.prisanex.make.zhizuo.entity.PickerMediaParameter;
import com.prisanex.make.zhizuo.entity.PickerMediaResutl;

import java.util.ArrayList;

public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResutl> {
   private int requestCode;

   public PickerMediaContract(){
       // This default is kept when input is null or when no intent has been created yet.
       requestCode = 1001;
    }
    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
       // A null input starts the picker with no extras and leaves the previous request code in
       // place.
       if (input == null){
           return new Intent(context, PickerMediaActivity.class);
       }
       requestCode = input.getRequestCode();
        Intent intent = new Intent(context, PickerMediaActivity.class);
        intent.putExtra("PickerMediaOptions", input);
        intent.putExtra("PickerMedia", input.getPickerData());
        return intent;

    }



    @Override
    public PickerMediaResutl parseResult(int resultCode, Intent intent) {
        PickerMediaResutl result = new PickerMediaResutl(requestCode);
        // Data is copied only when the result code is 1000 and there is an intent. Otherwise the
        // result holds just the request code.
        if (resultCode == 1000 && intent!=null){
            // The selection comes back under the same key that createIntent used for the options.
            ArrayList select = intent.getParcelableArrayListExtra("PickerMediaOptions");
            if (select != null&&select.size()>0){
                result.addData(select);
            }
        }
        return result;
    }

}
