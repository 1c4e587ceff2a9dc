package com.google.android.gms.location.places;

import android.os.Bundle;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataBuffer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in helper: a DataBuffer result over a list, shared by PlaceBuffer and AutocompletePredictionBuffer. */
abstract class ResultBuffer<T> implements DataBuffer<T>, Result {
    private final Status status;
    private List<T> items;

    ResultBuffer(Status status, List<? extends T> items) {
        this.status = status;
        this.items = new ArrayList<>(items);
    }

    @Override public Status getStatus() {
        return status;
    }

    @Override public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override public T get(int position) {
        if (items == null) throw new IllegalStateException("buffer released");
        return items.get(position);
    }

    @Override public Bundle getMetadata() {
        return null;
    }

    @Override public void close() {
        release();
    }

    @Override public boolean isClosed() {
        return items == null;
    }

    @Override public Iterator<T> iterator() {
        if (items == null) throw new IllegalStateException("buffer released");
        return items.iterator();
    }

    @Override public Iterator<T> singleRefIterator() {
        return iterator();
    }

    @Override public void release() {
        items = null;
    }
}
