package com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter;

import com.vmware.vim.binding.evdatix.name;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatastoreId;
import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatastorePathId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'DatastorePath' (Managed Object) of the desktop API. */
@managed
@wsdlName("DatastorePath")
@versionClass(version1.class)
public interface DatastorePath extends ManagedObject {

   @data
   @wsdlName("DatastorePathInfo")
   @versionClass(version1.class)
   class DatastorePathInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public DatastorePathId id;
      public String path;

      public DatastorePathId getId() {
         return id;
      }

      public void setId(DatastorePathId id) {
         this.id = id;
      }

      public String getPath() {
         return path;
      }

      public void setPath(String path) {
         this.path = path;
      }
   }

   @wsdlName("DatastorePath_List")
   @versionClass(version1.class)
   DatastorePathInfo[] list(@name("vc") VirtualCenterId vc, @name("datastore") DatastoreId datastore);
}
