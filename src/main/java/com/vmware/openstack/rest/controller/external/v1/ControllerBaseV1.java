/*
 * Base for the v1 controllers, which are all mapped under the "v1" path prefix. It gives
 * subclasses a guard that rejects a call until the clustering service is initialized, and a helper
 * that builds a Task pointing at a task status URL.
 */
package com.vmware.openstack.rest.controller.external.v1;

import com.vmware.openstack.apitypes.Task;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.service.impl.ClusteringService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("v1")
public abstract class ControllerBaseV1 {
   private static final Logger logger = Logger.getLogger(ControllerBaseV1.class);

   protected void verifyInitialized() {
      if (!ClusteringService.isInitialized()) {
         throw BddException.INIT_VC_FAIL();
      }
   }

   protected Task redirectRequest(long taskId, HttpServletRequest request, HttpServletResponse response) {
      StringBuffer url = request.getRequestURL();
      String pathInfo = request.getPathInfo();
      int subLength = url.length() - pathInfo.length();
      url.setLength(subLength);
      url.append("/v1/tasks/").append(Long.toString(taskId));
      logger.info("Redirect to url: " + url.toString());
      return new Task(taskId, url.toString());
   }
}
