/*
 * Unchecked exception carrying a message; ExceptionMap maps it to status 404.
 */
package com.vmware.vdi.vlsi.rest.exceptions;

public class IllegalUrlException extends RuntimeException{
   private static final long serialVersionUID = 1L;
   
   public IllegalUrlException(String msg) {
      super(msg);
   }
}
