/*
 * Handles the cluster lifecycle over REST: listing and reading clusters, creating them, running
 * lifecycle actions, resubmitting an edited spec, and deleting. Handlers that take a cluster name
 * from the path URL-decode and validate it first. Each mutating handler calls verifyInitialized,
 * and the work goes to ClusterManager, or to PatchManager for pause and resume. Calls that start a
 * background job hand the returned id to redirectRequest; pause and resume return no id and skip
 * that step.
 */
package com.vmware.openstack.rest.controller.internal;

import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.ClusterRead;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.manager.ClusterManager;
import com.vmware.openstack.manager.PatchManager;
import com.vmware.openstack.rest.common.ControllerBase;
import com.vmware.openstack.utils.CommonUtil;

import java.util.List;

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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
public class ClusterController extends ControllerBase {

    private static final Logger logger = Logger.getLogger(ClusterController.class);

    @Autowired
    private ClusterManager clusterMgr;

    @Autowired
    private PatchManager patchManager;

    @RequestMapping(value = "/clusters", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public @ResponseBody List<ClusterRead> getClusters(
            @RequestParam(value = "details", required = false) Boolean details) {
        // A missing details parameter is treated as false, so the default listing is the
        // non-detailed one.
        return clusterMgr.getClusters(details == null ? false : details);
    }

    /**
     * The .+ pattern keeps everything after /cluster/, dots included, in clusterName. Without it,
     * a trailing dot suffix could be split off by Spring's path matching.
     */
    @RequestMapping(value = "/cluster/{clusterName:.+}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public @ResponseBody ClusterRead getCluster(
            @PathVariable("clusterName") String clusterName,
            @RequestParam(value = "details", required = false) Boolean details) {
        
        clusterName = CommonUtil.decode(clusterName);

        if (CommonUtil.isBlank(clusterName) || !CommonUtil.validateClusterName(clusterName)) {
            throw BddException.INVALID_PARAMETER("cluster name", clusterName);
        }
        ClusterRead cluster = clusterMgr.getClusterByName(clusterName, details == null ? false : details);
        // Password fields are stripped on the fetched object before it is serialized. This call
        // must stay between the lookup and the return.
        clusterMgr.filterOutPassword(cluster);
        return cluster;
    }

    @RequestMapping(value = "/clusters", method = RequestMethod.POST,
            consumes = MediaType.APPLICATION_JSON_VALUE)
    @ResponseStatus(HttpStatus.ACCEPTED)
    public void createCluster(@RequestBody ClusterCreate createSpec,
            HttpServletRequest request, HttpServletResponse response) throws Exception {

        logger.info("createCluster: " + createSpec.getName());

        // Name validation runs ahead of the initialization check, and unlike the path-based
        // handlers, no decoding is applied to a name that comes from the body.
        if (!CommonUtil.validateClusterName(createSpec.getName())) {
            throw BddException.INVALID_PARAMETER("cluster name", createSpec.getName());
        }

        verifyInitialized();

        logger.info("Deployment Type :"+createSpec.fetchDeploymentType());


        // Single-VM deployments accept at most two node groups. For example, a spec with three
        // groups is rejected here, before any job is started.
        if(createSpec.fetchDeploymentType() == ClusterDeployment.DeploymentType.SINGLEVM
                && createSpec.getNodeGroups().length > 2){
            logger.error("Invalid template for single vm mode, only two group are allowed");
            throw BddException.INTERNAL(null, "Invalid tepmlate for single vm VIO mode");
        }

        long jobExecutionId = clusterMgr.createCluster(createSpec);
        redirectRequest(jobExecutionId, request, response);
    }

    @RequestMapping(value = "/cluster/{clusterName:.+}", method = RequestMethod.PUT,
            consumes = MediaType.APPLICATION_JSON_VALUE)
    @ResponseStatus(HttpStatus.ACCEPTED)
    public void updateCluster(
            @PathVariable("clusterName") String clusterName,
            @RequestParam(value = "action", required = true) String action,
            @RequestParam(value = "force", required = false, defaultValue = "false") Boolean force,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        verifyInitialized();
        
        clusterName = CommonUtil.decode(clusterName);

        if (CommonUtil.isBlank(clusterName) || !CommonUtil.validateClusterName(clusterName)) {
            throw BddException.INVALID_PARAMETER("cluster name", clusterName);
        }

        // -1 marks that no job was started. Pause and resume leave it unchanged, so no redirect is
        // issued and only the 202 status is returned.
        long jobExecutionId = -1;
        // Action names are matched exactly and case-sensitively. Anything else, such as "Stop",
        // falls to the INVALID_PARAMETER branch.
        if (action.equals("pause")) {
            patchManager.pauseCluster(clusterName);
        } else if (action.equals("resume")) {
            patchManager.resumeCluster(clusterName);
        } else if (action.equals("stop")) {
            jobExecutionId = clusterMgr.stopCluster(clusterName);
        } else if (action.equals("start")) {
            // force defaults to false when omitted and is used only by the start action.
            jobExecutionId = clusterMgr.startCluster(clusterName, force);
        } else if (action.equals("retry")) {
            jobExecutionId = clusterMgr.resumeClusterCreation(clusterName);
        } else {
            throw BddException.INVALID_PARAMETER("cluster action", action);
        }

        if (jobExecutionId != -1) {
            redirectRequest(jobExecutionId, request, response);
        }
    }

    @RequestMapping(value = "/clusters/{clusterName}/edit", method = RequestMethod.PUT,
            consumes = MediaType.APPLICATION_JSON_VALUE)
    @ResponseStatus(HttpStatus.ACCEPTED)
    public void retryCluster(
            @PathVariable("clusterName") String clusterName,
            @RequestBody ClusterCreate createSpec,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        if(logger.isInfoEnabled()){
            logger.info("Edit cluster: " + createSpec.getName());
        }
        verifyInitialized();
        // The path name is compared as received, without the decoding applied in the other
        // handlers, and must equal the body's name exactly.
        if(! clusterName.equals(createSpec.getName())){
            throw BddException.INVALID_PARAMETER("cluster name", clusterName);
        }
        long jobExecutionId = clusterMgr.retryClusterCreation(clusterName,createSpec);
        redirectRequest(jobExecutionId, request, response);
    }

    @RequestMapping(value = "/cluster/{clusterName:.+}", method = RequestMethod.DELETE)
    @ResponseStatus(HttpStatus.ACCEPTED)
    public void deleteCluster(@PathVariable("clusterName") String clusterName,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        verifyInitialized();

        clusterName = CommonUtil.decode(clusterName);

        // Unlike the other handlers, there is no separate blank check here; only
        // validateClusterName guards the decoded name.
        if (!CommonUtil.validateClusterName(clusterName)) {
            throw BddException.INVALID_PARAMETER("cluster name", clusterName);
        }
        Long taskId = clusterMgr.deleteClusterByName(clusterName);
        redirectRequest(taskId, request, response);
    }
}
