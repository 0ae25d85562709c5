/*
 * Reverts a patch on a deployment through Jarvis. jarvisAsyncCall logs the patch name and version,
 * then sends revertPatch with the deployment profile and the patch info. Monitoring of the
 * accepted task is left to the async base class.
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

public class JarvisRevertPatchTask extends JarvisRemoteAsyncCallTask {

   private PatchInfo patchInfo;
   private ClusterDeployment deployProfile;

   private static final Logger logger =
         Logger.getLogger(JarvisRevertPatchTask.class);

   public JarvisRevertPatchTask(
         ManagementOperation clusterOperation,
         String targetName,
         StatusUpdater statusUpdater,
         ILockedClusterEntityManager lockClusterEntityMgr,
         ClusterDeployment deployProfile,
         PatchInfo patchInfo) {
      super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
      this.patchInfo = patchInfo;
      this.deployProfile = deployProfile;
   }

   @Override
   public ResponseEntity<Void> jarvisAsyncCall() {
      RestTemplate client = new RestTemplate();
      JarvisRestClient ansibleClient = new JarvisRestClient(client);
      // patchInfo must be non-null here, since its getters are called for the log line; a
      // NullPointerException would be caught by call() and reported as a failed result.
      logger.info("revert patch : " + patchInfo.getPatchName() +
            ", version: " + patchInfo.getPatchVersion());
      return ansibleClient.revertPatch(deployProfile, patchInfo);
   }
}
