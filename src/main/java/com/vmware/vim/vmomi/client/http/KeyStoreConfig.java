package com.vmware.vim.vmomi.client.http;

/**
 * Where the client's key store and trust store are (a file or a class path resource), their
 * passwords and type, and the alias of the client key, if the client authenticates with one.
 */
public class KeyStoreConfig {
   private String _keyStorePath;
   private String _keyStorePassword;
   private String _keyStoreType = "JKS";
   private String _keyAlias;
   private String _keyPassword;
   private String _trustStorePath;
   private String _trustStorePassword;

   public String getKeyStorePath() {
      return _keyStorePath;
   }

   public void setKeyStorePath(String keyStorePath) {
      _keyStorePath = keyStorePath;
   }

   public String getKeyStorePassword() {
      return _keyStorePassword;
   }

   public void setKeyStorePassword(String keyStorePassword) {
      _keyStorePassword = keyStorePassword;
   }

   public String getKeyStoreType() {
      return _keyStoreType;
   }

   public void setKeyStoreType(String keyStoreType) {
      _keyStoreType = keyStoreType;
   }

   public String getKeyAlias() {
      return _keyAlias;
   }

   public void setKeyAlias(String keyAlias) {
      _keyAlias = keyAlias;
   }

   public String getKeyPassword() {
      return _keyPassword;
   }

   public void setKeyPassword(String keyPassword) {
      _keyPassword = keyPassword;
   }

   public String getTrustStorePath() {
      return _trustStorePath;
   }

   public void setTrustStorePath(String trustStorePath) {
      _trustStorePath = trustStorePath;
   }

   public String getTrustStorePassword() {
      return _trustStorePassword;
   }

   public void setTrustStorePassword(String trustStorePassword) {
      _trustStorePassword = trustStorePassword;
   }

   @Override
   public String toString() {
      return "keyStore=" + _keyStorePath + " (" + _keyStoreType + "), keyAlias=" + _keyAlias
            + ", trustStore=" + _trustStorePath;
   }
}
