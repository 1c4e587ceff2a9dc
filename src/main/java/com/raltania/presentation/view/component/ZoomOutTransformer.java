/*
 * Page transformer that scales pages up about their centre by 1 + |position| and fades them by the
 * same amount; e.g. position 0.5 gives scale 1.5 and alpha 0.5.
 */
package com.raltania.presentation.view.component;

import android.view.View;

public class ZoomOutTransformer extends BaseTransformer {

    @Override
    protected void onTransform(View view, float position) {
        final float scale = 1 + Math.abs(position);
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setPivotX(view.getWidth() * .5f);
        view.setPivotY(view.getHeight() * .5f);
        view.setAlpha((position < -1 || position > 1) ? 0 : 1 - (scale - 1));
        // Only a position of exactly -1 gets a full-width left shift.
        if (position == -1) {
            view.setTranslationX(view.getWidth() * -1);
        }
    }
}
