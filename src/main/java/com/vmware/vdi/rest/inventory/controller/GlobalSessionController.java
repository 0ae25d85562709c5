/*
 * Exposes the global-session REST endpoints under /inventory/v1/global-sessions: one GET query and
 * five POST bulk actions (disconnect, logoff, reset, restart and send-message). Each handler first
 * checks its input with a private static helper and then delegates to the injected
 * GlobalSessionService. The action handlers wrap the service's list of per-session results in a
 * 200 ResponseEntity. The query needs exactly one non-blank filter among user_id, pod_id and
 * brokering_pod_id, while the actions need a non-empty action-spec list with no null entries.
 * Input errors are raised as BadPayloadException with a message key and the offending parameter
 * names, and the string constants only feed the OpenAPI descriptions.
 */
package com.vmware.vdi.rest.inventory.controller;

import com.vmware.vdi.rest.common.annotation.EnableQueryContext;
import com.vmware.vdi.rest.common.annotation.LatestVersion;
import com.vmware.vdi.rest.common.annotation.SwaggerQueryParams;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.common.utils.ValidationUtils;
import com.vmware.vdi.rest.inventory.annotation.LocaliseBulkGlobalSessionActionResponseInfo;
import com.vmware.vdi.rest.inventory.model.BulkGlobalSessionActionResponseInfo;
import com.vmware.vdi.rest.inventory.model.GlobalSessionActionSpec;
import com.vmware.vdi.rest.inventory.model.GlobalSessionInfo;
import com.vmware.vdi.rest.inventory.model.GlobalSessionSendMessageSpec;
import com.vmware.vdi.rest.inventory.service.GlobalSessionService;

import io.swagger.v3.oas.annotations.Operation;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Content;
import io.swagger.v3.oas.annotations.media.Schema;
import io.swagger.v3.oas.annotations.responses.ApiResponse;
import io.swagger.v3.oas.annotations.responses.ApiResponses;
import io.swagger.v3.oas.annotations.security.SecurityRequirement;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * The controller keeps no request state of its own; its only field is the service reference set
 * once in the constructor, so concurrent requests share nothing here beyond that service.
 */
@RestController
@RequestMapping(value = "/inventory/v1/global-sessions")
@Tag(name = "Inventory")
@LatestVersion
public class GlobalSessionController {

   /**
    * This note is prepended to the description of every operation in the class, because every
    * endpoint documents a 409 response for a pod whose CPA is not initialized.
    */
   private static final String CPA_INITIALIZED_NOTE = "Note: CPA must be initialized for the pod for invoking this API.";
   /**
    * This text states in the API docs the same rule that validateQueryParams enforces, so the two
    * must be changed together if the filter rule ever changes.
    */
   private static final String QUERY_PARAMS_MESSAGE = "Exactly one of user_id, pod_id and brokering_pod_id must be set to non-null value.";

