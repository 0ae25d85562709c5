/*
 * Exposes one GET endpoint that lists the network labels on a host or cluster of a vCenter,
 * optionally narrowed by network type. The method passes vcenter_id, host_or_cluster_id and the
 * optional network type straight to NetworkLabelService. The service's list is returned as the
 * response body, so the filtering itself happens in the service. The annotations only shape the
 * path and the generated OpenAPI documentation.
 */
package com.vmware.vdi.rest.external.controller;

import com.vmware.vdi.rest.common.annotation.LatestVersion;
import com.vmware.vdi.rest.external.model.NetworkLabelEnums;
import com.vmware.vdi.rest.external.model.NetworkLabelInfo;
import com.vmware.vdi.rest.external.service.NetworkLabelService;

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

/**
 * View contoller provides API for listing network labels.
 */
@LatestVersion
@RestController
@RequestMapping("/external/v1/network-labels")
@Tag(name = "External")
public class NetworkLabelController {

    private static final String GLOBAL_CONFIG_VIEW_NOTES = "| GLOBAL_CONFIG_VIEW | Caller should have permission to this privilege, to perform this operation. |";
    private static final String VC_CONFIG_VIEW_NOTES = "| VC_CONFIG_VIEW | Caller should have permission to this privilege, to perform this operation. |";
    /**
     * Markdown table of the read privileges, appended to the operation description after a line
     * break. It documents access and does not check it.
     */
    private static final String RBAC_NOTES_READ = "At least one of the listed privileges is required -  \n" +
            "| Privileges | Description |\n| ---- | ---- |\n" +
            GLOBAL_CONFIG_VIEW_NOTES + "\n" +
            VC_CONFIG_VIEW_NOTES;

    /**
     * Injected by Spring. It is the only collaborator and receives every request's parameters
     * unchanged.
     */
    @Autowired
    private NetworkLabelService service;

    /**
     * vcenter_id and host_or_cluster_id are required, so Spring refuses a request missing either
     * one before this method runs. network_type is bound to the NetworkType enum, so a value that
     * is not one of its constants fails conversion instead of reaching the service.
     */
    @GetMapping
    @Operation(summary = "Retrieves all network labels on the given host or cluster",
         description = "API retrieves by filtering on the network type (if specified) "
                + "that may be suitable for configuration with a desktop pool/farm's network interface card.<br/>"
                + RBAC_NOTES_READ,
         operationId = "listNetworkLabels", security = { @SecurityRequirement(name = "Bearer") })
    @ApiResponses(value = {
         @ApiResponse(responseCode = "200", description = "OK"),
         @ApiResponse(responseCode = "401", description = "User is not authenticated",
               content = @Content(schema = @Schema(hidden = true))),
         @ApiResponse(responseCode = "403", description = "Access to the resource is forbidden",
               content = @Content(schema = @Schema(hidden = true))),
         @ApiResponse(responseCode = "404", description = "Not Found",
               content = @Content(schema = @Schema(hidden = true))) })
    public List<NetworkLabelInfo> listNetworkLabels(
         @Parameter(name = "vcenter_id", description = "Virtual Center ID", required = true)
         @RequestParam("vcenter_id") String vcenterId,
         @Parameter(name = "host_or_cluster_id", description = "Host or Cluster ID",
               required = true)
         @RequestParam("host_or_cluster_id") String hostOrClusterId,
         @Parameter(name = "network_type", description = "Network Type", required = false)
         @RequestParam(value = "network_type", required = false) NetworkLabelEnums.NetworkType networkType) {
    // When network_type is omitted, null is passed, which leaves the service to decide what an
    // absent filter means.
    return service.listNetworkLabels(vcenterId, hostOrClusterId, networkType);
    }
}
