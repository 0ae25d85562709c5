package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * Component state object for sync queries
 **/
@versionClass(version7.class)
@wsdlName("VsanHostComponentSyncState")
@data
@propertyOrder({ "uuid", "diskUuid", "hostUuid", "bytesToSync",
                 "recoveryETA", "reasons" })
public interface VsanComponentSyncState extends DynamicData {
   /**
    * Component UUID
    **/
   @versionClass(version7.class)
   String
   getUuid();

   /**
    * Component UUID
    **/
   @versionClass(version7.class)
   void
   setUuid(String uuid);

   /**
    * Component's disk UUID
    **/
   @versionClass(version7.class)
   String
   getDiskUuid();

   /**
    * Component's disk UUID
    **/
   @versionClass(version7.class)
   void
   setDiskUuid(String diskUuid);

   /**
    * Component's host UUID
    **/
   @versionClass(version7.class)
   String
   getHostUuid();

   /**
    * Component's host UUID
    **/
   @versionClass(version7.class)
   void
   setHostUuid(String hostUuid);

   /**
    * Component's bytes to sync
    **/
   @versionClass(version7.class)
   long
   getBytesToSync();

   /**
    * Component's bytes to sync
    **/
   @versionClass(version7.class)
   void
   setBytesToSync(long bytesToSync);

   /**
    * Recovery estimated time of arrival for resync component
    **/
   @optional
   @versionClass(version7.class)
   Long
   getRecoveryETA();

   /**
    * Recovery estimated time of arrival for resync component
    **/
   @optional
   @versionClass(version7.class)
   void
   setRecoveryETA(Long recoveryETA);

   /**
    * @return the reasons
    **/
   @map
   @optional
   @versionClass(version7.class)
   String[]
   getReasons();

   /**
    * @param reasons the reasons to set
    **/
   @map
   @optional
   @versionClass(version7.class)
   void
   setReasons(String[] reasons);
}
