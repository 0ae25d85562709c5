package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * This object provides the host specific detailed recovery information.
 **/
@versionClass(version10.class)
@wsdlName("VsanSyncingObjectRecoveryDetails")
@data
@propertyOrder({ "activelySyncingObjectRecoveryETA",
                 "queuedForSyncObjectRecoveryETA", "suspendedObjectRecoveryETA",
                 "activeObjectsToSync", "queuedObjectsToSync",
                 "suspendedObjectsToSync", "bytesToSyncForActiveObjects",
                 "bytesToSyncForQueuedObjects", "bytesToSyncForSuspendedObjects" })
public interface VsanSyncingObjectRecoveryDetails extends DynamicData {
   /**
    * Total recovery ETA of actively syncing objects for this host.
    **/
   @optional
   @versionClass(version10.class)
   Long
   getActivelySyncingObjectRecoveryETA();

   /**
    * Total recovery ETA of actively syncing objects for this host.
    **/
   @optional
   @versionClass(version10.class)
   void
   setActivelySyncingObjectRecoveryETA(Long activelySyncingObjectRecoveryETA);

   /**
    * Total recovery ETA of objects queued for sync for this host.
    **/
   @optional
   @versionClass(version10.class)
   Long
   getQueuedForSyncObjectRecoveryETA();

   /**
    * Total recovery ETA of objects queued for sync for this host.
    **/
   @optional
   @versionClass(version10.class)
   void
   setQueuedForSyncObjectRecoveryETA(Long queuedForSyncObjectRecoveryETA);

   /**
    * Total recovery ETA of suspended objects for this host.
    **/
   @optional
   @versionClass(version10.class)
   Long
   getSuspendedObjectRecoveryETA();

   /**
    * Total recovery ETA of suspended objects for this host.
    **/
   @optional
   @versionClass(version10.class)
   void
   setSuspendedObjectRecoveryETA(Long suspendedObjectRecoveryETA);

   /**
    * Total number of actively syncing objects for this host.
    **/
   @optional
   @versionClass(version10.class)
   Long
   getActiveObjectsToSync();

   /**
    * Total number of actively syncing objects for this host.
    **/
   @optional
   @versionClass(version10.class)
   void
   setActiveObjectsToSync(Long activeObjectsToSync);

   /**
    * Total number of objects queued for sync for this host.
    **/
   @optional
   @versionClass(version10.class)
   Long
   getQueuedObjectsToSync();

   /**
    * Total number of objects queued for sync for this host.
    **/
   @optional
   @versionClass(version10.class)
   void
   setQueuedObjectsToSync(Long queuedObjectsToSync);

   /**
    * Total number of suspended objects to sync for this host.
    **/
   @optional
   @versionClass(version10.class)
   Long
   getSuspendedObjectsToSync();

   /**
    * Total number of suspended objects to sync for this host.
    **/
   @optional
   @versionClass(version10.class)
   void
   setSuspendedObjectsToSync(Long suspendedObjectsToSync);

   /**
    * Total bytes to sync for actively syncing objects for this host.
    **/
   @optional
   @versionClass(version10.class)
   Long
   getBytesToSyncForActiveObjects();

   /**
    * Total bytes to sync for actively syncing objects for this host.
    **/
   @optional
   @versionClass(version10.class)
   void
   setBytesToSyncForActiveObjects(Long bytesToSyncForActiveObjects);

   /**
    * Total bytes to sync for objects queued for sync for this host.
    **/
   @optional
   @versionClass(version10.class)
   Long
   getBytesToSyncForQueuedObjects();

   /**
    * Total bytes to sync for objects queued for sync for this host.
    **/
   @optional
   @versionClass(version10.class)
   void
   setBytesToSyncForQueuedObjects(Long bytesToSyncForQueuedObjects);

   /**
    * Total bytes to sync for suspended objects for this host.
    **/
   @optional
   @versionClass(version10.class)
   Long
   getBytesToSyncForSuspendedObjects();

   /**
    * Total bytes to sync for suspended objects for this host.
    **/
   @optional
   @versionClass(version10.class)
   void
   setBytesToSyncForSuspendedObjects(Long bytesToSyncForSuspendedObjects);
}
