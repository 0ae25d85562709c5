package com.vmware.vim.constants.vim.cluster;

/**
 * Property paths of the {@code ClusterOrchestrationInfo} data object.
 */
public
final
class ORCHESTRATION_INFO {

    /** Qualified namespace type */
    public static final String NS_TYPE_ = "vim25:ClusterOrchestrationInfo";

    /** Plain type */
    public static final String TYPE_ = "ClusterOrchestrationInfo";

    /** The type defined for the dynamic object. */
    public final String DYNAMIC_TYPE;

    /** Default VM readiness condition. */
    public final String DEFAULT_VM_READINESS;

    /**
     * @param basePath_ base name space path
     */
    public
    ORCHESTRATION_INFO(final String basePath_) {

        this.DYNAMIC_TYPE = basePath_ + ".dynamicType";
        this.DEFAULT_VM_READINESS = basePath_ + ".defaultVmReadiness";
        // DEFAULT_VM_READINESS_ is declared below the constructor. As a final field it must still
        // be set here, and it uses the same prefix as DEFAULT_VM_READINESS.
        this.DEFAULT_VM_READINESS_ = new VM_READINESS(basePath_ + ".defaultVmReadiness");
    }

    /** Nested paths below {@link #DEFAULT_VM_READINESS}. */
    public final VM_READINESS DEFAULT_VM_READINESS_;
}
