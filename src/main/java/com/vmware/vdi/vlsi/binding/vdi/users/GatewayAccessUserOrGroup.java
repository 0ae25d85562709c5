package com.vmware.vdi.vlsi.binding.vdi.users;

import com.vmware.vdi.vlsi.binding.vdi.entity.GatewayAccessId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'GatewayAccessUserOrGroup' (Managed Object) of the desktop API. */
@managed
@wsdlName("GatewayAccessUserOrGroup")
@versionClass(version1.class)
public interface GatewayAccessUserOrGroup extends ManagedObject {

   @data
   @wsdlName("GatewayAccessUserOrGroupInfo")
   @versionClass(version1.class)
   class GatewayAccessUserOrGroupInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public GatewayAccessId id;

      public GatewayAccessId getId() {
         return id;
      }

      public void setId(GatewayAccessId id) {
         this.id = id;
      }
   }

   @data
   @wsdlName("GatewayAccessUserOrGroupData")
   @versionClass(version1.class)
   class GatewayAccessUserOrGroupData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
   }
}
