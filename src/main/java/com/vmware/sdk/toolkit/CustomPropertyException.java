/*
 * Checked exception whose only content is the wrapped cause.
 */
package com.vmware.sdk.toolkit;

public class CustomPropertyException extends Exception {

   /**
    * The inherited message becomes cause.toString(), or null when cause is null.
    */
   public CustomPropertyException(Throwable cause) {
      super(cause);
   }
}
