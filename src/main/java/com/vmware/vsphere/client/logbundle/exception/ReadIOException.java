package com.vmware.vsphere.client.logbundle.exception;

import java.io.IOException;

/** Reading a log bundle from its source failed; the other bundles are still written. */
public class ReadIOException extends IOException {
   private static final long serialVersionUID = 1L;

   public ReadIOException(Throwable cause) {
      super(cause);
   }
}
