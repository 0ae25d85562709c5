package com.vmware.provider;

import java.security.KeyStore;

/**
 * Names the certificate store of the host's certificate service that a keystore of that service
 * loads; the keystore type is provided by the host, not by this library.
 */
public class VecsLoadStoreParameter implements KeyStore.LoadStoreParameter {

   private final String _storeName;

   public VecsLoadStoreParameter(String storeName) {
      _storeName = storeName;
   }

   public String getStoreName() {
      return _storeName;
   }

   @Override
   public KeyStore.ProtectionParameter getProtectionParameter() {
      return null;
   }
}
