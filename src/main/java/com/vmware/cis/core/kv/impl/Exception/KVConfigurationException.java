/*
 * Checked exception that always carries both a message and an underlying cause, with a fixed
 * serialization id.
 */
package com.vmware.cis.core.kv.impl.Exception;

public class KVConfigurationException extends Exception {

   private static final long serialVersionUID = 1197753457079240559L;

   public KVConfigurationException(String message, Throwable throwable) {
      super(message, throwable);
   }
}
