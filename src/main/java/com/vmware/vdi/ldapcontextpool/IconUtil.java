/*
 * Reads application icon entries from LDAP and turns them into Icon objects. Searches run one
 * level below the "OU=Application Icons" container with a filter built from an escaped id or
 * application DN. Each search result or attribute set goes through fromLdap, which rejects
 * incomplete entries. The lookups built on top of this resolve between icon hash and DN, check
 * whether an icon is in use, and choose one icon per application. The choice prefers a customized
 * icon, then the width closest to the one asked for. Every operation takes a context from the
 * shared LdapContextManager and closes it in a finally block.
 */
package com.vmware.vdi.ldapcontextpool;

import com.vmware.vdi.commonobjects.Icon;
import com.vmware.vdi.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

public class IconUtil {
    private static final Logger log = Logger.getLogger(IconUtil.class);
    /**
     * Used only inside getLatestIcon, which is synchronized, because SimpleDateFormat keeps
     * internal state and is not thread-safe.
     */
    private static final SimpleDateFormat LDAP_DATE_FORMAT = new SimpleDateFormat("yyyyMMddHHmmss.S'Z'");

    //only subclasses and classes in this package may instantiate this class
    protected IconUtil() {
    }

    /**
     * Single shared instance. The protected constructor lets a subclass replace getLdapContext
     * while callers keep using getInstance.
     */
    protected final static IconUtil instance = new IconUtil();

    public static IconUtil getInstance(){
        return instance;
    }

    /**
     * Supplies both the pooled contexts and the base DN that getIconByDn strips from full DNs.
     */
    protected static final LdapContextManager lcm = LdapContextManager.getInstance();

    protected LdapContext getLdapContext() throws ServiceUnavailableException, NamingException{
        return lcm.getLdapContext();
    }

    /**
     * Matches on pae-IconHash, so iconId is the hash. Returns null when nothing matches, and the
     * most recently changed icon when several entries share the hash.
     */
    public Icon getIconById(String iconId, boolean withImageData) throws ServiceUnavailableException, NamingException{
        String filter = "(&(objectClass=pae-ApplicationIcon)(pae-IconHash=" + escapeFilterValue(iconId) + "))";
        List<Icon> icons = getIcons(filter , withImageData);

        if(icons.isEmpty()){
            return null;
        } else if (icons.size() == 1){
            return icons.get(0);
        }
        else{
            return getLatestIcon(icons);
        }

    }

    /**
     * Compares icons by their whenChanged value parsed with LDAP_DATE_FORMAT. It returns null only
     * if the list is empty, which callers avoid by handling sizes 0 and 1 first.
     */
    private static synchronized Icon getLatestIcon(List<Icon> icons) {
        Icon iconWithLatestUpdate = icons.stream()
                .max(Comparator.comparing(icon -> Util.getDateFromGeneralizedTime(icon.getLastUpdated() , LDAP_DATE_FORMAT
                ))).orElse(null);
        return iconWithLatestUpdate;
    }

    /**
     * The DN is reduced to an RDN relative to the base DN because context operations are relative.
     * The full DN passed in is stored on the icon. Returns null if fromLdap rejects the entry.
     */
    public Icon getIconByDn(String dn , boolean withImageData) throws ServiceUnavailableException, NamingException{
        Icon icon = null;
        LdapContext ldap = null;
        try {
            ldap = getLdapContext();
            String iconRdn = Util.dnToRdn(dn, lcm.getBaseDN());

            Attributes attrs = null;
            if (withImageData) {
                attrs = ldap.getAttributes(iconRdn, Icon.ICON_ATTRIBUTES);
            }else{
                attrs = ldap.getAttributes(iconRdn, Icon.ICON_ATTRIBUTES_WITHOUT_IMAGE);
            }

            if (attrs != null){
                icon = fromLdap(attrs);
                if(null != icon){
                    icon.setIconDN(dn);
                }
            }
        }
        finally{
            // Runs even when getAttributes throws, so the context is released on failure too.
            Util.closeContext(ldap, false);
        }
        return icon;
    }

