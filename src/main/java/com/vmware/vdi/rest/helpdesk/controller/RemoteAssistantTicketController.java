/*
 * Serves one HTTP GET endpoint that fetches a Microsoft Remote Assistance ticket for a session. It
 * passes the session identifier and the optional pod identifier to the injected
 * RemoteAssistantTicketService and returns that service's result as the response body. The
 * controller does no processing of its own, and the string constants only assemble the OpenAPI
 * description listing the privileges documented for the call.
 */
package com.vmware.vdi.rest.helpdesk.controller;

import com.vmware.vdi.rest.common.annotation.LatestVersion;
import com.vmware.vdi.rest.helpdesk.model.RemoteAssistantTicketInfo;
import com.vmware.vdi.rest.helpdesk.service.RemoteAssistantTicketService;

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
@RequestMapping("/helpdesk/v1/remote-assistant-ticket")
@Tag(name = "Help Desk")
public class RemoteAssistantTicketController {

    /**
     * Each NOTES constant is one Markdown table row for a privilege, and both rows are appended
     * under the table header in RBAC_NOTES_READ.
     */
    private static final String REMOTE_ASSISTANT_TICKET_NOTES =
            "| REMOTE_ASSISTANCE | Caller should have permission to this privilege, to perform this operation. |";

    private static final String FEDERATED_SESSIONS_MANAGE_NOTES =
            "| FEDERATED_SESSIONS_MANAGE | Caller should have permission to this privilege, to perform this operation. |";

    private static final String RBAC_NOTES_READ =
            "At least one of the listed privileges is required -  \n| Privileges | Description |\n| ---- | ---- |\n" +
            REMOTE_ASSISTANT_TICKET_NOTES + "\n" + FEDERATED_SESSIONS_MANAGE_NOTES;


    /**
     * Spring injects this package-private field, so the controller needs no constructor, and
     * outside a Spring context the field stays null.
     */
    @Autowired
    RemoteAssistantTicketService remoteAssistantTicketService;

    /**
     * With no path of its own, this handler answers GET on the class-level path
     * /helpdesk/v1/remote-assistant-ticket, taking the session from the query string.
     */
    @GetMapping
    @Operation(summary = "Get a Microsoft Remote Assistance ticket by session Id.",
            operationId = "getRemoteAssistantTicketInfo",
            security = @SecurityRequirement(name = "Bearer"),
            description = RBAC_NOTES_READ)
    @ApiResponses({
            // These entries are documentation only: the handler does not produce these codes
            // itself, and the hidden schemas leave error bodies undescribed.
            @ApiResponse(responseCode = "200", description = "OK"),
            @ApiResponse(responseCode = "401", description = "User is not authenticated",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "403", description = "Access to the resource is forbidden",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "404", description = "Not Found",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "409", description = "Conflict | CPA not initialized for the pod",
                    content = @Content(schema = @Schema(hidden = true))) })
    public RemoteAssistantTicketInfo getRemoteAssistantTicketInfo(@Parameter(name = "session_id",
                                       description = "ID of the session, also applicable for global sessions.",
                                       required = true,
                                       example = "aa36240c-a7f4-3a00-9e3d-e71e2df1cc1b")
                                   @RequestParam("session_id")
                                                                                      String sessionId,
                            @Parameter(name = "pod_id",
                                       description = "ID of the pod that hosted the session. Applicable for global sessions only",
                                       example = "105717a7-eb8c-490e-90c4-8bfeb0e43d7e")
                            @RequestParam(value = "pod_id", required = false)
                            String podId) {
        // session_id must be present or Spring rejects the request during binding. pod_id is
        // optional and reaches the service as null when omitted.
        return remoteAssistantTicketService.getRemoteAssistantTicketInfo(sessionId, podId);
    }
}
