package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Common parent of ReplicationConfigFault, ReplicationIncompatibleWithFT,
 * ReplicationInvalidOptions and ReplicationNotSupportedOnHost. It adds no fields to VimFault.
 */
@versionClass(version7.class)
@wsdlName("ReplicationFault")
public class ReplicationFault extends VimFault {
   private static final long serialVersionUID = 1L;
   

 public ReplicationFault() {
   }

/**
 * Prints only the class name, followed by the VimFault text after the "inherited from" marker.
 */
public java.lang.String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ReplicationFault");
      str.append(":\n");
      // inherited attributes
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }

 }
