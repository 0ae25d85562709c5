/*
 * Extends SoftwareUpdateInfoImpl with a notification content string and an isHTML boolean. The
 * full constructor takes the fifteen superclass values first, in the superclass's order, and the
 * two own values last.
 */
package com.vmware.vim.binding.impl.integrity;

/**
 * Represents notification information.
 */
@SuppressWarnings("all")
public class NotificationInfoImpl extends com.vmware.vim.binding.impl.integrity.SoftwareUpdateInfoImpl
      implements com.vmware.vim.binding.integrity.NotificationInfo {
   private static final long serialVersionUID = 1L;

   private String notificationContent;
   /**
    * A primitive boolean that is false by default. Its getter is isIsHTML because the bean "is"
    * prefix is added to a field already named isHTML.
    */
   private boolean isHTML;

   public NotificationInfoImpl() {
   }

   /**
    * Seventeen positional parameters, many of them String, so the argument order must match
    * exactly; a misplaced string compiles and lands in the wrong field.
    */
   public NotificationInfoImpl(
         final int key,
         final String idByVendor,
         final java.util.Calendar releaseDate,
         final String title,
         final String language,
         final String updateType,
         final String severity,
         final com.vmware.vim.binding.integrity.PlatformInfo[] os,
         final String targetType,
         final String bundleType,
         final String[] installationImpact,
         final java.util.Calendar lastUpdateTime,
         final String vendor,
         final Boolean recalled,
         final String hostUpdateCategory,
         final String notificationContent,
         final boolean isHTML) {
      super(
            key,
            idByVendor,
            releaseDate,
            title,
            language,
            updateType,
            severity,
            os,
            targetType,
            bundleType,
            installationImpact,
            lastUpdateTime,
            vendor,
            recalled,
            hostUpdateCategory);
      // The content is stored as given; nothing here escapes it or checks it against the isHTML
      // flag.
      this.notificationContent = notificationContent;
      this.isHTML = isHTML;
   }

   public String getNotificationContent() {
      return this.notificationContent;
   }

   public void setNotificationContent(final String notificationContent) {
      this.notificationContent = notificationContent;
   }

   public boolean isIsHTML() {
      return this.isHTML;
   }

   public void setIsHTML(final boolean isHTML) {
      this.isHTML = isHTML;
   }

   /**
    * The notification content is printed in full, so long content makes long output.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.integrity.NotificationInfoImpl");
      objString.append(":\n");
      objString.append("notificationContent = ");
      objString.append(this.notificationContent);
      objString.append(",\n");
      objString.append("isHTML = ");
      objString.append(this.isHTML);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
