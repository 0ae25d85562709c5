/*
 * Serves the v1 network endpoints: listing networks, reading one network by name, and adding or
 * removing IP ranges of a named network. Each handler decodes and checks its inputs, then hands
 * the work to the injected network service. Lookups return the service's results as JSON. An
 * unknown name or bad input is reported by throwing the project's exceptions, and no error body is
 * built here.
 */
package com.vmware.openstack.rest.controller.external.v1;

import com.vmware.openstack.apitypes.IpBlock;
import com.vmware.openstack.apitypes.IpBlockInfo;
import com.vmware.openstack.apitypes.NetworkRead;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.exception.NetworkException;
import com.vmware.openstack.manager.ClusterManager;
import com.vmware.openstack.service.resmgmt.INetworkService;
import com.vmware.openstack.utils.CommonUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.stream.Collectors;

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
@Api(value = "Network Management",
      description = "API for managing networks",
      tags = "Network Management")
public class NetworkControllerV1 extends ControllerBaseV1 {
   private static final Logger logger = Logger.getLogger(NetworkControllerV1.class);

   @Autowired
   private ClusterManager clusterMgr;

   @Autowired
   private INetworkService networkSvc;

   @RequestMapping(value = "/networks", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_VALUE)
   @ResponseBody
   @ResponseStatus(HttpStatus.OK)
   @ApiOperation(nickname = "getNetworks", value = "List the networks")
   public List<NetworkRead> getNetworks(@RequestParam(value = "details", required = false, defaultValue = "false") Boolean details) {
      // A null flag is treated as false, so the service always receives a plain boolean even
      // though the parameter already defaults to "false".
      return networkSvc.getAllNetworks(details != null ? details : false);
   }

   /**
    * The ".+" pattern keeps dots in the name, so a name such as "net.1" is not cut at its last dot
    * as if that were a file extension.
    */
   @RequestMapping(value = "/networks/{networkName:.+}",
         method = RequestMethod.GET,
         produces = MediaType.APPLICATION_JSON_VALUE)
   @ResponseBody
   @ResponseStatus(HttpStatus.OK)
   @ApiOperation(nickname = "getNetworkByName", value = "List the network by name")
   public NetworkRead getNetworkByName(@PathVariable("networkName") String networkName,
         @RequestParam(value = "details", required = false, defaultValue = "false") Boolean details) {
      // The name is decoded first, so the blank check and the lookup both see the decoded value
      // rather than the raw path segment.
      networkName = CommonUtil.decode(networkName);
      if (CommonUtil.isBlank(networkName)) {
         throw BddException.INVALID_PARAMETER("network name", networkName);
      }
      NetworkRead network = networkSvc.getNetworkByName(networkName, details != null ? details : false);
      // A missing network is reported as a not-found error rather than as an empty response body.
      if (network == null) {
         throw NetworkException.NOT_FOUND("Network", networkName);
      }
      return network;
   }

   @RequestMapping(value = "/networks/{networkName:.+}/ipranges", method = RequestMethod.PATCH
   , consumes = MediaType.APPLICATION_JSON_VALUE)
   @ResponseStatus(HttpStatus.OK)
   @ApiOperation(nickname = "updateIpRangeOfNetwork", value = "modify network details, add/remove ip range")
   public void updateIpRangeOfNetwork(@PathVariable("networkName") String networkName,
         @ApiParam(value = "Operation on the specified network, for exampe: add - add ip range to the network.",
               allowableValues = "add, remove", required = true)
         @RequestParam(value = "action", required = true) String action, @RequestBody List<IpBlockInfo> ipblocks,
         HttpServletRequest request, HttpServletResponse response) {
      // Changing IP ranges requires the clustering service to be initialized, unlike the two read
      // endpoints above.
      verifyInitialized();
      networkName = CommonUtil.decode(networkName);
      if (CommonUtil.isBlank(networkName)) {
         throw BddException.INVALID_PARAMETER("network name", networkName);
      }
      // Each request item is mapped to an IpBlock holding only its begin and end address. This
      // mapping runs before the action check, so the list is built even when the action is then
      // rejected.
      List<IpBlock> _ipblocks = ipblocks.stream().map(x -> new IpBlock(
            x.getBeginIp(), x.getEndIp())).collect(Collectors.toList());
      logger.info("Network: " + networkName);
      // Only the exact lowercase strings "add" and "remove" pass. A value such as "Add" or
      // "delete" is rejected as an invalid parameter before the service is called.
      if (!action.equals("add") && !action.equals("remove")) {
         throw BddException.INVALID_PARAMETER("network IP range action", action);
      }
      // This logs the request items as JSON, not the converted IpBlock list that is passed to the
      // service.
      logger.info(action + " ip ranges: " + CommonUtil.getJsonStringByObject(ipblocks));
      networkSvc.increaseOrDecreaseIPs(networkName, _ipblocks, action);
   }
}
