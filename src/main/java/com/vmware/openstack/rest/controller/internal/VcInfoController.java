/*
 * Manages vCenter connection records and queries vCenter inventory over REST. Requests that carry
 * credentials are validated and then tried as a live login through AuthenticateVcUser;
 * createVcInfo and authComputeVc share the private authenticateVc for this, and it fills in the
 * uuid and management flag on the object passed to it. Inventory reads forward host and cluster
 * names unchanged to the injected IVcInfoService. Removal and multi-vCenter updates go through
 * ClusterManager, and the update returns a task id for redirectRequest. Default host, port,
 * thumbprint and uuid values come from Configuration keys beginning with "vim.".
 */
package com.vmware.openstack.rest.controller.internal;

import com.vmware.aurora.global.Configuration;
import com.vmware.openstack.apitypes.VcAboutInfoRead;
import com.vmware.openstack.apitypes.VcDatacenterRead;
import com.vmware.openstack.apitypes.VcDatastoreRead;
import com.vmware.openstack.apitypes.VcHostRead;
import com.vmware.openstack.apitypes.VcInfo;
import com.vmware.openstack.apitypes.VcNetworkRead;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.manager.ClusterManager;
import com.vmware.openstack.rest.common.ControllerBase;
import com.vmware.openstack.service.resmgmt.IVcInfoService;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.vc.AuthenticateVcUser;
import com.vmware.vim.binding.vim.AboutInfo;

import java.util.ArrayList;
import java.util.Arrays;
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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
public class VcInfoController extends ControllerBase {
   private static final Logger logger = Logger.getLogger(VcInfoController.class);

   @Autowired
   private IVcInfoService vcInfoSvc;

   @Autowired
   private ClusterManager clusterMgr;

   @RequestMapping(value ="/vcip", method = RequestMethod.GET)
   @ResponseStatus(HttpStatus.OK)
   public @ResponseBody String getVcIP() {
      return Configuration.getString("vim.host", "127.0.0.1");
   }

   @RequestMapping(value ="/authvc", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.OK)
   public @ResponseBody void authComputeVc(@RequestBody VcInfo vcInfo, HttpServletRequest request, HttpServletResponse response) {
      // Only performs the login check: the uuid and flag written into vcInfo are discarded, so
      // success is a bare 200 and failure is the exception thrown by authenticateVc.
      authenticateVc(vcInfo);
   }

   /**
    * Checks host name, user name and password in that order, and the first blank one is reported.
    * The thumbprint may be null. After a successful login the object is changed in place: its uuid
    * becomes the vCenter's instance uuid, and its management flag is true only when that uuid
    * equals configured "vim.uuid". For example, an instance uuid "abc" with "vim.uuid" set to
    * "abc" gives true.
    */
   private void authenticateVc(VcInfo vcInfo) {
      String hostname = vcInfo.getHostname();
      if (CommonUtil.isBlank(hostname)) {
         throw BddException.INVALID_PARAMETER("vCenter host name", hostname);
      }
      String username = vcInfo.getUsername();
      if (CommonUtil.isBlank(username)) {
         throw BddException.INVALID_PARAMETER("vCenter user name", username);
      }
      String password = vcInfo.getPassword();
      if (CommonUtil.isBlank(password)) {
         throw BddException.INVALID_PARAMETER("vCenter password", password);
      }
      String thumbprint = vcInfo.getThumbprint();
      Integer vcPort = vcInfo.getPort();
      // A missing port falls back to configured "vim.port", and to 443 when that key is also
      // absent.
      if (vcPort == null) {
        vcPort = Configuration.getInt("vim.port", 443);
      }
      AuthenticateVcUser authenticate =
              new AuthenticateVcUser(hostname, vcPort.intValue(), thumbprint);
      // Any exception in this block, whether from the login or from reading the returned info,
      // becomes the same generic authentication failure, so callers cannot tell a wrong password
      // from an unreachable host.
      try {
         AboutInfo info = authenticate.authenticateUser(username, password);
         vcInfo.setUuid(info.getInstanceUuid());
         vcInfo.setManagement(info.getInstanceUuid().equals(Configuration.getString("vim.uuid")));
      } catch (Exception e) {
         throw BddException.INVALID_PARAMETER_MSG("vCenter information", "authentication failure");
      }
   }

