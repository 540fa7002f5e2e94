/*
 * Shows a full-screen, transparent guide overlay. The style passed to setDialogStyle decides which
 * of two guide images is visible. A tap anywhere on the container dismisses the overlay. The
 * dismissal then records a per-style flag through SharePreferenceUtils.
 */
package com.dorrotor.base_lib.widget.enterguide;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorrotor.base_lib.R;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FirstEnterKnowledgeGuideDialog extends DialogFragment {

    private ImageView ivKnowledgeGuide;
    private ImageView ivEarlylearnGuide;
    private FrameLayout flContainer;

    /**
     * Defaults to 0, the knowledge style; it must be set before the view is created, since
     * initView reads it once.
     */
    private int style;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Window features must be requested before content is set, and super.onActivityCreated
        // sets the fragment's view as the dialog content, so this line stays above super.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The full-screen size plus the transparent background let the layout cover the whole
        // screen.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_dialog_first_enter_knowledge, container);
        initView(view);
        initListener();
        return view;
    }

    public void initView(View view) {
        flContainer = view.findViewById(R.id.fl_container);
        ivKnowledgeGuide = view.findViewById(R.id.iv_knowledge_guide);
        ivEarlylearnGuide = view.findViewById(R.id.iv_earlylearn_guide);
        // Styles 1 and 2 show the early-learn image; every other value, including 0, shows the
        // knowledge image. Example: style 2 hides ivKnowledgeGuide and shows ivEarlylearnGuide.
        ivKnowledgeGuide.setVisibility(style == FirstEnterGuideStyleConstants.earlylearn||style==FirstEnterGuideStyleConstants.knowledgeCourse ? View.GONE : View.VISIBLE);
        ivEarlylearnGuide.setVisibility(style == FirstEnterGuideStyleConstants.earlylearn||style==FirstEnterGuideStyleConstants.knowledgeCourse ? View.VISIBLE : View.GONE);
    }

    private void initListener() {
        flContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for every dismissal, tap or otherwise; styles 1 and 2 mark their own pages, and any
        // other value marks the knowledge page.
        if (style == FirstEnterGuideStyleConstants.earlylearn) {
            SharePreferenceUtils.setEnterEarlyLearnPage();
        }else if (style==FirstEnterGuideStyleConstants.knowledgeCourse){
            SharePreferenceUtils.setEnterKnowledgeCoursePage();
        }
        else {
            SharePreferenceUtils.setEnterKnowledgePage();
        }

        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // A zero dim amount with FLAG_DIM_BEHIND set leaves the content behind the dialog
        // undimmed.
        wlp.dimAmount = 0f;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        window.setAttributes(wlp);
    }

    /**
     * Must be called before the dialog is shown for the image choice to apply; the dismiss flag
     * uses whatever value is current at dismissal.
     */
    public void setDialogStyle(int style) {
        this.style = style;
    }
}
