/*
 * Probes an HTTP or HTTPS URI with a single HEAD request and reports a status, the response code
 * and what kind of authentication the server asks for. Both public probe methods reduce to
 * executeProbe, optionally with a Basic Authorization header built from the URI's user info or
 * from explicit credentials. executeProbe builds a per-request host configuration whose protocol
 * uses either the plain socket factory or the nested SSL factory. That SSL factory validates
 * server certificates through a trust manager backed by the given key store, or by the default
 * store, and switches on HTTPS host name checking for every SSL socket it creates. Failures during
 * the request become a ProbeStatus rather than an exception, while an unsupported scheme or an
 * uninitialized SSL factory is thrown before the request starts. All probes share one HttpClient
 * and connection manager, so a timeout set through setTimeout applies to every later probe.
 */
package com.vmware.vsphere.client.provisioning.util;

import static com.vmware.vsphere.client.provisioning.spec.AuthenticationRequirement.BASIC;
import static com.vmware.vsphere.client.provisioning.spec.AuthenticationRequirement.NONE;
import static com.vmware.vsphere.client.provisioning.spec.AuthenticationRequirement.OTHER;
import static com.vmware.vsphere.client.provisioning.spec.AuthenticationRequirement.UNKNOWN;
import static com.vmware.vsphere.client.provisioning.spec.ProbeStatus.FAILURE;
import static com.vmware.vsphere.client.provisioning.spec.ProbeStatus.INVALID_SOURCE;
import static com.vmware.vsphere.client.provisioning.spec.ProbeStatus.IO_ERROR;
import static com.vmware.vsphere.client.provisioning.spec.ProbeStatus.SSL_ERROR;
import static com.vmware.vsphere.client.provisioning.spec.ProbeStatus.SUCCESS;
import static com.vmware.vsphere.client.provisioning.spec.ProbeStatus.TIMEOUT;
import static com.vmware.vsphere.client.provisioning.spec.ProbeStatus.UNKNOWN_HOST;

import com.vmware.vsphere.client.provisioning.spec.AuthenticationRequirement;
import com.vmware.vsphere.client.provisioning.spec.HttpResourceProbeResult;
import com.vmware.vsphere.client.provisioning.spec.ProbeStatus;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Set;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.DefaultHttpMethodRetryHandler;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HeaderElement;
import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.HttpMethodRetryHandler;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.methods.HeadMethod;
import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.apache.commons.httpclient.protocol.DefaultProtocolSocketFactory;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.httpclient.protocol.ProtocolSocketFactory;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;
import org.apache.commons.lang.NotImplementedException;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Tool for probing URLs.
 */
public class HttpResourceProber {

   private static final Log _logger = LogFactory.getLog(HttpResourceProber.class);
   /**
    * Matched case-insensitively against response header names, so "WWW-Authenticate" and
    * "www-authenticate" both match.
    */
   private static final String HEADER_NAME_AUTHENTICATE = "www-authenticate";
   /**
    * Compared with the element names the client parses from the authenticate header; a value such
    * as Basic realm="vc" parses to an element named "Basic realm" with value "vc".
    */
   private static final String HEADER_ELEM_BASIC_REALM = "basic realm";
   private static final Set<String> SUPPORTED_SOURCE_SCHEMES = new HashSet<String>();
   private final HttpClient _client;
   /**
    * Null when the SSL factory could not be built; the instance is still usable for http, but an
    * https probe then throws IllegalStateException.
    */
   private final ProtocolSocketFactory _secureSocketFactory;
   private final ProtocolSocketFactory _defaultSocketFactory;
   private final MultiThreadedHttpConnectionManager _connectionManager = new MultiThreadedHttpConnectionManager();
   /**
    * Shared by every request; it allows at most one retry and none once the request has been fully
    * sent.
    */
   private final HttpMethodRetryHandler _retryHandler;

   static {
      SUPPORTED_SOURCE_SCHEMES.add("http");
      SUPPORTED_SOURCE_SCHEMES.add("https");
   }

   /**
    * Creates an instance without a specific trust store, so the default
    * trust store is used.
    */
   public static HttpResourceProber newInstance() {
      // A null trust store makes ProbingTrustManager initialize its factory from the platform
      // default trust store.
      return new HttpResourceProber(null);
   }

