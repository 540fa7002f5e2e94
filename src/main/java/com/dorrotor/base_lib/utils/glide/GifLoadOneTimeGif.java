/*
 * Loads a GIF into an ImageView with a set loop count and reports, through a callback, when one
 * pass of its frames should have finished playing. When the resource is ready, reflection walks
 * Glide's private GifDrawable internals down to the decoder, sums the delays of every frame, and
 * posts the callback on the view after that many milliseconds.
 */
package com.dorrotor.base_lib.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.annotation.Nullable;

public class GifLoadOneTimeGif {
    /**
     * gif is any model Glide can load, such as a URL, file or resource id. gifListener may be
     * null.
     */
    public static void loadOneTimeGif(final Context context, Object gif, final ImageView imageView, final int loopCount, final GifListener gifListener) {
        Glide.with(context)
                .asGif()
                .load(gif)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide handle the failure as usual. The callback is
                        // never posted in this case.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            // Reads the private field chain GifDrawable.state →
                            // GifState.frameLoader → GifFrameLoader.gifDecoder. These names must
                            // match the Glide version in use, or one of the catch blocks below
                            // fires.
                            Field fieldState = GifDrawable.class.getDeclaredField("state");
                            fieldState.setAccessible(true);

                            Class gifStateClass = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState");
                            Field fieldFrameLoader = gifStateClass.getDeclaredField("frameLoader");
                            fieldFrameLoader.setAccessible(true);

                            Class gifFrameLoaderClass = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader");
                            Field fieldGifDecoder = gifFrameLoaderClass.getDeclaredField("gifDecoder");
                            fieldGifDecoder.setAccessible(true);

                            Class gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");

                            Object gifState = fieldState.get(resource);
                            Object gifFrameLoader = fieldFrameLoader.get(gifState);
                            Object gifDecoder = fieldGifDecoder.get(gifFrameLoader);

                            // getDelay(i) returns the display time of frame i in milliseconds.
                            Method getDelayMethod = gifDecoderClass.getDeclaredMethod("getDelay", int.class);
                            getDelayMethod.setAccessible(true);

                            resource.setLoopCount(loopCount);
                            int frameCount = 0;
                            frameCount = resource.getFrameCount();

                            int duration = 0;
                            int i = 0;
                            // 遍历延时时长
                            while (i < frameCount) {
                                duration += (int) getDelayMethod.invoke(gifDecoder, i);
                                i++;
                            }
                            // 回调
                            imageView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (gifListener != null)
                                        gifListener.gifPlayComplete();
                                }
                            }, duration);

                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                        // Returning false lets Glide still put the drawable into the target view.
                        return false;
                    }
                })
                .into(imageView);
    }

    public interface GifListener {
        void gifPlayComplete();
    }
}
