/*
 * Starts a Jarvis data migration as an asynchronous call, using a deployment built just for the
 * request. jarvisAsyncCall turns the stored profiles into a deployment that holds exactly two node
 * groups: the blue OMS group, loaded through UpgradeUtils, and the green panel's database group
 * under the role db-target. It logs that deployment and returns the response of migrateData.
 */
package com.vmware.openstack.service.job.software.ansible;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.manager.intf.ILockedClusterEntityManager;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.job.software.ManagementOperation;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.utils.UpgradeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

/*
 * Jarvis related task to remote migrate data from blue panel to green panel via Jarvis
 */

public class JarvisMigrateDataTask extends JarvisRemoteAsyncCallTask {
  private static final Logger logger = Logger.getLogger(JarvisMigrateDataTask.class);
  private ClusterDeployment deployProfile;
  private ClusterDeployment greenPanelProfile;

  public JarvisMigrateDataTask(ManagementOperation clusterOperation, String targetName,
      StatusUpdater statusUpdater, ILockedClusterEntityManager lockClusterEntityMgr,
      ClusterDeployment deployProfile, ClusterDeployment greenPanelProfile) {
    super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
    this.deployProfile = deployProfile;
    this.greenPanelProfile = greenPanelProfile;
  }

  @Override
  public ResponseEntity<Void> jarvisAsyncCall() {
    JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
    // The request is built fresh on each call. deployProfile is passed in, but only the loaded
    // blue OMS group and greenPanelProfile supply the contents.
    ClusterDeployment migrateDataDeployment = convertToMigrateDeployment(this.deployProfile, this.greenPanelProfile);
    logger.info("spec: " + CommonUtil.dumpJsonStringForObject(migrateDataDeployment));
    return ansibleClient.migrateData(migrateDataDeployment);
  }

  // Build a deployment holding the blue OMS node group and the green database node group as "db-target".
  private ClusterDeployment convertToMigrateDeployment(ClusterDeployment deployProfile, ClusterDeployment greenPanelProfile) {
    ClusterDeployment migrateDataDeployment = new ClusterDeployment();
    // The blue OMS group comes from UpgradeUtils rather than from either profile held by the task.
    NodeGroupDeployment blueOmsDeployment = UpgradeUtils.loadBlueOMSAsNodeGroupDeployment();
    // The green profile must contain a Database node group, since its role names are set on the
    // lookup result with no check.
    NodeGroupDeployment greendDatabaseDeployment = greenPanelProfile.getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.Database.getAnsibleName());
    // The group's role list becomes the single name db-target, replacing whatever role names it
    // held.
    greendDatabaseDeployment.setRoleNames(Arrays.asList(new String[]{"db-target"}));
    List<NodeGroupDeployment> nodeGroups = new ArrayList<NodeGroupDeployment>();
    // The blue OMS group is added before the green database group, so the node group list has
    // exactly two entries in that order.
    nodeGroups.add(blueOmsDeployment);
    nodeGroups.add(greendDatabaseDeployment);
    migrateDataDeployment.setNodeGroups(nodeGroups);
    // The migration deployment takes its name from the green profile, so Jarvis sees it under the
    // green panel's deployment name.
    migrateDataDeployment.setDeploymentName(greenPanelProfile.getDeploymentName());
    return migrateDataDeployment;
  }

}
