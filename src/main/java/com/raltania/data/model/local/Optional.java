/*
 * Wraps a value that may be null so absence can travel as an object; isEmpty tests only that
 * value, and source is a label set separately after construction.
 */
package com.raltania.data.model.local;

import android.support.annotation.Nullable;

public class Optional<M> {

  private final M optional;
  private String source;

  public Optional(@Nullable M optional) {
    this.optional = optional;
  }

  public boolean isEmpty() {
    return (optional == null);
  }

  public void setSource(String source) {
    this.source = source;
  }

  public String getSource() {
    return source;
  }

  public M get() {
    return optional;
  }
}
