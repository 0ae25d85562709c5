/*
 * Deploys a cluster from its full profile as a remote asynchronous task. jarvisAsyncCall logs the
 * profile as JSON and hands it to JarvisRestClient.configureDeployment, the same call
 * JarvisConfigureClusterTask makes when no role is named, then returns the client's response.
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

public class JarvisCreateClusterTask extends JarvisRemoteAsyncCallTask {
    private static final Logger logger = Logger
            .getLogger(JarvisCreateClusterTask.class);
    private ClusterDeployment deployProfile;

    public JarvisCreateClusterTask(ManagementOperation clusterOperation,
                                   String targetName, StatusUpdater statusUpdater,
                                   ILockedClusterEntityManager lockClusterEntityMgr,
                                   ClusterDeployment deployProfile) {
        super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
        this.deployProfile = deployProfile;
    }

    @Override
    public ResponseEntity<Void> jarvisAsyncCall() {
        // A new client and RestTemplate are built on each call, so nothing is reused across calls
        // or tasks.
        JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
        logger.info("spec: " + CommonUtil.dumpJsonStringForObject(deployProfile));
        return ansibleClient.configureDeployment(deployProfile);
    }
}