   /**
    * Each RBAC_NOTE_* string is one Markdown table row of the form "| PRIVILEGE | explanation |".
    * The RBAC_NOTES_* constants below stack these rows under a shared header so the rendered API
    * docs show a privilege table.
    */
   private static final String RBAC_NOTE_MACHINE_VIEW_QUERY = "| MACHINE_VIEW "
         + "| Returns results only for those sessions, for which the caller has permission to this privilege, on the associated access group"
         + " of session's pool or farm. |";
   private static final String RBAC_NOTE_FEDERATED_SESSIONS_VIEW_QUERY = "| FEDERATED_SESSIONS_VIEW "
         + "| Returns results only for those sessions, for which the caller has permission to this privilege, on the associated federated "
         + "access group of session's global desktop entitlement or global application entitlement. |";
   /**
    * The action notes pair a machine-level privilege with the federated one. Disconnect, logoff
    * and send-message use MACHINE_MANAGE_VDI_SESSION, and reset and restart use MACHINE_REBOOT.
    */
   private static final String RBAC_NOTE_MACHINE_MANAGE_VDI_SESSION_ACTION = "| MACHINE_MANAGE_VDI_SESSION "
         + "| Caller should have permission to this privilege, on the associated access group of session's machine, to perform this operation. |";
   private static final String RBAC_NOTE_MACHINE_REBOOT_ACTION = "| MACHINE_REBOOT "
         + "| Caller should have permission to this privilege, on the associated access group of session's machine, to perform this operation. |";
   private static final String RBAC_NOTE_FEDERATED_SESSIONS_MANAGE_ACTION = "| FEDERATED_SESSIONS_MANAGE "
         + "| Caller should have permission to this privilege, on the associated federated access group of session's global desktop entitlement or global "
         + "application entitlement, to perform this operation. |";
   private static final String RBAC_NOTES_QUERY = "At least one of the listed privileges is required -  \n"
         + "| Privileges | Description |\n" + "| ---- | ---- |\n" + RBAC_NOTE_MACHINE_VIEW_QUERY + "\n"
         + RBAC_NOTE_FEDERATED_SESSIONS_VIEW_QUERY;
   /**
    * This table is shared by disconnect, logoff and send-message, so editing it changes the
    * documented privileges of all three operations.
    */
   private static final String RBAC_NOTES_DISCONNECT_LOGOFF_SEND_MESSAGE = "At least one of the listed privileges is required -  \n"
         + "| Privileges | Description |\n" + "| ---- | ---- |\n" + RBAC_NOTE_MACHINE_MANAGE_VDI_SESSION_ACTION + "\n"
         + RBAC_NOTE_FEDERATED_SESSIONS_MANAGE_ACTION;
   /**
    * This table is shared by reset and restart, the two operations that act on the session's
    * machine rather than on the session itself.
    */
   private static final String RBAC_NOTES_RESET_RESTART = "At least one of the listed privileges is required -  \n"
         + "| Privileges | Description |\n" + "| ---- | ---- |\n" + RBAC_NOTE_MACHINE_REBOOT_ACTION + "\n"
         + RBAC_NOTE_FEDERATED_SESSIONS_MANAGE_ACTION;

   /**
    * The field is final and set only through constructor injection, so every handler in the class
    * uses the same service instance.
    */
   private final GlobalSessionService globalSessionService;

   @Autowired
   public GlobalSessionController(GlobalSessionService globalSessionService) {
      this.globalSessionService = globalSessionService;
   }

