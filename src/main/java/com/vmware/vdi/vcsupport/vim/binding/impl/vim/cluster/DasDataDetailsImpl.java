package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.DasDataDetails;
import com.vmware.vim.binding.vim.cluster.VersionedBinaryData;
import com.vmware.vim.binding.vim.cluster.VersionedStringData;

/**
 * Adds the versioned payloads to the three version numbers kept by DasDataSummaryImpl.
 */
public class DasDataDetailsImpl extends DasDataDetails {

	private static final long serialVersionUID = 1L;

	private VersionedStringData hostList;
	private VersionedBinaryData clusterConfig;
	private VersionedBinaryData compatList;

	public DasDataDetailsImpl() {
		super();
	}

	public DasDataDetailsImpl(long hostListVersion, long clusterConfigVersion,
			long compatListVersion, VersionedStringData hostList,
			VersionedBinaryData clusterConfig, VersionedBinaryData compatList) {
		// The version numbers go to the superclass. Nothing here checks them against the versions
		// carried by the payload objects.
		super(hostListVersion, clusterConfigVersion, compatListVersion, hostList, clusterConfig, compatList);
		this.hostList = hostList;
		this.clusterConfig = clusterConfig;
		this.compatList = compatList;
	}

	public VersionedStringData getHostList() {
		return hostList;
	}

	public void setHostList(VersionedStringData hostList) {
		this.hostList = hostList;
	}

	public VersionedBinaryData getClusterConfig() {
		return clusterConfig;
	}

	public void setClusterConfig(VersionedBinaryData clusterConfig) {
		this.clusterConfig = clusterConfig;
	}

	public VersionedBinaryData getCompatList() {
		return compatList;
	}

	public void setCompatList(VersionedBinaryData compatList) {
		this.compatList = compatList;
	}

	/**
	 * Prints only this class's payloads. The chained super.toString adds the summary versions and
	 * then each further base, each under its own "inherited from" line.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder(120);
		sb.append(
				"com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DasDataDetailsImpl")
				.append(":\n");
		sb.append("hostList = ");
		if (this.hostList == null) {
			sb.append("null");
		} else {
			// Payloads print as class@hash, so their data is not shown in this output.
			sb.append(this.hostList.getClass().getName()).append('@')
					.append(Integer.toHexString(this.hostList.hashCode()));
		}
		sb.append(",\n");
		sb.append("clusterConfig = ");
		if (this.clusterConfig == null) {
			sb.append("null");
		} else {
			sb.append(this.clusterConfig.getClass().getName()).append('@')
					.append(Integer.toHexString(this.clusterConfig.hashCode()));
		}
		sb.append(",\n");
		sb.append("compatList = ");
		if (this.compatList == null) {
			sb.append("null");
		} else {
			sb.append(this.compatList.getClass().getName()).append('@')
					.append(Integer.toHexString(this.compatList.hashCode()));
		}
		sb.append("\n");
		sb.append("inherited from ").append(super.toString());
		return sb.toString();
	}
}
