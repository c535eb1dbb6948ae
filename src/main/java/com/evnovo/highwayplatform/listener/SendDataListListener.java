package com.evnovo.highwayplatform.listener;

import java.util.List;

/**
 * Hands a loaded list back to the caller.
 */
public interface SendDataListListener<T> {
    void sendDataList(List<T> list);
}
