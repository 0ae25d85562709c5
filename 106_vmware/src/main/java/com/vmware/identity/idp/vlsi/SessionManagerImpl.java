/*
 * Serves login and logout for the IDP provisioning service by forwarding both calls, with the
 * caller's future, to a SessionManagerBase. That delegate is static, so all instances and managed
 * object ids share it.
 */
package com.vmware.identity.idp.vlsi;

import com.vmware.identity.vlsi.SessionManagerBase;
import com.vmware.vim.binding.idp.SessionManager;
import com.vmware.vim.binding.sso.admin.RoleManagementService;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;

import org.slf4j.LoggerFactory;

public class SessionManagerImpl extends ManagedObjectBase implements SessionManager {

	/**
	 * Created once when the class loads and shared by all instances; its logger is named after
	 * this class.
	 */
	private static final SessionManagerBase<RoleManagementService.IDPProvisioningRole> _delegate = 
			new SessionManagerBase<RoleManagementService.IDPProvisioningRole>(LoggerFactory.getLogger(SessionManagerImpl.class));
			
	public SessionManagerImpl(String moId, AdapterServer server) {
		super(moId, server);
	}
	
    @Override
    public void login(Future<Void> future) {
        _delegate.login(future);
    }

    @Override
    public void logout(Future<Void> future) {
        _delegate.logout(future);
    }
}
