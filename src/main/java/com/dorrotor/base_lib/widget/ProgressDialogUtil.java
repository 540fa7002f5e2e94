/*
 * Keeps a single app-wide loading dialog in static fields and drives it through one Handler.
 * startLoad, UpdateMsg and stopLoad do their work by posting messages, and the handler creates,
 * retitles or dismisses the dialog in the order they were posted, on its own thread. The activity,
 * title view, outside-touch flag and cancel listener are shared static state. The two setters
 * affect the next dialog only if called before its start message is handled, and a stop that
 * dismisses a dialog clears all of this state.
 */
package com.dorrotor.base_lib.widget;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.ScreenUtils;

import java.util.List;

public class ProgressDialogUtil {
    private static Dialog dialog;
    private static TextView title;
    private static final int START_DIALOG = 0;
    private static final int UPDATE_DIALOG = 1;
    private static final int STOP_DIALOG = 2;
    /**
     * Set by startLoad before its checks, so even a call that returns early replaces it.
     */
    private static Activity activity;

    /**
     * Null keeps the outside-touch default from init; a value set before the start message is
     * handled overrides it.
     */
    private static Boolean mIsdimiss;//弹窗点击外部消失监听
    private static DialogInterface.OnCancelListener mListener;


    /**
     * The no-argument Handler binds to the looper of the thread that first loads this class, and
     * every message below runs there.
     */
    private static Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            String str;
            switch (msg.what) {
                case START_DIALOG:
                    str = (String) msg.obj;
                    // If a dialog is already showing, the old one is closed here before the new
                    // one is created, so only one dialog exists.
                    if (dialog != null) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dialog = null;
                        title = null;
                    }

                    // init may return without a dialog when the activity is null or the app is in
                    // the background; later update and stop messages then find nothing to act on.
                    init(str);
                    /***设置外部点击监听****/
                    initCancelListener();
                    break;
                case UPDATE_DIALOG:
                    str = (String) msg.obj;
                    if (title == null) {
                        break;
                    }
                    // Null or the literal empty string hides the title, while other empty strings
                    // leave it unchanged; new text does not make a hidden title visible again.
                    if (str == "" || str == null) {
                        title.setVisibility(View.GONE);
                    } else if (!TextUtils.isEmpty(str)) {
                        title.setText(str);
                    }
                    break;
                case STOP_DIALOG:
                    // Skipped when the activity is destroyed, and the static fields then keep
                    // their values until the next start replaces the dialog.
                    if (dialog != null && !ActivityUtils.isDestroy(activity)) {
                        try {
                            // A stop by the code is no cancel by the user, so the cancel listener
                            // is taken off first.
                            dialog.setOnCancelListener(null);
                            dialog.dismiss();
                            dialog.cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Cleared in finally, even if dismiss throws, so the next dialog
                            // starts from the defaults.
                            dialog = null;
                            title = null;
                            activity = null;
                            mListener = null;
                            mIsdimiss = null;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private static void initCancelListener() {
        if (mIsdimiss != null) {
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(mIsdimiss);
            }
        }

        if (mListener != null) {
            if (dialog != null) {
                dialog.setOnCancelListener(mListener);
            }
        }
    }

    private static void init(String str) {
        if(activity==null){
            return;
        }
        // Checked again because the app may go to the background between posting and handling.
        if (isBackground(activity)) {
            return;
        }
        if (activity != null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.base_widget_loading, null);
            dialog = new AlertDialog.Builder(activity, R.style.Login_LoadingDialog).create();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            title = (TextView) view.findViewById(R.id.loading_title);
            if (str == "" || str == null) {
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                title.setText(str);
            }
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The width is 65 percent of the screen, for example 702 pixels on a 1080-pixel-wide
            // screen; the height wraps the content.
            lp.width = (int) (ScreenUtils.getScreenWidth(dialog.getContext()) * 0.65f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
            dialog.getWindow().setContentView(view);
        }
    }

    public static void startLoad(Activity act, String title) {
        activity = act;
        if(activity==null){
            return;
        }
        if (isBackground(activity)) {
            return;
        }

        Message msg = new Message();
        msg.what = START_DIALOG;
        msg.obj = title;
        handler.sendMessage(msg);

    }

    public static void UpdateMsg(String str) {
        Message msg = new Message();
        msg.what = UPDATE_DIALOG;
        msg.obj = str;
        handler.sendMessage(msg);
    }

    /**
     * Acts at once on whatever dialog exists, not through the handler; right after startLoad the
     * new dialog has not been created yet.
     */
    public static void openCancelable(boolean iscancle) {
        if (dialog != null) {
            dialog.setCancelable(iscancle);
        }

    }

   // 设置点击外部消失
    public static void isTouchDismiss(boolean isDismiss){
        mIsdimiss = isDismiss;
    }


    public static void stopLoad() {
        handler.sendEmptyMessage(STOP_DIALOG);

    }

//判断是否在后台
    public static boolean isBackground(Context context) {
        // Looks for this app's process by package name and reports background only for
        // IMPORTANCE_BACKGROUND; a missing entry counts as foreground.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

   // 设置取消监听
    public static void setOnCancelListener(DialogInterface.OnCancelListener listener){
        // Read when the next dialog is created and cleared by a stop that dismisses one, so it
        // must be set again for each dialog.
        mListener = listener;
    }




}
