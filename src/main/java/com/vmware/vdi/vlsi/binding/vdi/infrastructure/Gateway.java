package com.vmware.vdi.vlsi.binding.vdi.infrastructure;

import com.vmware.vdi.vlsi.binding.vdi.entity.GatewayId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'Gateway' (Managed Object) of the desktop API. */
@managed
@wsdlName("Gateway")
@versionClass(version1.class)
public interface Gateway extends ManagedObject {

   @wsdlName("Gateway_Unregister")
   @versionClass(version1.class)
   void unregister(@name("id") GatewayId id);

   @wsdlName("Gateway_Register")
   @versionClass(version1.class)
   GatewayId register(@name("spec") GatewaySpec spec);

   @data
   @wsdlName("GatewaySpec")
   @versionClass(version1.class)
   class GatewaySpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;

      public GatewaySpec() {
      }

      public GatewaySpec(String name) {
         this.name = name;
      }

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }
   }
}
