/*
 * Builds property paths for a VchaClusterDeploymentSpec and roots four nested helpers at its
 * sub-paths. These are a PassiveNodeDeploymentSpec for the passive node, a NodeDeploymentSpec for
 * the witness, a SourceNodeSpec for the active instance and a ClusterNetworkConfigSpec for its
 * network config. Paths therefore chain through several levels; for example, parent "d" yields
 * WITNESS_DEPLOYMENT_SPEC_.ESX_HOST equal to "d.witnessDeploymentSpec.esxHost".
 */
package com.vmware.vim.constants.vim.vcha;

public final class FAILOVER_CLUSTER_CONFIGURATOR_VCHA_CLUSTER_DEPLOYMENT_SPEC {

    public static final String NS_TYPE_ = "vim25:VchaClusterDeploymentSpec";

    public static final String TYPE_ = "VchaClusterDeploymentSpec";

    public final String DYNAMIC_TYPE;

    public final String PASSIVE_DEPLOYMENT_SPEC;

    public final FAILOVER_CLUSTER_CONFIGURATOR_PASSIVE_NODE_DEPLOYMENT_SPEC PASSIVE_DEPLOYMENT_SPEC_;

    public final String WITNESS_DEPLOYMENT_SPEC;

    public final FAILOVER_CLUSTER_CONFIGURATOR_NODE_DEPLOYMENT_SPEC WITNESS_DEPLOYMENT_SPEC_;

    public final String ACTIVE_VC_SPEC;

    public final FAILOVER_CLUSTER_CONFIGURATOR_SOURCE_NODE_SPEC ACTIVE_VC_SPEC_;

    public final String ACTIVE_VC_NETWORK_CONFIG;

    public final FAILOVER_CLUSTER_CONFIGURATOR_CLUSTER_NETWORK_CONFIG_SPEC ACTIVE_VC_NETWORK_CONFIG_;

    public FAILOVER_CLUSTER_CONFIGURATOR_VCHA_CLUSTER_DEPLOYMENT_SPEC(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        PASSIVE_DEPLOYMENT_SPEC = parent + ".passiveDeploymentSpec";
        PASSIVE_DEPLOYMENT_SPEC_ =
                new FAILOVER_CLUSTER_CONFIGURATOR_PASSIVE_NODE_DEPLOYMENT_SPEC(parent + ".passiveDeploymentSpec");
        WITNESS_DEPLOYMENT_SPEC = parent + ".witnessDeploymentSpec";
        // The witness uses the plain NodeDeploymentSpec helper, so unlike the passive slot it
        // exposes no failoverIpSettings path.
        WITNESS_DEPLOYMENT_SPEC_ =
                new FAILOVER_CLUSTER_CONFIGURATOR_NODE_DEPLOYMENT_SPEC(parent + ".witnessDeploymentSpec");
        ACTIVE_VC_SPEC = parent + ".activeVcSpec";
        ACTIVE_VC_SPEC_ =
                new FAILOVER_CLUSTER_CONFIGURATOR_SOURCE_NODE_SPEC(parent + ".activeVcSpec");
        ACTIVE_VC_NETWORK_CONFIG = parent + ".activeVcNetworkConfig";
        ACTIVE_VC_NETWORK_CONFIG_ =
                new FAILOVER_CLUSTER_CONFIGURATOR_CLUSTER_NETWORK_CONFIG_SPEC(parent + ".activeVcNetworkConfig");
    }
}
