/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.evnovo.highwayplatform.model.request;

public class CollectStatusData {
}
