/*
 * Exposes GET /monitor/v1/desktop-pools/metrics, which takes a set of desktop pool IDs from the
 * query string. It rejects an unusable set with a BadPayloadException and otherwise hands the set
 * to DesktopPoolMonitorService. The service's list is returned unchanged as the response body. The
 * static strings only build the privilege table shown in the OpenAPI description.
 */
package com.vmware.vdi.rest.monitor.controller;

import com.vmware.vdi.rest.common.annotation.LatestVersion;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.monitor.model.DesktopPoolMetricsInfo;
import com.vmware.vdi.rest.monitor.service.DesktopPoolMonitorService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.responses.ApiResponses;
import io.swagger.v3.oas.annotations.security.SecurityRequirement;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@LatestVersion
@RestController
@RequestMapping("/monitor")
@Tag(name = "Monitor")
public class DesktopPoolMonitorController {

	/**
	 * Markdown row for POOL_VIEW, which the documented rule applies to the access group of each
	 * requested pool rather than globally.
	 */
	private static final String DESKTOP_POOLS_READ_NOTES = "| POOL_VIEW"
			+ "| Caller should have permission to this privilege on the associated access group of each desktop pool to read corresponding desktop pool metrics";
	private static final String RBAC_NOTES_DESKTOP_POOLS_READ = "All the listed privileges are required -  \n"
			+ "| Privileges | Description |\n" + "| ---- | ---- |\n" + DESKTOP_POOLS_READ_NOTES;
	private final DesktopPoolMonitorService service;

	@Autowired
	public DesktopPoolMonitorController(DesktopPoolMonitorService service) {
		this.service = service;
	}

	@GetMapping("/v1/desktop-pools/metrics")
	@Operation(summary = "Lists metrics of desktop pools (except RDS desktop pools).", operationId = "listDesktopPoolMetrics", security = @SecurityRequirement(name = "Bearer"), description = "All the listed privileges are required -  \n"
			+ "| Privileges | Description |\n" + "| ---- | ---- |\n" + DESKTOP_POOLS_READ_NOTES)
	@ApiResponses({ @ApiResponse(responseCode = "200", description = "OK"),
			@ApiResponse(responseCode = "401", description = "User is not authenticated", content = @Content(schema = @Schema(hidden = true))),
			@ApiResponse(responseCode = "403", description = "Access to the resource is forbidden", content = @Content(schema = @Schema(hidden = true))) })
	public List<DesktopPoolMetricsInfo> listDesktopPoolMetrics(
			@Parameter(name = "ids", description = "Desktop pool IDs", required = true) @RequestParam("ids") Set<String> desktopPoolIds) {
		// Spring fills the set from repeated or comma-separated ids values; for example,
		// ?ids=a,b&ids=a binds to {a, b} because the Set drops the duplicate. The set is then
		// validated before any service call, and a failing set ends the request with a
		// BadPayloadException carrying the message key shown.
		if (!RestStringUtils.isValid(desktopPoolIds)) {
			throw new BadPayloadException("monitor.desktop-pool.ids.empty.error", null);
		}

		// The summary says RDS desktop pools are excluded, but no such filtering happens here; any
		// exclusion is the service's result passed straight through.
		return service.listDesktopPoolMetrics(desktopPoolIds);
	}
}
