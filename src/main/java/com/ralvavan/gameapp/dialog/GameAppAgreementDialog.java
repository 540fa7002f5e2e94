package com.ralvavan.gameapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.ralvavan.gameapp.R;

/**
 * Asks for the user's consent to the user agreement and the privacy policy: on the first start,
 * and again when the server's agreement config carries a newer version than the one agreed to.
 * Declining closes the app, which can't be used without consent.
 */
public class GameAppAgreementDialog extends Dialog {

    public interface OnDialogListener {
        /**
         * The user agreed for the first time.
         */
        void agree();

        /**
         * Consent was given before: no dialog was needed, or the user agreed to an update.
         */
        void checkPass();
    }

    /**
     * One app's entry in the server's agreement config: which app it is for, the version of the
     * agreement and what changed in it.
     */
    public static class AgreeConfigItem {
        private String appName;
        private long version;
        private String content;

        public String getAppName() {
            return appName;
        }

        public long getVersion() {
            return version;
        }

        public String getContent() {
            return content;
        }
    }

    public static void checkShowAgreementDialog(final Activity activity, final OnDialogListener listener) {
        AgreeConfigItem config = JSONUtils.parseObject(SharePreferenceUtils.getAgreementUpdateConfig(activity), AgreeConfigItem.class);
        final long version = config == null ? 0L : config.getVersion();
        final boolean firstTime = !SharePreferenceUtils.getAgreeDialogShowed(activity);
        // The dialog shows only on first start or when the config's version is newer than the
        // stored one. For example, stored 3 with config 3 passes, and config 4 asks again. With no
        // config the version is 0.
        if (!firstTime && version <= SharePreferenceUtils.getAgreementUpdateConfigVersion(activity)) {
            listener.checkPass();
            return;
        }
        // On first start only the fixed agreement text is shown, even if a config with change
        // notes exists.
        String update = firstTime || config == null ? null : config.getContent();
        new GameAppAgreementDialog(activity, update, new Runnable() {
            @Override
            public void run() {
                // The flag and version are saved only on agreement, so declining or leaving by
                // other means asks again on the next start.
                SharePreferenceUtils.setAgreeDialogShowed(activity);
                SharePreferenceUtils.setAgreementUpdateConfigVersion(activity, version);
                if (firstTime) {
                    listener.agree();
                } else {
                    listener.checkPass();
                }
            }
        }).show();
    }

    private final Activity activity;
    private final String update;
    private final Runnable onAgree;

    private GameAppAgreementDialog(Activity activity, String update, Runnable onAgree) {
        super(activity);
        this.activity = activity;
        this.update = update;
        this.onAgree = onAgree;
        // The back key can't close it, so the two buttons are the only way out and consent can't
        // be skipped.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gameapp_dialog_agreement);
        TextView tvContent = findViewById(R.id.tv_gameapp_agreement_content);
        String text = activity.getString(R.string.gameapp_agreement_content);
        // The change notes go first, on their own line, above the fixed text.
        if (!TextUtils.isEmpty(update)) {
            text = update + "\n" + text;
        }
        SpannableString content = new SpannableString(text);
        // Type 1 is the user agreement and 2 the privacy policy. The same number picks the URL and
        // is passed to the page.
        link(content, activity.getString(R.string.gameapp_agreement_user), 1);
        link(content, activity.getString(R.string.gameapp_agreement_privacy), 2);
        tvContent.setText(content);
        // Without LinkMovementMethod the ClickableSpans receive no taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.btn_gameapp_agreement_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onAgree.run();
            }
        });
        findViewById(R.id.btn_gameapp_agreement_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Finishing the activity that showed the dialog is how declining closes the app.
                activity.finish();
            }
        });
    }

    /**
     * Makes the title of an agreement in the text open that agreement's page.
     */
    private void link(SpannableString content, String title, final int type) {
        // Only the first occurrence is linked. Because the change notes come first, a title
        // mentioned there is linked there instead. A title not found in the text stays unlinked.
        int start = content.toString().indexOf(title);
        if (start < 0) {
            return;
        }
        content.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouterEx.GameApp.skipToAgreement(AppUrlAddress.getGameAppAggrementUrl(type), type).navigation(activity);
            }
        }, start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
