/*
 * Enables the Ceilometer service by asking Jarvis to reconfigure only the node groups it needs.
 * jarvisAsyncCall picks five roles and collects the nodes of each role's node group from the
 * stored profile into one flat list. It also builds the matching Ansible role names. It passes
 * both, with null as the third argument, to reconfigureDeployment and returns that response for
 * the asynchronous base task.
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

public class JarvisEnableCeilometerTask extends JarvisRemoteAsyncCallTask {

   private static Logger logger = Logger.getLogger(JarvisEnableCeilometerTask.class);
   private ClusterDeployment deployProfile;
   private static final String ENABLE_CEILOMETER = "ceilometer";

   public JarvisEnableCeilometerTask(
         ManagementOperation clusterOperation,
         String targetName,
         StatusUpdater statusUpdater,
         ILockedClusterEntityManager lockClusterEntityMgr,
         ClusterDeployment deployProfile) {
      super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
      this.deployProfile = deployProfile;
   }

   @Override
   public ResponseEntity<Void> jarvisAsyncCall() {
      JarvisRestClient ansibleClient = new JarvisRestClient(new RestTemplate());
      logger.info("spec: " + CommonUtil.dumpJsonStringForObject(this.deployProfile));
      logger.info("Enable ceilometer service...");

      // This order fixes both the order of the role names and the grouping of nodes in the flat
      // list: load balancer nodes come first and Gnocchi storage nodes last.
      NodeGroupDeployment.NodeGroupRole[] roles = {
         NodeGroupDeployment.NodeGroupRole.LoadBalancer,
         NodeGroupDeployment.NodeGroupRole.Compute,
         NodeGroupDeployment.NodeGroupRole.Ceilometer,
         NodeGroupDeployment.NodeGroupRole.GnocchiCompute,
         NodeGroupDeployment.NodeGroupRole.GnocchiStorage
      };
      // Each role's node group is looked up by its Ansible name, and getNodes is called on the
      // result without a check. So every listed role needs a group in the profile. With groups of
      // 2, 3, 1, 2 and 1 nodes, the list holds 9 nodes.
      List<NodeDeployment> nodes = Arrays.stream(roles)
            .map(r -> this.deployProfile.getNodeGroupByRole(r.getAnsibleName()).getNodes())
            .flatMap(Collection::stream)
            .collect(Collectors.toList());
      // Every listed role is passed, so the role names cover the node groups the nodes come from.
      String[] roleAnsibleNames = Arrays.stream(roles)
            .map(r -> r.getAnsibleName())
            .collect(Collectors.toList())
            .toArray(new String[0]);
      // Role names and nodes are logged at info level here, while the Swift task logs the same
      // data at debug level.
      logger.info("Ansible roles: " + CommonUtil.dumpJsonStringForObject(roleAnsibleNames));
      logger.info("Nodes: " + CommonUtil.dumpJsonStringForObject(nodes));
      // The third argument is passed as null, and the node list becomes an array in its collected
      // order.
      return ansibleClient.reconfigureDeployment(this.deployProfile, roleAnsibleNames, null, nodes.toArray(new NodeDeployment[0]));
   }
}
