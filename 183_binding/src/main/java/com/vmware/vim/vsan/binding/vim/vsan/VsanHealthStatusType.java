/*
 * Defines four fixed health states; their ordinals follow the declared order, so unknown is 0 and
 * yellow is 3.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@versionClass(version12.class)
@wsdlName("VsanHealthStatusType")
public enum VsanHealthStatusType {
  unknown,
  green,
  red,
  yellow,
}
