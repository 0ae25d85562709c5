/*
 * Enables Swift by asking Jarvis to reconfigure only the load balancer, Swift proxy and Swift
 * storage node groups. jarvisAsyncCall gathers every node of those three groups from the stored
 * profile into one list, in role order. It derives the matching Ansible role names and passes both
 * to reconfigureDeployment. The response goes back unchanged to the asynchronous base task.
 */
package com.vmware.openstack.service.job.software.ansible;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.NodeDeployment;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.manager.intf.ILockedClusterEntityManager;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.job.software.ManagementOperation;
import com.vmware.openstack.utils.CommonUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class JarvisEnableSwiftTask extends JarvisRemoteAsyncCallTask {
  private static Logger logger = Logger.getLogger(JarvisEnableSwiftTask.class);
  private ClusterDeployment deployProfile;
  private static final String ENABLE_SWIFT = "swift";

  public JarvisEnableSwiftTask(ManagementOperation clusterOperation,
                               String targetName,
                               StatusUpdater statusUpdater,
                               ILockedClusterEntityManager lockClusterEntityMgr,
                               ClusterDeployment deployProfile) {
    super(clusterOperation,targetName,statusUpdater,lockClusterEntityMgr);
    this.deployProfile = deployProfile;
  }


  @Override
  public ResponseEntity<Void> jarvisAsyncCall() {
    JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
    logger.debug("spec: " + CommonUtil.dumpJsonStringForObject(this.deployProfile));
    logger.info("Enable swift service...");

    // The array's order decides the order of the role names and of the node blocks in the
    // flattened list.
    NodeGroupDeployment.NodeGroupRole[] roles = {
            NodeGroupDeployment.NodeGroupRole.LoadBalancer,
            NodeGroupDeployment.NodeGroupRole.SwiftProxy,
            NodeGroupDeployment.NodeGroupRole.SwiftStorage
    };
    // getNodes is called on every group the lookup returns, so the profile must hold a group for
    // each of the three roles. For example, groups with 1, 2 and 3 nodes give a six-node list in
    // which the load balancer node comes first.
    List<NodeDeployment> nodes = Arrays.stream(roles)
                    .map(r -> this.deployProfile.getNodeGroupByRole(r.getAnsibleName()).getNodes())
                    .flatMap(Collection::stream)
                    .collect(Collectors.toList());
    // Each role's name is sent whether or not its group has nodes, so an empty storage group still
    // names swift storage among the roles.
    String[] roleAnsibleNames = Arrays.stream(roles).map(r -> r.getAnsibleName()).collect(Collectors.toList()).toArray(new String[0]);
    logger.debug("Ansible roles: " + CommonUtil.dumpJsonStringForObject(roleAnsibleNames));
    logger.debug("Nodes: " + CommonUtil.dumpJsonStringForObject(nodes));
    // Null is passed as the third argument, and the nodes go as an array in list order.
    return ansibleClient.reconfigureDeployment(this.deployProfile, roleAnsibleNames, null, nodes.toArray(new NodeDeployment[0]));
  }
}
