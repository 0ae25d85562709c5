package com.vmware.vise.vim.commons.ssl;

import com.vmware.vise.util.http.HttpClient;
import com.vmware.vise.util.http.SimpleHttpClient;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;

import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the HTTPS clients of the host's plug-ins. The server is trusted through the trust stores
 * added, or, when a thumbprint is given, only when its certificate has that SHA-1 (or SHA-256)
 * thumbprint ("AB:CD:..."). {@link #buildHttpClient()} also checks that the certificate names the
 * server; {@link #buildHttpClientIgnoreErrors()} leaves that check out (hosts are often reached by
 * an address their certificate does not name), as does a thumbprint, which names the certificate.
 */
public class SSLBuilder {
   private SSLConfigurationProvider _configuration;
   private final List<KeyStore> _trustStores = new ArrayList<KeyStore>();
   private String _thumbprint;
   private int _connectTimeout;
   private int _readTimeout;

   public SSLBuilder sslConfigurationProvider(SSLConfigurationProvider configuration) {
      _configuration = configuration;
      return this;
   }

   public SSLBuilder addTrustStore(KeyStore trustStore) {
      if (trustStore != null) {
         _trustStores.add(trustStore);
      }
      return this;
   }

   public SSLBuilder thumbprint(String thumbprint) {
      _thumbprint = thumbprint;
      return this;
   }

   /** Read timeout in milliseconds; 0: none. */
   public SSLBuilder socketReadTimeout(int millis) {
      _readTimeout = millis;
      return this;
   }

   /** Connect and read timeout in milliseconds; 0: none. */
   public SSLBuilder socketTimeout(int millis) {
      _connectTimeout = millis;
      _readTimeout = millis;
      return this;
   }

   public HttpClient buildHttpClient() throws Exception {
      return new SimpleHttpClient(socketFactory(),
            _thumbprint != null ? (host, session) -> true : null, _connectTimeout, _readTimeout);
   }

   public HttpClient buildHttpClientIgnoreErrors() throws Exception {
      return new SimpleHttpClient(socketFactory(), (host, session) -> true, _connectTimeout,
            _readTimeout);
   }

   private SSLSocketFactory socketFactory() throws Exception {
      TrustManager trustManager = _thumbprint != null ? new ThumbprintTrustManager(_thumbprint)
            : storesTrustManager();
      SSLContext context = SSLContext.getInstance("TLS");
      context.init(null, new TrustManager[] { trustManager }, null);
      SSLSocketFactory factory = context.getSocketFactory();
      if (_configuration == null) {
         return factory;
      }
      return new ProtocolsSocketFactory(factory, _configuration.getEnabledProtocols());
   }

   private X509TrustManager storesTrustManager() throws Exception {
      KeyStore merged = KeyStore.getInstance(KeyStore.getDefaultType());
      merged.load(null, null);
      int index = 0;
      for (KeyStore store : _trustStores) {
         for (Enumeration<String> aliases = store.aliases(); aliases.hasMoreElements();) {
            String alias = aliases.nextElement();
            if (store.isCertificateEntry(alias) || store.getCertificate(alias) != null) {
               merged.setCertificateEntry("ca" + index++, store.getCertificate(alias));
            }
         }
      }
      TrustManagerFactory factory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      factory.init(merged);
      for (TrustManager manager : factory.getTrustManagers()) {
         if (manager instanceof X509TrustManager) {
            return (X509TrustManager) manager;
         }
      }
      throw new IllegalStateException("No X509 trust manager");
   }

   /** Trusts exactly the certificate of the given thumbprint. */
   static final class ThumbprintTrustManager implements X509TrustManager {
      private final String _thumbprint;

      ThumbprintTrustManager(String thumbprint) {
         _thumbprint = normalize(thumbprint);
      }

      @Override
      public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
         if (chain == null || chain.length == 0) {
            throw new CertificateException("No server certificate");
         }
         try {
            byte[] encoded = chain[0].getEncoded();
            if (_thumbprint.equals(hex(MessageDigest.getInstance("SHA-1").digest(encoded)))
                  || _thumbprint.equals(hex(MessageDigest.getInstance("SHA-256").digest(encoded)))) {
               return;
            }
         } catch (java.security.NoSuchAlgorithmException e) {
            throw new CertificateException(e);
         }
         throw new CertificateException("The server certificate's thumbprint is not " + _thumbprint);
      }

      @Override
      public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
         throw new CertificateException("No client certificates are trusted");
      }

      @Override
      public X509Certificate[] getAcceptedIssuers() {
         return new X509Certificate[0];
      }

      private static String normalize(String thumbprint) {
         return thumbprint.replace(":", "").trim().toUpperCase(Locale.ROOT);
      }

      private static String hex(byte[] digest) {
         StringBuilder text = new StringBuilder();
         for (byte b : digest) {
            text.append(String.format("%02X", b));
         }
         return text.toString();
      }
   }

   /** Opens sockets with the configured protocol versions only. */
   static final class ProtocolsSocketFactory extends SSLSocketFactory {
      private final SSLSocketFactory _delegate;
      private final String[] _protocols;

      ProtocolsSocketFactory(SSLSocketFactory delegate, String[] protocols) {
         _delegate = delegate;
         _protocols = protocols;
      }

      private java.net.Socket configure(java.net.Socket socket) {
         if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(_protocols);
         }
         return socket;
      }

      @Override
      public String[] getDefaultCipherSuites() {
         return _delegate.getDefaultCipherSuites();
      }

      @Override
      public String[] getSupportedCipherSuites() {
         return _delegate.getSupportedCipherSuites();
      }

      @Override
      public java.net.Socket createSocket(java.net.Socket s, String host, int port,
            boolean autoClose) throws java.io.IOException {
         return configure(_delegate.createSocket(s, host, port, autoClose));
      }

      @Override
      public java.net.Socket createSocket() throws java.io.IOException {
         return configure(_delegate.createSocket());
      }

      @Override
      public java.net.Socket createSocket(String host, int port) throws java.io.IOException {
         return configure(_delegate.createSocket(host, port));
      }

      @Override
      public java.net.Socket createSocket(String host, int port, java.net.InetAddress localHost,
            int localPort) throws java.io.IOException {
         return configure(_delegate.createSocket(host, port, localHost, localPort));
      }

      @Override
      public java.net.Socket createSocket(java.net.InetAddress host, int port)
            throws java.io.IOException {
         return configure(_delegate.createSocket(host, port));
      }

      @Override
      public java.net.Socket createSocket(java.net.InetAddress address, int port,
            java.net.InetAddress localAddress, int localPort) throws java.io.IOException {
         return configure(_delegate.createSocket(address, port, localAddress, localPort));
      }
   }
}
