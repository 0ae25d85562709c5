/*
 * Stages a patch through Jarvis. Unlike the revert task, it sends only the patch info, with no
 * deployment profile, and the async base class monitors the accepted task.
 */
package com.vmware.openstack.service.job.software.ansible;

import com.vmware.openstack.apitypes.PatchInfo;
import com.vmware.openstack.manager.intf.ILockedClusterEntityManager;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.job.software.ManagementOperation;

import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class JarvisStagePatchTask extends JarvisRemoteAsyncCallTask {
   private static final Logger logger =
         Logger.getLogger(JarvisStagePatchTask.class);
   private PatchInfo patchInfo;

   public JarvisStagePatchTask(
         ManagementOperation clusterOperation, String targetName,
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
      logger.info("stage patch : " + patchInfo.getPatchName() +
            ", version: " + patchInfo.getPatchVersion());

      // The response is returned as is; the base class's call() decides success from its status.
      return ansibleClient.stagePatch(patchInfo);
   }
}
