/*
 * A configuration fault for the agent that subclasses ConfigurationFault without adding fields;
 * toString prints its own class name and then the text of ConfigurationFault's toString, so the
 * output names each fault class in the chain.
 */
package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * VSLAD agent configuration exception
 */
@versionClass(version1.class)
@wsdlName("VsladFaultAgentConfigFault")
public class AgentConfigFault extends ConfigurationFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vslad.fault.AgentConfigFault"); 
      objString.append(":"); objString.append("\n");

      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
