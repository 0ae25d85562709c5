/*
 * Checked exception that carries a message; ExceptionMap turns it into status 401.
 */
package com.vmware.vdi.vlsi.rest.exceptions;

public class CsrfTokenException extends Exception {

   private static final long serialVersionUID = 1L;

   private CsrfTokenException () {}

   public CsrfTokenException(String str) {
      super(str);
   }

}
