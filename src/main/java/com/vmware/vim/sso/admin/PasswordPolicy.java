package com.vmware.vim.sso.admin;

import java.util.Arrays;
import java.util.Objects;

/**
 * The password policy of the local domain.
 */
public final class PasswordPolicy {
   private final String _description;
   private final int _prohibitedPreviousPasswordsCount;
   private final PasswordFormat _passwordFormat;
   private final int _passwordLifetimeDays;

   public PasswordPolicy(String description, int prohibitedPreviousPasswordsCount, PasswordFormat passwordFormat, int passwordLifetimeDays) {
      _description = description;
      _prohibitedPreviousPasswordsCount = prohibitedPreviousPasswordsCount;
      _passwordFormat = passwordFormat;
      _passwordLifetimeDays = passwordLifetimeDays;
   }

   public String getDescription() {
      return _description;
   }

   public int getProhibitedPreviousPasswordsCount() {
      return _prohibitedPreviousPasswordsCount;
   }

   public PasswordFormat getPasswordFormat() {
      return _passwordFormat;
   }

   public int getPasswordLifetimeDays() {
      return _passwordLifetimeDays;
   }


   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (obj == null || obj.getClass() != getClass()) {
         return false;
      }
      PasswordPolicy o = (PasswordPolicy) obj;
      return Objects.equals(_description, o._description) && _prohibitedPreviousPasswordsCount == o._prohibitedPreviousPasswordsCount && Objects.equals(_passwordFormat, o._passwordFormat) && _passwordLifetimeDays == o._passwordLifetimeDays;
   }

   @Override
   public int hashCode() {
      return Objects.hash(_description, _prohibitedPreviousPasswordsCount, _passwordFormat, _passwordLifetimeDays);
   }

   @Override
   public String toString() {
      return "PasswordPolicy [" + "description=" + _description + ", " + "prohibitedPreviousPasswordsCount=" + _prohibitedPreviousPasswordsCount + ", " + "passwordFormat=" + _passwordFormat + ", " + "passwordLifetimeDays=" + _passwordLifetimeDays + "]";
   }
}
