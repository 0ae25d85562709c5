/*
 * Fault type with no fields of its own, registered for version3 under the wire name
 * DisconnectedHostsBlockingEVC; toString prints the class name and then the parent fault's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version3;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version3.class)
@wsdlName("DisconnectedHostsBlockingEVC")
public class DisconnectedHostsBlockingEVC extends EVCConfigFault {
   private static final long serialVersionUID = 1L;

   public DisconnectedHostsBlockingEVC() {
      super();
   }

   @Override
   public String toString() {
      final StringBuilder retVal = new StringBuilder(0);
      retVal.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.DisconnectedHostsBlockingEVC");
      retVal.append(":\n");
      // Nothing sits between the colon line and this marker because the class adds no properties.
      retVal.append("\ninherited from ");
      retVal.append(super.toString());
      return retVal.toString();
   }

}
