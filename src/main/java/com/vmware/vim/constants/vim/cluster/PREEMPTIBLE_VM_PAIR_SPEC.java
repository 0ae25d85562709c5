package com.vmware.vim.constants.vim.cluster;

/**
 * Property paths of the {@code ClusterPreemptibleVmPairSpec} data object.
 */
public
final
class PREEMPTIBLE_VM_PAIR_SPEC {

    /** Qualified namespace type */
    public static final String NS_TYPE_ = "vim25:ClusterPreemptibleVmPairSpec";

    /** Plain type */
    public static final String TYPE_ = "ClusterPreemptibleVmPairSpec";

    /** The type defined for the dynamic object. */
    public final String DYNAMIC_TYPE;

    /**
     * Path of the operation property.
     */
    public final String OPERATION;

    /**
     * Path of the removeKey property.
     */
    public final String REMOVE_KEY;

    public final String INFO;

    /** Nested paths below {@link #INFO}. */
    public final PREEMPTIBLE_VM_PAIR_INFO INFO_;

    /**
     * @param basePath_ base name space path
     */
    public
    PREEMPTIBLE_VM_PAIR_SPEC(final String basePath_) {

        this.DYNAMIC_TYPE = basePath_ + ".dynamicType";
        this.OPERATION = basePath_ + ".operation";
        this.REMOVE_KEY = basePath_ + ".removeKey";
        this.INFO = basePath_ + ".info";
        // INFO_ shares the ".info" prefix with INFO, so INFO_.ID is "spec.info.id" for basePath_
        // "spec".
        this.INFO_ = new PREEMPTIBLE_VM_PAIR_INFO(basePath_ + ".info");
    }
}
