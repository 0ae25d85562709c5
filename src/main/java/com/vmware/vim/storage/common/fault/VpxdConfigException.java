package com.vmware.vim.storage.common.fault;

/**
 * Vpxd configuration Exception
 */
public class VpxdConfigException extends RuntimeException {
   /**
    * Unchecked, so callers need not declare it. The fixed serialVersionUID keeps serialized
    * instances readable across builds while the class fields stay unchanged.
    */
   private static final long serialVersionUID = 2123832258049334324L;

   /**
    * No parameter constructor.
    */
   public VpxdConfigException() {
   }

   /**
    * Constructor with message string
    *
    * @param message
    *           to be passed to RuntimeException.
    */
   public VpxdConfigException(String message) {
      super(message);
   }

   /**
    * Constructor with message and inner throwable
    *
    * @param message
    *           - General message string.
    * @param cause
    *           - The inner exception.
    */
   public VpxdConfigException(String message, Throwable cause) {
      super(message, cause);
   }

   /**
    * Constructor with inner throwable exception
    *
    * @param cause
    *           - The inner exception.
    */
   public VpxdConfigException(Throwable cause) {
      super(cause);
   }

}
