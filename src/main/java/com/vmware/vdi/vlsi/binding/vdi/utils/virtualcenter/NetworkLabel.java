package com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter;

import com.vmware.vdi.vlsi.binding.vdi.entity.HostOrClusterId;
import com.vmware.vdi.vlsi.binding.vdi.entity.NetworkLabelId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'NetworkLabel' (Managed Object) of the desktop API. */
@managed
@wsdlName("NetworkLabel")
@versionClass(version1.class)
public interface NetworkLabel extends ManagedObject {

   @data
   @wsdlName("NetworkLabelSpec")
   @versionClass(version1.class)
   class NetworkLabelSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public HostOrClusterId hostOrClusterId;
      public String networkType;

      public HostOrClusterId getHostOrClusterId() {
         return hostOrClusterId;
      }

      public void setHostOrClusterId(HostOrClusterId hostOrClusterId) {
         this.hostOrClusterId = hostOrClusterId;
      }

      public String getNetworkType() {
         return networkType;
      }

      public void setNetworkType(String networkType) {
         this.networkType = networkType;
      }
   }

   @wsdlName("NetworkLabel_ListByHostOrCluster")
   @versionClass(version1.class)
   NetworkLabelInfo[] listByHostOrCluster(@name("hostOrCluster") HostOrClusterId hostOrCluster);

   @wsdlName("NetworkLabel_ListByNetworkLabelSpec")
   @versionClass(version1.class)
   NetworkLabelInfo[] listByNetworkLabelSpec(@name("spec") NetworkLabelSpec spec);

   @data
   @wsdlName("NetworkLabelInfo")
   @versionClass(version1.class)
   class NetworkLabelInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public NetworkLabelId id;

      public NetworkLabelId getId() {
         return id;
      }

      public void setId(NetworkLabelId id) {
         this.id = id;
      }
   }
}
