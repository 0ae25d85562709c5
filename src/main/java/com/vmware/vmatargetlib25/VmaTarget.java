/*
 * Describes one remote target by name, protocol, port, namespace, auth mode and user, and opens
 * sessions on it through a VimPortType service. Credentials are fetched again from the native
 * lookup, keyed by target name, on every getPassword or login call. login records the service and
 * reference before authenticating, and logout reuses them, so logout throws unless login was
 * called first.
 */
package com.vmware.vmatargetlib25;

import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ServiceContent;
import com.vmware.vim25.UserSession;
import com.vmware.vim25.VimPortType;

public class VmaTarget {

    private String _name = null;
    private String _protocol = null;
    private int    _port = 0;
    private String _serverNamespace = null;
    private String _targetAuthenticationMode = null;
    private String _username = null;
    VimPortType _service = null;
    ManagedObjectReference _svcRef = null;

    /**
     * Implemented outside Java; it returns the credential stored for the given target name.
     */
    private native static AuthToken nativeGetAuthToken(String targetId) throws Exception;

	public VmaTarget(String name, String protocol, int port, String serverNamespace, 
		String targetAuthenticationMode, String username) {
		_name = name;
		_protocol = protocol;
		_port = port;
		_serverNamespace = serverNamespace;
		_targetAuthenticationMode = targetAuthenticationMode;
		_username = username;
	}

	public String getName() {
		return _name;
	}
	
	public String getProtocol() {
		return _protocol;
	}

	public int getPort() {
		return _port;
	}

	public String getServerNamespace() {
		return _serverNamespace;
	}
	
	public String getTargetAuthenticationMode() {
		return _targetAuthenticationMode;
	}

	public String getUsername() {
		return _username;
	}

	public String getPassword() throws Exception {
		AuthToken token = nativeGetAuthToken(getName());

		// Only the password-style type yields a secret; for the other auth types an empty string
		// is returned instead of their token.
		if (token.getAuthType().equals(AuthToken.FPAUTH)) {
			return token.getCredToken();	
		}

		return "";
	}

	public UserSession login(VimPortType service, ManagedObjectReference svcRef) throws Exception {
		// Saved before anything can fail, so logout can still use them even if authentication
		// below throws.
		_service = service;
		_svcRef = svcRef;

		ServiceContent svcContent = service.retrieveServiceContent(svcRef);

		AuthToken token = nativeGetAuthToken(getName());
    
		// Each auth type maps to a different session-manager call: user and password login, SSPI
		// token login, or cloning an existing session from a ticket.
		if (token.getAuthType().equals(AuthToken.FPAUTH)) {
			return service.login(svcContent.getSessionManager(), token.getUserId(), token.getCredToken(), null);
		} else if (token.getAuthType().equals(AuthToken.ADAUTH)) {
			return service.loginBySSPI(svcContent.getSessionManager(), token.getCredToken(), null);
		} else if (token.getAuthType().equals(AuthToken.CTAUTH)) {
			return service.cloneSession(svcContent.getSessionManager(), token.getCredToken());
		}
	
		throw(new Exception("Unknown Authentication Method."));
	}
	
	public void logout() throws Exception {
		if ((_service != null) && (_svcRef != null)) {
			ServiceContent svcContent = _service.retrieveServiceContent(_svcRef);
			_service.logout(svcContent.getSessionManager());
		} else {
			throw(new Exception("Not logged in."));
		}
	}
}
