/*
 * A field-less VmConfigFault mapped to wire type UnsupportedVmxLocation under version2; toString
 * prints the class name, then the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The location of the virtual machine's <b>vmx</b> file is not supported.
 */
@versionClass(version2.class)
@wsdlName("UnsupportedVmxLocation")
public class UnsupportedVmxLocation extends VmConfigFault {
   private static final long serialVersionUID = 1;
   
   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.UnsupportedVmxLocation");
      builder.append(":\n");
      // Having no own properties, the output goes from the colon line straight to a blank line and
      // the inherited text.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
