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
 * The password policy of the local domain.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminPasswordPolicy")
@data
@propertyOrder({ "description", "prohibitedPreviousPasswordsCount", "passwordFormat", "passwordLifetimeDays" })
public class PasswordPolicy extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public String description;
   public int prohibitedPreviousPasswordsCount;
   public PasswordFormat passwordFormat;
   public int passwordLifetimeDays;

   public PasswordPolicy() {
   }

   public PasswordPolicy(String description, int prohibitedPreviousPasswordsCount, PasswordFormat passwordFormat, int passwordLifetimeDays) {
      this.description = description;
      this.prohibitedPreviousPasswordsCount = prohibitedPreviousPasswordsCount;
      this.passwordFormat = passwordFormat;
      this.passwordLifetimeDays = passwordLifetimeDays;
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
   public int getProhibitedPreviousPasswordsCount() {
      return prohibitedPreviousPasswordsCount;
   }

   @versionClass(version1.class)
   public void setProhibitedPreviousPasswordsCount(int prohibitedPreviousPasswordsCount) {
      this.prohibitedPreviousPasswordsCount = prohibitedPreviousPasswordsCount;
   }

   @versionClass(version1.class)
   public PasswordFormat getPasswordFormat() {
      return passwordFormat;
   }

   @versionClass(version1.class)
   public void setPasswordFormat(PasswordFormat passwordFormat) {
      this.passwordFormat = passwordFormat;
   }

   @optional
   @versionClass(version1.class)
   public int getPasswordLifetimeDays() {
      return passwordLifetimeDays;
   }

   @optional
   @versionClass(version1.class)
   public void setPasswordLifetimeDays(int passwordLifetimeDays) {
      this.passwordLifetimeDays = passwordLifetimeDays;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.PasswordPolicy) {");
      s.append("\n   description = ").append(description);
      s.append(",\n   prohibitedPreviousPasswordsCount = ").append(prohibitedPreviousPasswordsCount);
      s.append(",\n   passwordFormat = ").append(passwordFormat);
      s.append(",\n   passwordLifetimeDays = ").append(passwordLifetimeDays);
      return s.append("\n}").toString();
   }
}
