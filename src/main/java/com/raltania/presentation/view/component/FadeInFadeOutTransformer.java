/*
 * Page transformer that cancels the pager's horizontal slide inside (-1, 1), so neighbouring pages
 * cross-fade in place, and hides pages one or more pages away.
 */
package com.raltania.presentation.view.component;

import android.support.v4.view.ViewPager;
import android.view.View;

public class FadeInFadeOutTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {

        if (position <= -1.0F || position >= 1.0F) {// แอบออก
            view.setTranslationX(view.getWidth() * position);
            view.setAlpha(0.0f);

        } else if (position == 0.0F) {
            view.setTranslationX(view.getWidth() * position);
            view.setAlpha(1.0F);
        } else {// แอบเข้า
            // Offsetting by -width*position undoes the scroll; e.g. at position 0.25 the page
            // shifts a quarter width left and shows with alpha 0.75.
            view.setTranslationX(view.getWidth() * -position);
            view.setAlpha(1.0F - Math.abs(position));
        }
    }
}
