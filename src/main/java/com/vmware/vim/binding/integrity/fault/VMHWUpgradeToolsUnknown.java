/*
 * Provides a RemediateFailure subtype with no state of its own; it is built with or without a
 * reason, and toString puts this class's qualified name before the superclass text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("VMHWUpgradeToolsUnknown")
public class VMHWUpgradeToolsUnknown extends RemediateFailure {

   private static final long serialVersionUID = 1L;

   public VMHWUpgradeToolsUnknown() {}

   public VMHWUpgradeToolsUnknown(String reason) {
      super(reason);
   }

  /**
   * Returns detailed description of this object.
   */
  @Override
  public String toString() {
    // A capacity of 0 only sets the starting buffer; StringBuilder grows on the first append, so
    // nothing is cut off.
    final StringBuilder objString = new StringBuilder(0);
    objString.append("com.vmware.vim.binding.integrity.fault.VMHWUpgradeToolsUnknown");
    objString.append(":\n");
    objString.append("\ninherited from ");
    objString.append(super.toString());
    return objString.toString();
  }
}
