/*
 * Builds dotted property paths for a PassiveNodeDeploymentSpec under a parent prefix given to the
 * constructor. It carries the same node deployment paths as NodeDeploymentSpec in this package,
 * plus failoverIpSettings. Each String field is the prefix plus a property name. The managementVc,
 * ipSettings and failoverIpSettings paths each also seed a nested helper (SERVICE_LOCATOR or
 * IPSETTINGS), so deeper sub-properties share the exact prefix.
 */
package com.vmware.vim.constants.vim.vcha;

import com.vmware.vim.constants.vim.SERVICE_LOCATOR;
import com.vmware.vim.constants.vim.vm.customization.IPSETTINGS;

public final class FAILOVER_CLUSTER_CONFIGURATOR_PASSIVE_NODE_DEPLOYMENT_SPEC {

    public static final String NS_TYPE_ = "vim25:PassiveNodeDeploymentSpec";

    public static final String TYPE_ = "PassiveNodeDeploymentSpec";

    public final String DYNAMIC_TYPE;

    public final String ESX_HOST;

    public final String DATASTORE;

    public final String PUBLIC_NETWORK_PORT_GROUP;

    public final String CLUSTER_NETWORK_PORT_GROUP;

    public final String FOLDER;

    public final String RESOURCE_POOL;

    public final String MANAGEMENT_VC;

    public final SERVICE_LOCATOR MANAGEMENT_VC_;

    public final String NODE_NAME;

    public final String IP_SETTINGS;

    public final IPSETTINGS IP_SETTINGS_;

    public final String FAILOVER_IP_SETTINGS;

    public final IPSETTINGS FAILOVER_IP_SETTINGS_;

    public FAILOVER_CLUSTER_CONFIGURATOR_PASSIVE_NODE_DEPLOYMENT_SPEC(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        ESX_HOST = parent + ".esxHost";
        DATASTORE = parent + ".datastore";
        PUBLIC_NETWORK_PORT_GROUP = parent + ".publicNetworkPortGroup";
        CLUSTER_NETWORK_PORT_GROUP = parent + ".clusterNetworkPortGroup";
        FOLDER = parent + ".folder";
        RESOURCE_POOL = parent + ".resourcePool";
        MANAGEMENT_VC = parent + ".managementVc";
        MANAGEMENT_VC_ = new SERVICE_LOCATOR(parent + ".managementVc");
        NODE_NAME = parent + ".nodeName";
        IP_SETTINGS = parent + ".ipSettings";
        IP_SETTINGS_ = new IPSETTINGS(parent + ".ipSettings");
        // Two separate IPSETTINGS instances exist, one under ".ipSettings" and one under
        // ".failoverIpSettings", so the two address sets have distinct prefixes.
        FAILOVER_IP_SETTINGS = parent + ".failoverIpSettings";
        FAILOVER_IP_SETTINGS_ =
                new IPSETTINGS(parent + ".failoverIpSettings");
    }
}
