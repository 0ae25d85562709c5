/*
 * Supplies TLS sockets for commons-httpclient's "https" scheme, using key and trust material from
 * several key stores. The constructor registers the instance as the https protocol handler. load
 * then builds a TLSv1.2 context whose composite key manager picks the client certificate per
 * remote IP and port through the provider cache, and whose composite trust manager accepts a peer
 * chain if any wrapped manager accepts it. Every createSocket variant delegates to the factory
 * built by load, so load must run first. When enabled, created sockets are also recorded in a
 * static map keyed by remote "ip:port", so closeTimedOutSocket can abort a hung connection from
 * another thread.
 */
package com.vmware.vim.sms.util;

import com.vmware.vim.sms.provider.ProviderCache;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import sun.security.validator.ValidatorException;

/**
 * Custom SSL socket factory.
 * Supports custom key and trust managers. Client aliases are chosen by the
 * remote IP address and port. Trust management is performed against the SMS store
 * and the trusted roots store.
 **/
@SuppressWarnings("deprecation")
public class CustomSslSocketFactory implements SecureProtocolSocketFactory {

   private static Log log = LogFactory.getLog(CustomSslSocketFactory.class);

   /**
    * Set only by load and volatile, so a reload publishes the new factory to threads already
    * creating sockets without locking; null until load runs.
    */
   private volatile SSLSocketFactory socketFactory;
   /**
    * Consulted by CompositeKeyManager at handshake time to choose the client alias.
    */
   private ProviderCache providerCache;

   private static ConcurrentHashMap<String, Socket> threadIdToSocketMap = 
      new ConcurrentHashMap<String, Socket>();
   /**
    * Gate read by storeSocketInMap; static like the map it controls.
    */
   private static volatile boolean storeSockets = false;

   /**
    * Narrows a generic TrustManager to X509TrustManager at construction, so a wrong type fails
    * inside load rather than during a handshake.
    */
   public class CustomTrustManager implements X509TrustManager {

      private X509TrustManager trustManager;

      public CustomTrustManager(TrustManager tm) {
         if (tm instanceof X509TrustManager) {
            trustManager = (X509TrustManager) tm;
         } else {
            throw new IllegalArgumentException("TrustManager not of supported type");
         }
      }

      @Override
      public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
         trustManager.checkClientTrusted(chain, authType);
      }

