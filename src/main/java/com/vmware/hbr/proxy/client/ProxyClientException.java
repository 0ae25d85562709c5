/*
 * Unchecked error that ProxyClient raises for TLS setup, request building, error statuses and
 * response mapping failures.
 */
package com.vmware.hbr.proxy.client;

public class ProxyClientException extends RuntimeException {
   private static final long serialVersionUID = 5611587599432796367L;

   public ProxyClientException(String message, Throwable cause) {
      super(message, cause);
   }

   public ProxyClientException(String message) {
      super(message);
   }
}
