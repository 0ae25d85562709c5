/*
 * Builds property paths for a secondary operation result under a parent prefix. It also nests a
 * power-on result path object rooted at the same '.powerOnResult' path as the plain string.
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.cluster.POWER_ON_VM_RESULT;

public final class FAULT_TOLERANCE_SECONDARY_OP_RESULT
{
    public static final String NS_TYPE_ = "vim25:FaultToleranceSecondaryOpResult";
    public static final String TYPE_ = "FaultToleranceSecondaryOpResult";
    public final String DYNAMIC_TYPE;
    public final String VM;
    public final String POWER_ON_ATTEMPTED;
    public final String POWER_ON_RESULT;
    public final POWER_ON_VM_RESULT POWER_ON_RESULT_;

    public FAULT_TOLERANCE_SECONDARY_OP_RESULT(String parent)
    {
        this.DYNAMIC_TYPE = parent + ".dynamicType";
        this.VM = parent + ".vm";
        this.POWER_ON_ATTEMPTED = parent + ".powerOnAttempted";
        this.POWER_ON_RESULT = parent + ".powerOnResult";
        // For parent 'r', the nested object is built from 'r.powerOnResult', the same text as
        // POWER_ON_RESULT, so its paths extend that prefix.
        this.POWER_ON_RESULT_ = new POWER_ON_VM_RESULT(parent + ".powerOnResult");
    }
}
