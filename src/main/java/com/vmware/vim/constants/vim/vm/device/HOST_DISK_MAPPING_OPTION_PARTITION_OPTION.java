/*
 * Builds the dotted property paths of a HostDiskMappingPartitionOption under a prefix. The paths
 * are name, fileSystem and capacityInKb, along with ".dynamicType".
 */
package com.vmware.vim.constants.vim.vm.device;

public final class HOST_DISK_MAPPING_OPTION_PARTITION_OPTION
{

    public static final String TYPE_ = "HostDiskMappingPartitionOption";

    public static final String NS_TYPE_ = "vim25:" + TYPE_;



    public final String DYNAMIC_TYPE;

    public final String NAME;

    public final String FILE_SYSTEM;

    public final String CAPACITY_IN_KB;



    public HOST_DISK_MAPPING_OPTION_PARTITION_OPTION( String prefix )
    {

        DYNAMIC_TYPE = prefix + ".dynamicType";

        NAME = prefix + ".name";

        FILE_SYSTEM = prefix + ".fileSystem";

        CAPACITY_IN_KB = prefix + ".capacityInKb";
    }

}
