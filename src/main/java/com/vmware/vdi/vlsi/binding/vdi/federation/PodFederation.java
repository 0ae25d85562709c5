package com.vmware.vdi.vlsi.binding.vdi.federation;

import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'PodFederation' (Managed Object) of the desktop API. */
@managed
@wsdlName("PodFederation")
@versionClass(version1.class)
public interface PodFederation extends ManagedObject {

   @wsdlName("PodFederation_Get")
   @versionClass(version1.class)
   PodFederationInfo get();

   @data
   @wsdlName("PodFederationInfo")
   @versionClass(version1.class)
   class PodFederationInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public LocalPodStatus localPodStatus;

      public LocalPodStatus getLocalPodStatus() {
         return localPodStatus;
      }

      public void setLocalPodStatus(LocalPodStatus localPodStatus) {
         this.localPodStatus = localPodStatus;
      }
   }

   @data
   @wsdlName("LocalPodStatus")
   @versionClass(version1.class)
   class LocalPodStatus extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String status;

      public String getStatus() {
         return status;
      }

      public void setStatus(String status) {
         this.status = status;
      }
   }
}
