/*
 * Exposes one GET endpoint that lists the VM folders of a datacenter in one vCenter. Both query
 * parameters go unchanged to VMFolderService, and its list is returned as the response body, so
 * lookups and failures are handled in the service. The remaining annotations set the request path
 * and describe the operation, its bearer security scheme and its documented status codes for the
 * generated OpenAPI spec.
 */
package com.vmware.vdi.rest.external.controller;

import com.vmware.vdi.rest.common.annotation.LatestVersion;
import com.vmware.vdi.rest.external.model.VMFolderInfo;
import com.vmware.vdi.rest.external.service.VMFolderService;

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
 * View controller provides API for listing vm folders from vcenter.
 */
@LatestVersion
@RestController
@RequestMapping("/external/v1/vm-folders")
@Tag(name = "External")
public class VMFolderController {

    private static final String GLOBAL_CONFIG_VIEW_NOTES = "| GLOBAL_CONFIG_VIEW | Caller should have permission to this privilege, to perform this operation. |";
    private static final String VC_CONFIG_VIEW_NOTES = "| VC_CONFIG_VIEW | Caller should have permission to this privilege, to perform this operation. |";
    /**
     * Markdown table listing GLOBAL_CONFIG_VIEW and VC_CONFIG_VIEW, at least one of which is
     * documented as required. It is description text only.
     */
    private static final String RBAC_NOTES_READ = "At least one of the listed privileges is required -  \n" +
            "| Privileges | Description |\n| ---- | ---- |\n" +
            GLOBAL_CONFIG_VIEW_NOTES + "\n" + VC_CONFIG_VIEW_NOTES;

    /**
     * Injected by Spring at startup. The controller itself keeps no per-request state.
     */
    @Autowired
    private VMFolderService service;

    /**
     * Spring rejects a request missing vcenter_id or datacenter_id before the method runs. The
     * example values only fill the generated docs.
     */
    @GetMapping
    @Operation(summary = "Lists all the VM folders from the vCenter for the given datacenter.",
            operationId = "listVMFolders", security = { @SecurityRequirement(name = "Bearer") },
            description = RBAC_NOTES_READ)
    @ApiResponses(value = {
            @ApiResponse(responseCode = "200", description = "OK"),
            @ApiResponse(responseCode = "401", description = "User is not authenticated",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "403", description = "Access to the resource is forbidden",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "404", description = "Not Found",
                    content = @Content(schema = @Schema(hidden = true))) })
    public List<VMFolderInfo> listVMFolders(
            @Parameter(name = "vcenter_id", description = "Virtual Center ID", required = true,
                    example = "d0325b13-2bf1-4fa4-b027-e780004f2d1e")
            @RequestParam("vcenter_id") String vcenterId,
            @Parameter(name = "datacenter_id", description = "Datacenter ID",
                    required = true, example = "datacenter-1")
            @RequestParam("datacenter_id") String datacenterId) {
        // No checking or transformation happens here. Whatever list the service returns, including
        // an empty one, becomes the response body.
        return service.listVMFolders(vcenterId, datacenterId);
    }

}
