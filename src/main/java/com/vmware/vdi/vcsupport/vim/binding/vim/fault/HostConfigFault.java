package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This exception is the base class for host exceptions relate to config.
 * 
 */
@versionClass(version2.class)
@wsdlName("HostConfigFault")
public class HostConfigFault extends VimFault
{

   /**
    * The UID is fixed; changing it stops instances serialized under the old value from being read
    * back.
    */
   private static final long serialVersionUID = 1L;

   //
   //
   // Constructor
   //
   //
   public HostConfigFault()
   {
   }

   //
   //
   // ToString
   //
   //
   public String toString()
   {
      StringBuilder result = new StringBuilder(0);

      result.append(HostConfigFault.class.getName());
      result.append(":\n");

      // There are no fields of its own, so the header is followed directly by the parent's text.
      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }

}
