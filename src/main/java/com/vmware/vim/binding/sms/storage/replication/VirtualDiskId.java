/*
 * Identifies a virtual disk by a single diskId string, as a DeviceId subtype.
 */
package com.vmware.vim.binding.sms.storage.replication;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The virtual disk identifier in the SMS consumer.
 */
@versionClass(version11.class)
@wsdlName("VasaVirtualDiskId")
@data
@propertyOrder({ "diskId" })
public interface VirtualDiskId extends DeviceId {

   // This is the only property, and it is required. The annotated type name VasaVirtualDiskId
   // differs from this interface's Java name.
   @versionClass(version11.class)
   String getDiskId();

   @versionClass(version11.class)
   void setDiskId(String diskId);

}
