/*
 * Holds only the dynamicType path for an uplink port policy record, so with prefix "u" its single
 * instance field is "u.dynamicType".
 */
package com.vmware.vim.constants.vim;

public final class DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_PORT_POLICY
{
    public final static String NS_TYPE_ = "vim25:DVSUplinkPortPolicy";
    public final static String TYPE_ = "DVSUplinkPortPolicy";

    public final String DYNAMIC_TYPE;

    public DISTRIBUTED_VIRTUAL_SWITCH_UPLINK_PORT_POLICY(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
    }
}
