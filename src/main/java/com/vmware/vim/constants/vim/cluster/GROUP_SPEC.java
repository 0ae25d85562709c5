package com.vmware.vim.constants.vim.cluster;

/**
 * Property paths of the {@code ClusterGroupSpec} data object.
 */
public
final
class GROUP_SPEC {

    /** Qualified namespace type */
    public static final String NS_TYPE_ = "vim25:ClusterGroupSpec";

    /** Plain type */
    public static final String TYPE_ = "ClusterGroupSpec";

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
    public final GROUP_INFO INFO_;

    /**
     * @param basePath_ base name space path
     */
    public
    GROUP_SPEC(final String basePath_) {

        this.DYNAMIC_TYPE = basePath_ + ".dynamicType";
        this.OPERATION = basePath_ + ".operation";
        this.REMOVE_KEY = basePath_ + ".removeKey";
        this.INFO = basePath_ + ".info";
        // The nested object gets the same prefix as INFO, so INFO_.NAME is INFO + ".name", for
        // example "spec.info.name".
        this.INFO_ = new GROUP_INFO(basePath_ + ".info");
    }
}
