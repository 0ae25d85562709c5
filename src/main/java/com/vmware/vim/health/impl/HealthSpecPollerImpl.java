package com.vmware.vim.health.impl;

import com.vmware.vim.common.GroupSingleton;
import com.vmware.vim.common.LdapConnectionFactory;
import com.vmware.vim.common.LocaleResources;
import com.vmware.vim.common.VcInstance;
import com.vmware.vim.health.exception.HealthServiceException;
import com.vmware.vim.health.exception.InvalidStateException;

import java.util.HashMap;
import java.util.Iterator;

import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implements functionality to read the health component specs from ldap, and send them to the poller.<p>
 * We also write component specs for vc instances.
 */
public class HealthSpecPollerImpl implements HealthSpecPoller {
	/**
	 * Enumeration of different states of the health spec poller thread
	 */
	enum State {
		RUNNING,
		STOPPING,
		STOPPED
	}
	private static final Log _log = LogFactory.getLog(HealthSpecPollerImpl.class.getName());
	
	private Thread _specPollerThread = null;
	/**
	 * Volatile because start() and stop() write the state on the caller's thread while the poller
	 * thread reads it on every loop pass.
	 */
	private volatile State _state;
	
	/**
	 * Strips a leading "CN=" in any letter case from the relative names of one-level search
	 * results, e.g. "cn=abc" becomes "abc".
	 */
	private final static String _CNREGEXP = "^[Cc][Nn]=";

	private HealthPoller _poller = null;
	private HealthServiceImpl _service;
	/**
	 * 300000 ms is 5 minutes between refreshes; the same wait follows a failed cycle.
	 */
	private final static int pollInterval = 300000;	// In milli seconds
	
	/**
	 * Creates a component spec poller instance
	 * @param poller poller for which the components specs have to be set
	 */
	public HealthSpecPollerImpl(HealthPoller poller, HealthServiceImpl service) {
		// Checked only when assertions are enabled; service is not checked at all.
		assert(poller != null);
		_state = State.STOPPED;
		_poller = poller;
		_service = service;
	}
	
	/**
	 * The thread entry point that will update the component specs periodically
	 */
	private class SpecPollerThread implements Runnable {

		public void run() {		
			// The state is re-read each pass, so a STOPPING set by stop() ends the loop after the
			// current cycle, and the interrupt cuts short the sleep.
			while(_state == State.RUNNING) {
				try {
					loadLocaleResourcesFromLdap();
					HashMap<String, ComponentSpec> newlist = getComponentSpecsFromLdap();
					// Null means the LDAP read failed; skipping the update keeps the poller's last
					// known components instead of clearing them. An empty map is still passed on.
					if (newlist != null) {
						_poller.updateComponents(newlist);
					}
					Thread.sleep(pollInterval);
				} catch (InterruptedException e) {
					if(_log.isDebugEnabled()) {
						_log.debug("Received InterruptedException: ", e);
						_log.info("Stopping health spec poller");
					}
					// Any interrupt during the sleep ends the loop, whether or not stop() sent it.
					_state = State.STOPPING;
				} catch(Exception e) {
					// Catch all other exceptions here and wait for the poll interval, so the update is tried again
					if(_log.isErrorEnabled()) {
						_log.error("Unexpected exception: ", e);
					}
					// Waiting after a failure keeps a persistent error from spinning the loop.
					try {
						Thread.sleep(pollInterval);
					} catch (InterruptedException ie) {
						if(_log.isDebugEnabled()) {
							_log.debug("Received InterruptedException: ", ie);
							_log.info("Stopping health spec poller");
						}
						_state = State.STOPPING;
					}
				}					
			}
			// Set to the STOPPED state just before the thread terminates
			_state = State.STOPPED;
		}		
	}
	
