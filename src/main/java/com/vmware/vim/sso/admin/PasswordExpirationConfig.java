package com.vmware.vim.sso.admin;

import java.util.Arrays;

/**
 * Whether the users are told by mail that their passwords expire, and if so from whom, with which
 * subject and how many days before.
 */
public final class PasswordExpirationConfig {

   private final boolean _emailNotificationEnabled;
   private final String _emailFrom;
   private final String _emailSubject;
   private final int[] _notificationDays;

   private PasswordExpirationConfig(boolean enabled, String from, String subject, int[] days) {
      _emailNotificationEnabled = enabled;
      _emailFrom = from;
      _emailSubject = subject;
      _notificationDays = days;
   }

   public static PasswordExpirationConfig createNotificationEnabledConfig(String emailFrom,
         String emailSubject, int[] notificationDays) {
      if (emailFrom == null || notificationDays == null || notificationDays.length == 0) {
         throw new IllegalArgumentException("A sender and notification days are required");
      }
      return new PasswordExpirationConfig(true, emailFrom, emailSubject, notificationDays.clone());
   }

   public static PasswordExpirationConfig createNotificationDisabledConfig() {
      return new PasswordExpirationConfig(false, null, null, null);
   }

   public boolean isEmailNotificationEnabled() {
      return _emailNotificationEnabled;
   }

   public String getEmailFrom() {
      return _emailFrom;
   }

   public String getEmailSubject() {
      return _emailSubject;
   }

   public int[] getNotificationDays() {
      return _notificationDays != null ? _notificationDays.clone() : null;
   }

   @Override
   public String toString() {
      return "PasswordExpirationConfig [enabled=" + _emailNotificationEnabled + ", from="
            + _emailFrom + ", subject=" + _emailSubject + ", days="
            + Arrays.toString(_notificationDays) + "]";
   }
}
