package com.vmware.vim.binding.sso.admin;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sso.version.version1;

/**
 * The lockout policy: failed attempts allowed within an interval, and the unlock delay.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminLockoutPolicy")
@data
@propertyOrder({ "description", "maxFailedAttempts", "failedAttemptIntervalSec", "autoUnlockIntervalSec" })
public class LockoutPolicy extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String description;
   public int maxFailedAttempts;
   public long failedAttemptIntervalSec;
   public long autoUnlockIntervalSec;

   public LockoutPolicy() {
   }

   public LockoutPolicy(String description, int maxFailedAttempts, long failedAttemptIntervalSec, long autoUnlockIntervalSec) {
      this.description = description;
      this.maxFailedAttempts = maxFailedAttempts;
      this.failedAttemptIntervalSec = failedAttemptIntervalSec;
      this.autoUnlockIntervalSec = autoUnlockIntervalSec;
   }

   @optional
   @versionClass(version1.class)
   public String getDescription() {
      return description;
   }

   @optional
   @versionClass(version1.class)
   public void setDescription(String description) {
      this.description = description;
   }

   @versionClass(version1.class)
   public int getMaxFailedAttempts() {
      return maxFailedAttempts;
   }

   @versionClass(version1.class)
   public void setMaxFailedAttempts(int maxFailedAttempts) {
      this.maxFailedAttempts = maxFailedAttempts;
   }

   @versionClass(version1.class)
   public long getFailedAttemptIntervalSec() {
      return failedAttemptIntervalSec;
   }

   @versionClass(version1.class)
   public void setFailedAttemptIntervalSec(long failedAttemptIntervalSec) {
      this.failedAttemptIntervalSec = failedAttemptIntervalSec;
   }

   @versionClass(version1.class)
   public long getAutoUnlockIntervalSec() {
      return autoUnlockIntervalSec;
   }

   @versionClass(version1.class)
   public void setAutoUnlockIntervalSec(long autoUnlockIntervalSec) {
      this.autoUnlockIntervalSec = autoUnlockIntervalSec;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.LockoutPolicy) {");
      s.append("\n   description = ").append(description);
      s.append(",\n   maxFailedAttempts = ").append(maxFailedAttempts);
      s.append(",\n   failedAttemptIntervalSec = ").append(failedAttemptIntervalSec);
      s.append(",\n   autoUnlockIntervalSec = ").append(autoUnlockIntervalSec);
      return s.append("\n}").toString();
   }
}
