/*
 * Signals that a power operation on a host did not complete. It holds no state beyond its VimFault
 * parent, and toString puts this class's name before the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A power operation on a host failed to complete successfully.
 * 
 */
@versionClass(version2.class)
@wsdlName("HostPowerOpFailed")
public class HostPowerOpFailed extends VimFault
{

   private static final long serialVersionUID = 1L;

   //
   //
   // Constructor
   //
   //
   public HostPowerOpFailed()
   {
   }

   //
   //
   // ToString
   //
   //
   public String toString()
   {
      // A starting capacity of zero is only a sizing hint, since the builder grows on its first
      // append.
      StringBuilder result = new StringBuilder(0);

      result.append(HostPowerOpFailed.class.getName());
      result.append(":\n");

      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }

}
