/*
 * Holds two property paths, dynamicType and rollbackSupported, under the given prefix; with prefix
 * "cap" the constructor sets ROLLBACK_SUPPORTED to "cap.rollbackSupported".
 */
package com.vmware.vim.constants.vim;

public final class DISTRIBUTED_VIRTUAL_SWITCH_ROLLBACK_CAPABILITY
{
    public final static String NS_TYPE_ = "vim25:DVSRollbackCapability";
    public final static String TYPE_ = "DVSRollbackCapability";

    public final String DYNAMIC_TYPE;
    public final String ROLLBACK_SUPPORTED;

    public DISTRIBUTED_VIRTUAL_SWITCH_ROLLBACK_CAPABILITY(String prefix)
    {
        DYNAMIC_TYPE = prefix + ".dynamicType";
        ROLLBACK_SUPPORTED = prefix + ".rollbackSupported";
    }
}
