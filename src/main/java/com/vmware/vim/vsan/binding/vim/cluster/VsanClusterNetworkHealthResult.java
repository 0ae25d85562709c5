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
import com.vmware.vim.vsan.binding.vsan.version.version16;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
The {@code VsanClusterNetworkHealthResult} contains the result from a network health check.
Indicates any existing network configuration problems.
*/
@versionClass(version9.class)
@wsdlName("VsanClusterNetworkHealthResult")
@data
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
	"clusterInUnicastMode",
	"clusterInRDMAMode"
})
public interface VsanClusterNetworkHealthResult extends DynamicData {
	/**
	*Results for connected to vSAN hosts.
	*/
	@optional
	@list
	@versionClass(version9.class)
	public VsanNetworkHealthResult[] getHostResults();
	// The setter carries the same @optional, @list and version tags as the getter. A null array
	// leaves the host results unset.
	@optional
	@list
	@versionClass(version9.class)
	public void setHostResults(VsanNetworkHealthResult[] hostResults);

	/**
	*Indicates if any network issue was found during the test.
	*/
	@optional
	@versionClass(version9.class)
	@Deprecated
	public Boolean isIssueFound();
	// This is the boxed getter behind the deprecated isIssueFound. It can return null when the
	// value was never set, so unboxing it straight into a boolean throws NullPointerException.
	@optional
	@versionClass(version9.class)
	public Boolean getIssueFound();
	// Passing null clears the value. Keep the getter and setter tags identical so both sides
	// describe one property.
	@optional
	@versionClass(version9.class)
	public void setIssueFound(Boolean issueFound);

	/**
	*Indicates if the vSAN vmknic is present on the hosts.
	*/
	@optional
	@versionClass(version9.class)
	@Deprecated
	public Boolean isVsanVmknicPresent();
	// Read through this getter rather than the deprecated isVsanVmknicPresent, and allow for null.
	@optional
	@versionClass(version9.class)
	public Boolean getVsanVmknicPresent();
	@optional
	@versionClass(version9.class)
	public void setVsanVmknicPresent(Boolean vsanVmknicPresent);

	/**
	*Indicates if multicast configuration matches on all the hosts.
	*/
	@optional
	@versionClass(version9.class)
	@Deprecated
	public Boolean isMatchingMulticastConfig();
	@optional
	@versionClass(version9.class)
	public Boolean getMatchingMulticastConfig();
	@optional
	@versionClass(version9.class)
	public void setMatchingMulticastConfig(Boolean matchingMulticastConfig);

	/**
	*Indicates if all the vSAN vmknic ip addresses are in the same subnet range.
	*@deprecated This is no longer being used.
	*/
	@optional
	@versionClass(version9.class)
	@Deprecated
	public Boolean isMatchingIpSubnets();
	// Unlike the other getters here, this one is deprecated too, because the property itself is no
	// longer used.
	@Deprecated
	@optional
	@versionClass(version9.class)
	public Boolean getMatchingIpSubnets();
	// The setter is deprecated along with both getters, so new code should not populate this
	// field.
	@optional
	@versionClass(version9.class)
	@Deprecated
	public void setMatchingIpSubnets(Boolean matchingIpSubnets);

	/**
	*Indicates if all the vSAN vmknic ping successful among all the hosts.
	*/
	@optional
	@versionClass(version9.class)
	@Deprecated
	public Boolean isPingTestSuccess();
	@optional
	@versionClass(version9.class)
	public Boolean getPingTestSuccess();
	@optional
	@versionClass(version9.class)
	public void setPingTestSuccess(Boolean pingTestSuccess);

	/**
	*Indicates if a large packet ping succeeded among the vmknics on the
	*different hosts.
	*/
	@optional
	@versionClass(version9.class)
	@Deprecated
	public Boolean isLargePingTestSuccess();
	@optional
	@versionClass(version9.class)
	public Boolean getLargePingTestSuccess();
	@optional
	@versionClass(version9.class)
	public void setLargePingTestSuccess(Boolean largePingTestSuccess);

	/**
	*Indicates if the network latency between any pair of two hosts in the
	*vSAN cluster falls between the normal range.
	*/
	@optional
	@versionClass(version3.class)
	@Deprecated
	public Boolean isHostLatencyCheckSuccess();
	// This member is tagged with the vSAN version3 class from the vsan package, not the vim
	// version9 class used by most members. Both are imported, so check the package when copying a
	// tag.
	@optional
	@versionClass(version3.class)
	public Boolean getHostLatencyCheckSuccess();
	@optional
	@versionClass(version3.class)
	public void setHostLatencyCheckSuccess(Boolean hostLatencyCheckSuccess);

