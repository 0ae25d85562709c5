package com.vmware.openstack.apitypes;

import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.utils.CommonUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * A cluster specification as the REST API takes it: the cluster's name and its node groups.
 */
public class ClusterCreate {
   /** The longest cluster name accepted. */
   public static final int MAX_CLUSTER_NAME_LENGTH = 80;

   private String name;
   private NodeGroupCreate[] nodeGroups;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public NodeGroupCreate[] getNodeGroups() {
      return nodeGroups;
   }

   public void setNodeGroups(NodeGroupCreate[] nodeGroups) {
      this.nodeGroups = nodeGroups;
   }

   /** Refuses a name that is not a cluster name or is longer than {@link #MAX_CLUSTER_NAME_LENGTH}. */
   public void verifyClusterNameLength() {
      if (name == null || name.length() > MAX_CLUSTER_NAME_LENGTH || !CommonUtil.validateClusterName(name)) {
         throw BddException.INVALID_PARAMETER("cluster name", name);
      }
   }

   /** Refuses node groups without a name, and two node groups of the same name. */
   public void validateNodeGroupNames() {
      Set<String> names = new HashSet<String>();
      for (NodeGroupCreate group : nodeGroups == null ? new NodeGroupCreate[0] : nodeGroups) {
         if (CommonUtil.isBlank(group.getName()) || !names.add(group.getName())) {
            throw BddException.INVALID_PARAMETER("node group name", group.getName());
         }
      }
   }
}
