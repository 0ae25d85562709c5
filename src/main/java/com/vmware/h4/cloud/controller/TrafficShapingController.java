/*
 * Exposes the data bandwidth cap over REST at one path, where GET reads the current cap and POST
 * applies a new one. Both handlers only delegate to TrafficShapingService.
 */
package com.vmware.h4.cloud.controller;

import com.vmware.h4.cloud.service.TrafficShapingService;
import com.vmware.h4.common.annotation.H4RequestMapping;
import com.vmware.h4.common.api.BandwidthCap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class TrafficShapingController {

   @Autowired
   protected TrafficShapingService trafficShapingService;

   /**
    * Get current data bandwidth cap
    *
    * @return current data bandwidth cap setting.
    */
   @H4RequestMapping(method = RequestMethod.GET, value = "/traffic-shaping")
   public BandwidthCap getDataBandwidthCap() {
      // The BandwidthCap returned by the service is sent back as the response body.
      return trafficShapingService.getDataCap();
   }

   /**
    * Apply bandwidth cap on the requested interface
    */
   @H4RequestMapping(method = RequestMethod.POST, value = "/traffic-shaping")
   @ResponseStatus(HttpStatus.NO_CONTENT)
   public void setDataBandwidthCap(@Validated @RequestBody BandwidthCap request) {
      // The body passes validation before this line runs. Only its rate and nic fields reach the
      // service, and success returns 204 with no body.
      trafficShapingService.setDataCap(request.rate, request.nic);
   }
}
