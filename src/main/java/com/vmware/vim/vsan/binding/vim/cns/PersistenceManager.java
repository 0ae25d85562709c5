package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vim.fault.CnsFault;
import com.vmware.vim.vsan.binding.vim.fault.CnsStoreFault;
import com.vmware.vim.vsan.binding.vsan.version.version9;

/**
 * This interface provides set of storage related APIs to manipulate the data
 * associated with persisted objects such as VMDK, by CNS.
 * 
 */
@managed
@internal
@versionClass(version9.class)
@wsdlName("CnsPersistenceManager")
public interface PersistenceManager extends ManagedObject {
   @versionClass(version9.class)
   @privilege("Datastore.FileManagement")
   @wsdlName("CnsCreateVolumeInfo")
   @faults({ "InvalidArgument", "InvalidDatastore", "AlreadyExists",
            "CnsStoreFault", "CnsFault" })
   @internal
   void createVolumeInfo(
            @name("volumeInfoSpec") @versionClass(version9.class) VolumeInfoSpec volumeInfoSpec,
            Future<Long> result);

   /**
    * This API will create a persistent file. If the file already exists, API
    * will throw an exception
    * 
    * @param volumeInfoSpec
    *           - specification of the file to be created.
    * @return generationId - will be incremented every time implementation
    *        persists information about a file
    * @throws InvalidArgument
    *            - if any of the properties provided as input is invalid.
    * @throws InvalidDatastore
    *            - if URL of the datastore where file is to be persisted is
    *            invalid.
    * @throws AlreadyExists
    *            - if metadata about the file being created, already exists.
    * @throws CnsStoreFault
    *            - if there is any fault from CNS store for example if the CNS
    *            store is full, etc
    * @throws CnsFault
    *            - generic fault to cover other errors.
    */
   @wsdlName("CnsCreateVolumeInfo")
   long createVolumeInfo(VolumeInfoSpec volumeInfoSpec)
            throws InvalidArgument, InvalidDatastore, AlreadyExists,
            CnsStoreFault, CnsFault;

   /**
    * Asynchronous form of updateVolumeInfo. It lists NotFound where create lists AlreadyExists, so
    * an update needs an existing record and never creates one. The Future receives the generation
    * id after the update is persisted.
    */
   @versionClass(version9.class)
   @privilege("Datastore.FileManagement")
   @wsdlName("CnsUpdateVolumeInfo")
   @faults({ "InvalidArgument", "InvalidDatastore", "NotFound", "CnsStoreFault",
            "CnsFault" })
   @internal
   void updateVolumeInfo(
            @name("volumeInfoSpec") @versionClass(version9.class) VolumeInfoSpec volumeInfoSpec,
            Future<Long> result);

   /**
    * This API will update set of information corresponding to a persisted file
    * such as VMDK.
    * 
    * @param volumeInfoSpec
    *           - specification of file being updated.
    * @return generationId - will be incremented every time implementation
    *        persists information about a file
    * @throws InvalidArgument
    *            - if any of the properties provided as input is invalid.
    * @throws InvalidDatastore
    *            - if URL of the datastore where file is persisted is invalid.
    * @throws NotFound
    *            - if the metadata of the file being updated, does not exists.
    * @throws CnsStoreFault
    *            - if there is any fault from CNS store for example if the CNS
    *            store is full, etc
    * @throws CnsFault
    *            - generic fault to cover other errors.
    */
   @wsdlName("CnsUpdateVolumeInfo")
   long updateVolumeInfo(VolumeInfoSpec volumeInfoSpec)
            throws InvalidArgument, InvalidDatastore, NotFound,
            CnsStoreFault, CnsFault;

   /**
    * Asynchronous form of queryVolumeIds. The result is optional, so the Future may complete with
    * null rather than an empty array when a datastore holds no ids. Callers must check for null
    * before iterating.
    */
   @versionClass(version9.class)
   @privilege("Datastore.FileManagement")
   @wsdlName("CnsQueryVolumeIds")
   @faults({ "InvalidArgument", "InvalidDatastore", "CnsStoreFault", "CnsFault" })
   @internal
   @map
   void queryVolumeIds(
            @name("datastoreUrl") @versionClass(version9.class) String datastoreUrl,
            @optional @map Future<String[]> result);

   /**
    * This API will return the ids of the files stored on a datastore.
    * 
    * @param datastoreUrl
    * @return set of file ids stored on a datastore
    * @throws InvalidArgument
    *            - if any of the properties provided as input is invalid.
    * @throws InvalidDatastore
    *            - if URL of the datastore for which fileIds are asked for is
    *            invalid.
    * @throws CnsStoreFault
    *            - if there is any fault from CNS store for example if the CNS
    *            store is full, etc
    * @throws CnsFault
    *            - generic fault to cover other errors.
    */
   @wsdlName("CnsQueryVolumeIds")
   @optional
   String[] queryVolumeIds(String datastoreUrl)
            throws InvalidArgument, InvalidDatastore, CnsStoreFault,
            CnsFault;

