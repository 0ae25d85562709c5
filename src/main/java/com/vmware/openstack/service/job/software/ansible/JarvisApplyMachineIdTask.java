/*
 * Runs the apply-machine-id step for a cluster as a remote asynchronous task. The constructor
 * keeps the deployment profile and passes the operation, target name, status updater and lock
 * manager to JarvisRemoteAsyncCallTask. jarvisAsyncCall logs the profile as JSON, sends it through
 * JarvisRestClient.applyMachineId and returns that call's response.
 */
package com.vmware.openstack.service.job.software.ansible;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.manager.intf.ILockedClusterEntityManager;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.job.software.ManagementOperation;
import com.vmware.openstack.utils.CommonUtil;

import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class JarvisApplyMachineIdTask extends JarvisRemoteAsyncCallTask {
    private static final Logger logger = Logger
            .getLogger(JarvisApplyMachineIdTask.class);
    /**
     * Held by reference and sent unchanged, so any edits the caller makes to it before
     * jarvisAsyncCall runs are what the remote call receives.
     */
    private ClusterDeployment deployProfile;

    public JarvisApplyMachineIdTask(ManagementOperation clusterOperation,
                                      String targetName, StatusUpdater statusUpdater,
                                      ILockedClusterEntityManager lockClusterEntityMgr,
                                      ClusterDeployment deployProfile) {
        super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
        this.deployProfile = deployProfile;
    }

    @Override
    public ResponseEntity<Void> jarvisAsyncCall() {
        // A new RestTemplate and client are built on every call, so no client object is shared
        // between calls or tasks.
        JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
        logger.info("spec: " + CommonUtil.dumpJsonStringForObject(deployProfile));
        return ansibleClient.applyMachineId(deployProfile);
    }
}
