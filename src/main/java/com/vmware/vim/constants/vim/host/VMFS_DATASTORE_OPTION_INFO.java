/*
 * Builds the layout and partitionFormatChange paths, which the all-extent and multiple-extent
 * option classes repeat in identical form, and nests a layout path object at ".layout".
 * VMFS_DATASTORE_OPTION nests one of these at ".info".
 */
package com.vmware.vim.constants.vim.host;

public final class VMFS_DATASTORE_OPTION_INFO {
    public static final String NS_TYPE_ = "vim25:VmfsDatastoreBaseOption";
    public static final String TYPE_ = "VmfsDatastoreBaseOption";
    public final String DYNAMIC_TYPE;
    public final String LAYOUT;
    public final DISK_PARTITION_INFO_LAYOUT LAYOUT_;
    public final String PARTITION_FORMAT_CHANGE;

    public VMFS_DATASTORE_OPTION_INFO (String prfx){
        DYNAMIC_TYPE = prfx + ".dynamicType";
        LAYOUT = prfx + ".layout";
        LAYOUT_ = new DISK_PARTITION_INFO_LAYOUT (prfx + ".layout");
        PARTITION_FORMAT_CHANGE = prfx + ".partitionFormatChange";
    }
}