   /**
    * Asynchronous form of deleteVolumeInfo. volumeIds is optional, so null is a legal argument
    * here. The outcome is a VolumeInfoDeleteResult carrying the deleted volumes and a generation
    * id, not a bare count.
    */
   @versionClass(version9.class)
   @privilege("Datastore.FileManagement")
   @wsdlName("CnsDeleteVolumeInfo")
   @faults({ "InvalidArgument", "InvalidDatastore", "CnsStoreFault", "CnsFault" })
   @internal
   void deleteVolumeInfo(
            @name("datastoreUrl") @versionClass(version9.class) String datastoreUrl,
            @name("volumeIds") @versionClass(version9.class) @optional @map String[] volumeIds,
            Future<VolumeInfoDeleteResult> result);

   /**
    * Delete set of information about set of persisted volumes such as VMDKs.
    * 
    * @param datastoreUrl
    * @param volumeIds
    * @return VolumeInfoDeleteResult which containersVolumes which were deleted
    *        and corresponding generation id
    * @throws InvalidArgument
    *            - if any of the properties provided as input is invalid.
    * @throws InvalidDatastore
    *            - if URL of the datastore where file is to deleted is invalid.
    * @throws CnsStoreFault
    *            - if there is any fault from CNS store for example if the CNS
    *            store is full, etc
    * @throws CnsFault
    *            - generic fault to cover other errors.
    */
   @wsdlName("CnsDeleteVolumeInfo")
   VolumeInfoDeleteResult deleteVolumeInfo(String datastoreUrl,
            String[] volumeIds)
            throws InvalidArgument, InvalidDatastore,
            CnsStoreFault, CnsFault;

   @versionClass(version9.class)
   @privilege("Datastore.FileManagement")
   @wsdlName("CnsQueryVolumeInfo")
   @faults({ "InvalidArgument", "InvalidDatastore", "CnsStoreFault", "CnsFault" })
   @list
   @internal
   void queryVolumeInfo(
            @name("datastoreUrl") @versionClass(version9.class) String datastoreUrl,
            @name("volumeIds") @versionClass(version9.class) @optional @map String[] volumeIds,
            @optional @list Future<VolumeInfo[]> result);

   /**
    * Query details of a set of persisted volumes such as name, id, size, etc
    * 
    * @param datastoreUrl
    *           - URL of the datastore where persisted file is stored
    * @param volumeIds
    * @return details of volumes stored in CNS store, for the given datastore
    * @throws InvalidArgument
    *            - if any of the properties provided as input is invalid.
    * @throws InvalidDatastore
    *            - if URL of the datastore where file is to deleted is invalid.
    * @throws CnsStoreFault
    *            - if there is any fault from CNS store for example if the CNS
    *            store is full, etc
    * @throws CnsFault
    *            - generic fault to cover other errors.
    */
   @wsdlName("CnsQueryVolumeInfo")
   @optional
   VolumeInfo[] queryVolumeInfo(
            String datastoreUrl,
            String[] volumeIds)
            throws InvalidArgument, InvalidDatastore,
            CnsStoreFault, CnsFault;

   /**
    * Asynchronous form of queryVolumeInfoPaginated. Unlike the other calls it needs only
    * System.Read and declares only InvalidArgument. Other errors come back in the fault field of
    * VolumeInfoQueryResult, so callers must inspect that field as well as catch exceptions.
    */
   @versionClass(version9.class)
   @privilege("System.Read")
   @wsdlName("CnsQueryVolumeInfoPaginated")
   @faults("InvalidArgument")
   @internal
   void queryVolumeInfoPaginated(
            @name("volumeInfoQueryRequest") @versionClass(version9.class) VolumeInfoQueryRequest volumeInfoQueryRequest,
            Future<VolumeInfoQueryResult> result);

   /**
    * Query details of volumes stored in CNS store. The results are paginated
    * 
    * @param volumeInfoQueryRequest
    * @return details of set of volumes being queried along with its corresponding volume ids.
    * @throws InvalidArgument
    *            - if any of the properties provided as input is invalid.
    */
   @wsdlName("CnsQueryVolumeInfoPaginated")
   VolumeInfoQueryResult queryVolumeInfoPaginated(
            VolumeInfoQueryRequest volumeInfoQueryRequest)
            throws InvalidArgument;
}
