package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Data Object for a single physical memory location found in the source system.
 */
@versionClass(
      version13.class)
@wsdlName("VsanHcmPhysicalMemInfo")
@data
@propertyOrder({ "location", "sizeMb", "maxOperatingFrequencyMhz",
      "memoryType" })
public interface VsanHcmPhysicalMemInfo extends VsanHardwareCommonInfo {
   /**
    * Get the location of the present memory.
    * 
    * @return the value of the {@code location} property.
    */
   @optional
   @versionClass(
         version13.class)
   String getLocation();

   /**
    * Set the location of the present memory.
    * 
    * @param location - new value of the {@code location} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setLocation(String location);

   /**
    * Get memory size in MB.
    * 
    * @return the value of the {@code sizeMb} property.
    */
   @versionClass(
         version13.class)
   long getSizeMb();

   /**
    * Set memory size in MB.
    * 
    * @param sizeMb - new value of the {@code sizeMb} property.
    */
   @versionClass(
         version13.class)
   void setSizeMb(long sizeMb);

   /**
    * Get maximum memory operating frequency in MHz.
    * 
    * @return the value of the {@code maxOperatingFrequencyMhz} property.
    */
   @optional
   @versionClass(
         version13.class)
   Long getMaxOperatingFrequencyMhz();

   /**
    * Set maximum memory operating frequency in MHz.
    * 
    * @param maxOperatingFrequencyMhz - new value of the {@code maxOperatingFrequencyMhz} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setMaxOperatingFrequencyMhz(Long maxOperatingFrequencyMhz);

   /**
    * Get the memory type.
    * 
    * @return the value of the {@code memoryType} property.
    */
   @optional
   @versionClass(
         version13.class)
   String getMemoryType();

   /**
    * Set the memory type.
    * 
    * @param memoryType - new value of the {@code memoryType} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setMemoryType(String memoryType);
}
