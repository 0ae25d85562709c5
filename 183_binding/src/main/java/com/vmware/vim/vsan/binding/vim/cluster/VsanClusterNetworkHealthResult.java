package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanNetworkHealthResult;
import com.vmware.vim.vsan.binding.vim.host.VsanQueryResultHostInfo;
import com.vmware.vim.vsan.binding.vsan.version.version3;

// Struct
@data
@versionClass(version9.class)
@wsdlName("VsanClusterNetworkHealthResult")
@propertyOrder({
    "hostResults",
    "issueFound",
    "vsanVmknicPresent",
    "matchingMulticastConfig",
    "matchingIpSubnets",
    "pingTestSuccess",
    "largePingTestSuccess",
    "hostLatencyCheckSuccess",
    "potentialMulticastIssue",
    "otherHostsInVsanCluster",
    "partitions",
    "hostsWithVsanDisabled",
    "hostsDisconnected",
    "hostsCommFailure",
    "hostsInEsxMaintenanceMode",
    "hostsInVsanMaintenanceMode",
    "infoAboutUnexpectedHosts",
    "clusterInUnicastMode"
})
public interface VsanClusterNetworkHealthResult extends DynamicData {

    // Property: [Get]
    // Type: VsanNetworkHealthResult
    @list
    @optional
    @versionClass(version9.class)
    public VsanNetworkHealthResult[] getHostResults();

    // Property: [Set]
    // Type: VsanNetworkHealthResult
    @list
    @optional
    @versionClass(version9.class)
    public void setHostResults(final VsanNetworkHealthResult[] hostResults);

    // Property: [Get]
    // Type: Boolean
    @optional
    @versionClass(version9.class)
    public Boolean getIssueFound();

    // Property: [Get]
    // Type: Boolean
    /**
     * @deprecated This API is deprecated
     */
    @Deprecated
    @optional
    @versionClass(version9.class)
    public Boolean isIssueFound();

    // Property: [Set]
    // Type: Boolean
    @optional
    @versionClass(version9.class)
    public void setIssueFound(final Boolean issueFound);

    // Property: [Get]
    // Type: Boolean
    @optional
    @versionClass(version9.class)
    public Boolean getVsanVmknicPresent();

    // Property: [Get]
    // Type: Boolean
    /**
     * @deprecated This API is deprecated
     */
    @Deprecated
    @optional
    @versionClass(version9.class)
    public Boolean isVsanVmknicPresent();

    // Property: [Set]
    // Type: Boolean
    @optional
    @versionClass(version9.class)
    public void setVsanVmknicPresent(final Boolean vsanVmknicPresent);

    // Property: [Get]
    // Type: Boolean
    @optional
    @versionClass(version9.class)
    public Boolean getMatchingMulticastConfig();

    // Property: [Get]
    // Type: Boolean
    /**
     * @deprecated This API is deprecated
     */
    @Deprecated
    @optional
    @versionClass(version9.class)
    public Boolean isMatchingMulticastConfig();

    // Property: [Set]
    // Type: Boolean
    @optional
    @versionClass(version9.class)
    public void setMatchingMulticastConfig(final Boolean matchingMulticastConfig);

    // Property: [Get]
    // Type: Boolean
    @optional
    @versionClass(version9.class)
    @Deprecated
    public Boolean getMatchingIpSubnets();

    // Property: [Get]
    // Type: Boolean
    /**
     * @deprecated This API is deprecated
     */
    @Deprecated
    @optional
    @versionClass(version9.class)
    public Boolean isMatchingIpSubnets();

    // Property: [Set]
    // Type: Boolean
    /**
     * @deprecated This API is deprecated
     */
    @Deprecated
    @optional
    @versionClass(version9.class)
    public void setMatchingIpSubnets(final Boolean matchingIpSubnets);

    // Property: [Get]
    // Type: Boolean
    @optional
    @versionClass(version9.class)
    public Boolean getPingTestSuccess();

    // Property: [Get]
    // Type: Boolean
    /**
     * @deprecated This API is deprecated
     */
    @Deprecated
    @optional
    @versionClass(version9.class)
    public Boolean isPingTestSuccess();

    // Property: [Set]
    // Type: Boolean
    @optional
    @versionClass(version9.class)
    public void setPingTestSuccess(final Boolean pingTestSuccess);

    // Property: [Get]
    // Type: Boolean
    @optional
    @versionClass(version9.class)
    public Boolean getLargePingTestSuccess();

    // Property: [Get]
    // Type: Boolean
    /**
     * @deprecated This API is deprecated
     */
    @Deprecated
    @optional
    @versionClass(version9.class)
    public Boolean isLargePingTestSuccess();

