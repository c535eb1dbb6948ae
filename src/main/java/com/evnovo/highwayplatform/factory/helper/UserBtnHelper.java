/*
 * Keeps one process-wide map from button code to button name, held by an eagerly created instance.
 * addList replaces the whole map with a list's entries, and containsKey reports whether a code is
 * present.
 */
package com.evnovo.highwayplatform.factory.helper;

import com.evnovo.highwayplatform.model.bean.user.UserBtnBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserBtnHelper {

  private final static UserBtnHelper instance;

  static {
    instance = new UserBtnHelper();
  }

  private final Map<String, String> mMap = new HashMap<>();

  private UserBtnHelper() {

  }

  public static void addList(List<UserBtnBean> list) {
    // A null list keeps the old entries. Any other list, even an empty one, clears the map before
    // adding, and a repeated code keeps the later name.
    if (list == null) {
      return;
    }
    clearALL();
    for (UserBtnBean bean : list) {
      String code = bean.getCode();
      String name = bean.getName();
      putValue(code,name);
    }
  }

  public static void clearALL() {
    instance.mMap.clear();
  }

  public static void putValue(String key, String value) {
    instance.mMap.put(key, value);
  }

  public static boolean containsKey(String key) {
    return instance.mMap.containsKey(key);
  }

}
