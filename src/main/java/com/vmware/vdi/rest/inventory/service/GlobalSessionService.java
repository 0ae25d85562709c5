package com.vmware.vdi.rest.inventory.service;

import com.vmware.vdi.rest.auth.exception.InsufficientPermissionException;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.helper.FilterHelper;
import com.vmware.vdi.rest.common.helper.SortingHelper;
import com.vmware.vdi.rest.common.utils.QueryContextHolder;
import com.vmware.vdi.rest.config.helper.SettingsHelper;
import com.vmware.vdi.rest.federation.util.FederationUtil;
import com.vmware.vdi.rest.inventory.helper.GlobalSessionActionHelper;
import com.vmware.vdi.rest.inventory.helper.GlobalSessionHelper;
import com.vmware.vdi.rest.inventory.helper.GlobalSessionReadOperation;
import com.vmware.vdi.rest.inventory.helper.GlobalSessionReadOperationV1;
import com.vmware.vdi.rest.inventory.helper.InventoryHelper;
import com.vmware.vdi.rest.inventory.model.BulkGlobalSessionActionResponseInfo;
import com.vmware.vdi.rest.inventory.model.GlobalSessionActionSpec;
import com.vmware.vdi.rest.inventory.model.GlobalSessionInfo;
import com.vmware.vdi.rest.inventory.model.GlobalSessionSendMessageSpec;
import com.vmware.vdi.rest.inventory.model.SessionEnums.GlobalSessionOperationType;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service for querying and acting on global sessions across federated pods. Each action first
 * checks that the user holds a privilege for the operation on at least one folder, then requires
 * pod federation to be initialized, and only then delegates. A failure at either step throws
 * before any session is read or changed.
 */
@Service
public class GlobalSessionService {

    private final GlobalSessionActionHelper globalSessionActionHelper ;
    private final GlobalSessionReadOperation<GlobalSessionInfo> globalSessionReadOperationV1;
    private final PermissionHelper permissionHelper;
    private final SortingHelper<GlobalSessionInfo> sortingHelper;

    @Autowired
    public GlobalSessionService(GlobalSessionActionHelper globalSessionActionHelper,
                                GlobalSessionHelper globalSessionHelper,
                                InventoryHelper inventoryHelper,
                                PermissionHelper permissionHelper,
                                SettingsHelper settingsHelper,
                                SortingHelper<GlobalSessionInfo> sortingHelper,
                                FilterHelper<GlobalSessionInfo> filterHelper) {
        this.globalSessionActionHelper = globalSessionActionHelper;
        this.permissionHelper = permissionHelper;
        this.sortingHelper = sortingHelper;
        // The read operation is built here rather than injected. It shares the same
        // permissionHelper, so its per-session permission flags use the same privilege data as the
        // checks in this class.
        this.globalSessionReadOperationV1 = new GlobalSessionReadOperationV1<>(globalSessionHelper,
                                                                                inventoryHelper,
                                                                                permissionHelper,
                                                                                settingsHelper,
                                                                                filterHelper);
    }


    /**
     * queryGlobalSessions method returns the sorted list of global sessions the user is permitted to query.
     *
     * @param userId user ID filter
     * @param podId pod ID filter
     * @param brokeringPodId brokering pod ID filter
     * @return List of Global Session Info
     */
    public List<GlobalSessionInfo> queryGlobalSessions(String userId, String podId, String brokeringPodId) {
        // Check user has at least one privilege for query operation on any folder
        enforcePrivilegeBasedOnOperationType(GlobalSessionOperationType.QUERY,
                "inventory.global-session.query.permission.error");

        // Cross pod API validation
        FederationUtil.enforcePodFederationInitialized();
        // The comparator is built from the request's sorting context before the query runs, so an
        // invalid sort context fails before any sessions are fetched.
        Comparator<GlobalSessionInfo> sorter = sortingHelper.createComparator(QueryContextHolder.getSortingContextHolder());
        // Only the user, pod and brokering pod filters are passed. The session-id argument is null
        // here, whereas the single-session lookup below passes a one-element set.
        List<GlobalSessionInfo> globalSessionListV1 = globalSessionReadOperationV1.queryGlobalSessionsForOperationType(
                    userId,
                    podId,
                    brokeringPodId,
                    GlobalSessionOperationType.QUERY,
                    null);
        // Sessions are returned by the query even when the user may not act on them. Those entries
        // are dropped here before sorting, so the result can be empty even when matching sessions
        // exist.
        return globalSessionListV1.stream()
                .filter(GlobalSessionInfo::hasPermissionForGlobalSessionOperation)
                .sorted(sorter)
                .collect(Collectors.toList());
    }

    /**
     * Get GlobalSession By Id.
     *
     * @param podId pod ID
     * @param sessionId Session ID
     * @param globalSessionOperationType operation type
     * @return Global Session Info
     */
    public GlobalSessionInfo getGlobalSessionInfoByOperationType(String podId, String sessionId, GlobalSessionOperationType globalSessionOperationType) {
        // Cross pod API validation
        FederationUtil.enforcePodFederationInitialized();

        // This method has no folder-privilege pre-check. Permission is judged per session, from
        // the flag on the returned entry.
        Optional<GlobalSessionInfo> globalSessionInfos = globalSessionReadOperationV1
                .queryGlobalSessionsForOperationType(null,
                                                     podId,
                                                     null,
                                                     globalSessionOperationType,
                                                     Collections.singleton(sessionId)).stream()
                .filter(Objects::nonNull)
                .findFirst(); //Any matching session will do. There is no need to look at them all.
        // A missing session and a query that returned only null entries both end up here as not
        // found.
        if (globalSessionInfos.isEmpty()) {
            throw new EntityNotFoundException("inventory.session.find.error", null, sessionId);
        }

        // Existence is checked before permission. A session that exists but is not permitted
        // raises a permission error, not a not-found error.
        if (!globalSessionInfos.get().hasPermissionForGlobalSessionOperation()) {
            throw new InsufficientPermissionException("helpdesk.session.read.permission.error", null, sessionId);
        }
        return globalSessionInfos.get();
    }

