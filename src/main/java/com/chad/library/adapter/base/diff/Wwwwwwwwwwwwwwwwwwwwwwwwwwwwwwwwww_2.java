package com.chad.library.adapter.base.diff;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Callback invoked with the list before and after an update; both arguments are non-null, so an
 * empty list stands for no items.
 */
public interface Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<T> {
    void onCurrentListChanged(@NonNull List<T> previousList, @NonNull List<T> currentList);
}
