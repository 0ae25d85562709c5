/*
 * Keeps trusted certificates in a JKS key store that is loaded from a file on disk and written
 * back to it. Setters supply the file paths or a password, then afterPropertiesSet runs load
 * followed by upgrade; every other method needs keyStore to be loaded first. add and remove change
 * the in-memory store, persist it with save, and then call the single registered ChangeListener so
 * that a listener can rebuild from getKeyStore. upgrade merges an older store file into the
 * current one and then deletes the older files.
 */
package com.vmware.openstack.ssl;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;

/**
 * Backed by local files. This is the "classic" trust store implementation.
 */
public class LocalCertificateStore implements CertificateStore, InitializingBean {

    private static final Logger LOGGER = LoggerFactory.getLogger(LocalCertificateStore.class);

    /**
     * save writes to this path and load reads from it; when it is null, load leaves an empty
     * store.
     */
    private String trustStorePath;
    /**
     * Properties file whose vio.keystorePass entry supplies the password during load; setPassword
     * clears it so that the password it was given is used instead.
     */
    private String trustStorePropertiesPath;
    /**
     * These paths are read only by upgrade, and the older store is merged only when its file
     * exists.
     */
    private String oldTrustStorePath;
    private String oldTrustStorePropertiesPath;

    /**
     * Stays null until load runs; save does nothing while this or password is null.
     */
    private KeyStore keyStore;
    private String password;
    /**
     * Starts as a no-op so add, remove and upgrade can call onChange without a null check;
     * setChangeListener replaces it, so only one listener is kept.
     */
    private ChangeListener listener = () -> {
        // By default, the listener is a no-op.
        // Such listener will be overridden by user to get notification
        // of certificate store changes. See setChangeListener.
    };

    public void setTrustStorePath(String trustStorePath) {
        this.trustStorePath = trustStorePath;
    }

    public void setTrustStorePropertiesPath(String trustStorePropertiesPath) {
        this.trustStorePropertiesPath = trustStorePropertiesPath;
    }

    public void setOldTrustStorePath(String oldTrustStorePath) {
        this.oldTrustStorePath = oldTrustStorePath;
    }

    public void setOldTrustStorePropertiesPath(String oldTrustStorePropertiesPath) {
        this.oldTrustStorePropertiesPath = oldTrustStorePropertiesPath;
    }

    @Override
    public KeyStore getKeyStore() {
        return keyStore;
    }

