package com.vmware.openstack.manager;

import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;
import com.vmware.openstack.apitypes.NodeGroupDeployment.NodeGroupRole;
import com.vmware.openstack.apitypes.NodeStatus;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.utils.CommonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The cluster store on the server's database (table oms_cluster of oms/cluster-schema.sql): a
 * cluster is one row, its name, status and active flag as columns and the whole entity as JSON.
 */
public class ClusterEntityManager implements IClusterEntityManager {

   private final JdbcTemplate jdbc;

   public ClusterEntityManager(DataSource dataSource) {
      this.jdbc = new JdbcTemplate(dataSource);
   }

   private ClusterEntity read(long id, String body) {
      ClusterEntity cluster = CommonUtil.getObjectByJsonString(body, ClusterEntity.class);
      cluster.setId(id);
      return cluster;
   }

   private List<ClusterEntity> query(String sql, Object... args) {
      return jdbc.query(sql, (rs, row) -> read(rs.getLong("id"), rs.getString("body")), args);
   }

   @Override
   public ClusterEntity findByName(String clusterName) {
      List<ClusterEntity> clusters = query("SELECT id, body FROM oms_cluster WHERE name = ?", clusterName);
      return clusters.isEmpty() ? null : clusters.get(0);
   }

   @Override
   public List<ClusterEntity> findAllClusters() {
      return query("SELECT id, body FROM oms_cluster ORDER BY id");
   }

   @Override
   public List<ClusterEntity> findAllActiveClusters() {
      return query("SELECT id, body FROM oms_cluster WHERE active ORDER BY id");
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
         throw BddException.INVALID_PARAMETER("cluster name", cluster.getName());
      }
      update(cluster);
   }

   @Override
   public void update(ClusterEntity cluster) {
      Long id = cluster.getId();
      cluster.setId(null);
      String body = CommonUtil.getJsonStringByObject(cluster);
      cluster.setId(id);
      int rows = jdbc.update("UPDATE oms_cluster SET status = ?, body = ? WHERE name = ?",
            cluster.getStatus() == null ? null : cluster.getStatus().name(), body, cluster.getName());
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
}
