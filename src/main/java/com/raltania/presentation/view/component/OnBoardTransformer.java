/*
 * Onboarding page transformer that cross-fades each page in place while sliding the page's text
 * with the swipe. transformPage first sets the page's own offset and alpha. It then shifts the
 * TextView with id text_on_board_page by width*position relative to that page. Every page must
 * contain that TextView for transformText to have a view to move.
 */
package com.raltania.presentation.view.component;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.raltania.presentation.R;

public class OnBoardTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View view, float position) {
        transformImageWithPage(view, position);
        transformText(view, position);
    }

    private void transformText(View view, float position) {
        TextView textView = view.findViewById(R.id.text_on_board_page);
        // Inside (-1, 1) the page itself is held in place, so this offset is the text's whole
        // movement; e.g. at position 0.5 the text sits half a width right while the page shows at
        // alpha 0.5.
        textView.setTranslationX(view.getWidth() * position);
    }

    private void transformImageWithPage(View view, float position) {
        if (position <= -1.0F || position >= 1.0F) {// แอบออก

            view.setTranslationX(view.getWidth() * position);
            view.setAlpha(0.0f);

        } else if (position == 0.0F) {
            view.setTranslationX(view.getWidth() * position);
            view.setAlpha(1.0F);
        } else {// แอบเข้า

            view.setTranslationX(view.getWidth() * -position);
            view.setAlpha(1.0F - Math.abs(position));
        }
    }
}
