package com.jaldetro.directory.util;

import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.certutil.HostnameChecker;
import com.jaldetro.directory.certutil.RevocationChecker;
import com.jaldetro.directory.certutil.RevocationCheckerParams;
import com.jaldetro.directory.config.AdSslConfigCallback;
import com.jaldetro.directory.model.AdCertificatePath;
import com.jaldetro.directory.model.AdHostNameIpPair;
import com.jaldetro.directory.service.AdServiceFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.KeyStore;
import java.security.cert.CertPathBuilder;
import java.security.cert.CertStore;
import java.security.cert.CertStoreParameters;
import java.security.cert.CertificateException;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.PKIXCertPathBuilderResult;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.SocketFactory;
import javax.net.ssl.ExtendedSSLSession;
import javax.net.ssl.HandshakeCompletedEvent;
import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509ExtendedTrustManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class provides an implementation of SSLSocketFactory that
 * validates server certificates against the configured CA certificates.
 * It is used to talk to AD via SSL
 */
public class AdSslSocketFactory extends SSLSocketFactory implements HandshakeCompletedListener {
    private static final Logger logger = LogManager.getLogger();
    private static final AdService adService = AdServiceFactory.getInstance().getAdService();
    /**
     * Singleton instance of this socket factory
     */
    private static final AdSslSocketFactory instance = new AdSslSocketFactory();

    /**
     * An SSLContext object that we can use to generate sockets for use, using
     * the preferred protocol, or "TLS" if none is configured.
     */
    private SSLContext sslContext;
    /**
     * A socket factory generated from sslContext
     */
    private SSLSocketFactory wrappedFactory;
    /**
     * List of cipher suites provided though the AdSslConfigCallback
     */
    private String[] cipherSuites;
    /**
     * List of secure protocols provided through the AdSslConfigCallback
     */
    private String[] secureProtocols;
    /**
     * Preferred protocol provided through the AdSslConfigCallback
     */
    private String preferredProtocol;
    /**
     * The acceptedIssuers to instantiate the X509TrustManager with.
     */
    private X509Certificate[] acceptedIssuers = new X509Certificate[0];

    private Collection<X509Certificate> rootCaCertificates = Collections.emptyList();
    private volatile Map<String, X509Certificate> intermediateCaCertificates = Collections.emptyMap();

    /**
     * Get the shared instance
     */

    public static AdSslSocketFactory getInstance() {
        return instance;
    }

    public static synchronized SocketFactory getDefault() {
        return instance;
    }

    /**
     * This is created only as singleton
     */
    public AdSslSocketFactory() {
        // Setup the SSL context
        try {
            this.sslContext = buildSSLContext();
        } catch (Exception e) {
            logger.error("Can't build SSLContext: " + e.getMessage());
            throw new Error("Can't build SSLContext", e);
        }

        this.wrappedFactory = this.sslContext.getSocketFactory();
    }

