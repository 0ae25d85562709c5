package com.vmware.vdi.ssl;

import com.vmware.vdi.commonutils.Thumbprint;

/**
 * Common interface to get trusted server certificate thumbprints.
 * Supports a default instance, which is created at startup time.
 *
 */
public abstract class ThumbprintManager
{

   /**
    * Default instance
    */
   private static ThumbprintManager   defaultManager;

   /**
    * Set the default trusted thumbprint repository.
    */
   public static void setDefault(ThumbprintManager mgr) {
      defaultManager = mgr;
   }

   /**
    * Get the default trusted thumbprint mechanism.
    */
   public static ThumbprintManager getDefault() {
      return defaultManager;
   }

   public abstract Thumbprint getTrustedThumbprint(String host, int port);
   public abstract boolean isThumbprintMatchingDisabled();
   
   //Delete thumbprint after certificate is changed at the end point---we'll get
   //prompt on first connection to the end point and then later connections will be
   //trusted TLS.
   public abstract void deleteThumbprint(String hostName, int port);
}
