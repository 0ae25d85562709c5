package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The host is managed by other Windows servers using Microsoft Cluster
 * Service(MSCS). You cannot reconfigure properties of such hosts.
 * 
 */
@versionClass(version6.class)
@wsdlName("HostInDomain")
public class HostInDomain extends HostConfigFault
{

   private static final long serialVersionUID = 1L;

   //
   //
   // Constructor
   //
   //
   public HostInDomain()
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

      result.append(HostInDomain.class.getName());
      result.append(":\n");

      result.append("\ninherited from ");
      // HostConfigFault prints its own header before its parent's, so the full text names
      // HostInDomain, then HostConfigFault, then VimFault, each later one after "inherited from".
      result.append(super.toString());

      return result.toString();
   }

}
