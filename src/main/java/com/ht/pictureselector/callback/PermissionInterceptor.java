/*
 * Checks and requests runtime permissions for the picture selector using PermissionUtils. When the
 * permissions are already granted, the listener is told so at once. Otherwise a dialog holding the
 * caller-supplied message is shown at the top of the window while the system request runs. The
 * granted or denied callback then dismisses that dialog before reporting the result to the
 * listener.
 */
package com.ht.pictureselector.callback;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ht.pictureselector.R;
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

/**
 * 权限打开判断的拦截器
 *
*/
public class PermissionInterceptor implements OnPermissionsInterceptListener {

    /**
     * Only assigned when the fragment had a context, which is why both permission callbacks check
     * it for null before dismissing.
     */
    private AlertDialog dialog;

    //申请权限说明，需要外部填充
    private String message;

    public PermissionInterceptor(String message) {
        this.message = message;
    }

    @Override
    public boolean hasPermissions(Fragment fragment, String[] permissions) {
        return PermissionUtils.isGranted(permissions);
    }

    @Override
    public void requestPermission(Fragment fragment, String[] permissions, OnRequestPermissionListener listener) {
        // With no permissions or no fragment, the method returns and the listener is never called.
        if(permissions == null || fragment == null) {
            return;
        }
        //先判断有没有权限
        if (PermissionUtils.isGranted(permissions)) {
            listener.onCall(permissions, true);
        } else {
            //申请权限
            if (fragment.getContext() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
                View customView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.dialog_permission_desc_layout, null);
                TextView tvContent = customView.findViewById(R.id.tv_content);
                tvContent.setText(message);
                dialog = builder.setView(customView).create();
                dialog.getWindow().setGravity(Gravity.TOP);
                dialog.show();
            }
            //申请权限，返回结果
            PermissionUtils permissionUtils = PermissionUtils.permission(permissions);
            permissionUtils.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    if (dialog != null) {
                        if(dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    listener.onCall(permissions, true);
                }

                @Override
                public void onDenied() {
                    if (dialog != null) {
                        if(dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                    // A short toast reports the failure before the listener receives false.
                    ToastUtils.showShort("权限打开失败");
                    listener.onCall(permissions, false);
                }
            });
            permissionUtils.request();
        }
    }
}
