/*
 * Reads and replaces lists of certificate thumbprints kept as multi-valued attributes on LDAP
 * entries for servers and desktops. Most read methods go through getThumbprints, which borrows a
 * context from LdapContextManager, runs a one-level search under a base RDN and collects every
 * attribute value; getAllRouterThumbprints repeats that search but keeps the raw strings. The read
 * methods log a NamingException and return whatever they collected before it. The write methods
 * build a BasicAttribute from each thumbprint's string form, replace the whole attribute on the
 * entry named by Util.dnFromName, and pass NamingException to the caller.
 */
package com.vmware.vdi.messagesecurity.swiftmq;

import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import org.apache.log4j.Logger;

public class ThumbprintLdapUtil {
	private static Logger log = Logger.getLogger(ThumbprintLdapUtil.class.getName());

	
	/**
	 * Entries for brokers, routers and tunnels sit under SERVER_BASE_RDN and desktops under
	 * SERVERS_BASE_RDN, both named relative to the context that LdapContextManager returns.
	 */
	private static final String SERVER_BASE_RDN = "ou=server,ou=properties";
	private static final String SERVERS_BASE_RDN = "ou=servers";
	
	/**
	 * The broker and desktop constants hold the same attribute name, so the two differ only in
	 * which base RDN they are read from or written to.
	 */
	private static final String ATTR_BROKER_SSL_THUMBPRINTS = "pae-SwiftmqSSLThumbprints"; 
	public static final String ATTR_DESKTOP_SSL_THUMBPRINTS = "pae-SwiftmqSSLThumbprints"; 
	private static final String ATTR_ROUTER_SSL_THUMBPRINTS = "pae-SwiftmqRouterSSLThumbprints";
	private static final String ATTR_TUNNEL_SSL_THUMBPRINTS = "pae-SwiftmqTunnelSSLThumbprints";
	
	/**
	 * Searches the same entries as getRouterThumbprints() but returns unparsed strings; if the
	 * search fails partway, the list holds only the values read before the failure.
	 */
	public static List<String> getAllRouterThumbprints() {
		List<String> thumbprints = new ArrayList<String>();
		LdapContext ldapContext = null;
		try {
			ldapContext = LdapContextManager.getInstance().getLdapContext();
			SearchControls controls = new SearchControls();
			controls.setReturningAttributes(new String[] { ATTR_ROUTER_SSL_THUMBPRINTS });
			controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
			
			// One-level scope with objectclass=* matches every direct child of the base entry.
			NamingEnumeration<SearchResult> ne = ldapContext.search(SERVER_BASE_RDN, "objectclass=*", controls);
			while (ne.hasMoreElements()) {
				SearchResult res = ne.nextElement();
				Attributes attrs = res.getAttributes();
				
				List<String> tps = Util.processMultiStringAttr(attrs, null, ATTR_ROUTER_SSL_THUMBPRINTS, true);
				if(tps != null) {
					for( String tp : tps ) {
						thumbprints.add(tp);
					}
				}
			}
		} catch (NamingException e) {
			log.error("Failed to read thumbprints from LDAP");
			log.debug("Failed to read thumbprints from LDAP: " + e.getMessage(), e);
		} finally {
			releaseContext(ldapContext);
		}
		
		return thumbprints;
	}
	
	public static List<Thumbprint> getBrokerThumbprints(String computerName) {
		return getServerThumbprints(computerName, ATTR_BROKER_SSL_THUMBPRINTS);
	}

	public static List<Thumbprint> getDesktopThumbprints(String desktopId) {
		return getThumbprints(desktopId, SERVERS_BASE_RDN, ATTR_DESKTOP_SSL_THUMBPRINTS);
	}
	
	public static List<Thumbprint> getRouterThumbprints() {
		return getThumbprints(null, SERVER_BASE_RDN, ATTR_ROUTER_SSL_THUMBPRINTS);
	}
	
	public static List<Thumbprint> getRouterThumbprints(String computerName) {
		return getServerThumbprints(computerName, ATTR_ROUTER_SSL_THUMBPRINTS);
	}
	
	private static List<Thumbprint> getServerThumbprints(String computerName,
			String thumbprintAttr) {
		return getThumbprints(computerName, SERVER_BASE_RDN, thumbprintAttr);
	}
	
	public static List<Thumbprint> getTunnelThumbprints(String computerName) {
		return getServerThumbprints(computerName, ATTR_TUNNEL_SSL_THUMBPRINTS);
	}
	
