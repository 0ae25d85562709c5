package com.vmware.ph.upload.exception;

/**
 * The FTP server did not accept the file.
 */
public class FtpUploadFailedException extends FtpException {

   private static final long serialVersionUID = 1L;

   public FtpUploadFailedException(String message) {
      super(message);
   }
}