    @Override
    public void setChangeListener(ChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Clearing the properties path stops a later load from overwriting this password with the one
     * in the file, so call this before load.
     */
    public void setPassword(String password) {
        this.password = password;
        trustStorePropertiesPath = null;
    }

    private static final String getKeyStorePassword(String path) throws IOException {
        Properties props = new Properties();
        try (BufferedReader reader = Files.newBufferedReader(new File(path).toPath())) {
            props.load(reader);
        }

        // Yields null when the key is absent; load then reads the store without a password, which
        // skips its integrity check, and save writes nothing.
        return (String) props.get("vio.keystorePass");
    }

    public void load() throws IOException, GeneralSecurityException {
        if (trustStorePropertiesPath != null) {
            password = getKeyStorePassword(trustStorePropertiesPath);
        }

        // Loading with a null stream sets up an empty store, and that is what remains when
        // trustStorePath is null; loading the file next replaces that content.
        keyStore = KeyStore.getInstance("jks");
        keyStore.load(null, password != null ? password.toCharArray() : null);

        if (trustStorePath != null) {
            // The whole file is read into memory first, so the file is closed before the key store
            // parses the bytes; a missing file raises an IOException.
            try (InputStream is = new ByteArrayInputStream(Files.readAllBytes(new File(trustStorePath).toPath()))) {
                keyStore.load(is, password != null ? password.toCharArray() : null);
            }
        }
    }

    public void save() throws IOException, GeneralSecurityException {
        // Without a key store or a password, nothing is written and no error is raised.
        if (keyStore != null && password != null) {
            // Write to temp file to avoid possible corruption.
            File tempFile = File.createTempFile("jks", ".tmp");

            try {
                try (OutputStream fs = new BufferedOutputStream(new FileOutputStream(tempFile))) {
                    keyStore.store(fs, password.toCharArray());
                }

                // A store call that fails leaves the previous file untouched, because only a fully
                // written temp file is copied over the target; the finally block removes the temp
                // file either way.
                Files.copy(tempFile.toPath(), new File(trustStorePath).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } finally {
                tempFile.delete();
            }
        }
    }

    public void upgrade() throws IOException, GeneralSecurityException {
        if (oldTrustStorePath != null && new File(oldTrustStorePath).exists()) {
            LOGGER.info("Upgrading old trust store...");

            String oldPassword = getKeyStorePassword(oldTrustStorePropertiesPath);

            KeyStore oldKeyStore = KeyStore.getInstance("jks");
            try (InputStream is = new ByteArrayInputStream(
                                                Files.readAllBytes(new File(oldTrustStorePath).toPath()))) {
                oldKeyStore.load(is, oldPassword.toCharArray());
            }

            // Copy all certificates in old trust store to new trust store.
            Enumeration<String> aliasEnum = oldKeyStore.aliases();
            // Entries already in the current store win: with aliases a and b in the old store and
            // b in the current one, only a is copied and the current b is kept.
            while (aliasEnum.hasMoreElements()) {
                String alias = aliasEnum.nextElement();
                if (!keyStore.containsAlias(alias)) {
                    Certificate cert = oldKeyStore.getCertificate(alias);
                    keyStore.setCertificateEntry(alias, cert);
                }
            }

            // Notify trust manager for a refresh of trust managers, so the new trust store takes effect.
            listener.onChange();

            // Persist the data just added to the new trust store.
            save();

            // Remove old trust store related files
            Arrays.stream(new String[] { oldTrustStorePath, oldTrustStorePropertiesPath })
                  .forEach(file -> {
                      // The result of File.delete is ignored, so a file that cannot be removed
                      // stays, and the next upgrade merges it again, skipping aliases already
                      // present.
                      new File(file).delete();
                  });

            LOGGER.info("Certificates in old trust store copied to new trust store.");
        }
    }

    @Override
    public boolean add(String alias, X509Certificate cert) throws IOException, GeneralSecurityException {
        // An existing alias is left unchanged and false is returned, so replacing a certificate
        // needs remove first.
        if (!keyStore.containsAlias(alias)) {
            keyStore.setCertificateEntry(alias, cert);
            // Saving comes before the listener call, so if save throws, the exception propagates,
            // the listener is not called, and the entry stays in memory.
            save();

            // Notify trust manager for a refresh of trust managers, so the new trust store takes effect.
            listener.onChange();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public X509Certificate get(String alias) throws IOException, GeneralSecurityException {
        // An unknown alias gives null; the cast expects the entry to hold an X509 certificate.
        if (keyStore.containsAlias(alias)) {
            Certificate cert = keyStore.getCertificate(alias);
            return (X509Certificate) cert;
        } else {
            return null;
        }
    }

    @Override
    public boolean contains(String alias) throws IOException, GeneralSecurityException {
        return keyStore.containsAlias(alias);
    }

    @Override
    public X509Certificate remove(String alias) throws IOException, GeneralSecurityException {
        // Removing the oms_server entry throws IllegalArgumentException before the store is
        // touched.
        if ("oms_server".equals(alias)) {
            throw new IllegalArgumentException("Cannot remove oms_server certificate.");
        }

        if (keyStore.containsAlias(alias)) {
            Certificate cert = keyStore.getCertificate(alias);
            keyStore.deleteEntry(alias);
            save();

            // Notify trust manager for a refresh of trust managers, so the new trust store takes effect.
            listener.onChange();

            // Returns the removed certificate, or null below when the alias was absent, so callers
            // can tell whether anything changed.
            return (X509Certificate) cert;
        } else {
            return null;
        }
    }

    @Override
    public Map<String, X509Certificate> getCertificates() throws IOException, GeneralSecurityException {
        // A fresh map is built on each call, so changing it does not affect the store; for a key
        // entry, getCertificate yields the first certificate of its chain.
        Map<String, X509Certificate> result = new HashMap<>();

        Enumeration<String> aliasEnum = keyStore.aliases();
        while (aliasEnum.hasMoreElements()) {
            String alias = aliasEnum.nextElement();
            Certificate cert = keyStore.getCertificate(alias);
            result.put(alias, (X509Certificate) cert);
        }

        return result;
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // upgrade reads keyStore and adds to it, so load must run first.
        load();
        upgrade();
    }
}
