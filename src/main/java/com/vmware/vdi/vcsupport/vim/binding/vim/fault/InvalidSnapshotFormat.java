package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The virtual machine has a snapshot tree that is deeper
 * than supported.
 * 
 */
@versionClass(version2.class)
@wsdlName("InvalidSnapshotFormat")
public class InvalidSnapshotFormat extends InvalidFormat {

   public InvalidSnapshotFormat() {
   }

   /**
    * No fields of its own, so the output is the header plus whatever InvalidFormat prints.
    */
   public String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidSnapshotFormat").append(":\n");
      // The leading newline leaves a blank line after the header.
      str.append("\ninherited from ").append(super.toString());
      return(str.toString());
   }

   private static final long serialVersionUID = 1L;


}