	/**
	 * Reads the localization resources from ldap and loads them into the localized resources manager
	 * All failures are treated as non-fatal, although are reported in the log
	 */
	@SuppressWarnings("unchecked")
	private void loadLocaleResourcesFromLdap() {
		if(_log.isDebugEnabled()) {
			_log.debug("Fetching localization resources from ldap");
		}
		
		// The whole map is built before registering it; a NamingException part-way through
		// discards the batch and nothing is registered this cycle.
		try {
			DirContext context = LdapConnectionFactory.getConnection();
			HashMap<String, HashMap<String, String>> resources = new HashMap<String, HashMap<String, String>>();
			// Search for locale
			LdapName ln = new LdapName(ServiceConfig.OU_LOCALE_RESOURCES);
			SearchControls sc = new SearchControls();
			// Only direct children are read; the same controls are reused below, so keys must be
			// direct children of their locale entry.
			sc.setSearchScope(SearchControls.ONELEVEL_SCOPE);
			String filter = "(objectClass=" + ServiceConfig.OC_LOCALE + ")";
			NamingEnumeration<SearchResult> results = context.search(ln, filter, sc);
			while(results.hasMore()) {
				SearchResult sr = results.next();
				String localeId = sr.getName();
				localeId = localeId.replaceFirst(_CNREGEXP, "");
				if(_log.isDebugEnabled()) {
					_log.debug("Loading resources for locale " + localeId + " from ldap");
				}
				LdapName lln = new LdapName("CN=" + localeId + "," + ServiceConfig.OU_LOCALE_RESOURCES);
				HashMap<String, String> localeResource = new HashMap<String, String>();
				String resourceFilter = "(objectClass=" + ServiceConfig.OC_LOCALE_RSRCKEY + ")";
				NamingEnumeration<SearchResult> resourceResults = context.search(lln, resourceFilter, sc);
				while(resourceResults.hasMore()) {
					SearchResult rsr = resourceResults.next();
					String key = rsr.getName();
					key = key.replaceFirst(_CNREGEXP, "");
					Attribute attVal = rsr.getAttributes().get(ServiceConfig.ATTR_LOCALE_RSRCVAL);
					// Keys without a value attribute are skipped; only the first value of a
					// multi-valued attribute is used.
					if(attVal != null) {
						localeResource.put(key, (String)attVal.get());
					}
				}
				// A locale with no keys is still registered, with an empty map.
				resources.put(localeId, localeResource);
			}
			LocaleResources.registerResources(resources);
		} catch (NamingException e) {
			if(_log.isErrorEnabled()) {
				_log.error("Unable to read localization resources from ldap", e);
			}
		}
	}
	
	/**
	 * Reads the components from this instances ldap and returns a list of them in the form of <code>ComponentSpec<code> object
	 * @return List of component specs retrieved from ldap
	 */
	@SuppressWarnings("unchecked")
	private HashMap<String, ComponentSpec> getComponentSpecsFromLdap() {	
		HashMap<String, ComponentSpec> componentSpecMap = new HashMap<String, ComponentSpec>();
		
		if(_log.isDebugEnabled()) {
			_log.debug("Fetching component specs from ldap");
		}
		try {
			DirContext context = LdapConnectionFactory.getConnection();
			LdapName ln = new LdapName(ServiceConfig.OU_COMPONENT_SPECS);
			SearchControls sc = new SearchControls();
			sc.setSearchScope(SearchControls.ONELEVEL_SCOPE);
			String filter = "(objectClass=" + ServiceConfig.OC_HEALTH_COMPONENT + ")";
			NamingEnumeration<SearchResult> results = context.search(ln, filter, sc);
			// Reads exactly two levels: top-level components, then each one's direct children with
			// the same object class; deeper entries are ignored.
			while(results.hasMore()) {
				SearchResult sr = results.next();
				ComponentSpec cs = parseComponentSpec(sr);
				// A malformed top-level entry is dropped together with its children, which are
				// never searched.
				if(cs != null) {
					LdapName cln = new LdapName("CN=" + cs.getId() + "," + ServiceConfig.OU_COMPONENT_SPECS);
					HashMap<String, ComponentSpec> subcomponentSpec = new HashMap<String, ComponentSpec>();
					NamingEnumeration<SearchResult> cresults = context.search(cln, filter, sc);
					while(cresults.hasMore()) {
						SearchResult csr = cresults.next();
						ComponentSpec subcs = parseComponentSpec(csr);
						if(subcs != null) {
							// Children get a null subcomponent map, not an empty one.
							subcs.setSubcomponentSpec(null);		// Only one level of children is read
							subcomponentSpec.put(subcs.getId(), subcs);
						}
						
					}
					cs.setSubcomponentSpec(subcomponentSpec);
					componentSpecMap.put(cs.getId(), cs);
				}
			}
		} catch (NamingException e) {
			if(_log.isErrorEnabled()) {
				_log.error("Unable to read component list from ldap", e);
			}
			// Null signals failure, distinct from an empty map, which means no components are
			// defined.
			return null;
		}
		return componentSpecMap;
	}
	
