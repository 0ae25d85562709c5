/*
 * Input to setVsanVumConfig carrying only the per-cluster configs to change. Unlike
 * VsanVumSystemConfig, it has no enabled, interval or release database fields.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@data
@wsdlName("VsanVumSystemConfigSpec")
@propertyOrder("clusterConfig")
@versionClass(version12.class)
public interface VsanVumSystemConfigSpec extends DynamicData {

    /*
     * Configs for all the clusters that needs to be updated
     */
    @list
    @optional
    @versionClass(version12.class)
    VsanVumSystemClusterConfig[] getClusterConfig();

    /**
     * Optional list; each entry carries its own cluster reference, which identifies the cluster
     * that entry applies to.
     */
    @list
    @optional
    @versionClass(version12.class)
    void setClusterConfig(VsanVumSystemClusterConfig[] clusterConfig);

}
