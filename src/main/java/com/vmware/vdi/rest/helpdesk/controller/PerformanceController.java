/*
 * Serves help-desk performance data for one session over HTTP under /helpdesk/v1/performance. Four
 * GET handlers read display-protocol, remote-application, process and recent historical data, and
 * two POST handlers end a remote application or a remote process. Each handler binds a required
 * session_id and an optional pod_id from the query string. It passes them unchanged to the
 * injected PerformanceService and returns whatever the service returns. The one piece of local
 * logic is validateProcessSpec, which endRemoteProcess runs before it calls the service. The
 * string constants build the Markdown privilege tables that appear as OpenAPI operation
 * descriptions; the read handlers share one table and the terminate handlers share the other.
 */
package com.vmware.vdi.rest.helpdesk.controller;

import com.vmware.vdi.rest.common.annotation.LatestVersion;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.helpdesk.model.DisplayProtocolPerformanceInfo;
import com.vmware.vdi.rest.helpdesk.model.HistoricalPerformanceInfo;
import com.vmware.vdi.rest.helpdesk.model.PerformanceEnums;
import com.vmware.vdi.rest.helpdesk.model.ProcessPerformanceInfo;
import com.vmware.vdi.rest.helpdesk.model.RemoteApplicationPerformanceInfo;
import com.vmware.vdi.rest.helpdesk.model.RemoteProcessSpec;
import com.vmware.vdi.rest.helpdesk.service.PerformanceService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.responses.ApiResponses;
import io.swagger.v3.oas.annotations.security.SecurityRequirement;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

/**
 * Help-desk performance endpoints. They cover reads for the display protocol, remote applications,
 * processes and recent history, plus two actions that end an application or a process. Every
 * handler delegates to PerformanceService.
 */
@LatestVersion
@RestController
@RequestMapping("/helpdesk/v1/performance")
@Tag(name = "Help Desk")
public class PerformanceController {

    /**
     * Each *_NOTES constant is one Markdown table row made of a privilege cell and a description
     * cell, with leading and trailing pipes. That shape lets it sit under the two-column header
     * built in RBAC_NOTES_READ; a row with a different cell count would break the rendered table.
     */
    private static final String MACHINE_VIEW_NOTES =
            "| MACHINE_VIEW | Caller should have permission to this privilege, to perform this operation. |";

    /**
     * This is the second row of the read table. The order of concatenation in RBAC_NOTES_READ is
     * the order the rows appear in the generated description.
     */
    private static final String POOL_VIEW_NOTES =
            "| POOL_VIEW | Caller should have permission to this privilege, to perform this operation. |";

    /**
     * This is the last row of the read table, so it is appended without a trailing newline.
     */
    private static final String FEDERATED_SESSIONS_VIEW_NOTES =
            "| FEDERATED_SESSIONS_VIEW | Caller should have permission to this privilege, to perform this operation. |";

    /**
     * Same Markdown table layout as the other read endpoints. Any one of the three view privileges
     * is listed as sufficient. It stays a compile-time constant because it feeds an annotation
     * attribute.
     */
    private static final String RBAC_NOTES_READ =
            "At least one of the listed privileges is required -  \n| Privileges | Description |\n| ---- | ---- |\n" +
            MACHINE_VIEW_NOTES + "\n" + POOL_VIEW_NOTES + "\n" + FEDERATED_SESSIONS_VIEW_NOTES;

    /**
     * This is the first row of the terminate table. It uses the same two-cell layout so that it
     * lines up under the header repeated in RBAC_NOTES_TERMINATE.
     */
    private static final String MANAGE_REMOTE_PROCESS_NOTES =
            "| MANAGE_REMOTE_PROCESS | Caller should have permission to this privilege, to perform this operation. |";

    /**
     * This is the second and final row of RBAC_NOTES_TERMINATE, which therefore lists exactly two
     * privileges.
     */
    private static final String MACHINE_MANAGEMENT_NOTES =
            "| MACHINE_MANAGEMENT | Caller should have permission to this privilege, to perform this operation. |";

