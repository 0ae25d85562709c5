/*
 * Carries a message and, optionally, an AdChangePasswordResult. When built with a cause instead,
 * the result stays null and isSoftError and isPreauthError both return false. Otherwise they
 * report the result's own flags.
 */
package com.vmware.vdi.adamwrapper.ad;

import com.jaldetro.directory.api.AdChangePasswordResult;

public class NoTrustPasswordChangeException extends Exception {
   private static final long serialVersionUID = -7392308952795899188L;
   private AdChangePasswordResult result;

   public NoTrustPasswordChangeException(String message, AdChangePasswordResult result) {
      super(message);
      this.result = result;
   }

   public NoTrustPasswordChangeException(String message, Throwable cause) {
      super(message, cause);
   }

   public boolean isSoftError() {
      return result != null ? result.isSoftError()
                            : false;
   }

   public boolean isPreauthError() {
      return result != null ? result.isPreauthError()
                            : false;
   }

}
