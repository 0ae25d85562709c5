package com.vmware.ph.upload.exception;

/**
 * An FTP upload step failed.
 */
public class FtpException extends Exception {

   private static final long serialVersionUID = 1L;

   public FtpException(String message) {
      super(message);
   }

   public FtpException(Throwable cause) {
      super(cause);
   }

   public FtpException(String message, Throwable cause) {
      super(message, cause);
   }
}
