/*
 * This tasklet prepares a node-recovery job from the cluster name and a comma-separated list of VM
 * names to recover. It splits the cluster's existing nodes into those that are kept and those that
 * will be removed. It then records the list on the cluster spec and asks the clustering service to
 * plan placement given only the kept nodes. The planned nodes whose VM names appear in the list
 * become the replacements. The replacements, the nodes to delete and the updated spec are stored
 * in the job execution context.
 */
package com.vmware.openstack.service.job;

import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.manager.ClusterConfigManager;
import com.vmware.openstack.placement.entity.BaseNode;
import com.vmware.openstack.service.IClusteringService;
import com.vmware.openstack.utils.JobUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

public class RecoverClusterNodePreparationStep extends TrackableTasklet {

	/**
	 * INCLUDED keeps the nodes whose VM name is in the list, and EXCLUDED keeps all the others.
	 */
	enum FilterSettings {
		INCLUDED, EXCLUDED
	}

	private static final Logger logger = Logger
			.getLogger(CreateRecoverVMStep.class);

	private IClusteringService clusteringService;
	private ClusterConfigManager clusterConfigMgr;

	public IClusteringService getClusteringService() {
		return clusteringService;
	}

	public void setClusteringService(IClusteringService clusteringService) {
		this.clusteringService = clusteringService;
	}

	public ClusterConfigManager getClusterConfigMgr() {
		return clusterConfigMgr;
	}

	public void setClusterConfigMgr(ClusterConfigManager clusterConfigMgr) {
		this.clusterConfigMgr = clusterConfigMgr;
	}

	@Override
	public RepeatStatus executeStep(ChunkContext chunkContext,
			JobExecutionStatusHolder jobExecutionStatusHolder) throws Exception {

		String clusterName = getJobParameters(chunkContext).getString(
				"clusterName");

		String recoverNodeNameListString = getJobParameters(chunkContext)
				.getString("clusterRecoverNodeNames");
		ClusterCreate clusterSpec = clusterConfigMgr
				.getClusterConfig(clusterName);

		List<BaseNode> existingNodes = JobUtils.getExistingNodes(clusterSpec,
				getClusterEntityMgr());

		// This call and the one at 214 build complementary subsets, so each existing node lands in
		// exactly one of them.
		List<BaseNode> existingNodesLessRecovery = filterBy(existingNodes,
				recoverNodeNameListString, FilterSettings.EXCLUDED);

		List<BaseNode> existingNodesNeededToRemove = filterBy(existingNodes,
				recoverNodeNameListString, FilterSettings.INCLUDED);

		Map<String, String> clusterAttribues = clusterSpec.getAttributes();

		// A missing map is created and attached to the spec so that the put below is stored on the
		// spec.
		if (null == clusterAttribues) {
			clusterAttribues = new HashMap<String, String>();
			clusterSpec.setAttributes(clusterAttribues);
		}

		// The attribute is set before the placement call, so the spec passed to the planner
		// already names the nodes under recovery.
		clusterAttribues.put("to_be_recovered_nodes",
				recoverNodeNameListString);

		// The plan is computed with the nodes under recovery left out of the existing set.
		List<BaseNode> newNodes = clusteringService.getPlacementPlan(
				clusterSpec, existingNodesLessRecovery);

		// Only the planned nodes named in the list are kept, so with the list "a,b" and planned
		// nodes a, b and c the result is a and b.
		List<BaseNode> nodesNeededToBeReplaced = filterBy(newNodes,
				recoverNodeNameListString, FilterSettings.INCLUDED);

		logger.info(String.format("\nnodesNeededToBeReplaced: %s",
				nodesNeededToBeReplaced));

		StatusUpdater statusUpdator = new DefaultStatusUpdater(
				jobExecutionStatusHolder, getJobExecutionId(chunkContext));

		// These three entries are this tasklet's only output to the rest of the job.
		putIntoJobExecutionContext(chunkContext,
				"clusterRecoverAddedNodes",
				nodesNeededToBeReplaced);
		putIntoJobExecutionContext(chunkContext,
				"clusterRecoverDeletedNodes",
				existingNodesNeededToRemove);
		putIntoJobExecutionContext(chunkContext, "clusterSpec",
				clusterSpec);
		return RepeatStatus.FINISHED;
	}

	private List<BaseNode> filterBy(List<BaseNode> nodeList,
			String VmNameListString, FilterSettings filterSettings) {
		// The names are not trimmed, so in "a, b" the second entry is " b", which matches only a
		// VM name that starts with a space.
		String[] replacementVmNames = VmNameListString.split(",");
		final Set replacementVmNameSet = new HashSet(
				Arrays.asList(replacementVmNames));
		List<BaseNode> resultNodes = new ArrayList<BaseNode>();

		for (BaseNode node : nodeList) {
			if (filterSettings.equals(FilterSettings.INCLUDED)) {
				if (replacementVmNameSet.contains(node.getVmName())) {
					resultNodes.add(node);
				}
			} else {
				if (!replacementVmNameSet.contains(node.getVmName())) {
					resultNodes.add(node);
				}
			}
		}

		return resultNodes;
	}
}
