/*
 * Exposes GET /monitor/v1/licenses/usage-metrics. With no input, it returns the single usage
 * object that LicenseUsageMonitorService builds, covering current and highest historical license
 * usage. The controller adds no logic beyond delegation. Its static string only mirrors the
 * GLOBAL_CONFIG_VIEW requirement written into the OpenAPI description.
 */
package com.vmware.vdi.rest.monitor.controller;

import com.vmware.vdi.rest.common.annotation.LatestVersion;
import com.vmware.vdi.rest.monitor.model.LicenseUsageMetricsInfo;
import com.vmware.vdi.rest.monitor.service.LicenseUsageMonitorService;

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

@LatestVersion
@RestController
@RequestMapping("/monitor")
@Tag(name = "Monitor")
public class LicenseUsageMonitorController {

	/**
	 * Assigned once by constructor injection; nothing in this class reassigns it.
	 */
	private LicenseUsageMonitorService licenseUsageService;
	private static final String GLOBAL_CONFIG_VIEW_NOTES = "All the listed privileges are required -  \n"
			+ "| Privileges | Description |\n" + "| ---- | ---- |\n"
			+ "| GLOBAL_CONFIG_VIEW | Caller should have permission to this privilege, to perform this operation. |";

	@Autowired
	public LicenseUsageMonitorController(LicenseUsageMonitorService licenseUsageService) {
		this.licenseUsageService = licenseUsageService;
	}

	/**
	 * Unlike the list endpoints, this returns one object rather than a list and takes no query
	 * parameters.
	 */
	@GetMapping("/v1/licenses/usage-metrics")
	@Operation(summary = "Get metrics of current and highest historical usage numbers of the product license.", operationId = "getLicenseUsageMetrics", security = @SecurityRequirement(name = "Bearer"), description =  "All the listed privileges are required -  \n"
			+ "| Privileges | Description |\n" + "| ---- | ---- |\n"
			+ "| GLOBAL_CONFIG_VIEW | Caller should have permission to this privilege, to perform this operation. |")
	@ApiResponses({ @ApiResponse(responseCode = "200", description = "OK"),
		@ApiResponse(responseCode = "403", description = "Access to the resource is forbidden", content = @Content(schema = @Schema(hidden = true))),
		@ApiResponse(responseCode = "401", description = "User is not authenticated", content = @Content(schema = @Schema(hidden = true))) 
		})
	public LicenseUsageMetricsInfo getLicenseUsageMetrics() {

		// The service result is returned as is; any error status comes from the service or the
		// framework, not from code here.
		return licenseUsageService.getLicenseUsageMetrics();
	}
}
