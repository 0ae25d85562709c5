/*
 * Manages an OpenStack service through Jarvis as an asynchronous call, with a caller-chosen
 * service name and action. jarvisAsyncCall first writes an on/off flag into the controller node
 * group's attributes for ceilometer or swift. It then sends the profile with the service name and
 * action to manageOpenStackServices. The flag must be set before the call, because the same
 * profile object is the one sent.
 */
package com.vmware.openstack.service.job.software.ansible;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.manager.intf.ILockedClusterEntityManager;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.job.software.ManagementOperation;
import com.vmware.openstack.utils.CommonUtil;

import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/*
 * Jarvis related task to manage openstack services via Jarvis
 */

public class JarvisOpenStackServiceManagementTask extends JarvisRemoteAsyncCallTask {
	
	private static final Logger logger = Logger.getLogger(JarvisOpenStackServiceManagementTask.class);
	private final ClusterDeployment deployProfile;
	private final String serviceName;
	private final String action;
	public JarvisOpenStackServiceManagementTask(ManagementOperation clusterOperation, String targetName,
			StatusUpdater statusUpdater, ILockedClusterEntityManager lockClusterEntityMgr,
			ClusterDeployment deployProfile, String serviceName, String action) {
		super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
		this.deployProfile = deployProfile;
		this.serviceName = serviceName;
		this.action = action;
	}

	@Override
	public ResponseEntity<Void> jarvisAsyncCall() {
		JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
		logger.info("spec: " + CommonUtil.dumpJsonStringForObject(this.deployProfile));
		logger.info("action: " + this.action);
		logger.info("service:" + this.serviceName);
		String stateName = "";
		boolean additionalService = false;
		// Only ceilometer and swift get a state flag. Names are matched exactly and
		// case-sensitively, so any other service leaves the profile untouched. serviceName must
		// not be null, since equals is called on it.
		if (serviceName.equals("ceilometer")) {
			additionalService = true;
			stateName = "ceilometer_enabled";
		} else if (serviceName.equals("swift")) {
			additionalService = true;
			stateName = "swift_enabled";
		}
		if (additionalService) {
			// For example, swift with stop sets swift_enabled to the string false on the
			// controller group. Any action other than start or stop leaves the flag as it was.
			// action must not be null here.
			if (action.equals("start")) {
				deployProfile.getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.Controller.getAnsibleName()).getAttributes().put(stateName, "true");
			} else if (action.equals("stop")) {
				deployProfile.getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.Controller.getAnsibleName()).getAttributes().put(stateName, "false");
			}
		}
		// The profile just changed is what gets sent, so the flag travels with the request and
		// also stays on the task's stored profile.
		return ansibleClient.manageOpenStackServices(this.deployProfile, this.serviceName, this.action);
	}

}
