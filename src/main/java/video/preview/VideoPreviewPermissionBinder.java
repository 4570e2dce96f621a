/*
 * A static setter that assigns a PermissionRequester to a VideoPreviewActivity's permissionReq
 * field, for injection code to call.
 */
package video.preview;

import com.daltato.camera.ui.preview.VideoPreviewActivity;

import app.permission.PermissionRequester;

public final class VideoPreviewPermissionBinder {

    public static void setPermissionReq(VideoPreviewActivity activity, PermissionRequester permissionReq) {
        activity.permissionReq = permissionReq;
    }
}
