package com.vmware.vdi.vlsi.binding.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.entity.ConnectionServerId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'ConnectionServer' (Managed Object): the ConnectionServers of the pod, with their names and message security. */
@managed
@wsdlName("ConnectionServer")
@versionClass(version1.class)
public interface ConnectionServer extends ManagedObject {

   @wsdlName("ConnectionServer_List")
   @versionClass(version1.class)
   ConnectionServerInfo[] list();

   @data
   @wsdlName("ConnectionServerInfo")
   @versionClass(version1.class)
   class ConnectionServerInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public ConnectionServerId id;
      public ConnectionServerGeneral general;
      public MessageSecurityData messageSecurity;

      public ConnectionServerId getId() {
         return id;
      }

      public ConnectionServerGeneral getGeneral() {
         return general;
      }

      public MessageSecurityData getMessageSecurity() {
         return messageSecurity;
      }
   }

   @data
   @wsdlName("ConnectionServerGeneral")
   @versionClass(version1.class)
   class ConnectionServerGeneral extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;

      public String getName() {
         return name;
      }
   }
}
