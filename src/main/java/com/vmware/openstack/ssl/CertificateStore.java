package com.vmware.openstack.ssl;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Map;

/**
 * Abstraction of certificate stores.
 */
public interface CertificateStore {

    /**
     * Add a certificate to the store.
     */
    public boolean add(String alias, X509Certificate cert) throws IOException, GeneralSecurityException;

    /**
     * Retrieve a certificate from the store.
     */
    public X509Certificate get(String alias) throws IOException, GeneralSecurityException;

    /**
     * Check if the store contains a certificate.
     */
    public boolean contains(String alias) throws IOException, GeneralSecurityException;

    /**
     * Remove a certificate from the store.
     */
    public X509Certificate remove(String alias) throws IOException, GeneralSecurityException;
    
    /**
     * List all certificates in the store.
     */
    public Map<String, X509Certificate> getCertificates()throws IOException, GeneralSecurityException;

    /**
     * Get the keystore object.
     */
    public KeyStore getKeyStore();

    /**
     * Callback for reload event such as certificate addition and removal.
     * This is registered by ValidatorTrustManager to handle trust store refresh event.
     */
    public static interface ChangeListener {
        /**
         * Called after the contents of the store change. ValidatorTrustManager registers refresh()
         * here so that trust decisions are rebuilt from getKeyStore().
         */
        public void onChange();
    };

    /**
     * Set the handler for certificate store change event.
     */
    public void setChangeListener(ChangeListener listener);
}
