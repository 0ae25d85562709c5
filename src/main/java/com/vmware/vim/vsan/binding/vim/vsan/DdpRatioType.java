package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * DDP ratio type.
 *
 */
@versionClass(version19.class)
@wsdlName("VsanDdpRatioType")
public enum DdpRatioType {

  /**
   * A DDP ratio value, distinct from None_DDP and DdpType_Unknown.
   */
  x5,

  /**
   * Receive a non-existing type.
   */
  DdpType_Unknown,

  /**
   * No DDP.
   */
  None_DDP,

  x10;
}
