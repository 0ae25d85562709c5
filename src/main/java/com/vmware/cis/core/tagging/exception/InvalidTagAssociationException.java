/*
 * A checked exception for a rejected tag association; each constructor passes its message, its
 * cause, or both straight to Exception.
 */
package com.vmware.cis.core.tagging.exception;

public class InvalidTagAssociationException extends Exception {

   public InvalidTagAssociationException(String msg, Throwable cause) {
      super(msg, cause);
   }

   public InvalidTagAssociationException(Throwable cause) {
      super(cause);
   }

   public InvalidTagAssociationException(String msg) {
      super(msg);
   }
}
