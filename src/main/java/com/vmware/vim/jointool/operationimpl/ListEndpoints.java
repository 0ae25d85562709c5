/*
 * Lists the endpoints of every registered instance. It reads the OU=Instances subtree of the
 * application partition over LDAP and writes one line per endpoint to endpoints.txt in the working
 * directory, also logging the text at info level. An instance is skipped unless its description
 * starts with CN= and it has an instance-name attribute, and an endpoint is skipped unless it has
 * a URL. The LDAP context is always closed, and any exception becomes a LIST_EP
 * OperationException.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManagerException;
import com.vmware.vim.jointool.OperationException;
import com.vmware.vim.jointool.PlatformFactory;
import com.vmware.vim.jointool.util.LdapUtil;

import java.io.File;
import java.io.FileWriter;
import java.util.Set;

import javax.naming.directory.DirContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Enumerate endpoints for all registered instances. Writes the output to file
 */
public class ListEndpoints extends AbstractOperation {
	private static final Log _log = LogFactory.getLog(ListEndpoints.class);
	private static final String VMW_INSTANCE_NAME = "vmw-vc-InstanceName";
	private static final String VMW_VC_URL = "vmw-vc-url";
	private static final String FILE_NAME = "endpoints.txt"; 
	/**
	 * Positional fields are the key (the instance GUID with CN= removed), the endpoint
	 * description, the instance name and the URL. Each line is tab-separated and ends with a
	 * newline.
	 */
	private static final String PRINT_FMT = "Key: %1$s\tEndpoint: %2$s\tInstanceName: %3$s\tURL: %4$s\n";
	private LdapInstanceManager _instanceMgr;
	private int _ldapPort;
	private String _appBaseDN;

	public ListEndpoints(int ldapPort, String appBaseDN) throws LdapInstanceManagerException {
		_instanceMgr = PlatformFactory.createLdapInstanceManager();
		_ldapPort = ldapPort;
		_appBaseDN = appBaseDN;
	}

	@Override
	public void prepare() throws OperationException {
	}

	@Override
	public void doIt() throws OperationException {
		// All lines are collected first so the file is written once, after the traversal is
		// complete.
		StringBuilder builder = new StringBuilder();
		String ldapHost = _instanceMgr.getLocalHostAddresses();
		try {
			DirContext context = LdapUtil.getConnection(ldapHost, _ldapPort, _appBaseDN);
			try {
			LdapUtil.LdapData data = LdapUtil.getLdapData(context, "OU=Instances", "vmw");
			Set<String> dataChildren = data.getChildren();
			for(String childName : dataChildren) {
				LdapUtil.LdapData instanceData = data.getChildData(childName);
				String guid = instanceData.getDescription();
				// Instance children whose description lacks the CN= prefix are ignored, together
				// with all their endpoints.
				if(!guid.startsWith("CN=")) {
					continue;
				}
				//strip out CN=
				guid = guid.substring(3);

				String instanceName = instanceData.getAttribute(VMW_INSTANCE_NAME);
				// An instance without a name attribute is skipped entirely.
				if(instanceName == null) {
					continue;
				}
								
				Set<String> endpointsData = instanceData.getChildren();

				for(String endpoint : endpointsData) {
					LdapUtil.LdapData child2 = instanceData.getChildData(endpoint);
					String epName = child2.getDescription();
					String url = child2.getAttribute(VMW_VC_URL);

					// Endpoints without a URL attribute produce no output line.
					if (url == null) {
						continue;
					}
					
					builder.append(String.format(PRINT_FMT, 
							guid, epName, instanceName, url));
					
				}			
			}
			
			String epOut = builder.toString();
			// FileWriter is opened without append, so each run replaces the previous file
			// contents.
			File f = new File(FILE_NAME);
			
	        // The guard avoids building the log strings when info logging is off.
	        if (_log.isInfoEnabled()) {
	        	_log.info("\nEndpoints info\n-------------\n" + epOut);
	            _log.info("Dumped to file: " + f.getAbsolutePath()); 
	        }
	        
	        FileWriter fw = new FileWriter(f);
	        try {
	        	fw.write(epOut);
	        }
	        finally {	        	
	        	fw.close();
	        }
			} finally {
				context.close();
			}
		} catch (Exception e) {
			throw new OperationException(OperationException.LIST_EP, e);
		}

	}

	@Override
	public void doPostOpValidation() throws OperationException {
	}

	@Override
	public String toString() {
		return "ListEndpoints";
	}

}
