/*
 * Serves the "/error" path as a REST endpoint by passing the request and response to the base
 * error controller, which builds the returned ApiError using the provider given to the
 * constructor.
 */
package com.vmware.h4.tunnel.controller.error;

import com.vmware.h4.api.error.ApiError;
import com.vmware.h4.common.controller.BaseErrorController;
import com.vmware.h4.common.error.ApiErrorProvider;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class JsonErrorController extends BaseErrorController {

  public JsonErrorController(ApiErrorProvider apiErrorProvider) {
    super(apiErrorProvider);
  }

  @Override
  @RequestMapping("/error")
  public ApiError error(HttpServletRequest request, HttpServletResponse response) {
    return super.error(request, response);
  }
}
