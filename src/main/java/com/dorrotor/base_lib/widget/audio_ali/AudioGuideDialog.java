/*
 * Shows a full-screen, transparent guide overlay whose highlight position and bottom spacing come
 * from the fragment arguments. Tapping anywhere on the root closes it, and every dismissal calls
 * SharePreferenceUtils.setFirstPlayAudio.
 */
package com.dorrotor.base_lib.widget.audio_ali;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.widget.MaskGuideBgView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AudioGuideDialog extends DialogFragment {
    private MaskGuideBgView guideBgView;
    private LinearLayout llRoot;
    private View viewBottom;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // A window feature must be requested before content is set, and super.onActivityCreated
        // sets the content, so this call has to stay ahead of it.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // The transparent background and MATCH_PARENT size let the guide layout cover the whole
        // screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_dialog_audio_guide, container);
        guideBgView=view.findViewById(R.id.guidebgview);
        llRoot=view.findViewById(R.id.ll_root);
        viewBottom=view.findViewById(R.id.view_bottom);
        initView();
        initLlistener();
        return view;
    }

    private void initLlistener() {
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                dismiss();
            }
        });
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        // This runs on every dismissal, including the root tap and a back-key cancel, so the
        // preference is set however the guide closes.
        SharePreferenceUtils.setFirstPlayAudio();
        super.onDismiss(dialog);
    }

    private void initView() {
        Bundle bundle = getArguments();
        // Without arguments the layout's defaults are kept, and any missing key reads as 0. The
        // values left and viewHight go to the background view unchanged, while bottom passes
        // through ScreenUtils.dip2px first.
        if(bundle!=null){
            int left = bundle.getInt("left");
            int bottom = bundle.getInt("bottom");
            int viewHeight = bundle.getInt("viewHight");
            guideBgView.setMarginHight(left, viewHeight);
            // This cast requires viewBottom's parent in the layout to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) viewBottom.getLayoutParams();
            layoutParams.height=ScreenUtils.dip2px(BaseApplication.appContext,bottom);
            viewBottom.setLayoutParams(layoutParams);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        //去掉遮罩层
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A dim amount of zero with the dim flag still set leaves the area behind the dialog
        // undarkened.
        lp.dimAmount = 0f;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(lp);
    }

}
