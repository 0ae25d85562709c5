package com.vmware.vim.vasa.data;

/**
 * Enumeration of File System version which is being used
 */
public enum FileSystemVersionEnum {
    /**
     * This is the only constant, so valueOf throws IllegalArgumentException for every other
     * string.
     */
    NFSV3_0
}
