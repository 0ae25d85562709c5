/*
 * Holds only the dynamicType path under the given base, so base "b" yields "b.dynamicType";
 * HOST_MEMBER_CONFIG_INFO builds one on its ".backing" path.
 */
package com.vmware.vim.constants.vim.dvs;

public final class HOST_MEMBER_BACKING {
    public static final String NS_TYPE_ = "vim25:DistributedVirtualSwitchHostMemberBacking";
    public static final String TYPE_ = "DistributedVirtualSwitchHostMemberBacking";

    public final String DYNAMIC_TYPE;

    public HOST_MEMBER_BACKING(String base) {
        DYNAMIC_TYPE = base + ".dynamicType";
    }
}
