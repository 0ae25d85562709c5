package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This is thrown when access to the host is restricted to its
 * management server.
 * @see "vim.fault"
 */
@versionClass(version7.class)
@wsdlName("HostAccessRestrictedToManagementServer")
@propertyOrder("managementServer")
public class HostAccessRestrictedToManagementServer extends NotSupported {
   /**
    * This extends NotSupported, so any handler catching NotSupported also receives this fault.
    */
   private static final long serialVersionUID = 1L;
   @versionClass(version7.class)
   private String managementServer;

   public HostAccessRestrictedToManagementServer() {
   }
   
   /**
    * Only managementServer is set, and a null name is stored as is. Inherited NotSupported fields
    * keep their defaults.
    */
   public HostAccessRestrictedToManagementServer(String managementServer) {
      this.managementServer = managementServer;
   }

   /**
    * Name of management server managing the host.
    */
   @versionClass(version7.class)
   public String getManagementServer() {
      return managementServer;
   }

   /**
    * Name of management server managing the host.
    */
   @versionClass(version7.class)
   public void setManagementServer(String managementServer) {
      this.managementServer = managementServer;
    }

   /**
    * @return Human readable representation of this object.
    **/
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(40);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.HostAccessRestrictedToManagementServer").append(":\n");
      // A null managementServer prints as null.
      sb.append(  "managementServer").append(" = ").append(this.managementServer);
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
