package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This exception  is thrown when the guest is found to be unquiesced.
 * @see "vim.fault"
 */
@versionClass(version2.class)
@wsdlName("FilesystemQuiesceFault")
public class FilesystemQuiesceFault extends SnapshotFault {
   private static final long serialVersionUID = 1L;

   public FilesystemQuiesceFault() {
   }
   

   /**
    * @return Human readable representation of this object.
    **/
   @Override
   public String toString() {
      // There are no own fields, so capacity starts at 0. Output is the name line, then a blank
      // line, then the inherited text.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.FilesystemQuiesceFault").append(":\n");
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
