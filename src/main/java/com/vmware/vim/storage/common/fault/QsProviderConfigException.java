/*
 * Checked exception outside the MethodFault hierarchy that wraps a message, a cause or both, and
 * adds no fields or behavior beyond Exception.
 */
package com.vmware.vim.storage.common.fault;

public class QsProviderConfigException extends Exception {

   private static final long serialVersionUID = 6633730747799610113L;

   public QsProviderConfigException() {
      super();
   }

   public QsProviderConfigException(String message) {
      super(message);
   }

   public QsProviderConfigException(String message, Throwable cause) {
      super(message, cause);
   }

   public QsProviderConfigException(Throwable cause) {
      super(cause);
   }

}