    /**
     * The terminate operations list a separate privilege pair, MANAGE_REMOTE_PROCESS or
     * MACHINE_MANAGEMENT. The view privileges in RBAC_NOTES_READ are not listed for them. This
     * text only documents the rule; no check happens in this class.
     */
    private static final String RBAC_NOTES_TERMINATE =
            "At least one of the listed privileges is required -  \n| Privileges | Description |\n| ---- | ---- |\n" +
            MANAGE_REMOTE_PROCESS_NOTES + "\n" + MACHINE_MANAGEMENT_NOTES;

    /**
     * Field-injected and package-private, so code in the same package can set it directly.
     */
    @Autowired
    PerformanceService performanceService;

    /**
     * Returns a single object for the session, not a list like the other read endpoints.
     */
    @GetMapping("/display-protocol")
    @Operation(summary = "Retrieves performance data of the current session display protocol (PCoIP or BLAST).",
            operationId = "getDisplayProtocolPerformanceInfo",
            security = @SecurityRequirement(name = "Bearer"),
            description = RBAC_NOTES_READ)
    @ApiResponses({
            // These entries only document responses and do not cause any of them. The 200 comes
            // from Spring returning the handler's result. Nothing in this class raises 401, 403,
            // 404 or 409. The error entries mark their schema hidden, so the generated docs show
            // no body model for them.
            @ApiResponse(responseCode = "200", description = "OK"),
            @ApiResponse(responseCode = "401", description = "User is not authenticated",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "403", description = "Access to the resource is forbidden",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "404", description = "Not Found",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "409", description = "Conflict | CPA not initialized for the pod",
                    content = @Content(schema = @Schema(hidden = true))) })
    public DisplayProtocolPerformanceInfo getDisplayProtocolPerformanceInfo(@Parameter(name = "session_id",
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
        // pod_id arrives as null when omitted and is passed on unchanged, as in every handler of
        // this class.
        return performanceService.getDisplayProtocolPerformanceInfo(sessionId, podId);
    }

    /**
     * This handler takes the same session_id and pod_id pair and the same privilege text as the
     * display-protocol read. It returns a list that Spring serializes as the response body instead
     * of a single object.
     */
    @GetMapping("/remote-application")
    @Operation(summary = "Retrieves the remote applications information.",
            operationId = "listRemoteApplicationPerformanceInfo",
            security = @SecurityRequirement(name = "Bearer"),
            description = RBAC_NOTES_READ)
    @ApiResponses({
            // This 200 entry has no content annotation, so the documented body model comes from
            // the method's declared return type, List<RemoteApplicationPerformanceInfo>. Changing
            // that type changes the documented schema.
            @ApiResponse(responseCode = "200", description = "OK"),
            @ApiResponse(responseCode = "401", description = "User is not authenticated",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "403", description = "Access to the resource is forbidden",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "404", description = "Not Found",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "409", description = "Conflict | CPA not initialized for the pod",
                    content = @Content(schema = @Schema(hidden = true))) })
    public List<RemoteApplicationPerformanceInfo> listRemoteApplicationPerformanceInfo(@Parameter(name = "session_id",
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
        // The service result is returned as is, with no filtering, sorting or paging here. An
        // empty list from the service becomes a 200 whose body is an empty list.
        return performanceService.listRemoteApplicationPerformanceInfo(sessionId, podId);
    }

    /**
     * This is the only read handler with a third query parameter, process_filter. That parameter
     * is bound to PerformanceEnums.ProcessSessionFilter and passed through alongside the session
     * and pod ids.
     */
    @GetMapping("/process")
    @Operation(summary = "Retrieves the process information.",
            operationId = "listProcessPerformanceInfo",
            security = @SecurityRequirement(name = "Bearer"),
            description = RBAC_NOTES_READ)
    @ApiResponses({
            // The documented response set is copied into each handler separately, so editing this
            // list changes the docs for the process endpoint only. Keep it in step with the other
            // read handlers if they should stay alike.
            @ApiResponse(responseCode = "200", description = "OK"),
            @ApiResponse(responseCode = "401", description = "User is not authenticated",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "403", description = "Access to the resource is forbidden",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "404", description = "Not Found",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "409", description = "Conflict | CPA not initialized for the pod",
                    content = @Content(schema = @Schema(hidden = true))) })
    public List<ProcessPerformanceInfo> listProcessPerformanceInfo(@Parameter(name = "session_id",
                                                                                                                description = "ID of the session, also applicable for global sessions.",
                                                                                                                required = true,
                                                                                                                example = "aa36240c-a7f4-3a00-9e3d-e71e2df1cc1b")
                                                                                                           @RequestParam("session_id")
                                                                                                   String sessionId,
                                                                          @Parameter(name = "pod_id",
                                                                                                                description = "ID of the pod that hosted the session. Applicable for global sessions only",
                                                                                                                example = "105717a7-eb8c-490e-90c4-8bfeb0e43d7e")
                                                                                                           @RequestParam(value = "pod_id", required = false)
                                                                                                   String podId,
                                                                          @Parameter(name = "process_filter",
                                                                                                                description = "Filter process by process session info.")
                                                                                                           @RequestParam(value = "process_filter", required = false)
                                                                                                   PerformanceEnums.ProcessSessionFilter processSessionFilter) {
        // processSessionFilter is null when the query omits it. A value that names no
        // ProcessSessionFilter constant fails conversion, and the method is not invoked.
        return performanceService.listProcessPerformanceInfo(sessionId, podId, processSessionFilter);
    }

    /**
     * The 15-minute window is stated in the summary only. This method passes no time range to the
     * service.
     */
    @GetMapping("/historical-data")
    @Operation(summary = "Retrieves historical performance data for the specific session in latest 15 minutes.",
            operationId = "listHistoricalPerformanceInfo",
            security = @SecurityRequirement(name = "Bearer"),
            description = RBAC_NOTES_READ)
    @ApiResponses({
            // The same 200 and error entries apply here as for the other reads. The success body
            // is the List<HistoricalPerformanceInfo> returned below.
            @ApiResponse(responseCode = "200", description = "OK"),
            @ApiResponse(responseCode = "401", description = "User is not authenticated",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "403", description = "Access to the resource is forbidden",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "404", description = "Not Found",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "409", description = "Conflict | CPA not initialized for the pod",
                    content = @Content(schema = @Schema(hidden = true))) })
    public List<HistoricalPerformanceInfo> listHistoricalPerformanceInfo(@Parameter(name = "session_id",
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
        // Only the two ids are forwarded. How many samples come back, and over what span, is
        // decided by the service, not by this handler.
        return performanceService.listHistoricalPerformanceInfo(sessionId, podId);
    }

    /**
     * Ends one remote application. All three inputs are query parameters: session_id and
     * remote_application_id are required, and pod_id is optional.
     */
    @PostMapping("/remote-application/action/end-remote-application")
    @Operation(summary = "Terminate an application running on virtual machine by session Id and the application Id.",
            operationId = "endRemoteApplication",
            security = @SecurityRequirement(name = "Bearer"),
            description = RBAC_NOTES_TERMINATE)
    @ApiResponses({
            // The @ResponseStatus below makes Spring send 204 on success. Without it a void
            // handler answers 200, and this entry would not match.
            @ApiResponse(responseCode = "204", description = "No Content"),
            @ApiResponse(responseCode = "401", description = "User is not authenticated",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "403", description = "Access to the resource is forbidden",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "404", description = "Not Found",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "409", description = "Conflict | CPA not initialized for the pod",
                    content = @Content(schema = @Schema(hidden = true))) })
    @ResponseStatus(HttpStatus.NO_CONTENT)
    public void endRemoteApplication(@Parameter(name = "session_id",
                                         description = "ID of the session, also applicable for global sessions.",
                                         required = true,
                                         example = "aa36240c-a7f4-3a00-9e3d-e71e2df1cc1b")
                                     @RequestParam("session_id")
                            String sessionId,
                            @Parameter(name = "remote_application_id",
                                              description = "ID of the remote application, also applicable for global sessions.",
                                              required = true,
                                              example = "aa36240c-a7f4-3a00-9e3d-e71e2df1cc1b")
                            @RequestParam("remote_application_id")
                                    String remoteApplicationId,
                            @Parameter(name = "pod_id",
                                       description = "ID of the pod that hosted the session. Applicable for global sessions only",
                                       example = "105717a7-eb8c-490e-90c4-8bfeb0e43d7e")
                                 @RequestParam(value = "pod_id", required = false)
                            String podId) {
        // Because the handler is void and carries @ResponseStatus, a normal return from the
        // service yields 204 with an empty body. If the service throws, the exception propagates
        // and the 204 is not sent. A missing session_id or remote_application_id is rejected by
        // Spring's required-parameter binding before this line runs. The id's content is not
        // checked here, unlike the process spec in endRemoteProcess.
        performanceService.endRemoteApplication(sessionId, remoteApplicationId, podId);
    }

    @PostMapping("/remote-process/action/end-remote-process")
    @Operation(summary = "Terminate a process running on virtual machine by session Id and the basic process information.",
            operationId = "endRemoteProcess",
            security = @SecurityRequirement(name = "Bearer"),
            description = RBAC_NOTES_TERMINATE)
    @ApiResponses({
            // 204 matches the @ResponseStatus below. Keep the two in step.
            @ApiResponse(responseCode = "204", description = "No Content"),
            @ApiResponse(responseCode = "401", description = "User is not authenticated",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "403", description = "Access to the resource is forbidden",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "404", description = "Not Found",
                    content = @Content(schema = @Schema(hidden = true))),
            @ApiResponse(responseCode = "409", description = "Conflict | CPA not initialized for the pod",
                    content = @Content(schema = @Schema(hidden = true))) })
    @ResponseStatus(HttpStatus.NO_CONTENT)
    public void endRemoteProcess(@Parameter(name = "session_id",
                                           description = "ID of the session, also applicable for global sessions.",
                                           required = true,
                                           example = "aa36240c-a7f4-3a00-9e3d-e71e2df1cc1b")
                                @RequestParam("session_id")
                            String sessionId,
                                 @Parameter(name = "body",
                                         description = "The specification to end the remote process.",
                                         required = true)
                                @Valid@RequestBody RemoteProcessSpec processSpec,
                                 @Parameter(name = "pod_id",
                                         description = "ID of the pod that hosted the session. Applicable for global sessions only",
                                         example = "105717a7-eb8c-490e-90c4-8bfeb0e43d7e")
                                 @RequestParam(value = "pod_id", required = false)
                            String podId) {
        // Validation comes before the service call, so the service is never called with a spec
        // that fails these checks.
        validateProcessSpec(processSpec);
        performanceService.endRemoteProcess(sessionId, processSpec, podId);
    }

    /**
     * This method is static and reads no instance state. It checks the fields in a fixed order:
     * process id, then creation timestamp, then name. The first failing check throws, so a spec
     * wrong in several fields reports only the earliest one. For example, id 0 with an empty name
     * yields only the process-id error. A spec that passes all three checks returns normally and
     * lets endRemoteProcess continue to the service.
     */
    private static void validateProcessSpec(RemoteProcessSpec processSpec) {
        // The comparison rejects zero and every negative value. An id of 0 or -5 throws, while 1
        // passes. There is no upper bound, so any positive id reaches the service.
        if (processSpec.getProcessId() <= 0) {
            // The key selects the error message, and no arguments are passed alongside it.
            throw new BadPayloadException("helpdesk.operation.process.id.invalid.error", null);
        }

        // The creation timestamp uses the same positive-only rule, so 0 or any negative value is
        // rejected. No unit, range or clock check is applied, so any positive number passes.
        if (processSpec.getCreateTimeStamp() <= 0) {
            // Each failing field has its own message key. A client can therefore tell whether the
            // timestamp or the process id was the problem.
            throw new BadPayloadException("helpdesk.operation.create.timestamp.invalid.error", null);
        }

        // Null is tested first, so isEmpty is never called on a null name.
        if (processSpec.getName() == null || processSpec.getName().isEmpty()) {
            // Only null and zero length are rejected. A name made only of spaces, such as a single
            // space, has length 1 and passes to the service.
            throw new BadPayloadException("helpdesk.operation.process.name.not.null.error", null);
        }
    }
}
