package com.vmware.vdi.vlsi.binding.vdi.health;

import com.vmware.vdi.vlsi.binding.vdi.entity.ApplicationId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'DesktopHealth' (Managed Object) of the desktop API. */
@managed
@wsdlName("DesktopHealth")
@versionClass(version1.class)
public interface DesktopHealth extends ManagedObject {

   @wsdlName("DesktopHealth_Get")
   @versionClass(version1.class)
   DesktopHealthInfo get(@name("id") DesktopId id);

   @data
   @wsdlName("DesktopHealthInfo")
   @versionClass(version1.class)
   class DesktopHealthInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public DesktopId id;
      public ApplicationStatusInfo[] applicationStatus;

      public DesktopId getId() {
         return id;
      }

      public void setId(DesktopId id) {
         this.id = id;
      }

      public ApplicationStatusInfo[] getApplicationStatus() {
         return applicationStatus;
      }

      public void setApplicationStatus(ApplicationStatusInfo[] applicationStatus) {
         this.applicationStatus = applicationStatus;
      }
   }

   @data
   @wsdlName("ApplicationStatusInfo")
   @versionClass(version1.class)
   class ApplicationStatusInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public ApplicationId id;

      public ApplicationId getId() {
         return id;
      }

      public void setId(ApplicationId id) {
         this.id = id;
      }

      /** The application's status on the desktop (caller: ApplicationPoolsFlexAdapter). */
      public String status;

      public String getStatus() {
         return status;
      }

      public void setStatus(String status) {
         this.status = status;
      }
   }
}