   /**
    * Rejects null so the default-store behaviour is reachable only through the no-argument
    * factory.
    */
   public static HttpResourceProber newInstance(KeyStore trustStore) {
      Validate.notNull(trustStore, "Trust store is null");
      return new HttpResourceProber(trustStore);
   }

   /**
    * Create an instance which will trust the certificates in the specified key store.
    */
   private HttpResourceProber(KeyStore trustStore) {
      // Allows one pooled connection per host, so a connection must be released before the next
      // probe to the same host can get one.
      _connectionManager.getParams().setMaxConnectionsPerHost(
         HostConfiguration.ANY_HOST_CONFIGURATION, 1);
      // Makes the client check a pooled connection before reusing it, in case the server has
      // already closed it.
      _connectionManager.getParams().setStaleCheckingEnabled(true);

      _client = new HttpClient(_connectionManager);
      // Never throws; a failure leaves the field null and only https probes are affected.
      _secureSocketFactory = createSecureSocketFactory(trustStore);

      _defaultSocketFactory = new DefaultProtocolSocketFactory();

      _retryHandler = new DefaultHttpMethodRetryHandler(1, false);
   }

   /**
    * @return the timeout in milliseconds
    */
   public int getTimeout() {
      // Reports the connect timeout; setTimeout keeps the read timeout equal to it.
      return _client.getHttpConnectionManager().getParams().getConnectionTimeout();
   }

   /**
    * <p>Set the connection and read timeout in milliseconds. A timeout of
    * zero is interpreted as an infinite timeout.</p>
    *
    * @param timeout The timeout value
    * @throws IllegalArgumentException
    *         if <tt>timeout</tt> is less than <tt>0</tt>
    */
   public void setTimeout(int timeout) {
      if (timeout < 0) {
         throw new IllegalArgumentException("timeout cannot be negative");
      }
      // Both values go on the shared connection manager, so they apply to every probe made after
      // this call, over http and https alike.
      _client.getHttpConnectionManager().getParams().setConnectionTimeout(timeout);
      _client.getHttpConnectionManager().getParams().setSoTimeout(timeout);
   }

   /**
    * <p>Probe a HTTP[S] target.</p>
    * <p>
    * This will determine if the URL can be accessed.
    * SSL certifcates will be validated and SSL host name validation will
    * be performed.
    * </p>
    * <p>
    * Credentials contained in the user info of the URL are sent using
    * basic authentication.
    * </p>
    *
    * @param target the URL to probe.
    * HTTP will perform no certificate or host validation. HTTPS will validate
    * certificates and will perform host name validation.
    * @return an object containing the result.
    * @throws IllegalArgumentException
    *         if the scheme of <tt>target</tt> is not supported
    */
   public HttpResourceProbeResult probe(URI target) throws Exception {
      Validate.notNull(target, "target is null");

      // The user info is split at the first colon. "user:pw" gives two parts and is sent as Basic
      // auth; later colons stay in the password and "user:" gives an empty password. User info
      // without a colon falls through to an unauthenticated probe.
      if (target.getUserInfo() != null) {
         String[] credentials = target.getUserInfo().split(":", 2);
         if (credentials != null && credentials.length == 2) {
            // Delegates to the credential overload, which does the encoding.
            HttpResourceProbeResult result = probe(target, credentials[0], credentials[1]);
            return result;
         }
      }

      // No header means the request is sent without credentials.
      HttpResourceProbeResult result = executeProbe(target, null);
      return result;   
   }

   /**
    * Probes the target using basic authentication with the given credentials.
    *
    * @param target the URL to probe.
    * @return an object containing the result of the probe.
    */
   public HttpResourceProbeResult probe(URI target, String username, String password) throws Exception {
      Validate.notNull(target, "target is null");
      Validate.notNull(username, "username is null");
      Validate.notNull(password, "password is null");

      // For example "bob" and "secret" give "bob:secret", which as UTF-8 bytes encodes to
      // "Ym9iOnNlY3JldA==" in the header "Basic Ym9iOnNlY3JldA==".
      String credentials = username + ':' + password;
      byte[] credentialBytes = credentials.getBytes(Charset.forName("UTF-8"));
      String encodedCredentials = Base64.encodeBase64String(credentialBytes);
      Header authHeader = new Header ("Authorization", "Basic " + encodedCredentials);
      HttpResourceProbeResult result = executeProbe(target, authHeader);
      return result;   
   }

