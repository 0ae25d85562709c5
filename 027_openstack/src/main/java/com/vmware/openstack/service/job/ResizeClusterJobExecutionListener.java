/*
 * When a resize job finishes, the listener first runs the parent's after-job handling and then
 * works out whether the job succeeded. Success needs both the "cluster.isSuccess" context flag and
 * a COMPLETED exit status. On failure it rolls the resize back: it reverts node metadata through
 * the entity manager, deletes the VMs stored under "clusterAddedNodes", and, for Swift proxy or
 * Swift storage groups, restores the load balancer and inventory or the ring setup. The failure
 * path ends by throwing CLUSTER_OPERATION_FAILED.
 */
package com.vmware.openstack.service.job;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.NodeDeployment;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.exception.ClusteringServiceException;
import com.vmware.openstack.placement.entity.BaseNode;
import com.vmware.openstack.security.EncryptionGuard;
import com.vmware.openstack.utils.JobUtils;
import com.vmware.openstack.utils.RestoreUtils;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.JobExecution;

public class ResizeClusterJobExecutionListener extends
		ClusterJobExecutionListener {

	private static final Logger logger = Logger
			.getLogger(ResizeClusterJobExecutionListener.class);

	@Override
	public void afterJob(JobExecution je) {

		// The parent handling runs before any rollback, whatever the outcome.
		super.afterJob(je);

		Boolean success = TrackableTasklet.getFromJobExecutionContext(
				je.getExecutionContext(), "cluster.isSuccess",
				Boolean.class);

		// A flag of false wins on its own, while a null or true flag leaves the decision to the
		// exit status. For example, a true flag with a FAILED exit status gives false, and a null
		// flag with COMPLETED gives true.
		if (success == null || success.booleanValue())
			success = je.getExitStatus().equals(ExitStatus.COMPLETED);

		if (!success) {
			logger.info("Add node failed, start roll back.");
			// The null checks below treat a missing list as having no VMs to remove.
			List<BaseNode> nodes = JobUtils.getFromJobExecutionContext(
					je.getExecutionContext(),
					"clusterAddedNodes",
					new TypeReference<ArrayList<BaseNode>>() {
					});

			String clusterName = getJobParameters(je).getString("clusterName");
			String groupName = getJobParameters(je).getString("groupName");
			// This falls back to 0 when the job was started without the parameter.
			Long oldInstanceNum = getJobParameters(je).getLong(
					"oldInstanceNumber", 0L);
			String oldGroupNodeAttribute = getJobParameters(je).getString(
					"groupOldNodeAttribute");
			String oldCtlNgAttributes = getJobParameters(je).getString(
					"ctlOldAttributes");

			// If decoding throws, the added nodes are rolled back but the stored attributes are
			// left as they are.
			boolean attributesDecoded = true;
			try {
				oldGroupNodeAttribute = EncryptionGuard.decode(oldGroupNodeAttribute);
				oldCtlNgAttributes = EncryptionGuard.decode(oldCtlNgAttributes);
			} catch (UnsupportedEncodingException
					| GeneralSecurityException ex) {
				logger.error("Failed to decrypt controller attributes: "
						+ oldCtlNgAttributes);
				attributesDecoded = false;
			}

			// The updater is bound to this execution's id and reports progress while the VMs are
			// being removed.
			StatusUpdater statusUpdator = new DefaultStatusUpdater(
					this.getJobExecutionStatusHolder(), je.getId());

			// The profile is built before the metadata rollback, and only the Swift storage branch
			// uses it.
			ClusterDeployment deployProfile = this.getClusterConfigMgr()
					.convertToDeployProfile(clusterName);

			// database level
			if (attributesDecoded) {
				// The full overload also restores the group's old instance count and both
				// decrypted attribute strings, while the shorter one at 84 gets only the nodes and
				// the names.
				this.getClusterEntityMgr().rollBackNodeMetadata(nodes, clusterName,
						groupName, oldInstanceNum.intValue(),
						oldGroupNodeAttribute, oldCtlNgAttributes);
			} else {
				this.getClusterEntityMgr().rollBackNodeMetadata(nodes, clusterName, groupName);
			}

			// VC level
			if (nodes != null) {
				logger.info("start delete the vms");
				JobUtils.removeVMs(this.getClusteringService(), nodes,
						statusUpdator);
			}

			// The group name is compared with the role's enum name, whereas the group lookup at
			// 122 uses the role's Ansible name.
			if (groupName.equals(NodeGroupDeployment.NodeGroupRole.SwiftProxy.name())) {
				logger.info("recover haproxy cfg on swift proxy node failure");
				RestoreUtils.resetLoadbalancer(this.getClusterConfigMgr(),
						clusterName);

				logger.info("recover /etc/hosts on swift proxy node failure");
				RestoreUtils.resetInventory(this.getClusterConfigMgr(),
						clusterName);

			} else if (groupName.equals(NodeGroupDeployment.NodeGroupRole.SwiftStorage.name())) {
				logger.info("recover Swift ring files on swift storage node failure");

				// This collects the primary management IPv4 address of each added node, so that
				// the deploy-profile nodes can be matched by IP.
				List<String> ipList = new ArrayList<String>();

				if (nodes != null) {
					nodes.stream().forEach(node -> {
						logger.debug("getVmName: " + node.getVmName());
						logger.debug("getGuestHostName: "
								+ node.getGuestHostName());
						logger.debug("getPrimaryMgtIpV4: "
								+ node.getPrimaryMgtIpV4());
						logger.debug("getDetailDesc: " + node.getDetailDesc());

						ipList.add(node.getPrimaryMgtIpV4());
					});
				}
				logger.debug("ipList: " + ipList);

				NodeGroupDeployment swiftStorageGroup = deployProfile
						.getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.SwiftStorage
								.getAnsibleName());
				List<NodeDeployment> allList = swiftStorageGroup.getNodes();
				// It keeps the storage-group nodes whose IP belongs to an added node. For example,
				// added IPs [A] and profile nodes with IPs A and B give a failedList holding only
				// A.
				List<NodeDeployment> failedList = allList
						.stream()
						.filter(node -> ipList.indexOf(node.getIp()) >= 0)
						.collect(Collectors.toList());

				failedList.stream().forEach(
						node -> {
							logger.debug("node.getIp(): " + node.getIp());
							logger.debug("node.node.getAttributes(): "
									+ node.getAttributes());
						});

				RestoreUtils.resetSwiftProxy(this.getClusterConfigMgr(),
						clusterName, failedList);
			}

			// The exception is thrown only after the rollback, so the failure still reaches the
			// caller.
			throw ClusteringServiceException.CLUSTER_OPERATION_FAILED(
					clusterName);
		}
	}
}
