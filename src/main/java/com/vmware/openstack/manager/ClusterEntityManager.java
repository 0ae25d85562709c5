package com.vmware.openstack.manager;

import com.vmware.aurora.global.Configuration;
import com.vmware.openstack.apitypes.ClusterRead;
import com.vmware.openstack.apitypes.IpConfigInfo;
import com.vmware.openstack.apitypes.NetConfigInfo.NetTrafficType;
import com.vmware.openstack.apitypes.NodeGroupCreate;
import com.vmware.openstack.apitypes.NodeGroupRead;
import com.vmware.openstack.apitypes.NodeRead;
import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;
import com.vmware.openstack.apitypes.NodeGroupDeployment.NodeGroupRole;
import com.vmware.openstack.apitypes.NodeStatus;
import com.vmware.openstack.apitypes.ServerInfoRead;
import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.ClusterProfileEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.dal.VcDAO;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.entity.VcEntity;
import com.vmware.openstack.placement.entity.BaseNode;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.exception.UniqueConstraintViolationException;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.task.TaskDefinition;
import com.vmware.openstack.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The cluster store on the server's database (table oms_cluster of oms/cluster-schema.sql): a
 * cluster is one row, its name, status and active flag as columns and the whole entity as JSON.
 */
public class ClusterEntityManager implements IClusterEntityManager {

   private final JdbcTemplate jdbc;
   private final VcDAO vcDao;

   public ClusterEntityManager(DataSource dataSource) {
      this.jdbc = new JdbcTemplate(dataSource);
      this.vcDao = new VcDAO(dataSource);
   }

   private ClusterEntity read(long id, String body, boolean active) {
      ClusterEntity cluster = CommonUtil.getObjectByJsonString(body, ClusterEntity.class);
      cluster.setId(id);
      cluster.setActive(active);
      for (NodeGroupEntity group : cluster.getNodeGroups()) {
         group.setCluster(cluster);
      }
      return cluster;
   }

   private List<ClusterEntity> query(String sql, Object... args) {
      return jdbc.query(sql, (rs, row) -> read(rs.getLong("id"), rs.getString("body"), rs.getBoolean("active")),
            args);
   }

   @Override
   public ClusterEntity findByName(String clusterName) {
      List<ClusterEntity> clusters = query("SELECT id, body, active FROM oms_cluster WHERE name = ?", clusterName);
      return clusters.isEmpty() ? null : clusters.get(0);
   }

   @Override
   public List<ClusterEntity> findAllClusters() {
      return query("SELECT id, body, active FROM oms_cluster ORDER BY id");
   }

   @Override
   public List<ClusterEntity> findAllActiveClusters() {
      return query("SELECT id, body, active FROM oms_cluster WHERE active ORDER BY id");
   }

   @Override
   public List<NodeEntity> findAllNodes(String clusterName) {
      List<NodeEntity> nodes = new ArrayList<NodeEntity>();
      for (NodeGroupEntity group : existing(clusterName).getNodeGroups()) {
         nodes.addAll(group.getNodes());
      }
      return nodes;
   }

   @Override
   public List<NodeEntity> findAllNodes(String clusterName, String groupName) {
      NodeGroupEntity group = findByName(existing(clusterName), groupName);
      if (group == null) {
         throw BddException.NOT_FOUND("node group", groupName);
      }
      return group.getNodes();
   }

   @Override
   public NodeEntity getNodeByVmName(String vmName) {
      for (ClusterEntity cluster : findAllClusters()) {
         for (NodeGroupEntity group : cluster.getNodeGroups()) {
            for (NodeEntity node : group.getNodes()) {
               if (node.getVmName().equals(vmName)) {
                  return node;
               }
            }
         }
      }
      return null;
   }

   @Override
   public void rollBackNodeMetadata(List<BaseNode> nodes, String clusterName, String groupName) {
      ClusterEntity cluster = existing(clusterName);
      NodeGroupEntity group = findByName(cluster, groupName);
      if (group == null || nodes == null) {
         return;
      }
      Set<String> names = new HashSet<String>();
      for (BaseNode node : nodes) {
         names.add(node.getVmName());
      }
      if (group.getNodes().removeIf(node -> names.contains(node.getVmName()))) {
         update(cluster);
      }
   }

   @Override
   public void updateNodeStatus(List<NodeEntity> nodes, NodeStatus status) {
      for (NodeEntity node : nodes) {
         updateNodeStatusByVMName(node.getVmName(), status);
      }
   }

   @Override
   public NodeEntity findNodeByName(String vmName) {
      return getNodeByVmName(vmName);
   }

   @Override
   public void delete(NodeEntity node) {
      for (ClusterEntity cluster : findAllClusters()) {
         for (NodeGroupEntity group : cluster.getNodeGroups()) {
            if (group.getNodes().removeIf(stored -> stored.getVmName().equals(node.getVmName()))) {
               update(cluster);
               return;
            }
         }
      }
   }

