package com.vmware.vim.constants.vim.cluster;

/**
 * Property paths of the {@code ClusterPowerOnVmResult} data object.
 */
public
final
class POWER_ON_VM_RESULT {

    /** Qualified namespace type */
    public static final String NS_TYPE_ = "vim25:ClusterPowerOnVmResult";

    /** Plain type */
    public static final String TYPE_ = "ClusterPowerOnVmResult";

    /** The type defined for the dynamic object. */
    public final String DYNAMIC_TYPE;

    /**
     * Virtual machines whose power on was attempted.
     *
     * @see ATTEMPTED_VM_INFO
     */
    public final String ATTEMPTED;

    /** Path to the length of the {@link #ATTEMPTED} array. */
    public final String ATTEMPTED_LENGTH_;

    /** Alternative path to the length of the {@link #ATTEMPTED} array. */
    public final String ATTEMPTED_LENGTH_PC;

    /**
     * Nested ATTEMPTED_VM_INFO paths, built on the attempted array path with no element index.
     */
    public final ATTEMPTED_VM_INFO ATTEMPTED_;

    /**
     * Virtual machines whose power on was not attempted.
     *
     * @see NOT_ATTEMPTED_VM_INFO
     */
    public final String NOT_ATTEMPTED;

    /** Path to the length of the {@link #NOT_ATTEMPTED} array. */
    public final String NOT_ATTEMPTED_LENGTH_;

    /** Alternative path to the length of the {@link #NOT_ATTEMPTED} array. */
    public final String NOT_ATTEMPTED_LENGTH_PC;

    /**
     * Nested NOT_ATTEMPTED_VM_INFO paths. With basePath_ "r" its VM path is "r.notAttempted.vm".
     */
    public final NOT_ATTEMPTED_VM_INFO NOT_ATTEMPTED_;

    /**
     * Recommendations made for the power on.
     *
     * @see RECOMMENDATION
     */
    public final String RECOMMENDATIONS;

    /** Path to the length of the {@link #RECOMMENDATIONS} array. */
    public final String RECOMMENDATIONS_LENGTH_;

    /** Alternative path to the length of the {@link #RECOMMENDATIONS} array. */
    public final String RECOMMENDATIONS_LENGTH_PC;

    /**
     * Nested RECOMMENDATION paths below the recommendations array, again without an element index.
     */
    public final RECOMMENDATION RECOMMENDATIONS_;

    /**
     * @param basePath_ base name space path
     */
    public
    POWER_ON_VM_RESULT(final String basePath_) {

        // The three arrays follow one pattern: the array path, its "._length" and ".length" paths,
        // then the nested object on the array path. With basePath_ "r" the attempted paths are
        // "r.attempted", "r.attempted._length" and "r.attempted.length".
        this.DYNAMIC_TYPE = basePath_ + ".dynamicType";
        this.ATTEMPTED = basePath_ + ".attempted";
        this.ATTEMPTED_LENGTH_ = basePath_ + ".attempted._length";
        this.ATTEMPTED_LENGTH_PC = basePath_ + ".attempted.length";
        this.ATTEMPTED_ = new ATTEMPTED_VM_INFO(basePath_ + ".attempted");
        this.NOT_ATTEMPTED = basePath_ + ".notAttempted";
        this.NOT_ATTEMPTED_LENGTH_ = basePath_ + ".notAttempted._length";
        this.NOT_ATTEMPTED_LENGTH_PC = basePath_ + ".notAttempted.length";
        this.NOT_ATTEMPTED_ = new NOT_ATTEMPTED_VM_INFO(basePath_ + ".notAttempted");
        this.RECOMMENDATIONS = basePath_ + ".recommendations";
        this.RECOMMENDATIONS_LENGTH_ = basePath_ + ".recommendations._length";
        this.RECOMMENDATIONS_LENGTH_PC = basePath_ + ".recommendations.length";
        this.RECOMMENDATIONS_ = new RECOMMENDATION(basePath_ + ".recommendations");
    }
}
