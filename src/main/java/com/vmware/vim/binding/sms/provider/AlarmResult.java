/*
 * Result data object filled into the future of queryActiveAlarm, holding an optional list of
 * StorageAlarm entries followed by an optional page marker.
 */
package com.vmware.vim.binding.sms.provider;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version11.class)
@wsdlName("AlarmResult")
@data
@propertyOrder({"storageAlarm","pageMarker"})
public interface AlarmResult extends DynamicData {

   // Optional, so the array may be null as well as empty when no alarms are returned.
   @list
   @optional
   @versionClass(version11.class)
   public com.vmware.vim.binding.sms.storage.StorageAlarm[] getStorageAlarm();

   @list
   @optional
   @versionClass(version11.class)
   public void setStorageAlarm(com.vmware.vim.binding.sms.storage.StorageAlarm[] storageAlarm);

   @optional
   @versionClass(version11.class)
   public java.lang.String getPageMarker();

   @optional
   @versionClass(version11.class)
   public void setPageMarker(java.lang.String pageMarker);
}
