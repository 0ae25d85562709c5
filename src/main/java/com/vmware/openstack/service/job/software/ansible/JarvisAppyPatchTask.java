/*
 * Applies a patch to a deployed cluster as a remote asynchronous task. The constructor passes the
 * operation, target, status updater and lock manager to JarvisRemoteAsyncCallTask and keeps the
 * deployment profile and patch description. jarvisAsyncCall logs the patch name and version, then
 * passes both objects to JarvisRestClient.appyPatch and returns its response unchanged.
 */
package com.vmware.openstack.service.job.software.ansible;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.PatchInfo;
import com.vmware.openstack.manager.intf.ILockedClusterEntityManager;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.job.software.ManagementOperation;

import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class JarvisAppyPatchTask extends JarvisRemoteAsyncCallTask {
    /**
     * Must be non-null by the time jarvisAsyncCall runs, because its name and version are read for
     * the log line before the remote call is made.
     */
    private PatchInfo patchInfo;
    private ClusterDeployment deployProfile;
    private static final Logger logger = Logger
            .getLogger(JarvisAppyPatchTask.class);

    public JarvisAppyPatchTask(ManagementOperation clusterOperation,
                               String targetName, StatusUpdater statusUpdater,
                               ILockedClusterEntityManager lockClusterEntityMgr, ClusterDeployment deployProfile,
                               PatchInfo patchInfo) {
        super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
        this.patchInfo = patchInfo;
        this.deployProfile = deployProfile;
    }

    @Override
    public ResponseEntity<Void> jarvisAsyncCall() {
        RestTemplate client = new RestTemplate();
        JarvisRestClient ansibleClient = new JarvisRestClient(client);
        logger.info("apply patch : " + patchInfo.getPatchName() + ", version: " + patchInfo.getPatchVersion());
        return ansibleClient.appyPatch(deployProfile, patchInfo);
    }
}