   private ProtocolSocketFactory createSecureSocketFactory(KeyStore keyStore) {
      try {
         // Any failure from the trust manager or SSL context surfaces here as an exception.
         return new ProbingSocketFactory(keyStore);
      } catch (Exception ex) {
         // If we can't construct the socket factory we can't probe
         _logger.error("Exception creating socket factory - probing not possible.", ex);
         return null;
      }
   }

   /*
    * The HTTP request is a HEAD for efficiency reasons => no actual data will be transmitted.
    */
   private HttpResourceProbeResult executeProbe(URI source, Header requestHeader) throws Exception {
      assert source != null : "null source";

      // Checked before any network work; this IllegalArgumentException reaches the caller instead
      // of becoming INVALID_SOURCE.
      if (!SUPPORTED_SOURCE_SCHEMES.contains(source.getScheme())) {
         throw new IllegalArgumentException("Unsupported source scheme " + source.getScheme());
      }
      // Only the raw path goes into the request line, so the URI's query and fragment are not
      // sent.
      final HttpMethod request = new HeadMethod(source.getRawPath());
      if (requestHeader != null) {
         request.setRequestHeader(requestHeader);
      }
      // Tells the client to reject any body the server sends with the HEAD response.
      request.getParams().setParameter(HttpMethodParams.REJECT_HEAD_BODY, true);
      request.getParams().setParameter(HttpMethodParams.RETRY_HANDLER, _retryHandler);

      // Runs outside the try block, so an IllegalStateException for a missing SSL factory
      // propagates to the caller.
      final HostConfiguration hostConfig = getHostConfig(source);
      HttpResourceProbeResult result = new HttpResourceProbeResult();
      try {
         // Any HTTP response counts as SUCCESS, including 401, 404 or 500; the actual code is left
         // for the caller to interpret.
         result.responseCode = _client.executeMethod(hostConfig, request);
         result.authenticationRequirement = getAuthRequirement(request);
         result.status = SUCCESS;
      } catch (Throwable ex) {
         result.status = processException(ex);
         result.authenticationRequirement = UNKNOWN;
         _logger.debug("Exception probing " + source.getScheme() + "://" + source.getHost() +
                       (source.getPort() == -1 ? "" : ":" + source.getPort()) + source.getRawPath() +
                       ". The resulting status is " + result.status +
                       " and the exception is " + ex.getClass().getName());
      } finally {
         // Returns the connection to the pool whatever happened; with one connection per host,
         // leaving it held would block the next probe to that host.
         request.releaseConnection();
      }
      return result;
   }

   /**
    * Order matters: HttpException is an IOException in this client library, so it must be tested
    * before the IOException branch. UnknownHostException, IllegalArgumentException and the two
    * timeout types are matched by exact class, so any subclass of them falls through to the later
    * branches. An SSLHandshakeException from a certificate or host name mismatch, for example,
    * ends as SSL_ERROR.
    */
   private ProbeStatus processException(Throwable ex) {
      assert ex != null : "null exception";

      Class<?> exClass = ex.getClass();
      if (HttpException.class.isAssignableFrom(exClass)) {
         _logger.error("Unexpected probe error", ex);
         return FAILURE;
      } else if (UnknownHostException.class.equals(exClass)) {
         return UNKNOWN_HOST;
      } else if (IllegalArgumentException.class.equals(exClass)) {
         return INVALID_SOURCE;
      } else if (SocketTimeoutException.class.equals(exClass)
                 || ConnectTimeoutException.class.equals(exClass)) {
         return TIMEOUT;
      } else if (SSLException.class.isAssignableFrom(exClass)) {
         return SSL_ERROR;
      } else if (IOException.class.isAssignableFrom(exClass)) {
         return IO_ERROR;
      } else {
         // Reached by anything that is not an IOException, IllegalArgumentException or
         // HttpException, such as other runtime exceptions or errors.
         _logger.warn("Unhandled probe exception: " + exClass);
         return FAILURE;
      }
   }

