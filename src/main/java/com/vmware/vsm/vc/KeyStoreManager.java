package com.vmware.vsm.vc;

import com.vmware.vim.common.InstanceSingleton;
import com.vmware.vsm.utils.CryptoUtils;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Enumeration;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.InitializingBean;

/**
 * The KeyStore Manager is responsible for loading certificate information from 
 * the PKCS12 keystore and storing it in memory as a jks keystore. It also
 * creates a SHA1 hash of the PKCS12 keystore and keeps it in an instance variable
 * so others can refer to it.
 */
public class KeyStoreManager implements InitializingBean
{
   /**
    * Hardcoded password for the jks keystore
    */
   public static final char[] KEYSTORE_PASSWORD = "password".toCharArray();
   
   public static final String KEYSTORE_ALIAS = "rui";
   
   private static Log _logger = LogFactory.getLog(KeyStoreManager.class);

   private String _vcKeyStorePassword;
   private KeyStore _keyStore;
   private String _keyFileHash;
   private String _sslThumbprint;
   
   public KeyStoreManager() throws Exception
   {
   }
   
   /**
    * Spring calls this after property injection, so the vCenter keystore password is already set
    * when the keystore is read.
    */
   public void afterPropertiesSet() throws Exception
   {
      setupKeystore();
   }
   
   public String getKeyStoreHash()
   {
      return _keyFileHash;
   }
   
   public String getSslThumbprint()
   {
      return _sslThumbprint;
   }
   
   public KeyStore getKeyStore()
   {
      return _keyStore;
   }

   /**
    * A null argument throws NullPointerException from isEmpty().
    */
   public void setVcKeyStorePassword(String vcKeyStorePassword)
   {
      if (vcKeyStorePassword.isEmpty())
      {
         _vcKeyStorePassword = "testpassword";
      }
      else {
         _vcKeyStorePassword = vcKeyStorePassword;
      }
   }
   
   /**
    * Copies the key entries of the vCenter PKCS12 keystore into an in-memory jks keystore, then
    * stores the SHA1 thumbprint of the server certificate and a SHA1 hash of the PKCS12 keystore.
    *  
    * @throws Exception if the keystore cannot be loaded or the server certificate is missing
    */
   private void setupKeystore() throws Exception
   {
      KeyStore ksjks = KeyStore.getInstance("jks");
      // Loading from null creates an empty in-memory keystore to receive the copied entries.
      ksjks.load(null);

      _logger.info("Loading keystore");
      InstanceSingleton.init();
      KeyStore kspkcs12 = InstanceSingleton.getInstanceConfig().getKeyStore();

      Enumeration<String> eAliases = kspkcs12.aliases();
      while (eAliases.hasMoreElements())
      {
         String strAlias = eAliases.nextElement();
         // Only key entries are copied; trusted-certificate entries are left out. The same source
         // password must unlock every key, and each copy is stored under KEYSTORE_PASSWORD.
         if (kspkcs12.isKeyEntry(strAlias))
         {
            Key key = kspkcs12.getKey(strAlias, _vcKeyStorePassword.toCharArray());
            Certificate[] chain = kspkcs12.getCertificateChain(strAlias);

            ksjks.setKeyEntry(strAlias, key, KEYSTORE_PASSWORD, chain);
         }
      }
      
      // Now getting the server certificate
      Certificate cert = ksjks.getCertificate(KEYSTORE_ALIAS);
      // Setup fails unless a key entry under alias "rui" was copied.
      if (cert == null)
         throw new Exception("Unable to find the vCenter server certificate");

      // Getting the thumbprint of the server certificate
      _sslThumbprint = CryptoUtils.certificateToThumbprint(cert);
      
      // assign the jks
      _keyStore = ksjks;
      
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      // The hash is taken over the store as re-serialized here, not over the bytes it was loaded
      // from.
      kspkcs12.store(stream, "password".toCharArray());

      _keyFileHash = CryptoUtils.sha1(stream.toByteArray()); 
   }
}
