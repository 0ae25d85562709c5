package com.vmware.vim.constants.vim.cluster;

/**
 * Property paths of the {@code ClusterNotAttemptedVmInfo} data object.
 */
public
final
class NOT_ATTEMPTED_VM_INFO {

    /** Qualified namespace type */
    public static final String NS_TYPE_ = "vim25:ClusterNotAttemptedVmInfo";

    /** Plain type */
    public static final String TYPE_ = "ClusterNotAttemptedVmInfo";

    /** The type defined for the dynamic object. */
    public final String DYNAMIC_TYPE;

    /** The virtual machine that was not powered on. */
    public final String VM;

    /** The fault describing why the virtual machine was not powered on. */
    public final String FAULT;

    /**
     * @param basePath_ base name space path
     */
    public
    NOT_ATTEMPTED_VM_INFO(final String basePath_) {

        // Each path is basePath_ plus one segment. Built under POWER_ON_VM_RESULT with base "r",
        // the vm path is "r.notAttempted.vm".
        this.DYNAMIC_TYPE = basePath_ + ".dynamicType";
        this.VM = basePath_ + ".vm";
        this.FAULT = basePath_ + ".fault";
    }
}
