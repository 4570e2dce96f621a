/*
 * Shows a permission explanation as a dialog pinned to the top of the screen. showDialog adds the
 * fragment synchronously, and onCreateView inflates the request layout. onViewCreated fills the
 * title and description from the arguments, falling back to default text, and onStart then sizes
 * the window to full width and content height, makes it transparent and aligns it to the top. An
 * arguments Bundle must be set before showing, because onViewCreated reads it directly.
 */
package com.daltato.permissionx.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daltato.permissionx.R;

public class PermissionTipDialog extends DialogFragment {

    public void showDialog(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            // This commit runs the transaction immediately and does not throw when the host state
            // is already saved. In that case the dialog may not be restored later.
            transaction.commitNowAllowingStateLoss();
        } catch (Exception e) {
            // Any failure, such as adding the same instance twice, is only logged, and the caller
            // gets no signal.
            Log.e("InvisibleFragment", "showDialog  " + e.getMessage());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.permissionx_request_dialog_layout, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, and the window setup
        // is then skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            //设置宽高，高度根据内容而定
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // The transparent window background lets the inflated layout's own background show
            // instead of the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Window window = dialog.getWindow();
            WindowManager.LayoutParams windowParams = window.getAttributes();
            //显示在顶部
            windowParams.gravity = Gravity.TOP;
            // With TOP gravity, y is an offset from the top edge, so -10 moves the window up by 10
            // pixels.
            windowParams.y = -10;
            window.setAttributes(windowParams);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The default text is used when the key is missing or maps to null.
        String title = getArguments().getString("title", "权限使用说明");
        String content = getArguments().getString("content", "在您使用该功能时，需您同意该授权才能使用，拒绝将不影响其他基础功能使用");
        // If either ID is missing from the inflated layout, findViewById returns null and the
        // setText below throws.
        TextView tvTitle = view.findViewById(R.id.tvPermissionTitle);
        TextView tvContent = view.findViewById(R.id.tvPermissionDes);
        tvTitle.setText(title);
        tvContent.setText(content);
    }
}
