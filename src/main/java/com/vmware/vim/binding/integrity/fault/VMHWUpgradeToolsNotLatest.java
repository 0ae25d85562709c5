package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault that is thrown when VM Hardware Upgrade succeeded but
 * vmTools should also be upgraded.
 */
@versionClass(version1.class)
@wsdlName("VMHWUpgradeToolsNotLatest")
public class VMHWUpgradeToolsNotLatest extends RemediateFailure {

   private static final long serialVersionUID = 1L;

   /**
    * Leaves the inherited reason null. A value can be supplied through the other constructor.
    */
   public VMHWUpgradeToolsNotLatest() {}

   public VMHWUpgradeToolsNotLatest(String reason) {
      super(reason);
   }

  /**
   * Returns detailed description of this object.
   */
  @Override
  public String toString() {
    // No fields of its own, hence capacity 0. The reason shows up in the inherited description.
    final StringBuilder objString = new StringBuilder(0);
    objString.append("com.vmware.vim.binding.integrity.fault.VMHWUpgradeToolsNotLatest");
    objString.append(":\n");
    objString.append("\ninherited from ");
    objString.append(super.toString());
    return objString.toString();
  }
}
