/*
 * Reports per-pod session counts across a federation. After the privilege and federation checks,
 * it asks the linked-mode brokering service for pod monitor views and turns each view into a
 * PodSessionMetricsInfo. The views identify pods by CN, so a CN-to-id map filled by
 * GlobalSessionHelper supplies the pod id that is returned.
 */
package com.vmware.vdi.rest.monitor.service;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.linkedmode.LinkedModeBrokeringService;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.federation.util.FederationUtil;
import com.vmware.vdi.rest.inventory.helper.GlobalSessionHelper;
import com.vmware.vdi.rest.monitor.model.PodSessionMetricsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PodSessionMonitorService {

    private static final Logger LOGGER = Logger.getLogger(PodSessionMonitorService.class);
    private final PermissionHelper permissionHelper;
    private final GlobalSessionHelper globalSessionHelper;

    @Autowired
    public PodSessionMonitorService(PermissionHelper permissionHelper,
                                    GlobalSessionHelper globalSessionHelper) {
        this.permissionHelper = permissionHelper;
        this.globalSessionHelper = globalSessionHelper;
    }

    /**
     * The result has one entry per view, in the order the brokering service returns them. The
     * local pod is included and flagged rather than skipped.
     */
    public List<PodSessionMetricsInfo> listPodSessionMetricsInfo() {
        enforcePodReadPermission();
        FederationUtil.enforcePodFederationInitialized();
        List<LinkedModeBrokeringService.PodMonitorView> podMonitorViews = new ArrayList<>();
        try {
            podMonitorViews = LinkedModeBrokeringService.getInstance()
               .querySessionMonitoringDetails();
        } catch (Exception e) {
            // On failure the result stays an empty list
            LOGGER.debug("Error while getting global session count", e);
        }

        Map<String, String> podCnToIdMap = new HashMap<>();
        // populate map of podcn to id
        this.globalSessionHelper.populatePodIdAndCnMaps(new HashMap<>(), podCnToIdMap);

        return podMonitorViews.stream().map(podMonitorView -> {
            PodSessionMetricsInfo info = new PodSessionMetricsInfo();

            // map podcn to id
            String podCn = podMonitorView.getPodId();
            // A CN missing from the map leaves the pod id null instead of failing the request.
            info.setPodId(podCnToIdMap.get(podCn));

            info.setPodName(podMonitorView.getPodName());
            info.setLocalPod(podMonitorView.isLocalPod());
            // A null count from the view is reported as 0, so every entry carries numeric session
            // counts.
            info.setNumBrokeredSessions(podMonitorView.getBrokeredSessionCount() == null ? 0 :
               podMonitorView.getBrokeredSessionCount().intValue());
            info.setNumHostedSessions(podMonitorView.getHostedSessionCount() == null ? 0 :
               podMonitorView.getHostedSessionCount().intValue());
            return info;
        }).collect(Collectors.toList());

    }

    /**
     * Requires FEDERATED_SESSIONS_VIEW on at least one folder. This is a different privilege from
     * the FEDERATED_LDAP_VIEW checked by PodMonitorService.
     */
    private void enforcePodReadPermission() {
        this.permissionHelper.enforceAtLeastOnePrivilegeOnAnyFolder(
           "monitor.pod-global-session-metrics.read.permission.error", null, null,
           List.of(AdminPrivilege.FEDERATED_SESSIONS_VIEW));
    }
}
