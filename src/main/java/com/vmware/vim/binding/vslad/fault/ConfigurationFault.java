/*
 * Common parent for configuration faults: AgentConfigFault and HostConfigFault extend it directly,
 * and it extends VsladFault without adding any fields.
 */
package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * Base class for VSLAD configuration exceptions.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultConfigurationFault")
public class ConfigurationFault extends VsladFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vslad.fault.ConfigurationFault"); 
      objString.append(":"); objString.append("\n");

      // AgentConfigFault and HostConfigFault end with the same call, so the VsladFault text comes
      // last in their printed chain.
      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