    public String convertIconIdToDn(String iconId) throws ServiceUnavailableException, NamingException {
        // Passes false so the image bytes are not fetched just to read the DN.
        Icon icon = getIconById(iconId,false);
        return (null != icon) ? icon.getIconDN() : null;
    }

    public String convertIconDnToId(String dn) throws ServiceUnavailableException, NamingException{
        Icon icon = getIconByDn(dn,false);
        return (null != icon) ? icon.getId() : null;
    }

    /**
     * An icon counts as used when at least one pae-IconDNOf value links it to an application. An
     * unknown id yields false.
     */
    public boolean isIconUsed(String iconId) throws ServiceUnavailableException, NamingException{
        Icon icon = getIconById(iconId,false);
        if(null != icon){
            List<String> appDNs = icon.getApplicationDNs();
            return (null != appDNs && appDNs.size() > 0);
        }
        return false;
    }

    public List<Icon> getIconsForApplication(String dn , boolean withImageData) throws ServiceUnavailableException, NamingException{
        String filter = "(&(objectClass=pae-ApplicationIcon)(pae-IconDNOf=" + escapeFilterValue(dn) + "))";
        return getIcons(filter, withImageData);
    }


    /**
     * A customized icon always wins over a size match, whatever its width. Otherwise the width
     * rule in selectIconFromList decides.
     */
    public Icon getPreferredIconForApplication(String dn , int width , int height , boolean withImageData) throws ServiceUnavailableException, NamingException{
        List<Icon> icons = getIconsForApplication(dn,withImageData);
        Icon customizedIcon = getCustomizedIcon(icons);
        return (null != customizedIcon) ? customizedIcon : selectIconFromList(icons,width,height);
    }

    /**
     * Returns the first icon, in search result order, that has a pae-IconSource value. A null or
     * empty list gives null.
     */
    public Icon getCustomizedIcon(List<Icon> icons) {
        if(icons != null) {
            for(Icon icon : icons) {
                if(null != icon.getIconSource()) {
                    return icon;
                }
            }
        }
        return null;
    }

    /**
     * Icons must be non-null. An empty list gives null and a single icon is returned unchanged.
     * Example: target width 32 and widths 16, 48, 24, 40. 16 is taken first. 48 replaces it
     * because 16 is below the target. 24 is skipped because it is not above 32. 40 replaces 48
     * because it is 8 away instead of 16. Result: 40.
     */
    public static Icon selectIconFromList(List<Icon> icons, int width, int height) {
        Icon selectedIcon = null;
        if(icons.size() > 1){
            // pick the icon with width closest to desired width, preferring larger icons
            int bestSize = 0;
            Icon bestIcon = null;
            for(Icon icon : icons){
                // An exact width match ends the scan at once.
                if(icon.getWidth() == width){
                    bestIcon = icon;
                    break;
                }
                else if(null == bestIcon){
                    bestIcon = icon;
                    bestSize = icon.getWidth();
                }
                else if(bestSize < width){
                    if(icon.getWidth() > bestSize){
                        bestIcon = icon;
                        bestSize = icon.getWidth();
                    }
                }
                else if(bestSize != width){
                    // Once the best width is above the target, only a wider-than-target icon that
                    // is strictly closer replaces it. Smaller icons are never taken back.
                    if(icon.getWidth() > width && (Math.abs(width - bestSize) > Math.abs(width - icon.getWidth()))){
                        bestIcon = icon;
                        bestSize = icon.getWidth();
                    }
                }
            }
            selectedIcon = bestIcon;
        }
        else if (icons.size() == 1){
            selectedIcon = icons.get(0);
        }
        return selectedIcon;
    }

