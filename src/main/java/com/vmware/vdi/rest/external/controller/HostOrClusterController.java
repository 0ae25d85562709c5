/*
 * Exposes one GET endpoint that returns the hosts or clusters in one datacenter of one vCenter.
 * The controller binds the two query parameters and passes them unchanged to the injected
 * HostOrClusterService. The service's list becomes the response body, so lookup and failures are
 * handled there. The remaining annotations set the request path and describe the operation, its
 * bearer security scheme and its documented status codes for the generated OpenAPI spec.
 */
package com.vmware.vdi.rest.external.controller;

import com.vmware.vdi.rest.common.annotation.LatestVersion;
import com.vmware.vdi.rest.external.model.HostOrClusterInfo;
import com.vmware.vdi.rest.external.service.HostOrClusterService;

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
 * View contoller provides API for listing hosts or clusters from vcenter.
 */
@LatestVersion
@RestController
@RequestMapping("/external/v1/hosts-or-clusters")
@Tag(name = "External")
public class HostOrClusterController {

    /**
     * Markdown table row that is concatenated into RBAC_NOTES_READ. It is text for the generated
     * API docs and does not enforce any privilege.
     */
    private static final String GLOBAL_CONFIG_VIEW_NOTES = "| GLOBAL_CONFIG_VIEW | Caller should have permission to this privilege, to perform this operation. |";
    private static final String VC_CONFIG_VIEW_NOTES = "| VC_CONFIG_VIEW | Caller should have permission to this privilege, to perform this operation. |";
    /**
     * Builds a Markdown table (header row, separator row, then one row per privilege) that serves
     * as the operation description. Each controller here declares its own copy, so editing it
     * changes the docs of this endpoint only.
     */
    private static final String RBAC_NOTES_READ = "At least one of the listed privileges is required -  \n" +
            "| Privileges | Description |\n| ---- | ---- |\n" +
            GLOBAL_CONFIG_VIEW_NOTES + "\n" +
            VC_CONFIG_VIEW_NOTES;

    /**
     * Filled by Spring field injection. Unlike the private service fields of the sibling
     * controllers, this field is package-private.
     */
    @Autowired
    HostOrClusterService service;

    /**
     * Both query parameters are required, so Spring rejects a request lacking either one before
     * this method runs. The ApiResponses entries only document status codes and do not make the
     * method produce them.
     */
    @GetMapping
    @Operation(summary = "Lists all the hosts or clusters of the datacenter.", operationId = "listHostsOrClusters",
            security = {@SecurityRequirement(name = "Bearer")},
            description = RBAC_NOTES_READ)
    @ApiResponses(value = {
            @ApiResponse(responseCode = "200", description = "OK"),
            @ApiResponse(responseCode = "401", description = "User is not authenticated",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "403", description = "Access to the resource is forbidden",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "404", description = "Not Found",
                    content = @Content(schema = @Schema(hidden = true))) })
    public List<HostOrClusterInfo> listHostsOrClusters(
            @Parameter(name = "vcenter_id", description = "Virtual Center ID", required = true)
            @RequestParam("vcenter_id") String vcenterId,
            @Parameter(name = "datacenter_id", description = "Datacenter ID",
                    required = true)
            @RequestParam("datacenter_id") String datacenterId) {
        return service.listHostsOrClusters(vcenterId, datacenterId);
    }
}
