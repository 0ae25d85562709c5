package com.vmware.vim.constants.vim.cluster;

/**
 * Property paths of the {@code ClusterFailoverResourcesAdmissionControlPolicy} data object.
 */
public
final
class FAILOVER_RESOURCES_ADMISSION_CONTROL_POLICY {

    /** Qualified namespace type */
    public static final String NS_TYPE_ = "vim25:ClusterFailoverResourcesAdmissionControlPolicy";

    /** Plain type */
    public static final String TYPE_ = "ClusterFailoverResourcesAdmissionControlPolicy";

    /** The type defined for the dynamic object. */
    public final String DYNAMIC_TYPE;

    /** Percentage of resource reduction that can be tolerated. */
    public final String RESOURCE_REDUCTION_TO_TOLERATE_PERCENT;

    /** Flag specifying whether to enable admission control for virtual machines using persistent memory. */
    public final String P_MEM_ADMISSION_CONTROL_ENABLED;

    /** Percentage of CPU resources reserved for failover. */
    public final String CPU_FAILOVER_RESOURCES_PERCENT;

    /** Percentage of memory resources reserved for failover. */
    public final String MEMORY_FAILOVER_RESOURCES_PERCENT;

    /** Number of host failures to tolerate. */
    public final String FAILOVER_LEVEL;

    /** Specifies whether percentages to reserve are automatically computed. */
    public final String AUTO_COMPUTE_PERCENTAGES;

    /** Percentage of persistent memory resources reserved for failover. */
    public final String P_MEM_FAILOVER_RESOURCES_PERCENT;

    /** Specifies whether the percentage to reserve for persistent memory is automatically computed. */
    public final String AUTO_COMPUTE_PMEM_FAILOVER_RESOURCES_PERCENT;

    /**
     * @param basePath_ base name space path
     */
    public
    FAILOVER_RESOURCES_ADMISSION_CONTROL_POLICY(final String basePath_) {

        // Every path is basePath_ followed by a dot and the property name. With basePath_ "policy"
        // this gives "policy.dynamicType" and "policy.failoverLevel". A null basePath_ is not
        // rejected and yields paths starting with "null.".
        this.DYNAMIC_TYPE = basePath_ + ".dynamicType";
        this.RESOURCE_REDUCTION_TO_TOLERATE_PERCENT = basePath_ + ".resourceReductionToToleratePercent";
        this.P_MEM_ADMISSION_CONTROL_ENABLED = basePath_ + ".pMemAdmissionControlEnabled";
        this.CPU_FAILOVER_RESOURCES_PERCENT = basePath_ + ".cpuFailoverResourcesPercent";
        this.MEMORY_FAILOVER_RESOURCES_PERCENT = basePath_ + ".memoryFailoverResourcesPercent";
        this.FAILOVER_LEVEL = basePath_ + ".failoverLevel";
        this.AUTO_COMPUTE_PERCENTAGES = basePath_ + ".autoComputePercentages";
        this.P_MEM_FAILOVER_RESOURCES_PERCENT = basePath_ + ".pMemFailoverResourcesPercent";
        // This segment spells PMem with a capital M, unlike pMem in the two other persistent
        // memory paths, so it cannot be derived from the constant's name.
        this.AUTO_COMPUTE_PMEM_FAILOVER_RESOURCES_PERCENT = basePath_ + ".autoComputePMemFailoverResourcesPercent";
    }
}
