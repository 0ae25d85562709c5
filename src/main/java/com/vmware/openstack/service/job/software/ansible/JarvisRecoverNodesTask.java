/*
 * Asks Jarvis to recover OpenStack nodes as an asynchronous call. The constructor hands the common
 * task state to the base class and keeps a deployment profile and a list of node IPs to recover.
 * jarvisAsyncCall logs both as JSON and passes them to recoverNodes, returning the response
 * unchanged.
 */
package com.vmware.openstack.service.job.software.ansible;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.manager.intf.ILockedClusterEntityManager;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.job.software.ManagementOperation;
import com.vmware.openstack.utils.CommonUtil;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/*
 * Jarvis task to recover openstack nodes
 */

public class JarvisRecoverNodesTask extends JarvisRemoteAsyncCallTask {
	private static final Logger logger = Logger.getLogger(JarvisRecoverNodesTask.class);
	private ClusterDeployment deploymentProfile;
	/**
	 * The task holds this caller's list and does not copy it, so later changes by the caller show
	 * up in the request.
	 */
	private List<String> recover_ip_list;

	public JarvisRecoverNodesTask(ManagementOperation clusterOperation,
			String targetName,
			StatusUpdater statusUpdater,
			ILockedClusterEntityManager lockClusterEntityMgr,
			ClusterDeployment deploymentProfile,
			List<String> recover_ip_list) {
		super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
		this.deploymentProfile = deploymentProfile;
		this.recover_ip_list = recover_ip_list;
	}

	@Override
	public ResponseEntity<Void> jarvisAsyncCall() {
		JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
		// The profile and the IP list are logged together in one message, each on its own line.
		logger.info(String.format("\ndeploymentProfile: %s\nrecoverNodes: %s",
				CommonUtil.dumpJsonStringForObject(deploymentProfile), CommonUtil.dumpJsonStringForObject(recover_ip_list)));
		// The list is sent exactly as given. No check is made for empty, duplicate or null entries
		// before the request.
		return ansibleClient.recoverNodes(deploymentProfile, recover_ip_list);
	}
}
