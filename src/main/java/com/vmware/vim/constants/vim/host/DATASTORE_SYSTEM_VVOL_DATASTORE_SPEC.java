package com.vmware.vim.constants.vim.host;

/**
 * Property paths of a HostDatastoreSystemVvolDatastoreSpec under the constructor's prefix.
 */
public final class DATASTORE_SYSTEM_VVOL_DATASTORE_SPEC {
   /**
    * Data Object Type: vim25:HostDatastoreSystemVvolDatastoreSpec
    */
   public final static String NS_TYPE_ = "vim25:HostDatastoreSystemVvolDatastoreSpec";
   /**
    * Data Object Type: HostDatastoreSystemVvolDatastoreSpec
    */
   public final static String TYPE_ = "HostDatastoreSystemVvolDatastoreSpec";
   
   /**
    * @Field: dynamicType
    * Data Object Path:
    * {@code HostDatastoreSystemVvolDatastoreSpec.dynamicType}
    */
   public final String DYNAMIC_TYPE;
   
   /**
    * @Field: name
    * Data Object Path:
    * {@code HostDatastoreSystemVvolDatastoreSpec.name}
    */
   public final String NAME;
   
   /**
    * @Field: scId
    * Data Object Path:
    * {@code HostDatastoreSystemVvolDatastoreSpec.scId}
    */
   public final String SC_ID;
   
   /**
    * Prefix "spec" gives "spec.name" and "spec.scId". SC_ID keeps the field's own spelling,
    * "scId".
    */
   public DATASTORE_SYSTEM_VVOL_DATASTORE_SPEC(final String HOST_DATASTORE_SYSTEM_VVOL_DATASTORE_SPEC) {
      this.DYNAMIC_TYPE = HOST_DATASTORE_SYSTEM_VVOL_DATASTORE_SPEC + ".dynamicType";
      this.NAME = HOST_DATASTORE_SYSTEM_VVOL_DATASTORE_SPEC + ".name";
      this.SC_ID = HOST_DATASTORE_SYSTEM_VVOL_DATASTORE_SPEC + ".scId";
   }
}
