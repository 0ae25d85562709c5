/*
 * Exposes GET /monitor/v1/datastores/usage-metrics. The endpoint takes three required query
 * parameters naming a vCenter, a datastore and a host or cluster. It returns, as the response
 * body, the list of desktop pool or farm usage entries that DatastoreMonitorService produces for
 * that combination. The controller keeps no state beyond the injected service and performs no
 * checks of its own. Its static strings only feed the OpenAPI text that lists which privileges the
 * call accepts.
 */
package com.vmware.vdi.rest.monitor.controller;

import com.vmware.vdi.rest.common.annotation.LatestVersion;
import com.vmware.vdi.rest.monitor.model.DesktopPoolOrFarmDatastoreUsageInfo;
import com.vmware.vdi.rest.monitor.service.DatastoreMonitorService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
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
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@LatestVersion
@RestController
@RequestMapping("/monitor")
@Tag(name = "Monitor")
public class DatastoreMonitorController {

	/**
	 * Each of these strings is one Markdown table row. They are concatenated into the operation
	 * description below, so editing one changes the published API docs.
	 */
	private static final String GLOBAL_CONFIG_VIEW_NOTES = "| GLOBAL_CONFIG_VIEW | Caller should have permission to this privilege, to perform this operation. |";
	private static final String VC_CONFIG_VIEW_NOTES = "| VC_CONFIG_VIEW | Caller should have permission to this privilege, to perform this operation. |";
	private static final String POOL_VIEW_NOTES = "| POOL_VIEW | Caller should have permission to this privilege, on the associated desktop pool or farm.";
	private static final String RBAC_NOTES_USAGE_REQUIREMENTS = "At least one of the listed privileges is required -  \n"
			+ "| Privileges | Description |\n" + "| ---- | ---- |\n" + GLOBAL_CONFIG_VIEW_NOTES + "\n" + VC_CONFIG_VIEW_NOTES
			+ "\n" + POOL_VIEW_NOTES;
	private final DatastoreMonitorService service;

	/**
	 * Constructor injection keeps the service final and lets tests pass a service in directly.
	 */
	@Autowired
	public DatastoreMonitorController(DatastoreMonitorService service) {
		this.service = service;
	}

	/**
	 * The class-level mapping adds the /monitor prefix to this path.
	 */
	@GetMapping("/v1/datastores/usage-metrics")
	@Operation(summary = "Lists the Desktop pool or Farm and its usage details for a given datastore.", operationId = "listDesktopPoolOrFarmDatastoreUsageInfo", security = @SecurityRequirement(name = "Bearer"), description = "At least one of the listed privileges is required -  \n"
			+ "| Privileges | Description |\n" + "| ---- | ---- |\n" + GLOBAL_CONFIG_VIEW_NOTES + "\n" + VC_CONFIG_VIEW_NOTES
			+ "\n" + POOL_VIEW_NOTES)
	@ApiResponses({ 
		// Only the 200 entry keeps a schema; the error entries hide theirs, so the docs show no
		// body model for them.
		@ApiResponse(responseCode = "200", description = "OK"),
		@ApiResponse(responseCode = "401", description = "User is not authenticated", content = @Content(schema = @Schema(hidden = true))),
		@ApiResponse(responseCode = "403", description = "Access to the resource is forbidden", content = @Content(schema = @Schema(hidden = true))),
		@ApiResponse(responseCode = "404", description = "Not Found", content = @Content(schema = @Schema(hidden = true))) 
		})
	public List<DesktopPoolOrFarmDatastoreUsageInfo> listDesktopPoolOrFarmDatastoreUsage(
			@Parameter(name = "vcenter_id", description = "Virtual Center ID", required = true, example = "d0325b13-2bf1-4fa4-b027-e780004f2d1e") @RequestParam("vcenter_id") String vcenterId,
			@Parameter(name = "datastore_id", description = "Datastore ID", required = true, example = "datastore-29") @RequestParam("datastore_id") String datastoreId,
			@Parameter(name = "host_or_cluster_id", description = "Host or Cluster ID", required = true, example = "domain-c85") @RequestParam("host_or_cluster_id") String hostOrClusterId) {
		// All three IDs are passed through as raw strings with no format or emptiness check here.
		// Because each @RequestParam is required by default, Spring rejects a request missing any
		// of them before this method runs.
		return service.listDesktopPoolOrFarmDatastoreUsageInfo(vcenterId, datastoreId, hostOrClusterId);
	}
}
