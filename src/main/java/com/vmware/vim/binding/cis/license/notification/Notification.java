/*
 * Describes one notification record as a data object with a numeric sequence id, a type string, a
 * creation time and an optional group of key/value properties. Instances travel in the
 * notifications array of NotificationSearchResult.
 */
package com.vmware.vim.binding.cis.license.notification;

import com.vmware.vim.binding.cis.license.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Notification data object.
 */
@versionClass(version1.class)
@wsdlName("CisLicenseNotificationNotification")
@data
@propertyOrder(value = { "sequenceId", "type", "creationTime", "properties" })
public interface Notification extends DynamicData {

   // Primitive long, so a notification's sequence id cannot be null, unlike the optional
   // properties array.
   @versionClass(version1.class)
   long getSequenceId();

   @versionClass(version1.class)
   void setSequenceId(long sequenceId);

   @versionClass(version1.class)
   String getType();

   @versionClass(version1.class)
   void setType(String type);

   @versionClass(version1.class)
   Calendar getCreationTime();

   @versionClass(version1.class)
   void setCreationTime(Calendar creationTime);

   // Properties are held as KeyAnyValue entries annotated map and optional, so the array may be
   // absent.
   @optional
   @map
   @versionClass(version1.class)
   KeyAnyValue[] getProperties();

   @optional
   @map
   @versionClass(version1.class)
   void setProperties(KeyAnyValue[] properties);
}
