/*
 * Describes one physical memory module of a host as a data object that adds four properties to
 * those inherited from VsanHardwareCommonInfo, serialized in the propertyOrder sequence. Every
 * getter and setter is tagged version19, like the type itself.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@internal()
@data()
@propertyOrder({
 "location",
 "sizeMb",
 "maxOperatingFrequencyMhz",
 "memoryType"
})
@versionClass(version19.class)
@wsdlName("VsanHcmPhysicalMemInfo")
public interface VsanHcmPhysicalMemInfo extends
   VsanHardwareCommonInfo
{
   @optional()
   @versionClass(version19.class)
   java.lang.String getLocation();

   @optional()
   @versionClass(version19.class)
   void setLocation(java.lang.String toSet);

   // The size is the only required property and uses a primitive long, so it is never null; the
   // optional ones use boxed Long or String, where null stands for an absent value.
   @versionClass(version19.class)
   long getSizeMb();

   @versionClass(version19.class)
   void setSizeMb(long toSet);

   @optional()
   @versionClass(version19.class)
   java.lang.Long getMaxOperatingFrequencyMhz();

   @optional()
   @versionClass(version19.class)
   void setMaxOperatingFrequencyMhz(java.lang.Long toSet);

   @optional()
   @versionClass(version19.class)
   java.lang.String getMemoryType();

   @optional()
   @versionClass(version19.class)
   void setMemoryType(java.lang.String toSet);
}
