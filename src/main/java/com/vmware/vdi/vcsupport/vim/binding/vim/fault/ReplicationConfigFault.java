package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Shared parent of ReplicationDiskConfigFault and ReplicationVmConfigFault. It adds no fields to
 * ReplicationFault.
 */
@versionClass(version7.class)
@wsdlName("ReplicationConfigFault")
public class ReplicationConfigFault extends ReplicationFault {
   private static final long serialVersionUID = 1L;
   

 public ReplicationConfigFault() {
   }

public java.lang.String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.ReplicationConfigFault");
      str.append(":\n");
      // inherited attributes
      str.append("\ninherited from ");
      str.append(super.toString());
      return str.toString();
   }

 }
