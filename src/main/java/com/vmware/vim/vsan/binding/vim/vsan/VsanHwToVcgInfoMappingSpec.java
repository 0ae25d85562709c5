package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanHwToVcgInfoMapping;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * Specification of HW to VCG mapping for a given host.
 */
@wsdlName("VsanHwToVcgInfoMappingSpec")
@versionClass(version18.class)
@data
@propertyOrder(
   { "entity", "vsanHwToVcgInfoMappings" }
)
public interface VsanHwToVcgInfoMappingSpec extends DynamicData {
   /**
    * Stringified moref of the target host.
    */
   // required
   @versionClass(version18.class)
   public String getEntity();

   /**
    * Stringified moref of the target host.
    *
    */
   @versionClass(version18.class)
   public void setEntity(String entity);

   /**
    * Description of the device/host hardware-to-VCG mappings.
    */
   @list
   // required
   @versionClass(version18.class)
   public VsanHwToVcgInfoMapping[] getVsanHwToVcgInfoMappings();

   /**
    * Description of the device/host hardware-to-VCG mappings.
    *
    */
   @list
   @versionClass(version18.class)
   public void setVsanHwToVcgInfoMappings(
      VsanHwToVcgInfoMapping[] vsanHwToVcgInfoMappings);
}
