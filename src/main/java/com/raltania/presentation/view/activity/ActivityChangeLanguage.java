/*
 * Hosts FragmentChangeLanguage inside a constraint-layout container beneath a toolbar titled from
 * a resource. onCreate binds the views and, unless isTerminated is set, sets the title and places
 * the fragment. Both the system back action and the back arrow finish the activity.
 */
package com.raltania.presentation.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.raltania.presentation.R;
import com.raltania.presentation.view.fragment.FragmentChangeLanguage;

public class ActivityChangeLanguage extends BaseActivity {

    @BindView(R.id.fragment_container)
    ConstraintLayout fragmentContainer;

    @BindView(R.id.text_toolbar_title)
    TextView toolbarTitle;

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_change_language);
        unbinder = ButterKnife.bind(this);
        // When isTerminated is true, the title stays unset and no fragment is added.
        if(!isTerminated) initLayout();
    }

    private void initLayout(){
        toolbarTitle.setText(R.string.change_language);
        // Uses the container's own id as the fragment target, so the layout decides where the
        // fragment is drawn.
        replaceFragment(fragmentContainer.getId(), new FragmentChangeLanguage());
    }

    private void replaceFragment(int container, Fragment fragment){
        // Replaces whatever fragment sits in the container and records the step on the back stack
        // under the fragment's simple class name, e.g. "FragmentChangeLanguage".
        getSupportFragmentManager().beginTransaction().replace(container, fragment).addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onBackPressed(){
        // Overridden so that back finishes the activity directly instead of popping the back stack
        // entry added above.
        finish();
    }

    @OnClick(R.id.image_back_arrow)
    public void backArrowClicked(View view) {
        finish();
    }
}
