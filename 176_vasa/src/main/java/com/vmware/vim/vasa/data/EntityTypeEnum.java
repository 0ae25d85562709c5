package com.vmware.vim.vasa.data;

/**
 * Enumeration of possible entity types
 */
public enum EntityTypeEnum {
    /**
     * valueOf accepts only these exact, case-sensitive spellings; other strings throw.
     */
    StorageArray,
    StorageProcessor,
    StoragePort,
    StorageLun,
    StorageFileSystem,
    StorageCapability
}
