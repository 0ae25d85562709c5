/*
 * Checked exception for a rejected tag association, built from a message, an underlying cause, or
 * both.
 */
package com.vmware.vim.query.server.tagging.exception;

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
