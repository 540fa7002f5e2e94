package com.dorrotor.base_lib.utils.glide;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.utils.glide.transform.RoundedCornersTransformation;

/**
 * Chains the GlideHelper option sets into one RequestOptions, e.g.
 * {@code new NicoRequestOptions().getNormalOptions(context).getRectangleCorner(8, 0, TOP).build()}.
 */
public class NicoRequestOptions {

    /**
     * Option sets are applied in call order. Where two sets change the same option, the later one
     * wins.
     */
    private RequestOptions options = new RequestOptions();

    /** Adds the random colour placeholder/error drawable. */
    public NicoRequestOptions getNormalOptions(Context context) {
        options = options.apply(GlideHelper.getNormalOptions(context));
        return this;
    }

    /** Adds a centre crop followed by rounded corners (radius and margin in pixels). */
    public NicoRequestOptions getRectangleCorner(int radius, int margin, RoundedCornersTransformation.CornerType cornerType) {
        options = options.apply(GlideHelper.getRectangleCorner(radius, margin, cornerType));
        return this;
    }

    public RequestOptions build() {
        // Returns the held object itself, not a copy.
        return options;
    }
}