   private HostConfiguration getHostConfig(URI source) {
      ProtocolSocketFactory socketFactory = getSocketFactoryFor(source);
      // A new Protocol is built for every probe, pairing the scheme with its socket factory and
      // default port.
      Protocol protocol = new Protocol(source.getScheme(), socketFactory, getDefaultPort(source));

      HostConfiguration hostConfig = new HostConfiguration();
      hostConfig.setHost(source.getHost(), source.getPort(), protocol);
      return hostConfig;
   }

   private ProtocolSocketFactory getSocketFactoryFor(URI source) {
      // Every other scheme is treated as https, since executeProbe has already limited the scheme
      // to these two.
      if ("http".equals(source.getScheme())) {
         return _defaultSocketFactory;
      } else {
         assert "https".equals(source.getScheme()) :
            "Unexpected " + source.getScheme();
         if (_secureSocketFactory == null) {
            _logger.error("Unable to probe " + source.getScheme() + "://" + source.getHost() +
                          (source.getPort() == -1 ? "" : ":" + source.getPort()) + source.getRawPath() +
                          " because the secure socket factory is not initialized");
            // Thrown while building the host configuration, before the request is sent.
            throw new IllegalStateException("Socket factory is not initialized");
         } else {
            return _secureSocketFactory;
         }
      }   
   }

   /**
    * Reached only after the scheme check, so the error branch does not occur through probe.
    */
   private int getDefaultPort(URI source) {
      if ("http".equals(source.getScheme())) {
          return 80;
      } else if ("https".equals(source.getScheme())) {
         return 443;
      } else {
         throw new AssertionError("Unsupported source scheme " + source.getScheme());
      }
   }

   /**
    * Returns NONE when there is no authenticate header and BASIC when any of its elements is a
    * Basic realm. Any other element gives OTHER: "Basic realm=\"x\"" gives BASIC, while
    * "Negotiate" or "Digest realm=\"x\"" gives OTHER.
    */
   private AuthenticationRequirement getAuthRequirement(HttpMethod executedMethod) {
      HeaderElement[] authValue = getAuthenticateHeader(executedMethod);
      if (authValue.length == 0) {
         return NONE;
      }
      for (HeaderElement headerElement : authValue) {
         if (HEADER_ELEM_BASIC_REALM.equalsIgnoreCase(headerElement.getName())) {
            return BASIC;
         }
      }
      return OTHER;
   }

   /**
    * Only the first matching header is used, so a response carrying "Negotiate" and then "Basic
    * realm" in two separate headers is reported as OTHER.
    */
   private HeaderElement[] getAuthenticateHeader(HttpMethod executedMethod) {
      Header[] responseHeaders = executedMethod.getResponseHeaders();
      for (Header header : responseHeaders) {
         if (HEADER_NAME_AUTHENTICATE.equalsIgnoreCase(header.getName())) {
            return header.getElements();
         }
      }
      return new HeaderElement[0];
   }

   private static class ProbingSocketFactory implements SecureProtocolSocketFactory {

      private static final Log _logger = LogFactory.getLog(ProbingSocketFactory.class);
      private final SSLContext _sslContext;
      private final TrustManager _certificateProber;

      /**
       * @param trustStore certificates to trust; null uses the default trust store.
       * @throws Exception if the SSL context cannot be created
       */
      public ProbingSocketFactory(KeyStore trustStore) throws Exception {
         _certificateProber = new ProbingTrustManager(trustStore);
         try {
            // The context gets no key managers, so no client certificate is offered, and it uses
            // the default random source.
            _sslContext = SSLContext.getInstance("SSL");
            _sslContext.init(null, new TrustManager[] {_certificateProber}, null);
         } catch (Exception error) {
            _logger.error("Exception creating SSL context " + error);
            // Rethrown so that createSecureSocketFactory logs it and leaves the prober without an
            // SSL factory.
            throw error;
         }
      }

