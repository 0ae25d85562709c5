package com.vmware.vim.storage.common.util;

import com.vmware.vim.storage.common.fault.VpxdConfigException;

/**
 * Where the management server (vpxd) is and how to trust it, read from system properties:
 * {@code vpxd.url}, {@code vpxd.keystore.location}, {@code vpxd.keystore.password},
 * {@code vpxd.cert.location}. The server's instance uuid is kept once a connection has read it.
 */
public final class VpxdConfig {

   public static final String URL_PROPERTY = "vpxd.url";
   public static final String KEYSTORE_LOCATION_PROPERTY = "vpxd.keystore.location";
   public static final String KEYSTORE_PASSWORD_PROPERTY = "vpxd.keystore.password";
   public static final String CERT_LOCATION_PROPERTY = "vpxd.cert.location";

   private static volatile String vpxdGuid;

   private VpxdConfig() {
   }

   /** The SDK URL of the management server; VpxdConfigException when it is not set. */
   public static String getVpxdUrl() {
      return required(URL_PROPERTY);
   }

   public static String getVpxdKeyStoreLocation() {
      return required(KEYSTORE_LOCATION_PROPERTY);
   }

   public static String getVpxdKeyStorePassword() {
      return required(KEYSTORE_PASSWORD_PROPERTY);
   }

   public static String getVpxdCertLocation() {
      return required(CERT_LOCATION_PROPERTY);
   }

   public static String getVpxdGuid() {
      return vpxdGuid;
   }

   public static void setVpxdGuid(String guid) {
      vpxdGuid = guid;
   }

   private static String required(String property) {
      String value = System.getProperty(property);
      if (value == null || value.isEmpty()) {
         throw new VpxdConfigException("The setting " + property + " is not set");
      }
      return value;
   }
}
