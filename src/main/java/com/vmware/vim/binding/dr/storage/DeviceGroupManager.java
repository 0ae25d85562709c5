/*
 * Declares a managed object that exposes one optional, read-only list property, deviceGroups,
 * whose value is an array of DeviceGroupInfoCollection. Reading the property is asynchronous: the
 * caller passes a Future, and the result arrives through it rather than as a return value.
 */
package com.vmware.vim.binding.dr.storage;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("dr.storage.DeviceGroupManager")
@managed
@versionClass(value = version0.class)
@wsdlName("DrStorageDeviceGroupManager")
public interface DeviceGroupManager extends
      ManagedObject {

   @name("deviceGroups")
   @optional
   @list
   @readonly
   @versionClass(value = version0.class)
   public void getDeviceGroups(@optional Future<DeviceGroupInfoCollection[]> _result);

}
