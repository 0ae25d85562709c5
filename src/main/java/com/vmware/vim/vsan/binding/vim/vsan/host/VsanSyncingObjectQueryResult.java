package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * Sync query result object
 **/
@versionClass(version7.class)
@wsdlName("VsanHostVsanObjectSyncQueryResult")
@data
@propertyOrder({ "totalObjectsToSync", "totalBytesToSync", "totalRecoveryETA",
                 "objects", "syncingObjectRecoveryDetails" })
public interface VsanSyncingObjectQueryResult extends DynamicData {
   /**
    * Total number of objects to sync on this host
    **/
   @optional
   @versionClass(version7.class)
   Long
   getTotalObjectsToSync();

   /**
    * Total number of objects to sync on this host
    **/
   @optional
   @versionClass(version7.class)
   void
   setTotalObjectsToSync(Long totalObjectsToSync);

   /**
    * Total bytes to sync on this host
    **/
   @optional
   @versionClass(version7.class)
   Long
   getTotalBytesToSync();

   /**
    * Total bytes to sync on this host
    **/
   @optional
   @versionClass(version7.class)
   void
   setTotalBytesToSync(Long totalBytesToSync);

   /**
    * Total recovery estimated time of arrival for this host
    **/
   @optional
   @versionClass(version7.class)
   Long
   getTotalRecoveryETA();

   /**
    * Total recovery estimated time of arrival for this host
    **/
   @optional
   @versionClass(version7.class)
   void
   setTotalRecoveryETA(Long totalRecoveryETA);

   /**
    * VSAN objects on this host
    **/
   @list
   @optional
   @versionClass(version7.class)
   VsanObjectSyncState[]
   getObjects();

   /**
    * VSAN objects on this host
    **/
   @list
   @optional
   @versionClass(version7.class)
   void
   setObjects(VsanObjectSyncState[] objects);

   /**
    * Host specific detailed recovery information.
    **/
   @optional
   @versionClass(version10.class)
   VsanSyncingObjectRecoveryDetails
   getSyncingObjectRecoveryDetails();

   /**
    * Host specific detailed recovery information.
    **/
   @optional
   @versionClass(version10.class)
   void
   setSyncingObjectRecoveryDetails(VsanSyncingObjectRecoveryDetails syncingObjectRecoveryDetails);
}
