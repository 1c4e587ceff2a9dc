/*
 * Supplies a ViewPager with a fixed set of five on-boarding pages. Each page is inflated from one
 * shared layout and filled with the image and text for its position. The pager calls
 * instantiateItem to create a page and uses the returned view itself as the page key.
 * isViewFromObject matches that key by identity, and destroyItem removes it from the container.
 */
package com.raltania.presentation.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltania.presentation.R;

import javax.inject.Inject;

public class AdapterViewPagerOnBoard extends PagerAdapter
{
    private static final int NUMBER_OF_PAGES = 5;

    private static final int PAGE_ONE = 0;

    private static final int PAGE_TWO = 1;

    private static final int PAGE_THREE = 2;

    private static final int PAGE_FOUR = 3;

    private static final int PAGE_FIVE = 4;

    private LayoutInflater inflater;

    @Inject
    public AdapterViewPagerOnBoard(Activity activity)
    {
        // The inflater comes from the activity supplied through injection.
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemPosition(Object object)
    {
        // Defers to the PagerAdapter default, which reports every page as unchanged, so
        // notifyDataSetChanged does not recreate pages.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        View view = inflater.inflate(R.layout.page_on_board, container, false);
        // The view must be added to the container here; the pager only receives the returned key.
        container.addView(view);

        return initPage(view, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // The cast requires the root of page_on_board to be a ConstraintLayout, since object is
        // the view returned by instantiateItem.
        container.removeView((ConstraintLayout) object);
    }

    /*
     * initialize the onboard page views for the given position
     */
    private View initPage(View pageOne, int position)
    {
        ImageView image = pageOne.findViewById(R.id.image_on_board_page);
        TextView description = pageOne.findViewById(R.id.text_on_board_page);

        // Position 2, for example, gets onboarding_screen_3 and on_board_text_screen_3. A position
        // outside 0 to 4 keeps the layout's own image and text, but getCount keeps the pager
        // within that range.
        switch (position)
        {
            case PAGE_ONE:
                image.setImageResource(R.drawable.onboarding_screen_1);
                description.setText(R.string.on_board_text_screen_1);
                break;
            case PAGE_TWO:
                image.setImageResource(R.drawable.onboarding_screen_2);
                description.setText(R.string.on_board_text_screen_2);
                break;
            case PAGE_THREE:
                image.setImageResource(R.drawable.onboarding_screen_3);
                description.setText(R.string.on_board_text_screen_3);
                break;
            case PAGE_FOUR:
                image.setImageResource(R.drawable.onboarding_screen_4);
                description.setText(R.string.on_board_text_screen_4);
                break;
            case PAGE_FIVE:
                image.setImageResource(R.drawable.onboarding_screen_5);
                description.setText(R.string.on_board_text_screen_5);
                break;
        }

        return pageOne;
    }

    @Override
    public int getCount()
    {
        return NUMBER_OF_PAGES;
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }
}
