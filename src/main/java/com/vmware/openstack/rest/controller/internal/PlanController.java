/*
 * Computes node plans for a cluster and returns them as JSON lists of NodeRead, through two PUT
 * endpoints. One endpoint plans from a full ClusterCreate spec, and the other plans a new instance
 * count for a single node group. Each handler calls verifyInitialized, checks its inputs with
 * CommonUtil and throws BddException.INVALID_PARAMETER on the first bad value. Only after these
 * checks does it delegate to the autowired ClusterPlanManager, whose list is returned unchanged.
 */
package com.vmware.openstack.rest.controller.internal;

import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.apitypes.NodeRead;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.manager.ClusterPlanManager;
import com.vmware.openstack.rest.common.ControllerBase;
import com.vmware.openstack.utils.CommonUtil;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class PlanController extends ControllerBase {

    private static final Logger logger = Logger
            .getLogger(PlanController.class);

    @Autowired
    private ClusterPlanManager clusterPlanMgr;

    @RequestMapping(value = "/clusters/plan", method = RequestMethod.PUT, produces = "application/json", consumes = "application/json")
    public
    @ResponseBody
    List<NodeRead> createClusterPlan(@RequestBody ClusterCreate createSpec,
                                       HttpServletRequest request, HttpServletResponse response)
            throws Exception {
        // The request is logged before any check, so requests that are later rejected still
        // appear in the log.
        logger.info("createClusterPlan: " + createSpec.getName());
        // The initialization check comes before name validation, so whatever it enforces applies
        // even to requests whose name is invalid.
        verifyInitialized();

        String clusterName = createSpec.getName();
        // Only the cluster name is checked here; the rest of the spec reaches the manager without
        // checks in this controller.
        if (!CommonUtil.validateClusterName(clusterName)) {
            throw BddException.INVALID_PARAMETER("cluster name", clusterName);
        }
        return clusterPlanMgr.createClusterPlan(createSpec);
    }

    @RequestMapping(value = "/cluster/{clusterName}/nodegroup/{groupName}/plan", method = RequestMethod.PUT, produces = "application/json")
    public
    @ResponseBody
    List<NodeRead> resizeClusterPlan(
            @PathVariable("clusterName") String clusterName,
            @PathVariable("groupName") String groupName,
            @RequestBody Integer instanceNum, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        verifyInitialized();

        // The blank test is made before the pattern test, so an empty segment gets the same
        // INVALID_PARAMETER error as a malformed name.
        if (CommonUtil.isBlank(clusterName)
                || !CommonUtil.validateClusterName(clusterName)) {
            throw BddException.INVALID_PARAMETER("cluster name", clusterName);
        }
        if (CommonUtil.isBlank(groupName)
                || !CommonUtil.validateNodeGroupName(groupName)) {
            throw BddException.INVALID_PARAMETER("node group name", groupName);
        }
        // Zero and negative counts are rejected: a body of 0 fails here, and 1 is the smallest
        // count that reaches the manager.
        if (instanceNum <= 0) {
            throw BddException.INVALID_PARAMETER(
                    "node group instance number", String.valueOf(instanceNum));
        }
        return clusterPlanMgr.resizeClusterPlan(clusterName, groupName,
                instanceNum);
    }

}
