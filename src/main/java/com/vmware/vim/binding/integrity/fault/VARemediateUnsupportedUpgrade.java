/*
 * Defines a remediation fault that stores nothing of its own beyond the reason it passes to
 * RemediateFailure; toString labels the output with this class's qualified name and then adds the
 * superclass description.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("VARemediateUnsupportedUpgrade")
public class VARemediateUnsupportedUpgrade extends RemediateFailure {

   private static final long serialVersionUID = 1L;

   public VARemediateUnsupportedUpgrade() {}

   public VARemediateUnsupportedUpgrade(String reason) {
      // The reason goes straight to the superclass constructor, since this class has no fields to
      // set.
      super(reason);
   }

  /**
   * Returns detailed description of this object.
   */
  @Override
  public String toString() {
    final StringBuilder objString = new StringBuilder(0);
    objString.append("com.vmware.vim.binding.integrity.fault.VARemediateUnsupportedUpgrade");
    objString.append(":\n");
    objString.append("\ninherited from ");
    objString.append(super.toString());
    return objString.toString();
  }
}
