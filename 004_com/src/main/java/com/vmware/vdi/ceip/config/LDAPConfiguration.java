/*
 * Reads CEIP settings from a single properties object in the VDI LDAP directory, searching under a
 * fixed DN for objects of class pae-VDMProperties and asking only for the attribute named pae-
 * plus the requested property. Every getter runs a fresh search through searchProperty or
 * searchAllProperties, each of which opens a default VDIContext and releases it in a finally
 * block. Naming and ADAM errors are swallowed there and reported as an absent value, so the typed
 * getters fall back to their defaults.
 */
package com.vmware.vdi.ceip.config;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.log4j.Logger;

public class LDAPConfiguration implements IConfiguration {

	private final static Logger logger = Logger
			.getLogger(LDAPConfiguration.class);

	private static final String CEIP_CFG_FQDN = "CN=Common,OU=Global,OU=Properties,DC=vdi,DC=vmware,DC=int";

	public LDAPConfiguration() {
		// Try a dummy query to see if we can connect to LDAP.
		// Note: searchProperty swallows naming and ADAM errors
		// that are thrown if it is unable to connect to LDAP.
		searchProperty("cn");
	}

	/**
	 * Returns the first value of the named attribute as a string, or defaultValue when the
	 * attribute is missing or its value is null; a NamingException while reading is logged at
	 * debug and rethrown wrapped in ADAMServerException.
	 */
	protected String getAttribute(Attributes attributes, String attrName,
			String defaultValue) throws ADAMServerException {
		String objStr = null;
		try {
			Attribute attribute = attributes.get(attrName);
			if (attribute != null) {
				Object obj = attribute.get();
				objStr = (obj == null ? null : obj.toString());
			}

		} catch (NamingException e) {
			logger.debug("Retrieve ADAM object attribute failed: ", e);
			throw new ADAMServerException(2105,
					e.getMessage(), e);
		}

		return (objStr != null ? objStr : defaultValue);
	}

	private String searchProperty(String propertyName) {
		String propertyValue = null;
		VDIContext ctx = null;
		SearchControls searchControl = Utility.getObjectSearchContol();
		String attrName = "pae-" + propertyName;
		String filter = "(objectClass=pae-VDMProperties)"; 
		propertyValue = null;
		try {
			ctx = VDIContextFactory.defaultVDIContext();
			NamingEnumeration<SearchResult> results = ctx.getDirContext()
					.search(CEIP_CFG_FQDN, filter,
							new String[] { attrName }, searchControl);
			// Only the first search result is read, and getAttribute gives only that attribute's
			// first value, so extra values are ignored here; getAll is the path that returns them.
			while (results.hasMore()) {
				SearchResult r = results.next();
				Attributes attributes = r.getAttributes();
				propertyValue = getAttribute(attributes, attrName, null);
				break;
			}
		} catch (ADAMServerException e) {
			// the property is treated as absent
		} catch (NamingException e) {
			// the property is treated as absent
		} finally {
			VDIContext.release(ctx);
		}

		return propertyValue;

	}

	// Utility method which will grab all versions of a property ID
	// from AD/LDAP and store them in a list.
	private List<String> searchAllProperties(String propertyName) {
		VDIContext ctx = null;
		SearchControls searchControl = Utility.getObjectSearchContol();
		String attrName = "pae-" + propertyName;
		String filter = "(objectClass=pae-VDMProperties)"; 
		List<String> propertyValues = new ArrayList<String>();
		try {
			ctx = VDIContextFactory.defaultVDIContext();
			NamingEnumeration<SearchResult> results = ctx.getDirContext()
					.search(CEIP_CFG_FQDN, filter,
							new String[] { attrName }, searchControl);
			// Unlike searchProperty, every value of every matching result is collected in order,
			// and a null value is kept as a null entry.
			while (results.hasMore()) {
				SearchResult r = results.next();
				Attributes attributes = r.getAttributes();
				Attribute attribute = attributes.get(attrName);
				String propertyValue = null;
				if (attribute != null) {
					for (int i = 0; i < attribute.size(); ++i) {
						Object obj = attribute.get(i);
						propertyValue = (obj == null ? null : obj.toString());
						propertyValues.add(propertyValue);
					}
				}
			}
		} catch (ADAMServerException e) {
			// Any error discards values already gathered and yields an empty list, so getAll never
			// returns null.
			return Collections.emptyList();
		} catch (NamingException e) {
			return Collections.emptyList();
		} finally {
			VDIContext.release(ctx);
		}

		return propertyValues;
	}

	@Override
	public boolean getBool(String propName, boolean defaultValue) {
		boolean retval = defaultValue;
		String prop = null;

		// A stored 1 means true; any other text goes to Boolean.parseBoolean, so TRUE is true
		// while 0 or yes is false.
		prop = searchProperty(propName);
		if (prop == null) {
			retval = defaultValue;
		} else if ("1".equals(prop)) {
			retval = true;
		} else {
			retval = Boolean.parseBoolean(prop);
		}

		return retval;
	}

	@Override
	public int getInt(String propName, int defaultValue) {
		int retval = defaultValue;
		String prop = null;

		prop = searchProperty(propName);
		if (prop == null) {
			retval = defaultValue;
		} else {
			// A non-numeric value such as abc makes Integer.parseInt throw NumberFormatException
			// to the caller instead of returning the default.
			retval = Integer.parseInt(prop);
		}

		return retval;
	}

	@Override
	public String get(String propName, String defaultValue) {
		String retval = defaultValue;
		String prop = null;

		prop = searchProperty(propName);
		if (prop == null) {
			retval = defaultValue;
		} else {
			retval = prop;
		}
		return retval;
	}

	@Override
	public String[] getAll(String propName) {
		String[] retval = null;
		List<String> propList;
		propList = searchAllProperties(propName);
		retval = propList.toArray(new String[propList.size()]);
		return retval;
	}

}
