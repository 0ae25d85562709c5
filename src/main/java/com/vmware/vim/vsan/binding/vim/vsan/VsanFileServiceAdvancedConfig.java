package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * File service advanced configuration.
 * <p>
 * This includes
 * <ul>
 * <li>{@link #getDitEnabled() Control whether to enable DIT} </li>
 * <li>{@link #getFaEnabled() Control whether to enable FA} </li>
 * </ul><br>
 *
 */
@internal
@versionClass(version15.class)
@wsdlName("VsanFileServiceAdvancedConfig")
@data
@propertyOrder({"ditEnabled", "faEnabled"})
public interface VsanFileServiceAdvancedConfig extends DynamicData {
  /**
   * Whether to enable DIT.
   *
   * @return the dit enabled
   */
  @optional
  @versionClass(version15.class)
  @Deprecated
  Boolean isDitEnabled();

  /**
   * Whether to enable DIT.
   *
   * @return the dit enabled
   */
  @optional
  @versionClass(version15.class)
  Boolean getDitEnabled();

  /**
   * Set whether to enable DIT.
   *
   * @param ditEnabled New value of enable DIT.
   */
  @optional
  @versionClass(version15.class)
  void setDitEnabled(Boolean ditEnabled);

  /**
   * Whether to enable file analytics
   *
   * @return faEnabled
   */
  @optional
  @versionClass(version19.class)
  @Deprecated
  Boolean isFaEnabled();

  /**
   * Get value of faEnabled
   *
   * @return faEnabled
   */
  @optional
  @versionClass(version19.class)
  Boolean getFaEnabled();

  /**
   * Enable or disable file analytics
   *
   * @param faEnabled New value of enable FA.
   */
  @optional
  @versionClass(version19.class)
  void setFaEnabled(Boolean faEnabled);
}
