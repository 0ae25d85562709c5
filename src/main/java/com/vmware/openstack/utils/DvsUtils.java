package com.vmware.openstack.utils;

import com.vmware.aurora.vc.VcInventory;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.aurora.vc.vcservice.VcSession;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.service.resmgmt.IResourcePoolService;
import com.vmware.openstack.spectypes.VcCluster;

import java.util.List;
import java.util.Map;

import org.springframework.util.StringUtils;

/**
 * Collections of utility function
 *
 */
public class DvsUtils {

   /**
    * Check whether the dvs is enabled or not
    *
    * @param cs Cluster entity
    * @return true if the controller node group has all dvs attributes set
    */
   public static boolean isDvsEnabled(ClusterEntity cs) {
      // Only the first node group with the Controller role is checked. The method returns on it,
      // and later groups are ignored.
      for (NodeGroupEntity ng : cs.getNodeGroups()) {
         if (ng.getRoles().contains(NodeGroupDeployment.NodeGroupRole.Controller.name())) {
            Map<String, String> attr = ng.getAttributes();
            // All three dvs attributes must be present and non-empty. A null or empty value for
            // any one of them gives false.
            return !StringUtils.isEmpty(attr.get("dvs_default_name")) &&
                   !StringUtils.isEmpty(attr.get("dvs_default_interface_name")) &&
                   !StringUtils.isEmpty(attr.get("dvs_integration_bridge"));
         }
      }
      // A cluster with no Controller node group counts as not having dvs enabled.
      return false;
   }

   /**
    * Check whether green panel is created for the cluster
    *
    * @param cs Cluster entity
    * @return true if the cluster is marked as green panel
    */
   public static boolean isGreenPanel(ClusterEntity cs) {
      // A missing or blank attribute means false. Otherwise only "true", in any case, gives true.
      // Any other text gives false.
      String isGreenPanel = cs.getAttributes().get("is_green_panel");
      if (CommonUtil.isBlank(isGreenPanel)) {
         return false;
      }
      return Boolean.valueOf(isGreenPanel);
   }


   /**
    * Retrieve datacenter name of the cluster's VC cluster.
    * @param resourcePoolService including VC resource pool service method.
    * @param cs Cluster entity of the current cluster.
    * @return Datacenter name
    */
   public static String getDatacenterNameFromOpenStackCluster(IResourcePoolService resourcePoolService, final ClusterEntity cs) {

      // Get ComputeResource Virtual Center id from rp table.
      String[] rpNames = cs.getVcRpNames().toArray(new String[0]);
      // Only the first VC cluster in the list is used. An empty list makes get(0) throw
      // IndexOutOfBoundsException.
      List<VcCluster> vcClusters = resourcePoolService.getVcResourcePoolByNameList(rpNames);
      // Get the vcluster moid from rp
      String vcClusterMobId = vcClusters.get(0).getMoid();
      // Get a managed object refrence by mob id
      String dcName =
            VcContext.inVcSessionDo(new VcSession<String>() {
               @Override
               protected String body() throws Exception {
                  // The inventory lookup runs inside a VC session. The mob id is captured by this
                  // anonymous class, so it must stay effectively final.
                  return VcInventory.getClusterByMobId(vcClusterMobId).getDatacenter().getName();
               }
            });
      return dcName;
   }
}
