package com.vmware.vim.constants.vim;

/**
 * vim25:DVSHealthCheckCapability
 */
public final class DISTRIBUTED_VIRTUAL_SWITCH_HEALTH_CHECK_FEATURE_CAPABILITY {

    /**
     * The fully-qualified namespace type name
     */
    public static final String NS_TYPE_ = "vim25:DVSHealthCheckCapability";

    /**
     * The base type name
     */
    public static final String TYPE_ = "DVSHealthCheckCapability";

    /**
     * For dynamic type vim25:DVSHealthCheckCapability
     */
    public final String DYNAMIC_TYPE;

    /**
     * @param INSTANCE_PATH_ ; The base path of the instance that should be used as a basis of these field constants; Eg;
     * foo.bar
     */
    public DISTRIBUTED_VIRTUAL_SWITCH_HEALTH_CHECK_FEATURE_CAPABILITY(String INSTANCE_PATH_) {
        // Only the dynamicType path exists here. TYPE_ is "DVSHealthCheckCapability", which is not
        // derived from this class name, so type-name lookups should use TYPE_.
        this.DYNAMIC_TYPE = INSTANCE_PATH_ + ".dynamicType";
    }
}
