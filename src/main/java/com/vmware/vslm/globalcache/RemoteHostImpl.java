/*
 * Fetches disk records for the cache from vpxd, using the VStorageObjectManager reached through an
 * injected VpxdClientManager, and forwards catalog change queries to an injected
 * CatalogSyncManager. getFCD retrieves the storage object and reads its file backing. For vsan or
 * vvol storage URLs it also fetches snapshots, then it fetches metadata and builds an FCD from the
 * results. vpxd faults are logged and rethrown as IOException, except in retrieveVStorageObject,
 * which reports a VpxdException or an id mismatch as NotFound. Both manager fields start null and
 * are used without checks, so their setters must run before any remote call.
 */
package com.vmware.vslm.globalcache;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.vslm.BaseConfigInfo;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vim.vslm.VStorageObject;
import com.vmware.vim.binding.vim.vslm.VStorageObjectSnapshotInfo;
import com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.NotImplemented;
import com.vmware.vim.binding.vslm.vso.VStorageObjectSnapshotResult;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vslm.catalog.sync.CatalogSyncException;
import com.vmware.vslm.catalog.sync.CatalogSyncManager;
import com.vmware.vslm.util.ManagedObjectUtil;
import com.vmware.vslm.util.VslmUtil;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;

import org.slf4j.Logger;

/**
 * A simple implementation of RemoteHost that invokes remote calls on vpxd.
 */
public class RemoteHostImpl implements RemoteHost {
   private static final Logger logger = SPSLoggerFactory.getLogger(RemoteHostImpl.class);
   /**
    * Used by getFCDSnapshots, retrieveVStorageObject and the private retrieveMetadata to reach the
    * VStorageObjectManager; null until setAdminConnVpxdClientManager is called.
    */
   private VpxdClientManager adminConnVpxdClientManager;
   /**
    * Used only by queryCatalogChange; null until setCatalogSyncManager is called.
    */
   private CatalogSyncManager catalogSyncManager;

   public RemoteHostImpl()
   {
      logger.debug("RemoteHostImpl initialized");
   }

   // Cache service on this host will get FCD details from remote.
   @Override
   public FCD getFCD(FCDDatastore datastore, FCDID fcdID) throws IOException {
      try
      {
         // Each remote step picks its own random reference, so the retrieve here and the later
         // snapshot and metadata calls may each go to a different ref of the same FCDDatastore.
         ManagedObjectReference dsMoref = ManagedObjectUtil.getRandomDsMoref(datastore.getFCDDatastoreRefs());
         VStorageObject.ConfigInfo fcdConfig = retrieveVStorageObject(fcdID.getID(), dsMoref).getConfig();
         // The cast assumes a file backing; any other backing type raises ClassCastException,
         // which none of the catch blocks below handle.
         BaseConfigInfo.FileBackingInfo fileBackingInfo = (BaseConfigInfo.FileBackingInfo) fcdConfig.getBacking();
         String backingObjectId = null;
         VStorageObjectSnapshotResult[] snapshotInfos = null;

         String diskPath = fileBackingInfo.getFilePath();
         // A null or empty path is logged and replaced with "", so the FCD is still built instead
         // of failing.
         if (diskPath == null || diskPath.isEmpty()) {
            logger.error("Disk path unset during retrieveVStorageObject for fcd: " + fcdConfig.getId() +
                    " retrieve: " + fcdConfig);
            diskPath = "";
         }

         // Only storage URLs containing "vsan:" or "vvol:" get a backing object id and snapshots.
         // For any other URL both stay null, not an empty array, so callers must handle null
         // snapshots.
         if (datastore.getStorageURL().contains("vsan:") || datastore.getStorageURL().contains("vvol:")) {
            backingObjectId = fileBackingInfo.getBackingObjectId();
            snapshotInfos = getFCDSnapshots(datastore, fcdID, fileBackingInfo);
         }

         KeyValue[] metadata = retrieveMetadata(fcdID, datastore);
         // The id comes from the returned config; retrieveVStorageObject has already checked that
         // it equals the requested id. The vclock is the datastore's last sync value, not one read
         // from vpxd.
         return new FCD(new FCDID(fcdConfig.getId()),
                 fcdConfig.getName(),
                 fcdConfig.getCapacityInMB(),
                 false, // not deleted
                 datastore.getLastSyncVClock(),
                 fcdConfig.getCreateTime(),
                 metadata,
                 backingObjectId,
                 diskPath,
                 snapshotInfos
         );
      } catch (FileFault ff) {
         // Each fault is wrapped with its cause kept, so callers of getFCD only have to handle
         // IOException.
         logger.error("File Fault", ff);
         throw new IOException(ff);
      } catch (InvalidDatastore ids) {
         logger.error("Invalid Datastore Exception", ids);
         throw new IOException(ids);
      } catch (NotFound nf) {
         logger.error("Not Found Exception", nf);
         throw new IOException(nf);
      } catch (InvalidState is) {
         logger.error("Invalid state", is);
         throw new IOException(is);
      } catch (VpxdException ve) {
         logger.error("VpxdException", ve);
         throw new IOException(ve);
      }
   }

