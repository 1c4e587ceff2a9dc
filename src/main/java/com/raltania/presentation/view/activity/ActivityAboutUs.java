/*
 * Shows a static screen whose toolbar title is set from a string resource. ButterKnife binds its
 * views in onCreate and releases them in onDestroy, and the back arrow closes the screen.
 */
package com.raltania.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltania.presentation.R;

public class ActivityAboutUs extends BaseActivity {

    @BindView(R.id.container_fragment)
    ConstraintLayout container;

    @BindView(R.id.text_toolbar_title)
    TextView textToolbarTitle;

    private Unbinder unbinder;

    /**
     * Builds an explicit intent that starts this screen from any context.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ActivityAboutUs.class);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_about_us);
        // Binding must follow setContentView, since the views are looked up in the layout that was
        // just set.
        unbinder = ButterKnife.bind(this);
        textToolbarTitle.setText(getResources().getText(R.string.about_us));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @OnClick(R.id.image_back_arrow)
    public void backArrowClicked(View view) {
        finish();
    }
}
