package com.vmware.vim.vasa.data;

// Enumeration of the different line of services provided by the VASA provider
public enum LineOfServiceEnum {
   /**
    * valueOf() matches names exactly, so renaming a constant breaks lookup by its old name.
    */
   INSPECTION,
   COMPRESSION,
   ENCRYPTION,
   REPLICATION,
   CACHING,
   PERSISTENCE,
   DATA_PROVIDER,
   DATASTORE_IO_CONTROL,
   DATA_PROTECTION
}
