package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A set of problems have occurred when trying to connect to the host's agent.
 * 
 */
@versionClass(version2.class)
@wsdlName("HostConnectFault")
public class HostConnectFault extends VimFault
{

   private static final long serialVersionUID = 1L;

   //
   //
   // Constructor
   //
   //
   public HostConnectFault()
   {
   }

   //
   //
   // ToString
   //
   //
   public String toString()
   {
      // Capacity 0 is only a starting size; the builder grows as the header and parent text are
      // appended.
      StringBuilder result = new StringBuilder(0);

      result.append(HostConnectFault.class.getName());
      result.append(":\n");

      // Output is this class name, ":\n", an empty line, then VimFault's own text.
      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }

}
