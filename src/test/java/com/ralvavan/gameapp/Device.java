package com.ralvavan.gameapp;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.ralvavan.gameapp.wxapi.WXEntryActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host under Robolectric, used as a device would be: it starts the activities that the
 * app starts, finishes the ones that finish, hands results back, lets the clock and the
 * background work run, answers permission requests and reads what the screen shows.
 */
public class Device {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The app's activities, top first. The intents deque holds each activity's starting intent at
     * the same depth, so the two are always pushed and popped together.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Intent> intents = new ArrayDeque<>();
    /**
     * The last request answered: the shadow keeps returning it afterwards, so pendingPermission
     * must not report it again.
     */
    private ShadowActivity.PermissionsRequest answeredRequest;
    /**
     * How many toasts describe has already printed, so that each toast is reported once.
     */
    private int toastsSeen;

    /** Starts the stand-in API server and points the app at it. */
    public static ApiServer startServer() throws IOException {
        ApiServer server = ApiServer.start();
        useServer(server.url());
        return server;
    }

    /** Points the app's server setting (the manifest meta-data that AppUrlAddress reads) at url. */
    public static void useServer(String url) {
        Application app = RuntimeEnvironment.getApplication();
        // This edits the package info that Robolectric hands out, so later reads of the meta-data
        // see url.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString(AppUrlAddress.SERVER_URL, url);
    }

