package com.vmware.openstack.utils;

import com.vmware.aurora.global.Configuration;
import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.NodeGroupCreate;
import com.vmware.openstack.apitypes.NodeGroupDeployment;

/**
 * Common utility functions for operations on ClusterSpec
 *
 */
public class ClusterSpecUtil {

   /**
    * Adjust resource size according to deployment type
    *
    * @param deploymentType
    * @param ngc Node group config for which resource size will be reconfigured
    */
   public static void adjustResourceByDeploymentType(ClusterDeployment.DeploymentType deploymentType, NodeGroupCreate ngc) {
      // A null deploymentType makes this switch throw NullPointerException. Any other type leaves
      // ngc unchanged.
      switch (deploymentType) {
         case TINY:
            // The defaults here are 8 CPUs and 24576 MB, which is 24 GB. The oms.tiny.* settings
            // can replace them.
            ngc.setCpuNum(Configuration.getInt("oms.tiny.cpu.size", 8));
            ngc.setMemCapacityMB(Configuration.getInt("oms.tiny.mem.size", 24576));
            ngc.setInstanceNum(1);
            break;
         case SINGLEVM:
            // In SINGLEVM mode only node groups with the Controller role are resized.
            if (ngc.hasRole(NodeGroupDeployment.NodeGroupRole.Controller)) {
               ngc.setCpuNum(Configuration.getInt("oms.singlevm.cpu.size", 8));
               ngc.setMemCapacityMB(Configuration.getInt("oms.singlevm.mem.size", 16384));
               ngc.setInstanceNum(1);
            }
            break;
      }
   }
}
