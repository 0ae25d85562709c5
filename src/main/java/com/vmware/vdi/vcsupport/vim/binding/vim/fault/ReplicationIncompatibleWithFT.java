package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("ReplicationIncompatibleWithFT")
public class ReplicationIncompatibleWithFT extends ReplicationFault {
   private static final long serialVersionUID = 1L;
   

 /**
  * There are no fields, so an instance carries only what ReplicationFault holds.
  */
 public ReplicationIncompatibleWithFT() {
   }

/**
 * Prints only the class name, followed by the ReplicationFault text after the "inherited from"
 * marker.
 */
public java.lang.String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ReplicationIncompatibleWithFT");
      str.append(":\n");
      // inherited attributes
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }

 }
