/*
 * Shared base for ThinApp entity managers, holding the attribute names for the disabled flag,
 * members and the two server lists for full and streamed install. Mutators build a
 * case-insensitive attribute set and pass it to the inherited append, remove or replace call for
 * the entry with the given id. Finders either use the inherited single-attribute search or
 * assemble a raw LDAP filter string. In that string each DN is escaped with escapeFilterValue and
 * ANDed with the object class filter, and the search runs under the application base DN.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;

import java.util.LinkedList;
import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

/**
 * Common base for ThinApp application entity managers.
 *
 * @param <T>
 */
public abstract class AdamThinAppApplicationPrincipalManager<T> extends AdamEntityManager<T> {

	/**
	 * Stored as the inverse of enabled: setEnable writes !enabled, and the enabledOnly filter
	 * treats a value of 0 or a missing attribute as enabled.
	 */
	protected final static String ATTR_DISABLED = "pae-Disabled";
	protected final static String ATTR_USERSIDS = "member";
	protected final static String ATTR_USERSIDS_FULL = "pae-ThinAppMemberFull";
	protected final static String ATTR_USERSIDS_STREAMED = "pae-ThinAppMemberStreamed";
	protected final static String ATTR_SERVERS_FULL = "pae-Servers";
	protected final static String ATTR_SERVERS_STREAM = "pae-ServersThinAppStreamInstall";

	public void setEnable(VDIContext ctx, String appId, boolean enabled) throws ADAMServerException {
		Attributes attributes = new BasicAttributes(true);
		addAttribute(attributes, ATTR_DISABLED, !enabled);
		replace(ctx, appId, attributes);
	}

	public void associateDesktops(VDIContext ctx, String appId, List<Desktop> desktops) throws ADAMServerException {

		// Each desktop contributes its pool DN, so the entry records pools rather than individual
		// desktops.
		List<String> servers = new LinkedList<String>();
		for(Desktop desktop : desktops) {
			servers.add(desktop.getPoolDN());
		}

		// An empty desktop list returns here, so the directory is not contacted at all.
		if(servers.size() == 0)
			return;

		Attributes attributes = new BasicAttributes(true);
		addAttribute(attributes, ATTR_SERVERS_FULL, servers);
		append(ctx, appId, attributes);
	}

	public void disassociateDesktops(VDIContext ctx, String appId, List<Desktop> desktops) throws ADAMServerException {

		List<String> servers = new LinkedList<String>();
		for(Desktop desktop : desktops) {
			servers.add(desktop.getPoolDN());
		}

		// Same early exit as associateDesktops: with no desktops no removal is sent.
		if(servers.size() == 0)
			return;

		Attributes attributes = new BasicAttributes(true);
		addAttribute(attributes, ATTR_SERVERS_FULL, servers);
		remove(ctx, appId, attributes);
	}

	/**
	 * unlike methods add/removeServersForXXX, which add/remove servers changing attribute's values,
	 *   this replaces the specified servers attribute with the given values
	 * @param servers list of dn to install apps on
	 */
	public void setServersForFullInstall(VDIContext ctx, String appId, List<String> servers) throws ADAMServerException {
		Attributes attributes = new BasicAttributes(true);
		addAttribute(attributes, ATTR_SERVERS_FULL, servers);
		replace(ctx, appId, attributes);
	}
	
	/**
	 * Removes only the listed DNs; setServersForFullInstall is the variant that overwrites the
	 * whole list.
	 */
	public void removeServersForFullInstall(VDIContext ctx, String appId, List<String> servers) throws ADAMServerException {
		Attributes attributes = new BasicAttributes(true);
		addAttribute(attributes, ATTR_SERVERS_FULL, servers);
		remove(ctx, appId, attributes);
	}
	
	/**
	 * unlike methods add/removeServersForXXX, which add/remove servers changing attribute's values,
	 *   this replaces the specified servers attribute with the given values
	 * @param servers list of dn to install apps on
	 */
	public void setServersForStreamInstall(VDIContext ctx, String appId, List<String> servers) throws ADAMServerException {
		Attributes attributes = new BasicAttributes(true);
		addAttribute(attributes, ATTR_SERVERS_STREAM, servers);
		replace(ctx, appId, attributes);
	}

	public void removeServersForStreamInstall(VDIContext ctx, String appId, List<String> servers) throws ADAMServerException {
		Attributes attributes = new BasicAttributes(true);
		addAttribute(attributes, ATTR_SERVERS_STREAM, servers);
		remove(ctx, appId, attributes);
	}
	
	/**
	 * Single-attribute search for entries whose full-install server list contains serverDN.
	 */
	public List<T> getByServerFullInstall(VDIContext ctx, String serverDN) throws ADAMServerException {
		return search(ctx, ATTR_SERVERS_FULL, serverDN);
	}