   @GetMapping
   @EnableQueryContext
   @Operation(
         summary = "Lists global sessions in the environment for the given user, pod or brokering pod.",
         operationId = "queryGlobalSessions",
         security = @SecurityRequirement(name = "Bearer"),
         description = CPA_INITIALIZED_NOTE + "<br><br>" + QUERY_PARAMS_MESSAGE + "<br><br>"
               + "This API supports <b>Pagination</b>.<br/><br>" + RBAC_NOTES_QUERY)
   @SwaggerQueryParams
   @ApiResponses(
         value = {
               @ApiResponse(
                     responseCode = "200",
                     description = "OK"),
               @ApiResponse(
                     responseCode = "400",
                     description = "Bad Request",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))),
               @ApiResponse(
                     responseCode = "401",
                     description = "User is not authenticated",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))),
               @ApiResponse(
                     responseCode = "403",
                     description = "Access to the resource is forbidden",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))),
               @ApiResponse(
                     responseCode = "404",
                     description = "Not Found",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))),
               @ApiResponse(
                     responseCode = "409",
                     description = "Conflict | CPA not initialized for the pod",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))) })

   // @formatter:off
   public List<GlobalSessionInfo> queryGlobalSessions(
         @Parameter(
               name = "user_id",
               description = "SID of the user.",
               example = "S-1-5-21-1111111111-2222222222-3333333333-500")
         @RequestParam(value = "user_id", required = false) String userId,
         @Parameter(
               name = "pod_id",
               description = "ID of the pod that hosted the session.",
               example = "96d708fe-badb-40f8-9b80-9029b0ab2ef2")
         @RequestParam(value = "pod_id", required = false) String podId,
         @Parameter(
               name = "brokering_pod_id",
               description = "ID of the pod that brokered the session.",
               example = "806ca35f-bcab-4a42-9006-04ba27cad900")
         @RequestParam(value = "brokering_pod_id", required = false) String brokeringPodId) {
      // @formatter:on

      validateQueryParams(userId, podId, brokeringPodId);
      // The method is reached only after validation has passed, so exactly one of the three
      // arguments is a non-blank string and the other two are null. The service receives all three
      // and must decide which one to filter on.
      return globalSessionService.queryGlobalSessions(userId, podId, brokeringPodId);
   }

   /**
    * The method rejects the request unless exactly one filter is present and that one is not
    * blank. For example, user_id alone passes, user_id plus pod_id throws the "multiple or none"
    * error, no parameters also throw it, and user_id set to an empty string gets past the count
    * but throws the user_id blank error.
    */
   private static void validateQueryParams(String userId, String podId, String brokeringPodId) {
      // Absent optional request parameters arrive as null, so counting non-null values counts how
      // many filters the caller actually supplied. A parameter sent with an empty value is
      // non-null and is therefore counted here.
      long numberOfNonNullParams = Stream.of(userId, podId, brokeringPodId)
            .filter(Objects::nonNull)
            .count();

      // The check uses != 1 so that one condition rejects both zero and more than one filter. This
      // is why all three parameter names are passed to the exception rather than a single one.
      if (numberOfNonNullParams != 1) {
         // The message key is followed by the three parameter names as arguments, presumably for
         // building the error text. The parentheses around each literal have no effect.
         throw new BadPayloadException(
               "inventory.global-session.query.params.multiple.or.none.set.error",
               ("user_id"), ("pod_id"), ("brokering_pod_id"));
      }

      // The blank checks run only after the count check. By then at most one of these three
      // conditions can be true, because only one parameter is non-null.
      if (isParameterSetButBlank(userId)) {
         throw new BadPayloadException(
               "inventory.global-session.user_id.blank.error",
               ("user_id"));
      }

      if (isParameterSetButBlank(podId)) {
         throw new BadPayloadException(
               "inventory.global-session.pod_id.blank.error",
               ("pod_id"));
      }

      if (isParameterSetButBlank(brokeringPodId)) {
         throw new BadPayloadException(
               "inventory.global-session.brokering_pod_id.blank.error",
               ("brokering_pod_id"));
      }
   }

   /**
    * The method is true only for a value the caller supplied that RestStringUtils.isBlank still
    * treats as blank. The null guard keeps absent parameters from being reported as blank, since
    * absence is already handled by the count check.
    */
   private static boolean isParameterSetButBlank(String value) {
      return value != null && RestStringUtils.isBlank(value);
   }

   @PostMapping(value = "/action/disconnect")
   @LocaliseBulkGlobalSessionActionResponseInfo
   @Operation(
         summary = "Disconnects global sessions in the environment.",
         operationId = "disconnectGlobalSessions",
         security = @SecurityRequirement(name = "Bearer"),
         description = CPA_INITIALIZED_NOTE + "<br><br>" + RBAC_NOTES_DISCONNECT_LOGOFF_SEND_MESSAGE)
   @ApiResponses(
         value = {
               @ApiResponse(
                     responseCode = "200",
                     description = "OK"),
               @ApiResponse(
                     responseCode = "400",
                     description = "Bad Request",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))),
               @ApiResponse(
                     responseCode = "401",
                     description = "User is not authenticated",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))),
               @ApiResponse(
                     responseCode = "403",
                     description = "Access to the resource is forbidden",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))),
               @ApiResponse(
                     responseCode = "409",
                     description = "Conflict | CPA not initialized for the pod",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))) })
   // @formatter:off
   public ResponseEntity<List<BulkGlobalSessionActionResponseInfo>> disconnectGlobalSessions(
         @Parameter(
               name = "global_session_action_specs",
               description = "Sessions which are to be disconnected.",
               required = true)
         @Valid @RequestBody List<GlobalSessionActionSpec> globalSessionActionSpecs) {
      // @formatter:on

      validateGlobalSessionActionSpecs(globalSessionActionSpecs);
      // The service's per-session result list is returned with status 200 whatever the individual
      // session outcomes are, so callers must inspect each BulkGlobalSessionActionResponseInfo
      // entry for partial failures.
      return ResponseEntity.ok(globalSessionService.disconnectGlobalSessions(globalSessionActionSpecs));
   }

   /**
    * Logoff differs from disconnect only by the forced query parameter, which is passed straight
    * through to the service.
    */
   @PostMapping(value = "/action/logoff")
   @LocaliseBulkGlobalSessionActionResponseInfo
   @Operation(
         summary = "Logs off global sessions in the environment.",
         operationId = "logOffGlobalSessions",
         security = @SecurityRequirement(name = "Bearer"),
         description = CPA_INITIALIZED_NOTE + "<br><br>" + RBAC_NOTES_DISCONNECT_LOGOFF_SEND_MESSAGE)
   @ApiResponses(
         value = {
               @ApiResponse(
                     responseCode = "200",
                     description = "OK"),
               @ApiResponse(
                     responseCode = "400",
                     description = "Bad Request",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))),
               @ApiResponse(
                     responseCode = "401",
                     description = "User is not authenticated",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))),
               @ApiResponse(
                     responseCode = "403",
                     description = "Access to the resource is forbidden",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))),
               @ApiResponse(
                     responseCode = "409",
                     description = "Conflict | CPA not initialized for the pod",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))) })
   // @formatter:off
   public ResponseEntity<List<BulkGlobalSessionActionResponseInfo>> logOffGlobalSessions(
         @Parameter(
               name = "global_session_action_specs",
               description = "Sessions which are to be logged off.",
               required = true)
         @Valid @RequestBody List<GlobalSessionActionSpec> globalSessionActionSpecs,
         @Parameter(
               name = "forced",
               description = "Indicates whether sessions should be logged off forcibly. \n"
               + "If set to true, sessions would be logged off forcibly even if they are locked. \n"
               + "If set to false, sessions would be logged off if they are not locked. \n",
               example = "true")
         @RequestParam(name = "forced", defaultValue = "false") boolean forced) {
      // @formatter:on
      validateGlobalSessionActionSpecs(globalSessionActionSpecs);
      // When the forced parameter is absent, its defaultValue "false" is bound, so a plain POST to
      // /action/logoff asks the service for a non-forced logoff.
      return ResponseEntity.ok(globalSessionService.logOffGlobalSessions(globalSessionActionSpecs, forced));
   }

   /**
    * Reset and restart are documented with the MACHINE_REBOOT table rather than the
    * session-management one. Otherwise their handling is the same as disconnect.
    */
   @PostMapping(value = "/action/reset")
   @LocaliseBulkGlobalSessionActionResponseInfo
   @Operation(
         summary = "Resets machines of global sessions in the environment.",
         operationId = "resetGlobalSessions",
         security = @SecurityRequirement(name = "Bearer"),
         description = CPA_INITIALIZED_NOTE + "<br><br>" + RBAC_NOTES_RESET_RESTART)
   @ApiResponses(
         value = {
               @ApiResponse(
                     responseCode = "200",
                     description = "OK"),
               @ApiResponse(
                     responseCode = "400",
                     description = "Bad Request",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))),
               @ApiResponse(
                     responseCode = "401",
                     description = "User is not authenticated",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))),
               @ApiResponse(
                     responseCode = "403",
                     description = "Access to the resource is forbidden",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))),
               @ApiResponse(
                     responseCode = "409",
                     description = "Conflict | CPA not initialized for the pod",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))) })
   // @formatter:off
   public ResponseEntity<List<BulkGlobalSessionActionResponseInfo>> resetGlobalSessions(
         @Parameter(
               name = "global_session_action_specs",
               description = "Sessions which are to be reset.",
               required = true)
         @Valid @RequestBody List<GlobalSessionActionSpec> globalSessionActionSpecs) {
      // @formatter:on
      validateGlobalSessionActionSpecs(globalSessionActionSpecs);
      // The validated list is passed to the service as received. Duplicate specs are not removed
      // by this controller, and any handling of them is left to ValidationUtils or the service.
      return ResponseEntity.ok(globalSessionService.resetGlobalSessions(globalSessionActionSpecs));
   }

   /**
    * Restart mirrors reset line for line and differs only in the path, the operationId and the
    * service method it calls.
    */
   @PostMapping(value = "/action/restart")
   @LocaliseBulkGlobalSessionActionResponseInfo
   @Operation(
         summary = "Restarts machines of global sessions in the environment.",
         operationId = "restartGlobalSessions",
         security = @SecurityRequirement(name = "Bearer"),
         description = CPA_INITIALIZED_NOTE + "<br><br>" + RBAC_NOTES_RESET_RESTART)
   @ApiResponses(
         value = {
               @ApiResponse(
                     responseCode = "200",
                     description = "OK"),
               @ApiResponse(
                     responseCode = "400",
                     description = "Bad Request",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))),
               @ApiResponse(
                     responseCode = "401",
                     description = "User is not authenticated",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))),
               @ApiResponse(
                     responseCode = "403",
                     description = "Access to the resource is forbidden",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))),
               @ApiResponse(
                     responseCode = "409",
                     description = "Conflict | CPA not initialized for the pod",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))) })
   // @formatter:off
   public ResponseEntity<List<BulkGlobalSessionActionResponseInfo>> restartGlobalSessions(
         @Parameter(
               name = "global_session_action_specs",
               description = "Sessions which are to be restarted.",
               required = true)
         @Valid @RequestBody List<GlobalSessionActionSpec> globalSessionActionSpecs) {
      // @formatter:on
      validateGlobalSessionActionSpecs(globalSessionActionSpecs);
      // As with the other actions, the 200 status reflects only that the bulk request was accepted
      // and processed, not that every session restarted.
      return ResponseEntity.ok(globalSessionService.restartGlobalSessions(globalSessionActionSpecs));
   }

   /**
    * Send-message takes a wrapper object instead of a bare list, because the body must carry the
    * message alongside the target sessions.
    */
   @PostMapping(value = "/action/send-message")
   @LocaliseBulkGlobalSessionActionResponseInfo
   @Operation(
         summary = "Sends message to global sessions in the environment.",
         operationId = "sendMessageToGlobalSessions",
         security = @SecurityRequirement(name = "Bearer"),
         description = CPA_INITIALIZED_NOTE + "<br><br>" + RBAC_NOTES_DISCONNECT_LOGOFF_SEND_MESSAGE)
   @ApiResponses(
         value = {
               @ApiResponse(
                     responseCode = "200",
                     description = "OK"),
               @ApiResponse(
                     responseCode = "400",
                     description = "Bad Request",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))),
               @ApiResponse(
                     responseCode = "401",
                     description = "User is not authenticated",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))),
               @ApiResponse(
                     responseCode = "403",
                     description = "Access to the resource is forbidden",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))),
               @ApiResponse(
                     responseCode = "409",
                     description = "Conflict | CPA not initialized for the pod",
                     content = @Content(
                           schema = @Schema(
                                 hidden = true))) })
   // @formatter:off
   public ResponseEntity<List<BulkGlobalSessionActionResponseInfo>> sendMessageToGlobalSessions(
         @Parameter(
               name = "body",
               description = "Global sessions to which message is to be sent.",
               required = true)
         @Valid @RequestBody GlobalSessionSendMessageSpec globalSessionSendMessageSpec) {
      // @formatter:on

      validateGlobalSessionActionSpecs(globalSessionSendMessageSpec.getGlobalSessionActionSpecs());
      // Validation covers only the nested action-spec list. The service receives the whole
      // wrapper, so any message fields beyond @Valid bean validation are checked there or not at
      // all.
      return ResponseEntity
            .ok(globalSessionService.sendMessageToGlobalSessions(globalSessionSendMessageSpec));

   }

   /**
    * The shared action validator applies three checks in order: the list must be present and
    * non-empty, it must contain no null entries, and then each entry is checked by
    * ValidationUtils.validateSpecList.
    */
   private static void validateGlobalSessionActionSpecs(List<GlobalSessionActionSpec> globalSessionActionSpecs) {
      // Spring's CollectionUtils.isEmpty returns true for both null and an empty list. A
      // send-message body whose nested list is missing is therefore rejected here with the same
      // error as a body of "[]".
      if (CollectionUtils.isEmpty(globalSessionActionSpecs)) {
         throw new BadPayloadException(
               "inventory.global-session.global_session_action_specs.empty.error",
               ("global_session_action_specs"));
      }

      // A JSON array such as [null, {...}] binds a null element. It is rejected before
      // validateSpecList runs, so that method never has to handle null entries, and the message
      // key is the "blank" variant, not the "empty" one.
      if (globalSessionActionSpecs.contains(null)) {
         throw new BadPayloadException(
               "inventory.global-session.global_session_action_specs.blank.error",
               ("global_session_action_specs"));
      }

      // The per-spec check is delegated to ValidationUtils and runs only once the list is known to
      // be non-empty and free of nulls, which is why it must stay the last step.
      ValidationUtils.validateSpecList(globalSessionActionSpecs);
   }

}
