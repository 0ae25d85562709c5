/*
 * Starts a configuration task on Jarvis from a task definition and the cluster deployment it
 * applies to. Both are logged at debug level, and the response goes to the async base class, which
 * monitors it only when it is 202 Accepted with a Location.
 */
package com.vmware.openstack.service.job.software.ansible;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.manager.intf.ILockedClusterEntityManager;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.job.software.ManagementOperation;
import com.vmware.openstack.task.TaskDefinition;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.utils.JsonUtil;

import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class JarvisStartClusterConfigureTask
      extends JarvisRemoteAsyncCallTask {
   private static final Logger logger =
         Logger.getLogger(JarvisStartClusterConfigureTask.class);

   private TaskDefinition taskDefinition;
   private ClusterDeployment parameters;

   public JarvisStartClusterConfigureTask(
         ManagementOperation clusterOperation, String targetName,
         StatusUpdater statusUpdater,
         ILockedClusterEntityManager lockClusterEntityMgr,
         TaskDefinition taskDefinition,
         ClusterDeployment parameters) {
      super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
      this.taskDefinition = taskDefinition;
      this.parameters = parameters;
   }

   @Override
   public ResponseEntity<Void> jarvisAsyncCall() {
      // Both arguments are serialised to JSON before the logger checks the debug level, so the
      // serialisation runs on every call, even when debug logging is off.
      logger.debug(String.format("Run Configure Task: %s" +
            " with parameters: %s",
            JsonUtil.writeValueAsString(this.taskDefinition),
            CommonUtil.dumpJsonStringForObject(this.parameters)));
      JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
      ResponseEntity<Void> response =
            ansibleClient.startClusterConfigure(this.taskDefinition, this.parameters);
      // Logged before returning, so the raw status and headers are on record even when the base
      // class treats the status as a failure.
      logger.debug("Cluster Configure Task's Response: " + response);
      return response;
   }
}
