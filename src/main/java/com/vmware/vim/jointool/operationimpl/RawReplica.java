/*
 * Builds a local LDAP replica of a remote peer. prepare replaces the supplied remote host with the
 * name returned by the instance manager's peer validation, so prepare must run before doIt. doIt
 * removes any existing instance of the same name, creates the replica, then runs the replication
 * steps in a fixed order. doPostOpValidation confirms that the instance GUID is found in the local
 * partition. Failures are reported as RAW_REPLICA, except a missing GUID, which is reported as
 * RECOVER_INSTANCE with INSTANCE_NOT_FOUND.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManagerException;
import com.vmware.vim.jointool.OperationException;
import com.vmware.vim.jointool.PlatformFactory;
import com.vmware.vim.jointool.util.LdapUtil;

import java.io.File;

import javax.naming.NamingException;

/**
 * Raw replica helper class that performs following steps:
 * 1. Remove if instance exists
 * 2. Create replica instance
 * 3. Force topology recalculation
 * 4. Complete replica initialization
 * 5. Force replication 
 * 6. Post instance init
 */
public class RawReplica extends AbstractOperation {
	private LdapInstanceManager _instanceMgr;
	private int _ldapPort;
	private File _storageDir;
	private String _remoteHost;
	private int _remotePort;
	private String _ldapInstanceName;
	private String _appBaseDN;
	private String _instanceGuid;
	/**
	 * Passed on to Remove when an existing instance must be removed first.
	 */
	private boolean _force;
	private String _vcUser;

	public RawReplica(String ldapInstanceName, int ldapPort, String instanceGuid, 
			String appBaseDN, File storageDir, String remoteHost, int remotePort, String vcUser,
			boolean force)
			throws LdapInstanceManagerException {
		_instanceMgr = PlatformFactory.createLdapInstanceManager();
		_ldapInstanceName = ldapInstanceName;
		_ldapPort = ldapPort;
		_instanceGuid = instanceGuid;
		_appBaseDN = appBaseDN;
		_storageDir = storageDir;
		_remoteHost = remoteHost;
		_remotePort = remotePort;
		_force = force;
		_vcUser = vcUser;
	}
	
	@Override
	public void prepare() throws OperationException {
		try {
			//validate the remote replication partner
			_remoteHost = _instanceMgr.getValidatedPeerName(_remoteHost, _remotePort, _appBaseDN);
		} catch (LdapInstanceManagerException lime) {
			throw new OperationException(OperationException.RAW_REPLICA, lime);
		}
	}

	@Override
	public void doIt() throws OperationException {
		// This check runs only when Java assertions are enabled.
		assert(_remoteHost != null);		
		// Removal happens first so that creation does not meet an existing instance with the same
		// name.
		removeIfInstanceExists();

		try {
			new CreateReplicaInstance(_instanceMgr, _ldapInstanceName, _ldapPort, 
					_appBaseDN, _storageDir, _remoteHost, _remotePort).doAction();
		} catch (ActionException e) {
			throw new OperationException(OperationException.RAW_REPLICA, e);
		}
		
		//trigger replication		
		try {
            // These calls run in sequence, and the first one that throws stops the rest.
            // Replication is forced using the local fully qualified domain name, while
            // post-initialization uses the local host addresses.
            _instanceMgr.forceTopologyRecalculation(_ldapPort, _remoteHost, _remotePort);
            _instanceMgr.confirmReplicaInitialization(_ldapPort, _appBaseDN);
            _instanceMgr.forceReplication(_instanceMgr.getFullyQualifiedDomainName(), _ldapPort, 
            		_remoteHost, _remotePort, _appBaseDN);
            _instanceMgr.postInstanceInit(_instanceMgr.getLocalHostAddresses(), _ldapPort, _vcUser);
		} catch (LdapInstanceManagerException e) {
			throw new OperationException(OperationException.RAW_REPLICA, e);
		}
	}

	@Override
	public void doPostOpValidation() throws OperationException {
		//Validate whether the requested instance uuid exists
		try {
			// The lookup targets the local instance on the configured port and application DN.
			if (! LdapUtil.isInstanceFound(_instanceMgr.getLocalHostAddresses(), 
					_ldapPort, _appBaseDN, _instanceGuid)) {
				throw new OperationException(OperationException.RECOVER_INSTANCE, 
						OperationException.INSTANCE_NOT_FOUND, _instanceGuid);
			}
		} catch (NamingException e) {
			throw new OperationException(OperationException.RAW_REPLICA, e);
		}
	}
	
	private void removeIfInstanceExists() throws OperationException {
		if (_instanceMgr.doesInstanceExist(_ldapInstanceName)) {
			Remove remove = null;
			try {
				// The Remove operation reuses this instance's name, port, GUID, DN and force flag.
				// Only its construction failure is rewrapped; an OperationException from
				// executeOperation propagates unchanged.
				remove = new Remove(_ldapInstanceName, _ldapPort, 
						_instanceGuid, _appBaseDN, _force);
			} catch (LdapInstanceManagerException e) {
				throw new OperationException(OperationException.RAW_REPLICA, e);
			}
			remove.executeOperation();
		}
	}

	@Override
	public String toString() {
		return "Raw replica";
	}
	
}
