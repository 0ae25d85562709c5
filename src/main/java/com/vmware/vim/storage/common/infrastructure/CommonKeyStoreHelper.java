/*
 * Gives access to key material in named VECS stores, with the store names and key alias injected
 * from Spring properties. The extension store is loaded through KeyStoreLoader at most once under
 * double-checked locking and then cached. The extension certificate and private key are both read
 * from that cached store under the same alias. The trusted-roots store is instead loaded afresh on
 * every call, and a static helper turns a given store into its list of trusted certificates. Load
 * and key-store failures reach callers as InfrastructureException.
 */
package com.vmware.vim.storage.common.infrastructure;

import com.google.common.base.Preconditions;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.util.KeyStoreUtil;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.X509Certificate;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Helper class for interacting with the local VECS store.
 */
@Component("commonKeyStoreHelper")
public class CommonKeyStoreHelper {
   private static final Logger logger = SPSLoggerFactory.getLogger(CommonKeyStoreHelper.class);
   /**
    * A null password is passed to KeyStore.getKey, so the extension key is read without a
    * password.
    */
   private static final char[] nullPassword = null;

   private final Object vpxdExtensionLoadLock = new Object();
   private final String vpxdExtensionStoreName;
   private final String vpxdExtensionAlias;
   private final String trustedRootsStoreName;

   private final KeyStoreLoader keyStoreLoader;

   /**
    * Volatile so that a store assigned under the lock is seen fully built by threads that read it
    * outside the lock.
    */
   private volatile KeyStore vpxdExtensionStore;

   @Autowired
   public CommonKeyStoreHelper(KeyStoreLoader keyStoreLoader,
                               @Value("${spbm.KeyStoreName}") String vpxdExtensionStoreName,
                               @Value("${spbm.KeyAlias}") String vpxdExtensionAlias,
                               @Value("${spbm.TrustStoreName}") String trustedRootsStoreName) {
      // All four arguments are required; a null one fails bean creation with a
      // NullPointerException naming it.
      this.keyStoreLoader = Preconditions.checkNotNull(keyStoreLoader, "keyStoreLoader");
      this.vpxdExtensionStoreName =
            Preconditions.checkNotNull(vpxdExtensionStoreName, "vpxdExtensionStoreName");
      this.vpxdExtensionAlias =
            Preconditions.checkNotNull(vpxdExtensionAlias, "vpxdExtensionAlias");
      this.trustedRootsStoreName =
            Preconditions.checkNotNull(trustedRootsStoreName, "trustedRootsStoreName");
   }

   /**
    * Returns the store that contains the logical extension for VPXD from which the
    * certificate and key for VPXD extension should be fetched.
    */
   public KeyStore getVpxdExtensionStore() throws InfrastructureException {
      // The outer check avoids locking once the store is loaded. The inner check, under the lock,
      // stops two threads that both saw null from loading twice. If loading throws, the field
      // stays null and the next call tries again.
      if (vpxdExtensionStore == null) {
         synchronized (vpxdExtensionLoadLock) {
            if (vpxdExtensionStore == null) {
               logger.debug("Loading store {} from VECS.", vpxdExtensionStoreName);
               vpxdExtensionStore = keyStoreLoader.loadVecsStore(vpxdExtensionStoreName);
            }
         }
      }
      return vpxdExtensionStore;
   }

   /**
    * Returns the x509Certificate from vmware service extension keystore.
    */
   public X509Certificate getVpxdExtensionCertificate() throws InfrastructureException {
      try {
         // KeyStore.getCertificate returns null when the alias has no entry, so this can return
         // null rather than throw.
         return (X509Certificate) getVpxdExtensionStore().getCertificate(vpxdExtensionAlias);
      } catch (KeyStoreException ex) {
         throw InfrastructureException.fromEx(ex, "Error fetching VPXD extension certificate.");
      }
   }

   /**
    * Returns the private key from vmware service extension keystore.
    */
   public PrivateKey getVpxdExtensionPrivateKey() throws InfrastructureException {
      try {
         // KeyStore.getKey returns null when the alias names no key entry; its three checked
         // exceptions all become one InfrastructureException.
         return (PrivateKey) getVpxdExtensionStore().getKey(vpxdExtensionAlias, nullPassword);
      } catch (UnrecoverableKeyException | NoSuchAlgorithmException | KeyStoreException ex) {
         throw InfrastructureException.fromEx(ex, "Error fetching VPXD extension private key");
      }
   }

   /**
    * @return a keystore containing the trusted roots, loaded from VECS.
    */
   public KeyStore getTrustedRootsStore() throws InfrastructureException {
      // Not cached: each call reads the store from VECS again, so trusted-root changes are picked
      // up on the next call.
      return keyStoreLoader.loadVecsStore(trustedRootsStoreName);
   }

   public static List<X509Certificate> getTrustedCertificates(KeyStore store)
      throws InfrastructureException {
      return KeyStoreUtil.getTrustedCertsFromStore(store);
   }
}
