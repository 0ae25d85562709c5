package com.vmware.vsphere.client.spbm.impl;

/**
 * The storage-policy service did not answer, or the connection to it failed.
 */
public class PbmServiceUnableToConnectException extends Exception {
   private static final long serialVersionUID = 1L;

   public PbmServiceUnableToConnectException(Throwable cause) {
      super(cause);
   }
}
