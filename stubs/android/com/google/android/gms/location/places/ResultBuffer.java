package com.google.android.gms.location.places;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in helper: a result over a list, shared by PlaceBuffer and AutocompletePredictionBuffer. */
abstract class ResultBuffer<T> implements Iterable<T>, Result {
    private final Status status;
    private List<T> items;

    ResultBuffer(Status status, List<? extends T> items) {
        this.status = status;
        this.items = new ArrayList<>(items);
    }

    @Override public Status getStatus() {
        return status;
    }

    public T get(int position) {
        if (items == null) throw new IllegalStateException("buffer released");
        return items.get(position);
    }

    @Override public Iterator<T> iterator() {
        if (items == null) throw new IllegalStateException("buffer released");
        return items.iterator();
    }

    public void release() {
        items = null;
    }
}
