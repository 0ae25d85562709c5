/*
 * Serves one GET endpoint whose handler returns the constant "hello" without reading the request
 * or checking anything itself. A 200 response therefore shows only that the request reached this
 * controller.
 */
package com.vmware.openstack.rest.controller.internal;

import com.vmware.openstack.rest.common.ControllerBase;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * End point to authenticate requests from vapi
 */
@Controller
@Api(value = "VAPI Authentication",
  description = "Authenticate the request from vapi",
  tags = {"VAPI AUTHN"})
public class VAPIAuthnController extends ControllerBase{

   private final static Logger logger = Logger.getLogger(VAPIAuthnController.class);

   @ApiOperation(nickname = "vapiauthenticate",
      value = "authenticate the request with token from vapi")
   @RequestMapping(value = "/vapiauthenticate", method = RequestMethod.GET)
   public @ResponseBody String  vapiAuthentication () {
      // The constant body lets a caller confirm a successful response without relying on any
      // returned data.
      return "hello";
   }
}
