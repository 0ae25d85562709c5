/*
 * Wraps the SunX509 trust manager built from the certificate store's key store and adds a fallback
 * for server checks. A chain the wrapped manager rejects is still accepted when its first
 * certificate equals one held in the store; otherwise an UntrustedCertificateException carries
 * that certificate. getInstance caches one shared instance in a static field, and refresh rebuilds
 * it; getInstance registers refresh with the store as its ChangeListener. add, remove and get key
 * the store's entries by the host string of a socket address.
 */
package com.vmware.openstack.ssl;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.log4j.Logger;

/**
 * Combination of X509 Trust Manager and trust store. It encapsulates the trust manager to validate server and keeps
 * certificate that is trusted. This way the behavior of certificate check for both trusted certificate and
 * self-signed certificate can be absorbed together.
 *
 */
public class ValidatorTrustManager implements X509TrustManager {
    
    private static final Logger logger = Logger.getLogger(ValidatorTrustManager.class);

    /**
     * Stays null after a failed build, so the next getInstance tries again.
     */
    private static ValidatorTrustManager trustManager = null;
    private X509TrustManager             origManager;

    public ValidatorTrustManager(X509TrustManager mgr) {
        this.origManager = mgr;
    }

    public static synchronized ValidatorTrustManager getInstance() {
        if (trustManager == null) {
            TrustManagerFactory factory = null;
            try {
                factory = TrustManagerFactory.getInstance("SunX509", "SunJSSE");

                CertificateStore certificateStore = CertificateStoreLoader.getCertificateStore();

                // Register ValidatorTrustManager.refresh() as the event handler when underlying store signals update.
                certificateStore.setChangeListener(() -> refresh());

                // The trust anchors come from the key store at this point, so later changes to the
                // store take effect only through refresh.
                factory.init(certificateStore.getKeyStore());

                // Only the first trust manager from the factory is used.
                X509TrustManager origMgr = (X509TrustManager) factory.getTrustManagers()[0];
                trustManager = new ValidatorTrustManager(origMgr);            
            } catch (NoSuchAlgorithmException | NoSuchProviderException | KeyStoreException exception) {
                // Only the message is logged, and null is returned to the caller.
                logger.error(exception.getMessage());
            }
        }
        return trustManager;
    }

    public static synchronized void refresh() {
        // Clearing first makes getInstance rebuild from the store's current key store; instances
        // already handed out keep their previous wrapped manager.
        trustManager = null;
        getInstance();
    }

    public void add(InetSocketAddress sockaddr, Certificate cert) {
        synchronized (ValidatorTrustManager.class) {
            try {
                CertificateStore certificateStore = CertificateStoreLoader.getCertificateStore();
                // The host string becomes the alias, so one certificate is kept per host whatever
                // the port; the boolean that the store's add returns is ignored here.
                certificateStore.add(sockaddr.getHostString(), (X509Certificate) cert);
            } catch (IOException | GeneralSecurityException ex) {
                logger.warn("Cannot add certificate to trust store.", ex);
            }
        }
    }

    public void remove(InetSocketAddress sockaddr) {
        synchronized (ValidatorTrustManager.class) {
            try {
                CertificateStore certificateStore = CertificateStoreLoader.getCertificateStore();
                // Only IOException and GeneralSecurityException are caught and logged; an
                // IllegalArgumentException from the store reaches the caller.
                certificateStore.remove(sockaddr.getHostString());
            } catch (IOException | GeneralSecurityException ex) {
                logger.warn("Cannot remove certificate to trust store.", ex);
            }
        }
    }

    public Certificate get(InetSocketAddress sockaddr) {
        synchronized (this) {
            try {
                CertificateStore certificateStore = CertificateStoreLoader.getCertificateStore();
                // Gives null both when the host has no entry and when the lookup fails.
                return certificateStore.get(sockaddr.getHostString());
            } catch (IOException | GeneralSecurityException ex) {
                logger.warn("Cannot get certificate to trust store.", ex);
                return null;
            }
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        origManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certificates, String authType) throws UntrustedCertificateException {
        // The wrapped manager is tried first; only a CertificateException from it leads to the
        // store lookup, and other exceptions pass straight through.
        try {
            // Try to check server certificate against CA store.
            origManager.checkServerTrusted(certificates, authType);
        } catch (CertificateException exception) {
            synchronized (this) {
                Collection<X509Certificate> trustedCertificates;
                try {
                    // See if the server certificate is explicitly registered in trust store.
                    CertificateStore certificateStore = CertificateStoreLoader.getCertificateStore();
                    trustedCertificates = certificateStore.getCertificates().values();
                } catch (IOException | GeneralSecurityException e) {
                    // Failed to get certificates. Reject.
                    throw new UntrustedCertificateException("Unable to retrieve certificate from trust store.", e);
                }
                // Only the leaf certificate at index 0 is compared, through Certificate.equals on
                // the encoded bytes. An exact match to a stored certificate is accepted even when
                // its chain fails, while a stored issuer certificate does not help.
                if (!trustedCertificates.contains(certificates[0])) {
                    throw new UntrustedCertificateException("Untrusted certificate.", certificates[0]);
                }
            }
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Issuers come only from the wrapped manager, not from the fallback store lookup.
        return origManager.getAcceptedIssuers();
    }
}
