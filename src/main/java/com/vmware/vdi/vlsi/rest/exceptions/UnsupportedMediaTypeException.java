/*
 * Unchecked exception carrying a message; it has no ExceptionMap entry, so it maps to 400.
 */
package com.vmware.vdi.vlsi.rest.exceptions;

public class UnsupportedMediaTypeException extends RuntimeException{

   private static final long serialVersionUID = 1L;

   public UnsupportedMediaTypeException (String msg) {
      super(msg);
   }
}
