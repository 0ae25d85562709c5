/*
 * A data interface for cluster file service health. It holds an overall health string, per-host
 * VsanFileServiceHealthSummary results and VsanClusterFileServiceAdServiceHealthSummary entries
 * for AD service health. All three properties are optional.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanFileServiceHealthSummary;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * The data structure representing the file service health summary of cluster
 *
 */
@versionClass(version12.class)
@wsdlName("VsanClusterFileServiceHealthSummary")
@data
@propertyOrder({
    "overallHealth",
    "hostResults",
    "vcAdServiceHealth"
})
public interface VsanClusterFileServiceHealthSummary extends DynamicData {

    /**
     * The health status of the file service
     * in this cluster.
     *
     */
    @optional
    @versionClass(version12.class)
    String getOverallHealth();

    @optional
    @versionClass(version12.class)
    void setOverallHealth(String overallHealth);

    // Host results use VsanFileServiceHealthSummary from the host package, a type separate from
    // this cluster-level interface despite the similar name.
    @list
    @optional
    @versionClass(version12.class)
    VsanFileServiceHealthSummary[] getHostResults();

    @list
    @optional
    @versionClass(version12.class)
    void setHostResults(VsanFileServiceHealthSummary[] hostResults);

    // Each element holds one AD service check with a domain, DNS addresses, a service address, a
    // health status and a description, all optional.
    @list
    @optional
    @versionClass(version12.class)
    VsanClusterFileServiceAdServiceHealthSummary[] getVcAdServiceHealth();

    @list
    @optional
    @versionClass(version12.class)
    void setVcAdServiceHealth(VsanClusterFileServiceAdServiceHealthSummary[] vcAdServiceHealth);

}