      @Override
      public Socket createSocket(String host, int port,
                                 InetAddress clientHost, int clientPort)
         throws IOException, UnknownHostException {
         // Every creation path goes through verifyingHostName so host name checking cannot be
         // bypassed.
         return verifyingHostName(
            _sslContext.getSocketFactory().createSocket(host, port, clientHost, clientPort));
      }

      @Override
      public Socket createSocket(final String host, final int port,
                                 final InetAddress localAddress, final int localPort,
                                 final HttpConnectionParams params) throws IOException, UnknownHostException {
         // Assume this method is only used by the commons HTTP client
         Validate.notNull(params, "http connection params null");
         // A timeout of zero means wait indefinitely, so the factory's own connecting overload is
         // used. Otherwise an unconnected socket is created and then bound and connected with the
         // timeout.
         int timeout = params.getConnectionTimeout();
         SocketFactory socketfactory = _sslContext.getSocketFactory();
         if (timeout == 0) {
            return verifyingHostName(
               socketfactory.createSocket(host, port, localAddress, localPort));
         } else {
            // Host name checking is set before connecting, so it is in force when the handshake
            // runs on first use.
            Socket socket = verifyingHostName(socketfactory.createSocket());
            // A null local address gives the wildcard address, and port 0 lets the system choose a
            // local port.
            SocketAddress localaddr = new InetSocketAddress(localAddress, localPort);
            // An unresolvable host gives an unresolved address, and connect then fails with
            // UnknownHostException, which the prober reports as UNKNOWN_HOST.
            SocketAddress remoteaddr = new InetSocketAddress(host, port);
            try {
               socket.bind(localaddr);
               socket.connect(remoteaddr, timeout);
            } catch (IOException e) {
               try {
                  // Closes the half-open socket so it is not leaked, and lets the connect failure
                  // propagate.
                  socket.close();
               } catch (IOException closeEx) {
                  // Keep the original failure.
               }
               throw e;
            }
            return socket;
         }
      }

      @Override
      public Socket createSocket(String host, int port)
         throws IOException, UnknownHostException {
         return verifyingHostName(_sslContext.getSocketFactory().createSocket(host, port));
      }

      @Override
      public Socket createSocket(Socket socket, String host, int port, boolean autoClose)
         throws IOException, UnknownHostException {
         // Layers SSL over an already-connected socket, with the same host name checking.
         return verifyingHostName(
            _sslContext.getSocketFactory().createSocket(socket, host, port, autoClose));
      }

      /**
       * Setting the endpoint identification algorithm to HTTPS makes the SSL engine check the
       * server certificate against the host during the handshake. A mismatch fails the handshake
       * with an SSLException, which the prober maps to SSL_ERROR. Sockets that are not SSL sockets
       * are returned unchanged.
       */
      private static Socket verifyingHostName(Socket socket) {
         if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            SSLParameters sslParams = sslSocket.getSSLParameters();
            sslParams.setEndpointIdentificationAlgorithm("HTTPS");
            sslSocket.setSSLParameters(sslParams);
         }
         return socket;
      }
   }

   private static class ProbingTrustManager implements X509TrustManager {

      private final X509TrustManager _delegate;

      /**
       * @param trustStore certificates to trust; null uses the default trust store.
       * @throws Exception if passed store raises an exception on init
       */
      public ProbingTrustManager(KeyStore trustStore) throws Exception {
         // The default algorithm's first trust manager is assumed to be an X509TrustManager; a
         // null store makes the factory load the platform default trust store.
         TrustManagerFactory factory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         factory.init(trustStore);
         _delegate = (X509TrustManager) factory.getTrustManagers()[0];
      }

      @Override
      public void checkClientTrusted(X509Certificate[] chain,
                                     String authType) throws CertificateException {
         // Client authentication is not currently supported.
         throw new NotImplementedException("checkClientTrusted");
      }

      @Override
      public void checkServerTrusted(X509Certificate[] chain, String authType)
         throws CertificateException {
         // Server certificate checks are left entirely to the platform trust manager built from
         // the chosen store.
         _delegate.checkServerTrusted(chain, authType);
      }

      @Override
      public X509Certificate[] getAcceptedIssuers() {
         // Advertises no accepted issuers; checkServerTrusted does not consult this list.
         return new X509Certificate[] {};
      }
   }
}
