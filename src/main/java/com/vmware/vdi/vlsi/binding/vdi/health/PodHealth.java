package com.vmware.vdi.vlsi.binding.vdi.health;

import com.vmware.vdi.vlsi.binding.vdi.entity.PodId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'PodHealth' (Managed Object) of the desktop API. */
@managed
@wsdlName("PodHealth")
@versionClass(version1.class)
public interface PodHealth extends ManagedObject {

   @wsdlName("PodHealth_List")
   @versionClass(version1.class)
   PodHealthInfo[] list();

   @data
   @wsdlName("PodHealthInfo")
   @versionClass(version1.class)
   class PodHealthInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public PodId id;
      public PodHealthData data;

      public PodId getId() {
         return id;
      }

      public void setId(PodId id) {
         this.id = id;
      }

      public PodHealthData getData() {
         return data;
      }

      public void setData(PodHealthData data) {
         this.data = data;
      }
   }

   @data
   @wsdlName("PodHealthData")
   @versionClass(version1.class)
   class PodHealthData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public PodEndpointHealthData[] endpointHealth;

      public PodEndpointHealthData[] getEndpointHealth() {
         return endpointHealth;
      }

      public void setEndpointHealth(PodEndpointHealthData[] endpointHealth) {
         this.endpointHealth = endpointHealth;
      }
   }

   @data
   @wsdlName("PodEndpointHealthData")
   @versionClass(version1.class)
   class PodEndpointHealthData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public PodEndpointInfo endpointInfo;
      public String state;
   }

   @data
   @wsdlName("PodEndpointInfo")
   @versionClass(version1.class)
   class PodEndpointInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;
   }
}
