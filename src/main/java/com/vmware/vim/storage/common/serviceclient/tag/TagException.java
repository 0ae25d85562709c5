/*
 * Tagging-service exception built only through static factories, which format the message against
 * a default "Tagging service error" text.
 */
package com.vmware.vim.storage.common.serviceclient.tag;

import com.vmware.vim.storage.common.exceptions.CommonException;

public class TagException
extends CommonException {

   private static final long serialVersionUID = 1L;

   private static final String DEFAULT_MESSAGE =
         "Tagging service error";

   private TagException(String message, Throwable cause) {
      super(message, cause);
   }

   private TagException(String message) {
      super(message);
   }

   public static TagException from(String message, Object... messageArgs) {
      return new TagException(formatMessage(DEFAULT_MESSAGE, message,
            messageArgs));
   }

   /**
    * If the cause resolved by getCause is already a TagException, it is returned unchanged and the
    * new message is dropped. For a CommonException, its message is appended after " : " and its
    * own cause becomes the new cause. For example, "Could not fetch client." wrapping a
    * CommonException "X" yields the formatted text followed by " : X".
    */
   public static TagException fromEx(Throwable throwable, String message,
         Object... messageArgs) {
      Throwable th = getCause(throwable);
      if (th instanceof TagException) {
         return (TagException) th;
      }
      String errorMessage =
            formatMessage(DEFAULT_MESSAGE, message, messageArgs);
      if (th instanceof CommonException) {
         errorMessage += " : " + th.getMessage();
         th = th.getCause();
      }
      return new TagException(errorMessage, th);
   }
}
