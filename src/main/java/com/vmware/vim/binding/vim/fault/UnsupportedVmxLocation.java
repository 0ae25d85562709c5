/*
 * A VM configuration fault that declares no fields and has only an empty constructor. toString
 * writes the class heading, then the parent's text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("UnsupportedVmxLocation")
public class UnsupportedVmxLocation
   extends VmConfigFault {

   private static final long serialVersionUID = 1L;

   public UnsupportedVmxLocation() {
   }


   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.fault.UnsupportedVmxLocation");
      objString.append(":\n");
      objString.append("\ninherited from ");
      // The parent's toString supplies all the values in the output; this class contributes only
      // its heading.
      objString.append(super.toString());
      return objString.toString();
   }
}
