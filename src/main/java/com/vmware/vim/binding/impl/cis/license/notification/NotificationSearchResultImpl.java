/*
 * Bundles the outcome of a notification search: the latest sequence id plus the notifications
 * found. The result keeps no copies; the array set by the constructor or setter is the same one
 * the getter returns. toString places each notification's own toString output, passed through
 * StringUtil.indent, inside this object's block. A result holding NotificationImpl instances
 * therefore prints each of their full field lists nested one level deeper.
 */
package com.vmware.vim.binding.impl.cis.license.notification;

import com.vmware.vim.binding.cis.license.notification.Notification;
import com.vmware.vim.binding.cis.license.notification.NotificationSearchResult;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NotificationSearchResultImpl extends DynamicDataImpl
   implements NotificationSearchResult {

   private static final long serialVersionUID = 1L;


   /**
    * A primitive long, so an unset value reads as 0.
    */
   private long                             latestSequenceId;
   /**
    * Null and empty arrays are both accepted and print differently.
    */
   private Notification[]                   notifications;


   public NotificationSearchResultImpl() {
      super();
   }


   public NotificationSearchResultImpl(
         final long latestSequenceId,
         final Notification[] notifications) {
      // Runs the DynamicDataImpl constructor first, then stores both values unchanged.
      super();
      this.latestSequenceId = latestSequenceId;
      this.notifications = notifications;
   }


   /**
    * Getter for latestSequenceId
    *
    * @return Property latestSequenceId.
    */
   public long getLatestSequenceId() {
      return latestSequenceId;
   }


   /**
    * Setter for latestSequenceId
    *
    * @param latestSequenceId
    */
   public void setLatestSequenceId(final long latestSequenceId) {
      this.latestSequenceId = latestSequenceId;
   }


   /**
    * Getter for notifications
    *
    * @return Property notifications.
    */
   public Notification[] getNotifications() {
      return notifications;
   }


   /**
    * Setter for notifications
    *
    * @param notifications
    */
   public void setNotifications(final Notification[] notifications) {
      this.notifications = notifications;
   }


   @Override
   public String toString() {
      // 160 is an initial size only; nested notifications easily exceed it, and the builder grows
      // as needed.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(cis.license.notification.NotificationSearchResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "",
                  true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("latestSequenceId = ");
      objString.append(getLatestSequenceId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("notifications = ");
      // A null array prints null; otherwise each entry is written on its own line with six leading
      // spaces.
      if (getNotifications() == null) {
         objString.append("null");
      } else {
         objString.append("(cis.license.notification.Notification) [\n");
         for (int i = 0; i < getNotifications().length; i++) {
            objString.append("      ");
            // Adding an empty string turns each notification into its toString text, or into the
            // text null, before indenting, so a nested multi-line block reaches StringUtil.indent
            // as one string.
            objString.append(StringUtil.indent(getNotifications()[i] + "",
                  true));
            // For one notification no comma is written; for two, only the first gets one.
            if (i < getNotifications().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }

}
