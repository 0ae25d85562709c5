package com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter;

import com.vmware.vdi.vlsi.binding.vdi.entity.BaseImageSnapshotId;
import com.vmware.vdi.vlsi.binding.vdi.entity.NetworkInterfaceCardId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'NetworkInterfaceCard' (Managed Object) of the desktop API. */
@managed
@wsdlName("NetworkInterfaceCard")
@versionClass(version1.class)
public interface NetworkInterfaceCard extends ManagedObject {

   @wsdlName("NetworkInterfaceCard_ListBySnapshot")
   @versionClass(version1.class)
   NetworkInterfaceCardInfo[] listBySnapshot(@name("snapshot") BaseImageSnapshotId snapshot);

   @data
   @wsdlName("NetworkInterfaceCardInfo")
   @versionClass(version1.class)
   class NetworkInterfaceCardInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public NetworkInterfaceCardId id;

      public NetworkInterfaceCardId getId() {
         return id;
      }

      public void setId(NetworkInterfaceCardId id) {
         this.id = id;
      }
   }
}
