/*
 * Persists a FederationConfig as a JSON string under the "keystone_federation" attribute of a
 * cluster's controller node group. Each method looks up that group through findByRole and reads,
 * removes or writes the one key. Methods that change the attributes set the map back on the group
 * and call update to store it. Reading falls back to an empty config when the key is missing or
 * the JSON cannot be parsed.
 */
package com.vmware.openstack.keystone;

import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.manager.ClusterManager;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FederationConfigManager {

   /**
    * Uses ClusterManager's class, so these messages are logged under that category.
    */
   private static final Logger logger = LoggerFactory.getLogger(ClusterManager.class);
   
   /**
    * Returns the raw JSON, or null when the group has no attribute map or no such key.
    */
   public static String fromClusterAsString(IClusterEntityManager clusterEntityMgr,
                                            String clusterName) {
      NodeGroupEntity controllerGroup = clusterEntityMgr.findByRole(
                                           clusterName, NodeGroupDeployment.NodeGroupRole.Controller);
      Map<String, String> ngAttrs = controllerGroup.getAttributes();
      final String KEYSTONE_FEDERATION = "keystone_federation";
      if (ngAttrs == null) {
         return null;
      }
      return ngAttrs.get(KEYSTONE_FEDERATION);
   }

   public static FederationConfig fromCluster(IClusterEntityManager clusterEntityMgr,
                                              String clusterName) {
      String federationConfig = fromClusterAsString(clusterEntityMgr, clusterName);
      // A missing value and an unparseable one both end in a new empty FederationConfig, logged
      // only in the second case, so callers never receive null.
      if (federationConfig != null) {
         try {
            return CommonUtil.getObjectByJsonString(federationConfig,
            FederationConfig.class);
         } catch (BddException ex) {
            logger.error("Cannot parse JSON string {}.", federationConfig, ex);
         }
      }
      return new FederationConfig();
   }

   /**
    * Returns the removed JSON, or null if it was absent; with no attribute map at all it returns
    * early and nothing is updated.
    */
   public static String removeFromCluster(IClusterEntityManager clusterEntityMgr,
                                          String clusterName) {
      NodeGroupEntity controllerGroup = clusterEntityMgr.findByRole(
                                           clusterName, NodeGroupDeployment.NodeGroupRole.Controller);
      Map<String, String> ngAttrs = controllerGroup.getAttributes();
      final String KEYSTONE_FEDERATION = "keystone_federation";
      if (ngAttrs == null) {
         return null;
      }
      String oldConfig = ngAttrs.remove(KEYSTONE_FEDERATION);
      // Writes the map back and persists it so the removal is stored, not just applied to the
      // in-memory map.
      controllerGroup.setAttributes(ngAttrs);
      clusterEntityMgr.update(controllerGroup);

      logger.info("Controller attributes: {}.", CommonUtil.dumpJsonStringForObject(ngAttrs));
      
      return oldConfig;
   }
      
   public static void save(IClusterEntityManager clusterEntityMgr,
                           String clusterName,
                           FederationConfig federationConfig) {
      NodeGroupEntity controllerGroup = clusterEntityMgr.findByRole(
                                           clusterName, NodeGroupDeployment.NodeGroupRole.Controller);
      Map<String, String> ngAttrs = controllerGroup.getAttributes();
      // A group without attributes gets a new map, so the first save still works.
      if (ngAttrs == null) {
         ngAttrs = new HashMap<>();
      }
      final String KEYSTONE_FEDERATION = "keystone_federation";
      String jsonString = CommonUtil.getJsonStringByObject(federationConfig);
      // Replaces any earlier federation JSON wholesale; other attributes in the map are kept.
      ngAttrs.put(KEYSTONE_FEDERATION, jsonString);
      controllerGroup.setAttributes(ngAttrs);
      clusterEntityMgr.update(controllerGroup);
      
      logger.info("Controller attributes: {}.", CommonUtil.dumpJsonStringForObject(ngAttrs));
   }
}
