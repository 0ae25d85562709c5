/*
 * Checked exception for failures while composing a query, built from a message, a cause, or both.
 */
package com.vmware.cis.authorization.impl.provider.exception;

public class QueryCompositionException extends Exception {

   public QueryCompositionException(Throwable cause){
      super(cause);
   }

   public QueryCompositionException(String msg, Throwable cause){
      super(msg, cause);
   }

   public QueryCompositionException(String msg){
      super(msg);
   }

}
