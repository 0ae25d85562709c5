package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * This data object type represents a virus scan engine information.
 */
@versionClass(version19.class)
@wsdlName("VsanFileServiceAntiVirusEngineInfo")
@data
@propertyOrder({
"vendorName",
"virusDefinitionVersion",
})
public interface VsanFileServiceAntiVirusEngineInfo
       extends DynamicData
{
  // Optional, so this may return null; vendorName comes before virusDefinitionVersion in
  // propertyOrder.
  @optional
  @versionClass(version19.class)
  public String getVendorName();
  @optional
  @versionClass(version19.class)
  public void setVendorName(String vendorName);

  // Shares version19 with the whole type, and the setter below must keep the same optional and
  // version tags.
  @optional
  @versionClass(version19.class)
  public String getVirusDefinitionVersion();
  @optional
  @versionClass(version19.class)
  public void setVirusDefinitionVersion(String virusDefinitionVersion);
}
