/*
 * Holds fixed, unprefixed paths for the distributedVirtualSwitch property of a
 * HostDistributedVirtualSwitchManager, including two length paths that differ only in an "_length"
 * versus a plain "length" last segment.
 */
package com.vmware.vim.constants.vim.dvs;

public final class HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER {
public static final String NS_TYPE_ = "vim25:HostDistributedVirtualSwitchManager";
public static final String TYPE_ = "HostDistributedVirtualSwitchManager";
public static final String DISTRIBUTED_VIRTUAL_SWITCH = "distributedVirtualSwitch";
public static final String DISTRIBUTED_VIRTUAL_SWITCH_LENGTH_ = "distributedVirtualSwitch._length";
public static final String DISTRIBUTED_VIRTUAL_SWITCH_LENGTH_PC = "distributedVirtualSwitch.length";

}
