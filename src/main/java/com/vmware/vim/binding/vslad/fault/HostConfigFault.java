/*
 * Signals wrong or missing configuration on the host; it extends ConfigurationFault with no fields
 * and is the parent of HostMissingBinary and HostMissingConfig.
 */
package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * This type of exception is returned when required configuration information is wrong or
 * missing.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultHostConfigFault")
public class HostConfigFault extends ConfigurationFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The output names this class, then continues with ConfigurationFault's text and then
      // VsladFault's text.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vslad.fault.HostConfigFault"); 
      objString.append(":"); objString.append("\n");

      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
