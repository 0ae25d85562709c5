package com.vmware.vim.storage.common.data.provider;

/**
 * Represents different VASA provider type.
 *
 */
public enum VasaProviderType{
   PERSISTENCE,
   DATASERVICE,
   /**
    * Catch-all value kept last; reordering the constants changes ordinal() values.
    */
   UNKNOWN;
}
