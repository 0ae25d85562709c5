package com.vmware.vim.constants.vim;

/**
 * vim25:DVSHealthCheckConfig
 */
public final class DISTRIBUTED_VIRTUAL_SWITCH_HEALTH_CHECK_CONFIG {

    /**
     * The fully-qualified namespace type name
     */
    public static final String NS_TYPE_ = "vim25:DVSHealthCheckConfig";

    /**
     * The base type name
     */
    public static final String TYPE_ = "DVSHealthCheckConfig";

    /**
     * For dynamic type vim25:DVSHealthCheckConfig
     */
    public final String DYNAMIC_TYPE;

    /**
     * String representation of the property 'enable' field value
     */
    public final String ENABLE;

    /**
     * String representation of the property 'interval' field value
     */
    public final String INTERVAL;

    /**
     * @param INSTANCE_PATH_ ; The base path of the instance that should be used as a basis of these field constants; Eg;
     * foo.bar
     */
    public DISTRIBUTED_VIRTUAL_SWITCH_HEALTH_CHECK_CONFIG(String INSTANCE_PATH_) {
        // These are plain leaf properties, so no child objects are built. For base "hc", ENABLE is
        // "hc.enable" and INTERVAL is "hc.interval". The strings name properties and hold none of
        // their values.
        this.DYNAMIC_TYPE = INSTANCE_PATH_ + ".dynamicType";
        this.ENABLE = INSTANCE_PATH_ + ".enable";
        this.INTERVAL = INSTANCE_PATH_ + ".interval";
    }
}
