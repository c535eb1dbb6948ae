/*
 * Callback that receives a batch of items of type T as one list.
 */
package com.evnovo.dc.factory.model;

import java.util.List;

/**
 * 数据发送接口
 */
public interface SendDataListener<T> {
    void send(List<T> list);
}
