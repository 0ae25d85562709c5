/*
 * Resolves a cluster's internal API endpoint protocol from three sources, tried in order. The
 * first is the controller node group's "internal_api_protocol" attribute in the database. The
 * second is the same key in the custom config fetched from the Jarvis server. The last is a
 * default chosen by the cluster's "deployment_type" attribute, and a blank or missing value at
 * each step falls through to the next.
 */
package com.vmware.openstack.manager;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.NodeGroupDeployment;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.manager.intf.ConfigParamFacadeService;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.service.job.software.ansible.JarvisRestClient;

import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class ConfigParamFacadeServiceImpl implements ConfigParamFacadeService {

   private static final Logger logger = Logger.getLogger(ConfigParamFacadeServiceImpl.class);

   @Autowired
   private IClusterEntityManager clusterEntMgr;

   @Override
   public String getInternalEndpointProtocol(String clusterName) {

      Map<String, String> controllerAttrs =
            clusterEntMgr.getNgAttributes(clusterName, NodeGroupDeployment.NodeGroupRole.Controller);

      String intEpProto = controllerAttrs.get("internal_api_protocol");

      //	if the value is not there in omsDB try getting this from  JarvisServer 				
      if (StringUtils.isBlank(intEpProto)) {
         //get the custom config file value from jarvis server
         intEpProto =
               getCustomConfig(clusterName, "internal_api_protocol");
         logger.debug("InternalEndpointProtocol from custom is: " + intEpProto);
      } else {
         logger.debug("InternalEndpointProtocol from omsdb is: " + intEpProto);
      }

      // if custom itself has empty
      if (StringUtils.isBlank(intEpProto)) {
         // Reached only when both the database attribute and the custom config are blank.
         String deploymentType =
               (clusterEntMgr.toClusterRead(clusterName).getAttributes()
                     .get("deployment_type"));
         intEpProto = getDefaultInternalEndpointProtocol(deploymentType);
         logger.debug("Default InternalEndpointProtocol is: " + intEpProto);

      }
      return intEpProto;
   }

   /**
    * LARGE gives https, and SINGLEVM or TINY gives http. Any other enum constant raises an
    * INTERNAL error, and a string that is not a constant name makes valueOf throw
    * IllegalArgumentException.
    */
   public String getDefaultInternalEndpointProtocol(String deploymentType) {
      switch (ClusterDeployment.DeploymentType.valueOf(deploymentType)) {
         case LARGE:
            return "https";
         case SINGLEVM:
         case TINY:
            return "http";
         default:
            throw BddException.INTERNAL(null, "unknown type: " + deploymentType);
      }
   }

   /**
    * Builds a new RestTemplate and client on each call. It returns an empty string when the custom
    * config is empty or null, and it can return null when paramName is absent; the caller's
    * isBlank check handles both cases.
    */
   public String getCustomConfig(String clusterName, String paramName) {
      RestTemplate client = new RestTemplate();
      JarvisRestClient ansibleClient = new JarvisRestClient(client);
      Map<String, String> custom = ansibleClient.getCustomConfig(clusterName);
      if (MapUtils.isNotEmpty(custom)) {
         logger.debug("custom configurations: " + custom);
         return custom.get(paramName);
      }
      return "";
   }

}
