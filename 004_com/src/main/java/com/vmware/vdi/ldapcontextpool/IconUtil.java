/*
 * Reads application icon entries from an LDAP directory and turns them into Icon objects. Lookups
 * by icon hash or by referring application build an escaped filter and go through getIcons, a
 * one-level search under the icon container, while a lookup by DN reads that entry's attributes
 * directly. Both paths convert entries through fromLdap and borrow a context from the shared
 * LdapContextManager, which is passed to Util.closeContext in a finally block. The caller chooses
 * whether image bytes are fetched, and selectIconFromList picks one icon by width when an
 * application has several.
 */
package com.vmware.vdi.ldapcontextpool;

import com.vmware.vdi.commonobjects.Icon;

import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import org.apache.log4j.Logger;

public class IconUtil
{
    private static final Logger log = Logger.getLogger(IconUtil.class);

    /**
     * Source of every LDAP context used here and of the base DN that getIconByDn uses to shorten
     * DNs.
     */
    protected static final LdapContextManager lcm = LdapContextManager.getInstance();

    /**
     * Protected constructor; callers reach the single shared instance through getInstance.
     */
    protected IconUtil()
    {
        super();
    }

    protected static final IconUtil instance = new IconUtil();

    public static IconUtil getInstance()
    {
        return instance;
    }

    /**
     * Every query in this class obtains its context here, so a subclass can supply another context
     * source by overriding this method.
     */
    protected LdapContext getLdapContext() throws ServiceUnavailableException, NamingException
    {
        return lcm.getLdapContext();
    }

    public Icon getIconById(final String iconId, final boolean withImageData)
            throws ServiceUnavailableException, NamingException
    {
        // The hash is escaped so characters such as '*' or '(' match literally instead of changing
        // the filter's structure.
        final String filter = "(&(objectClass=pae-ApplicationIcon)(pae-IconHash=" + escapeFilterValue(iconId) + "))";
        List<Icon> icons = getIcons(filter, withImageData);
        // Null is returned when nothing matches and also when more than one entry matches, so a
        // duplicated hash yields no icon.
        return (icons.size() == 1 ? icons.get(0) : null);
    }

    public Icon getIconByDn(final String dn, final boolean withImageData)
            throws ServiceUnavailableException, NamingException
    {
        Icon icon = null;
        LdapContext ldap = null;
        
        try {
            ldap = getLdapContext();
            // The full DN is converted to a name relative to the manager's base DN before reading;
            // the full DN is kept to stamp onto the icon afterwards.
            String iconRdn = Util.dnToRdn(dn, lcm.getBaseDN());
            Attributes attrs = null;
            if (withImageData) {
                attrs = ldap.getAttributes(iconRdn, Icon.ICON_ATTRIBUTES);
            } else {
                attrs = ldap.getAttributes(iconRdn, Icon.ICON_ATTRIBUTES_WITHOUT_IMAGE);
            }

            if (attrs != null) {
                // fromLdap returns null for an entry that has neither image data nor both width
                // and height, and then this method returns null.
                icon = fromLdap(attrs);
                if (null != icon) {
                    // Attributes carry no DN, so the DN the caller passed in is set on the icon.
                    icon.setIconDN(dn);
                }
            }
        } finally {
            // Runs whether or not the read throws, so the context reaches Util.closeContext on
            // every path.
            Util.closeContext(ldap, false);
        }
        
        return icon;
    }

    public String convertIconIdToDn(final String iconId)
            throws ServiceUnavailableException, NamingException 
    {
        // Image data is skipped because only the DN is needed.
        final Icon icon = getIconById(iconId, false);
        return (null != icon ? icon.getIconDN() : null);
    }

    public String convertIconDnToId(final String dn)
            throws ServiceUnavailableException,
            NamingException
    {
        // Reads without image data since only the id is needed; null comes back when fromLdap
        // rejects the entry.
        final Icon icon = getIconByDn(dn, false);
        return (null != icon ? icon.getId() : null);
    }

