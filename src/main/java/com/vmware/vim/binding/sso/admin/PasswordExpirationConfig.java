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
 * Whether and when the users are told by mail that their passwords expire.
 */
@versionClass(version1.class)
@wsdlName("SsoAdminPasswordExpirationConfig")
@data
@propertyOrder({ "emailNotificationEnabled", "emailFrom", "emailSubject", "notificationDays" })
public class PasswordExpirationConfig extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;
   public boolean emailNotificationEnabled;
   public String emailFrom;
   public String emailSubject;
   public int[] notificationDays;

   public PasswordExpirationConfig() {
   }

   public PasswordExpirationConfig(boolean emailNotificationEnabled, String emailFrom, String emailSubject, int[] notificationDays) {
      this.emailNotificationEnabled = emailNotificationEnabled;
      this.emailFrom = emailFrom;
      this.emailSubject = emailSubject;
      this.notificationDays = notificationDays;
   }

   @versionClass(version1.class)
   public boolean isEmailNotificationEnabled() {
      return emailNotificationEnabled;
   }

   @versionClass(version1.class)
   public void setEmailNotificationEnabled(boolean emailNotificationEnabled) {
      this.emailNotificationEnabled = emailNotificationEnabled;
   }

   @optional
   @versionClass(version1.class)
   public String getEmailFrom() {
      return emailFrom;
   }

   @optional
   @versionClass(version1.class)
   public void setEmailFrom(String emailFrom) {
      this.emailFrom = emailFrom;
   }

   @optional
   @versionClass(version1.class)
   public String getEmailSubject() {
      return emailSubject;
   }

   @optional
   @versionClass(version1.class)
   public void setEmailSubject(String emailSubject) {
      this.emailSubject = emailSubject;
   }

   @optional
   @list
   @versionClass(version1.class)
   public int[] getNotificationDays() {
      return notificationDays;
   }

   @optional
   @list
   @versionClass(version1.class)
   public void setNotificationDays(int[] notificationDays) {
      this.notificationDays = notificationDays;
   }

   public String toString() {
      StringBuilder s = new StringBuilder("(sso.admin.PasswordExpirationConfig) {");
      s.append("\n   emailNotificationEnabled = ").append(emailNotificationEnabled);
      s.append(",\n   emailFrom = ").append(emailFrom);
      s.append(",\n   emailSubject = ").append(emailSubject);
      s.append(",\n   notificationDays = ").append(java.util.Arrays.toString(notificationDays));
      return s.append("\n}").toString();
   }
}
