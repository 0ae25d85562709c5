/*
 * Holds only static string constants: the type name with and without the vim25 prefix, and the
 * disabledConfigureMethod property path.
 */
package com.vmware.vim.constants.vim.vcha;

public final class FAILOVER_CLUSTER_CONFIGURATOR {

    public static final String NS_TYPE_ = "vim25:FailoverClusterConfigurator";

    public static final String TYPE_ = "FailoverClusterConfigurator";

    public static final String DISABLED_CONFIGURE_METHOD = "disabledConfigureMethod";

    public static final String DISABLED_CONFIGURE_METHOD_LENGTH_ = "disabledConfigureMethod._length";

    /**
     * Differs from the line above only by dropping the underscore before length, so both spellings
     * of the length path are available.
     */
    public static final String DISABLED_CONFIGURE_METHOD_LENGTH_PC = "disabledConfigureMethod.length";
}
