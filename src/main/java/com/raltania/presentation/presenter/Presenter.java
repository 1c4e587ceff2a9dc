package com.raltania.presentation.presenter;

/**
 * Lifecycle callbacks that activity and fragment presenters receive, plus a display hook.
 */
public interface Presenter {
    void create();
    void resume();
    void start();
    void pause();
    void destroy();

    void display();
}
