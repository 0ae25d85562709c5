/*
 * Holds the dotted paths for a ClusterDasAdmissionControlPolicy, each the prefix plus a member
 * name. DAS_CONFIG_INFO builds it from its ".admissionControlPolicy" path, so with prefix "d" the
 * percent path is "d.admissionControlPolicy.resourceReductionToToleratePercent".
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_ADMISSION_CONTROL_POLICY
{
    public static final String NS_TYPE_ = "vim25:ClusterDasAdmissionControlPolicy";

    public static final String TYPE_ = "ClusterDasAdmissionControlPolicy";

    public final String DYNAMIC_TYPE;

    public final String RESOURCE_REDUCTION_TO_TOLERATE_PERCENT;

    public final String P_MEM_ADMISSION_CONTROL_ENABLED;

    public DAS_ADMISSION_CONTROL_POLICY(String prefix) {
        this.DYNAMIC_TYPE = prefix + ".dynamicType";
        this.RESOURCE_REDUCTION_TO_TOLERATE_PERCENT = prefix + ".resourceReductionToToleratePercent";
        this.P_MEM_ADMISSION_CONTROL_ENABLED = prefix + ".pMemAdmissionControlEnabled";
    }
}
