package com.evnovo.highwayplatform.listener;

/**
 * Hands one picked or loaded value back to the caller.
 */
public interface SendDataBeanListener<T> {
    void sendBean(T bean);
}
