/*
 * Holds the health service's settings as mutable static fields shared across the package, and the
 * spec poller reads its health URLs, names and GUIDs. load must run first: it fetches the instance
 * GUID, applies property overrides to the URL suffixes and the local host and port, then calls
 * loadFromLdap. loadFromLdap looks up this VC and its inventory service in the group data. From
 * their endpoint URLs plus the suffixes it rebuilds the VC, vpxd, visvc and inventory health URLs,
 * and it also sets the display name.
 */
package com.vmware.vim.health.impl;

import com.vmware.vim.common.GroupSingleton;
import com.vmware.vim.common.InstanceSingleton;
import com.vmware.vim.common.VcInstance;
import com.vmware.vim.health.exception.HealthServiceException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Represents the configuration for the service
 */
class ServiceConfig {
	private static final Log _log = LogFactory.getLog(ServiceConfig.class.getName());
	
	// Setup up the property names
	private static final String _VC_HEALTH_URL_SUFFIX = "HealthService.localVCHealthUrlSuffix";
	private static final String _VPXD_HEALTH_URL_SUFFIX = "HealthService.localVpxdHealthUrlSuffix";
	private static final String _VISVC_HEALTH_URL_SUFFIX = "HealthService.localVISvcHealthUrlSuffix";
	private static final String _INVTSVC_HEALTH_URL_SUFFIX = "HealthService.invtSvcHealthSuffix";
	private static final String _LOCAL_CONNECTION_HOST = "Local.Connection.Host";
	private static final String _LOCAL_CONNECTION_PORT = "Local.Connection.Port";
	
	/**
	 * Suffix defaults, which load may override from properties and loadFromLdap appends to
	 * endpoint URLs.
	 */
	private static String _vcHealthUrlSuffix = "/Health";
	private static String _vpxdHealthUrlSuffix = "/vpxdhealth";
	private static String _visvcHealthUrlSuffix = "/Query/Health";
	private static String _invtSvcHealthUrlSuffix = "/secure/health";
	
	// defaults for local connection
	public static String localConnectionHost = "localhost";
	public static String localConnectionPort = "8089";
	
	public static String tomcatContext = "/vws";
	public static String tomcatLoginContext = "/vws/Login";
	
	// Default health urls, replaced by loadFromLdap
	public static String vcHealthUrl = "https://" + localConnectionHost + ":8443" 
			+ tomcatContext + _vcHealthUrlSuffix;
	/**
	 * These defaults are computed once at class initialization from localhost and fixed ports.
	 * They stay in use when load gets null properties, or until loadFromLdap overwrites them.
	 */
	public static String vpxdHealthUrl = "https://" + localConnectionHost + ":443" 
			+ _vpxdHealthUrlSuffix;
	public static String visvcHealthUrl = "https://" + localConnectionHost + ":8443" 
			+ tomcatContext + _visvcHealthUrlSuffix;

	public static String invtSvcHealthUrl = "https://" + localConnectionHost + ":10443" 
			+ _invtSvcHealthUrlSuffix;

	/**
	 * Starts as just the suffix; loadFromLdap prepends the VC's LDAP name, or the instance GUID
	 * when that name is null, so a VC named vc01 becomes "vc01 (vCenter)".
	 */
	public static String vcName = " (vCenter)";
	
	// Setup up various constants used by the code here
	public static final String VIMAPI = "VIMAPI";
	/**
	 * Matched against endpoint names from the group data to pick the vpxd and web-service
	 * endpoints and their thumbprints.
	 */
	public static final String VIMWEBSVC = "VIMWEBSVC";
	public static final String INVTSVC = "VSPHERE-INVENTORY-SERVICE";
		
	// Setup up names used for well-known components
	public static final String NAME_VPXD = "vCenter Server";
	public static final String NAME_VISVC = "vCenter Management Webservices";
	public static final String NAME_INVTSVC = "vCenter Inventory Service";
	
