/*
 * Requests a GSS support bundle over REST for an optional cluster and returns what the service
 * replies with. createSupportBundle builds the deployment profile from the cluster entity when a
 * name is given, then assembles filter arguments from the request. It calls createGssBundle on a
 * new JarvisRestClient and turns any error text into a BddException.
 */
package com.vmware.openstack.manager;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.SupportBundleAdd;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.service.job.software.ansible.JarvisRestClient;
import com.vmware.openstack.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * This class is used to generate support bundles, and only supports the GSS bundle now.
 *
 */
public class SupportBundleManager {
   private final static org.apache.log4j.Logger logger = org.apache.log4j.Logger
         .getLogger(SupportBundleManager.class);

   /**
    * Supplies both the entity lookup and the deployment conversion. It must be set before
    * createSupportBundle is used.
    */
   private ClusterConfigManager clusterConfigMgr;

   public ClusterConfigManager getClusterConfigMgr() {
      return clusterConfigMgr;
   }

   public void setClusterConfigMgr(ClusterConfigManager clusterConfigMgr) {
      this.clusterConfigMgr = clusterConfigMgr;
   }

   /**
    * Returns the response body of a 200 reply as the bundle URL. An empty or unknown cluster name
    * sends a null deployment. A non-empty error text from another status, or any exception, becomes
    * BAD_REST_CALL.
    */
   public String createSupportBundle(SupportBundleAdd bundle) {
      // This stays empty when a non-200 reply has an empty body, because no error text is set then
      // and nothing is thrown.
      String url = "";
      logger.debug("Start to generate the GSS support bundle...");
      ClusterDeployment deployment = null;
      if (!StringUtils.isEmpty(bundle.getClusterName())) {
         // make up deployment info by cluster entity
         IClusterEntityManager clusterEntityManager = clusterConfigMgr.getClusterEntityMgr();
         ClusterEntity ce = clusterEntityManager.findByName(bundle.getClusterName());
         if (null == ce) {
            logger.warn("the clusterEntity is null");
         } else {
            deployment = clusterConfigMgr.convertToDeployProfile(bundle.getClusterName());
         }
      }
      // start to retrieve the log bundle
      RestTemplate client = new RestTemplate();
      JarvisRestClient ansibleClient = new JarvisRestClient(client);

      Map<String, Object> filterArgs = new HashMap<>();
      // set non_rollover_log_only flag
      if (bundle.isCollectRecentLogsOnly()) {
         // Each flag value is the lowercase string "true". Services are passed through as given
         // and omitted when null.
         filterArgs.put("non_rollover_log_only", String.valueOf(Boolean.TRUE).toLowerCase());
      }
      // set services_only
      if (bundle.getServices() != null) {
         filterArgs.put("services_only", bundle.getServices());
      }
      // always set verbose flag
      filterArgs.put("verbose", String.valueOf(Boolean.TRUE));
      // errorMsg is the only failure signal. Any non-empty value left when the finally block runs
      // causes the throw.
      String errorMsg = null;
      try {
         logger.info(String.format("createSupportBundle: %s",
               deployment == null ? "null" : CommonUtil.dumpJsonStringForObject(deployment)));
         ResponseEntity<String> response = ansibleClient.createGssBundle(deployment, filterArgs);
         logger.info(" response : " + response);
         if (HttpStatus.OK == response.getStatusCode()) {
            url = response.getBody();
         } else {
            errorMsg = response.getBody();
         }
      } catch (Exception ex) {
         // For server errors the response body text is preferred. Other exceptions, including
         // client errors, use getMessage.
         if (ex instanceof HttpServerErrorException) {
            HttpServerErrorException hsee = (HttpServerErrorException) ex;
            errorMsg = hsee.getResponseBodyAsString();
         } else {
            errorMsg = ex.getMessage();
         }
         // Falling back to toString gives a non-empty message, so every caught exception leads to
         // the throw below.
         if (StringUtils.isEmpty(errorMsg)) {
            errorMsg = ex.toString();
         }
      } finally {
         if (!StringUtils.isEmpty(errorMsg)) {
            // This is thrown from finally after the catch has handled any exception, so it is the
            // only exception raised for failures inside the try.
            throw BddException.BAD_REST_CALL(null, errorMsg);
         }
      }
      logger.debug("Generated GSS support bundle " + url);
      return url;
   }
}
