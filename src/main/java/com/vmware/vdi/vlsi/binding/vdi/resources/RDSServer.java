package com.vmware.vdi.vlsi.binding.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.MessageSecurityData;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'RDSServer' (Managed Object): the RDS hosts of the farms; their summaries are read through the query service. */
@managed
@wsdlName("RDSServer")
@versionClass(version1.class)
public interface RDSServer extends ManagedObject {

   @data
   @wsdlName("RDSServerInfo")
   @versionClass(version1.class)
   class RDSServerInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public RDSServerId id;
      public RDSServerBase base;
      public MessageSecurityData messageSecurityData;
      public RDSServerAgentData agentData;

      public RDSServerId getId() {
         return id;
      }

      public MessageSecurityData getMessageSecurityData() {
         return messageSecurityData;
      }
   }

   @data
   @wsdlName("RDSServerBase")
   @versionClass(version1.class)
   class RDSServerBase extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;

      public String getName() {
         return name;
      }
   }

   @data
   @wsdlName("RDSServerAgentData")
   @versionClass(version1.class)
   class RDSServerAgentData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String dnsName;
   }

}
