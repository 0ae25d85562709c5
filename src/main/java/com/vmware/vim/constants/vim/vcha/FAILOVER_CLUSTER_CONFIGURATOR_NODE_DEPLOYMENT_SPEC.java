/*
 * Builds dotted property paths for a NodeDeploymentSpec under a caller-given prefix. Every String
 * field is simply the prefix followed by "." and one property name. The managementVc and
 * ipSettings properties also get helper objects (SERVICE_LOCATOR, IPSETTINGS) built on the same
 * path so their sub-properties can be addressed. The object holds no state beyond these final
 * strings and helpers.
 */
package com.vmware.vim.constants.vim.vcha;

import com.vmware.vim.constants.vim.SERVICE_LOCATOR;
import com.vmware.vim.constants.vim.vm.customization.IPSETTINGS;

public final class FAILOVER_CLUSTER_CONFIGURATOR_NODE_DEPLOYMENT_SPEC {

    public static final String NS_TYPE_ = "vim25:NodeDeploymentSpec";

    public static final String TYPE_ = "NodeDeploymentSpec";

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

    /**
     * With parent "witness", ESX_HOST becomes "witness.esxHost" and MANAGEMENT_VC_ is built on
     * "witness.managementVc".
     */
    public FAILOVER_CLUSTER_CONFIGURATOR_NODE_DEPLOYMENT_SPEC(String parent) {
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
    }
}
