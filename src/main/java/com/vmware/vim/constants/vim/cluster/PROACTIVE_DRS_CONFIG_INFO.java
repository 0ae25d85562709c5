package com.vmware.vim.constants.vim.cluster;

/**
 * Property paths of the {@code ClusterProactiveDrsConfigInfo} data object.
 */
public
final
class PROACTIVE_DRS_CONFIG_INFO {

    /** Qualified namespace type */
    public static final String NS_TYPE_ = "vim25:ClusterProactiveDrsConfigInfo";

    /** Plain type */
    public static final String TYPE_ = "ClusterProactiveDrsConfigInfo";

    /** The type defined for the dynamic object. */
    public final String DYNAMIC_TYPE;

    /** Flag for enabling proactive DRS. */
    public final String ENABLED;

    /**
     * @param basePath_ base name space path
     */
    public
    PROACTIVE_DRS_CONFIG_INFO(final String basePath_) {

        // The paths are basePath_ plus a segment, so basePath_ "drs" yields "drs.dynamicType" and
        // "drs.enabled". A null basePath_ gives "null.enabled".
        this.DYNAMIC_TYPE = basePath_ + ".dynamicType";
        this.ENABLED = basePath_ + ".enabled";
    }
}
