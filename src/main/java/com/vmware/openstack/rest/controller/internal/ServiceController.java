/*
 * Starts, stops or restarts services in a cluster through ClusterManager, either across a set of
 * nodes or for one named service. Both handlers call verifyInitialized, URL-decode and validate
 * the cluster name and check the action against a fixed, case-sensitive set. They then pass the
 * manager's task id to redirectRequest, answering 202. The per-node handler accepts restart as an
 * action. The single-service handler accepts only start or stop, and only for the ceilometer
 * service.
 */
package com.vmware.openstack.rest.controller.internal;

import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.manager.ClusterManager;
import com.vmware.openstack.rest.common.ControllerBase;
import com.vmware.openstack.utils.CommonUtil;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Controller to manage OpenStack services for a cluster and node(s)
 * within a cluster.
 */
@Controller
public class ServiceController extends ControllerBase {

    private static final Logger logger = Logger.getLogger(ServiceController.class);

    @Autowired
    private ClusterManager clusterMgr;

    /**
     * Service controller to manage service status of multiple nodes for a cluster
     * This will execute the same action for all the services identified by action
     * on all the nodes specified in the nodeInfo map.
     */
    @RequestMapping(value = "/clusters/{clusterName}/services", method = RequestMethod.PUT, consumes = "application/json")
    @ResponseStatus(HttpStatus.ACCEPTED)
    public void startStopClusterServices(@PathVariable("clusterName") String clusterName,
                                         @RequestParam(value = "action", required = true) String action,
                                         @RequestBody(required = true) Map<String, String> nodeInfo, HttpServletRequest request,
                                         HttpServletResponse response) throws Exception {

        // The node map is logged as JSON before the initialization check and validation, so
        // rejected requests still appear in the log.
        logger.info("Managing cluster services: " +
                CommonUtil.dumpJsonStringForObject(nodeInfo));
        verifyInitialized();

        // The name is decoded before validation, so the check and the manager both see the decoded
        // form.
        clusterName = CommonUtil.decode(clusterName);
        if (!CommonUtil.validateClusterName(clusterName)) {
            throw BddException.INVALID_PARAMETER("cluster name", clusterName);
        }

        // Matching is exact: "start", "stop" and "restart" pass, while "Start" or "halt" are
        // rejected.
        if (CommonUtil.isBlank(action) || (!action.equals("start") && !action.equals("stop") && !action.equals("restart"))) {
            throw BddException.INVALID_PARAMETER("cluster services action", action);
        }

        // The node map is passed to the manager without being checked here.
        Long taskId = clusterMgr.manageClusterServices(clusterName, nodeInfo, action);
        redirectRequest(taskId, request, response);
    }


    /**
     * Manage a specific OpenStack service for a cluster.
     */
    @RequestMapping(value = "/clusters/{clusterName}/services/{serviceName:.+}", method = RequestMethod.PUT, consumes = "application/json")
    @ResponseStatus(HttpStatus.ACCEPTED)
    public void startStopOpenStackServices(@PathVariable("clusterName") String clusterName,
                                           @PathVariable("serviceName") String serviceName,
                                           @RequestParam(value = "action", required = true) String action, HttpServletRequest request,
                                           HttpServletResponse response) throws Exception {

        verifyInitialized();

        clusterName = CommonUtil.decode(clusterName);
        if (!CommonUtil.validateClusterName(clusterName)) {
            throw BddException.INVALID_PARAMETER("cluster name", clusterName);
        }

        // The service name is also decoded before it is compared.
        serviceName = CommonUtil.decode(serviceName);
        // Only ceilometer is accepted, ignoring case: "Ceilometer" passes and is forwarded as
        // typed.
        if (!serviceName.equalsIgnoreCase("ceilometer")) {
            throw BddException.INVALID_PARAMETER("service ename", serviceName);
        }

        // Restart is not allowed for a single service, unlike the per-node endpoint above.
        if (CommonUtil.isBlank(action) || (!action.equals("start") && !action.equals("stop"))) {
            throw BddException.INVALID_PARAMETER("Openstack services action", action);
        }

        logger.info("Managing openstack services: " + serviceName
                + " action: " + action);
        // The manager's task id is redirected the same way as in the per-node handler.
        Long taskId = clusterMgr.manageOpenStackServices(clusterName, serviceName, action);
        redirectRequest(taskId, request, response);

    }
}
