/*
 * Identifies a host hardware device by a required PCI id and, optionally, a product id and a disk
 * capacity; VsanHwToVcgInfoMapping uses it as the device side of a mapping. Unlike the Hcm types
 * it is tagged version18 and carries no internal marker.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

@data()
@propertyOrder({
 "pciId",
 "productId",
 "diskCapacity"
})
@versionClass(version18.class)
@wsdlName("VsanHostHwDeviceId")
public interface VsanHostHwDeviceId extends
   DynamicData
{
   @versionClass(version18.class)
   DevicePciId getPciId();

   @versionClass(version18.class)
   void setPciId(DevicePciId toSet);

   // Product id and disk capacity are both optional, and the capacity is a boxed Long so null can
   // stand for not given.
   @optional()
   @versionClass(version18.class)
   java.lang.String getProductId();

   @optional()
   @versionClass(version18.class)
   void setProductId(java.lang.String toSet);

   @optional()
   @versionClass(version18.class)
   java.lang.Long getDiskCapacity();

   @optional()
   @versionClass(version18.class)
   void setDiskCapacity(java.lang.Long toSet);
}
