/*
 * Implements a HostnameVerifier that hands every check to the default verifier from
 * HttpsURLConnection, so HTTPS host matching follows the platform's own rules.
 */
package com.evnovo.highwayplatform.factory.helper;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class SafeHostnameVerifier implements HostnameVerifier {

  @Override
  public boolean verify(String hostname, SSLSession session) {
    // 使用系统默认的主机名校验
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
  }
}
