/*
 * Holds a summary of one agent upgrade task: its task id, the target build, the start and end of
 * the upgrade window, and four outcome counters for machines and RDS servers. It is a plain bean
 * with getters and setters and no validation constraints, so every value is returned exactly as
 * set, negatives included.
 */
package com.vmware.vdi.rest.external.model;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Information about agent upgrade history.")
public class AgentUpgradeHistoryInfo {
	@Schema(description = "Task id for the agent upgrade.", example ="7e0db15d-9c07-47b1-8e3a-f450adcac002")
	private String taskId;

	@Schema(description = "Build to which the agents were upgraded.", example = "8.10.0-12345678")
	private String agentBuild;

	/**
	 * The window bounds are primitive longs, so an unset bound reads as 0 rather than null.
	 */
	@Schema(description = "Time at which the upgrade window started.", example = "1660417715000")
	private long upgradeWindowStartTime;

	@Schema(description = "Time at which the upgrade window ended.", example = "1665417715000")
	private long upgradeWindowEndTime;

	/**
	 * The four outcome counters are separate ints with no total field, so a total must be summed.
	 * With the schema examples that gives 20 + 10 + 5 + 10 = 45.
	 */
	@Schema(description = "Number of machines/RDS servers for which the upgrade succeeded.", example = "20")
	private int succeededCount;

	@Schema(description = "Number of machines/RDS servers for which the upgrade failed.", example = "10")
	private int failedCount;

	@Schema(description = "Number of machines/RDS servers for which the upgrade was cancelled.", example = "5")
	private int cancelledCount;
	
	/**
	 * Like the other counters this is a primitive int, so a task for which it is never set reports
	 * 0 skipped.
	 */
	@Schema(description = "Number of machines/RDS servers for which the upgrade was skipped.", example = "10")
	private int skippedCount;

	public AgentUpgradeHistoryInfo() {
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public String getAgentBuild() {
		return agentBuild;
	}

	public void setAgentBuild(String agentBuild) {
		this.agentBuild = agentBuild;
	}

	public long getUpgradeWindowStartTime() {
		return upgradeWindowStartTime;
	}

	public void setUpgradeWindowStartTime(long upgradeWindowStartTime) {
		this.upgradeWindowStartTime = upgradeWindowStartTime;
	}

	public long getUpgradeWindowEndTime() {
		return upgradeWindowEndTime;
	}

	public void setUpgradeWindowEndTime(long upgradeWindowEndTime) {
		this.upgradeWindowEndTime = upgradeWindowEndTime;
	}

	public int getSucceededCount() {
		return succeededCount;
	}

	public void setSucceededCount(int succeededCount) {
		this.succeededCount = succeededCount;
	}

	public int getFailedCount() {
		return failedCount;
	}

	public void setFailedCount(int failedCount) {
		this.failedCount = failedCount;
	}

	public int getCancelledCount() {
		return cancelledCount;
	}

	public void setCancelledCount(int cancelledCount) {
		this.cancelledCount = cancelledCount;
	}

	public int getSkippedCount() {
		return skippedCount;
	}

	public void setSkippedCount(int skippedCount) {
		this.skippedCount = skippedCount;
	}
}
