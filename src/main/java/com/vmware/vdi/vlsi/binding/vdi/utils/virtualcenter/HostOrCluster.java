package com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter;

import com.vmware.vdi.vlsi.binding.vdi.entity.DatacenterId;
import com.vmware.vdi.vlsi.binding.vdi.entity.HostOrClusterId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'HostOrCluster' (Managed Object) of the desktop API. */
@managed
@wsdlName("HostOrCluster")
@versionClass(version1.class)
public interface HostOrCluster extends ManagedObject {

   @wsdlName("HostOrCluster_GetHostOrClusterTree")
   @versionClass(version1.class)
   HostOrClusterTreeNode getHostOrClusterTree(@name("datacenter") DatacenterId datacenter);

   @data
   @wsdlName("HostOrClusterInfo")
   @versionClass(version1.class)
   class HostOrClusterInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public HostOrClusterId id;
      public String[] vGPUTypes;

      public HostOrClusterId getId() {
         return id;
      }

      public void setId(HostOrClusterId id) {
         this.id = id;
      }

      public String[] getVGPUTypes() {
         return vGPUTypes;
      }

      public void setVGPUTypes(String[] vGPUTypes) {
         this.vGPUTypes = vGPUTypes;
      }
   }

   @data
   @wsdlName("HostOrClusterTreeNode")
   @versionClass(version1.class)
   class HostOrClusterTreeNode extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public HostOrClusterInfo info;
      public HostOrClusterTreeNode[] children;
      public boolean container;
      public HostOrClusterTreeContainer treeContainer;

      public HostOrClusterInfo getInfo() {
         return info;
      }

      public void setInfo(HostOrClusterInfo info) {
         this.info = info;
      }

      public HostOrClusterTreeNode[] getChildren() {
         return children;
      }

      public void setChildren(HostOrClusterTreeNode[] children) {
         this.children = children;
      }

      public boolean isContainer() {
         return container;
      }

      public void setContainer(boolean container) {
         this.container = container;
      }

      public HostOrClusterTreeContainer getTreeContainer() {
         return treeContainer;
      }

      public void setTreeContainer(HostOrClusterTreeContainer treeContainer) {
         this.treeContainer = treeContainer;
      }
   }

   @data
   @wsdlName("HostOrClusterTreeContainer")
   @versionClass(version1.class)
   class HostOrClusterTreeContainer extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public HostOrClusterTreeNode[] children;

      public HostOrClusterTreeNode[] getChildren() {
         return children;
      }

      public void setChildren(HostOrClusterTreeNode[] children) {
         this.children = children;
      }
   }
}
