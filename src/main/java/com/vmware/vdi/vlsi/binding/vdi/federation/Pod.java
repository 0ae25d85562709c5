package com.vmware.vdi.vlsi.binding.vdi.federation;

import com.vmware.vdi.vlsi.binding.vdi.entity.PodId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'Pod' (Managed Object) of the desktop API. */
@managed
@wsdlName("Pod")
@versionClass(version1.class)
public interface Pod extends ManagedObject {

   @wsdlName("Pod_List")
   @versionClass(version1.class)
   PodInfo[] list();

   @data
   @wsdlName("PodInfo")
   @versionClass(version1.class)
   class PodInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public PodId id;
      public String displayName;
      public boolean localPod;

      public PodId getId() {
         return id;
      }

      public void setId(PodId id) {
         this.id = id;
      }

      public String getDisplayName() {
         return displayName;
      }

      public void setDisplayName(String displayName) {
         this.displayName = displayName;
      }

      public boolean isLocalPod() {
         return localPod;
      }

      public void setLocalPod(boolean localPod) {
         this.localPod = localPod;
      }
   }
}
