/*
 * Hands out one BusMutableLiveData per string key from a single process-wide map, creating it on
 * first request. Later requests with the same key get the same instance whatever type is passed,
 * so callers sharing a key must agree on the type. Each channel counts its setValue calls. A
 * non-sticky observer remembers that count at subscribe time and forwards only values set after
 * it.
 */
package com.evnovo.highwayplatform.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * A bus of named LiveData channels. observe(owner, false, ...) skips the value already held
 * when subscribing; observe(owner, true, ...) also receives it (sticky).
 */
public class LiveDataBus {

    private static final LiveDataBus instance = new LiveDataBus();
    /**
     * Entries are never removed, and the map is only touched inside the synchronized with.
     */
    private final Map<String, BusMutableLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus getInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> BusMutableLiveData<T> with(String key, Class<T> type) {
        BusMutableLiveData<Object> liveData = bus.get(key);
        if (liveData == null) {
            liveData = new BusMutableLiveData<>();
            bus.put(key, liveData);
        }
        // This cast is unchecked: the type argument is never compared with stored values, so a
        // mismatch surfaces later as a ClassCastException at the observer.
        return (BusMutableLiveData<T>) liveData;
    }

    public static class BusMutableLiveData<T> extends MutableLiveData<T> {

        /**
         * Counts the setValue calls on this channel; it is read only by non-sticky wrappers.
         */
        private int version;

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        public void observe(@NonNull LifecycleOwner owner, boolean isSticky, @NonNull Observer<? super T> observer) {
            if (isSticky) {
                super.observe(owner, observer);
                return;
            }
            // Example: if version is 3 at subscribe time, LiveData replays the held value at once,
            // and 3 > 3 is false, so that value is dropped. The next setValue raises version to 4,
            // and that value is delivered.
            final int startVersion = version;
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(T t) {
                    if (version > startVersion) {
                        observer.onChanged(t);
                    }
                }
            });
        }
    }
}
