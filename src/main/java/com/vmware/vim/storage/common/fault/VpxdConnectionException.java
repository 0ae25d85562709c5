/*
 * Unchecked exception with no state of its own; its four constructors forward the message and
 * cause to RuntimeException unchanged.
 */
package com.vmware.vim.storage.common.fault;

public class VpxdConnectionException extends RuntimeException {

   private static final long serialVersionUID = -9095359488987738135L;

   public VpxdConnectionException() {
      super();
   }

   public VpxdConnectionException(String message) {
      super(message);
   }

   public VpxdConnectionException(String message, Throwable cause) {
      super(message, cause);
   }

   public VpxdConnectionException(Throwable cause) {
      super(cause);
   }

}
