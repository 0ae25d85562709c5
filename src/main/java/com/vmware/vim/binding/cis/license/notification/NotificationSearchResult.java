/*
 * Holds what NotificationService.searchNotifications returns: a latest sequence id and an optional
 * list of Notification records.
 */
package com.vmware.vim.binding.cis.license.notification;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Search result data object.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseNotificationNotificationSearchResult")
@data
@propertyOrder(value = { "latestSequenceId", "notifications" })
public interface NotificationSearchResult extends DynamicData {

   // Declared as a primitive long, so a result carries a value here even when the notifications
   // list is absent.
   @versionClass(version1.class)
   long getLatestSequenceId();

   @versionClass(version1.class)
   void setLatestSequenceId(long latestSequenceId);

   @optional
   @list
   @versionClass(version1.class)
   Notification[] getNotifications();

   @optional
   @list
   @versionClass(version1.class)
   void setNotifications(Notification[] notifications);
}
