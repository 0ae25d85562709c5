/*
 * Builds the dotted paths for recovery operation info from a prefix. With prefix "op", WARNING_CNT
 * is "op.warningCnt" and ERROR_CNT is "op.errorCnt".
 */
package com.vmware.vim.constants.dr.replication;

public final class RECOVERY_OPERATION_INFO
{
    public static final String NS_TYPE_ = "dr0:DrReplicationRecoveryOperationInfo";
    public static final String TYPE_ = "DrReplicationRecoveryOperationInfo";

    public final String DYNAMIC_TYPE;
    public final String WARNING_CNT;
    public final String ERROR_CNT;

    public RECOVERY_OPERATION_INFO(final String path)
    {
        this.DYNAMIC_TYPE = path + ".dynamicType";
        this.WARNING_CNT = path + ".warningCnt";
        this.ERROR_CNT = path + ".errorCnt";
    }
}
