/*
 * Starts a Jarvis ring restore for a deployment from a backup label and an NFS volume, passing
 * along a list of IPs. Like the database restore, it logs its inputs and hands the response to the
 * async base class for monitoring.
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

public class JarvisRestoreRingTask extends JarvisRemoteAsyncCallTask {
   private static final Logger logger =
         Logger.getLogger(JarvisRestoreRingTask.class);
   private ClusterDeployment deploymentProfile;
   private String backupLabel;
   private String nfsVolume;
   /**
    * The IP list is held by reference, so any changes the caller makes to it before the call are
    * included in what restoreRing sends.
    */
   private List<String> restore_ip_list;

   public JarvisRestoreRingTask(
         ManagementOperation clusterOperation, String targetName,
         StatusUpdater statusUpdater,
         ILockedClusterEntityManager lockClusterEntityMgr,
         ClusterDeployment deploymentProfile,
         String backupLabel,
         String nfsVolume,
         List<String> restoreIPList) {
      super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
      this.deploymentProfile = deploymentProfile;
      this.backupLabel = backupLabel;
      this.nfsVolume = nfsVolume;
      this.restore_ip_list = restoreIPList;
   }

   @Override
   public ResponseEntity<Void> jarvisAsyncCall() {
      JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
      // The list is printed with its toString, for example [a, b]; a null list shows as null. The
      // profile is dumped as JSON.
      logger.info(String.format(
            "\ndeploymentProfile: %s\nbackupLabel: %s\nnfsVolume: %s\nrestore_ip_list: %s",
            CommonUtil.dumpJsonStringForObject(deploymentProfile),
            backupLabel, nfsVolume, restore_ip_list));
      return ansibleClient.restoreRing(deploymentProfile,
            backupLabel, nfsVolume, restore_ip_list);
   }
}