	// Health component instance specification related LDAP attr/oc names
	public static final String OU_COMPONENT_SPECS = "OU=ComponentSpecs,OU=Health";
	public static final String OU_LOCALE_RESOURCES = "OU=LocalizationResources,OU=Health";
	public static final String OC_HEALTH_COMPONENT = "vmw-vc-HealthComponent";
	public static final String OC_LOCALE = "vmw-vc-Locale";
	public static final String OC_LOCALE_RSRCKEY = "vmw-vc-LocalizationResourceKey";
	public static final String ATTR_HEALTH_COMPONENT_NAME = "vmw-vc-HealthComponentName";
	public static final String ATTR_HEALTH_COMPONENT_TYPE = "vmw-vc-HealthComponentType";
	public static final String ATTR_URL = "vmw-vc-URL";
	public static final String ATTR_SSL_THUMBPRINT = "vmw-vc-SSLThumbprint";
	public static final String ATTR_LOCALE_RSRCVAL = "vmw-vc-LocalizationResourceValue";

	/**
	 * Set by load and loadFromLdap; invtSvcGuid stays null when no inventory service or id is
	 * found, which the spec poller only logs.
	 */
	public static String instanceGuid = null;
	public static String invtSvcGuid = null;
	
	/**
	 * Loads the configuration information
	 * @param properties the configuration properties
	 * @throws HealthServiceException if the load fails for any reason
	 */
	public static void load(Properties properties) throws HealthServiceException {
		// The GUID is required before anything else, even when properties are null, because
		// loadFromLdap and the poller key their lookups on it.
		instanceGuid = InstanceSingleton.getInstanceConfig().getInstanceGuid();
		if(instanceGuid == null) {
			throw new HealthServiceException("Unable to read instanceGuid");
		}
		
		// Null properties skip both the overrides and loadFromLdap, leaving every URL and vcName
		// at its default.
		if (properties == null)
			return;
		
		// getProperty with the current value as its default keeps each setting unchanged when its
		// key is absent.
		_vcHealthUrlSuffix = properties.getProperty(_VC_HEALTH_URL_SUFFIX, _vcHealthUrlSuffix);
		_vpxdHealthUrlSuffix = properties.getProperty(_VPXD_HEALTH_URL_SUFFIX, _vpxdHealthUrlSuffix);
		_visvcHealthUrlSuffix = properties.getProperty(_VISVC_HEALTH_URL_SUFFIX, _visvcHealthUrlSuffix);
		_invtSvcHealthUrlSuffix = properties.getProperty(_INVTSVC_HEALTH_URL_SUFFIX, _invtSvcHealthUrlSuffix);
		// Host and port overrides do not rebuild the default URLs, which were fixed at class
		// initialization.
		localConnectionHost = properties.getProperty(_LOCAL_CONNECTION_HOST, localConnectionHost);
		localConnectionPort = properties.getProperty(_LOCAL_CONNECTION_PORT, localConnectionPort);
		
		loadFromLdap();
	}
	