    private SSLContext buildSSLContext() throws Exception {
        // Initialize the agent-specified cipher suites and secure protocols.
        AdSslConfigCallback adSslConfigCb = adService.getAdSslConfigCallback();

        this.cipherSuites = adSslConfigCb.getClientCipherSuites();
        this.secureProtocols = adSslConfigCb.getClientSecureProtocols();
        this.preferredProtocol = adSslConfigCb.getClientPreferredProtocol();

        logger.info("Creating SSLContext with preferredProtocol={}, secureProtocols={}, cipherSuites={}",
                preferredProtocol, secureProtocols, cipherSuites);


        KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
        ks.load(null, null);

        int index = 0;
        for (X509Certificate cert : rootCaCertificates) {
            ks.setCertificateEntry("" + index++, cert);
        }

        X509ExtendedTrustManager trustManager = new X509ExtendedTrustManager() {

            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
                checkClientTrusted(chain, authType);
            }

            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
                checkClientTrusted(chain, authType);
            }

            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                throw new UnsupportedOperationException("checkClientTrusted(X509Certificate[], String)");
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
                List<byte[]> stapledOcspResponses = Collections.emptyList();
                if (socket instanceof SSLSocket) {
                    SSLSession session = ((SSLSocket) socket).getHandshakeSession();
                    if (session == null) {
                        throw new CertificateException("No handshake session");
                    }

                    if (session instanceof ExtendedSSLSession) {
                        stapledOcspResponses = ((ExtendedSSLSession) session).getStatusResponses();
                    }
                    checkServerTrusted(chain, authType, session, stapledOcspResponses);
                } else {
                    checkServerTrusted(chain, authType, null, stapledOcspResponses);
                }
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
                List<byte[]> stapledOcspResponses = Collections.emptyList();
                if (engine != null) {
                    SSLSession session = engine.getHandshakeSession();
                    if (session == null) {
                        throw new CertificateException("No handshake session");
                    }

                    if (session instanceof ExtendedSSLSession) {
                        stapledOcspResponses = ((ExtendedSSLSession) session).getStatusResponses();
                    }
                    checkServerTrusted(chain, authType, session, stapledOcspResponses);
                } else {
                    checkServerTrusted(chain, authType, null, stapledOcspResponses);
                }
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                checkServerTrusted(chain, authType, null, Collections.emptyList());
            }

            private void checkServerTrusted(X509Certificate[] chain, String authType, SSLSession sslSession,
                                            List<byte[]> stapledOcspResponses) throws CertificateException {
                if (chain == null || chain.length == 0) {
                    logger.error("checkServerTrusted called with empty certificate chain");
                    throw new IllegalArgumentException("Missing certificate chain");
                }

                try (AdCertContext certCtx = AdCertContext.getContext()) {
                    try {
                        // No KeyStore to verify against so don't even bother
                        if (!certCtx.isCheckTrusted() && ks.size() == 0) {
                            certCtx.setUntrustedCertPath(Arrays.asList(chain));
                            return;
                        }

                        X509CertSelector selector = new X509CertSelector();
                        X509Certificate endEntityCert = chain[0];
                        selector.setCertificate(endEntityCert);

                        PKIXBuilderParameters params = new PKIXBuilderParameters(ks, selector);
                        params.setRevocationEnabled(false);

                        Date now = AdCertificatePath.getCurrentDate();
                        if (certCtx.isCheckExpired()) {
                            params.setDate(now);
                        } else if (now.after(endEntityCert.getNotAfter())) {
                            // If we're supposed to ignore expired certificates, but they expire at midnight on the desired date, then other
                            // checks might fail because their validity period excludes 'now' (which includes the time of 00:00:00). Rather
                            // than track all of the possible failures and handle them individually, just use an hour before the end time
                            // as the checking date
                            Calendar c = Calendar.getInstance();
                            c.setTime(endEntityCert.getNotAfter());
                            c.add(Calendar.HOUR_OF_DAY, -1);
                            params.setDate(c.getTime());
                        }

                        Collection<X509Certificate> allIntermediateCerts = buildIntermediateCaCerts(chain);
                        CertStoreParameters intermediates = new CollectionCertStoreParameters(allIntermediateCerts);
                        params.addCertStore(CertStore.getInstance("Collection", intermediates));

                        CertPathBuilder builder = CertPathBuilder.getInstance("PKIX");
                        PKIXCertPathBuilderResult result = (PKIXCertPathBuilderResult) builder.build(params);

                        if (certCtx.isCheckHostname()) {
                            if (sslSession.getPeerHost() != null) {
                                HostnameChecker.getInstance().validate(sslSession.getPeerHost(), endEntityCert);
                            }
                        }

                        if (certCtx.isCheckRevocation()) {
                            RevocationCheckerParams checkerParams = new RevocationCheckerParams()
                                    .setChain(chain)
                                    .setStapledOcspResponses(stapledOcspResponses)
                                    .setPathBuilderResult(result);
                            RevocationChecker.getInstance().validate(checkerParams);
                        }

                        certCtx.setTrustedCertPath((List<X509Certificate>) result.getCertPath().getCertificates(),
                                                   result.getTrustAnchor().getTrustedCert());

                    } catch (Exception e) {
                        try {
                            logger.debug("Certificate with subject={} is not trusted. Reason={}",
                                         chain[0].getSubjectX500Principal().toString(), e.getMessage());
                        } catch (Exception ex) {
                            // ignore
                        }

                        certCtx.setUntrustedCertPath(Arrays.asList(chain));

                        if (certCtx.isCheckTrusted()) {
                            if (e instanceof CertificateException) {
                                throw (CertificateException) e;
                            }
                            throw new CertificateException(e);
                        }
                    }
                }
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return acceptedIssuers;
            }
        };

        SSLContext ctx = SSLContext.getInstance(preferredProtocol == null ? "TLS" : preferredProtocol);
        ctx.init(null, new TrustManager[]{
                trustManager
        }, null);

        return ctx;
    }

    private static String getKey(X509Certificate cert) {
        return getKey(cert.getIssuerX500Principal().toString(), cert);
    }

    private static String getKey(String issuer, X509Certificate cert) {
        return issuer + ":" + cert.getSerialNumber().toString();
    }

    private Collection<X509Certificate> buildIntermediateCaCerts(X509Certificate[] chain) {
        Map<String, X509Certificate> certs = new HashMap<>(intermediateCaCertificates);

        if (chain.length > 0) {
            X509Certificate cert = chain[0];
            certs.putIfAbsent(getKey(cert), cert);
        }
        for (int ii = 1; ii < chain.length; ii++) {
            X509Certificate cert = chain[ii];
            if (certs.putIfAbsent(getKey(cert), cert) == null) {
                logger.debug("Added intermediate certificate from server chain: {}", () -> AdCertUtils.getCertificateSummary(cert));
            }
        }

        return certs.values();
    }

    synchronized void setCaCertificates(Collection<X509Certificate> certs) throws Exception {
        Collection<X509Certificate> roots = new ArrayList<>();
        Map<String, X509Certificate> intermediates = new ConcurrentHashMap<>();

        for (X509Certificate cert : certs) {
            String issuer = cert.getIssuerX500Principal().toString();
            String subject = cert.getSubjectX500Principal().toString();

            if (issuer.equals(subject)) {
                roots.add(cert);
            } else {
                intermediates.put(getKey(issuer, cert), cert);
            }
        }

        rootCaCertificates = roots;
        intermediateCaCertificates = intermediates;

        acceptedIssuers = rootCaCertificates.toArray(new X509Certificate[rootCaCertificates.size()]);
        sslContext = buildSSLContext();
        wrappedFactory = sslContext.getSocketFactory();
    }

    /**
     * Prepares a newly created SSLSocket by registering the handshake listener
     * and applying the configured protocols, cipher suites and timeout.
     * This only operates on sockets that are actually SSLSockets.
     *
     * @param s The new socket to operate on
     * @return The socket cast to SSLSocket for, uh, convenience
     * @throws IllegalArgumentException If this is not an SSLSocket instance. Really shouldn't
     *                                  happen.
     * @throws SocketException          If setSoTimeout() throws one.
     */
    private SSLSocket addSocketSecurity(Socket s) throws SocketException {
        SSLSocket ss;

        if (s instanceof SSLSocket) {
            ss = (SSLSocket) s;
        } else {
            logger.error("addSocketSecurity called with non-SSL socket");
            throw new IllegalArgumentException("Not an SSLSocket");
        }

        // Register the handshake completed listener.
        ss.addHandshakeCompletedListener(this);

        // Set the enabled protocols.
        if (secureProtocols != null) {
            ss.setEnabledProtocols(secureProtocols);
        }

        if (cipherSuites != null) {
            ss.setEnabledCipherSuites(cipherSuites);
        }

        // Setup the socket timeout
        ss.setSoTimeout(adService.getSocketTimeout());

        return ss;
    }

    /**
     * Invalidate SSL sessions to indicated host and port. This method
     * locates any existing sessions for indicated host and port, then
     * forces their invalidation
     */
    void invalidateSessionsForPeer(AdHostNameIpPair hostNameIpPair, int port) {
        // Match sessions by port and by the peer's hostname or IP address.
        SSLSessionContext ssc = sslContext.getClientSessionContext();
        Enumeration<byte[]> e = ssc.getIds();

        while (e.hasMoreElements()) {
            SSLSession s = ssc.getSession(e.nextElement());
            if (s == null) {
                continue;
            }
            if (s.getPeerPort() == port && hostNameIpPair.hostnameOrIpEquals(s.getPeerHost())) {
                logger.debug("invalidateSessionsForPeer, invalidating SSL session for {}:{}",
                        s.getPeerHost(), s.getPeerPort());
                try {
                    s.invalidate();
                } catch (Exception ex) {
                    logger.trace("Failed to invalidate SSLSession", ex);
                }
            }
        }
    }

    /**
     * @return the wrappedFactory
     */
    public synchronized SSLSocketFactory getWrappedFactory() {
        return wrappedFactory;
    }

    /**
     * Override the get ciphersuite list, and pass it to the real factory.
     */
    public String[] getDefaultCipherSuites() {
        return getWrappedFactory().getDefaultCipherSuites();
    }

    /**
     * Override the get supported ciphersuite list, and pass it to the real
     * factory.
     */
    public String[] getSupportedCipherSuites() {
        return getWrappedFactory().getSupportedCipherSuites();
    }

    /**
     * This is where an SSL socket is actually created. We're passed the
     * host name and port number to create the socket to. So we'll use
     * our initialized SSLContext to create the socket factory, and then
     * create our socket from there.
     */
    public Socket createSocket(String host, int port)
            throws IOException, UnknownHostException {
        Socket s = null;

        try {
            s = getWrappedFactory().createSocket(host, port);
            return new AdWrappedSslSocket(this, addSocketSecurity(s));
        } catch (Exception e) {
            // If we failed making the socket, close it if it was created.
            if (s != null) {
                try {
                    s.close();
                } catch (IOException ee) {
                    logger.error("Failed to close socket, error: " + e.getMessage());
                }
            }
            throw e;
        }
    }

    /**
     * Creates an SSL socket layered over an existing socket.
     */
    public Socket createSocket(Socket s, String host, int port,
                               boolean autoClose) throws IOException {
        Socket ss = null;

        try {
            ss = getWrappedFactory().createSocket(s, host, port, autoClose);
            return new AdWrappedSslSocket(this, addSocketSecurity(ss));
        } catch (Exception e) {
            // If we failed making the socket, close it if it was created.
            if (ss != null) {
                try {
                    ss.close();
                } catch (IOException ee) {
                    logger.error("Failed to close socket, error: " + e.getMessage());
                }
            }
            throw e;
        }
    }

    /**
     * This method is not reached under normal circumstances and so is not
     * supported.
     */
    public Socket createSocket(InetAddress host, int port)
            throws IOException {
        throw new UnsupportedOperationException("createSocket(InetAddress, int)");
    }

    /**
     * Creates an SSL socket bound to the given local address and port.
     */
    public Socket createSocket(String host, int port,
                               InetAddress localHost, int localPort)
            throws IOException, UnknownHostException {
        Socket s = null;

        try {
            s = getWrappedFactory().createSocket(host, port, localHost, localPort);
            return new AdWrappedSslSocket(this, addSocketSecurity(s));
        } catch (Exception e) {
            // If we failed making the socket, close it if it was created.
            if (s != null) {
                try {
                    s.close();
                } catch (IOException ee) {
                    logger.error("Failed to close socket, error: " + e.getMessage());
                }
            }
            throw e;
        }
    }

    /**
     * This method is not reached under normal circumstances and so is not
     * supported.
     */
    public Socket createSocket(InetAddress address, int port,
                               InetAddress localAddress, int localPort)
            throws IOException {
        throw new UnsupportedOperationException("createSocket(InetAddress, int, InetAddress, int)");
    }

    /**
     * Creates an unconnected SSL socket.
     */
    public Socket createSocket() throws IOException {
        Socket s = null;

        try {
            s = getWrappedFactory().createSocket();
            return new AdWrappedSslSocket(this, addSocketSecurity(s));
        } catch (Exception e) {
            // If we failed making the socket, close it if it was created.
            if (s != null) {
                try {
                    s.close();
                } catch (IOException ee) {
                    logger.error("Failed to close socket, error: " + e.getMessage());
                }
            }
            throw e;
        }
    }

/** Handshake completed callback **/

    @Override
    public void handshakeCompleted(HandshakeCompletedEvent event) {
        if (logger.isTraceEnabled()) {
            try {
                logger.trace("Handshake completed for {}. Using protocol {} and cipher suite {}.",
                        event.getSocket().getRemoteSocketAddress(),
                        event.getSession().getProtocol(),
                        event.getCipherSuite());
            } catch (Exception e) {
                logger.trace("Handshake completed. Caught exception", e);
            }
        }
    }

}
