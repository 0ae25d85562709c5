package com.vmware.vim.sso.admin;

import java.util.Arrays;
import java.util.Objects;

/**
 * The lockout policy: failed attempts allowed within an interval, and the unlock delay.
 */
public final class LockoutPolicy {
   private final String _description;
   private final long _failedAttemptIntervalSec;
   private final int _maxFailedAttempts;
   private final long _autoUnlockIntervalSec;

   public LockoutPolicy(String description, long failedAttemptIntervalSec, int maxFailedAttempts, long autoUnlockIntervalSec) {
      _description = description;
      _failedAttemptIntervalSec = failedAttemptIntervalSec;
      _maxFailedAttempts = maxFailedAttempts;
      _autoUnlockIntervalSec = autoUnlockIntervalSec;
   }

   public String getDescription() {
      return _description;
   }

   public long getFailedAttemptIntervalSec() {
      return _failedAttemptIntervalSec;
   }

   public int getMaxFailedAttempts() {
      return _maxFailedAttempts;
   }

   public long getAutoUnlockIntervalSec() {
      return _autoUnlockIntervalSec;
   }


   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || obj.getClass() != getClass()) {
         return false;
      }
      LockoutPolicy o = (LockoutPolicy) obj;
      return Objects.equals(_description, o._description) && _failedAttemptIntervalSec == o._failedAttemptIntervalSec && _maxFailedAttempts == o._maxFailedAttempts && _autoUnlockIntervalSec == o._autoUnlockIntervalSec;
   }

   @Override
   public int hashCode() {
      return Objects.hash(_description, _failedAttemptIntervalSec, _maxFailedAttempts, _autoUnlockIntervalSec);
   }

   @Override
   public String toString() {
      return "LockoutPolicy [" + "description=" + _description + ", " + "failedAttemptIntervalSec=" + _failedAttemptIntervalSec + ", " + "maxFailedAttempts=" + _maxFailedAttempts + ", " + "autoUnlockIntervalSec=" + _autoUnlockIntervalSec + "]";
   }
}
