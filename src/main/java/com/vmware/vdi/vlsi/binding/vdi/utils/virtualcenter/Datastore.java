package com.vmware.vdi.vlsi.binding.vdi.utils.virtualcenter;

import com.vmware.vim.binding.evdatix.name;
import com.vmware.vdi.vlsi.binding.vdi.entity.HostOrClusterId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatastoreId;
import com.vmware.vdi.vlsi.binding.vdi.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/** 'Datastore' (Managed Object) of the desktop API. */
@managed
@wsdlName("Datastore")
@versionClass(version1.class)
public interface Datastore extends ManagedObject {

   @data
   @wsdlName("DatastoreData")
   @versionClass(version1.class)
   class DatastoreData extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public String name;
      public String path;
      public Long freeSpaceMB;
      public Long capacityMB;

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public String getPath() {
         return path;
      }

      public void setPath(String path) {
         this.path = path;
      }

      public Long getFreeSpaceMB() {
         return freeSpaceMB;
      }

      public void setFreeSpaceMB(Long freeSpaceMB) {
         this.freeSpaceMB = freeSpaceMB;
      }

      public Long getCapacityMB() {
         return capacityMB;
      }

      public void setCapacityMB(Long capacityMB) {
         this.capacityMB = capacityMB;
      }
   }

   @data
   @wsdlName("DatastoreInfo")
   @versionClass(version1.class)
   class DatastoreInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      public DatastoreId id;
      public DatastoreData datastoreData;

      public DatastoreId getId() {
         return id;
      }

      public void setId(DatastoreId id) {
         this.id = id;
      }

      public DatastoreData getDatastoreData() {
         return datastoreData;
      }

      public void setDatastoreData(DatastoreData datastoreData) {
         this.datastoreData = datastoreData;
      }
   }

   @wsdlName("Datastore_ListDatastoresByHostOrCluster")
   @versionClass(version1.class)
   DatastoreInfo[] listDatastoresByHostOrCluster(@name("hostOrCluster") HostOrClusterId hostOrCluster);
}
