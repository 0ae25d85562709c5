package com.vmware.vsphere.client.logbundle.exception;

import java.io.IOException;

/** Writing to the client's download failed (the download was cancelled or broken off). */
public class WriteIOException extends IOException {
   private static final long serialVersionUID = 1L;

   public WriteIOException(Throwable cause) {
      super(cause);
   }
}
