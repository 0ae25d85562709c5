package com.vmware.openstack.rest.common;

import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.service.impl.ClusteringService;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;

/**
 * Base of the internal REST controllers (mapped under the API servlet, e.g. /oms/api/...): the
 * initialization check, the redirect to a started task, and the answer to an API error.
 */
public abstract class ControllerBase {
   private static final Logger logger = Logger.getLogger(ControllerBase.class);

   /** Throws INIT_VC_FAIL until the clustering service reports that it is initialized. */
   protected void verifyInitialized() {
      if (!ClusteringService.isInitialized()) {
         throw BddException.INIT_VC_FAIL();
      }
   }

   /**
    * Answers 202 with the task's URL in the Location header: the request URL up to the path info,
    * then "/v1/tasks/{taskId}" (e.g. ".../oms/api/conf" becomes ".../oms/api/v1/tasks/42").
    */
   protected void redirectRequest(Long taskId, HttpServletRequest request, HttpServletResponse response) {
      StringBuffer url = request.getRequestURL();
      String pathInfo = request.getPathInfo();
      url.setLength(url.length() - (pathInfo == null ? 0 : pathInfo.length()));
      url.append("/v1/tasks/").append(taskId);
      logger.info("Redirect to url: " + url);
      response.setStatus(HttpServletResponse.SC_ACCEPTED);
      response.setHeader("Location", url.toString());
   }

   /** An API error is answered with its status and its error id and message as JSON. */
   @ExceptionHandler(BddException.class)
   public ResponseEntity<Map<String, Object>> handleBddException(BddException e) {
      logger.error("REST call failed: " + e.getMessage(), e.getCause());
      Map<String, Object> body = new LinkedHashMap<String, Object>();
      body.put("code", e.getFullErrorId());
      body.put("message", e.getMessage());
      return ResponseEntity.status(e.getHttpStatus()).body(body);
   }
}
