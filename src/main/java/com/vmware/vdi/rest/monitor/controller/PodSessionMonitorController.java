/*
 * Exposes GET /monitor/v1/pods/global-session-metrics. It returns the per-pod session counts that
 * PodSessionMonitorService lists for the pod federation. The method takes no input and simply
 * delegates to the service. The OpenAPI text requires FEDERATED_SESSIONS_VIEW and notes that CPA
 * must be initialized, and it documents a 409 when it is not.
 */
package com.vmware.vdi.rest.monitor.controller;

import com.vmware.vdi.rest.common.annotation.LatestVersion;
import com.vmware.vdi.rest.monitor.model.PodSessionMetricsInfo;
import com.vmware.vdi.rest.monitor.service.PodSessionMonitorService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.responses.ApiResponses;
import io.swagger.v3.oas.annotations.security.SecurityRequirement;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@LatestVersion
@RequestMapping("/monitor")
@Tag(name = "Monitor")
public class PodSessionMonitorController {

	private static final String POD_READ_NOTES = "| FEDERATED_SESSIONS_VIEW | Caller should have permission to this privilege, to perform this operation. |";
	private static final String RBAC_NOTES_POD_READ = "All the listed privileges are required -  \n"
			+ "| Privileges | Description |\n" + "| ---- | ---- |\n" + POD_READ_NOTES;
	private final PodSessionMonitorService service;

	@Autowired
	public PodSessionMonitorController(PodSessionMonitorService service) {
		this.service = service;
	}

	/**
	 * The CPA note comes first in the description and explains the 409 entry. This method itself
	 * performs no check for it.
	 */
	@GetMapping("/v1/pods/global-session-metrics")
	@Operation(summary = "Get the global session counts related to all Pods in the Pod Federation.", operationId = "getPodSessionMetricsInfo", security = @SecurityRequirement(name = "Bearer"), description = "Note: CPA must be initialized for the pod for invoking this API.\nAll the listed privileges are required -  \n"
			+ "| Privileges | Description |\n" + "| ---- | ---- |\n" + POD_READ_NOTES)
	@ApiResponses({ 
		@ApiResponse(responseCode = "200", description = "OK"),
		@ApiResponse(responseCode = "401", description = "User is not authenticated", content = @Content(schema = @Schema(hidden = true))),
		@ApiResponse(responseCode = "403", description = "Access to the resource is forbidden", content = @Content(schema = @Schema(hidden = true))),
		@ApiResponse(responseCode = "409", description = "Conflict | CPA not initialized for the pod", content = @Content(schema = @Schema(hidden = true))) 
		})
	public List<PodSessionMetricsInfo> getPodSessionMetricsInfo() {
		// The Java method and operationId use the "get" name while the service call is the "list"
		// one; the body is the service's list, unchanged.
		return this.service.listPodSessionMetricsInfo();
	}
}
