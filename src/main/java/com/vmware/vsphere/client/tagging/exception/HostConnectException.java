/*
 * Checked exception for a failed connection, carrying the host name and cause.
 */
package com.vmware.vsphere.client.tagging.exception;

public class HostConnectException extends Exception {
   private static final long serialVersionUID = 1L;

   public HostConnectException(String host, Throwable e) {
      super("Unable to connect to " + host, e);
   }
}
