package com.vmware.vim.storage.common.util;

/**
 * Where the key store that a management-server connection presents is, with its certificate and
 * password.
 */
public class KeyStoreConfig {

   private final String keyStoreLocation;
   private final String certLocation;
   private final String keyStorePassword;

   public KeyStoreConfig(String keyStoreLocation, String certLocation, String keyStorePassword) {
      this.keyStoreLocation = keyStoreLocation;
      this.certLocation = certLocation;
      this.keyStorePassword = keyStorePassword;
   }

   public String getKeyStoreLocation() {
      return keyStoreLocation;
   }

   public String getCertLocation() {
      return certLocation;
   }

   public String getKeyStorePassword() {
      return keyStorePassword;
   }
}
