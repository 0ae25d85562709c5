/*
 * Error type for KV service calls, built only through static factories that format the message or
 * fall back to a default.
 */
package com.vmware.vim.storage.common.serviceclient.kv;

import com.vmware.vim.storage.common.exceptions.CommonException;

public class KvException extends CommonException {
   private static final long serialVersionUID = 1L;
   private static final String DEFAULT_MESSAGE = "KV service error";

   private KvException(String message, Throwable cause) {
      super(message, cause);
   }

   private KvException(String message) {
      super(message);
   }

   public static KvException from(String message, Object... messageArgs) {
      // A null message gives "KV service error"; otherwise String.format applies, e.g. ("no key
      // %s", "k1") gives "no key k1".
      return new KvException(message == null ? DEFAULT_MESSAGE : String.format(message, messageArgs));
   }

   public static KvException fromEx(Throwable throwable, String message, Object... messageArgs) {
      final Throwable th = getCause(throwable);
      // If the throwable that CommonException.getCause yields is already a KvException, it is
      // returned as is and the new message is dropped.
      if (th instanceof KvException) {
         return (KvException) th;
      }
      return new KvException(message == null ? DEFAULT_MESSAGE : String.format(message, messageArgs), th);
   }
}
