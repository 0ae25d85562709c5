/*
 * Gathers the hardware inventory of one host into a single data object. It holds a required
 * hostname, chassis and boot device, plus optional arrays of storage controllers, physical NICs,
 * processors and memory, serialized in propertyOrder sequence under version19. Nested types carry
 * their own detail; for example, each VsanHcmStorageControllerInfo holds the drives of that
 * controller.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@internal()
@data()
@propertyOrder({
 "hostname",
 "storageControllers",
 "pnics",
 "chassis",
 "processors",
 "memory",
 "bootDevice"
})
@versionClass(version19.class)
@wsdlName("VsanHostHardwareInfo")
public interface VsanHostHardwareInfo extends
   DynamicData
{
   @versionClass(version19.class)
   java.lang.String getHostname();

   @versionClass(version19.class)
   void setHostname(java.lang.String toSet);

   // The four collection properties are @list arrays marked optional, so any of them may be null
   // when a host reports no items of that kind.
   @list()
   @optional()
   @versionClass(version19.class)
   VsanHcmStorageControllerInfo [] getStorageControllers();

   @list()
   @optional()
   @versionClass(version19.class)
   void setStorageControllers(VsanHcmStorageControllerInfo [] toSet);

   @list()
   @optional()
   @versionClass(version19.class)
   VsanHcmNicInfo [] getPnics();

   @list()
   @optional()
   @versionClass(version19.class)
   void setPnics(VsanHcmNicInfo [] toSet);

   // Chassis and boot device are single objects without the optional marker, so a populated record
   // holds one of each.
   @versionClass(version19.class)
   VsanHcmChassisInfo getChassis();

   @versionClass(version19.class)
   void setChassis(VsanHcmChassisInfo toSet);

   @list()
   @optional()
   @versionClass(version19.class)
   VsanHcmProcessorInfo [] getProcessors();

   @list()
   @optional()
   @versionClass(version19.class)
   void setProcessors(VsanHcmProcessorInfo [] toSet);

   @list()
   @optional()
   @versionClass(version19.class)
   VsanHcmMemoryInfo [] getMemory();

   @list()
   @optional()
   @versionClass(version19.class)
   void setMemory(VsanHcmMemoryInfo [] toSet);

   @versionClass(version19.class)
   VsanHcmBootDeviceInfo getBootDevice();

   @versionClass(version19.class)
   void setBootDevice(VsanHcmBootDeviceInfo toSet);
}