    /** Installs WeChat on the device: a package of its name, as the app looks for it. */
    public void installWeChat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        // The package gets one signature, so lookups that ask for signatures find a non-empty
        // list.
        wechat.signatures = new Signature[]{new Signature(new byte[]{1})};
        shadowOf(app.getPackageManager()).installPackage(wechat);
    }

    /**
     * Plays WeChat's part after the app asked it to log in: the user agreed, and WeChat hands the
     * app's entry activity the authorisation code through the SDK.
     */
    public void weChatAuthorises(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        // The entry activity is only built, never created or pushed on the stack. onResp is called
        // on the bare instance, as the SDK's callback would be.
        Robolectric.buildActivity(WXEntryActivity.class).get().onResp(resp);
        settle();
    }

    /** Starts the launcher activity that the manifest names, as a tap on the app's icon does. */
    public Activity launch() {
        PackageManager pm = app.getPackageManager();
        start(pm.getLaunchIntentForPackage(app.getPackageName()));
        return top();
    }

    /**
     * Null before any launch, or once every page has finished.
     */
    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Lets time pass until the app is idle or cond holds: at most the given simulated time. */
    public boolean runUntil(BooleanSupplier cond, long maxMillis) {
        // Simulated time moves in 50 ms steps. A maxMillis of 0 still runs one step, and 2000 runs
        // 41.
        for (long t = 0; t <= maxMillis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Activities started or finished during the step are taken in first, so cond sees the
            // page the app has moved to.
            followActivities();
            if (cond.getAsBoolean()) {
                return true;
            }
            // A short real sleep gives work on other threads, such as calls to the server, time to
            // answer between steps.
            sleep(5);
        }
        return false;
    }

    /** Lets two simulated seconds pass, with the background work that answers in them. */
    public void settle() {
        // The condition never holds, so this always runs the full two seconds.
        runUntil(() -> false, 2000);
    }

    private void followActivities() {
        Intent next;
        // Every activity the app asked to start is started, in order, before finished ones are
        // popped.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            start(next);
        }
        // Finished pages are popped from the top only. A page finishing below the top stays until
        // it reaches the top.
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            Intent doneIntent = intents.pop();
            ShadowActivity shadow = shadowOf(done.get());
            done.pause().stop().destroy();
            if (!stack.isEmpty()) {
                try {
                    // The finished page's result code and intent go to the page now in front,
                    // matched by the intent that started it.
                    shadowOf(stack.peek().get()).receiveResult(doneIntent, shadow.getResultCode(), shadow.getResultIntent());
                } catch (RuntimeException notForResult) {
                    // The finished page was not started for a result.
                }
                // The uncovered page is restarted and resumed, as on returning from another
                // screen.
                stack.peek().restart().resume();
            }
        }
    }

    private void start(Intent intent) {
        // Implicit intents, which name no class, are not followed.
        if (intent.getComponent() == null) {
            return;
        }
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) {
                // The covered page is paused and stopped before the new one is created.
                stack.peek().pause().stop();
            }
            // setup() takes the new activity through create, start and resume.
            stack.push(Robolectric.buildActivity(cls, intent).setup());
            intents.push(intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Plays the web page in front: the page asks for url (e.g. an ngmall:// service) as a link or
     * script would, which reaches the app through its WebView client.
     */
    public void pageAsks(String url) {
        WebView webView = find(front(), WebView.class);
        if (webView == null) {
            throw new IllegalStateException("No web page is in front");
        }
        // The WebView client's answer is ignored: nothing is loaded either way.
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, url);
        settle();
    }

    /** The first view of the given type in the tree under view. */
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The dialog in front, if any: a dialog of a page that has gone is gone with it. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Dialogs are searched newest first. A showing dialog whose activity isn't the top one is
        // skipped.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            Activity owner = owner(dialog.getContext());
            if (dialog.isShowing() && (owner == null || owner == top())) {
                return dialog;
            }
        }
        return null;
    }

    private static Activity owner(Context context) {
        // Wrapper contexts, such as a themed one, are unwrapped down to the activity. A dialog
        // built on a non-activity context has no owner and counts as in front.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private View front() {
        Dialog dialog = dialog();
        if (dialog != null) {
            // A dialog in front hides the page: taps, ids and texts all go to its window only.
            return dialog.getWindow().getDecorView();
        }
        return top() == null ? null : top().getWindow().getDecorView();
    }

    /** The permission request that the page in front waits on, if unanswered. */
    public ShadowActivity.PermissionsRequest pendingPermission() {
        if (top() == null) {
            return null;
        }
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        // This compares identity: the answered request object is not reported again, but a new
        // request from the page is.
        return request == answeredRequest ? null : request;
    }

    public void answerPermission(boolean allow) {
        ShadowActivity.PermissionsRequest request = pendingPermission();
        if (request == null) {
            throw new IllegalStateException("No permission request is waiting");
        }
        answeredRequest = request;
        // Every permission in the request gets the same answer.
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (allow) {
            // Granting first makes the app's own permission checks agree with the result the page
            // receives.
            shadowOf(app).grantPermissions(request.requestedPermissions);
        }
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
    }

    /** Taps the shown view, or the link in a text, whose text is the given one. */
    public void tap(String text) {
        View view = find(front(), text);
        if (view == null) {
            throw new IllegalArgumentException("Nothing on the screen reads \"" + text + "\"");
        }
        // A text with clickable spans is tapped on the span whose text equals text exactly, not on
        // the whole view.
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned spanned = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
                String linked = spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString();
                if (linked.equals(text)) {
                    span.onClick(view);
                    settle();
                    return;
                }
            }
        }
        // The tap climbs to the nearest clickable ancestor, as a touch on a label inside a
        // clickable row does.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Taps the shown view with the given id name. */
    public void tapId(String idName) {
        // Unlike tap, this clicks the view itself even when it isn't marked clickable.
        byId(idName).performClick();
        settle();
    }

    /** Types into the shown field with the given id name. */
    public void type(String idName, String text) {
        ((EditText) byId(idName)).setText(text);
        settle();
    }

    public void back() {
        if (dialog() != null) {
            // A dialog in front takes the back press before the page does.
            dialog().onBackPressed();
        } else {
            top().onBackPressed();
        }
        settle();
    }

    public View byId(String idName) {
        // Id names resolve in the app's package. An unknown name gives 0 and the same error as a
        // hidden view.
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View view = id == 0 ? null : front().findViewById(id);
        if (view == null || !view.isShown()) {
            throw new IllegalArgumentException("No shown view has the id " + idName);
        }
        return view;
    }

    private static View find(View view, String text) {
        // A hidden view is skipped together with everything under it.
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            // A text starting with 《 also matches inside a longer text, so a linked title can be
            // found within a sentence.
            if (shown.equals(text) || (text.startsWith("《") && shown.contains(text))) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown in front, in screen order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(front(), texts);
        return texts;
    }

    private void collect(View view, List<String> texts) {
        if (view == null || !view.isShown()) {
            return;
        }
        if (view instanceof EditText) {
            // Fields are listed as "[id] text (hint)", so the id to type into is visible. A field
            // without an id shows "[]".
            String name = view.getId() == View.NO_ID ? "" : app.getResources().getResourceEntryName(view.getId());
            CharSequence hint = ((EditText) view).getHint();
            texts.add("[" + name + "] " + ((EditText) view).getText() + (hint == null ? "" : " (" + hint + ")"));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView && view.hasOnClickListeners() && view.getId() != View.NO_ID) {
            texts.add("[" + app.getResources().getResourceEntryName(view.getId()) + "] (image)");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** What a person looking at the device sees now. */
    public String describe() {
        StringBuilder out = new StringBuilder();
        out.append("screen: ").append(top() == null ? "(none)" : top().getClass().getSimpleName()).append('\n');
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("dialog: ").append(dialog.getClass().getSimpleName()).append('\n');
        }
        for (String text : texts()) {
            // Line breaks are flattened, so each text stays on one output line.
            out.append("  ").append(text.replace('\n', ' ')).append('\n');
        }
        ShadowActivity.PermissionsRequest request = pendingPermission();
        if (request != null) {
            out.append("permission asked: ").append(String.join(", ", request.requestedPermissions))
                    .append(" (allow / deny)\n");
        }
        // The toast count covers every toast since the start, so only one shown after the last
        // describe is printed.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        return out.toString();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is restored rather than lost.
            Thread.currentThread().interrupt();
        }
    }
}