	/**
	 * Parses a component spec from a search result
	 * @param sr
	 * @return The component spec parsed from the search result
	 */
	private ComponentSpec parseComponentSpec(SearchResult sr) {
		if(sr == null) {
			return null;
		}
		
		// Name, type and url are required, and any missing one rejects the entry; the thumbprint
		// is optional.
		ComponentSpec cs = new ComponentSpec(_service);
		String componentId = sr.getName();
		componentId = componentId.replaceFirst(_CNREGEXP, "");
		cs.setId(componentId);
		try {
			Attribute attName = sr.getAttributes().get(ServiceConfig.ATTR_HEALTH_COMPONENT_NAME);
			if(attName == null) {
				if(_log.isErrorEnabled()) {
					_log.error("Component " + componentId + " is malformed, does not have name");
				}
				return null;
			}
			// A non-string value fails the cast with ClassCastException, which is not caught here
			// and ends the whole polling cycle.
			cs.setName((String)attName.get());
			Attribute attType = sr.getAttributes().get(ServiceConfig.ATTR_HEALTH_COMPONENT_TYPE);
			if(attType == null) {
				if(_log.isErrorEnabled()) {
					_log.error("Component " + componentId + " is malformed, does not have type");
				}
				return null;
			}
			cs.setType((String)attType.get());

			Attribute attUrl = sr.getAttributes().get(ServiceConfig.ATTR_URL);
			if(attUrl == null) {
				if(_log.isErrorEnabled()) {
					_log.error("Component " + componentId + " is malformed, does not have health url");
				}
				return null;
			}
			cs.setHealthUrl((String)attUrl.get());

			Attribute attThumbprint = sr.getAttributes().get(ServiceConfig.ATTR_SSL_THUMBPRINT);
			if(attThumbprint != null) {
				cs.setThumbprint((String)attThumbprint.get());
			} else {
				if(_log.isDebugEnabled()) {
					_log.debug("Component " + componentId + " does not have ssl thumbprint");
				}
			}
		} catch (NamingException e)	{
			if(_log.isErrorEnabled()) {
				_log.error("Exception reading component spec for " + componentId, e);
			}
			return null;
		}
		
		if(_log.isDebugEnabled()) {
			_log.debug("Read component spec for " + componentId);
		}
		return cs;
	}
	
	/**
	 * Starts the spec poller thread
	 */
	public void start() throws HealthServiceException {
		// Starting is allowed only from STOPPED.
		if(_state != State.STOPPED) {
			throw new InvalidStateException("Health spec poller can not be started when it is currently not stopped");
		}
		// Write this instance's component specs to ldap before starting the thread
		setupComponentSpecsInLdap();
		_specPollerThread = new Thread(new SpecPollerThread());
		// Must be RUNNING before the thread starts, or run() would see STOPPED and exit at once.
		_state = State.RUNNING;
		_specPollerThread.start();
	}
	
	/**
	 * Stops the component spec poller thread
	 */
	public void stop() throws HealthServiceException {
		if(_state != State.RUNNING) {
			throw new InvalidStateException("Health spec poller can not be stopped when it is currently not running");
		}
		_state = State.STOPPING;
		// Returns without waiting; the thread sets STOPPED itself on exit.
		_specPollerThread.interrupt();
	}
	
