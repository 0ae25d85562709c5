package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Carries no properties of its own; renaming the Java class leaves the WSDL name in the annotation
 * unchanged.
 */
@versionClass(version5.class)
@wsdlName("UnableToPlaceAtomicVmGroup")
public class UnableToPlaceAtomicVmGroup extends VimFault {
   private static final long serialVersionUID = 1;
   
   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.UnableToPlaceAtomicVmGroup");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
