package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Declares no properties, and its body matches UnableToPlaceAtomicVmGroup; only the class and its
 * WSDL name tell the two apart.
 */
@versionClass(version5.class)
@wsdlName("UnableToPlacePrerequisiteGroup")
public class UnableToPlacePrerequisiteGroup extends VimFault {
   private static final long serialVersionUID = 1;
   
   @Override
   public String toString() {
      final StringBuilder builder = new StringBuilder(0);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.UnableToPlacePrerequisiteGroup");
      builder.append(":\n");
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
