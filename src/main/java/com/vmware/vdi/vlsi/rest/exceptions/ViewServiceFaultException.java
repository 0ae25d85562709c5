/*
 * Unchecked wrapper that keeps another exception as its cause; ExceptionMap maps it to status 400.
 */
package com.vmware.vdi.vlsi.rest.exceptions;

public class ViewServiceFaultException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   public ViewServiceFaultException(Exception exception) {
      super(exception);
   }

}
