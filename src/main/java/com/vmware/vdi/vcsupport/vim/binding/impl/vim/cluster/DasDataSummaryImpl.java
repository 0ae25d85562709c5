package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.DasDataSummary;

/**
 * The versions are primitive longs. The no-argument constructor leaves them at 0, and there is no
 * null to mark a version as unknown.
 */
public class DasDataSummaryImpl extends DasDataSummary {
	private static final long serialVersionUID = 1L;
	private long hostListVersion;
	private long clusterConfigVersion;
	private long compatListVersion;

	public DasDataSummaryImpl() {
		super();
	}

	public DasDataSummaryImpl(long hostListVersion, long clusterConfigVersion,
			long compatListVersion) {
		// Only the three versions are set here; the base classes hold no values of their own that
		// are shown.
		super();
		this.hostListVersion = hostListVersion;
		this.clusterConfigVersion = clusterConfigVersion;
		this.compatListVersion = compatListVersion;
	}

	public long getHostListVersion() {
		return hostListVersion;
	}

	public void setHostListVersion(long hostListVersion) {
		this.hostListVersion = hostListVersion;
	}

	public long getClusterConfigVersion() {
		return clusterConfigVersion;
	}

	public void setClusterConfigVersion(long clusterConfigVersion) {
		this.clusterConfigVersion = clusterConfigVersion;
	}

	public long getCompatListVersion() {
		return compatListVersion;
	}

	public void setCompatListVersion(long compatListVersion) {
		this.compatListVersion = compatListVersion;
	}

	/**
	 * Primitives always print a number, so an unset version shows as 0 rather than "null".
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder(120);
		sb.append(
				"com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DasDataSummaryImpl")
				.append(":\n");
		sb.append("hostListVersion = ").append(this.hostListVersion)
				.append(",\n");
		sb.append("clusterConfigVersion = ").append(this.clusterConfigVersion)
				.append(",\n");
		sb.append("compatListVersion = ").append(this.compatListVersion)
				.append("\n");
		sb.append("inherited from ").append(super.toString());
		return sb.toString();
	}
}