    public boolean isIconUsed(final String iconId)
            throws ServiceUnavailableException, NamingException
    {
        // Run the query to get the icon.
        final Icon icon = getIconById(iconId, false);
        // Check if any application refers to the icon.
        if (null != icon) {
            final List<String> appDNs = icon.getApplicationDNs();
            // An unknown icon id, a null list or an empty list of referring application DNs all
            // count as unused.
            return (null != appDNs && appDNs.size() > 0);
        }
        return false;
    }

    public List<Icon> getIconsForApplication(final String dn, final boolean withImageData)
            throws ServiceUnavailableException, NamingException
    {
        // Run an LDAP query to find any icons that point to this application.
        final String filter = "(&(objectClass=pae-ApplicationIcon)(pae-IconDNOf=" + escapeFilterValue(dn) + "))";

        // Matches icons whose pae-IconDNOf values include this application DN; an application with
        // no icons yields an empty list.
        return getIcons(filter, withImageData);
    }

    /**
     * Replaces the five characters that are special in an LDAP filter value with a backslash and
     * two hex digits, so a(b* becomes a\28b\2a; other characters are copied unchanged and null is
     * returned as null.
     */
    private static String escapeFilterValue(final String value)
    {
        if (null == value) {
            return null;
        }
        final StringBuilder sb = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            switch (c) {
            case '\\':
                sb.append("\\5c");
                break;
            case '*':
                sb.append("\\2a");
                break;
            case '(':
                sb.append("\\28");
                break;
            case ')':
                sb.append("\\29");
                break;
            case '\0':
                sb.append("\\00");
                break;
            default:
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public Icon getPreferredIconForApplication(final String dn,
            final int width,
            final int height,
            final boolean withImageData)
            throws ServiceUnavailableException, NamingException
    {
        List<Icon> icons = getIconsForApplication(dn, withImageData);
        // Returns null when no icon points at the application.
        return selectIconFromList(icons, width, height);
    }

    /**
     * Chooses one icon by width: an empty list yields null, a single icon is returned as is, and
     * several are scanned in order; the list must not be null. With a requested width of 32 and
     * widths 16, 48, 24, 16 becomes the candidate, 48 replaces it because 16 is below the request,
     * and 24 is ignored because the candidate is already larger, so 48 is chosen. With widths 64
     * and 40, 40 wins because it is above 32 and closer.
     */
    public static Icon selectIconFromList(List<Icon> icons, int width, int height)
    {
        Icon selectedIcon = null;
        if (icons.size() > 1) {

            // Loop through all of the returned icons to find the best size to
            // use. If no icon of the requested size is found, then use the
            // smallest icon that is larger than the requested size. If no icon
            // larger than the requested size is found, then use the largest
            // icon that is smaller than the requested size.
            int bestSize = 0;
            Icon bestIcon = null;
            for (Icon icon : icons) {
                // An exact width match ends the scan at once, replacing any earlier candidate.
                if (icon.getWidth() == width) {
                    // We found the icon of exactly the correct size, so try and
                    // use it.
                    bestIcon = icon;
                    break;
                } else if (null == bestIcon) {
                    // First icon seen becomes the starting candidate.
                    bestIcon = icon;
                    bestSize = icon.getWidth();
                } else if ((bestSize < width) && icon.getWidth() > bestSize) {
                    // We found bigger icons, and we currently have a smaller
                    // one.
                    bestIcon = icon;
                    bestSize = icon.getWidth();
                } else if (bestSize == width) {
                    // The current candidate already has the exact size, so
                    // keep it.
                } else if (icon.getWidth() > width && Math.abs(width - bestSize) > Math.abs(width - icon.getWidth())) {
                    // We found a larger size that is closer than anything found so far.
                    bestIcon = icon;
                    // Only widths above the request can win in this branch, so once the candidate
                    // is larger than requested, a smaller icon never replaces it.
                    bestSize = icon.getWidth();
                }
            }
            // Without an exact match this is whatever candidate survived the last comparison.
            selectedIcon = bestIcon;
        } else if (icons.size() == 1) {
            // Found only one icon, so use it.
            selectedIcon = icons.get(0);
        }
        return selectedIcon;
    }

    /**
     * Searches OU=Application Icons with the given filter, asking for the attribute list chosen by
     * withImageData, and returns the icons fromLdap accepts in result order; no match gives an
     * empty list, never null.
     */
    public List<Icon> getIcons(String filter, boolean withImageData) throws ServiceUnavailableException, NamingException {
        List<Icon> icons = new ArrayList<Icon>();
        LdapContext ldap = null;
        try {
            ldap = getLdapContext();

            SearchControls cons = new SearchControls();
            if (withImageData) {
                cons.setReturningAttributes(Icon.ICON_ATTRIBUTES);
            } else {
                cons.setReturningAttributes(Icon.ICON_ATTRIBUTES_WITHOUT_IMAGE);
            }
            // One-level scope returns only direct children of the icon container, not the
            // container itself or deeper entries.
            cons.setSearchScope(SearchControls.ONELEVEL_SCOPE);
            NamingEnumeration<SearchResult> ldapResults = ldap.search("OU=Application Icons", filter, cons);
            // The null check covers a search that hands back no enumeration.
            while ( (ldapResults != null) && ldapResults.hasMoreElements()) {
                // If fromLdap rejects an entry, it is left out of the list.
                final Icon icon = fromLdap(ldapResults.next());
                if (null != icon) {
                    icons.add(icon);
                }
            }
        } finally {
            // Runs whether or not the search throws, so the context reaches Util.closeContext on
            // every path.
            Util.closeContext(ldap, false);
        }
        return icons;
    }

    /**
     * Converts a search hit and stamps its full DN from getNameInNamespace, since the attributes
     * alone carry no DN.
     */
    public static Icon fromLdap(SearchResult searchResult) throws NamingException {
        Icon icon = fromLdap(searchResult.getAttributes());
        if (null != icon) {
            icon.setIconDN(searchResult.getNameInNamespace());
        }
        return icon;
    }
    
    /**
     * Builds an Icon from raw attributes, or returns null when attrs is null or the entry has
     * neither image bytes nor both width and height. For example, an entry with width 32, no
     * height and no data is rejected with a warning, while one with image data but no size is kept
     * without calling the size setters.
     */
    public static Icon fromLdap(Attributes attrs) throws NamingException {
        if (null == attrs) {
            if (log.isDebugEnabled()) {
                log.debug("Icon.fromLdap() called with null for Attributes");
            }
            return null;
        }

        // pae-IconHash becomes the icon id, the same attribute getIconById filters on.
        final String iconId = Util.processStringAttr(attrs, "pae-IconHash");
        byte[] iconData = null;
        final Attribute dataAttr = attrs.get("pae-IconData");
        if (null != dataAttr) {
            // Only the first value of the attribute is read.
            Object dataValue = dataAttr.get();
            if (dataAttr.get() instanceof byte[]) {
                iconData = (byte[])dataValue;
            } else {
                // Image data is expected as binary; anything else is an error.
                log.error("pae-IconData" + 
                		" not returned as byte array, class is " + 
                		(dataValue != null ? dataValue.getClass() : "null"));
            }
        }

        final Integer width = Util.processIntegerAttr(attrs, "pae-IconWidth");
        final Integer height = Util.processIntegerAttr(attrs, "pae-IconHeight");
        // Collects the pae-IconDNOf values, the application DNs that isIconUsed checks.
        List<String> appDns = Util.processMultiStringAttr(attrs, null, "pae-IconDNOf", false);

        if ((null == iconData) && ((null == width) || (null == height))) {
            log.warn("Icon with id " + iconId + " is missing an explicitly set width & height and image data");
            return null;
        }

        Icon icon = new Icon(iconId, iconData);
        // Width and height are set only when present, so an icon known only by its data keeps
        // whatever size the Icon constructor gave it.
        if (null != width) {
            icon.setWidth(width.intValue());
        }
        if (null != height) {
            icon.setHeight(height.intValue());
        }
        icon.setApplicationDNs(appDns);

        return icon;
    }
    
}
