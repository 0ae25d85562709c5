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
      public NetworkLabelData data;

      public NetworkLabelId getId() {
         return id;
      }

      public void setId(NetworkLabelId id) {
         this.id = id;
      }

      public NetworkLabelData getData() {
         return data;
      }

      public void setData(NetworkLabelData data) {
         this.data = data;
      }
   }

   @data
   @wsdlName("NetworkLabelIncompatibleReasons")
   @versionClass(version1.class)
   class NetworkLabelIncompatibleReasons extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public boolean dvsUplinkPort;
      public boolean notConfiguredOnAllHosts;
      public boolean vmcNetworks;

      public boolean getDvsUplinkPort() {
         return dvsUplinkPort;
      }

      public void setDvsUplinkPort(boolean dvsUplinkPort) {
         this.dvsUplinkPort = dvsUplinkPort;
      }

      public boolean getNotConfiguredOnAllHosts() {
         return notConfiguredOnAllHosts;
      }

      public void setNotConfiguredOnAllHosts(boolean notConfiguredOnAllHosts) {
         this.notConfiguredOnAllHosts = notConfiguredOnAllHosts;
      }

      public boolean getVmcNetworks() {
         return vmcNetworks;
      }

      public void setVmcNetworks(boolean vmcNetworks) {
         this.vmcNetworks = vmcNetworks;
      }
   }

   @data
   @wsdlName("NetworkLabelData")
   @versionClass(version1.class)
   class NetworkLabelData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;
      public String labelType;
      public String switchType;
      public Integer maxNumOfPort;
      public Integer availablePorts;
      public NetworkLabelIncompatibleReasons incompatibleReasons;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getLabelType() {
         return labelType;
      }

      public void setLabelType(String labelType) {
         this.labelType = labelType;
      }

      public String getSwitchType() {
         return switchType;
      }

      public void setSwitchType(String switchType) {
         this.switchType = switchType;
      }

      public Integer getMaxNumOfPort() {
         return maxNumOfPort;
      }

      public void setMaxNumOfPort(Integer maxNumOfPort) {
         this.maxNumOfPort = maxNumOfPort;
      }

      public Integer getAvailablePorts() {
         return availablePorts;
      }

      public void setAvailablePorts(Integer availablePorts) {
         this.availablePorts = availablePorts;
      }

      public NetworkLabelIncompatibleReasons getIncompatibleReasons() {
         return incompatibleReasons;
      }

      public void setIncompatibleReasons(NetworkLabelIncompatibleReasons incompatibleReasons) {
         this.incompatibleReasons = incompatibleReasons;
      }
   }
}