    /**
     * The filter must already be escaped. Entries that fromLdap rejects are left out, so the list
     * can be shorter than the number of matches, or empty, but never null.
     */
    public List<Icon> getIcons(String filter , boolean withImageData) throws ServiceUnavailableException, NamingException{
        List<Icon> icons = new ArrayList<Icon>();
        LdapContext ldap = null;
        try {
            ldap = getLdapContext();

            SearchControls cons = new SearchControls();
            if (withImageData) {
                cons.setReturningAttributes(Icon.ICON_ATTRIBUTES);
            }else{
                cons.setReturningAttributes(Icon.ICON_ATTRIBUTES_WITHOUT_IMAGE);
            }
            cons.setSearchScope(SearchControls.ONELEVEL_SCOPE);

            // The base is relative to the context's root, and the scope reaches only direct
            // children of the container.
            NamingEnumeration<SearchResult> ldapResults = ldap.search("OU=Application Icons" , filter , cons);
            while(ldapResults != null && ldapResults.hasMoreElements()){
                Icon iconFromLDAP = fromLdap(ldapResults.next());
                if(iconFromLDAP != null){
                    icons.add(iconFromLDAP);
                }
            }
        }
        finally {
            Util.closeContext(ldap, false);
        }
        return icons;
    }

    /**
     * Sets the icon DN from the result's full name in the namespace, unlike the attribute-only
     * overload.
     */
    public static Icon fromLdap(SearchResult searchResult) throws NamingException{
        Icon icon = fromLdap(searchResult.getAttributes());
        if(null != icon){
            icon.setIconDN(searchResult.getNameInNamespace());
        }
        return icon;
    }

    /**
     * Returns null for null attributes or for an entry with neither image data nor a complete
     * width, height and application DN set. Width, height, source and whenChanged are set only
     * when present.
     */
    public static Icon fromLdap(Attributes attrs) throws NamingException {
        if(null == attrs){
            if(log.isDebugEnabled()){
                log.debug("Icon.fromLdap() called with null for Attributes");
            }
            return null;
        }

        String iconId =  Util.processStringAttr(attrs,"pae-IconHash");

        byte[] iconData = null;
        Attribute dataAttr = attrs.get("pae-IconData");
        if (null != dataAttr){
            Object dataValue = dataAttr.get();
            // A non-binary pae-IconData value is logged and treated as absent, so the entry then
            // needs the metadata to be accepted.
            if (dataAttr.get() instanceof byte[]){
                iconData = (byte[]) dataValue;
            } else {
                log.error("pae-IconData not returned as byte array, class is " + ((dataValue != null) ? dataValue.getClass() : "null"));
            }
        }

        Integer width = Util.processIntegerAttr(attrs,"pae-IconWidth");
        Integer height = Util.processIntegerAttr(attrs,"pae-IconHeight");
        String iconSource = Util.processStringAttr(attrs,"pae-IconSource");
        List<String> appDns = Util.processMultiStringAttr(attrs,null,"pae-IconDNOf",false);

        String lastUpdated = Util.processStringAttr(attrs,"whenChanged");

        // require iconData or width/height/appdn
        if (null == iconData && (null == width || null == height || null == appDns)){
            // Example: a search without image data for an icon whose pae-IconWidth is unset ends
            // here, and the icon is dropped.
            log.warn("Icon with id "+iconId+" is missing an explicitly set width & height and image data or IconDN");
            return null;
        }

        Icon icon = new Icon(iconId,iconData);

        if (null != width){
            icon.setWidth(width);
        }
        if (null != height){
            icon.setHeight(height);
        }

        if (null != iconSource){
            icon.setIconSource(iconSource);
        }

        if (null != lastUpdated){
            icon.setLastUpdated(lastUpdated);
        }

        // Set even when null, which is possible when image data alone made the entry acceptable.
        icon.setApplicationDNs(appDns);

        return icon;
    }

    // escapes the characters that are special in an LDAP search filter value (RFC 4515)
    private static String escapeFilterValue(String value) {
        // Null is passed through unchanged, so the caller's string concatenation decides what
        // reaches the filter.
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        // Example: "a*(b)" becomes "a\2a\28b\29", so the value cannot add wildcards or close the
        // filter early.
        for (char c : value.toCharArray()) {
            switch (c) {
                case '\\': sb.append("\\5c"); break;
                case '*': sb.append("\\2a"); break;
                case '(': sb.append("\\28"); break;
                case ')': sb.append("\\29"); break;
                case '\0': sb.append("\\00"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

}
