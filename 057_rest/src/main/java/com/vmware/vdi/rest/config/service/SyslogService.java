/*
 * Exposes syslog configuration for reading and updating by handing each call to one of two helpers
 * built once in the constructor. The read helper gets the data-access context and permission
 * helper, and the write helper also gets the event logger and key agreement service. The service
 * keeps no other state: each public method passes its argument through and returns the helper's
 * result unchanged.
 */
package com.vmware.vdi.rest.config.service;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.auth.service.KeyAgreementService;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.helper.SyslogReadOperation;
import com.vmware.vdi.rest.config.helper.SyslogReadOperationV1;
import com.vmware.vdi.rest.config.helper.SyslogWriteOperation;
import com.vmware.vdi.rest.config.helper.SyslogWriteOperationV1;
import com.vmware.vdi.rest.config.model.SyslogInfo;
import com.vmware.vdi.rest.config.model.SyslogUpdateSpec;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SyslogService {

    /**
     * Declared by its interface type, so only the constructor names the V1 implementation; it is
     * final and shared by all calls on this bean.
     */
    private final SyslogReadOperation<SyslogInfo> syslogReadOperationV1;

    private final SyslogWriteOperation<SyslogUpdateSpec> syslogWriteOperationV1;

    @Autowired
    public SyslogService(final DefaultDALContext ctx,
                         final PermissionHelper permissionHelper,
                         final RestEventLogger restEventLogger,
                         final KeyAgreementService keyAgreementService) {
        syslogReadOperationV1 = new SyslogReadOperationV1<>(ctx, permissionHelper);
        // Only the writer receives the event logger and key agreement service.
        syslogWriteOperationV1 = new SyslogWriteOperationV1<>(ctx, permissionHelper, restEventLogger, keyAgreementService);
    }

    public SyslogInfo getSyslogInfo() {
        return syslogReadOperationV1.getSyslogInfo();
    }

    /**
     * The spec goes to the writer as is, with no checks at this level.
     */
    public void updateSyslog(final SyslogUpdateSpec updateSpec) {
        syslogWriteOperationV1.updateSyslog(updateSpec);
    }
}
