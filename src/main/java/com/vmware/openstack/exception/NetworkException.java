package com.vmware.openstack.exception;

/**
 * A failure with the networks the server gives its clusters and their addresses.
 */
public class NetworkException extends BddException {
   private static final long serialVersionUID = 1L;

   public NetworkException(Throwable cause, String errorId, Object... detail) {
      super(cause, "NETWORK", errorId, detail);
   }

   /** No network, or no part of one, of that name. */
   public static NetworkException NOT_FOUND(String object, String name) {
      return new NetworkException(null, "NOT_FOUND", object, name);
   }

   /** The networks' ranges hold fewer free addresses than the nodes need. */
   public static NetworkException OUT_OF_IP_ADDR() {
      return new NetworkException(null, "OUT_OF_IP_ADDR");
   }
}
