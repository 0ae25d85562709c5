/*
 * Serves read-only GET endpoints under /monitor that return Virtual Center monitoring data in
 * three model versions. Each handler passes the call straight to the injected
 * VirtualCenterMonitorService and returns its result unchanged, so all data gathering and any
 * lookup by id are left to the service. The list endpoints are "/virtual-centers" for V1,
 * "/v2/virtual-centers" for V2 and "/v3/virtual-centers" for V3. The single-item endpoints are
 * "/v1/virtual-centers/{id}", which returns the V2 model, and "/v3/virtual-centers/{id}". The v3
 * pair carries @LatestVersion, and every operation shares the same privilege text in its OpenAPI
 * description.
 */
package com.vmware.vdi.rest.monitor.controller;

import com.vmware.vdi.rest.common.annotation.LatestVersion;
import com.vmware.vdi.rest.monitor.model.VirtualCenterMonitorInfo;
import com.vmware.vdi.rest.monitor.model.VirtualCenterMonitorInfoV2;
import com.vmware.vdi.rest.monitor.model.VirtualCenterMonitorInfoV3;
import com.vmware.vdi.rest.monitor.service.VirtualCenterMonitorService;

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
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * A rest api endpoint to interact with VirtualCenter
 */
@RestController
@RequestMapping(value = "/monitor")
@Tag(name = "Monitor")
public class VirtualCenterMonitorController {

    /**
     * Field-injected by Spring, so it stays null if the controller is built with new outside the
     * container; every handler dereferences it.
     */
    @Autowired
    VirtualCenterMonitorService service;

    /**
     * Each notes string is one Markdown table row: the privilege name, then the rule text.
     */
    private static final String GLOBAL_CONFIG_VIEW_NOTES = "| GLOBAL_CONFIG_VIEW | Caller should have permission to this privilege, to perform this operation. |";

    private static final String VC_CONFIG_VIEW_NOTES = "| VC_CONFIG_VIEW | Caller should have permission to this privilege, to perform this operation. |";

    /**
     * Concatenates a lead sentence, a header row, a separator row and the two privilege rows into
     * a Markdown table, which renders as a two-row table of GLOBAL_CONFIG_VIEW and VC_CONFIG_VIEW
     * in each operation description. Because it is a compile-time constant, it can be used inside
     * the annotation values.
     */
    private static final String RBAC_NOTES_READ = "At least one of the listed privileges is required -  \n" +
            "| Privileges | Description |\n" +
            "| ---- | ---- |\n" + GLOBAL_CONFIG_VIEW_NOTES + "\n" + VC_CONFIG_VIEW_NOTES;

    /**
     * List information about all VirtualCenters in the system.
     *
     * @return List of virtualcenter monitoring information
     */
    @GetMapping(value = "/virtual-centers")
    @Operation(operationId = "listVirtualCenterMonitors", summary = "Lists monitoring information related to Virtual Centers of the environment.", description = RBAC_NOTES_READ, security = {
            @SecurityRequirement(name = "Bearer")})
    @ApiResponses({
            // Only the 200 and 401 outcomes are documented for this list call; the 401 schema is
            // hidden, so no error body model appears in the generated docs.
            @ApiResponse(responseCode = "200", description = "OK"),
            @ApiResponse(responseCode = "401", description = "User is not authenticated", content = @Content(schema = @Schema(hidden = true))),
    })
    public List<VirtualCenterMonitorInfo> listVirtualCenterMonitors() {
        // Passes the service's V1 list through unchanged.
        return service.listVirtualCenterMonitors();
    }

    /**
     * List information about all VirtualCenters in the system.
     *
     * @return List of virtualcenter monitoring information
     */
    @GetMapping(value = "/v2/virtual-centers")
    @Operation(operationId = "listVirtualCenterMonitorsV2", summary = "Lists monitoring information related to Virtual Centers of the environment.", description = RBAC_NOTES_READ, security = {
            @SecurityRequirement(name = "Bearer")})
    @ApiResponses({
            // Same response documentation as the unversioned list.
            @ApiResponse(responseCode = "200", description = "OK"),
            @ApiResponse(responseCode = "401", description = "User is not authenticated", content = @Content(schema = @Schema(hidden = true))),
    })
    public List<VirtualCenterMonitorInfoV2> listVirtualCenterMonitorsV2() {
        // Returns the V2 models from the service without conversion.
        return service.listVirtualCenterMonitorsV2();
    }

    /**
     * Get information about a particular virtualCenter.
     *
     * @param id virtualCenter ID
     * @return virtualCenter monitoring information
     */
    @GetMapping(value = "/v1/virtual-centers/{id}")
    @Operation(summary = "Gets monitoring information related to Virtual Center.", operationId = "getVirtualCenterMonitorInfo", description = RBAC_NOTES_READ, security = {
            @SecurityRequirement(name = "Bearer")})
    @ApiResponses({
            // Adds a 404 entry because this call targets one Virtual Center by id.
            @ApiResponse(responseCode = "200", description = "OK"),
            @ApiResponse(responseCode = "401", description = "User is not authenticated", content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "404", description = "Not Found", content = @Content(schema = @Schema(hidden = true))),
    })
    public VirtualCenterMonitorInfoV2 getVirtualCenterMonitorInfo(@PathVariable String id) {
        // The id path segment goes straight to the service as a string; this v1 path answers with
        // the V2 model.
        return service.getVirtualCenterMonitorInfo(id);
    }

    /**
     * List information about all VirtualCenters in the system.
     *
     * @return List of virtualcenter monitoring information
     */
    @LatestVersion
    @GetMapping(value = "/v3/virtual-centers")
    @Operation(operationId = "listVirtualCenterMonitorsV3", summary = "Lists monitoring information related to Virtual Centers of the environment.", description = RBAC_NOTES_READ, security = {
            @SecurityRequirement(name = "Bearer")})
    @ApiResponses({
            // The documented responses mirror the older list calls.
            @ApiResponse(responseCode = "200", description = "OK"),
            @ApiResponse(responseCode = "401", description = "User is not authenticated", content = @Content(schema = @Schema(hidden = true))),
    })
    public List<VirtualCenterMonitorInfoV3> listVirtualCenterMonitorsV3() {
        // Returns the V3 list from the endpoint marked @LatestVersion.
        return service.listVirtualCenterMonitorsV3();
    }

    /**
     * Get information about a particular virtualCenter.
     *
     * @param id virtualCenter ID
     * @return virtualCenter monitoring information
     */
    @LatestVersion
    @GetMapping(value = "/v3/virtual-centers/{id}")
    @Operation(summary = "Gets monitoring information related to Virtual Center.", operationId = "getVirtualCenterMonitorInfoV3", description = RBAC_NOTES_READ, security = {
            @SecurityRequirement(name = "Bearer")})
    @ApiResponses({
            // As with the v1 lookup, 200, 401 and 404 are documented for the single-item V3 call.
            @ApiResponse(responseCode = "200", description = "OK"),
            @ApiResponse(responseCode = "401", description = "User is not authenticated", content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "404", description = "Not Found", content = @Content(schema = @Schema(hidden = true))),
    })
    public VirtualCenterMonitorInfoV3 getVirtualCenterMonitorInfoV3(@PathVariable String id) {
        // Looks up one Virtual Center by the raw id string and returns its V3 model as is.
        return service.getVirtualCenterMonitorInfoV3(id);
    }
}
