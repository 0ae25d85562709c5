/*
 * Builds the dotted property paths of a HostDiskMappingOption under a prefix. Its array property
 * gets two length paths and a nested partition-option constants object, all rooted at the same
 * path.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class HOST_DISK_MAPPING_OPTION
{

    public static final String TYPE_ = "HostDiskMappingOption";

    public static final String NS_TYPE_ = "vim25:" + TYPE_;



    public final String DYNAMIC_TYPE;

    public final String PHYSICAL_PARTITION;

    public final String PHYSICAL_PARTITION_LENGTH_;

    public final String PHYSICAL_PARTITION_LENGTH_PC;

    public final HOST_DISK_MAPPING_OPTION_PARTITION_OPTION PHYSICAL_PARTITION_;

    public final String NAME;



    public HOST_DISK_MAPPING_OPTION( String prefix )
    {

        DYNAMIC_TYPE = prefix + ".dynamicType";

        PHYSICAL_PARTITION = prefix + ".physicalPartition";

        // With prefix "o", this is "o.physicalPartition._length" and the next line gives
        // "o.physicalPartition.length".
        PHYSICAL_PARTITION_LENGTH_ = PHYSICAL_PARTITION + "._length";

        PHYSICAL_PARTITION_LENGTH_PC = PHYSICAL_PARTITION + ".length";

        PHYSICAL_PARTITION_ = new HOST_DISK_MAPPING_OPTION_PARTITION_OPTION( PHYSICAL_PARTITION );

        NAME = prefix + ".name";
    }

}
