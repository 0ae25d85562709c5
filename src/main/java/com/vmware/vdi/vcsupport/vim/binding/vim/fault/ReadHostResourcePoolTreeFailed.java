package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
* Failed to get the data of
*  resource pool tree on host.
*
*/
@versionClass(version7.class)
@wsdlName("ReadHostResourcePoolTreeFailed")
public class ReadHostResourcePoolTreeFailed extends HostConnectFault {
   private static final long serialVersionUID = 1L;
   

 /**
  * Only a no-argument constructor is declared. The fault carries no fields beyond what
  * HostConnectFault holds.
  */
 public ReadHostResourcePoolTreeFailed() {
   }

/**
 * Prints only the class name, followed by the HostConnectFault text after the "inherited from"
 * marker.
 */
public java.lang.String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ReadHostResourcePoolTreeFailed");
      str.append(":\n");
      // inherited attributes
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }

 }
