package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Property order on the wire is fixed: yellowValue, then redValue. Both are primitive long, so
 * neither can be null or left out.
 */
@versionClass(version12.class)
@wsdlName("VsanHealthThreshold")
@data
@propertyOrder({
  "yellowValue",
  "redValue",
})
public interface VsanHealthThreshold extends DynamicData {

  /**
   * The warning (yellow) threshold value.
   */
  @versionClass(version12.class)
  public long getYellowValue();
  /**
   * The warning (yellow) threshold value.
   */
  @versionClass(version12.class)
  public void setYellowValue(long yellowVal);

  /**
   * The error (red) threshold value.
   */
  @versionClass(version12.class)
  public long getRedValue();
  /**
   * The error (red) threshold value.
   */
  @versionClass(version12.class)
  public void setRedValue(long redVal);
}
