/*
 * Loads an LDIF file into the local LDAP instance. prepare rejects a missing file before any work
 * is done. doIt reads ldapPort from the instance configuration file and hands the port and file
 * path to the instance manager's importLDIF. Post-operation validation does nothing.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManagerException;
import com.vmware.vim.jointool.OperationException;
import com.vmware.vim.jointool.PlatformFactory;

import java.io.File;
import java.util.Properties;

public class LdapImport extends AbstractOperation {
	private LdapInstanceManager _instanceManager;
	private String _fileToImport;
	
	/**
	 * The instance manager is created here, so a failure to create it surfaces at construction,
	 * before prepare runs.
	 */
	public LdapImport(String fileToImport) throws LdapInstanceManagerException {
		_instanceManager = PlatformFactory.createLdapInstanceManager();
		_fileToImport = fileToImport;
	}

	@Override
	public void prepare() throws OperationException {
		//validate file
		if (_fileToImport == null || _fileToImport.length() == 0 || ! (new File(_fileToImport).exists())) {
			throw new OperationException(OperationException.LDAP_IMPORT, OperationException.FILE_NOT_FOUND, _fileToImport);
		}
		
	}

	@Override
	public void doIt() throws OperationException {
		File instanceCfg = new File(PlatformFactory.getConfigFile());
		int port;
		try {
			Properties instCfgProps = RecoveryHelper.parseConfigFileIntoProperties(instanceCfg);
			
	        String portStr = instCfgProps.getProperty("ldapPort");
	        if (portStr == null) {
	            // This OperationException is not caught by the ActionException handler below, so
	            // it propagates unchanged.
	            throw new OperationException(OperationException.LDAP_IMPORT, 
	            		OperationException.CONFIGURATION_NOT_FOUND, "ldapPort");
	        }
	        
	        port = Integer.parseInt(portStr);
		} catch (ActionException e) {
			throw new OperationException(OperationException.LDAP_IMPORT, e);
		}
        
        try {
			_instanceManager.importLDIF(null, port, _fileToImport, 4);
		} catch (LdapInstanceManagerException e) {
			throw new OperationException(OperationException.LDAP_IMPORT, e);
		}
	}

	@Override
	public void doPostOpValidation() throws OperationException {
	}
	
	@Override
	public String toString() {
		return "LdapImport";
	}

}
