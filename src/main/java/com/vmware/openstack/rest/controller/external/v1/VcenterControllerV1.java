/*
 * Serves v1 endpoints for compute vCenters: listing all of them or one by hostname, registering a
 * new one, and deleting one by hostname. Registration validates the request, reads the server's
 * certificate thumbprint over the network, and then stores the record through the vCenter info
 * service. Deletion goes through the cluster manager instead. When nothing is registered, the full
 * listing falls back to a single management entry built from configuration.
 */
package com.vmware.openstack.rest.controller.external.v1;

import com.vmware.aurora.global.Configuration;
import com.vmware.openstack.apitypes.VcInfo;
import com.vmware.openstack.apitypes.Vcenter;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.manager.ClusterManager;
import com.vmware.openstack.service.resmgmt.IVcInfoService;
import com.vmware.openstack.ssl.SSLUtil;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.utils.VcUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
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
@Api(value = "Compute vCenter Management",
      description = "API for managing compute vCenters",
      tags = "Compute vCenter Management")
public class VcenterControllerV1 extends ControllerBaseV1 {
   private static final Logger logger = Logger.getLogger(VcenterControllerV1.class);

   @Autowired
   private IVcInfoService vcInfoSvc;

   @Autowired
   private ClusterManager clusterMgr;

   /**
    * This never returns an empty list. With no registered entries, it returns exactly one entry
    * built from the "vim.host", "vim.thumbprint" and "vim.uuid" settings.
    */
   private List<VcInfo> getAllVCenters() {
      // get registered vCenter(s), otherwise fall back to the static config
      List<VcInfo> vCenters = vcInfoSvc.getVcInfo();
      // build a VcInfo instance for the management vCenter from configuration
      if (vCenters == null || vCenters.isEmpty()) {
         vCenters = new ArrayList<>();
         VcInfo managementVc = new VcInfo();
         managementVc.setHostname(Configuration.getString("vim.host"));
         managementVc.setManagement(true);
         // The credentials are left null, so the fallback entry carries no username or password.
         managementVc.setPassword(null);
         // The port is fixed at 443 rather than read from configuration.
         managementVc.setPort(443);
         managementVc.setThumbprint(Configuration.getString("vim.thumbprint"));
         managementVc.setUsername(null);
         managementVc.setUuid(Configuration.getString("vim.uuid"));
         vCenters.add(managementVc);
      }
      return vCenters;
   }

   @RequestMapping(value = "/vcenters",
         method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
   @ResponseBody
   @ResponseStatus(HttpStatus.OK)
   @ApiOperation(nickname = "getVCenter",
         value = "Query compute vCenters, can pass optional hostname to query single vCenter.")
   public List<VcInfo> getVCenter(@ApiParam(value = "The hostname of the vCenter.", required = false)
   @RequestParam(value = "hostname", required = false) String hostname) {
      // no hostname specified, return all vCenter(s)
      if (CommonUtil.isBlank(hostname)) {
         // A blank or missing hostname returns the full list, including the configuration fallback
         // when nothing is registered.
         return getAllVCenters();
      }
      // for single vCenter by hostname
      VcInfo vCenter = vcInfoSvc.getVcInfo(hostname);
      // An unknown hostname yields an empty list rather than an error. The configuration fallback
      // is not used on this path.
      List<VcInfo> vCenters = new ArrayList<>();
      if (null != vCenter) {
         vCenters.add(vCenter);
      }
      return vCenters;
   }

   @RequestMapping(value = "/vcenters",
         method = RequestMethod.POST
   , consumes = MediaType.APPLICATION_JSON_VALUE)
   @ResponseStatus(HttpStatus.OK)
   @ApiOperation(nickname = "addVcenter", value = "Create compute vCenter information")
   public void addVcenter(@RequestBody Vcenter vc, HttpServletRequest request, HttpServletResponse response) {
      // try parse the user passed vc
      VcInfo vcInfo = VcUtils.validateVc(vc);
      // try to get thumbprint on vc
      try {
         // The thumbprint is read from the server at the validated host and port. It overwrites
         // whatever thumbprint the validated VcInfo held before saving.
         String thumbprint = SSLUtil.getThumbprint(vcInfo.getHostname(),
               vcInfo.getPort());
         vcInfo.setThumbprint(thumbprint);
         // try to save vc if all validated.
         logger.info("Saving vCenter info: " + vcInfo.getHostname() + ":" + vcInfo.getPort());
         // addVc is inside the try, so a failed save is handled the same way as a failed
         // connection.
         vcInfoSvc.addVc(vcInfo);
      } catch (Exception e) {
         // the failure is logged and passed to the caller, the vCenter is not saved
         logger.error("Failed to validate vc info: " + vcInfo.getHostname() + ":" + vcInfo.getPort(), e);
         // Runtime exceptions are rethrown unchanged, so their type reaches the caller. Checked
         // exceptions are wrapped in a RuntimeException because the handler declares none.
         if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
         }
         throw new RuntimeException(e);
      }
   }

   @RequestMapping(value = "/vcenters/{hostname:.+}",
         method = RequestMethod.DELETE)
   @ResponseStatus(HttpStatus.OK)
   @ApiOperation(nickname = "deleteVCenterByName", value = "Delete compute vCenter by Name")
   public void deleteVCenterByName(@PathVariable("hostname") String hostname,
         HttpServletRequest request, HttpServletResponse response) throws Exception {
      // Deletion requires the clustering service to be initialized, while listing and adding
      // vCenters do not check this.
      verifyInitialized();
      // The hostname is decoded before the blank check, and the ".+" mapping keeps dotted
      // hostnames whole.
      hostname = CommonUtil.decode(hostname);
      if (CommonUtil.isBlank(hostname)) {
         throw BddException.INVALID_PARAMETER("Invalid vCenter hostname", hostname);
      }
      // Removal goes through the cluster manager rather than the vCenter info service used by the
      // other handlers.
      clusterMgr.removeVc(hostname);
   }
}
