package com.vmware.vim.constants.vim.cluster;

/**
 * Property paths of the {@code ClusterInitialPlacementAction} data object.
 */
public
final
class INITIAL_PLACEMENT_ACTION {

    /** Qualified namespace type */
    public static final String NS_TYPE_ = "vim25:ClusterInitialPlacementAction";

    /** Plain type */
    public static final String TYPE__ = "ClusterInitialPlacementAction";

    /** The type defined for the dynamic object. */
    public final String DYNAMIC_TYPE;

    /** The type of the action. */
    public final String TYPE;

    /** The target of the action. */
    public final String TARGET;

    /** The target host. */
    public final String TARGET_HOST;

    /** The target resource pool. */
    public final String POOL;

    /**
     * @param basePath_ base name space path
     */
    public
    INITIAL_PLACEMENT_ACTION(final String basePath_) {

        this.DYNAMIC_TYPE = basePath_ + ".dynamicType";
        // TYPE is the ".type" path of the action, which is why the plain type name sits in TYPE__.
        this.TYPE = basePath_ + ".type";
        this.TARGET = basePath_ + ".target";
        // The segment is targetHost in camel case, so basePath_ "a" gives "a.targetHost".
        this.TARGET_HOST = basePath_ + ".targetHost";
        this.POOL = basePath_ + ".pool";
    }
}
