/*
 * Defines a user's basic details (id, name and portrait), each readable and settable.
 */
package com.evnovo.dc.factory.model;

/**
 * 标识一个用户的基本信息
 */
public interface Author {
    String getId();

    String getName();

    String getPortrait();

    void setId(String id);

    void setName(String name);

    void setPortrait(String portrait);
}