	/**
	 * A null id matches every child under baseRdn; otherwise only entries whose cn equals id
	 * match, so getDesktopThumbprints("d1") searches cn=d1 under ou=servers.
	 */
	private static List<Thumbprint> getThumbprints(String id, String baseRdn, String thumbprintAttr) {
		List<Thumbprint> thumbprints = new ArrayList<Thumbprint>();
		LdapContext ldapContext = null;
		try {
			ldapContext = LdapContextManager.getInstance().getLdapContext();
			SearchControls controls = new SearchControls();
			controls.setReturningAttributes(new String[] { thumbprintAttr });
			controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
			
			NamingEnumeration<SearchResult> ne = null;
			if(id != null) {
				// filter argument is escaped by the directory provider
				ne = ldapContext.search(baseRdn, "cn={0}", new Object[] { id }, controls);
			} else {
				ne = ldapContext.search(baseRdn, "objectclass=*", controls);
			}
			while (ne.hasMoreElements()) {
				SearchResult res = ne.nextElement();
				Attributes attrs = res.getAttributes();
				
				// A null result, for example from an entry without the attribute, is skipped.
				List<String> tps = Util.processMultiStringAttr(attrs, null, thumbprintAttr, true);
				if(tps != null) {
					for( String tp : tps ) {
						// Only NamingException is caught, so a runtime exception thrown by
						// Thumbprint.fromString reaches the caller after the finally block closes
						// the context.
						thumbprints.add(Thumbprint.fromString(tp));
					}
				}
			}
		} catch (NamingException e) {
			log.error("Failed to read thumbprints from LDAP");
			log.debug("Failed to read thumbprints from LDAP: " + e.getMessage(), e);
		} finally {
			releaseContext(ldapContext);
		}
		
		return thumbprints;
	}
	

	/**
	 * The caught Throwable can be rethrown with only NamingException declared because the try body
	 * throws nothing else checked; the catch only adds a debug log. A null thumbprints list fails
	 * on toArray when debug is on, or in the loop otherwise.
	 */
	public static void updateBrokerThumbprints(String computerName,
			List<Thumbprint> thumbprints) throws NamingException {
		try {
			if (log.isDebugEnabled()) {
				log.debug("Adding broker thumbprints to ldap for " + computerName + ":" + Arrays.toString(thumbprints.toArray()));
			}
			updateServerThumbprints(computerName, thumbprints, ATTR_BROKER_SSL_THUMBPRINTS);
		} catch (Throwable t) {
			log.debug("Failed to add thumbprints to ldap:" + t.getMessage(), t);
			throw t;
		}
	}
	
	public static void updateDesktopThumbprints(String desktopId,
			List<Thumbprint> thumbprints) throws NamingException {
		try {
			if (log.isDebugEnabled()) {
				log.debug("Adding desktop thumbprints to ldap for " + desktopId + ":" + Arrays.toString(thumbprints.toArray()));
			}
			
			// Same steps as updateServerThumbprints, but the entry is looked up under
			// SERVERS_BASE_RDN.
			String rdn = Util.dnFromName(desktopId, SERVERS_BASE_RDN);
			
			BasicAttribute attr = new BasicAttribute(ATTR_DESKTOP_SSL_THUMBPRINTS);
			for (Thumbprint tp : thumbprints) {
				attr.add(tp.toString());
			}
			
			updateInLdap(rdn, attr);
		} catch (Throwable t) {
			log.debug("Failed to add thumbprints to ldap:" + t.getMessage(), t);
			throw t;
		}
	}
	
	public static void updateRouterThumbprints(String computerName,
			List<Thumbprint> thumbprints) throws NamingException {
		try {
			if (log.isDebugEnabled()) {
				log.debug("Adding router thumbprints to ldap for " + computerName + ":" + Arrays.toString(thumbprints.toArray()));
			}
			updateServerThumbprints(computerName, thumbprints, ATTR_ROUTER_SSL_THUMBPRINTS);
		} catch (Throwable t) {
			log.debug("Failed to add thumbprints to ldap:" + t.getMessage(), t);
			throw t;
		}
	}
	
	public static void updateTunnelThumbprints(String computerName,
			List<Thumbprint> thumbprints) throws NamingException {
		try {
			if (log.isDebugEnabled()) {
				log.debug("Adding tunnel thumbprints to ldap for " + computerName + ":" + Arrays.toString(thumbprints.toArray()));
			}
			updateServerThumbprints(computerName, thumbprints, ATTR_TUNNEL_SSL_THUMBPRINTS);
		} catch (Throwable t) {
			log.debug("Failed to add thumbprints to ldap:" + t.getMessage(), t);
			throw t;
		}
	}
	
	private static void updateServerThumbprints(
			String serverName, List<Thumbprint> thumbprints, String attributeName) throws NamingException {
		String rdn = Util.dnFromName(serverName, SERVER_BASE_RDN);
		
		BasicAttribute attr = new BasicAttribute(attributeName);
		for (Thumbprint tp : thumbprints) {
			attr.add(tp.toString());
		}
		
		updateInLdap(rdn, attr);
	}
	
	/**
	 * A single REPLACE_ATTRIBUTE modification overwrites every existing value; an empty thumbprint
	 * list yields an attribute with no values, which a JNDI replace treats as removing the
	 * attribute.
	 */
	private static void updateInLdap(String rdn, BasicAttribute attr)
			throws NamingException {
		ModificationItem[] modifications = new ModificationItem[1];
		modifications[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
				attr);

		LdapContext ldapContext = null;
		try {
			ldapContext = LdapContextManager.getInstance().getLdapContext();
			ldapContext.modifyAttributes(rdn, modifications);
		} finally {
			releaseContext(ldapContext);
		}
	}
	
	/**
	 * The null check covers getLdapContext having thrown, and a close failure is only logged so it
	 * can't replace an exception already leaving the try block.
	 */
	private static void releaseContext(LdapContext context) {
		if (context != null) {
			try {
				context.close();
			} catch (NamingException ne) {
				log.info("Error closing DirContext.");
			}
		}
	}
}
