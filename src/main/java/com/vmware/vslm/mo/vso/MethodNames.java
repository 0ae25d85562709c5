/*
 * Defines string constants, each holding one storage-object operation name in lower camel case.
 * Each value is its constant's words joined, for example EXTEND_DISK is "extendDisk". Interface
 * fields are implicitly public, static and final, so any class reaches them through the interface
 * name or by implementing it. All values are distinct compile-time constants, so they can serve as
 * map keys or switch labels without clashing.
 */
package com.vmware.vslm.mo.vso;

/**
 * List of VStorageObjectManager methods
 *
 */
public interface MethodNames {

   /**
    * Where a name contains VSTORAGE, its value spells it VStorage, with both V and S upper case.
    */
   public static final String CLONE_VSTORAGE_OBJECT = "cloneVStorageObject";
   public static final String CREATE_DISK_FROM_SNAPSHOT = "createDiskFromSnapshot";
   public static final String CREATE_SNAPSHOT = "createSnapshot";
   public static final String DELETE_SNAPSHOT = "deleteSnapshot";
   public static final String DELETE_VSTORAGE_OBJECT = "deleteVStorageObject";
   public static final String EXTEND_DISK = "extendDisk";
   public static final String INFLATE_DISK = "inflateDisk";
   public static final String LIST_TAGS_ATTACHED_TO_VSTORAGE_OBJECT = "listTagsAttachedToVStorageObject";
   public static final String LIST_VSTORAGE_OBJECTS_ATTACHED_TO_TAG = "listVStorageObjectsAttachedToTag";
   public static final String LIST_VSTORAGE_OBJECTS_FOR_SPEC = "listVStorageObjectsForSpec";
   public static final String RELOCATE_VSTORAGE_OBJECT = "relocateVStorageObject";
   public static final String RENAME_VSTORAGE_OBJECT = "renameVStorageObject";
   public static final String RETRIEVE_SNAPSHOT_INFO = "retrieveSnapshotInfo";
   public static final String RETRIEVE_VSTORAGE_OBJECT = "retrieveVStorageObject";
   public static final String RETRIEVE_VSTORAGE_OBJECT_ASSOCIATIONS = "retrieveVStorageObjectAssociations";
   public static final String RETRIEVE_VSTORAGE_OBJECT_STATE = "retrieveVStorageObjectState";
   public static final String UPDATE_VSTORAGE_OBJECT_POLICY = "updateVStorageObjectPolicy";

   public static final String UPDATE_VSTORAGE_OBJECT_CRYPTO = "updateVStorageObjectCrypto";
   public static final String SET_VSTORAGE_OBJECT_CONTROL_FLAGS = "setVStorageObjectControlFlags";
   public static final String CLEAR_VSTORAGE_OBJECT_CONTROL_FLAGS = "clearVStorageObjectControlFlags";
   public static final String REVERT_VSTORAGE_OBJECT = "revertVStorageObject";
   public static final String RETRIEVE_SNAPSHOT_DETAILS = "retrieveSnapshotDetails";
   public static final String QUERY_CHANGED_DISK_AREAS = "queryChangedDiskAreas";
   public static final String QUERY_GLOBAL_CATALOG_SYNC_STATUS = "queryGlobalCatalogSyncStatus";
   /**
    * The value sits on the next line only for width and is still a single constant.
    */
   public static final String QUERY_GLOBAL_CATALOG_SYNC_STATUS_FOR_DATASTORE =
                                 "queryGlobalCatalogSyncStatusForDatastore";

   public static final String UPDATE_VSTORAGE_OBJECT_METADATA = "updateVStorageObjectMetadata";
   public static final String RETRIEVE_VSTORAGE_OBJECT_METADATA = "retrieveVStorageObjectMetadata";
   public static final String RETRIEVE_VSTORAGE_OBJECT_METADATA_VALUE = "retrieveVStorageObjectMetadataValue";
   /**
    * Plural form of RETRIEVE_VSTORAGE_OBJECT, and the two values differ only by the trailing s.
    */
   public static final String RETRIEVE_VSTORAGE_OBJECTS = "retrieveVStorageObjects";

   // IRM APIs:
   public static final String ATTACH_DISK = "attachDisk";

}
