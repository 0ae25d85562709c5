/*
 * Checked exception that carries a ReturnCode, which a catcher reads back through getReturnCode.
 */
package com.vmware.vim.dataservices.vcregtool.exception;

import com.vmware.vim.dataservices.vcregtool.ReturnCode;

public class RegistrationException extends Exception {
   /**
    * No message or cause is passed to Exception; only the code is stored.
    */
   public RegistrationException(ReturnCode code) {
      _code = code;
   }

   public ReturnCode getReturnCode() {
      return _code;
   }

   private final ReturnCode _code;
}
