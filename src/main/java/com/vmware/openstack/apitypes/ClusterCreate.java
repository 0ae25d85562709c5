package com.vmware.openstack.apitypes;

import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.exception.NetworkException;
import com.vmware.openstack.utils.IpAddressUtil;
import com.vmware.openstack.utils.CommonUtil;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.openstack.apitypes.ClusterDeployment.DeploymentType;
import com.vmware.openstack.apitypes.NetConfigInfo.NetTrafficType;
import com.vmware.openstack.spectypes.VcCluster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.LinkedHashSet;
import java.util.Set;

import org.apache.commons.lang3.tuple.Pair;

/**
 * A cluster specification as the REST API takes it: the cluster's name, attributes, node groups,
 * the management-server cluster it goes to and its networks. The compute group's node attributes
 * name each compute node's management server ({@code vcenter_ip}, {@code is_management_vc} when it
 * is the one this server runs on), cluster ({@code cluster_moid}, {@code cluster_name}) and
 * datastores ({@code datastore_regex}); the controller group's attributes name the network back end
 * ({@code nsxv_manager} and the edge cluster for NSX-V, {@code nsxv3_default_overlay_tz_name} for
 * NSX-T, {@code dvs_default_name} for a distributed switch) and the image datastores
 * ({@code glance_datastores}); the load balancer's, the public address ({@code public_vip}). The
 * cluster's attribute {@code deployment_type} is its deployment type's ansible name.
 */
public class ClusterCreate {
   /** The longest cluster name accepted. */
   public static final int MAX_CLUSTER_NAME_LENGTH = 80;

   private String name;
   private NodeGroupCreate[] nodeGroups;
   private Map<String, String> attributes = new HashMap<String, String>();
   private List<VcCluster> vcClusters;
   private List<NetworkAdd> networkings = new ArrayList<NetworkAdd>();
   private Map<NetTrafficType, List<String>> networkConfig = new HashMap<NetTrafficType, List<String>>();
   /** Whether the cluster is provisioned from a spec file (a deployment template). */
   private boolean specFile;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public boolean isSpecFile() {
      return specFile;
   }

   public void setSpecFile(boolean specFile) {
      this.specFile = specFile;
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

   public Map<String, String> getAttributes() {
      return attributes;
   }

   public void setAttributes(Map<String, String> attributes) {
      this.attributes = attributes;
   }

   public List<VcCluster> getVcClusters() {
      return vcClusters;
   }

   public void setVcClusters(List<VcCluster> vcClusters) {
      this.vcClusters = vcClusters;
   }

   public List<NetworkAdd> getNetworkings() {
      return networkings;
   }

   public void setNetworkings(List<NetworkAdd> networkings) {
      this.networkings = networkings;
   }

   /** @return the first node group that has the role (a node-group role name), or null */
   public NodeGroupCreate getNodeGroupByRole(String role) {
      for (NodeGroupCreate group : nodeGroups == null ? new NodeGroupCreate[0] : nodeGroups) {
         if (group.getRoles() != null && group.getRoles().contains(role)) {
            return group;
         }
      }
      return null;
   }

   /** Whether the controller group names an NSX-V manager. */
   public boolean checkNSXVEnabled() {
      NodeGroupCreate controller = getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.Controller.name());
      return controller != null && controller.getAttributes() != null
            && !CommonUtil.isBlank(controller.getAttributes().get("nsxv_manager"));
   }

