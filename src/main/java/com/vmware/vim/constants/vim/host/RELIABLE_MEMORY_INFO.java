/*
 * Holds property-path strings for one type. Each path is the constructor's prefix with a fixed
 * suffix appended, such as "m" becoming "m.memorySize".
 */
package com.vmware.vim.constants.vim.host;

public final class RELIABLE_MEMORY_INFO {
    public static final String TYPE_ = "HostReliableMemoryInfo";
    public static final String NS_TYPE_ = "vim25:" + TYPE_ ;

    public final String DYNAMIC_TYPE;
    public final String MEMORY_SIZE;

    public RELIABLE_MEMORY_INFO(String arg) {
        DYNAMIC_TYPE = arg + ".dynamicType";
        MEMORY_SIZE = arg + ".memorySize";
    }
}
