/*
 * Pairs one VsanHostHwDeviceId with an integer vcgId. Both properties are required and are
 * serialized device id first, under version18.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;

/**
 * The mapping between a VSAN host hardware device id and a VCG id.
 */
@data()
@propertyOrder({
 "vsanHostHwDeviceId",
 "vcgId"
})
@versionClass(version18.class)
@wsdlName("VsanHwToVcgInfoMapping")
public interface VsanHwToVcgInfoMapping extends
   DynamicData
{
   @versionClass(version18.class)
   VsanHostHwDeviceId getVsanHostHwDeviceId();

   @versionClass(version18.class)
   void setVsanHostHwDeviceId(VsanHostHwDeviceId toSet);

   // The vcgId is a primitive int, so every mapping carries a number and never null.
   @versionClass(version18.class)
   int getVcgId();

   @versionClass(version18.class)
   void setVcgId(int toSet);
}
