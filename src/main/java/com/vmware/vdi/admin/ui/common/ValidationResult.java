package com.vmware.vdi.admin.ui.common;

import java.io.Serializable;

/**
 * The answer of a check the console asks before it saves (is a host capable, is a URL well
 * formed): whether it passed, and if not, the localized reason.
 */
public class ValidationResult implements Serializable {
   private static final long serialVersionUID = 1L;

   private boolean valid;
   private String reason;

   public ValidationResult() {
   }

   public ValidationResult(boolean valid, String reason) {
      this.valid = valid;
      this.reason = reason;
   }

   public boolean isValid() {
      return valid;
   }

   public void setValid(boolean valid) {
      this.valid = valid;
   }

   public String getReason() {
      return reason;
   }

   public void setReason(String reason) {
      this.reason = reason;
   }
}
