/*
 * Bottom-anchored dialog with camera, album and close buttons for picking an image. A button click
 * first asks for runtime permissions through RxPermissions. If they are granted, it hands off to
 * PhotoPickUtils; if not, it shows a prompt to open settings and dismisses itself. Activity
 * results go to PhotoPickUtils, whose finish callback passes the resulting Uri to the Builder's
 * listener and then closes the dialog; a null Uri is passed on as a failure message instead. A
 * dialog must therefore come from Builder.build with a listener set before a result arrives.
 */
package com.dorrotor.base_lib.widget.photo;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.DialogUitls;
import com.dorrotor.base_lib.utils.PhotoPickUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;

@Deprecated
public class PickPhotoDialog extends DialogFragment implements View.OnClickListener {
    private Button btnAlbum;
    private Button btnCamera;
    private Button btnClose;
    private Dialog mDialog;
    private Builder builder;
    /**
     * Created in onCreateView; the permission callbacks and onActivityResult both rely on it
     * existing.
     */
    private PhotoPickUtils mPhotoPickUtils;
    public final static int REQ_TAKE_PHOTO = 1;// 拍照
    public final static int REQ_CROP_PHOTO = 2;// 裁剪
    public final static int REQ_PHOTO_ALBUM = 3;// 从相册中选择

    private Uri imageUri;

    private String path;
    private static String tempPicture = "temp_user_head.jpg";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mDialog = new Dialog(getActivity(), R.style.BaseShareDialog);
        mDialog.setContentView(R.layout.base_dialog_get_local_picture);
        return mDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mDialog is already set here because DialogFragment builds its dialog before asking for
        // the fragment view; initView must run before initListener, which dereferences the
        // buttons.
        initWindow();
        initView();
        initListener();
        initData();

        initPhoto();

        // The inherited onCreateView supplies no layout of its own, so the dialog keeps the
        // content view set in onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Pins the window to the bottom of the screen at full width; nothing changes when the dialog
     * has no window.
     */
    private void initWindow() {
        Window window = mDialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

            window.setAttributes(layoutParams);
        }
    }

    private void initData() {
    }

    private void initView() {
        btnAlbum = mDialog.findViewById(R.id.btn_album);
        btnCamera = mDialog.findViewById(R.id.btn_camera);
        btnClose = mDialog.findViewById(R.id.btn_close);


    }

    private void initListener() {
        btnCamera.setOnClickListener(this);
        btnAlbum.setOnClickListener(this);
        btnClose.setOnClickListener(this);
    }


    private void initPhoto() {
        mPhotoPickUtils = new PhotoPickUtils(this, new PhotoPickUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                // Both branches close the dialog; any exception thrown here, including one thrown
                // by the listener, is printed rather than propagated.
                try {
                    if (null != outputUri) {
                        builder.getListener().doInSuccess(outputUri);
                        closeDialog();
                    } else {
                        builder.getListener().doInFail("图片获取失败");
                        closeDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded unfiltered to PhotoPickUtils, whose finish callback above
        // delivers the outcome.
        mPhotoPickUtils.attachToActivityForResult(requestCode, resultCode, data);
    }

    /**
     * 判断sdcard是否被挂载
     */
    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 获取手机sdcard的根路径
     */
    public static String getSDCardPath() {
        // Null when external storage is not mounted; otherwise the storage root with a trailing
        // separator.
        String sdcardPath = null;

        if (isSDCardEnable()) { //如果SD卡能用
            sdcardPath = Environment.getExternalStorageDirectory().getPath() + File.separator;
        }
        return sdcardPath;
    }

    /**
     * 获取压缩图片目录路径
     */
    public static String getPath() {
        String path = null;

        if (isSDCardEnable()) { //如果SD卡能用
            path = getSDCardPath() + File.separator + "Ngmm/Compress";
        }
        return path;
    }


    @Override
    public void onClick(View view) {
        // Tracks the click for analytics before dispatching on the view id; other ids do nothing.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        int id = view.getId();
        if (id == R.id.btn_camera) {
            takePhotoPermissions();
        } else if (id == R.id.btn_album) {
            selectPhotoPermissions();
        } else if (id == R.id.btn_close) {
            closeDialog();
        }
    }

    /**
     * The state-loss variant lets dismissal happen without throwing even after the host has saved
     * its instance state, as a late result callback may.
     */
    private void closeDialog() {
        dismissAllowingStateLoss();
    }


    /**
     * Holds the listener that the finish callback reads; build attaches this same builder object,
     * so later setListener calls still take effect.
     */
    public static class Builder{
        private PickPhotoListener listener;

        public PickPhotoListener getListener() {
            return listener;
        }

        public Builder setListener(PickPhotoListener listener) {
            this.listener = listener;
            return this;
        }

        public PickPhotoDialog build() {
            PickPhotoDialog dialog = new PickPhotoDialog();
            dialog.setBuilder(this);
            return dialog;
        }
    }

    public Builder getBuilder() {
        return builder;
    }

    public void setBuilder(Builder builder) {
        this.builder = builder;
    }


    /**
     * Dismisses only while the host activity is alive and not finishing and the dialog is showing;
     * a late permission callback otherwise does nothing.
     */
    public void dismissDialgo() {
        if (getActivity() != null && !getActivity().isFinishing() && getDialog() != null && getDialog().isShowing()) {
            dismissAllowingStateLoss();
        }
    }



    private void takePhotoPermissions() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // A single true is emitted only when all three permissions are granted; any refusal takes
        // the settings branch.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            mPhotoPickUtils.takePhoto();
                        } else {
                            DialogUitls.showDialogToSetting(getActivity(), getActivity().getString(R.string.permissions_take_select_photo));
                            dismissDialgo();
                        }
                    }
                });
    }

    private void selectPhotoPermissions() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // Album access asks only for the two storage permissions, not the camera.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) {
                        if (aBoolean) {
                            mPhotoPickUtils.selectPhoto();
                        } else {
                            DialogUitls.showDialogToSetting(getActivity(), getActivity().getString(R.string.permissions_select_photo));
                            dismissDialgo();
                        }
                    }
                });
    }


}
