/*
 * Adds nodes to one role of an existing deployment by sending a resize or reconfigure request to
 * Jarvis; the async base class then monitors the returned task. jarvisAsyncCall maps the requested
 * roles to Ansible names and picks the new nodes out of the matching node group by index. It then
 * chooses a request by role, testing Compute, Controller, SwiftProxy and SwiftStorage in that
 * order. Each branch also adds the other roles and nodes the request must cover, such as
 * controllers or load balancers. The SwiftStorage branch also adds a node group to the
 * deployProfile's group list.
 */
package com.vmware.openstack.service.job.software.ansible;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.NodeDeployment;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.apitypes.NodeGroupDeployment.NodeGroupRole;
import com.vmware.openstack.apitypes.SwiftOperationType;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.manager.intf.ILockedClusterEntityManager;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.job.software.ManagementOperation;
import com.vmware.openstack.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;

public class JarvisResizeClusterTask extends JarvisRemoteAsyncCallTask {
   private static final Logger logger =
         Logger.getLogger(JarvisResizeClusterTask.class);

   private final ClusterDeployment deployProfile;
   private String roleName;
   /**
    * Node counts before and after the resize: nodes at indices from existingNodeNum up to, but not
    * including, newNodeNum are the ones being added.
    */
   private final Long existingNodeNum;
   private final Long newNodeNum;

   public JarvisResizeClusterTask(
         ManagementOperation clusterOperation,
         String targetName,
         StatusUpdater statusUpdater,
         ILockedClusterEntityManager lockClusterEntityMgr,
         ClusterDeployment deployProfile, String roleName,
         Long existingNodeNum, Long newNodeNum) {
      super(clusterOperation, targetName, statusUpdater, lockClusterEntityMgr);
      this.deployProfile = deployProfile;
      this.roleName = roleName;
      this.existingNodeNum = existingNodeNum;
      this.newNodeNum = newNodeNum;
   }

