/*
 * Gives read-only access to True SSO enrollment servers, as a list or by id, through one read
 * helper. The helper is built from the data-access context, permission helper and AD domain
 * helper. This service is injected into TrueSSOConnectorService, which passes it on to the
 * connector write helper.
 */
package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.helper.TrueSSOEnrollmentServerReadOperation;
import com.vmware.vdi.rest.config.helper.TrueSSOEnrollmentServerReadOperationV1;
import com.vmware.vdi.rest.config.model.TrueSSOEnrollmentServerInfo;
import com.vmware.vdi.rest.external.helper.ADDomainHelper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TrueSSOEnrollmentServerService {

    /**
     * Declared by the read interface type; only the constructor names the V1 implementation.
     */
    private final TrueSSOEnrollmentServerReadOperation<TrueSSOEnrollmentServerInfo> trueSSOEnrollmentServerReadOperationV1;

    @Autowired

    public TrueSSOEnrollmentServerService(final DefaultDALContext ctx,
            final PermissionHelper permissionHelper,
            final ADDomainHelper adDomainHelper) {
        this.trueSSOEnrollmentServerReadOperationV1 =
                new TrueSSOEnrollmentServerReadOperationV1<>(ctx, permissionHelper, adDomainHelper);
    }

    public List<TrueSSOEnrollmentServerInfo> listEnrollmentServers() {
        return trueSSOEnrollmentServerReadOperationV1.listEnrollmentServers();
    }

    public TrueSSOEnrollmentServerInfo getEnrollmentServer(final String id) {
        // The id is passed to the helper unchanged.
        return trueSSOEnrollmentServerReadOperationV1.getEnrollmentServer(id);
    }
}
