/*
 * Checked exception that always carries both a message and an underlying cause, with a fixed
 * serialization id.
 */
package com.vmware.cis.core.kv.impl.Exception;

public class KVExecutionException extends Exception {

   private static final long serialVersionUID = 4189704466299825104L;

   public KVExecutionException(String message, Throwable throwable) {
      super(message, throwable);
   }
}
