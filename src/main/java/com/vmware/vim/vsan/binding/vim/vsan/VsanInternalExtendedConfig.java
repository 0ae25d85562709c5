/*
 * Holds one optional integer setting in a data object, read and written through a getter and
 * setter pair at version11.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * Internal configuration properties for VSAN.
 */
@versionClass(version11.class)
@wsdlName("VsanInternalExtendedConfig")
@data
@propertyOrder("vcMaxDiskVersion")
public interface VsanInternalExtendedConfig extends DynamicData {

  /**
   * Boxed Integer rather than int, so null can stand for a value that was never set.
   */
  @optional
  @versionClass(version11.class)
  public Integer getVcMaxDiskVersion();

  @optional
  @versionClass(version11.class)
  public void setVcMaxDiskVersion(Integer val);
}
