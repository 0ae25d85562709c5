/*
 * Fault type named InventoryServiceInvalidConfigurationFault on the wire. ProviderManager declares
 * it for registerProvider, reconfigureProviderIndex and reconfigureProvider. It carries no fields
 * and overrides only toString.
 */
package com.vmware.vim.binding.dataservice.fault;

import com.vmware.vim.binding.dataservice.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The InvalidConfigurationFault indicates that the object cannot be created because the configuration is invalid.
 */
@versionClass(version1.class)
@wsdlName("InventoryServiceInvalidConfigurationFault")
public class InvalidConfigurationFault extends MethodFault {

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The builder starts with zero capacity and grows as text is appended. The result is the
      // class name, a colon, a blank line, then the inherited description.
      final StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.dataservice.fault.InvalidConfigurationFault").append(":\n");
         objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }
}
