package com.vmware.ph.upload.exception;

/**
 * The upload server refused the credentials.
 */
public class UploadAuthenticationException extends Exception {

   private static final long serialVersionUID = 1L;

   public UploadAuthenticationException(String message) {
      super(message);
   }
}
