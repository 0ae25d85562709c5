/*
 * Builds the dynamicType, passiveIp and witnessIp property paths of a VchaClusterConfigSpec by
 * appending each name to the constructor's parent prefix; the IP paths are plain strings with no
 * nested helpers.
 */
package com.vmware.vim.constants.vim.vcha;

public final class FAILOVER_CLUSTER_CONFIGURATOR_VCHA_CLUSTER_CONFIG_SPEC {

    public static final String NS_TYPE_ = "vim25:VchaClusterConfigSpec";

    public static final String TYPE_ = "VchaClusterConfigSpec";

    public final String DYNAMIC_TYPE;

    public final String PASSIVE_IP;

    public final String WITNESS_IP;

    public FAILOVER_CLUSTER_CONFIGURATOR_VCHA_CLUSTER_CONFIG_SPEC(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        PASSIVE_IP = parent + ".passiveIp";
        WITNESS_IP = parent + ".witnessIp";
    }
}
