package com.vmware.vim.cimmonitor.http.impl;

import com.vmware.vim.cimmonitor.http.HttpClientBuilder;

import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.util.Locale;

import javax.net.ssl.SSLContext;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.ssl.SSLContexts;

/**
 * The HTTP client of the hardware-status service: over HTTPS it trusts the server whose
 * certificate has the given SHA-1 thumbprint ("AB:CD:..."), or the certificates of a trust store,
 * else the runtime's; the certificate's thumbprint names the server, so its host name is not
 * checked then.
 */
public class CimHttpClientBuilder implements HttpClientBuilder {
   private String _schemeName = "https";
   private int _port = -1;
   private String _thumbprint;
   private KeyStore _trustStore;

   @Override
   public void setSchemeName(String schemeName) {
      _schemeName = schemeName;
   }

   @Override
   public void setSchemePort(int port) {
      _port = port;
   }

   @Override
   public void setThumbprint(String thumbprint) {
      _thumbprint = thumbprint;
   }

   /** Trusts the certificates of this store (when no thumbprint is set). */
   public void setTrustStore(KeyStore trustStore) {
      _trustStore = trustStore;
   }

   @Override
   public HttpClient getHttpClient() {
      if (!"https".equalsIgnoreCase(_schemeName)) {
         return HttpClients.createDefault();
      }
      try {
         SSLContext context;
         if (_thumbprint != null) {
            String expected = _thumbprint.replace(":", "").toUpperCase(Locale.ROOT);
            context = SSLContexts.custom().loadTrustMaterial(null,
                  (X509Certificate[] chain, String authType) -> expected.equals(sha1(chain[0])))
                  .build();
            return HttpClients.custom().setSSLSocketFactory(
                  new SSLConnectionSocketFactory(context, NoopHostnameVerifier.INSTANCE)).build();
         }
         context = SSLContexts.custom().loadTrustMaterial(_trustStore, null).build();
         return HttpClients.custom().setSSLSocketFactory(new SSLConnectionSocketFactory(context))
               .build();
      } catch (Exception e) {
         throw new IllegalStateException("Cannot make the HTTPS client", e);
      }
   }

   private static String sha1(X509Certificate certificate)
         throws java.security.cert.CertificateException {
      try {
         StringBuilder hex = new StringBuilder();
         for (byte b : MessageDigest.getInstance("SHA-1").digest(certificate.getEncoded())) {
            hex.append(String.format("%02X", b));
         }
         return hex.toString();
      } catch (java.security.NoSuchAlgorithmException e) {
         throw new java.security.cert.CertificateException(e);
      }
   }
}
