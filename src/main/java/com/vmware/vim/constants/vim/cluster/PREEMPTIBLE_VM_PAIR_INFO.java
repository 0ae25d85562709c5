package com.vmware.vim.constants.vim.cluster;

/**
 * Property paths of the {@code ClusterPreemptibleVmPairInfo} data object, which pairs a monitored virtual machine
 * with a preemptible one.
 */
public
final
class PREEMPTIBLE_VM_PAIR_INFO {

    /** Qualified namespace type */
    public static final String NS_TYPE_ = "vim25:ClusterPreemptibleVmPairInfo";

    /** Plain type */
    public static final String TYPE_ = "ClusterPreemptibleVmPairInfo";

    /** The type defined for the dynamic object. */
    public final String DYNAMIC_TYPE;

    /** Identifier of the pair. */
    public final String ID;

    /** The monitored virtual machine. */
    public final String MONITORED_VM;

    /** The preemptible virtual machine. */
    public final String PREEMPTIBLE_VM;

    /**
     * @param basePath_ base name space path
     */
    public
    PREEMPTIBLE_VM_PAIR_INFO(final String basePath_) {

        // Each path is basePath_ plus one segment. Under PREEMPTIBLE_VM_PAIR_SPEC with base "s",
        // the id path is "s.info.id" and the monitored VM path is "s.info.monitoredVm".
        this.DYNAMIC_TYPE = basePath_ + ".dynamicType";
        this.ID = basePath_ + ".id";
        this.MONITORED_VM = basePath_ + ".monitoredVm";
        this.PREEMPTIBLE_VM = basePath_ + ".preemptibleVm";
    }
}
