package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Container Data Object that contains information about the memory
 */
@versionClass(
      version13.class)
@wsdlName("VsanHcmMemoryInfo")
@data
@propertyOrder({ "totalMemoryMb", "boardCpuNumber", "totalMemSlots",
      "operatingFrequencyMhz", "physicalMemInfo" })
public interface VsanHcmMemoryInfo extends DynamicData {
   /**
    * Gets total memory of the hardware in MB.
    * 
    * @return the value of the {@code totalMemoryMb} property.
    */
   @versionClass(
         version13.class)
   long getTotalMemoryMb();

   /**
    * Sets total memory of the hardware in MB.
    * 
    * @param totalMemoryMb - new value of the {@code totalMemoryMb} property.
    */
   @versionClass(
         version13.class)
   void setTotalMemoryMb(long totalMemoryMb);

   /**
    * Get the CPU the memory board is associated with in the hardware.
    * 
    * @return the value of the {@code boardCpuNumber} property.
    */
   @optional
   @versionClass(
         version13.class)
   Long getBoardCpuNumber();

   /**
    * Set the CPU the memory board is associated with in the hardware.
    * 
    * @param boardCpuNumber - new value of the {@code boardCpuNumber} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setBoardCpuNumber(Long boardCpuNumber);

   /**
    * Get total number of memory slots.
    * 
    * @return the value of the {@code totalMemSlots} property.
    */
   @optional
   @versionClass(
         version13.class)
   Long getTotalMemSlots();

   /**
    * Set total number of memory slots.
    * 
    * @param totalMemSlots - new value of the {@code totalMemSlots} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setTotalMemSlots(Long totalMemSlots);

   /**
    * Get memory operating frequency in MHz.
    * 
    * @return the value of the {@code operatingFrequencyMhz} property.
    */
   @optional
   @versionClass(
         version13.class)
   Long getOperatingFrequencyMhz();

   /**
    * Set memory operating frequency in MHz.
    * 
    * @param operatingFrequencyMhz - new value of the {@code operatingFrequencyMhz} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setOperatingFrequencyMhz(Long operatingFrequencyMhz);

   /**
    * Gets all information about every individual physical memory.
    * 
    * @return the value of the {@code physicalMemInfo} property.
    */
   @list
   @optional
   @versionClass(
         version13.class)
   VsanHcmPhysicalMemInfo[] getPhysicalMemInfo();

   /**
    * Sets all information about every individual physical memory.
    * 
    * @param physicalMemInfo - new value of the {@code physicalMemInfo} property.
    */
   @list
   @optional
   @versionClass(
         version13.class)
   void setPhysicalMemInfo(VsanHcmPhysicalMemInfo[] physicalMemInfo);
}
