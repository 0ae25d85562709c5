/*
 * Reports the replication health of one LDAP instance from the statuses of the sources it
 * replicates from, plus an instance-level error. getStatus works the result out on each call: RED
 * once setErrorMessage has been called, else RED if any source is RED, else GREEN, which includes
 * a null or empty source list. setMessage only stores text, while setErrorMessage also raises the
 * error flag, which nothing clears.
 */
package com.vmware.vdi.adamwrapper.objects;

import java.util.List;

/**
 * Util class for LDAP operation results
 * 
 * 
 */

public class LDAPInstanceReplicationInfo {

	public enum ReplicationStatus {
		GREEN, RED
	}

	/**
	 * Status and message are mutable, and getStatus reads them afresh each call, so changing a
	 * source here changes the instance result.
	 */
	public static class ReplicationStatusFromSource {
		private String srcInstanceName;
		private ReplicationStatus status;
		private String message;

		public ReplicationStatusFromSource(String srcInstanceName,
				ReplicationStatus status, String message) {
			this.srcInstanceName = srcInstanceName;
			this.status = status;
			this.message = message;
		}

		public String getSrcInstanceName() {
			return srcInstanceName;
		}

		public ReplicationStatus getStatus() {
			return status;
		}

		public void setStatus(ReplicationStatus status) {
			this.status = status;
		}

		public String getMessage() {
			return message;
		}

		public void setMessage(String message) {
			this.message = message;
		}
		
	}

	private String instanceName;
	private String message;
	private boolean hasError;
	private List<ReplicationStatusFromSource> replicationStatusBySrcList;

	public LDAPInstanceReplicationInfo(String instanceName) {
		this.instanceName = instanceName;
		this.hasError = false;
	}

	public String getInstanceName() {
		return instanceName;
	}

	/**
	 * For sources GREEN, RED, GREEN the loop stops at the second entry and returns RED.
	 */
	public ReplicationStatus getStatus() {
		if (hasError) {
			return ReplicationStatus.RED;
		}
		ReplicationStatus status = ReplicationStatus.GREEN;

		if (replicationStatusBySrcList != null) {
			// For a given destination instance, the instance
			// is marked as RED if at least one of
			// the sources is red, otherwise green
			for (ReplicationStatusFromSource replicationStatusFromSource : replicationStatusBySrcList) {
				if (replicationStatusFromSource.getStatus() == ReplicationStatus.RED) {
					status = ReplicationStatus.RED;
					break;
				}
			}
		}

		return status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setErrorMessage(String message) {
		this.hasError = true;
		this.message = message;
	}

	public List<ReplicationStatusFromSource> getReplicationStatusBySrcList() {
		return replicationStatusBySrcList;
	}

	/**
	 * The list is kept by reference, so entries added to it later are counted by getStatus.
	 */
	public void setReplicationStatusBySrcList(
			List<ReplicationStatusFromSource> replicationStatusBySrcList) {
		this.replicationStatusBySrcList = replicationStatusBySrcList;
	}

}
