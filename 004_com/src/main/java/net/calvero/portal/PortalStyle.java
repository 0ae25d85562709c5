package net.calvero.portal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

import org.jdom.Element;

/**
 * A named style with its lookup chain of parent ids and an optional set of PAE users or groups
 * allowed to see it.
 */
public class PortalStyle implements Serializable {
	String id = null;										// Style id
	String title = null;									// Style Title
	Locale locale = null;
	List styleIds = new ArrayList();						// Style id followed by its parent chain
	Set paeUsers = null;									// Authorised PAE users.
	
	/**
	 * Constructor
	 * 
	 * @param id Style id.
	 * @param title Style display name.
	 * @param parents Parent style ids.
	 */
	public PortalStyle(String id, String title, List parents) {
		this.id = id;
		
		this.title = title;
		// The chain is id, then parents in order, ending in "default" exactly once at the tail.
		// e.g. "blue" with ["corp"] gives ["blue","corp","default"]. parents must not be null.
		styleIds.add(id);
		styleIds.addAll(parents);
		String lastParent = (String) styleIds.get(styleIds.size() - 1);
		if (!"default".equals(lastParent)) {
			styleIds.add("default");
		}
	}

	private PortalStyle(String id, String title, List parents, Set paeUsers, Locale locale) {
		this(id, title, parents, (byte) 0);
		this.paeUsers = paeUsers;
		this.locale = locale;
	}
	
	public final String getId() { return id; }
	public final List getStyleIds() { return styleIds; }
	public final Locale getLocale() { return locale; }
	
	public static PortalStyle fromElement(Element style) {
		String id = style.getAttributeValue("id");
		String title = style.getAttributeValue("title");
		
		String localeS = style.getAttributeValue("locale");
		String language = null;
		String country = null;
		Locale locale = null;
		
		// Splits at the first "_", else the first "-": "en_GB" and "en-GB" both give en/GB, "fr"
		// gives a language-only locale.
		if (localeS != null && localeS.length() > 0) {
			int pos = localeS.indexOf("_");
			if (pos == -1) {
				pos = localeS.indexOf("-");
			}
			
			if (pos == -1) {
				locale = new Locale(localeS);
			} else {
				language = localeS.substring(0, pos);
				country = localeS.substring(pos + 1);
				locale = new Locale(language, country);
			}
		}
		
		List parents = new ArrayList();
		
		List list = style.getChildren("parent-style");
		Iterator it = list.iterator();
		while(it.hasNext()) {
			Element e = (Element) it.next();
			parents.add(e.getText());
		}
		
		try {
			style.getChild("pages");
		} catch (Exception ignore) { }
		
		// Stays null when there is no pae-Users element, which makes the style visible to
		// everyone; any entry restricts it.
		Set paeUsers = null;
		try {
			list = style.getChildren("pae-Users");
			it = list.iterator();
			while(it.hasNext()) {
				Element e = (Element) it.next();
				if (paeUsers == null) { paeUsers = new HashSet(); }
				paeUsers.add(normalizeUser(e.getText()));
			}
		} catch (Exception ignore) { }
		
		return new PortalStyle(id, title, parents, paeUsers, locale);
	}
	private PortalStyle(String id, String title, List parents, byte dummy) {
		this(id, title, parents);
	}
	
	public final boolean isVisibleTo(List userGroups) {
		// If no users are specified, style is visible to everyone
		if (paeUsers == null) {
			return true;
		}
		
		// If style is restricted, but user is unknown or has no
		// List then the style is not visible
		if (userGroups == null || userGroups.size() == 0) {
			return false;
		}
		
		// If any of the user's groups is allowed, then allow
		// this user.
		Iterator it = userGroups.iterator();
		while(it.hasNext()) {
			String group = (String) it.next();
			// Groups are normalized the same way as the stored users, so matching ignores case and
			// spaces around commas.
			group = normalizeUser(group);
			if (paeUsers.contains(group)) {
				return true;
			}
		}
	
		// If we get here, none of the user's groups are 
		// allowed, so deny visibility
		return false;
	}
	/**
	 * Lowercases and trims each comma-separated part, dropping empty ones: "CN=Admins , OU=Groups"
	 * gives "cn=admins,ou=groups". Null or empty input is returned unchanged; a string of only
	 * commas gives null.
	 */
	private static String normalizeUser(String s) {
		if (s == null || s.length() == 0) { return s; }
		
		try {
	        String normalizedUser = null;
	        StringTokenizer st = new StringTokenizer(s.toLowerCase(), ",");
	        while (st.hasMoreTokens()) {
	                String token = st.nextToken().trim();
	                if (normalizedUser == null) {
	                        normalizedUser = token;
	                } else {
	                        normalizedUser += "," + token;
	                }
	        }
	        return normalizedUser;
		} catch (Exception err) {
			return s;
		}
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("[ ");
		sb.append("id=").append(id);
		sb.append(", title=").append(title);
		sb.append(", styleIds=").append(styleIds);
		sb.append(", paeUsers=").append(paeUsers);
		sb.append(", locale=").append(locale);
		sb.append(" ]");
		return sb.toString();
	}
}
