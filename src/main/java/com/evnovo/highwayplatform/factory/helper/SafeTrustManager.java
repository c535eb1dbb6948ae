/*
 * Wraps the first X509TrustManager that the default TrustManagerFactory yields when initialised
 * with a null KeyStore, which makes it use the platform's installed CA certificates. Client
 * checks, server checks and the accepted-issuer list all pass straight through. Any
 * CertificateException therefore reaches the TLS caller unchanged. The delegate is looked up once
 * per instance, when the field is initialised.
 */
package com.evnovo.highwayplatform.factory.helper;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Delegates every check to the platform default trust manager and adds no rules of its own.
 */
public class SafeTrustManager implements X509TrustManager {

  /**
   * The delegate is resolved during construction, so a failed lookup makes the constructor throw
   * an IllegalStateException.
   */
  private final X509TrustManager platform = platformTrustManager();

  @Override
  public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    platform.checkClientTrusted(chain, authType);
  }

  @Override
  public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    // 使用系统默认的证书校验
    platform.checkServerTrusted(chain, authType);
  }

  @Override
  public X509Certificate[] getAcceptedIssuers() {
    return platform.getAcceptedIssuers();
  }

  private static X509TrustManager platformTrustManager() {
    try {
      TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      // A null KeyStore selects the system default store, not an empty one.
      factory.init((KeyStore) null);
      for (TrustManager manager : factory.getTrustManagers()) {
        if (manager instanceof X509TrustManager) {
          return (X509TrustManager) manager;
        }
      }
      // This is reached only when the factory returns no X509 manager; throwing here stops the
      // object from being built.
      throw new IllegalStateException("no X509TrustManager on this platform");
    } catch (GeneralSecurityException e) {
      // Algorithm and key-store failures are rethrown unchecked, with the original exception kept
      // as the cause.
      throw new IllegalStateException(e);
    }
  }
}