    // Property: [Set]
    // Type: Boolean
    @optional
    @versionClass(version9.class)
    public void setLargePingTestSuccess(final Boolean largePingTestSuccess);

    // Property: [Get]
    // Type: Boolean
    @optional
    @versionClass(version3.class)
    public Boolean getHostLatencyCheckSuccess();

    // Property: [Get]
    // Type: Boolean
    /**
     * @deprecated This API is deprecated
     */
    @Deprecated
    @optional
    @versionClass(version3.class)
    public Boolean isHostLatencyCheckSuccess();

    // Property: [Set]
    // Type: Boolean
    @optional
    @versionClass(version3.class)
    public void setHostLatencyCheckSuccess(final Boolean hostLatencyCheckSuccess);

    // Property: [Get]
    // Type: Boolean
    @optional
    @versionClass(version9.class)
    public Boolean getPotentialMulticastIssue();

    // Property: [Get]
    // Type: Boolean
    /**
     * @deprecated This API is deprecated
     */
    @Deprecated
    @optional
    @versionClass(version9.class)
    public Boolean isPotentialMulticastIssue();

    // Property: [Set]
    // Type: Boolean
    @optional
    @versionClass(version9.class)
    public void setPotentialMulticastIssue(final Boolean potentialMulticastIssue);

    // Property: [Get]
    // Type: String
    @map
    @optional
    @versionClass(version9.class)
    public String[] getOtherHostsInVsanCluster();

    // Property: [Set]
    // Type: String
    @map
    @optional
    @versionClass(version9.class)
    public void setOtherHostsInVsanCluster(final String[] otherHostsInVsanCluster);

    // Property: [Get]
    // Type: VsanClusterNetworkPartitionInfo
    @list
    @optional
    @versionClass(version9.class)
    public VsanClusterNetworkPartitionInfo[] getPartitions();

    // Property: [Set]
    // Type: VsanClusterNetworkPartitionInfo
    @list
    @optional
    @versionClass(version9.class)
    public void setPartitions(final VsanClusterNetworkPartitionInfo[] partitions);

    // Property: [Get]
    // Type: String
    @map
    @optional
    @versionClass(version9.class)
    public String[] getHostsWithVsanDisabled();

    // Property: [Set]
    // Type: String
    @map
    @optional
    @versionClass(version9.class)
    public void setHostsWithVsanDisabled(final String[] hostsWithVsanDisabled);

    // Property: [Get]
    // Type: String
    @map
    @optional
    @versionClass(version9.class)
    public String[] getHostsDisconnected();

    // Property: [Set]
    // Type: String
    @map
    @optional
    @versionClass(version9.class)
    public void setHostsDisconnected(final String[] hostsDisconnected);

    // Property: [Get]
    // Type: String
    @map
    @optional
    @versionClass(version9.class)
    public String[] getHostsCommFailure();

    // Property: [Set]
    // Type: String
    @map
    @optional
    @versionClass(version9.class)
    public void setHostsCommFailure(final String[] hostsCommFailure);

    // Property: [Get]
    // Type: String
    @map
    @optional
    @versionClass(version9.class)
    public String[] getHostsInEsxMaintenanceMode();

    // Property: [Set]
    // Type: String
    @map
    @optional
    @versionClass(version9.class)
    public void setHostsInEsxMaintenanceMode(final String[] hostsInEsxMaintenanceMode);

    // Property: [Get]
    // Type: String
    @map
    @optional
    @versionClass(version9.class)
    public String[] getHostsInVsanMaintenanceMode();

    // Property: [Set]
    // Type: String
    @map
    @optional
    @versionClass(version9.class)
    public void setHostsInVsanMaintenanceMode(final String[] hostsInVsanMaintenanceMode);

    // Property: [Get]
    // Type: VsanQueryResultHostInfo
    @list
    @optional
    @versionClass(version9.class)
    public VsanQueryResultHostInfo[] getInfoAboutUnexpectedHosts();

    // Property: [Set]
    // Type: VsanQueryResultHostInfo
    @list
    @optional
    @versionClass(version9.class)
    public void setInfoAboutUnexpectedHosts(final VsanQueryResultHostInfo[] infoAboutUnexpectedHosts);

    // Property: [Get]
    // Type: Boolean
    @optional
    @versionClass(version3.class)
    public Boolean getClusterInUnicastMode();

    // Property: [Get]
    // Type: Boolean
    /**
     * @deprecated This API is deprecated
     */
    @Deprecated
    @optional
    @versionClass(version3.class)
    public Boolean isClusterInUnicastMode();

    // Property: [Set]
    // Type: Boolean
    @optional
    @versionClass(version3.class)
    public void setClusterInUnicastMode(final Boolean clusterInUnicastMode);

}
