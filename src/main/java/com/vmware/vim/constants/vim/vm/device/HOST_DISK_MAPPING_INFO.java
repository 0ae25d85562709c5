/*
 * Builds the dotted property paths of a HostDiskMappingInfo under a prefix. The physical partition
 * path also serves as the root of a nested partition-info constants object.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class HOST_DISK_MAPPING_INFO
{

    public static final String TYPE_ = "HostDiskMappingInfo";

    public static final String NS_TYPE_ = "vim25:" + TYPE_;



    public final String DYNAMIC_TYPE;

    public final String PHYSICAL_PARTITION;

    public final HOST_DISK_MAPPING_INFO_PARTITION_INFO PHYSICAL_PARTITION_;

    public final String NAME;

    public final String EXCLUSIVE;



    public HOST_DISK_MAPPING_INFO( String prefix )
    {

        DYNAMIC_TYPE = prefix + ".dynamicType";

        PHYSICAL_PARTITION = prefix + ".physicalPartition";

        // With prefix "d", the nested object's NAME is "d.physicalPartition.name", while this
        // class's own NAME is "d.name".
        PHYSICAL_PARTITION_ = new HOST_DISK_MAPPING_INFO_PARTITION_INFO( PHYSICAL_PARTITION );

        NAME = prefix + ".name";

        EXCLUSIVE = prefix + ".exclusive";
    }

}
