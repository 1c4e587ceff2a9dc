/*
 * Floating action menu that shows a separate background view while expanded, hides it while
 * collapsed, and toggles the menu when that background is tapped. expand, collapse and the menu
 * update callbacks all end in manipulateBackground. That method reads isExpanded after the state
 * change to choose visible or gone. setBackground has to run before any of these, since the
 * background view is used without a null check.
 */
package com.raltania.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

public class FloatingActionsMenuWithBackground extends FloatingActionsMenu
        implements View.OnClickListener, FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {

    private View background;

    public FloatingActionsMenuWithBackground(Context context) {
        super(context);
    }

    public FloatingActionsMenuWithBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingActionsMenuWithBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overloads, rather than overrides, View.setBackground(Drawable), and registers this menu as
     * the view's click listener.
     */
    public void setBackground(View background) {
        this.background = background;
        this.background.setOnClickListener(this);
    }

    @Override
    public void collapse() {
        // super runs first so isExpanded already reports the new state.
        super.collapse();
        manipulateBackground();
    }

    @Override
    public void expand() {
        super.expand();
        manipulateBackground();
    }

    @Override
    public void toggle() {
        super.toggle();
    }

    private void manipulateBackground() {
        if (super.isExpanded()) {
            showBackground();
        } else {
            hideBackground();
        }
    }

    private void hideBackground() {
        background.setVisibility(View.GONE);
    }

    private void showBackground() {
        background.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // The background is visible only while the menu is expanded, so a tap on it normally
        // collapses the menu.
        toggle();
    }

    @Override
    public void onMenuExpanded() {
        manipulateBackground();
    }

    @Override
    public void onMenuCollapsed() {
        manipulateBackground();
    }
}
