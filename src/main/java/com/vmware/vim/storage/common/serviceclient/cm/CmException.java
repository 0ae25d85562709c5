/*
 * Creates Component Manager errors only through two static factories, since both constructors are
 * private; a null message falls back to the fixed default text.
 */
package com.vmware.vim.storage.common.serviceclient.cm;

import com.vmware.vim.storage.common.exceptions.CommonException;

/**
 * A generic Component Manager exception used to wrap checked exceptions thrown during CM service call.
 */
public class CmException extends CommonException {

   private static final long serialVersionUID = 1L;

   private static final String DEFAULT_MESSAGE = "Component Manager service error";

   private CmException(String message, Throwable cause) {
      super(message, cause);
   }

   private CmException(String message) {
      super(message);
   }

   /**
    * The message goes through String.format, so from("Host %s down", "h1") gives "Host h1 down";
    * when message is null the arguments are ignored.
    */
   public static CmException from(String message, Object... messageArgs) {
      return new CmException(message == null ? DEFAULT_MESSAGE : String.format(message, messageArgs));
   }

   public static CmException fromEx(Throwable throwable, String message, Object... messageArgs) {
      Throwable th = getCause(throwable);

      // A CmException returned by getCause is handed back as is rather than nested again.
      if (th instanceof CmException) {
         return (CmException)th;
      }

      return new CmException(message == null ? DEFAULT_MESSAGE : String.format(message, messageArgs),
                             th);
   }
}