   @Override
   public ClusterProfileEntity findClusterProfileByName(String clusterName) {
      List<String> bodies = jdbc.queryForList("SELECT body FROM oms_cluster_profile WHERE name = ?", String.class,
            clusterName);
      return bodies.isEmpty() ? null
            : new ClusterProfileEntity(clusterName, CommonUtil.getObjectByJsonString(bodies.get(0), ClusterCreate.class));
   }

   @Override
   public void saveClusterProfile(ClusterProfileEntity profile) {
      String body = CommonUtil.getJsonStringByObject(profile.getProfile());
      if (jdbc.update("UPDATE oms_cluster_profile SET body = ? WHERE name = ?", body, profile.getClusterName()) == 0) {
         jdbc.update("INSERT INTO oms_cluster_profile (name, body) VALUES (?, ?)", profile.getClusterName(), body);
      }
   }

   @Override
   public NodeGroupEntity findByName(ClusterEntity cluster, String groupName) {
      for (NodeGroupEntity group : cluster.getNodeGroups()) {
         if (group.getName().equals(groupName)) {
            return group;
         }
      }
      return null;
   }

   @Override
   public VcEntity findByHostName(String hostname) {
      return vcDao.findByHostname(hostname);
   }

   @Override
   public String getServerVersion() {
      return Configuration.readString("vio.version");
   }

   @Override
   public ClusterRead toClusterRead(String clusterName) {
      return toClusterRead(clusterName, false);
   }

   @Override
   public Map<String, String> getNgAttributes(String clusterName, NodeGroupRole role) {
      NodeGroupEntity group = findByRole(clusterName, role);
      if (group == null) {
         throw BddException.NOT_FOUND("node group of role", role.name());
      }
      return group.getAttributes();
   }

   @Override
   public ClusterRead toClusterRead(String clusterName, boolean details) {
      ClusterEntity cluster = existing(clusterName);
      ClusterRead read = new ClusterRead();
      read.setName(cluster.getName());
      read.setStatus(cluster.getStatus());
      read.setVersion(cluster.getVersion());
      read.setAttributes(cluster.getAttributes());
      List<NodeGroupRead> groups = new ArrayList<NodeGroupRead>();
      for (NodeGroupEntity group : cluster.getNodeGroups()) {
         NodeGroupRead groupRead = new NodeGroupRead();
         groupRead.setName(group.getName());
         groupRead.setRoles(group.getRoles());
         groupRead.setAttributes(group.getAttributes());
         List<NodeRead> nodes = new ArrayList<NodeRead>();
         for (NodeEntity node : group.getNodes()) {
            NodeRead nodeRead = new NodeRead();
            nodeRead.setName(node.getVmName());
            nodeRead.setRoles(group.getRoles());
            Map<NetTrafficType, List<IpConfigInfo>> ipConfigs = new HashMap<NetTrafficType, List<IpConfigInfo>>();
            ipConfigs.put(NetTrafficType.MGT_NETWORK, Collections.singletonList(
                  new IpConfigInfo(NetTrafficType.MGT_NETWORK, null, null, node.getPrimaryMgtIpV4())));
            nodeRead.setIpConfigs(ipConfigs);
            nodeRead.setAttributes(nodeAttributes(group, node));
            nodes.add(nodeRead);
         }
         groupRead.setInstances(nodes);
         groups.add(groupRead);
      }
      read.setNodeGroups(groups);
      return read;
   }

   /** The specification's attributes of the node: those whose host name is the node's, else none. */
   private static Map<String, String> nodeAttributes(NodeGroupEntity group, NodeEntity node) {
      Map<String, String> attributes = new HashMap<String, String>();
      for (Map<String, String> nodeAttrs : group.getNodeAttributes()) {
         if (node.getGuestHostName() != null && node.getGuestHostName().equals(nodeAttrs.get("hostname"))) {
            attributes.putAll(nodeAttrs);
         }
      }
      if (node.getGuestHostName() != null) {
         attributes.put("hostname", node.getGuestHostName());
      }
      return attributes;
   }

   @Override
   public void insert(NodeGroupEntity group) {
      ClusterEntity cluster = group.getCluster();
      if (findByName(cluster, group.getName()) != null) {
         throw new UniqueConstraintViolationException(null, "Node group", group.getName());
      }
      cluster.getNodeGroups().add(group);
      update(cluster);
   }

   private ClusterEntity existing(String clusterName) {
      ClusterEntity cluster = findByName(clusterName);
      if (cluster == null) {
         throw BddException.NOT_FOUND("Cluster", clusterName);
      }
      return cluster;
   }

   @Override
   public void updateClusterStatus(String clusterName, ClusterStatus status) {
      ClusterEntity cluster = existing(clusterName);
      cluster.setStatus(status);
      update(cluster);
   }

   @Override
   public void insert(ClusterEntity cluster) {
      try {
         Long id = jdbc.queryForObject(
               "INSERT INTO oms_cluster (name, status, body) VALUES (?, ?, '{}') RETURNING id", Long.class,
               cluster.getName(), cluster.getStatus() == null ? null : cluster.getStatus().name());
         cluster.setId(id);
      } catch (DuplicateKeyException e) {
         throw new UniqueConstraintViolationException(e, "Cluster", cluster.getName());
      }
      update(cluster);
   }

