package com.vmware.vdi.common.winauth;

import com.vmware.vdi.mfwj.PropertyBag;

/**
 * The Windows authentication service refused a password change; the error code is the result it
 * reported (an HRESULT such as 0x80070005, access denied), by which the logon filters choose the
 * message shown to the user.
 */
public class WinAuthChangePasswordException extends WinAuthCodifiedException {
   private static final long serialVersionUID = 1L;

   public WinAuthChangePasswordException(String message, int errorCode, int winError) {
      super(message, errorCode, winError);
   }

   /** The refusal a changePassword reply describes. */
   public static WinAuthChangePasswordException fromResponse(PropertyBag response) {
      WinAuthCodifiedException e = WinAuthCodifiedException.fromResponse(response, "Password change failed");
      return new WinAuthChangePasswordException(e.getMessage(), e.getErrorCode(), e.getWinError());
   }
}
