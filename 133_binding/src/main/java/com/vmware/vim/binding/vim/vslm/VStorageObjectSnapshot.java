package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.vim.version.unstable;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type provides information about a VStorageObject snapshot.
 */
@versionClass(unstable.class)
@wsdlName("VStorageObjectSnapshot")
@data
@propertyOrder("config")
public interface VStorageObjectSnapshot extends DynamicData {
   /**
    * This stores the static info about the snapshot.
    */
   @versionClass(unstable.class)
   public SnapshotConfigInfo getConfig();

   /**
    * This stores the static info about the snapshot.
    */
   @versionClass(unstable.class)
   public void setConfig(SnapshotConfigInfo config);

   /**
    * This data object type provides configuration information about a VStorageObject snapshot.
    */
   @versionClass(unstable.class)
   @wsdlName("VStorageObjectSnapshotSnapshotConfigInfo")
   @data
   @propertyOrder("vStorageObjectInfo")
   public interface SnapshotConfigInfo extends BaseConfigInfo {
      /**
       * This stores the static info about the storage objects of the snapshot.
       */
      @list
      @optional
      @versionClass(unstable.class)
      public ObjectInfo[] getVStorageObjectInfo();

      /**
       * This stores the static info about the storage objects of the snapshot.
       */
      @list
      @optional
      @versionClass(unstable.class)
      public void setVStorageObjectInfo(ObjectInfo[] vStorageObjectInfo);
   }
}