	/**
	 * Writes vc instance's component specs to ldap
	 * @throws HealthServiceException
	 */
	private void setupComponentSpecsInLdap() throws HealthServiceException {
		try {
			String vcId = ServiceConfig.instanceGuid;
			// The VC GUID is required; a missing inventory service GUID is only logged.
			if (vcId == null) {
				throw new HealthServiceException("Unable to get VC instance GUID");
			}
			String invtSvcId = ServiceConfig.invtSvcGuid;
			if (invtSvcId == null) {
				if(_log.isErrorEnabled()) {
					_log.error("Unable to get Inventory Service GUID");
				}
			}
			// Child ids derive from the VC GUID, e.g. "abc" gives "abc.vpxd" and "abc.visvc".
			String vpxdId = vcId + ".vpxd";
			String visvcId = vcId + ".visvc";
			
			String vpxdThumbprint = null;
			String visvcThumbprint = null;
			String invtSvcThumbprint = null;
			
			//Get VC from LDAP to get endpoints and their SSL thumbprints
			VcInstance vc = GroupSingleton.getGroupData().getVcInstance(vcId);
			// If several endpoints share a name, the last one wins; a missing endpoint leaves its
			// thumbprint null.
			Iterator<VcInstance.ServiceEndpoint> itr = vc.getServiceEndpoints().listIterator();
			while(itr.hasNext()) {
				VcInstance.ServiceEndpoint se = itr.next();
				if (ServiceConfig.VIMAPI.equals(se.getName())) {
					vpxdThumbprint = se.getThumbprint();
				} else if (ServiceConfig.VIMWEBSVC.equals(se.getName())) {
					visvcThumbprint = se.getThumbprint();
				}
			}

			//Get Inventory Service from LDAP to get endpoints and their SSL thumbprints
			VcInstance invtSvc = GroupSingleton.getGroupData().getInvtSvcInstance(vcId);
			if (invtSvc != null) {
				itr = invtSvc.getServiceEndpoints().listIterator();
				while(itr.hasNext()) {
					VcInstance.ServiceEndpoint se = itr.next();
					if (ServiceConfig.VIMWEBSVC.equals(se.getName())) {
						invtSvcThumbprint = se.getThumbprint();
					}
				}
			}
			if(_log.isDebugEnabled()) {
				_log.debug("Setting up health component specs in ldap");
			}

			// Set up root VC
			String vcDn = "CN="+ vcId + "," + ServiceConfig.OU_COMPONENT_SPECS;
			// The VC entry must exist before its children, since LDAP cannot create an entry under
			// a missing parent. It uses the VIMWEBSVC thumbprint, the same as VISVC.
			writeComponentSpecToLdap(vcDn, ServiceConfig.vcName, ComponentType.VC.toString(),
					ServiceConfig.vcHealthUrl, visvcThumbprint);
			
			// Set up VPXD component
			writeComponentSpecToLdap("CN="+ vpxdId + "," +
					"CN="+ vcId + "," + ServiceConfig.OU_COMPONENT_SPECS, ServiceConfig.NAME_VPXD, ComponentType.VPXD.toString(),
					ServiceConfig.vpxdHealthUrl, vpxdThumbprint);
			
			// Set up VISVC component
			writeComponentSpecToLdap("CN="+ visvcId + "," +
					"CN="+ vcId + "," + ServiceConfig.OU_COMPONENT_SPECS, ServiceConfig.NAME_VISVC, ComponentType.VISVC.toString(),
					ServiceConfig.visvcHealthUrl, visvcThumbprint);
			
			// Remove INVTSVC component if exists
			String vcHealthContainerDn = "CN="+ vcId + "," + ServiceConfig.OU_COMPONENT_SPECS;
			// Every start deletes the INVTSVC entries under this VC.
			removeComponentSpecsFromLdap(vcHealthContainerDn, ComponentType.INVTSVC.toString());

		} catch (NamingException e) {
			if(_log.isErrorEnabled()) {
				_log.error("Problem writing specs to ldap: ", e);
			}
			// The cause is only logged; the thrown exception carries a generic message.
			throw new HealthServiceException("Unable to write to ldap");
		}
	}
	