   @Override
   public void update(ClusterEntity cluster) {
      Long id = cluster.getId();
      cluster.setId(null);
      String body = CommonUtil.getJsonStringByObject(cluster);
      cluster.setId(id);
      int rows = jdbc.update("UPDATE oms_cluster SET status = ?, active = ?, body = ? WHERE name = ?",
            cluster.getStatus() == null ? null : cluster.getStatus().name(), cluster.isActive(), body,
            cluster.getName());
      if (rows == 0) {
         throw BddException.NOT_FOUND("Cluster", cluster.getName());
      }
   }

   @Override
   public NodeGroupEntity findByRole(String clusterName, NodeGroupRole role) {
      for (NodeGroupEntity group : existing(clusterName).getNodeGroups()) {
         if (group.getRoles().contains(role.name())) {
            return group;
         }
      }
      return null;
   }

   @Override
   public void updateNgAttributes(String clusterName, NodeGroupCreate group) {
      ClusterEntity cluster = existing(clusterName);
      for (NodeGroupEntity entity : cluster.getNodeGroups()) {
         if (entity.getName().equals(group.getName())) {
            entity.setAttributes(group.getAttributes());
            update(cluster);
            return;
         }
      }
      throw BddException.NOT_FOUND("node group", group.getName());
   }

   @Override
   public void update(NodeGroupEntity group) {
      ClusterEntity cluster = existing(group.getCluster().getName());
      Set<NodeGroupEntity> groups = new LinkedHashSet<NodeGroupEntity>();
      for (NodeGroupEntity stored : cluster.getNodeGroups()) {
         groups.add(stored.getName().equals(group.getName()) ? group : stored);
      }
      if (!groups.contains(group)) {
         throw BddException.NOT_FOUND("node group", group.getName());
      }
      cluster.setNodeGroups(groups);
      update(cluster);
   }

   @Override
   public void updateClusterTaskId(String clusterName, Long taskId) {
      ClusterEntity cluster = existing(clusterName);
      cluster.setLatestTaskId(taskId);
      update(cluster);
   }

   @Override
   public Map<String, String> fetchGuestHostNameVMNameMapping(String clusterName) {
      Map<String, String> mapping = new HashMap<String, String>();
      for (NodeGroupEntity group : existing(clusterName).getNodeGroups()) {
         for (NodeEntity node : group.getNodes()) {
            mapping.put(node.getGuestHostName(), node.getVmName());
         }
      }
      return mapping;
   }

   @Override
   public void updateNodeStatusByVMName(String vmName, NodeStatus status) {
      for (ClusterEntity cluster : findAllClusters()) {
         for (NodeGroupEntity group : cluster.getNodeGroups()) {
            for (NodeEntity node : group.getNodes()) {
               if (node.getVmName() != null && node.getVmName().equals(vmName)) {
                  node.setStatus(status);
                  update(cluster);
                  return;
               }
            }
         }
      }
      throw BddException.NOT_FOUND("Node", vmName);
   }

   @Override
   public void removeTempAttributes(String clusterName) {
      ClusterEntity cluster = existing(clusterName);
      cluster.getAttributes().keySet().removeIf(name -> name.startsWith("tmp_"));
      update(cluster);
   }

   @Override
   public void switchGreenAndBluePanelActive(String bluePanelName, String greenPanelName, boolean blueActive,
         boolean greenActive) {
      jdbc.update("UPDATE oms_cluster SET active = ? WHERE name = ?", blueActive, bluePanelName);
      jdbc.update("UPDATE oms_cluster SET active = ? WHERE name = ?", greenActive, greenPanelName);
   }

   @Override
   public void updateNodeGroups(String clusterName, TaskDefinition taskDefinition, Map<String, String> parameters) {
      if (taskDefinition == null) {
         throw BddException.NOT_FOUND("cluster configure task", clusterName);
      }
      ClusterEntity cluster = existing(clusterName);
      for (NodeGroupEntity group : cluster.getNodeGroups()) {
         for (NodeGroupRole role : taskDefinition.getRoles()) {
            if (group.getRoles().contains(role.name())) {
               group.getAttributes().putAll(parameters);
               break;
            }
         }
      }
      update(cluster);
   }

   @Override
   public void cleanupActionError(String clusterName) {
      ClusterEntity cluster = existing(clusterName);
      for (NodeGroupEntity group : cluster.getNodeGroups()) {
         for (NodeEntity node : group.getNodes()) {
            node.setActionFailed(false);
            node.setErrMessage(null);
         }
      }
      update(cluster);
   }

   @Override
   public ServerInfoRead getServerInfo() {
      ServerInfoRead info = new ServerInfoRead();
      info.setSyslogServer(Configuration.getString(ClusterManager.SYSLOG_SERVER));
      info.setSyslogServerPort(Configuration.getString(ClusterManager.SYSLOG_SERVER_PORT));
      info.setSyslogServerProtocol(Configuration.getString(ClusterManager.SYSLOG_SERVER_PROTOCOL));
      info.setSyslogServerTag(Configuration.getString(ClusterManager.SYSLOG_SERVER_TAG));
      return info;
   }
}
