package com.vmware.vslm.globalcache;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.vslm.BaseConfigInfo;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vim.vslm.VStorageObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.NotImplemented;
import com.vmware.vim.binding.vslm.vso.VStorageObjectSnapshotResult;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vslm.catalog.sync.CatalogSyncException;

import java.io.IOException;

/**
 * Operations against a remote host. Each method declares its own checked failures: IOException for
 * reading, writing, deleting and operating on an FCD; vim faults such as NotFound and
 * InvalidDatastore for object, metadata and snapshot lookups; CatalogSyncException for change
 * queries. getFCD also declares the unchecked IllegalArgumentException. retrieveVStorageObject is
 * the only method that names its datastore by ManagedObjectReference rather than FCDDatastore, and
 * the only one that takes an ID instead of an FCDID.
 */
public interface RemoteHost {

   /**
    * This method returns a FCD from the remote host.
    * It queries the remote host (VPXD) for FCD and its metadata and returns details.
    * @param datastore - the datastore in which the disk is located
    * @param fcdid - ID of the disk
    * @return The FCD and its metadata.
    * @throws IOException
    */
   FCD getFCD(FCDDatastore datastore,
              FCDID fcdid) throws IOException,
                                   IllegalArgumentException;

   /**
    * For the passed in datastore, retrieve the VStorageObject's detailed information from
    * vSLM (vpxd).
    * @param id - The ID of the VStorageObject to retrieve
    * @param datastore - The ID of the datastore which hosts the VStorageObject
    * @return The detailed info of the VStorageObject.
    * @throws FileFault, InvalidDatastore, NotFound
    */
   VStorageObject retrieveVStorageObject(ID id, ManagedObjectReference datastore) throws FileFault, InvalidDatastore, NotFound;

   /**
    * Contact the remote vpxd and query for catalog changes using the catalogID
    * and vClock values in the supplied args
    */
   CatalogChangeInfo queryCatalogChange(VClockInfo vClockInfo, FCDDatastore datastore,
                                        boolean validateFcdid) throws CatalogSyncException;

   /**
    * Delete FCD from the datastore
    */
   void deleteFCD(FCDDatastore datastore, FCDID fcdid) throws IOException;

   /**
    * Put FCD on the given datastore.
    */
   void putFCD(FCDDatastore datastore, FCD fcd) throws IOException;

   /**
    * Perform an FCD operation on the given datastore
    */
   void performFCDOperation(FCDDatastore datastore, FCDID fcdid) throws IOException;

   /**
    * Retrieve the metadata for specified FCD identified by fcdid
    * @param fcdid
    * @param datastore
    */
   KeyValue[] retrieveMetadata(
         FCDID fcdid,
         FCDDatastore datastore
         ) throws VpxdException, InvalidDatastore, InvalidState, NotFound, IOException, NotImplemented;

   /**
    * Retrieve all snapshots for an FCD
    * @param datastore
    * @param fcdid
    * @param backingInfo
    */
   VStorageObjectSnapshotResult[] getFCDSnapshots(
         FCDDatastore datastore,
         FCDID fcdid,
         BaseConfigInfo.FileBackingInfo backingInfo
         ) throws IOException, VpxdException, InvalidDatastore;

}