    /**
     * Disconnect GlobalSession.
     *
     * @param globalSessionActionSpecs List of global sessions action specs (Client request)
     * @return List of BulkGlobalSessionActionResponseInfo
     */
    public List<BulkGlobalSessionActionResponseInfo> disconnectGlobalSessions(List<GlobalSessionActionSpec> globalSessionActionSpecs) {
        // Enforce privileges required for disconnect operation
        enforcePrivilegeBasedOnOperationType(GlobalSessionOperationType.DISCONNECT,
                "inventory.global-session.disconnect.permission.error");
        // Cross pod API validation
        FederationUtil.enforcePodFederationInitialized();

        // The checks above have already passed at this point, and the result list comes from the
        // helper unchanged.
        List<BulkGlobalSessionActionResponseInfo> bulkGlobalSessionActionResponseInfo = globalSessionActionHelper.disconnectGlobalSessions(globalSessionActionSpecs);
        return bulkGlobalSessionActionResponseInfo;
    }

    /**
     * LogOff GlobalSession.
     *
     * @param globalSessionActionSpecs List of global sessions action specs (Client request)
     * @param forced whether to LogOff GlobalSession as forced
     * @return List of BulkGlobalSessionActionResponseInfo
     */
    public List<BulkGlobalSessionActionResponseInfo> logOffGlobalSessions(List<GlobalSessionActionSpec> globalSessionActionSpecs, boolean forced) {
        // Enforce privileges required for logoff operation
        enforcePrivilegeBasedOnOperationType(GlobalSessionOperationType.LOGOFF,
                "inventory.global-session.logoff.permission.error");
        // Cross pod API validation
        FederationUtil.enforcePodFederationInitialized();

        // The forced flag is passed through unchanged, and this class does no further checking of
        // it.
        List<BulkGlobalSessionActionResponseInfo> bulkGlobalSessionActionResponseInfo = globalSessionActionHelper.logOffGlobalSessions(globalSessionActionSpecs, forced);
        return bulkGlobalSessionActionResponseInfo;
    }

    /**
     * Reset GlobalSession.
     *
     * @param globalSessionActionSpecs List of global sessions action specs (Client request)
     * @return List of BulkGlobalSessionActionResponseInfo
     */
    public List<BulkGlobalSessionActionResponseInfo> resetGlobalSessions(List<GlobalSessionActionSpec> globalSessionActionSpecs) {
        // Enforce privileges required for reset operation
        enforcePrivilegeBasedOnOperationType(GlobalSessionOperationType.RESET,
                "inventory.global-session.reset.permission.error");
        // Cross pod API validation
        FederationUtil.enforcePodFederationInitialized();

        List<BulkGlobalSessionActionResponseInfo> bulkGlobalSessionActionResponseInfo = globalSessionActionHelper.resetGlobalSessions(globalSessionActionSpecs);
        return bulkGlobalSessionActionResponseInfo;
    }

    /**
     * Restart GlobalSession.
     *
     * @param globalSessionActionSpecs List of global sessions action specs (Client request)
     * @return List of BulkGlobalSessionActionResponseInfo
     */
    public List<BulkGlobalSessionActionResponseInfo> restartGlobalSessions(List<GlobalSessionActionSpec> globalSessionActionSpecs) {
        // Enforce privileges required for restart operation
        enforcePrivilegeBasedOnOperationType(GlobalSessionOperationType.RESTART,
                "inventory.global-session.restart.permission.error");
        // Cross pod API validation
        FederationUtil.enforcePodFederationInitialized();

        List<BulkGlobalSessionActionResponseInfo> bulkGlobalSessionActionResponseInfo = globalSessionActionHelper.restartGlobalSessions(globalSessionActionSpecs);
        return bulkGlobalSessionActionResponseInfo;
    }

    /**
     * Send message to GlobalSessions.
     *
     * @param globalSessionSendMessageSpec send message spec (Client request)
     * @return List of BulkGlobalSessionActionResponseInfo
     */
    public List<BulkGlobalSessionActionResponseInfo> sendMessageToGlobalSessions(GlobalSessionSendMessageSpec globalSessionSendMessageSpec) {
        // Enforce privileges required for send message operation
        enforcePrivilegeBasedOnOperationType(GlobalSessionOperationType.SEND_MESSAGE,
                "inventory.global-session.message.send.permission.error");
        // Cross pod API validation
        FederationUtil.enforcePodFederationInitialized();

        List<BulkGlobalSessionActionResponseInfo> bulkGlobalSessionActionResponseInfo = globalSessionActionHelper.sendMessageToGlobalSessions(globalSessionSendMessageSpec);
        return bulkGlobalSessionActionResponseInfo;
    }

    /**
     * The check passes if the user has any one of the operation's privileges on any folder.
     * Whether each target session is allowed is not decided here.
     */
    private void enforcePrivilegeBasedOnOperationType(GlobalSessionOperationType globalSessionOperationType, String errorKey) {
        // Check user has at least one privilege for the operation on any folder
        if (this.permissionHelper.checkAtLeastOnePrivilegeOnAnyFolder(globalSessionOperationType.getAllPrivileges())) {
            return;
        }
        // The insufficient-permission event is recorded before the throw, because the throw ends
        // the method and nothing after it would run.
        this.permissionHelper.createInsufficientPermissionErrorEvent();
        throw new InsufficientPermissionException(errorKey, null);
    }
}
