package com.vmware.vim.constants.vim.host;

/**
 * Property paths of a HostDatastoreSystemDatastoreResult under the constructor's prefix. FAULT is
 * only a plain path; no nested builder is created for it.
 */
public final class DATASTORE_SYSTEM_DATASTORE_RESULT {
   /**
    * Data Object Type: vim25:HostDatastoreSystemDatastoreResult
    */
   public final static String NS_TYPE_ = "vim25:HostDatastoreSystemDatastoreResult";
   /**
    * Data Object Type: HostDatastoreSystemDatastoreResult
    */
   public final static String TYPE_ = "HostDatastoreSystemDatastoreResult";
   
   /**
    * @Field: dynamicType
    * Data Object Path:
    * {@code HostDatastoreSystemDatastoreResult.dynamicType}
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * @Field: key
    * Data Object Path:
    * {@code HostDatastoreSystemDatastoreResult.key}
    */
   public final String KEY;
   
   /**
    * @Field: fault
    * Data Object Path:
    * {@code HostDatastoreSystemDatastoreResult.fault}
    */
   public final String FAULT;
   
   /**
    * Prefix "r" gives "r.dynamicType", "r.key" and "r.fault".
    */
   public DATASTORE_SYSTEM_DATASTORE_RESULT(final String HOST_DATASTORE_SYSTEM_DATASTORE_RESULT) {
      this.DYNAMIC_TYPE = HOST_DATASTORE_SYSTEM_DATASTORE_RESULT + ".dynamicType";
      this.KEY = HOST_DATASTORE_SYSTEM_DATASTORE_RESULT + ".key";
      this.FAULT = HOST_DATASTORE_SYSTEM_DATASTORE_RESULT + ".fault";
   }
}
