package com.raltania.presentation;

import com.raltania.domain.executor.PostExecutionThread;
import com.raltania.presentation.di.scopes.ApplicationScope;

import javax.inject.Inject;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * MainThread (UI Thread) implementation based on a Scheduler which will execute actions on the
 * Android UI thread.
 */
@ApplicationScope
public class UIThread implements PostExecutionThread {

  @Inject
  UIThread() {}

  @Override
  public Scheduler getScheduler() {
    return AndroidSchedulers.mainThread();
  }
}
