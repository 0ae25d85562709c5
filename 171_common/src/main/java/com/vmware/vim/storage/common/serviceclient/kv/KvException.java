/*
 * Exception for KV client failures, built only through two static factories. They format the
 * message with String.format and use a default text when the message is null.
 */
package com.vmware.vim.storage.common.serviceclient.kv;

import com.vmware.vim.storage.common.exceptions.CommonException;

/**
 * Exceptions related to KV service client.
 */
public class KvException extends CommonException {

   private static final long   serialVersionUID   = 1L;
   private static final String DEFAULT_MESSAGE    = "KV service error";

   private KvException(String message, Throwable cause) {
      super(message, cause);
   }

   private KvException(String message) {
      super(message);
   }

   public static KvException from(String message, Object ... messageArgs) {
      // A null message gives "KV service error" and ignores messageArgs; for example, from("bad
      // %s", "x") yields "bad x".
      return new KvException(
            message == null ? DEFAULT_MESSAGE
               : String.format(message, messageArgs));
   }

   public static KvException fromEx(Throwable throwable, String message, Object ... messageArgs) {
      Throwable th = getCause(throwable);
      // If the unwrapped cause is already a KvException it is returned as is, so the new message
      // is dropped and KvExceptions never nest.
      if (th instanceof KvException) {
         return (KvException) th;
      }

      return new KvException(
            message == null ? DEFAULT_MESSAGE : String.format(message, messageArgs),
            th);
   }
}
