package com.raltania.presentation.view.component;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transformer whose subclasses only say how a page looks at a given position.
 */
public abstract class BaseTransformer implements ViewPager.PageTransformer {

    protected abstract void onTransform(View view, float position);

    @Override
    public void transformPage(View view, float position) {
        onTransform(view, position);
    }
}
