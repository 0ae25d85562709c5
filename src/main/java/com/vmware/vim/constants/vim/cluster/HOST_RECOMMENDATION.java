package com.vmware.vim.constants.vim.cluster;

/**
 * Property paths of the {@code ClusterHostRecommendation} data object.
 */
public
final
class HOST_RECOMMENDATION {

    /** Qualified namespace type */
    public static final String NS_TYPE_ = "vim25:ClusterHostRecommendation";

    /** Plain type */
    public static final String TYPE_ = "ClusterHostRecommendation";

    /** The type defined for the dynamic object. */
    public final String DYNAMIC_TYPE;

    /** The recommended host. */
    public final String HOST;

    /** Rating of the recommendation. */
    public final String RATING;

    /**
     * @param basePath_ base name space path
     */
    public
    HOST_RECOMMENDATION(final String basePath_) {

        // Each path is basePath_ plus a dot and the property name, so basePath_ "rec" gives
        // "rec.host" and "rec.rating". basePath_ is not checked for null.
        this.DYNAMIC_TYPE = basePath_ + ".dynamicType";
        this.HOST = basePath_ + ".host";
        this.RATING = basePath_ + ".rating";
    }
}
