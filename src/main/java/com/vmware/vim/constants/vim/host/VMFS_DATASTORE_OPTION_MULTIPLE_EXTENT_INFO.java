/*
 * Builds the base option paths plus an array form of vmfsExtent: the element path, its two length
 * paths, and a nested block-range object starting at the same segment. All values come from the
 * one constructor prefix.
 */
package com.vmware.vim.constants.vim.host;

public final class VMFS_DATASTORE_OPTION_MULTIPLE_EXTENT_INFO {
    public static final String NS_TYPE_ = "vim25:VmfsDatastoreMultipleExtentOption";
    public static final String TYPE_ = "VmfsDatastoreMultipleExtentOption";
    public final String DYNAMIC_TYPE;
    public final String LAYOUT;
    public final DISK_PARTITION_INFO_LAYOUT LAYOUT_;
    public final String PARTITION_FORMAT_CHANGE;
    public final String VMFS_EXTENT;
    public final String VMFS_EXTENT_LENGTH_;
    public final String VMFS_EXTENT_LENGTH_PC;
    public final DISK_PARTITION_INFO_BLOCK_RANGE VMFS_EXTENT_;

    public VMFS_DATASTORE_OPTION_MULTIPLE_EXTENT_INFO (String prfx){
        DYNAMIC_TYPE = prfx + ".dynamicType";
        LAYOUT = prfx + ".layout";
        LAYOUT_ = new DISK_PARTITION_INFO_LAYOUT (prfx + ".layout");
        PARTITION_FORMAT_CHANGE = prfx + ".partitionFormatChange";
        VMFS_EXTENT = prfx + ".vmfsExtent";
        // For prefix "m" this is "m.vmfsExtent._length", and the next line gives
        // "m.vmfsExtent.length".
        VMFS_EXTENT_LENGTH_ = prfx + ".vmfsExtent._length";
        VMFS_EXTENT_LENGTH_PC = prfx + ".vmfsExtent.length";
        VMFS_EXTENT_ = new DISK_PARTITION_INFO_BLOCK_RANGE (prfx + ".vmfsExtent");
    }
}