   /** The attributes of the compute group's node of that index, or an empty map. */
   private Map<String, String> novaNodeAttributes(int idx) {
      NodeGroupCreate compute = getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.Compute.name());
      if (compute == null || compute.getNodeAttributes() == null || compute.getNodeAttributes().size() <= idx
            || compute.getNodeAttributes().get(idx) == null) {
         return new HashMap<String, String>();
      }
      return compute.getNodeAttributes().get(idx);
   }

   /** The management server (host name) of the compute node of that index, or null. */
   public String getNovaVC(int idx) {
      return novaNodeAttributes(idx).get("vcenter_ip");
   }

   /** Whether the compute node of that index is on the management server this server runs on. */
   public boolean checkNovaIsManagementVC(int idx) {
      return novaNodeAttributes(idx).containsKey("is_management_vc");
   }

   public Map<NetTrafficType, List<String>> getNetworkConfig() {
      return networkConfig;
   }

   public void setNetworkConfig(Map<NetTrafficType, List<String>> networkConfig) {
      this.networkConfig = networkConfig;
   }

   /** The deployment type of the attribute "deployment_type" (its ansible name), or null. */
   @JsonIgnore
   public DeploymentType fetchDeploymentType() {
      return attributes == null ? null : DeploymentType.fromAnsibleString(attributes.get("deployment_type"));
   }

   /** @return the node group of that name, or null */
   public NodeGroupCreate getNodeGroup(String groupName) {
      for (NodeGroupCreate group : nodeGroups == null ? new NodeGroupCreate[0] : nodeGroups) {
         if (group.getName().equals(groupName)) {
            return group;
         }
      }
      return null;
   }

   /** An attribute of the first group that has the role, or null. */
   private String groupAttribute(NodeGroupDeployment.NodeGroupRole role, String key) {
      NodeGroupCreate group = getNodeGroupByRole(role.name());
      return group == null || group.getAttributes() == null ? null : group.getAttributes().get(key);
   }

   /** Whether the controller group names a distributed switch. */
   public boolean checkDvsEnabled() {
      return !CommonUtil.isBlank(getDvsName());
   }

   /** The distributed switch of the controller group, or null. */
   @JsonIgnore
   public String getDvsName() {
      return groupAttribute(NodeGroupDeployment.NodeGroupRole.Controller, "dvs_default_name");
   }

   /** Whether the controller group names an NSX-T overlay transport zone. */
   public boolean checkNSXTEnabled() {
      return !CommonUtil.isBlank(groupAttribute(NodeGroupDeployment.NodeGroupRole.Controller,
            "nsxv3_default_overlay_tz_name"));
   }

   /** The NSX-V edge cluster of the controller group: its name and managed-object id. */
   public Pair<String, String> fetchEdgeCluster() {
      return Pair.of(groupAttribute(NodeGroupDeployment.NodeGroupRole.Controller, "nsxv_edge_cluster_name"),
            groupAttribute(NodeGroupDeployment.NodeGroupRole.Controller, "nsxv_edge_cluster_moref"));
   }

   /** The image datastores of the controller group. */
   @JsonIgnore
   public String getGlanceDatastoreRegex() {
      return groupAttribute(NodeGroupDeployment.NodeGroupRole.Controller, "glance_datastores");
   }

   /** The public address of the load balancer group. */
   @JsonIgnore
   public String getPublicVIP() {
      return groupAttribute(NodeGroupDeployment.NodeGroupRole.LoadBalancer, "public_vip");
   }

   /** The management-server cluster (managed-object id) of the compute node of that index, or null. */
   public String getNovaCluster(int idx) {
      return novaNodeAttributes(idx).get("cluster_moid");
   }

   /** The datastores (comma separated) of the compute node of that index, or null. */
   public String getNovaDatastoreRegex(int idx) {
      return novaNodeAttributes(idx).get("datastore_regex");
   }

   /** The clusters of the compute nodes: name and managed-object id. */
   public Set<Pair<String, String>> fetchNovaClusters() {
      Set<Pair<String, String>> clusters = new LinkedHashSet<Pair<String, String>>();
      NodeGroupCreate compute = getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.Compute.name());
      if (compute != null && compute.getNodeAttributes() != null) {
         for (Map<String, String> node : compute.getNodeAttributes()) {
            clusters.add(Pair.of(node.get("cluster_name"), node.get("cluster_moid")));
         }
      }
      return clusters;
   }

   /** Whether a compute node is on the management server of that host name. */
   public boolean hasNovaClustersByVC(String vcHostname) {
      NodeGroupCreate compute = getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.Compute.name());
      if (compute != null && compute.getNodeAttributes() != null) {
         for (Map<String, String> node : compute.getNodeAttributes()) {
            if (vcHostname != null && vcHostname.equals(node.get("vcenter_ip"))) {
               return true;
            }
         }
      }
      return false;
   }

   /** The most CPUs a node group asks for (0: none). */
   public int calcMaxCpuNum() {
      int max = 0;
      for (NodeGroupCreate group : nodeGroups == null ? new NodeGroupCreate[0] : nodeGroups) {
         if (group.getCpuNum() != null && group.getCpuNum() > max) {
            max = group.getCpuNum();
         }
      }
      return max;
   }

   /** The most nodes a group other than the compute groups has. */
   public int calcMaxNodeNumByGroupExceptCompute() {
      int max = 0;
      for (NodeGroupCreate group : nodeGroups == null ? new NodeGroupCreate[0] : nodeGroups) {
         if (!group.hasRole(NodeGroupDeployment.NodeGroupRole.Compute) && group.getInstanceNum() > max) {
            max = group.getInstanceNum();
         }
      }
      return max;
   }

   /** The first network of that kind of traffic, or null. */
   public String getNetworkNameByTrafficType(NetTrafficType type) {
      List<String> names = networkConfig == null ? null : networkConfig.get(type);
      return names == null || names.isEmpty() ? null : names.get(0);
   }

   /** The names of all the cluster's networks. */
   @JsonIgnore
   public Set<String> getNetworkNames() {
      Set<String> names = new LinkedHashSet<String>();
      if (networkConfig != null) {
         for (List<String> typeNames : networkConfig.values()) {
            names.addAll(typeNames);
         }
      }
      return names;
   }

   /** The port group of the management network among the networks, or null. */
   public String findMgmtNetworkPortGroup(List<NetworkAdd> networks) {
      return findPortGroup(networks, getNetworkNameByTrafficType(NetTrafficType.MGT_NETWORK));
   }

   /** The port group of the metadata network among the networks, or null. */
   public String findMetaDataNetworkPortGroup(List<NetworkAdd> networks) {
      return findPortGroup(networks, getNetworkNameByTrafficType(NetTrafficType.METADATA_NETWORK));
   }

   private static String findPortGroup(List<NetworkAdd> networks, String name) {
      for (NetworkAdd network : networks == null ? new ArrayList<NetworkAdd>() : networks) {
         if (network.getName().equals(name)) {
            return network.getPortGroup();
         }
      }
      return null;
   }

   /**
    * Whether the management-server clusters are those of the other specification: the cluster the
    * nodes go to and the compute nodes' clusters.
    */
   public boolean compareVcClustersSettings(ClusterCreate other) {
      if (other == null) {
         return false;
      }
      return pairs(vcClusters).equals(pairs(other.vcClusters)) && fetchNovaClusters().equals(other.fetchNovaClusters());
   }

   private static List<Pair<String, String>> pairs(List<VcCluster> clusters) {
      List<Pair<String, String>> pairs = new ArrayList<Pair<String, String>>();
      for (VcCluster cluster : clusters == null ? new ArrayList<VcCluster>() : clusters) {
         pairs.add(Pair.of(cluster.getName(), cluster.getMoid()));
      }
      return pairs;
   }

   /**
    * A large deployment's load balancer takes the first free address of the management network
    * (static addresses) as its internal address ({@code internal_vip}); the network's blocks lose
    * it. One given in the specification stays.
    */
   public void reserveInternalVIP(List<NetworkAdd> networkAdds) {
      NodeGroupCreate balancer = getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.LoadBalancer.name());
      if (balancer == null || !CommonUtil.isBlank(groupAttribute(NodeGroupDeployment.NodeGroupRole.LoadBalancer,
            "internal_vip"))) {
         return;
      }
      List<String> taken = takeAddresses(networkAdds, getNetworkNameByTrafficType(NetTrafficType.MGT_NETWORK), 1);
      if (!taken.isEmpty()) {
         groupAttributes(balancer).put("internal_vip", taken.get(0));
      }
   }

   /**
    * With NSX-V the metadata service's proxies take the first two free addresses of the metadata
    * network (static addresses), which the controller group names ({@code nsxv_mgt_net_proxy_ips},
    * comma separated); the network's blocks lose them. Ones given in the specification stay.
    */
   public void reserveIPForMetaService(List<NetworkAdd> networkAdds) {
      NodeGroupCreate controller = getNodeGroupByRole(NodeGroupDeployment.NodeGroupRole.Controller.name());
      if (controller == null || !CommonUtil.isBlank(groupAttribute(NodeGroupDeployment.NodeGroupRole.Controller,
            "nsxv_mgt_net_proxy_ips"))) {
         return;
      }
      List<String> taken = takeAddresses(networkAdds, getNetworkNameByTrafficType(NetTrafficType.METADATA_NETWORK), 2);
      if (!taken.isEmpty()) {
         groupAttributes(controller).put("nsxv_mgt_net_proxy_ips", String.join(",", taken));
      }
   }

   private static Map<String, String> groupAttributes(NodeGroupCreate group) {
      if (group.getAttributes() == null) {
         group.setAttributes(new HashMap<String, String>());
      }
      return group.getAttributes();
   }

   /** Takes the first addresses of the named network's blocks (static addresses; none: none). */
   private static List<String> takeAddresses(List<NetworkAdd> networkAdds, String networkName, int count) {
      List<String> taken = new ArrayList<String>();
      for (NetworkAdd network : networkAdds == null ? new ArrayList<NetworkAdd>() : networkAdds) {
         if (!network.getName().equals(networkName) || network.getIsDhcp() || network.getIpBlocks() == null) {
            continue;
         }
         List<IpBlock> left = new ArrayList<IpBlock>();
         for (IpBlock block : network.getIpBlocks()) {
            long begin = IpAddressUtil.getAddressAsLong(block.getBeginIp());
            long end = IpAddressUtil.getAddressAsLong(block.getEndIp());
            while (taken.size() < count && begin <= end) {
               taken.add(IpAddressUtil.getAddressFromLong(begin++).getHostAddress());
            }
            if (begin <= end) {
               left.add(new IpBlock(IpAddressUtil.getAddressFromLong(begin).getHostAddress(), block.getEndIp()));
            }
         }
         if (taken.size() < count) {
            throw NetworkException.OUT_OF_IP_ADDR();
         }
         network.setIpBlocks(left);
      }
      return taken;
   }
}