      @Override
      public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
         trustManager.checkServerTrusted(chain, authType);
      }

      @Override
      public X509Certificate[] getAcceptedIssuers() {
         return trustManager.getAcceptedIssuers();
      }
   }

   /**
    * Wraps one X509KeyManager and forwards every call except client alias selection, which is left
    * to the composite.
    */
   public class CustomKeyManager implements X509KeyManager {
      private X509KeyManager keyManager;

      public CustomKeyManager(KeyManager km) {
         if (km instanceof X509KeyManager) {
            keyManager = (X509KeyManager) km;
         } else {
            throw new IllegalArgumentException("KeyManager not of supported type");
         }
      }

      @Override
      public String[] getClientAliases(String keyType, Principal[] issuers) {
         return keyManager.getClientAliases(keyType, issuers);
      }

      @Override
      public String[] getServerAliases(String keyType, Principal[] issuers) {
         return keyManager.getServerAliases(keyType, issuers);
      }

      @Override
      public String chooseServerAlias(String keyType, Principal[] issuers,
            Socket socket) {
         return keyManager.chooseServerAlias(keyType, issuers, socket);
      }

      @Override
      public X509Certificate[] getCertificateChain(String alias) {
         return keyManager.getCertificateChain(alias);
      }

      @Override
      public PrivateKey getPrivateKey(String alias) {
         return keyManager.getPrivateKey(alias);
      }

      @Override
      public String chooseClientAlias(String[] keyType, Principal[] issuers,
            Socket socket) {
         // Client aliases are never chosen by a single key manager
         return null;
      }
   }

   /**
    * Merges the key managers of all stores. Lookups try each manager in list order, and load adds
    * SMS store managers before VPXD extension store ones, so the SMS store wins when both hold the
    * same alias.
    */
   public class CompositeKeyManager implements X509KeyManager {

      private List<CustomKeyManager> keyManagers;

      public CompositeKeyManager(List<CustomKeyManager> kms) {
         keyManagers = new ArrayList<CustomKeyManager>(kms);
      }

      /* Picks the client alias for the remote endpoint from the provider cache
       */
      @Override
      public String chooseClientAlias(String[] keyType, Principal[] issuers,
            Socket socket) {

         if (log.isTraceEnabled()) {
            if (keyType != null) {
               for (String s : keyType) {
                  log.trace("[chooseClientAlias] keyType: " + s);
               }
            }

            if (issuers != null) {
               for (Principal p : issuers) {
                  log.trace("[chooseClientAlias] issuer: " + p.toString());
               }
            }
         }

         String ipAddress = ((InetSocketAddress) socket.getRemoteSocketAddress()).getAddress().getHostAddress();
         int port = socket.getPort();
         // The returned provider id is used directly as the key alias, so getCertificateChain and
         // getPrivateKey must then find that alias in one of the stores.
         String providerId = providerCache.chooseClientAlias(ipAddress, port, issuers);

         return providerId;
      }


      /* Returns the first server alias found among the key managers
       */
      @Override
      public String chooseServerAlias(String keyType, Principal[] issuers,
            Socket socket) {
         String alias = null;

         // The first non-null answer wins; null is returned when no manager offers an alias.
         for (CustomKeyManager km : keyManagers) {
            alias = km.chooseServerAlias(keyType, issuers, socket);
            if (alias != null) {
               break;
            }
         }

         return alias;
      }

      @Override
      public X509Certificate[] getCertificateChain(String alias) {
         X509Certificate[] chain = null;
         for (CustomKeyManager km : keyManagers) {
            chain = km.getCertificateChain(alias);
            // A null or empty chain counts as not found; if no manager has the alias, the last
            // manager's result is returned as is.
            if (chain != null && chain.length > 0) {
               break;
            }
         }

         return chain;
      }

      @Override
      public PrivateKey getPrivateKey(String alias) {
         PrivateKey key = null;

         for (CustomKeyManager km : keyManagers) {
            key = km.getPrivateKey(alias);
            if (key != null) {
               break;
            }
         }

         return key;
      }

      @Override
      public String[] getClientAliases(String keyType, Principal[] issuers) {
         // Concatenates aliases from every manager in list order; an alias present in two stores
         // appears twice.
         List<String> clientAliases = new ArrayList<String>();
         for (CustomKeyManager km : keyManagers) {
            clientAliases.addAll(Arrays.asList(km.getClientAliases(keyType, issuers)));
         }

         return clientAliases.toArray(new String[0]);
      }

      @Override
      public String[] getServerAliases(String keyType, Principal[] issuers) {
         List<String> serverAliases = new ArrayList<String>();
         for (CustomKeyManager km : keyManagers) {
            serverAliases.addAll(Arrays.asList(km.getServerAliases(keyType, issuers)));
         }

         return serverAliases.toArray(new String[0]);
      }

   }

   /**
    * Accepts a chain when at least one wrapped trust manager accepts it, so a peer trusted by
    * either the SMS store or the trusted roots store passes.
    */
   public class CompositeTrustManager implements X509TrustManager {

      private List<CustomTrustManager> trustManagers;

      public CompositeTrustManager(List<CustomTrustManager> tms) {
         trustManagers = new ArrayList<CustomTrustManager>(tms);
      }

      @Override
      public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
         CertificateException ce = null;
         // The first success returns at once; each failure overwrites ce, so only the last
         // manager's exception is rethrown.
         for (CustomTrustManager ctm : trustManagers) {
            try {
               ctm.checkClientTrusted(chain, authType);
               return;
            } catch (CertificateException e) {
               ce = e;
            }
         }

         if (ce != null) {
            log.error("CompositeTrustManager could not find certificate:\n" + chain[0].toString());
            throw ce;
         }
      }

      @Override
      public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
         // Only ValidatorException moves on to the next manager; any other CertificateException
         // propagates at once without trying the rest.
         ValidatorException ve = null;
         for (CustomTrustManager ctm : trustManagers) {
            try {
               ctm.checkServerTrusted(chain, authType);
               return;
            } catch (ValidatorException e) {
               ve = e;
            }
         }

         if (ve != null) {
            log.error("CompositeTrustManager could not validate certificate:\n" + chain[0].toString());
            // A new exception is built so it carries the leaf certificate chain[0] while keeping
            // the last manager's message, error type and cause.
            throw new ValidatorException(ve.getMessage(), 
                                         ve.getErrorType(), 
                                         chain[0], 
                                         ve.getCause());
         }
      }

      @Override
      public X509Certificate[] getAcceptedIssuers() {
         // Union of the accepted issuers of every wrapped manager, in list order.
         List<X509Certificate> certificates = new ArrayList<X509Certificate>();
         for (CustomTrustManager ctm : trustManagers) {
            certificates.addAll(Arrays.asList(ctm.getAcceptedIssuers()));
         }
         return (certificates.toArray(new X509Certificate[0]));
      }
   }

   /**
    * Registering under "https" with default port 443 replaces the global registration, so later
    * commons-httpclient https connections resolved through Protocol use this factory.
    */
   public CustomSslSocketFactory(ProviderCache providerCache) {
      this.providerCache = providerCache;
      Protocol p = new Protocol("https", this, 443);
      Protocol.registerProtocol("https", p);
   }

   /**
    * Synchronized so concurrent reloads build one context at a time. socketFactory is assigned
    * only as the last step, so on any failure the previous factory stays in place and the cause is
    * rethrown wrapped in a RuntimeException.
    */
   public synchronized void load() {
      try {
         KeyStoreHelper ksHelper = new KeyStoreHelper();

         // Create composite key manager over the SMS and VPXD extension stores
         List<CustomKeyManager> customKms = new ArrayList<CustomKeyManager>();
         customKms.addAll(getKeyManagers(ksHelper.getSmsStore(), ksHelper.getSmsKeyStorePassword()));
         // This store is opened with an empty password, and KeyManagerFactory uses the same
         // password to recover its private keys.
         customKms.addAll(getKeyManagers(ksHelper.getVpxdExtensionStore(), ""));
         CompositeKeyManager[] cmpstKms = { new CompositeKeyManager(customKms) };

         List<CustomTrustManager> customTms = new ArrayList<CustomTrustManager>();
         customTms.addAll(getTrustManagers(ksHelper.getSmsStore()));
         // Trust comes from the SMS store as well as the trusted roots store, so certificates held
         // in the SMS store also act as trust anchors.
         customTms.addAll(getTrustManagers(ksHelper.getTrustedRootsStore()));
         CompositeTrustManager[] cmpstTms = { new CompositeTrustManager(customTms) };

         // The protocol is fixed at TLSv1.2; passing null as the SecureRandom to init makes the
         // context use the default source.
         SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
         sslContext.init(cmpstKms, cmpstTms, null);

         socketFactory = sslContext.getSocketFactory();
      } catch (Exception e) {
         log.error("Exception initializing CustomSslSocketFactory", e);
         throw new RuntimeException(e);
      }
      log.trace("[load] Successfully loaded CustomSslSocketFactory.");
   }

   /**
    * Builds one TrustManagerFactory of the platform default algorithm for the given store and
    * wraps each manager it returns; a non-X509 manager makes the wrapper throw, aborting load.
    */
   private List<CustomTrustManager> getTrustManagers(KeyStore store) throws Exception {
      TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      trustManagerFactory.init(store);
      TrustManager[] tms = trustManagerFactory.getTrustManagers();
      List<CustomTrustManager> customTms = new ArrayList<CustomTrustManager>(tms.length);
      for (TrustManager tm : tms) {
         customTms.add(new CustomTrustManager(tm));
      }
      return customTms;
   }

   /**
    * storePassword must not be null, since it is converted to a char array.
    */
   private List<CustomKeyManager> getKeyManagers(KeyStore store, String storePassword) throws Exception {
      KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      keyManagerFactory.init(store, storePassword.toCharArray());
      KeyManager[] kms = keyManagerFactory.getKeyManagers();
      List<CustomKeyManager> customKms = new ArrayList<CustomKeyManager>(kms.length);
      for (KeyManager km : kms) {
         customKms.add(new CustomKeyManager(km));
      }
      return customKms;
   }
   
   /**
    * Only sockets created after this call are recorded; earlier ones are not added.
    */
   public synchronized void enableSocketMap() {
      storeSockets = true;
   }
   
   /**
    * Clearing drops the map's references without closing the sockets.
    */
   public synchronized void disableSocketMap() {
      threadIdToSocketMap.clear();
      storeSockets = false;
   }
   
   /**
    * key must have the "ip:port" form built in storeSocketInMap. The entry is removed before
    * closing, so a second call with the same key takes the null branch instead of closing twice.
    */
   public void closeTimedOutSocket(String key) {
      try {
         Socket sock = threadIdToSocketMap.remove(key);
         if(sock!=null) {
            log.warn("closing socket connected to  : " +  sock.getInetAddress().getCanonicalHostName() +
                  " with key :" + key);
            // Linger on with a zero timeout makes close abort the connection with a TCP reset
            // instead of a graceful shutdown, so a thread blocked on the socket is released
            // promptly.
            sock.setSoLinger(true, 0);
            sock.close();
         } else {
            log.warn("Socket was null!!");
         }
         
      } catch (Exception e) {
         log.error("error closing socket", e);
         e.printStackTrace();
      }
   }
   
   private synchronized void storeSocketInMap(Socket socket) {
      if (storeSockets) {
         // getInetAddress and getPort give the remote end, so the key identifies the peer rather
         // than the local port.
         threadIdToSocketMap.put(
               socket.getInetAddress().getHostAddress() + ":" + socket.getPort(), socket);
      }
   }

   @Override
   public Socket createSocket(String host, int port, InetAddress localAddress,
         int localPort, HttpConnectionParams params) throws IOException,
         UnknownHostException, ConnectTimeoutException {
      // The connection timeout from params is in milliseconds, and zero means no limit.
      if (params == null) {
         throw new IllegalArgumentException("Parameters may not be null");
      }
      int timeout = params.getConnectionTimeout();
      SSLSocket sslSocket;
      // With no timeout, the factory's connecting overload is used and may block until the
      // operating system gives up.
      if (timeout == 0) {
         sslSocket = (SSLSocket) socketFactory.createSocket(host, port, localAddress, localPort);
      } else {
         // With a timeout, an unconnected socket is bound first and then connected with the limit;
         // e.g. 5000 makes connect throw after five seconds if the peer has not accepted. A null
         // localAddress gives the wildcard address, and localPort 0 an ephemeral port.
         sslSocket = (SSLSocket) socketFactory.createSocket();
         SocketAddress localAddr = new InetSocketAddress(localAddress, localPort);
         SocketAddress remoteAddr = new InetSocketAddress(host, port);
         try {
            sslSocket.bind(localAddr);
            sslSocket.connect(remoteAddr, timeout);
         } catch (IOException e) {
            // The half-open socket is closed so it does not linger; a close failure is dropped so
            // the caller sees the connect error.
            try {
               sslSocket.close();
            } catch (IOException closeEx) {
               // Keep the original failure.
            }
            throw e;
         }
      }
      // Reached only after a successful connect, so failed attempts never enter the map.
      storeSocketInMap(sslSocket);
      return sslSocket;
   }

   @Override
   public Socket createSocket(String host, int port, InetAddress clientHost,
         int clientPort) throws IOException, UnknownHostException {
      SSLSocket sslSocket = (SSLSocket) socketFactory.createSocket(host, port, clientHost, clientPort);
      storeSocketInMap(sslSocket);
      return sslSocket;
   }

   @Override
   public Socket createSocket(String host, int port) throws IOException,
         UnknownHostException {
      SSLSocket sslSocket = (SSLSocket) socketFactory.createSocket(host, port);
      storeSocketInMap(sslSocket);
      return sslSocket;
   }

   /**
    * Layers TLS over an existing connected socket; autoClose decides whether closing the TLS
    * socket also closes the underlying one.
    */
   @Override
   public Socket createSocket(Socket socket, String host, int port,
         boolean autoClose) throws IOException, UnknownHostException {
      SSLSocket sslSocket = (SSLSocket) socketFactory.createSocket(socket,
            host, port, autoClose);
      storeSocketInMap(sslSocket);
      return sslSocket;
   }

   /**
    * Returns null until load has completed once.
    */
   public SSLSocketFactory getSSLSocketFactory() {
      return socketFactory;
   }
}
