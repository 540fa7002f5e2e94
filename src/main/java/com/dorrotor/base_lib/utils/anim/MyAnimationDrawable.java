package com.dorrotor.base_lib.utils.anim;

import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays an {@code <animation-list>} drawable frame by frame on an ImageView, setting one frame
 * image at a time instead of inflating an AnimationDrawable that holds every frame bitmap. The
 * animation runs once: onStart runs before the first frame, onComplete after the last frame's
 * duration has passed.
 */
public class MyAnimationDrawable {

    private static final String TAG = "MyAnimationDrawable";
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /**
     * Frames and callbacks always run on the main thread, whichever thread starts the animation.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static class Frame {
        final int drawableId;
        final int duration;

        Frame(int drawableId, int duration) {
            this.drawableId = drawableId;
            this.duration = duration;
        }
    }

    /**
     * Plays the animation-list resource with the durations it declares. A resource that cannot be
     * read is logged and nothing runs.
     */
    public static void animateRawManuallyFromXML(int resourceId, ImageView imageView,
                                                 Runnable onStart, Runnable onComplete) {
        List<Frame> frames;
        try {
            frames = parse(imageView, resourceId, -1);
        } catch (IOException | XmlPullParserException e) {
            Log.e(TAG, "cannot read animation " + resourceId, e);
            return;
        }
        play(imageView, frames, onStart, onComplete);
    }

    /**
     * Plays the animation-list resource showing every frame for frameDuration milliseconds,
     * whatever durations the resource declares.
     */
    public static void animateManuallyFromRawResource(int resourceId, ImageView imageView,
                                                      Runnable onStart, Runnable onComplete,
                                                      int frameDuration)
            throws IOException, XmlPullParserException {
        // Unlike animateRawManuallyFromXML, parse errors reach the caller here.
        play(imageView, parse(imageView, resourceId, frameDuration), onStart, onComplete);
    }

    /** fixedDuration below 0 keeps each item's own android:duration. */
    private static List<Frame> parse(ImageView imageView, int resourceId, int fixedDuration)
            throws IOException, XmlPullParserException {
        List<Frame> frames = new ArrayList<>();
        XmlResourceParser parser = imageView.getContext().getResources().getXml(resourceId);
        try {
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                // Only item tags count. Items with no android:drawable resource are skipped, and a
                // missing duration reads as 0.
                if (event == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                    int drawableId = parser.getAttributeResourceValue(ANDROID_NS, "drawable", 0);
                    // A fixedDuration of 0 is kept, so every frame is shown with no delay.
                    int duration = fixedDuration >= 0 ? fixedDuration
                            : parser.getAttributeIntValue(ANDROID_NS, "duration", 0);
                    if (drawableId != 0) {
                        frames.add(new Frame(drawableId, duration));
                    }
                }
                event = parser.next();
            }
        } finally {
            // Closing in finally releases the parser even when parsing throws.
            parser.close();
        }
        return frames;
    }

    private static void play(final ImageView imageView, final List<Frame> frames,
                             final Runnable onStart, final Runnable onComplete) {
        MAIN.post(new Runnable() {
            // Starting at -1 lets the first run call onStart before it shows frame 0. Example:
            // three 100 ms frames show at 0, 100 and 200 ms, and onComplete runs at 300 ms.
            private int index = -1;

            @Override
            public void run() {
                if (index < 0 && onStart != null) {
                    onStart.run();
                }
                index++;
                // With no frames, onStart and then onComplete run in the same pass and no image is
                // set.
                if (index >= frames.size()) {
                    if (onComplete != null) {
                        onComplete.run();
                    }
                    return;
                }
                Frame frame = frames.get(index);
                imageView.setImageResource(frame.drawableId);
                // Reposting this same runnable keeps index between frames. Each play call has its
                // own runnable and index.
                MAIN.postDelayed(this, frame.duration);
            }
        });
    }
}
