package com.vmware.vim.storage.common.kv.exceptions;

import java.io.InputStream;

/**
 * Thrown when a byte stream can not be deserialized to a java object.
 */
public class KvValueUnmarshalException extends RuntimeException {
   private static final long serialVersionUID = 1L;
   /**
    * Transient, so the stream is never serialized; the stream is kept as is and may already be
    * partly read.
    */
   private transient InputStream value;

   /**
    * Holds the raw value stream that could not be turned back into an object.
    */
   public KvValueUnmarshalException(InputStream value, Throwable cause) {
      super(cause);  // NOSONAR
      this.value = value;
   }

   public InputStream getValue() {
      return value;
   }
}
