package com.vmware.vdi.vlsi.binding.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.entity.SecurityServerId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'SecurityServer' (Managed Object): the SecurityServers of the pod, with their names and message security. */
@managed
@wsdlName("SecurityServer")
@versionClass(version1.class)
public interface SecurityServer extends ManagedObject {

   @wsdlName("SecurityServer_List")
   @versionClass(version1.class)
   SecurityServerInfo[] list();

   @data
   @wsdlName("SecurityServerInfo")
   @versionClass(version1.class)
   class SecurityServerInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public SecurityServerId id;
      public SecurityServerGeneral general;
      public MessageSecurityData messageSecurity;

      public SecurityServerId getId() {
         return id;
      }

      public SecurityServerGeneral getGeneral() {
         return general;
      }

      public MessageSecurityData getMessageSecurity() {
         return messageSecurity;
      }
   }

   @data
   @wsdlName("SecurityServerGeneral")
   @versionClass(version1.class)
   class SecurityServerGeneral extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;

      public String getName() {
         return name;
      }
   }
}
