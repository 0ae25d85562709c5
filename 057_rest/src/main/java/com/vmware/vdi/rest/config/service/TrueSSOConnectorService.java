/*
 * Lists, looks up, creates, updates and deletes True SSO connectors, with reads going to one
 * helper and writes to another. Both helpers are built in the constructor from the same
 * data-access context, permission helper and AD domain helper. The writer also receives the
 * enrollment server service. Update is the one path that uses both helpers: it loads the current
 * connector through the reader, then passes that record to the writer along with the update spec.
 */
package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.helper.TrueSSOConnectorReadOperationV1;
import com.vmware.vdi.rest.config.helper.TrueSSOConnectorWriteOperationV1;
import com.vmware.vdi.rest.config.model.TrueSSOConnectorCreateSpec;
import com.vmware.vdi.rest.config.model.TrueSSOConnectorInfo;
import com.vmware.vdi.rest.config.model.TrueSSOConnectorUpdateSpec;
import com.vmware.vdi.rest.external.helper.ADDomainHelper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TrueSSOConnectorService {

    private final TrueSSOConnectorReadOperationV1<TrueSSOConnectorInfo> trueSSOConnectorReadOperationV1;

    /**
     * The writer is typed by create spec, info and update spec, in that order.
     */
    private final TrueSSOConnectorWriteOperationV1<TrueSSOConnectorCreateSpec, TrueSSOConnectorInfo, TrueSSOConnectorUpdateSpec> trueSSOConnectorWriteOperationV1;

    @Autowired
    public TrueSSOConnectorService(final DefaultDALContext defaultDALContext,
            final PermissionHelper permissionHelper,
            final ADDomainHelper adDomainHelper,
            final RestEventLogger eventLogger,
            final TrueSSOEnrollmentServerService trueSSOEnrollmentServerService) {

        trueSSOConnectorReadOperationV1 = new TrueSSOConnectorReadOperationV1<>(
                defaultDALContext, permissionHelper, adDomainHelper);

        // The writer's arguments come in a different order than the reader's: permission helper,
        // event logger, context, domain helper, then the enrollment server service.
        trueSSOConnectorWriteOperationV1 = new TrueSSOConnectorWriteOperationV1<>(
                permissionHelper, eventLogger, defaultDALContext, adDomainHelper, trueSSOEnrollmentServerService);
    }

    public List<TrueSSOConnectorInfo> listTrueSSOConnectors() {
        return trueSSOConnectorReadOperationV1.listTrueSSOConnectors();
    }

    public TrueSSOConnectorInfo getTrueSSOConnector(final String id) {
        return trueSSOConnectorReadOperationV1.getTrueSSOConnector(id);
    }

    /**
     * Returns whatever string the writer produces for the new connector.
     */
    public String createTrueSSOConnector(final TrueSSOConnectorCreateSpec spec) {
        return trueSSOConnectorWriteOperationV1.createTrueSSOConnector(spec);
    }

    /**
     * The current connector is loaded first so the writer receives the existing state beside the
     * requested changes. If the lookup throws, the update stops before the writer is called.
     */
    public void updateTrueSSOConnector(final String id, final TrueSSOConnectorUpdateSpec updateSpec) {
        final TrueSSOConnectorInfo current = getTrueSSOConnector(id);
        trueSSOConnectorWriteOperationV1.updateTrueSSOConnector(id, updateSpec, current);
    }

    /**
     * Unlike update, delete passes only the id and does no lookup here.
     */
    public void deleteTrueSSOConnector(final String id) {
        trueSSOConnectorWriteOperationV1.deleteTrueSSOConnector(id);
    }
}
