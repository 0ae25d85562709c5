/*
 * Exposes GET /monitor/v1/global-desktop-entitlements/metrics for a set of global desktop
 * entitlement IDs. The set is validated first and, if usable, passed to
 * GlobalDesktopEntitlementsMonitorService, whose list becomes the response body. The OpenAPI
 * description says CPA must be initialized for the pod and documents a 409 for that case; this
 * controller does not test that condition itself. The static strings only assemble the documented
 * privilege table.
 */
package com.vmware.vdi.rest.monitor.controller;

import com.vmware.vdi.rest.common.annotation.LatestVersion;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.monitor.model.GlobalDesktopEntitlementsMetricsInfo;
import com.vmware.vdi.rest.monitor.service.GlobalDesktopEntitlementsMonitorService;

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
public class GlobalDesktopEntitlementsMonitorController {

	/**
	 * Two Markdown rows, FEDERATED_LDAP_VIEW and POOL_VIEW. Under the "All the listed privileges"
	 * wording, a caller needs both.
	 */
	private static final String POD_READ_NOTES = "| FEDERATED_LDAP_VIEW | Caller should have permission to this privilege, to perform this operation. |";
	private static final String DESKTOP_POOLS_READ_NOTES = "| POOL_VIEW | Caller should have permission to this privilege, to perform this operation. |";
	private static final String RBAC_NOTES_READ = "All the listed privileges are required -  \n"
			+ "| Privileges | Description |\n" + "| ---- | ---- |\n" + POD_READ_NOTES + "\n" + DESKTOP_POOLS_READ_NOTES;
	/**
	 * Assigned only in the constructor and never reassigned afterwards, although it is not
	 * declared final.
	 */
	private GlobalDesktopEntitlementsMonitorService gdeMonitorService;

	@Autowired
	public GlobalDesktopEntitlementsMonitorController(GlobalDesktopEntitlementsMonitorService gdeMonitorService) {
		this.gdeMonitorService = gdeMonitorService;
	}

	/**
	 * The description prefixes the CPA note before the privilege table, and that note is the
	 * reason the 409 response is listed below.
	 */
	@GetMapping("/v1/global-desktop-entitlements/metrics")
	@Operation(summary = "Lists metrics of global desktop entitlements.", operationId = "listGlobalDesktopEntitlementsMetrics", security = @SecurityRequirement(name = "Bearer"), description = "Note: CPA must be initialized for the pod for invoking this API.\nAll the listed privileges are required -  \n"
			+ "| Privileges | Description |\n" + "| ---- | ---- |\n" + POD_READ_NOTES + "\n" + DESKTOP_POOLS_READ_NOTES)
	@ApiResponses({ 
		@ApiResponse(responseCode = "200", description = "OK"),
		@ApiResponse(responseCode = "401", description = "User is not authenticated", content = @Content(schema = @Schema(hidden = true))),
		@ApiResponse(responseCode = "403", description = "Access to the resource is forbidden", content = @Content(schema = @Schema(hidden = true))),
		@ApiResponse(responseCode = "409", description = "Conflict | CPA not initialized for the pod", content = @Content(schema = @Schema(hidden = true)))
		})
	public List<GlobalDesktopEntitlementsMetricsInfo> listGlobalDesktopEntitlementsMetrics(
			@Parameter(name = "ids", description = "Global desktop entitlements IDs", required = true) @RequestParam("ids") Set<String> gdeIds) {
		// Runs before the service call, so a set that fails validation never reaches the service;
		// the message key differs from the desktop pool controller's.
		if (!RestStringUtils.isValid(gdeIds)) {
			throw new BadPayloadException("monitor.global-desktop-entitlements.ids.empty.error", null);
		}

		// Duplicate IDs in the query have already collapsed in the Set, so the service receives
		// each ID once.
		return gdeMonitorService.listGlobalDesktopEntitlementsMetrics(gdeIds);
	}
}
