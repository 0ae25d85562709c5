/*
 * Asks Jarvis to enable federation for a cluster as an asynchronous call. The constructor hands
 * the operation, target, status updater and lock manager to the base task and keeps the deployment
 * profile. jarvisAsyncCall logs that profile as JSON and returns the client's response as it is.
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

public class JarvisEnableFederationTask extends JarvisRemoteAsyncCallTask {
  private static final Logger logger = Logger.getLogger(JarvisEnableFederationTask.class);
  private ClusterDeployment deployProfile;

  public JarvisEnableFederationTask(ManagementOperation clusterOperation, String targetName,
                              StatusUpdater statusUpdater, ILockedClusterEntityManager lockClusterEntityMgr,
                              ClusterDeployment deployProfile) {
    super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
    this.deployProfile = deployProfile;
  }

  @Override
  public ResponseEntity<Void> jarvisAsyncCall() {
    // Each call builds a fresh client around a new RestTemplate, so no connection setup is shared
    // between tasks.
    JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
    logger.info("spec: " + CommonUtil.dumpJsonStringForObject(this.deployProfile));
    return ansibleClient.enableFederation(this.deployProfile);
  }
}
