/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.evnovo.highwayplatform.model.bean;

public class PushMessageEvent {
}
