package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * Processor information
 */
@versionClass(
      version13.class)
@wsdlName("VsanHcmProcessorInfo")
@data
@propertyOrder({ "maxSpeedMHz", "totalCores", "totalThreads" })
public interface VsanHcmProcessorInfo extends VsanHardwareCommonInfo {
   /**
    * Maximum speed of the processor in MHz.
    * 
    * @return the value of the {@code maxSpeedMHz} property.
    */
   @optional
   @versionClass(
         version13.class)
   Long getMaxSpeedMHz();

   /**
    * Maximum speed of the processor in MHz.
    * 
    * @param maxSpeedMHz - new value of the {@code maxSpeedMHz} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setMaxSpeedMHz(Long maxSpeedMHz);

   /**
    * Number of processor cores.
    * 
    * @return the value of the {@code totalCores} property.
    */
   @versionClass(
         version13.class)
   long getTotalCores();

   /**
    * Number of processor threads.
    * 
    * @return the value of the {@code totalThreads} property.
    */
   @optional
   @versionClass(
         version13.class)
   Long getTotalThreads();

   /**
    * Number of processor cores.
    * 
    * @param totalCores - new value of the {@code totalCores} property.
    */
   @versionClass(
         version13.class)
   void setTotalCores(long totalCores);

   /**
    * Number of processor threads.
    * 
    * @param totalThreads - new value of the {@code totalThreads} property.
    */
   @optional
   @versionClass(
         version13.class)
   void setTotalThreads(Long totalThreads);
}
