package com.vmware.vim.constants.vim.host;

/** Used to construct object paths for elements of type vim25:PMemDatastoreInfo. */
public final class PMEM_DATASTORE_INFO {
   /** Namespace qualified type name */
   public static final String NS_TYPE_ = "vim25:PMemDatastoreInfo";
   /** Un-qualified type name */
   public static final String TYPE_ = "PMemDatastoreInfo";

   /** the dynamic type of this managed object  */
   public final String DYNAMIC_TYPE;
   /** the datastore name  */
   public final String NAME;
   /** The uniform resource locator that can be used to uniquely identify the datastore location  */
   public final String URL;
   /** free space available on the file system, in bytes  */
   public final String FREE_SPACE;
   /** maximum supported single file size on the file system, in bytes  */
   public final String MAX_FILE_SIZE;
   /** the maximum virtual disk capacity on the datastore, in one extent  */
   public final String MAX_VIRTUAL_DISK_CAPACITY;
   /** the maximum memory file size supported on the file system, in bytes  */
   public final String MAX_MEMORY_FILE_SIZE;
   /** a unique timestamp for the datastore  */
   public final String TIMESTAMP;
   /** the container's object ID is used as container's universal ID  */
   public final String CONTAINER_ID;
   /** The name of the base PMem volume of the datastore. This is different from name in case this datastore is an alias of another PMem datastore.  */
   public final String ALIAS_OF;
   /** underlying NVDIMM volume  */
   public final String PMEM;
   /** underlying NVDIMM volume, typed version  */
   public final PMEM_VOLUME PMEM_;

   /**
    * Generate a path to vim25:PMemDatastoreInfo objects.
    * @param path the parent path to which additional property, method, and key parameters will be attached.
    */
   public PMEM_DATASTORE_INFO(String path)
   {
      // path is used as given and nothing is validated; a null path yields strings beginning with
      // "null", as Java string concatenation does.
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.NAME = path + ".name";
      this.URL = path + ".url";
      this.FREE_SPACE = path + ".freeSpace";
      this.MAX_FILE_SIZE = path + ".maxFileSize";
      this.MAX_VIRTUAL_DISK_CAPACITY = path + ".maxVirtualDiskCapacity";
      this.MAX_MEMORY_FILE_SIZE = path + ".maxMemoryFileSize";
      this.TIMESTAMP = path + ".timestamp";
      this.CONTAINER_ID = path + ".containerId";
      this.ALIAS_OF = path + ".aliasOf";
      // PMEM and PMEM_ must carry the same ".pmem" prefix. PMEM_VOLUME appends its own suffixes,
      // so with path "ds", PMEM_.UUID becomes "ds.pmem.uuid" and PMEM_.CAPACITY becomes
      // "ds.pmem.capacity".
      this.PMEM = path + ".pmem";
      // Every instance of this class builds a new PMEM_VOLUME, so each construction allocates a
      // second object holding six more strings.
      this.PMEM_ = new PMEM_VOLUME(path + ".pmem");
   }
}
