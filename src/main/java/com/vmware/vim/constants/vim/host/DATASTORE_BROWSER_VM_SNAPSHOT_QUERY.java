package com.vmware.vim.constants.vim.host;

/**
 * Exposes only the dynamicType path of a VmSnapshotFileQuery, built from the constructor's prefix.
 */
public final class DATASTORE_BROWSER_VM_SNAPSHOT_QUERY {
   /**
    * Data Object Type: vim25:VmSnapshotFileQuery
    */
   public final static String NS_TYPE_ = "vim25:VmSnapshotFileQuery";
   /**
    * Data Object Type: VmSnapshotFileQuery
    */
   public final static String TYPE_ = "VmSnapshotFileQuery";
   
   /**
    * @Field: dynamicType
    * Data Object Path:
    * {@code VmSnapshotFileQuery.dynamicType}
    */
   public final String DYNAMIC_TYPE;
   
   public DATASTORE_BROWSER_VM_SNAPSHOT_QUERY(final String VM_SNAPSHOT_FILE_QUERY) {
      this.DYNAMIC_TYPE = VM_SNAPSHOT_FILE_QUERY + ".dynamicType";
   }
}
