/*
 * Serves one read-only HTTP GET endpoint that returns logon segment timing for a single session.
 * The two query parameters go straight to the injected LogonTimingService, and its result is
 * returned as the response body, with no validation or transformation in between. The string
 * constants exist only to build the OpenAPI description at compile time, so the generated
 * documentation lists the privileges a caller needs.
 */
package com.vmware.vdi.rest.helpdesk.controller;

import com.vmware.vdi.rest.common.annotation.LatestVersion;
import com.vmware.vdi.rest.helpdesk.model.LogonSegmentInfo;
import com.vmware.vdi.rest.helpdesk.service.LogonTimingService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.responses.ApiResponses;
import io.swagger.v3.oas.annotations.security.SecurityRequirement;
import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@LatestVersion
@RestController
@RequestMapping("/helpdesk/v1/logon-timing")
@Tag(name = "Help Desk")
public class LogonTimingController {

    /**
     * Each NOTES constant is one Markdown table row holding a privilege name and its description.
     */
    private static final String MACHINE_VIEW_NOTES =
            "| MACHINE_VIEW | Caller should have permission to this privilege, to perform this operation. |";

    private static final String POOL_VIEW_NOTES =
            "| POOL_VIEW | Caller should have permission to this privilege, to perform this operation. |";

    private static final String FEDERATED_SESSIONS_VIEW_NOTES =
            "| FEDERATED_SESSIONS_VIEW | Caller should have permission to this privilege, to perform this operation. |";

    /**
     * Must be a compile-time constant to be usable as an annotation attribute. It renders as a
     * Markdown header row, a separator row and three privilege rows joined by newlines. It is
     * descriptive text only; nothing in this class checks these privileges.
     */
    private static final String RBAC_NOTES_READ =
            "At least one of the listed privileges is required -  \n| Privileges | Description |\n| ---- | ---- |\n" +
            MACHINE_VIEW_NOTES + "\n" + POOL_VIEW_NOTES + "\n" + FEDERATED_SESSIONS_VIEW_NOTES;

    /**
     * Spring fills this by field injection after construction, so an instance created with new
     * outside the container leaves it null and the handler throws NullPointerException.
     */
    @Autowired
    LogonTimingService logonTimingService;

    /**
     * Combined with the class-level mapping, this serves GET
     * /helpdesk/v1/logon-timing/logon-segment.
     */
    @GetMapping("/logon-segment")
    @Operation(summary = "Retrieves the session timing data.",
            operationId = "getLogonSegmentInfo",
            security = @SecurityRequirement(name = "Bearer"),
            description = RBAC_NOTES_READ)
    @ApiResponses({
            // These status codes only document the API, and the hidden schemas list error
            // responses without a body model.
            @ApiResponse(responseCode = "200", description = "OK"),
            @ApiResponse(responseCode = "401", description = "User is not authenticated",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "403", description = "Access to the resource is forbidden",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "404", description = "Not Found",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "409", description = "Conflict | CPA not initialized for the pod",
                    content = @Content(schema = @Schema(hidden = true))) })
    public LogonSegmentInfo getLogonSegmentInfo(@Parameter(name = "session_id",
                                                description = "ID of the session, also applicable for global sessions",
                                                required = true,
                                                example = "42bfd2d2-1a87-3d07-a24a-0fbbc60e37ee")
                                            @RequestParam("session_id") String sessionId,
                                                @Parameter(name = "pod_id",
                                                description = "ID of the pod that hosted the session. Applicable for global sessions only",
                                                example = "6f85b3a5-e7d0-4ad6-a1e3-37168dd1ed50")
                                            @RequestParam(value = "pod_id", required = false)
                                                    String podId) {
        // A missing session_id fails request binding before this line runs. An omitted pod_id
        // arrives as null and is passed on unchanged, so the service alone decides how an absent
        // pod is handled.
        return logonTimingService.getLogonSegmentInfo(sessionId, podId);
    }
}
