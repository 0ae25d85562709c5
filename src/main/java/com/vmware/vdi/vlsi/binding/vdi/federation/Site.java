package com.vmware.vdi.vlsi.binding.vdi.federation;

import com.vmware.vdi.vlsi.binding.vdi.entity.SiteId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'Site' (Managed Object) of the desktop API: the sites of the pod federation. */
@managed
@wsdlName("Site")
@versionClass(version1.class)
public interface Site extends ManagedObject {

   @wsdlName("Site_List")
   @versionClass(version1.class)
   SiteInfo[] list();

   @data
   @wsdlName("SiteInfo")
   @versionClass(version1.class)
   class SiteInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public SiteId id;
      public SiteBase base;

      public SiteId getId() {
         return id;
      }

      public void setId(SiteId id) {
         this.id = id;
      }

      public SiteBase getBase() {
         return base;
      }

      public void setBase(SiteBase base) {
         this.base = base;
      }
   }

   @data
   @wsdlName("SiteBase")
   @versionClass(version1.class)
   class SiteBase extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String displayName;

      public String getDisplayName() {
         return displayName;
      }

      public void setDisplayName(String displayName) {
         this.displayName = displayName;
      }
   }
}
