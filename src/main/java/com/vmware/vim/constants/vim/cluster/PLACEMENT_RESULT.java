package com.vmware.vim.constants.vim.cluster;

/**
 * Property paths of the {@code PlacementResult} data object.
 */
public
final
class PLACEMENT_RESULT {

    /** Qualified namespace type */
    public static final String NS_TYPE_ = "vim25:PlacementResult";

    /** Plain type */
    public static final String TYPE_ = "PlacementResult";

    /** The type defined for the dynamic object. */
    public final String DYNAMIC_TYPE;

    /** List of {@link RECOMMENDATION} for the placement. */
    public final String RECOMMENDATIONS;

    /** Path to the length of the recommendations array. */
    public final String RECOMMENDATIONS_LENGTH_;

    /** Alternative path to the length of the recommendations array. */
    public final String RECOMMENDATIONS_LENGTH_PC;

    /**
     * Nested paths below RECOMMENDATIONS, built on the array path with no element index.
     */
    public final RECOMMENDATION RECOMMENDATIONS_;

    /** Fault describing why the operation has no recommendations. */
    public final String DRS_FAULT;

    /**
     * Nested paths below DRS_FAULT. The type is DRS_FAULTS although the segment is drsFault.
     */
    public final DRS_FAULTS DRS_FAULT_;

    /**
     * @param basePath_ base name space path
     */
    public
    PLACEMENT_RESULT(final String basePath_) {

        this.DYNAMIC_TYPE = basePath_ + ".dynamicType";
        this.RECOMMENDATIONS = basePath_ + ".recommendations";
        this.RECOMMENDATIONS_LENGTH_ = basePath_ + ".recommendations._length";
        this.RECOMMENDATIONS_LENGTH_PC = basePath_ + ".recommendations.length";
        // With basePath_ "res" the nested paths begin with "res.recommendations.", the same prefix
        // as the two length paths.
        this.RECOMMENDATIONS_ = new RECOMMENDATION(basePath_ + ".recommendations");
        this.DRS_FAULT = basePath_ + ".drsFault";
        this.DRS_FAULT_ = new DRS_FAULTS(basePath_ + ".drsFault");
    }
}
