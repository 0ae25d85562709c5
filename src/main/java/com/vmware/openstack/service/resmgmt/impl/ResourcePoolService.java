package com.vmware.openstack.service.resmgmt.impl;

import com.vmware.aurora.vc.VcCluster;
import com.vmware.aurora.vc.VcInventory;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.aurora.vc.vcservice.VcSession;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.service.resmgmt.IResourcePoolService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.sql.DataSource;

import org.springframework.dao.DuplicateKeyException;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The resource pools the server deploys clusters to, on the server's database (table
 * oms_resource_pool of oms/cluster-schema.sql): each names a cluster of a datacenter of a
 * management server; the cluster's managed-object id is read from the management server.
 */
public class ResourcePoolService implements IResourcePoolService {
   private final JdbcTemplate jdbc;

   public ResourcePoolService(DataSource dataSource) {
      this.jdbc = new JdbcTemplate(dataSource);
   }

   private List<com.vmware.openstack.spectypes.VcCluster> clusters(String where, Object... args) {
      final List<String[]> rows = jdbc.query("SELECT vc_cluster, datacenter FROM oms_resource_pool" + where
            + " ORDER BY name", (rs, row) -> new String[] { rs.getString(1), rs.getString(2) }, args);
      return VcContext.inVcSessionDo(new VcSession<List<com.vmware.openstack.spectypes.VcCluster>>() {
         @Override
         protected List<com.vmware.openstack.spectypes.VcCluster> body() {
            List<com.vmware.openstack.spectypes.VcCluster> clusters =
                  new ArrayList<com.vmware.openstack.spectypes.VcCluster>();
            for (String[] row : rows) {
               VcCluster cluster = VcInventory.findCluster(row[1], row[0]);
               if (cluster == null) {
                  throw BddException.NOT_FOUND("cluster", row[1] + "/" + row[0]);
               }
               clusters.add(new com.vmware.openstack.spectypes.VcCluster(row[0], cluster.getMoRef().getValue()));
            }
            return clusters;
         }
      });
   }

   @Override
   public List<com.vmware.openstack.spectypes.VcCluster> getAllVcResourcePool() {
      return clusters("");
   }

   @Override
   public void addResourcePool(String rpName, String vcId, String clusterName, String datacenterName) {
      try {
         jdbc.update("INSERT INTO oms_resource_pool (name, vc_id, vc_cluster, datacenter) VALUES (?, ?, ?, ?)",
               rpName, vcId, clusterName, datacenterName);
      } catch (DuplicateKeyException e) {
         throw BddException.INVALID_PARAMETER("resource pool name", rpName);
      }
   }

   @Override
   public List<com.vmware.openstack.spectypes.VcCluster> getVcResourcePoolByName(String rpName) {
      return clusters(" WHERE name = ?", rpName);
   }

   @Override
   public List<com.vmware.openstack.spectypes.VcCluster> getVcResourcePoolByNameList(String[] rpNameList) {
      List<com.vmware.openstack.spectypes.VcCluster> clusters =
            new ArrayList<com.vmware.openstack.spectypes.VcCluster>();
      for (String rpName : rpNameList) {
         clusters.addAll(getVcResourcePoolByName(rpName));
      }
      return clusters;
   }

   @Override
   public Set<String> getAllRPNames() {
      return new HashSet<String>(jdbc.queryForList("SELECT name FROM oms_resource_pool", String.class));
   }

   @Override
   public void deleteResourcePool(String rpName) {
      jdbc.update("DELETE FROM oms_resource_pool WHERE name = ?", rpName);
   }

   @Override
   public void deleteAllResourcePool() {
      jdbc.update("DELETE FROM oms_resource_pool");
   }

   @Override
   public boolean isDeployedUnderCluster(String rpName, String vcId, String clusterName) {
      return !jdbc.queryForList("SELECT name FROM oms_resource_pool WHERE name = ? AND vc_id = ? AND vc_cluster = ?",
            String.class, rpName, vcId, clusterName).isEmpty();
   }
}
