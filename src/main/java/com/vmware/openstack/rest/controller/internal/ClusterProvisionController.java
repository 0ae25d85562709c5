/*
 * Serves provisioning helpers: running named validators on a submitted spec, returning a cluster's
 * stored profile or spec, checking the status of an IP address range, and returning a deployment
 * template. The validator endpoint dispatches on both the path name and the runtime type of the
 * deserialized body. Validators, profiles and specs go to ClusterManager, IP checks go to
 * IpAddressUtil, and templates go to ProvisionUtil.
 */
package com.vmware.openstack.rest.controller.internal;

import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.DeploymentValidatorSpec;
import com.vmware.openstack.apitypes.DesignateValidatorSpec;
import com.vmware.openstack.apitypes.IdPValidatorSpec;
import com.vmware.openstack.apitypes.NsxValidatorSpec;
import com.vmware.openstack.apitypes.NsxtValidatorSpec;
import com.vmware.openstack.apitypes.NsxvValidatorSpec;
import com.vmware.openstack.apitypes.ValidatorResult;
import com.vmware.openstack.apitypes.ValidatorSpec;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.manager.ClusterManager;
import com.vmware.openstack.rest.common.ControllerBase;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.utils.IpAddressUtil;
import com.vmware.openstack.utils.ProvisionUtil;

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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
public class ClusterProvisionController extends ControllerBase {

    private static final Logger logger = Logger.getLogger(PluginController.class);

    @Autowired
    private ClusterManager clusterMgr;

    @RequestMapping(value = "/validators/{validator}", method = RequestMethod.POST,
            produces = MediaType.APPLICATION_JSON_VALUE, consumes = MediaType.APPLICATION_JSON_VALUE)
    public @ResponseBody ValidatorResult validate(
            @PathVariable("validator") String validatorName,
            @RequestBody ValidatorSpec validatorSpec,
            HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Initialization is checked once before dispatch, so it applies to every validator name.
        verifyInitialized();

        // A branch runs only when the path name and the body's concrete class agree. Branches are
        // checked in the order written and the first match is returned. For example, path "idp"
        // with a deployment spec matches nothing and ends in INVALID_PARAMETER.
        if ("idp".equals(validatorName)
                && validatorSpec instanceof IdPValidatorSpec) {
            return clusterMgr.validateIdp((IdPValidatorSpec) validatorSpec);
        } else if ("deployment".equals(validatorName)
                && validatorSpec instanceof DeploymentValidatorSpec) {
            return clusterMgr
                    .validateDeployment((DeploymentValidatorSpec) validatorSpec);
        } else if ("designate".equals(validatorName)
                && validatorSpec instanceof DesignateValidatorSpec) {
            return clusterMgr
                    .validateDesignate((DesignateValidatorSpec) validatorSpec);
        } else if ("nsx".equals(validatorName)
                && validatorSpec instanceof NsxValidatorSpec) {
            return clusterMgr.validateNSX((NsxValidatorSpec) validatorSpec);
        } else if ("nsxv".equals(validatorName)
                && validatorSpec instanceof NsxvValidatorSpec) {
            return clusterMgr.validateNSXV((NsxvValidatorSpec) validatorSpec);
        } else if ("nsxt".equals(validatorName)
            && validatorSpec instanceof NsxtValidatorSpec) {
            return clusterMgr.validateNSXT((NsxtValidatorSpec) validatorSpec);
        } else {
            // The error text embeds the validator name and the whole spec dumped as JSON, so the
            // rejected input shows up in the message.
            throw BddException.INVALID_PARAMETER("validator spec",
                    String.format("validator: %s, data: %s", validatorName,
                            CommonUtil.dumpJsonStringForObject(validatorSpec)));
        }
    }

    @RequestMapping(value = "/clusters/{clusterName}/profile", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public @ResponseBody
    ClusterCreate getClusterProfile(
            @PathVariable("clusterName") String clusterName) {
        // The profile lookup needs an initialized server. getClusterSpec below makes no such
        // check.
        verifyInitialized();

        clusterName = CommonUtil.decode(clusterName);

        if (CommonUtil.isBlank(clusterName) || !CommonUtil.validateClusterName(clusterName)) {
            throw BddException.INVALID_PARAMETER("cluster name", clusterName);
        }
        return clusterMgr.getClusterProfileByName(clusterName);
    }

    @RequestMapping(value = "/cluster/{clusterName}/spec", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
    public @ResponseBody
    ClusterCreate getClusterSpec(
            @PathVariable("clusterName") String clusterName) {
        clusterName = CommonUtil.decode(clusterName);

        if (CommonUtil.isBlank(clusterName) || !CommonUtil.validateClusterName(clusterName)) {
            throw BddException.INVALID_PARAMETER("cluster name", clusterName);
        }
        return clusterMgr.getClusterSpec(clusterName);
    }

    @RequestMapping(value = "/checkipstatus", method = RequestMethod.POST)
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody
    Map<String, String> checkIPStatus(@RequestParam(value = "startip", required = true) String startIP,
            @RequestParam(value = "endip", required = true) String endIP) {
        // Both ends are checked separately, so the error names whichever parameter is malformed.
        if (!IpAddressUtil.isValidIp(startIP)) {
            throw BddException.INVALID_PARAMETER("startip", startIP);
        }
        if (!IpAddressUtil.isValidIp(endIP)) {
            throw BddException.INVALID_PARAMETER("endIP", endIP);
        }

        long startIPValue = IpAddressUtil.getAddressAsLong(startIP);
        long endIPValue = IpAddressUtil.getAddressAsLong(endIP);
        if (startIPValue > endIPValue || (endIPValue - startIPValue) >= 255) {
            throw BddException.INVALID_PARAMETER_MSG("ip range", "invalid start IP and end IP or the ip range is larger than 255.");
        }
        // Only the original strings are passed on; the numeric values serve only for the range
        // validation above.
        return IpAddressUtil.checkIPStatus(startIP, endIP);
    }

    @RequestMapping(value = "/deploymenttemplate", method = RequestMethod.GET)
    @ResponseStatus(HttpStatus.OK)
    public @ResponseBody
    ClusterCreate getDeploymentTemplate(
            @RequestParam(value = "deployment_type", required = false) String deploymentType,
            HttpServletRequest request, HttpServletResponse response) {

        // A blank type, or one that fromAnsibleString does not recognise and returns as null,
        // falls through to the default template.
        if (!CommonUtil.isBlank(deploymentType)) {
            ClusterDeployment.DeploymentType type = ClusterDeployment.DeploymentType.fromAnsibleString(deploymentType);
            if (type != null) {
                return ProvisionUtil.getClusterTemplate(type);
            }
        }

        return ProvisionUtil.getClusterTemplate();
    }

}
