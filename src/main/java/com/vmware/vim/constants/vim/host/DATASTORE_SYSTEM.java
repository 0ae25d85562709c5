package com.vmware.vim.constants.vim.host;

/**
 * Paths of a managed object start at the object itself, so the constants here are static and carry
 * no prefix.
 */
public final class DATASTORE_SYSTEM {
   /**
    * Managed Object Type: vim25:HostDatastoreSystem
    */
   public final static String NS_TYPE_ = "vim25:HostDatastoreSystem";
   /**
    * Managed Object Type: HostDatastoreSystem
    */
   public final static String TYPE_ = "HostDatastoreSystem";
   
   /**
    * @Field: capabilities
    * Managed Object Path:
    * {@code HostDatastoreSystem.capabilities}
    */
   public final static String CAPABILITIES = "capabilities";
   /**
    * Shared static builder whose paths begin with "capabilities.", for example
    * "capabilities.dynamicType".
    */
   public final static DATASTORE_SYSTEM_CAPABILITIES CAPABILITIES_ = new DATASTORE_SYSTEM_CAPABILITIES(CAPABILITIES);
   
   /**
    * @Field: datastore
    * Managed Object Path:
    * {@code HostDatastoreSystem.datastore}
    */
   public final static String DATASTORE = "datastore";
   public final static String DATASTORE_LENGTH_ = DATASTORE + "._length";
   public final static String DATASTORE_LENGTH_PC = DATASTORE + ".length";
}