	/**
	*Indicates a potential problem with the multicast configuration.
	*/
	@optional
	@versionClass(version9.class)
	@Deprecated
	public Boolean isPotentialMulticastIssue();
	@optional
	@versionClass(version9.class)
	public Boolean getPotentialMulticastIssue();
	@optional
	@versionClass(version9.class)
	public void setPotentialMulticastIssue(Boolean potentialMulticastIssue);

	/**
	*Indicates any other hosts that are found to be part of the vSAN
	*cluster partition.
	*Maps host UUID to host name.
	*/
	@optional
	@map
	@versionClass(version9.class)
	public String[] getOtherHostsInVsanCluster();
	// Because of @map, the array carries host UUID to host name entries rather than a plain list
	// of names. The same holds for the other host fields tagged @map below.
	@optional
	@map
	@versionClass(version9.class)
	public void setOtherHostsInVsanCluster(String[] otherHostsInVsanCluster);

	/**
	*Any detected network partitions info.
	*/
	@optional
	@list
	@versionClass(version9.class)
	public VsanClusterNetworkPartitionInfo[] getPartitions();
	// Partition details are optional, so a result without any partition data is valid.
	@optional
	@list
	@versionClass(version9.class)
	public void setPartitions(VsanClusterNetworkPartitionInfo[] partitions);

	/**
	*Any host names that don't have vSAN enabled.
	*Maps host UUID to host name.
	*/
	@optional
	@map
	@versionClass(version9.class)
	public String[] getHostsWithVsanDisabled();
	@optional
	@map
	@versionClass(version9.class)
	public void setHostsWithVsanDisabled(String[] hostsWithVsanDisabled);

	/**
	*Any host names that are not connected.
	*Maps host UUID to host name.
	*/
	@optional
	@map
	@versionClass(version9.class)
	public String[] getHostsDisconnected();
	@optional
	@map
	@versionClass(version9.class)
	public void setHostsDisconnected(String[] hostsDisconnected);

	/**
	*Any host names that there was communication error with.
	*Maps host UUID to host name.
	*/
	@optional
	@map
	@versionClass(version9.class)
	public String[] getHostsCommFailure();
	@optional
	@map
	@versionClass(version9.class)
	public void setHostsCommFailure(String[] hostsCommFailure);

	/**
	*Any host names that are in ESX maintenance mode.
	*Maps host UUID to host name.
	*/
	@optional
	@map
	@versionClass(version9.class)
	public String[] getHostsInEsxMaintenanceMode();
	@optional
	@map
	@versionClass(version9.class)
	public void setHostsInEsxMaintenanceMode(String[] hostsInEsxMaintenanceMode);

	/**
	*Any host names that are in VSAN maintenance mode.
	*Maps host UUID to host name.
	*/
	@optional
	@map
	@versionClass(version9.class)
	public String[] getHostsInVsanMaintenanceMode();
	@optional
	@map
	@versionClass(version9.class)
	public void setHostsInVsanMaintenanceMode(String[] hostsInVsanMaintenanceMode);

	/**
	*Any unexpected information about hosts.
	*/
	@optional
	@list
	@versionClass(version9.class)
	public VsanQueryResultHostInfo[] getInfoAboutUnexpectedHosts();
	@optional
	@list
	@versionClass(version9.class)
	public void setInfoAboutUnexpectedHosts(VsanQueryResultHostInfo[] infoAboutUnexpectedHosts);

	/**
	*Indicates if the cluster is using the unicast mode.
	*/
	@optional
	@versionClass(version3.class)
	@Deprecated
	public Boolean isClusterInUnicastMode();
	// Like hostLatencyCheckSuccess, this member uses the vSAN version3 tag, not the type's vim
	// version9 tag.
	@optional
	@versionClass(version3.class)
	public Boolean getClusterInUnicastMode();
	@optional
	@versionClass(version3.class)
	public void setClusterInUnicastMode(Boolean clusterInUnicastMode);

	/**
	*Indicates if the cluster is using RDMA mode.
	*/
	@optional
	@versionClass(version16.class)
	@Deprecated
	public Boolean isClusterInRDMAMode();
	// RDMA mode carries vSAN version16, the newest version tag in this type. Read it through this
	// boxed getter, not the deprecated isClusterInRDMAMode.
	@optional
	@versionClass(version16.class)
	public Boolean getClusterInRDMAMode();
	// The setter keeps the version16 tag so the pair stays matched.
	@optional
	@versionClass(version16.class)
	public void setClusterInRDMAMode(Boolean clusterInRDMAMode);
}
