/*
 * Unchecked exception holding only a message, so callers need not declare it.
 */
package com.vmware.vim.vmomi.core.soap;

public class NotSupportedVersionException extends RuntimeException {
   public NotSupportedVersionException(String message) {
      super(message);
   }
}
