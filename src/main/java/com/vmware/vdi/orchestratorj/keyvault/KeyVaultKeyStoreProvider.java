package com.vmware.vdi.orchestratorj.keyvault;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.KeyManagerFactorySpi;
import javax.net.ssl.ManagerFactoryParameters;

/**
 * The security provider of the "KeyVault" key store and key manager factory: a key store of one
 * entry, the certificate chain and private key that the machine's key vault holds under the
 * parameters' friendly name and container. Load it with a {@link KeyVaultKeyStoreParams}.
 */
public class KeyVaultKeyStoreProvider extends Provider {
   private static final long serialVersionUID = 1L;

   public static final String TYPE = "KeyVault";

   public KeyVaultKeyStoreProvider() {
      super("KeyVaultKeyStore", "1.0", "Key store and key managers over the machine's key vault");
      put("KeyStore." + TYPE, Store.class.getName());
      put("KeyManagerFactory." + TYPE, Managers.class.getName());
   }

   /** The key store of one entry of the vault. */
   public static class Store extends KeyStoreSpi {
      private final KeyVault vault;
      private KeyVaultKeyStoreParams params;
      private Certificate[] chain;
      private Key key;

      public Store() {
         this(new NativeKeyVault());
      }

      Store(KeyVault vault) {
         this.vault = vault;
      }

      @Override
      public void engineLoad(KeyStore.LoadStoreParameter param) throws java.io.IOException {
         if (!(param instanceof KeyVaultKeyStoreParams)) {
            throw new IllegalArgumentException("A KeyVault key store loads from KeyVaultKeyStoreParams");
         }
         params = (KeyVaultKeyStoreParams) param;
         chain = null;
         key = null;
      }

      @Override
      public void engineLoad(InputStream stream, char[] password) {
         throw new UnsupportedOperationException("A KeyVault key store loads from KeyVaultKeyStoreParams");
      }

      private synchronized void fetch() throws KeyStoreException {
         if (params == null) {
            throw new KeyStoreException("Key store not loaded");
         }
         if (chain != null && !params.isDynamic()) {
            return;
         }
         try {
            chain = vault.getCertificateChain(params.getEntryName(), params.getContainerName(),
                  params.getSelectionMode());
            key = chain == null || chain.length == 0 ? null
                  : vault.getCertificateKey((X509Certificate) chain[0], params.getContainerName());
         } catch (Exception e) {
            throw new KeyStoreException("Cannot read " + params.getEntryName() + " from the key vault for "
                  + params.getCallerName() + ": " + e.getMessage(), e);
         }
      }

      private boolean isEntry(String alias) {
         return params != null && params.getEntryName().equalsIgnoreCase(alias);
      }

      @Override
      public Key engineGetKey(String alias, char[] password) {
         try {
            if (!isEntry(alias)) {
               return null;
            }
            fetch();
            return key;
         } catch (KeyStoreException e) {
            return null;
         }
      }

      @Override
      public Certificate[] engineGetCertificateChain(String alias) {
         try {
            if (!isEntry(alias)) {
               return null;
            }
            fetch();
            return chain == null ? null : chain.clone();
         } catch (KeyStoreException e) {
            return null;
         }
      }

      @Override
      public Certificate engineGetCertificate(String alias) {
         Certificate[] c = engineGetCertificateChain(alias);
         return c == null || c.length == 0 ? null : c[0];
      }

      @Override
      public Date engineGetCreationDate(String alias) {
         Certificate c = engineGetCertificate(alias);
         return c instanceof X509Certificate ? ((X509Certificate) c).getNotBefore() : null;
      }

      @Override
      public Enumeration<String> engineAliases() {
         return params == null ? Collections.<String>emptyEnumeration()
               : Collections.enumeration(Collections.singletonList(params.getEntryName()));
      }

      @Override
      public boolean engineContainsAlias(String alias) {
         return isEntry(alias);
      }

      @Override
      public int engineSize() {
         return params == null ? 0 : 1;
      }

      @Override
      public boolean engineIsKeyEntry(String alias) {
         return isEntry(alias);
      }

      @Override
      public boolean engineIsCertificateEntry(String alias) {
         return false;
      }

      @Override
      public String engineGetCertificateAlias(Certificate cert) {
         Certificate c = params == null ? null : engineGetCertificate(params.getEntryName());
         return c != null && c.equals(cert) ? params.getEntryName() : null;
      }

      @Override
      public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
         throw new KeyStoreException("The key vault store is read-only");
      }

      @Override
      public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
         throw new KeyStoreException("The key vault store is read-only");
      }

      @Override
      public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
         throw new KeyStoreException("The key vault store is read-only");
      }

      @Override
      public void engineDeleteEntry(String alias) throws KeyStoreException {
         throw new KeyStoreException("The key vault store is read-only");
      }

      @Override
      public void engineStore(OutputStream stream, char[] password) {
         throw new UnsupportedOperationException("The key vault store is read-only");
      }
   }

   /** Key managers over a KeyVault key store: the JDK's X.509 key managers, keys read without password. */
   public static class Managers extends KeyManagerFactorySpi {
      private KeyManagerFactory delegate;

      @Override
      protected void engineInit(KeyStore ks, char[] password) throws KeyStoreException {
         try {
            delegate = KeyManagerFactory.getInstance("SunX509");
            delegate.init(ks, password == null ? new char[0] : password);
         } catch (java.security.GeneralSecurityException e) {
            throw new KeyStoreException("Cannot make key managers: " + e.getMessage(), e);
         }
      }

      @Override
      protected void engineInit(ManagerFactoryParameters spec) throws java.security.InvalidAlgorithmParameterException {
         throw new java.security.InvalidAlgorithmParameterException("Initialise with the KeyVault key store");
      }

      @Override
      protected KeyManager[] engineGetKeyManagers() {
         if (delegate == null) {
            throw new IllegalStateException("Key manager factory not initialised");
         }
         return delegate.getKeyManagers();
      }
   }
}
