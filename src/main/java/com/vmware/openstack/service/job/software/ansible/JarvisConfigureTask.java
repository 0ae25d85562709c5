/*
 * Reapplies service configuration after a data migration as a remote asynchronous task. The
 * constructor keeps a cluster profile, and jarvisAsyncCall logs it as JSON, passes it to
 * JarvisRestClient.configureServiceAfterDataMigration and returns that response.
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

public class JarvisConfigureTask extends JarvisRemoteAsyncCallTask {
    private static final Logger logger = Logger
            .getLogger(JarvisConfigureTask.class);
    /**
     * The only argument of the remote call, sent as given without selecting roles or nodes.
     */
    private ClusterDeployment greenPanelProfile;

    public JarvisConfigureTask(ManagementOperation clusterOperation,
                               String targetName, StatusUpdater statusUpdater,
                               ILockedClusterEntityManager lockClusterEntityMgr,
                               ClusterDeployment greenPanelProfile) {
        super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
        this.greenPanelProfile = greenPanelProfile;
    }

    @Override
    public ResponseEntity<Void> jarvisAsyncCall() {
        JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
        logger.info("green panel spec: "
                + CommonUtil.dumpJsonStringForObject(greenPanelProfile));
        return ansibleClient.configureServiceAfterDataMigration(greenPanelProfile);
    }
}
