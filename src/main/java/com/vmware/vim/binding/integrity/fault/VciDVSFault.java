/*
 * Adds a VcIntegrityFault subtype with no fields and only the implicit default constructor; every
 * instance starts empty, and toString prints this class's name followed by VcIntegrityFault's
 * description.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VC Integrity faults related to distributed virtual switches
 */
@versionClass(version1.class)
@wsdlName("VciDVSFault")
public class VciDVSFault extends VcIntegrityFault {

   private static final long serialVersionUID = 1L;

  /**
   * Returns detailed description of this object.
   */
  @Override
  public String toString() {
    final StringBuilder objString = new StringBuilder(0);
    objString.append("com.vmware.vim.binding.integrity.fault.VciDVSFault");
    objString.append(":\n");
    objString.append("\ninherited from ");
    // Delegates to VcIntegrityFault, which in turn appends the MethodFault text.
    objString.append(super.toString());
    return objString.toString();
  }
}
