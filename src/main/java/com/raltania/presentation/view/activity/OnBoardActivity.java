/*
 * Runs the onboarding walkthrough: a custom pager of pages with a tab indicator, a Skip button and
 * a Next/Finish button. A page listener hides Skip and shows Finish on the last page. The listener
 * also disables both buttons while the pager moves, so a tap cannot act mid-swipe. Leaving either
 * finishes the activity or navigates home, depending on the BOARD_TUTORIAL_SHOWN_KEY preference.
 * onDestroy sets that preference to true.
 */
package com.raltania.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltania.presentation.R;
import com.raltania.presentation.navigator.Navigator;
import com.raltania.presentation.view.adapter.AdapterViewPagerOnBoard;
import com.raltania.presentation.view.component.OnBoardTransformer;
import com.raltania.presentation.view.component.ViewPagerOnBoard;
import com.pixplicity.easyprefs.library.Prefs;

public class OnBoardActivity extends BaseActivity {

    @BindView(R.id.pager_on_board)
    ViewPagerOnBoard pager;
    @BindView(R.id.tab_layout_on_board)
    TabLayout tabLayout;
    @BindView(R.id.text_on_board_skip)
    TextView textSkip;
    @BindView(R.id.text_on_board_next_finish)
    TextView textNextFinish;
    private Unbinder unbinder;

    private AdapterViewPagerOnBoard adapter;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, OnBoardActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboard);
        unbinder = ButterKnife.bind(this);
        // No injection or presenter here; the pager is set up only when isTerminated is false.
        if (!isTerminated) {
            initLayout();
        }
    }

    private void initLayout() {
        adapter = new AdapterViewPagerOnBoard(this);
        pager.setAdapter(adapter);
        tabLayout.setupWithViewPager(pager);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // For example, with three pages position 2 is the last page. The null check keeps
                // a missing adapter on the not-last branch.
                if (null != pager.getAdapter() && position == pager.getAdapter().getCount() - 1) {
                    //Last page
                    textSkip.setVisibility(View.GONE);
                    textNextFinish.setText(R.string.finish_upper_case);
                } else {
                    //Not last page
                    if (textSkip.getVisibility() != View.VISIBLE) {
                        textSkip.setVisibility(View.VISIBLE);
                    }
                    textNextFinish.setText(R.string.next_upper_case);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Dragging and settling both disable the buttons, and they turn back on once the
                // page comes to rest.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    enableButtonsListeners(true);
                } else {
                    enableButtonsListeners(false);
                }
            }
        });
        OnBoardTransformer transformer = new OnBoardTransformer();
        // false keeps the normal drawing order of pages while the transformer animates them.
        pager.setPageTransformer(false, transformer);
    }

    private void enableButtonsListeners(boolean enabled) {
        textSkip.setEnabled(enabled);
        textNextFinish.setEnabled(enabled);
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
        // The flag is written every time the activity is destroyed, however the user left.
        tutorialFinished();
    }

    @Override
    public void onBackPressed() {
        // Back on the first page goes home instead of closing; on any later page it steps back one
        // page.
        if (pager.getCurrentItem() == 0) {
            Navigator.navigateToActivityHome(this, null);
        } else {
            pager.setCurrentItem(pager.getCurrentItem() - 1);
        }
    }

    private void tutorialFinished() {
        Prefs.putBoolean("BOARD_TUTORIAL_SHOWN_KEY", true);
    }

    @OnClick(R.id.text_on_board_skip)
    public void skipClicked(View view) {
        finishActivity();
    }

    @OnClick(R.id.text_on_board_next_finish)
    public void nextFinishClicked(View view) {
        if (pager.getAdapter() != null) {
            // With three pages maxItem is 2. From page 1 the next index 2 is shown; from page 2
            // the next index 3 is past maxItem, so finishActivity runs. A null adapter makes the
            // button do nothing.
            int maxItem = pager.getAdapter().getCount() - 1;
            int posizioneCurrent = pager.getCurrentItem();
            int posizioneSuccessisva = posizioneCurrent + 1;
            if (posizioneSuccessisva <= maxItem) {
                pager.setCurrentItem(posizioneSuccessisva);
            } else {
                finishActivity();
            }
        }
    }

    private void finishActivity() {
        // Before the flag is first written (it is set only in onDestroy), leaving goes to home.
        // Once set, the activity just finishes back to what opened it.
        if (Boolean.valueOf(Prefs.getBoolean("BOARD_TUTORIAL_SHOWN_KEY", false))) {
            finish();
        } else {
            Navigator.navigateToActivityHome(this, null);
        }
    }
}
