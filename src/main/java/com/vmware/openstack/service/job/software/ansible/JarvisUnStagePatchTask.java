/*
 * Asks the remote Jarvis service to unstage a patch, described by a PatchInfo rather than a
 * cluster deployment. The constructor passes the shared task arguments up to
 * JarvisRemoteAsyncCallTask and keeps the PatchInfo. jarvisAsyncCall logs the patch name and
 * version, then passes the PatchInfo to unStagePatch and returns that call's response.
 */
package com.vmware.openstack.service.job.software.ansible;

import com.vmware.openstack.apitypes.PatchInfo;
import com.vmware.openstack.manager.intf.ILockedClusterEntityManager;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.job.software.ManagementOperation;

import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class JarvisUnStagePatchTask extends JarvisRemoteAsyncCallTask {
    private static final Logger logger =
        Logger.getLogger(JarvisUnStagePatchTask.class);
    /**
     * The patch to unstage; sent whole, though only its name and version are logged.
     */
    private PatchInfo patchInfo;

    public JarvisUnStagePatchTask(ManagementOperation clusterOperation,
                            String targetName,
                            StatusUpdater statusUpdater,
                            ILockedClusterEntityManager lockClusterEntityMgr,
                            PatchInfo patchInfo) {
        super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
        this.patchInfo = patchInfo;
    }

    @Override
    public ResponseEntity<Void> jarvisAsyncCall() {
        RestTemplate client = new RestTemplate();
        JarvisRestClient ansibleClient = new JarvisRestClient(client);
        // A null patchInfo throws a NullPointerException here, before any remote call is made.
        logger.info("Unstage patch : " + patchInfo.getPatchName()
            + ", version: " + patchInfo.getPatchVersion());
        return ansibleClient.unStagePatch(patchInfo);
    }
}
