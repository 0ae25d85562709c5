package com.vmware.vim.common.ssl;

/**
 * A certificate or key store could not be read.
 */
public class CertificateLoadException extends Exception {
   private static final long serialVersionUID = 1L;

   public CertificateLoadException(String message, Throwable cause) {
      super(message, cause);
   }
}
