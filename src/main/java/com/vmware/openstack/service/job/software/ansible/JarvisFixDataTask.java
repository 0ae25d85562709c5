/*
 * Asks Jarvis to fix OpenStack data as an asynchronous call. The constructor stores both a
 * deployment profile and a green panel profile after handing the common task state to the base
 * class. jarvisAsyncCall logs the green panel profile and sends only that profile to fixData,
 * returning the response unchanged.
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

/*
 * Jarvis task to fix openstack data, driven by the green panel profile.
 */
public class JarvisFixDataTask extends JarvisRemoteAsyncCallTask {
  private static final Logger logger = Logger.getLogger(JarvisFixDataTask.class);
  private ClusterDeployment deployProfile;
  /**
   * The green panel profile is the only profile jarvisAsyncCall sends to Jarvis.
   */
  private ClusterDeployment greenPanelProfile;

  public JarvisFixDataTask(ManagementOperation clusterOperation,
      String targetName,
      StatusUpdater statusUpdater,
      ILockedClusterEntityManager lockClusterEntityMgr,
      ClusterDeployment deployProfile,
      ClusterDeployment greenPanelProfile) {
    super(clusterOperation,targetName,statusUpdater,lockClusterEntityMgr);
    this.deployProfile = deployProfile;
    this.greenPanelProfile = greenPanelProfile;
  }

  @Override
  public ResponseEntity<Void> jarvisAsyncCall() {
    JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
    logger.info("Fixing openstack data, spec: " + CommonUtil.dumpJsonStringForObject(this.greenPanelProfile));
    // The request body comes from greenPanelProfile, so the deployProfile stored by the
    // constructor has no effect on this call.
    return ansibleClient.fixData(this.greenPanelProfile);
  }
}
