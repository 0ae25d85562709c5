/*
 * Wraps connection and authentication failures against ADAM in an exception that carries one of
 * the ADAMServerException error codes. The constructors that take no code default to
 * ERROR_ADAM_AUTH_UNKNOWN. The WinAuthCodifiedException constructor translates that exception's
 * numeric code through a fixed table and keeps the original exception as the cause, so its message
 * and stack trace stay available.
 */
package com.vmware.vdi.adamwrapper.exceptions;

import com.vmware.vdi.common.winauth.WinAuthCodifiedException;

public class ADAMConnectionFailedException extends ADAMServerException {

   private static final long serialVersionUID = 1L;

   public ADAMConnectionFailedException(String message) {
      super(ERROR_ADAM_AUTH_UNKNOWN, message);
   }

   public ADAMConnectionFailedException(Throwable cause) {
      super(ERROR_ADAM_AUTH_UNKNOWN, cause);
   }

   public ADAMConnectionFailedException(String message, Throwable cause) {
      super(ERROR_ADAM_AUTH_UNKNOWN, message, cause);
   }

   public ADAMConnectionFailedException(int errorCode, String message) {
      super(errorCode, message);
   }

   public ADAMConnectionFailedException(int errorCode, Throwable cause) {
      super(errorCode, cause);
   }

   public ADAMConnectionFailedException(int errorCode, String message, Throwable cause) {
      super(errorCode, message, cause);
   }

   /**
    * Takes its message from the given exception and chains that exception as the cause; a null
    * argument fails on getCode() before the superclass constructor runs.
    */
   public ADAMConnectionFailedException(WinAuthCodifiedException e) {
      super(convertWinAuthCodeToErrorCode(e.getCode()), e.getMessage(), e);
   }

   /**
    * Maps a code to its ADAM constant: for example, 1326 yields ERROR_ADAM_AUTH_BAD_USER_PASSWORD
    * (2004), and 1909 yields ERROR_ADAM_AUTH_ACCOUNT_LOCKED_OUT (2012); -1 and any code not listed
    * yield ERROR_ADAM_AUTH_UNKNOWN (2008).
    */
   private static int convertWinAuthCodeToErrorCode(int errorCode) {
      switch (errorCode) {
         case -1 : {
            // No Code, means unknown
            return ERROR_ADAM_AUTH_UNKNOWN;
         }
      case 1907: {
            return ERROR_ADAM_AUTH_PASSWORD_MUST_CHANGE;
         }
         case 1908: {
            return ERROR_ADAM_AUTH_DOMAIN_CONTROLLER_NOT_FOUND;
         }
         case 1909: {
            return ERROR_ADAM_AUTH_ACCOUNT_LOCKED_OUT;
         }
         case 1331: {
            return ERROR_ADAM_AUTH_ACCOUNT_DISABLED;
         }
         case 1326: {
             return ERROR_ADAM_AUTH_BAD_USER_PASSWORD;
         }
         case 1327: {
            return ERROR_ADAM_AUTH_ACCOUNT_RESTRICTION;
         }
         case 1328: {
            return ERROR_ADAM_AUTH_TIME_RESTRICTION;
         }
         case 1311: {
            return ERROR_ADAM_AUTH_NO_LOGON_SERVERS;
         }
         case 1329: {
            return ERROR_ADAM_AUTH_INVALID_WORKSTATION;
         }
         case 1330: {
            return ERROR_ADAM_AUTH_PASSWORD_EXPIRED;
         }
         case 1793: {
             return ERROR_ADAM_AUTH_ACCOUNT_EXPIRED;
          }
         default: {
            return ERROR_ADAM_AUTH_UNKNOWN;
         }
      }
   }

}
