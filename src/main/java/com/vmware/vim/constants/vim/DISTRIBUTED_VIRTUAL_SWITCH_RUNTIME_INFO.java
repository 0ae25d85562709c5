/*
 * Builds dotted property paths for a switch runtime-info record from a caller prefix, and nests
 * the resource runtime-info path builder from this package so deeper names chain from one root.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.dvs.HOST_MEMBER_RUNTIME_INFO;

public final class DISTRIBUTED_VIRTUAL_SWITCH_RUNTIME_INFO
{
    public final static String NS_TYPE_ = "vim25:DVSRuntimeInfo";
    public final static String TYPE_ = "DVSRuntimeInfo";

    public final String DYNAMIC_TYPE;
    public final String HOST_MEMBER_RUNTIME;
    public final String HOST_MEMBER_RUNTIME_LENGTH_;
    public final String HOST_MEMBER_RUNTIME_LENGTH_PC;
    public final HOST_MEMBER_RUNTIME_INFO HOST_MEMBER_RUNTIME_;
    public final String RESOURCE_RUNTIME_INFO;
    public final DISTRIBUTED_VIRTUAL_SWITCH_RESOURCE_RUNTIME_INFO RESOURCE_RUNTIME_INFO_;

    public DISTRIBUTED_VIRTUAL_SWITCH_RUNTIME_INFO(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        HOST_MEMBER_RUNTIME = prefix + ".hostMemberRuntime";
        HOST_MEMBER_RUNTIME_LENGTH_ = prefix + ".hostMemberRuntime._length";
        HOST_MEMBER_RUNTIME_LENGTH_PC = prefix + ".hostMemberRuntime.length";
        // HOST_MEMBER_ is given the same path string that HOST_MEMBER_RUNTIME holds.
        HOST_MEMBER_RUNTIME_ = new HOST_MEMBER_RUNTIME_INFO(prefix + ".hostMemberRuntime");
        RESOURCE_RUNTIME_INFO = prefix + ".resourceRuntimeInfo";
        // The nested builder gets prefix + ".resourceRuntimeInfo", so with prefix "rt" its
        // CAPACITY becomes "rt.resourceRuntimeInfo.capacity".
        RESOURCE_RUNTIME_INFO_ = new DISTRIBUTED_VIRTUAL_SWITCH_RESOURCE_RUNTIME_INFO(prefix + ".resourceRuntimeInfo");
    }
}