	/**
	 * Deletes direct children of containerDn that have all three objectClass values and the given
	 * type attribute.
	 */
	private void removeComponentSpecsFromLdap(String containerDn, String componentType)
			throws NamingException {
		DirContext context = LdapConnectionFactory.getConnection();
		Name basenameDn = new LdapName(containerDn);

		if(_log.isDebugEnabled()) {
			_log.debug(String.format("Deleting components of type %1$s from %2$s ", componentType, basenameDn));
		}
		//Specify the attributes the entries must match
		Attributes attrs = new BasicAttributes();
		Attribute objectClass = new BasicAttribute("objectClass");
		objectClass.add("top");
		objectClass.add("container");
		objectClass.add(ServiceConfig.OC_HEALTH_COMPONENT);
		attrs.put(objectClass);
		//match the health component instance type
		BasicAttribute type = new BasicAttribute(ServiceConfig.ATTR_HEALTH_COMPONENT_TYPE, componentType);
		attrs.put(type);
		// Search for matching entries.
		NamingEnumeration<SearchResult> results = context.search(basenameDn, attrs);
		// delete each matching entry
		while(results.hasMore()) {
			SearchResult sr = results.next();
			// Search result names are relative to the base, so the container DN is appended to
			// form the full DN.
			Name entryName = new LdapName(sr.getName() + "," + containerDn);
			try {
				// An entry already gone is ignored; any other failure propagates and aborts the
				// spec setup.
				context.destroySubcontext(entryName);
			} catch (NameNotFoundException e) {
				if(_log.isDebugEnabled()) {
					_log.debug("Name " + entryName + " not found in ldap; ignoring");
				}
			}
		}
	}

	/**
	 * Writes properties for one component
	 * @param dn
	 * @param componentName name of the component
	 * @param componentType
	 * @param healthUrl
	 * @param sslThumbprint
	 * @throws NamingException
	 */
	private void writeComponentSpecToLdap(String dn, String componentName, String componentType,
			String healthUrl, String sslThumbprint) throws NamingException {

		// Create-or-update: a new entry gets all attributes; an existing one has them replaced.
		DirContext context = LdapConnectionFactory.getConnection();
		LdapName ln = new LdapName(dn);
		
		if(_log.isDebugEnabled()) {
			_log.debug("Setting up " + dn);
		}
		Attributes attrs = new BasicAttributes();
		//Specify the object classes of the entry
		Attribute oc = new BasicAttribute("objectClass");
    	oc.add("top");
    	oc.add("container");
    	oc.add(ServiceConfig.OC_HEALTH_COMPONENT);
    	attrs.put(oc);
		//add a health component instance name
    	BasicAttribute name = new BasicAttribute(ServiceConfig.ATTR_HEALTH_COMPONENT_NAME, componentName);
    	attrs.put(name);
		//add a health component instance type
    	BasicAttribute type = new BasicAttribute(ServiceConfig.ATTR_HEALTH_COMPONENT_TYPE, componentType);
    	attrs.put(type);
		//add a health component instance url
    	BasicAttribute url = new BasicAttribute(ServiceConfig.ATTR_URL, healthUrl);
    	attrs.put(url);
		//add a health component instance ssl thumbprint
    	BasicAttribute tp = new BasicAttribute(ServiceConfig.ATTR_SSL_THUMBPRINT, sslThumbprint);
    	attrs.put(tp);
    	try {
    		context.createSubcontext(ln, attrs);
    	} catch (NameAlreadyBoundException e) {
    		if(_log.isDebugEnabled()) {
    			_log.debug("Name " + dn + " already bound in ldap; replacing the attributes");
    		}
    		// REPLACE_ATTRIBUTE overwrites each listed attribute, objectClass included; attributes
    		// not listed on the entry are kept.
    		context.modifyAttributes(ln, DirContext.REPLACE_ATTRIBUTE, attrs);
    	}
	}
}
