/*
 * A VM configuration fault with no fields and only an empty constructor. toString gives its class
 * heading and a blank line, then whatever the parent prints.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("VirtualHardwareCompatibilityIssue")
public class VirtualHardwareCompatibilityIssue
   extends VmConfigFault {

   private static final long serialVersionUID = 1L;

   public VirtualHardwareCompatibilityIssue() {
   }


   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.fault.VirtualHardwareCompatibilityIssue");
      objString.append(":\n");
      objString.append("\ninherited from ");
      // Because this delegates to the parent, any fields that VmConfigFault or its ancestors
      // define still appear in the output.
      objString.append(super.toString());
      return objString.toString();
   }
}
