package com.vmware.identity.admin.vlsi;

import com.vmware.identity.admin.server.ims.AdminServerIms;
import com.vmware.identity.admin.vlsi.util.EvdatixEnhancer;
import com.vmware.vim.binding.sso.admin.ActiveDirectoryJoinInfo;
import com.vmware.vim.binding.sso.admin.SystemManagementService;
import com.vmware.vim.sso.admin.SystemManagement;
import com.vmware.vim.sso.admin.exception.NotAuthenticatedException;
import com.vmware.vim.sso.admin.impl.util.EvdatixTypeConversions;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * VMOMI managed object for system management. Each method runs its work through EvdatixEnhancer,
 * which writes the audit line and turns internal exceptions into EVDATIX faults on the future.
 */
public class SystemManagementServiceImpl
    extends ManagedObjectBase
    implements SystemManagementService {

    private final static Logger log = LoggerFactory.getLogger(SystemManagementServiceImpl.class);

    private final AdminServerIms _serverIms;

    public SystemManagementServiceImpl(String moId, AdapterServer server, AdminServerIms serverIms) {
        super(moId, server);

        assert (serverIms != null);
        _serverIms = serverIms;
    }

    @Override
    public void getActiveDirectoryJoinStatus(final Future<ActiveDirectoryJoinInfo> future) {
        // The result or fault is delivered only through the future. This method neither returns it
        // nor throws it.
        EvdatixEnhancer.invokeEvdatixMethod(new EvdatixEnhancer.EvdatixMethod<ActiveDirectoryJoinInfo>() {

            @Override
            public String getAuditLog() {
                return "Getting Active Directory Join Status";
            }

            @Override
            public ActiveDirectoryJoinInfo call() throws NotAuthenticatedException {
                SystemManagement delegate = createDelegate(future);

                // The internal join status is converted to its EVDATIX type before EvdatixEnhancer
                // sets it on the future.
                return EvdatixTypeConversions.toEvdatix(delegate.getActiveDirectoryJoinStatus());
            }
        }, future, log);
    }

    private SystemManagement createDelegate(Future<?> future) {
        return _serverIms.getSystemManagement();
    }
}
