/*
 * Repeats the paths of VMFS_DATASTORE_OPTION_INFO (layout and partitionFormatChange) and adds a
 * single vmfsExtent path with its nested block-range object. Here vmfsExtent gets no length paths,
 * unlike in the multiple-extent variant.
 */
package com.vmware.vim.constants.vim.host;

public final class VMFS_DATASTORE_OPTION_ALL_EXTENT_INFO {
    public static final String NS_TYPE_ = "vim25:VmfsDatastoreAllExtentOption";
    public static final String TYPE_ = "VmfsDatastoreAllExtentOption";
    public final String DYNAMIC_TYPE;
    public final String LAYOUT;
    public final DISK_PARTITION_INFO_LAYOUT LAYOUT_;
    public final String PARTITION_FORMAT_CHANGE;
    public final String VMFS_EXTENT;
    public final DISK_PARTITION_INFO_BLOCK_RANGE VMFS_EXTENT_;

    public VMFS_DATASTORE_OPTION_ALL_EXTENT_INFO (String prfx){
        DYNAMIC_TYPE = prfx + ".dynamicType";
        LAYOUT = prfx + ".layout";
        LAYOUT_ = new DISK_PARTITION_INFO_LAYOUT (prfx + ".layout");
        PARTITION_FORMAT_CHANGE = prfx + ".partitionFormatChange";
        VMFS_EXTENT = prfx + ".vmfsExtent";
        // Built from the same "prfx.vmfsExtent" string as VMFS_EXTENT.
        VMFS_EXTENT_ = new DISK_PARTITION_INFO_BLOCK_RANGE (prfx + ".vmfsExtent");
    }
}
