/*
 * Exposes one GET endpoint that lists the resource pools under a given host or cluster in one
 * vCenter. The method forwards vcenter_id and host_or_cluster_id unchanged to ResourcePoolService
 * and returns its list as the response body, so lookup and errors are handled in the service.
 * Everything else in the class sets the request path or feeds the OpenAPI documentation.
 */
package com.vmware.vdi.rest.external.controller;

import com.vmware.vdi.rest.common.annotation.LatestVersion;
import com.vmware.vdi.rest.external.model.ResourcePoolInfo;
import com.vmware.vdi.rest.external.service.ResourcePoolService;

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
 * View controller provides API for listing resource pools from vcenter.
 */
@LatestVersion
@RestController
@RequestMapping("/external/v1/resource-pools")
@Tag(name = "External")
public class ResourcePoolController {

    private static final String GLOBAL_CONFIG_VIEW_NOTES = "| GLOBAL_CONFIG_VIEW | Caller should have permission to this privilege, to perform this operation. |";
    private static final String VC_CONFIG_VIEW_NOTES = "| VC_CONFIG_VIEW | Caller should have permission to this privilege, to perform this operation. |";
    /**
     * Markdown table naming the two read privileges, used as the operation description. The last
     * row is joined onto the same source line here, but the resulting string is the same as in the
     * sibling controllers.
     */
    private static final String RBAC_NOTES_READ = "At least one of the listed privileges is required -  \n" +
            "| Privileges | Description |\n| ---- | ---- |\n" +
            GLOBAL_CONFIG_VIEW_NOTES + "\n" + VC_CONFIG_VIEW_NOTES;

    @Autowired
    private ResourcePoolService service;

    /**
     * Both parameters are required, so Spring rejects a request lacking either one before the
     * method runs. The example values appear only in the generated docs and are not defaults.
     */
    @GetMapping
    @Operation(summary = "Lists all the resource pools from the vCenter for the given host or cluster.",
            operationId = "listResourcePools", security = { @SecurityRequirement(name = "Bearer") },
            description = RBAC_NOTES_READ)
    @ApiResponses(value = {
            @ApiResponse(responseCode = "200", description = "OK"),
            @ApiResponse(responseCode = "401", description = "User is not authenticated",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "403", description = "Access to the resource is forbidden",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "404", description = "Not Found",
                    content = @Content(schema = @Schema(hidden = true))) })
    public List<ResourcePoolInfo> listResourcePools(
            @Parameter(name = "vcenter_id", description = "Virtual Center ID", required = true,
                    example = "d0325b13-2bf1-4fa4-b027-e780004f2d1e")
            @RequestParam("vcenter_id") String vcenterId,
            @Parameter(name = "host_or_cluster_id", description = "Host or Cluster ID",
                    required = true, example = "domain-c85")
            @RequestParam("host_or_cluster_id") String hostOrClusterId) {
        // Returns the service result as it is. The controller does not turn an empty result into
        // an error.
        return service.listResourcePools(vcenterId, hostOrClusterId);
    }

}
