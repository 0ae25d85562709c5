/*
 * Builds a path string for each datastore info property from one prefix. It hands prfx + ".vmfs"
 * to a nested VMFS_VOLUME for deeper paths. VMFS is the only property with an object sibling; all
 * the others are plain strings.
 */
package com.vmware.vim.constants.vim.host;

public final class VMFS_DATASTORE_INFO {
    public static final String NS_TYPE_ = "vim25:VmfsDatastoreInfo";
    public static final String TYPE_ = "VmfsDatastoreInfo";
    public final String DYNAMIC_TYPE;
    public final String NAME;
    public final String URL;
    public final String FREE_SPACE;
    public final String MAX_FILE_SIZE;
    public final String MAX_VIRTUAL_DISK_CAPACITY;
    public final String MAX_MEMORY_FILE_SIZE;
    public final String TIMESTAMP;
    public final String CONTAINER_ID;
    public final String ALIAS_OF;
    public final String MAX_PHYSICAL_RDMFILE_SIZE;
    public final String MAX_VIRTUAL_RDMFILE_SIZE;
    public final String VMFS;
    public final VMFS_VOLUME VMFS_;

    public VMFS_DATASTORE_INFO (String prfx){
        DYNAMIC_TYPE = prfx + ".dynamicType";
        NAME = prfx + ".name";
        URL = prfx + ".url";
        FREE_SPACE = prfx + ".freeSpace";
        MAX_FILE_SIZE = prfx + ".maxFileSize";
        MAX_VIRTUAL_DISK_CAPACITY = prfx + ".maxVirtualDiskCapacity";
        MAX_MEMORY_FILE_SIZE = prfx + ".maxMemoryFileSize";
        TIMESTAMP = prfx + ".timestamp";
        CONTAINER_ID = prfx + ".containerId";
        ALIAS_OF = prfx + ".aliasOf";
        // The path spellings "maxPhysicalRDMFileSize" and "maxVirtualRDMFileSize" do not follow
        // from the field names by the underscore-to-camel-case pattern the other fields use.
        MAX_PHYSICAL_RDMFILE_SIZE = prfx + ".maxPhysicalRDMFileSize";
        MAX_VIRTUAL_RDMFILE_SIZE = prfx + ".maxVirtualRDMFileSize";
        VMFS = prfx + ".vmfs";
        VMFS_ = new VMFS_VOLUME (prfx + ".vmfs");
    }
}
