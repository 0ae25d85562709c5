package com.vmware.vim.constants.vim.host;

public final class HOST_PROXY_SWITCH_ENS_INFO {
    /**
     * ENS info of a proxy switch.
     * 
     */
    public static final String NS_TYPE_ = "vim25:HostProxySwitchEnsInfo";
    public static final String TYPE_ = "HostProxySwitchEnsInfo";

    /** data object's type. */
    public final String DYNAMIC_TYPE;

    /** ENS ops version. */
    public final String OPS_VERSION;

    /** The number of ENS PS ops. */
    public final String NUM_PSOPS;

    /** The number of ENS Lcore ops. */
    public final String NUM_LCORE_OPS;

    public final String ERROR_STATUS;

    public final String LCORE_STATUS;

    /**
     * Suffixes are copied as written, including the capitals in "numPSOps". With prefix "ens",
     * NUM_PSOPS is "ens.numPSOps" and LCORE_STATUS is "ens.lcoreStatus".
     */
    public HOST_PROXY_SWITCH_ENS_INFO(String allPrefix) {
        DYNAMIC_TYPE = allPrefix + ".dynamicType";

        OPS_VERSION = allPrefix + ".opsVersion";

        NUM_PSOPS = allPrefix + ".numPSOps";

        NUM_LCORE_OPS = allPrefix + ".numLcoreOps";

        ERROR_STATUS = allPrefix + ".errorStatus";

        LCORE_STATUS = allPrefix + ".lcoreStatus";
    }
}