	/**
	 * Loads the VC name and the urls for the local components from LDAP,
	 * combining the endpoint urls with the configured suffixes.
	 */
	public static void loadFromLdap() throws HealthServiceException {
		String vimapiUrl = null;
		String vimwebsvcUrl = null;
		String invtSvcUrl = null;
		String vcLdapName = null;
		try {
			VcInstance vc = GroupSingleton.getGroupData().getVcInstance(instanceGuid);
			vcLdapName = vc.getName();
			if(vcLdapName == null) {
				if(_log.isInfoEnabled()) {
					_log.info("Unable to read VC instance name from LDAP");
				}
				ServiceConfig.vcName = instanceGuid + vcName;
				if (_log.isDebugEnabled()) {
					_log.debug("Using VC name: " + vcName);
				}
			} else {
				ServiceConfig.vcName = vcLdapName + vcName;
				if (_log.isDebugEnabled()) {
					_log.debug("Using VC name: " + vcName);
				}
			}
			
			// read VIMAPI endpoint to get VPXD port and URL
			Iterator<VcInstance.ServiceEndpoint> itr = vc.getServiceEndpoints().listIterator();
			// When several endpoints share a name the last one wins, and a matching endpoint with
			// a null URL aborts at once.
			while(itr.hasNext()) {
				VcInstance.ServiceEndpoint endPoint = itr.next();
				String svcName  = endPoint.getName();
				if (VIMAPI.equals(svcName)) {
					vimapiUrl = endPoint.getUrl();
					if (vimapiUrl == null) {
						throw new HealthServiceException("Could not find VIMAPI url");
					}
				} else if (VIMWEBSVC.equals(svcName)) {
					vimwebsvcUrl = endPoint.getUrl();
					if (vimwebsvcUrl == null) {
						throw new HealthServiceException("Could not find VIMWEBSVC url");
					}
				}
			}
			// Unlike the VIMAPI and VIMWEBSVC endpoints, missing inventory service data is only
			// logged, and invtSvcHealthUrl then keeps its previous value.
			VcInstance invtSvc = GroupSingleton.getGroupData().getInvtSvcInstance(instanceGuid);
			if (invtSvc != null) {
				invtSvcGuid = invtSvc.getInstanceId();
				if (invtSvcGuid == null) {
					if(_log.isErrorEnabled()) {
						_log.error("Could not find Inventory Service id");
					}
				}
				itr = invtSvc.getServiceEndpoints().listIterator();
				while(itr.hasNext()) {
					VcInstance.ServiceEndpoint endPoint = itr.next();
					String svcName  = endPoint.getName();
					if (VIMWEBSVC.equals(svcName)) {
						invtSvcUrl = endPoint.getUrl();
						if (invtSvcUrl == null) {
							if(_log.isErrorEnabled()) {
								_log.error("Could not find Inventory Service url");
							}
						}
					}
				}
			} else {
				if(_log.isErrorEnabled()) {
					_log.error("Could not find Inventory Service in LDAP");
				}
			}
			

			// The Vpxd health url is made of the protocol, host name and
			// port of the vimapi endpoint and the vpxd health url suffix
			try {
				URL vimapi = new URL(vimapiUrl);
				vpxdHealthUrl = new URL(vimapi.getProtocol(), vimapi.getHost(), 
						vimapi.getPort(), _vpxdHealthUrlSuffix).toString();
			} catch (MalformedURLException e) {
				throw new HealthServiceException("Malformed VIMAPI url: " + vimapiUrl);
			}

			// The VC and visvc health urls are the concatenation of
			// the visvc url and the configured health url suffixes
			if (vimwebsvcUrl == null) {
				// Reached when the endpoint list had no VIMWEBSVC entry at all, since a present
				// entry with a null URL has already thrown.
				throw new HealthServiceException("Could not find VIMWEBSVC url");
			}
			if (vimwebsvcUrl.endsWith("/")) {
				vimwebsvcUrl = vimwebsvcUrl.substring(0, vimwebsvcUrl.length() - 1);
			}
			vcHealthUrl = vimwebsvcUrl + _vcHealthUrlSuffix;
			
			visvcHealthUrl = vimwebsvcUrl + _visvcHealthUrlSuffix;
			if (invtSvcUrl != null) {
				invtSvcHealthUrl = invtSvcUrl + _invtSvcHealthUrlSuffix;
			}

			if(_log.isDebugEnabled()) {
				_log.debug("VC health url: " + ServiceConfig.vcHealthUrl);
				_log.debug("Vpxd health url: " + ServiceConfig.vpxdHealthUrl);
				_log.debug("VI Svc health url: " + ServiceConfig.visvcHealthUrl);
				_log.debug("Inventory Svc health url: " + ServiceConfig.invtSvcHealthUrl);
			}

		} catch(Exception e) {
			// Every exception, including the HealthServiceExceptions thrown above, is rethrown as
			// a new HealthServiceException carrying only its message.
			throw new HealthServiceException(e.getMessage());
		}
	}
}
