package com.vmware.vdi.vlsi.binding.vdi.resources;

import com.vmware.vdi.vlsi.binding.vdi.entity.ApplicationId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'Application' (Managed Object): the published applications; read through the query service. */
@managed
@wsdlName("Application")
@versionClass(version1.class)
public interface Application extends ManagedObject {

   @data
   @wsdlName("ApplicationInfo")
   @versionClass(version1.class)
   class ApplicationInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public ApplicationId id;
      public ApplicationData data;

      public ApplicationId getId() {
         return id;
      }
   }

   @data
   @wsdlName("ApplicationData")
   @versionClass(version1.class)
   class ApplicationData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;
   }
}
