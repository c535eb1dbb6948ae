// Stand-in for StringUtils of Alibaba's tbrest SDK (com.alibaba.sdk.android.tbrest.utils), shipped with the Sophix hot-fix SDK.
package com.alibaba.sdk.android.tbrest.utils;

public class StringUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
