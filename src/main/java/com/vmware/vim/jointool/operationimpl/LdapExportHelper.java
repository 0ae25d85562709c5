/*
 * Exports chosen LDAP subtrees of the local instance to an LDIF file and returns the file's
 * absolute path together with a change identifier. doExport first reads the instance configuration
 * file and requires its port, application DN and instance GUID, so no file is touched when the
 * configuration is incomplete. The export is written and its writer closed before any change
 * identifier is queried. Only an ADAMInstanceManager gets a real change identifier; every other
 * manager gets a placeholder. Checked failures are reported as ActionException with
 * GET_FILES_TO_BACKUP.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.ADAMInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.Logger;
import com.vmware.vim.jointool.PlatformFactory;
import com.vmware.vim.jointool.util.ExportHelper;
import com.vmware.vim.jointool.util.LdapUtil;
import com.vmware.vim.jointool.util.UtilException;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Properties;
import java.util.Set;

import javax.naming.NamingException;

public class LdapExportHelper {
	/**
	 * Used when the caller passes a null or empty export path. Being relative, it resolves against
	 * the process working directory.
	 */
	private static final String INSTANCE_LDIF_EXPORT_FILE_NAME = "ldapexport.ldif";
	
	/**
	 * Holds the absolute export path and the change identifier. The constructor is private, so
	 * only doExport creates instances.
	 */
	public static class LdapExportInfo {
		private String _file, _ldapChangeId;
		
		private LdapExportInfo(String file, String ldapChangeId) {
			_file = file;
			_ldapChangeId = ldapChangeId;
		}
		
		private String getFile() {
			return _file;
		}
		
		private String getLdapChangeId() {
			return _ldapChangeId;
		}
	}

	public static LdapExportInfo doExport(LdapInstanceManager instanceMgr, String exportfile, 
		Set<ExportHelper.LdapExportSubtree> exportSubtrees)
		throws ActionException {
		File instanceCfg = new File(PlatformFactory.getConfigFile());
		if (instanceCfg.exists() && instanceCfg.isFile()) {
			Properties instCfgProps = RecoveryHelper.parseConfigFileIntoProperties(instanceCfg);
			// This placeholder is what gets returned when the manager is not an
			// ADAMInstanceManager.
			String ldapChangeId = "<LDAP CHANGE NOT AVAILABLE>";
	        String appBaseDN =  instCfgProps.getProperty("applicationDN");
	        String portStr = instCfgProps.getProperty("ldapPort");
	        String instanceGuid = instCfgProps.getProperty("instanceUuid");
	        // The properties are checked in the order port, application DN, GUID, and the
	        // exception names the first one that is missing.
	        if (portStr == null) {
	            throw new ActionException(ActionException.GET_FILES_TO_BACKUP, 
	            		ActionException.INSTANCE_CFG_PROP_NOT_FOUND, "ldapPort");
	        }
	        else if (appBaseDN == null) {
	            throw new ActionException(ActionException.GET_FILES_TO_BACKUP, 
	            		ActionException.INSTANCE_CFG_PROP_NOT_FOUND, "applicationDN");
	        }
	        else if (instanceGuid == null) {
	            throw new ActionException(ActionException.GET_FILES_TO_BACKUP, 
	            		ActionException.INSTANCE_CFG_PROP_NOT_FOUND, "instanceUuid");
	        }
        
	        // A non-numeric port throws NumberFormatException, which is unchecked and so is not
	        // wrapped by the catch blocks below.
	        int port = Integer.parseInt(portStr);
	        String host = instanceMgr.getLocalHostAddresses();
	        String ldapUrl = LdapUtil.getLdapURL(host, port, "");

			File instanceLdif;
			try {
		        if (exportfile == null || exportfile.length() == 0) {
					exportfile = INSTANCE_LDIF_EXPORT_FILE_NAME;
				}
		        
		        instanceLdif = new File(exportfile);
	        	// createNewFile returns false when the file already exists. The file is then
	        	// deleted and created again so the export starts from an empty file.
	        	if (!instanceLdif.createNewFile()) {
	        		instanceLdif.delete();
	        		instanceLdif.createNewFile();
	        	}
	        	
	        	PrintWriter pw = new PrintWriter(instanceLdif);
	        	// The writer is closed in finally, so the file handle is released even when the
	        	// export throws.
	        	try {
	        		ExportHelper.doLdapExport(instanceGuid, ldapUrl, pw, exportSubtrees);
	        		Logger.info("Export instance ldif : " + instanceLdif.getAbsolutePath());
	        	} finally {
	        		pw.close();
	        	}
	            //only gather latest changeID for ADAM
	            if(instanceMgr instanceof ADAMInstanceManager) {
	           		ldapChangeId = 
	           			instanceMgr.getLatestChangeIdentifier(
	           					instanceMgr.getLocalHostAddresses(), port);
	            }
	
			} catch (NamingException e) {
				throw new ActionException(ActionException.GET_FILES_TO_BACKUP, e);
			} catch (UtilException e) {
				throw new ActionException(ActionException.GET_FILES_TO_BACKUP, e);
			} catch (IOException e) {
				throw new ActionException(ActionException.GET_FILES_TO_BACKUP, e);
			}
			
			// An absolute path keeps the result valid even if the caller later resolves it from
			// another working directory.
			return new LdapExportInfo(instanceLdif.getAbsolutePath(), ldapChangeId);
		}
		else {
			throw new ActionException(ActionException.GET_FILES_TO_BACKUP, 
					ActionException.INSTANCE_CFG_NOT_FOUND);
		}
	}

}
