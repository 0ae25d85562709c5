/*
 * Builds the dotted property paths of a HostDiskMappingPartitionInfo under a prefix. The paths are
 * name, file system and capacity in KB, plus ".dynamicType". Nothing is nested.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class HOST_DISK_MAPPING_INFO_PARTITION_INFO
{

    public static final String TYPE_ = "HostDiskMappingPartitionInfo";

    public static final String NS_TYPE_ = "vim25:" + TYPE_;



    public final String DYNAMIC_TYPE;

    public final String NAME;

    public final String FILE_SYSTEM;

    public final String CAPACITY_IN_KB;



    public HOST_DISK_MAPPING_INFO_PARTITION_INFO( String prefix )
    {

        DYNAMIC_TYPE = prefix + ".dynamicType";

        NAME = prefix + ".name";

        FILE_SYSTEM = prefix + ".fileSystem";

        CAPACITY_IN_KB = prefix + ".capacityInKb";
    }

}