   @RequestMapping(value = "/vc/{host}/datacenters",
                   method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody List<VcDatacenterRead> getVcDatacenters(@PathVariable("host") String vcHost) throws Exception {
      return vcInfoSvc.getVcDatacenters(vcHost);
   }

   // list datastores in the vc cluster
   @RequestMapping(value = "/vc/{host}/cluster/{cluster}/datastores",
      method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody List<VcDatastoreRead> getVcDatastores(@PathVariable("host") String vcHost, @PathVariable("cluster") String vcCluster) throws Exception {
      // Path variables are passed to the service without any validation here.
      return vcInfoSvc.getVcDatastores(vcHost, vcCluster);
   }

   // list datastores in the vc
   @RequestMapping(value = "/vc/{host}/datastores",
      method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody List<VcDatastoreRead> getVcDatastores(@PathVariable("host") String vcHost) throws Exception {
      // Overloads the cluster variant; the two are told apart only by their request paths.
      return vcInfoSvc.getVcDatastores(vcHost);
   }

   @RequestMapping(value = "/vc/{host}/cluster/{cluster}/hosts",
         method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
      public @ResponseBody List<VcHostRead> getVcHosts(@PathVariable("host") String vcHost, @PathVariable("cluster") String vcCluster) throws Exception {
         return vcInfoSvc.getVcHosts(vcHost, vcCluster);
   }

   @RequestMapping(value = "/vc/{host}/cluster/{cluster}/networks",
         method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody List<VcNetworkRead> getVcNetworks(@PathVariable("host") String vcHost, @PathVariable("cluster") String vcCluster) throws Exception {
      return vcInfoSvc.getVcNetworks(vcHost, vcCluster);
   }

   @RequestMapping(value = "/vc/{host}/cluster/{cluster}/dvs",
         method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody List<VcNetworkRead> getVcDvs(@PathVariable("host") String vcHost, @PathVariable("cluster") String vcCluster) throws Exception {
      // Distributed switches come back in the same read type as networks.
      return vcInfoSvc.getVcDvs(vcHost, vcCluster);
   }

   @RequestMapping(value = "/vc", method = RequestMethod.POST, consumes = "application/json")
   @ResponseStatus(HttpStatus.OK)
   public void createVcInfo(@RequestBody VcInfo vcInfo,
                            HttpServletRequest request, HttpServletResponse response) {
      // Authentication runs before saving, so a record is stored only after a successful login and
      // already carries the uuid and management flag set by authenticateVc.
      authenticateVc(vcInfo);
      logger.info("Saving VC info: " + vcInfo.getHostname());
      // The service receives the same object that authenticateVc updated.
      vcInfoSvc.addVc(vcInfo);
   }

   @RequestMapping(value = "/vc", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
   public @ResponseBody List<VcInfo> getVcInfo() {
      List<VcInfo> vcs = vcInfoSvc.getVcInfo();
      // When the service returns null or an empty list, a single entry for the management vCenter
      // is built from configuration and returned without being saved. Its port is fixed at 443,
      // and its user name and password are left null.
      if (vcs == null || vcs.isEmpty()) {
         vcs = new ArrayList<VcInfo>();
         VcInfo managementVc = new VcInfo();
         managementVc.setHostname(Configuration.getString("vim.host"));
         managementVc.setManagement(true);
         managementVc.setPassword(null);
         managementVc.setPort(Integer.valueOf(443));
         managementVc.setThumbprint(Configuration.getString("vim.thumbprint"));
         managementVc.setUsername(null);
         managementVc.setUuid(Configuration.getString("vim.uuid"));
         vcs.add(managementVc);
      }
      return vcs;
   }

   @RequestMapping(value = "/vc/{vcIp:.+}", method = RequestMethod.DELETE)
   @ResponseStatus(HttpStatus.OK)
   public void removeVc(@PathVariable("vcIp") String vcIp, HttpServletRequest request,
                        HttpServletResponse response) throws Exception {
      verifyInitialized();

      // The path value is decoded before the blank check, so an encoded value that decodes to
      // nothing is still rejected.
      vcIp = CommonUtil.decode(vcIp);
      if (CommonUtil.isBlank(vcIp)) {
         throw BddException.INVALID_PARAMETER("Invalid vcIp", vcIp);
      }
      clusterMgr.removeVc(vcIp);
   }

   @RequestMapping(value = "/cluster/{clusterName}/vcconf",
           method = RequestMethod.PUT)
   @ResponseStatus(HttpStatus.ACCEPTED)
   public void updateVCInformation(@PathVariable("clusterName") String clusterName,
           @RequestBody VcInfo[] vcInfos,
           HttpServletRequest request, HttpServletResponse response) throws Exception {
      verifyInitialized();

      // A null or empty array is rejected before the cluster name is checked.
      if (vcInfos == null || vcInfos.length == 0) {
         throw BddException.INVALID_PARAMETER("Invalid vcInfo", vcInfos);
      }
      if (!CommonUtil.validateClusterName(clusterName)) {
         throw BddException.INVALID_PARAMETER("cluster name", clusterName);
      }

      // Arrays.asList wraps the array in a fixed-size list rather than copying it into a growable
      // one.
      Long taskId = clusterMgr.updateVCInfo(clusterName, Arrays.asList(vcInfos));
      redirectRequest(taskId, request, response);
   }

   @RequestMapping(value ="/vcinfo", method = RequestMethod.POST, consumes = {"application/json"},
                   produces = {"application/json"})
   @ResponseStatus(HttpStatus.OK)
   public @ResponseBody VcAboutInfoRead queryVcInfo(@RequestBody VcInfo vcInfo,
                                                    HttpServletRequest request, HttpServletResponse response) {
      // Repeats the three blank checks of authenticateVc, but connects without a thumbprint and
      // neither saves anything nor sets the management flag.
      String hostName = vcInfo.getHostname();
      String userName = vcInfo.getUsername();
      String password = vcInfo.getPassword();

      if (CommonUtil.isBlank(hostName)) {
         throw BddException.INVALID_PARAMETER("Missing vCenter host name", hostName);
      }
      if (CommonUtil.isBlank(userName)) {
         throw BddException.INVALID_PARAMETER("Missing vCenter user name", userName);
      }
      if (CommonUtil.isBlank(password)) {
         throw BddException.INVALID_PARAMETER("Missing vCenter password", password);
      }

      Integer vcPort = vcInfo.getPort();
      if (vcPort == null) {
         vcPort = Configuration.getInt("vim.port", 443);
      }
      AuthenticateVcUser authenticate = new AuthenticateVcUser(hostName, vcPort.intValue());

      try {
         // The vCenter's about info returned by the login is wrapped directly into the response
         // type.
         return new VcAboutInfoRead(authenticate.authenticateUser(userName, password));
      } catch (Exception e) {
         // Every login failure, whatever its cause, is reported as the same invalid-parameter
         // error.
         throw BddException.INVALID_PARAMETER_MSG("vCenter information", "authentication failure");
      }
   }

   @RequestMapping(value ="/verifyvccredential", method = RequestMethod.POST)
   @ResponseStatus(HttpStatus.OK)
   public @ResponseBody boolean verifyVCredential(@RequestParam(value="vcenter_ip", required = true) String vcip, @RequestBody Map<String, String> userInfo, HttpServletRequest request, HttpServletResponse response) {
      // Unlike the other endpoints, the port always comes from configuration, with 443 as its
      // default; the request cannot supply one.
      int vcPort = Configuration.getInt("vim.port", 443);
      // A null body yields false instead of an error, so this endpoint reports outcomes only as a
      // boolean.
      if (null == userInfo) {
         return false;
      }

      AuthenticateVcUser authenticate = new AuthenticateVcUser(vcip, vcPort);

      try {
         // Missing "vcenter_user" or "vcenter_password" keys pass null to the login. Any exception
         // it raises is logged and turned into false.
         authenticate.authenticateUser(userInfo.get("vcenter_user"), userInfo.get("vcenter_password"), vcPort);
         return true;
      } catch (Exception e) {
         logger.error("Errors while try to login to VC", e);
         return false;
      }
   }
}