   @Override
   public ResponseEntity<Void> jarvisAsyncCall() {
      // roleName holds NodeGroupRole constant names joined by " + ", for example "Compute" alone
      // gives one entry. Each part must match a constant exactly, or valueOf throws
      // IllegalArgumentException, which call() records as the error.
      String[] roleNames = roleName.split(" \\+ ");

      List<String> ansibleRoleNames = new ArrayList<>();
      for (String role : roleNames) {
         ansibleRoleNames.add(NodeGroupRole.valueOf(role).getAnsibleName());
      }

      List<NodeDeployment> nodes = new ArrayList<>();
      // The group is looked up with the whole list of Ansible role names, ignoring case.
      NodeGroupDeployment group =
            deployProfile.fetchNodeGroupByRoleNameIgnoreCase(ansibleRoleNames);
      // Takes the tail of the group's node list: with existingNodeNum 3 and newNodeNum 5, indices
      // 3 and 4 are added, two nodes. If newNodeNum is not above existingNodeNum, the list stays
      // empty.
      for (int idx = existingNodeNum.intValue(); idx < newNodeNum; idx++) {
         nodes.add(group.getNodes().get(idx));
      }

      // Compute is tested first, so a role list holding both Compute and Controller takes this
      // branch. The new compute nodes are sent with every controller node appended after them.
      if (ansibleRoleNames.contains(NodeGroupRole.Compute.getAnsibleName())) {
         String ctgName = NodeGroupRole.Controller.getAnsibleName();
         NodeGroupDeployment controllerGroup =
               deployProfile.getNodeGroupByRole(ctgName);
         nodes.addAll(controllerGroup.getNodes());

         logger.info("spec: " + CommonUtil.dumpJsonStringForObject(
               deployProfile));
         logger.info("role: " + StringUtils.join(
               ansibleRoleNames, " \\+ "));
         logger.info("nodes: " + CommonUtil.dumpJsonStringForObject(
               nodes));

         JarvisRestClient ansibleClient =
               new JarvisRestClient(new RestTemplate());
         return ansibleClient.resizeCluster(deployProfile,
               ansibleRoleNames.toArray(new String[0]),
               nodes.toArray(new NodeDeployment[0]));
      } else if (ansibleRoleNames.contains(
            NodeGroupRole.Controller.getAnsibleName())) {
         // Growing the controller group also sends the load-balancer role and all of its nodes;
         // reconfigureDeployment gets null as its third argument.
         String lbName = NodeGroupRole.LoadBalancer.getAnsibleName();
         ansibleRoleNames.add(lbName);
         NodeGroupDeployment lbGroup =
               deployProfile.getNodeGroupByRole(lbName);
         nodes.addAll(lbGroup.getNodes());

         logger.info("spec: " + CommonUtil.dumpJsonStringForObject(
               deployProfile));
         logger.info("role: " + StringUtils.join(
               ansibleRoleNames, " \\+ "));
         logger.info("nodes: " + CommonUtil.dumpJsonStringForObject(
               nodes));

         JarvisRestClient ansibleClient =
               new JarvisRestClient(new RestTemplate());
         return ansibleClient.reconfigureDeployment(deployProfile,
               ansibleRoleNames.toArray(new String[0]), null,
               nodes.toArray(new NodeDeployment[0]));
      } else if (ansibleRoleNames.contains(
            NodeGroupRole.SwiftProxy.getAnsibleName())) {
         // Adds the same role and nodes as the controller branch, but the request goes out as a
         // Swift reconfiguration of type ADD_PROXY.
         String lbName = NodeGroupRole.LoadBalancer.getAnsibleName();
         ansibleRoleNames.add(lbName);
         NodeGroupDeployment lbGroup =
               deployProfile.getNodeGroupByRole(lbName);
         nodes.addAll(lbGroup.getNodes());

         JarvisRestClient ansibleClient =
               new JarvisRestClient(new RestTemplate());
         return ansibleClient.reconfigSwiftCluster(deployProfile,
               ansibleRoleNames.toArray(new String[0]),
               nodes.toArray(new NodeDeployment[0]),
               SwiftOperationType.ADD_PROXY, "add_proxy_node");
      } else if (ansibleRoleNames.contains(
               NodeGroupRole.SwiftStorage.getAnsibleName())) {
         // Copies only the IP and attributes of each new node into fresh NodeDeployment objects.
         // This runs before nodes is extended below, so the copies cover only the new index range.
         List<NodeDeployment> newNodes = new ArrayList<>();

         nodes.stream().forEach((nodeDeployment) -> {
            NodeDeployment newNode = new NodeDeployment();
            newNode.setIp(nodeDeployment.getIp());
            newNode.setAttributes(nodeDeployment.getAttributes());

            newNodes.add(newNode);
         });

         // The copies form a separate group whose only role is NewSwiftStorage.
         NodeGroupDeployment newNodeGroupDeployment =
               new NodeGroupDeployment();

         List<String> newRoleNames = new ArrayList<>();
         newRoleNames.add(NodeGroupRole.NewSwiftStorage.getAnsibleName());
         newNodeGroupDeployment.setRoleNames(newRoleNames);
         newNodeGroupDeployment.setNodes(newNodes);

         // spec update
         String swiftProxyName =
                  NodeGroupRole.SwiftProxy.getAnsibleName();
         // The request then also covers the Swift proxy role, with every proxy node and every
         // storage node of the profile listed after the new nodes.
         ansibleRoleNames.add(swiftProxyName);
         NodeGroupDeployment swiftProxyGroup =
                  deployProfile.getNodeGroupByRole(swiftProxyName);
         nodes.addAll(swiftProxyGroup.getNodes());

         String swiftStorageName =
                  NodeGroupRole.SwiftStorage.getAnsibleName();
         NodeGroupDeployment swiftStorageGroup =
                  deployProfile.getNodeGroupByRole(swiftStorageName);
         nodes.addAll(swiftStorageGroup.getNodes());

         JarvisRestClient ansibleClient =
               new JarvisRestClient(new RestTemplate());
         ansibleRoleNames.add(
                  NodeGroupRole.NewSwiftStorage.getAnsibleName());
         List<NodeGroupDeployment> nodegroupList =
                  deployProfile.getNodeGroups();
         // Done after all role lookups above, just before the request is built. If getNodeGroups
         // returns the profile's own list, the deployProfile held by this task now carries the
         // NewSwiftStorage group too.
         nodegroupList.add(newNodeGroupDeployment);
         return ansibleClient.reconfigSwiftCluster(deployProfile,
               ansibleRoleNames.toArray(new String[0]),
               nodes.toArray(new NodeDeployment[0]),
               SwiftOperationType.ADD_STORAGE, "add_storage_node");
      } else {
         // Any other role, for example LoadBalancer alone, is rejected with an internal error,
         // which call() turns into a failed result.
         throw BddException.INTERNAL(null,
               "resize not supported: " + roleName);
      }
   }
}
