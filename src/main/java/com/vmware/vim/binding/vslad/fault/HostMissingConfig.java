/*
 * Signals that the host lacks required configuration, as a subtype below HostConfigFault and
 * ConfigurationFault; it holds no data, so only its type tells it apart.
 */
package com.vmware.vim.binding.vslad.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vslad.version.version1;

/**
 * This type of exception is returned when the host is missing required configuration.
 */
@versionClass(version1.class)
@wsdlName("VsladFaultHostMissingConfig")
public class HostMissingConfig extends HostConfigFault {
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vslad.fault.HostMissingConfig"); 
      objString.append(":"); objString.append("\n");

      // The nested text runs from this class through HostConfigFault and ConfigurationFault to
      // VsladFault.
      objString.append("\ninherited from "); objString.append(super.toString());

      return objString.toString();
   }
}
