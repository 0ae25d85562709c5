package com.vmware.vsphere.client.spbm;

/**
 * The address of the storage-policy service of a server could not be found.
 */
public class LocationLookupException extends Exception {
   private static final long serialVersionUID = 1L;

   public LocationLookupException(String message) {
      super(message);
   }

   public LocationLookupException(Throwable cause) {
      super(cause);
   }
}
