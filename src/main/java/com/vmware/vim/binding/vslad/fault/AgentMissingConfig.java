/*
 * The narrowest agent configuration fault, one level below AgentConfigFault and two below
 * ConfigurationFault; it holds no data of its own, so only its type tells it apart.
 */
package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * Server missing VSLAD agent configuraion
 */
@versionClass(version1.class)
@wsdlName("VsladFaultAgentMissingConfig")
public class AgentMissingConfig extends AgentConfigFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vslad.fault.AgentMissingConfig"); 
      objString.append(":"); objString.append("\n");

      // The parent text nests again, so the output gives this class name, then AgentConfigFault's,
      // then ConfigurationFault's, each after "inherited from".
      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
