/*
 * Builds the dotted path of each local datastore property from one parent path. All paths are
 * plain strings with no nested helpers. They are computed once in the constructor and held in
 * final fields.
 */
package com.vmware.vim.constants.vim.host;

public final class LOCAL_DATASTORE_INFO {
    public static final String TYPE_ = "LocalDatastoreInfo";
    public static final String NS_TYPE_ = "vim25:" + TYPE_;

    public final String NAME;
    public final String URL;
    public final String FREE_SPACE;
    public final String MAX_FILE_SIZE;
    public final String MAX_VIRTUAL_DISK_CAPACITY;
    public final String MAX_MEMORY_FILE_SIZE;
    public final String TIMESTAMP;
    public final String CONTAINER_ID;
    public final String ALIAS_OF;
    public final String PATH;
    public final String DYNAMIC_TYPE;

    /**
     * Concatenation does not check parentPath, so a null parent yields "null.name" and similar
     * strings rather than an exception.
     */
    public LOCAL_DATASTORE_INFO(String parentPath){
        NAME = parentPath + ".name";
        URL = parentPath + ".url";
        FREE_SPACE = parentPath + ".freeSpace";
        MAX_FILE_SIZE = parentPath + ".maxFileSize";
        MAX_VIRTUAL_DISK_CAPACITY = parentPath + ".maxVirtualDiskCapacity";
        MAX_MEMORY_FILE_SIZE = parentPath + ".maxMemoryFileSize";
        TIMESTAMP = parentPath + ".timestamp";
        CONTAINER_ID = parentPath + ".containerId";
        ALIAS_OF = parentPath + ".aliasOf";
        PATH = parentPath + ".path";
        DYNAMIC_TYPE = parentPath + ".dynamicType";
    }
}
