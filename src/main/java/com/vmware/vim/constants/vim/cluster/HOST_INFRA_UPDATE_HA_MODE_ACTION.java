package com.vmware.vim.constants.vim.cluster;

/**
 * Property paths of the {@code ClusterHostInfraUpdateHaModeAction} data object.
 */
public
final
class HOST_INFRA_UPDATE_HA_MODE_ACTION {

    /** Qualified namespace type */
    public static final String NS_TYPE_ = "vim25:ClusterHostInfraUpdateHaModeAction";

    /** Plain type */
    public static final String TYPE__ = "ClusterHostInfraUpdateHaModeAction";

    /** The type defined for the dynamic object. */
    public final String DYNAMIC_TYPE;

    /** The type of the action. */
    public final String TYPE;

    /** The target of the action. */
    public final String TARGET;

    /**
     * Path of the operationType property.
     */
    public final String OPERATION_TYPE;

    /**
     * @param basePath_ base name space path
     */
    public
    HOST_INFRA_UPDATE_HA_MODE_ACTION(final String basePath_) {

        this.DYNAMIC_TYPE = basePath_ + ".dynamicType";
        // The instance field TYPE holds the ".type" path, so the plain type name lives in TYPE__
        // with two underscores.
        this.TYPE = basePath_ + ".type";
        this.TARGET = basePath_ + ".target";
        this.OPERATION_TYPE = basePath_ + ".operationType";
    }
}
