/*
 * Builds property paths for a SourceNodeSpec by appending dynamicType, managementVc and activeVc
 * to the constructor's parent prefix; only managementVc also gets a SERVICE_LOCATOR seeded with
 * its path for nested lookups.
 */
package com.vmware.vim.constants.vim.vcha;

import com.vmware.vim.constants.vim.SERVICE_LOCATOR;

public final class FAILOVER_CLUSTER_CONFIGURATOR_SOURCE_NODE_SPEC {

    public static final String NS_TYPE_ = "vim25:SourceNodeSpec";

    public static final String TYPE_ = "SourceNodeSpec";

    public final String DYNAMIC_TYPE;

    public final String MANAGEMENT_VC;

    public final SERVICE_LOCATOR MANAGEMENT_VC_;

    public final String ACTIVE_VC;

    public FAILOVER_CLUSTER_CONFIGURATOR_SOURCE_NODE_SPEC(String parent) {
        DYNAMIC_TYPE = parent + ".dynamicType";
        MANAGEMENT_VC = parent + ".managementVc";
        MANAGEMENT_VC_ = new SERVICE_LOCATOR(parent + ".managementVc");
        ACTIVE_VC = parent + ".activeVc";
    }
}