   @Override
   public VStorageObjectSnapshotResult[] getFCDSnapshots(FCDDatastore datastore,
                                                         FCDID fcdID,
                                                         BaseConfigInfo.FileBackingInfo fileBackingInfo) throws IOException {
      try {
         VStorageObjectSnapshotResult[] snapshotInfos = null;
         // A backing with no parent has no snapshot chain, so an empty array is returned without
         // any remote call.
         if (fileBackingInfo.getParent() == null) {
            // FCD has no snapshots
            return new VStorageObjectSnapshotResult[0];
         }

         ManagedObjectReference dsMoref = ManagedObjectUtil.getRandomDsMoref(datastore.getFCDDatastoreRefs());
         VStorageObjectManager vpxdVStorageObjectManager = adminConnVpxdClientManager.getServiceContentHelper().getVStorageObjectManager();
         VStorageObjectSnapshotInfo vStorageObjectSnapshotInfo = vpxdVStorageObjectManager.retrieveSnapshotInfo(fcdID.getID(), dsMoref);
         // Combining the backing chain with the vpxd snapshot info is left to VslmUtil.
         snapshotInfos = VslmUtil.getSnapshotInfos(fileBackingInfo, vStorageObjectSnapshotInfo);
         return snapshotInfos;
      } catch (FileFault ff) {
         logger.error("File Fault", ff);
         throw new IOException(ff);
      } catch (InvalidDatastore ids) {
         logger.error("Invalid Datastore Exception", ids);
         throw new IOException(ids);
      } catch (NotFound nf) {
         logger.error("Not Found Exception", nf);
         throw new IOException(nf);
      } catch (InvalidState is) {
         logger.error("Invalid state", is);
         throw new IOException(is);
      } catch (VpxdException ve) {
         logger.error("VpxdException", ve);
         throw new IOException(ve);
      }
   }

   @Override
   public VStorageObject retrieveVStorageObject(ID id,
                                                ManagedObjectReference datastore) throws FileFault, InvalidDatastore, NotFound {
      try {
         VStorageObjectManager vpxdVStorageObjectManager = adminConnVpxdClientManager.getServiceContentHelper().getVStorageObjectManager();
         // The timestamps surround only the remote call; they feed the debug timing log below.
         Instant start = Instant.now();
         VStorageObject vStorageObject =  vpxdVStorageObjectManager.retrieveVStorageObject(id, datastore);
         Instant end = Instant.now();

         VStorageObject.ConfigInfo fcdConfig = vStorageObject.getConfig();
         // A null config, or a config whose id string differs from the requested one, is treated
         // as a missing object and raised as NotFound.
         if (fcdConfig == null || !fcdConfig.getId().getId().equals(id.getId())) {
            logger.error("retrieveVStorageObject Vpxd Exception");
            throw new NotFound();
         }
         if (logger.isDebugEnabled()) {
            logger.debug("retrieveVStorageObject on " + datastore.getValue() + " for FCD id: " + id.getId() + " completed in " + Duration.between(start, end).toMillis() + " ms");
         }
         return vStorageObject;
      } catch (VpxdException ve) {
         logger.error("retrieveVStorageObject Vpxd Exception", ve);
         throw new NotFound();
      }
   }

   private KeyValue[] retrieveMetadata(ID id, ManagedObjectReference dsMoref) throws VpxdException,
           InvalidDatastore, InvalidState, NotFound, NotImplemented {
           VStorageObjectManager vpxdVStorageObjectManager = adminConnVpxdClientManager.getServiceContentHelper().getVStorageObjectManager();
           Instant start = Instant.now();
           KeyValue[] keyValues = vpxdVStorageObjectManager.retrieveVStorageObjectMetadata(id, dsMoref, null, "");
           Instant end = Instant.now();
           if (logger.isDebugEnabled()) {
                   logger.debug("retrieveMetadata on " + dsMoref.getValue() + " for FCD id: " + id.getId() + " completed in " + Duration.between(start, end).toMillis() + " ms");
           }
           return keyValues;
   }

   @Override
   public KeyValue[] retrieveMetadata(FCDID id, FCDDatastore datastore) throws VpxdException, InvalidDatastore, InvalidState, NotFound, NotImplemented {
      ManagedObjectReference dsMoref = ManagedObjectUtil.getRandomDsMoref(datastore.getFCDDatastoreRefs());
      KeyValue[] keyValues = null;

      // Because the catch block rethrows the caught variable unchanged, Java's precise rethrow
      // lets catch (Exception) pass on only the checked types declared by this method.
      try {
         keyValues = retrieveMetadata(id.getID(), dsMoref);
      } catch (Exception e) {
         logger.error("retrieveMetadata Vpxd Exception", e);
         throw e;
      }
      return keyValues;
   }

   @Override
   public CatalogChangeInfo queryCatalogChange(VClockInfo vclock,FCDDatastore datastore,boolean fullSync) throws CatalogSyncException {
      // Delegates unchanged. Unlike the vpxd calls, no datastore reference is chosen here.
      return catalogSyncManager.queryCatalogChange(vclock,datastore,fullSync);
   }

   @Override
   public void deleteFCD(FCDDatastore datastore, FCDID deleteFCD) throws IOException {
      // Writes are not supported through this remote host: deleteFCD, putFCD and
      // performFCDOperation always throw UnsupportedOperationException.
      throw new UnsupportedOperationException();
   }

   @Override
   public void putFCD(FCDDatastore datastore, FCD putFCD) throws IOException {
      throw new UnsupportedOperationException();
   }

   @Override
   public void performFCDOperation(FCDDatastore datastore, FCDID fcdid) throws IOException {
      throw new UnsupportedOperationException();
   }

   public VpxdClientManager getAdminConnVpxdClientManager() {
      return adminConnVpxdClientManager;
   }

   public void setAdminConnVpxdClientManager(VpxdClientManager adminConnVpxdClientManager) {
      this.adminConnVpxdClientManager = adminConnVpxdClientManager;
   }

   public CatalogSyncManager getCatalogSyncManager() {
      return catalogSyncManager;
   }

   public void setCatalogSyncManager(CatalogSyncManager catalogSyncManager) {
      this.catalogSyncManager = catalogSyncManager;
   }
}
