package com.vmware.openstack.ssl;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The singleton loader to load the certificate store object.
 * There's no limitation about how this class is initialized, which could be either be deterministic on consumer
 * sides, by invoking constructor directly; or more IOC style where a singleton being registered to this class
 * as delegates. 
 */
public class CertificateStoreLoader {

    private static final Logger  logger = LoggerFactory.getLogger(CertificateStoreLoader.class);
    
    /**
     * Shared by every caller of getCertificateStore(). It is set either by Spring through
     * setCertificateStore, or lazily to a default store on first use.
     */
    private static CertificateStore certificateStore = null;

    /**
     * Default to LocalCertificateStore initialized on default setting.
     */
    private static final LocalCertificateStore loadCertificateStore() throws KeyStoreException {
        LocalCertificateStore localCertificateStore = new LocalCertificateStore();

        // Using default config for simplicity.
        localCertificateStore.setTrustStorePath(null);
        // setPassword also clears the properties path. load() therefore builds an empty in-memory
        // store with no password and reads no file. save() skips stores without a password, so
        // this one is never written.
        localCertificateStore.setPassword(null);
        try {
            localCertificateStore.load();
        } catch (IOException|GeneralSecurityException ex) {
            // Default to empty trust store.
            logger.trace("Cannot load default trust store.");
        }
        return localCertificateStore;
    }

    @Autowired
    public void setCertificateStore(CertificateStore localCertificateStore) {
        // This instance setter writes the static field, so an injected store replaces the default
        // for all static callers, including one already created lazily.
        certificateStore = localCertificateStore;
    }

    /**
     * Allow custom implementation of certificate store to override the default file-based trust store.
     */
    public static CertificateStore getCertificateStore() throws KeyStoreException {
        if (certificateStore == null) {
            logger.warn("Initializing local certificate store. This should be only happening " +
                        "when you run without Spring.");
            certificateStore = loadCertificateStore();
        }
        return certificateStore;
    }
}
