/*
 * Holds one process-wide string map in an eagerly created instance. putValue fills it, containsKey
 * and containsValue query it by key or by value, and clearAll empties it.
 */
package com.evnovo.highwayplatform.factory.helper;

import java.util.HashMap;
import java.util.Map;

public class UserPowerBtnHelper {

  private final static UserPowerBtnHelper INSTANCE;

  static {
    INSTANCE = new UserPowerBtnHelper();
  }

  private final Map<String, String> mMap = new HashMap<>();

  private UserPowerBtnHelper() {

  }

  private static String getUserBtn(String key) {
    // Returns null both for an absent key and for a key stored with a null value.
    if (INSTANCE.mMap.containsKey(key)) {
      return INSTANCE.mMap.get(key);
    }
    return null;
  }

  public static void clearAll() {
    INSTANCE.mMap.clear();
  }

  public static void putValue(String key, String value) {
    INSTANCE.mMap.put(key, value);
  }

  public static boolean containsKey(String key) {
    return INSTANCE.mMap.containsKey(key);
  }

  /**
   * Matches stored values, not keys.
   */
  public static boolean containsValue(String value) {
    return INSTANCE.mMap.containsValue(value);
  }

}
