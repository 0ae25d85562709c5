/*
 * Handles REST requests that enable or disable Swift on a named cluster, add Swift nodes, and read
 * a cluster's Swift datastores or its datastore-to-zone mapping. Every handler follows the same
 * order: log the request, call verifyInitialized from the base class, reject a blank or invalid
 * cluster name, then delegate to the injected cluster manager. The three mutating calls receive a
 * task id from the manager and pass it to redirectRequest together with the servlet request and
 * response, answering 202 Accepted. The two reads return the manager's result serialized as JSON.
 */
package com.vmware.openstack.rest.controller.internal;

import com.vmware.openstack.apitypes.SwiftOptions;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.manager.ClusterManager;
import com.vmware.openstack.rest.common.ControllerBase;
import com.vmware.openstack.utils.CommonUtil;

import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
public class SwiftController extends ControllerBase {

   @Autowired
   private ClusterManager clusterMgr;

   private static final Logger logger = Logger.getLogger(SwiftController.class);

   /**
    * The ".+" pattern keeps dots inside the cluster name as part of the variable; without it
    * Spring would treat the last dotted segment as a file extension and drop it.
    */
   @RequestMapping(value="/clusters/{clusterName:.+}/swift", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.ACCEPTED)
   @ApiOperation(nickname = "enableSwift",
           value = "Enable Swift, add Swift services")
   public void enableSwift(
      @PathVariable("clusterName") String clusterName,
      @RequestBody(required = true) SwiftOptions options,
      HttpServletRequest request, HttpServletResponse response) throws Exception {
      // The options are written to the log as JSON before any validation, so requests that are
      // later rejected still leave a record.
      logger.info("Enable swift service for cluster: " + CommonUtil.dumpJsonStringForObject(options));
      // Runs before any input checks, so an uninitialized server rejects the call without
      // validating or touching the cluster.
      verifyInitialized();

      // The blank check comes first, so validateClusterName only ever sees a non-blank name.
      if (CommonUtil.isBlank(clusterName) || !CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName);
      }
      // Option validation happens before the manager is called, so invalid options never start a
      // task.
      options.validateInputs();
      // The manager starts the work and returns its task id; redirectRequest uses that id to build
      // the 202 response.
      Long taskId = clusterMgr.enableSwift(clusterName, options);
      redirectRequest(taskId, request, response);
   }

   /**
    * Disabling uses PUT on its own path and takes no request body; it only needs the cluster name.
    */
   @RequestMapping(value="/clusters/{clusterName:.+}/disableswift", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.ACCEPTED)
   public void disableSwift(@PathVariable("clusterName") String clusterName, HttpServletRequest request,
                            HttpServletResponse response) throws Exception {
      logger.info("Start to disable swift services on " + clusterName);
      verifyInitialized();

      if (CommonUtil.isBlank(clusterName) || !CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName);
      }
      Long taskId = clusterMgr.disableSwift(clusterName);
      redirectRequest(taskId, request, response);
   }

   @RequestMapping(value="/clusters/{clusterName:.+}/addswiftnode", method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.ACCEPTED)
   public void addSwiftNode(@PathVariable("clusterName") String clusterName,
                            @RequestBody(required = true) SwiftOptions options,
                            HttpServletRequest request, HttpServletResponse response) throws Exception {
      // Logs both the cluster name and the full options as JSON before the initialization check.
      logger.info(String.format("Add swift node for cluster %s: %s",
              clusterName, CommonUtil.dumpJsonStringForObject(options)));
      verifyInitialized();

      if (CommonUtil.isBlank(clusterName) || !CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName);
      }
      // The options go to the manager exactly as they were deserialized from the body.
      Long taskId = clusterMgr.addSwiftNode(clusterName, options);
      redirectRequest(taskId, request, response);
   }

   @RequestMapping(value = "/clusters/{clusterName:.+}/{swiftClusterId}/datastores",
                   method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody List<String> getSwiftDatastores(
           @PathVariable("clusterName") String clusterName, @PathVariable("swiftClusterId") String swiftClusterId,
           HttpServletRequest request, HttpServletResponse response) throws Exception {
      // Only the Swift cluster id is logged here, not the outer cluster name.
      logger.info(String.format("Get datastores in Swift cluster: %s", swiftClusterId));
      verifyInitialized();

      if (CommonUtil.isBlank(clusterName) || !CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName);
      }
      // The Swift cluster id is only checked for blankness and is passed to the manager otherwise
      // unchanged.
      if (CommonUtil.isBlank(swiftClusterId)) {
         throw BddException.INVALID_PARAMETER("swift cluster id", swiftClusterId);
      }
      return clusterMgr.getSwiftDatastores(clusterName, swiftClusterId);
   }

   @RequestMapping(value = "/clusters/{clusterName:.+}/zoneinfo",
                   method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody Map<String, Integer> getZoneInfo(@PathVariable("clusterName") String clusterName,
        HttpServletRequest request, HttpServletResponse response) throws Exception {
      // Logged before validation, so rejected names also appear in the log.
      logger.info(String.format("Get datastore and zone mapping in cluster: %s", clusterName));
      verifyInitialized();

      if (CommonUtil.isBlank(clusterName) || !CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName);
      }
      // The manager's map is returned as-is and serialized to JSON by Spring.
      return clusterMgr.getZoneInfo(clusterName);
   }
}