	public List<T> getByServerStreamInstall(VDIContext ctx, String serverDN) throws ADAMServerException {
		return search(ctx, ATTR_SERVERS_STREAM, serverDN);
	}

	/**
	 * Matches on the desktop's pool DN, the same value associateDesktops stores.
	 */
	public List<T> getByDesktopFullInstall(VDIContext ctx, Desktop desktop) throws ADAMServerException {
		return search(ctx, ATTR_SERVERS_FULL, desktop.getPoolDN());
	}
	
	public List<T> getByDesktopStreamInstall(VDIContext ctx, Desktop desktop) throws ADAMServerException {
		return search(ctx, ATTR_SERVERS_STREAM, desktop.getPoolDN());
	}
	
	public List<T> getByServers(VDIContext ctx, List<String> serverDNs) throws ADAMServerException {
		// Builds (&(|(pae-Servers=dn1)(pae-Servers=dn2))<object class filter>) for two DNs,
		// escaping each so a DN containing parentheses or asterisks cannot change the filter
		// structure.
		StringBuilder sb = new StringBuilder("(&(|");
		if (serverDNs != null) {
			for( String serverDN : serverDNs ) {
				sb.append("(");
				sb.append(ATTR_SERVERS_FULL);
				sb.append("=");
				sb.append(escapeFilterValue(serverDN));
				sb.append(")");
			}
		}
		sb.append(")");
		
		sb.append(makeObjectClassFilter());
		
		sb.append(")");
		return searchAdam(ctx, getRootDir(ctx), sb.toString(), null, null);
	}
	
	/**
	 * @param enabledOnly restricts the result to entries that are not disabled
	 */
	public List<T> getByPrincipalsOrServers(VDIContext ctx, List<String> sids, List<String> serverDNs, boolean enabledOnly ) throws ADAMServerException {	
		// Each server DN is tested against both the full-install and the streamed-install
		// attribute, so an entry matches when either list contains it. When serverDNs and sids are
		// both null the method returns null rather than an empty list.
		StringBuilder sb = new StringBuilder("(&(|");
		
		if (serverDNs != null) {
			for( String serverDN : serverDNs ) {
				sb.append("(");
				sb.append(ATTR_SERVERS_FULL);
				sb.append("=");
				sb.append(escapeFilterValue(serverDN));
				sb.append(")");
			}
		} else if (sids == null){
			return null;
		}

		if (serverDNs != null) {
			for( String serverDN : serverDNs ) {
				sb.append("(");
				sb.append(ATTR_SERVERS_STREAM);
				sb.append("=");
				sb.append(escapeFilterValue(serverDN));
				sb.append(")");
			}
		} else if (sids == null){
			return null;
		}
			
		sb.append(")");
		
		// Appends (|(pae-Disabled=0)(!(pae-Disabled=*))), so an entry passes when its flag is 0 or
		// when it has no flag at all.
		if (enabledOnly) {
			sb.append("(|(");
			sb.append(ATTR_DISABLED);
			sb.append("=0)(!(");
			sb.append(ATTR_DISABLED);
			sb.append("=*)))");
		}

		sb.append(makeObjectClassFilter());
		
		sb.append(")");
		return searchAdam(ctx, getRootDir(ctx), sb.toString(), null, null);
	}
	
	/**
	 * Both raw-filter finders above root their searchAdam call at this DN.
	 */
	@Override
	protected String getRootDir(VDIContext ctx) {
		return ctx.getAppBaseDN();
	}
	
	public void addServersForFullInstall(VDIContext ctx, String appId, List<String> servers) throws ADAMServerException {
		Attributes attributes = new BasicAttributes(true);
		addAttribute(attributes, ATTR_SERVERS_FULL, servers);
		append(ctx, appId, attributes);
	}
	
	public void addServersForStreamInstall(VDIContext ctx, String appId, List<String> servers) throws ADAMServerException {
		Attributes attributes = new BasicAttributes(true);
		addAttribute(attributes, ATTR_SERVERS_STREAM, servers);
		append(ctx, appId, attributes);
	}

	/**
	 * Escapes characters that are special in LDAP search filters (RFC 4515).
	 */
	private static String escapeFilterValue(String value) {
		// A null value stays null rather than becoming an empty string.
		if (value == null) {
			return null;
		}
		StringBuilder escaped = new StringBuilder(value.length());
		for (char c : value.toCharArray()) {
			// Each special character becomes a backslash and two hex digits, so a*b(c) becomes
			// a\2ab\28c\29. Characters are read from the input and written to a new builder, so
			// backslashes added here are never escaped again.
			switch (c) {
				case '\\': escaped.append("\\5c"); break;
				case '*': escaped.append("\\2a"); break;
				case '(': escaped.append("\\28"); break;
				case ')': escaped.append("\\29"); break;
				case '\0': escaped.append("\\00"); break;
				default: escaped.append(c);
			}
		}
		return escaped.toString();
	}

}
