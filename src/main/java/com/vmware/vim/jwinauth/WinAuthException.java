/*
 * Message-only WinException subtype; SASLClient rethrows it wrapped inside SaslException.
 */
package com.vmware.vim.jwinauth;

public class WinAuthException extends WinException {

   public WinAuthException(String message) {
      super(message);
   }

}
