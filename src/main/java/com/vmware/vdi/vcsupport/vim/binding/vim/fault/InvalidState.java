package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("InvalidState")
public class InvalidState extends VimFault {

   /**
    * Kept at 1L. Changing it makes instances serialized under the old value fail to deserialize
    * with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * With no fields of its own, the text is the class name, a colon, an empty line, then the
    * inherited description.
    */
   public String toString()
   {
      StringBuilder buf = new StringBuilder(0);

      buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidState");
      buf.append(":\n");
      buf.append("\ninherited from ");
      buf.append(super.toString());

      return buf.toString();
   }

}
