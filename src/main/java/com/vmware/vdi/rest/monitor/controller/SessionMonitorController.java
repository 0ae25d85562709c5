/*
 * Exposes GET /monitor/v1/sessions/metrics. It returns the summary of local session metrics that
 * SessionMonitorService builds. There is no input, no validation and no state beyond the injected
 * service. The OpenAPI text lists only a bearer security requirement, with no privilege table.
 */
package com.vmware.vdi.rest.monitor.controller;

import com.vmware.vdi.rest.common.annotation.LatestVersion;
import com.vmware.vdi.rest.monitor.model.SessionMetrics;
import com.vmware.vdi.rest.monitor.service.SessionMonitorService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.responses.ApiResponses;
import io.swagger.v3.oas.annotations.security.SecurityRequirement;
import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Tag(name = "Monitor")
@RestController
@RequestMapping("/monitor")
@LatestVersion
public class SessionMonitorController {

	/**
	 * Final and set only through the constructor, so every instance carries a service from
	 * creation.
	 */
	private final SessionMonitorService sessionMonitorService;

	@Autowired
	public SessionMonitorController(SessionMonitorService sessionMonitorService) {
		this.sessionMonitorService = sessionMonitorService;
	}

	/**
	 * Without a description attribute, the docs for this operation show no privilege requirements,
	 * only the bearer scheme.
	 */
	@GetMapping("/v1/sessions/metrics")
	@Operation(summary = "Gets summary of local session metrics.", operationId = "getSessionMetrics", security = @SecurityRequirement(name = "Bearer"))
	@ApiResponses({ @ApiResponse(responseCode = "200", description = "OK"),
			@ApiResponse(responseCode = "401", description = "User is not authenticated", content = @Content(schema = @Schema(hidden = true))) })
	public SessionMetrics getSessionMetrics() {

		// The service object is returned directly as the response body, with no transformation
		// here.
		return sessionMonitorService.getSessionMetricsInfo();
	}

}
