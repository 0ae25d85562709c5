package net.calvero.portal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

import org.dom4j.Element;

/**
 * Represents a description of a styling profile.
 */
public class PortalStyle implements Serializable {

    /** Style ID */
    String id = null;

    /** Style Title */
    String title = null;

    /** Locale */
    Locale locale = null;

    /** Names of style directories, starting with this style's own ID and
     * ending with "default" */
    List styleIds = new ArrayList();

    /** Users who are allowed to see this style */
    Set paeUsers = null;

    /**
     * Make a PortalStyle from some cooked data
     * 
     * @param id
     *            Style ID
     * @param title
     *            Style Title
     * @param parents
     *            Parent styles list
     */
    public PortalStyle(final String id, final String title, final List parents) {
        this.id = id;
        this.title = title;

        // Order is this style's ID, then parents in document order, then "default"; for example
        // "blue" with parent "corp" gives [blue, corp, default].
        this.styleIds.add(id);
        this.styleIds.addAll(parents);
        // "default" is appended only when it is not already last, so it is never repeated at the
        // end.
        if (!"default".equals((String) this.styleIds.get(this.styleIds.size() - 1))) {
            this.styleIds.add("default");
        }
    }

    /**
     * Construct a new <code>PortalStyle</code>
     * 
     * @param id
     *            Style ID
     * @param title
     *            Style Title
     * @param parents
     *            Parent styles list
     * @param paeUsers
     *            PAE-Users attributes
     * @param locale
     *            Locale
     */
    private PortalStyle(final String id, final String title, final List parents, final Set paeUsers,
        final Locale locale) {
        this(id, title, parents);
        this.paeUsers = paeUsers;
        this.locale = locale;
    }

    /**
     * 
     * @return id
     */
    public final String getId() {
        return this.id;
    }

    /**
     * @return styleIds
     */
    public final List getStyleIds() {
        return this.styleIds;
    }

    /**
     * @return locale
     */
    public final Locale getLocale() {
        return this.locale;
    }

    /**
     * Parse a single XML definition to create a new style description. The
     * expected format is:
     * 
     * <PortalStyle id="macintosh" title="Classic Macintosh"/>
     * 
     * @param e
     *            Definition element as described
     * @return style
     */
    public static PortalStyle parse(final Element e) {
        String id = e.attributeValue("id");
        String title = e.attributeValue("title");
        String localeStr = e.attributeValue("locale");
        Locale locale = null;

        // "en_US" gives language "en" and country "US"; "pt-BR" splits the same way; "fr" gives a
        // language-only locale.
        if (localeStr != null && localeStr.length() > 0) {
            int uscore = localeStr.indexOf("_");
            if (uscore == -1) {
                uscore = localeStr.indexOf("-"); // just in case
            }

            if (uscore == -1) {
                locale = new Locale(localeStr);
            } else {
                String language = localeStr.substring(0, uscore);
                // Only the first separator splits, so everything after it becomes the country.
                String country = localeStr.substring(uscore + 1);
                locale = new Locale(language, country);
            }
        }

        List parents = new ArrayList();
        // Stays null when there are no pae-Users elements, which isVisibleTo treats as visible to
        // everyone.
        Set paeUsers = null;

        List pList = e.elements("parent-style");
        Iterator pi = pList.iterator();
        while (pi.hasNext()) {
            Element pe = (Element) pi.next();
            parents.add(pe.getText());
        }

        // The pages element is currently not used
        try {
            // The result is discarded.
            e.element("pages");
        } catch (Exception ex) {
            // Ignore
        }

        try {
            List paeUsersList;

            paeUsersList = e.elements("pae-Users");

            Iterator pgi = paeUsersList.iterator();

            while (pgi.hasNext()) {
                Element pgel = (Element) pgi.next();
                if (paeUsers == null) {
                    paeUsers = new HashSet();
                }
                // Stored normalized so isVisibleTo can compare group DNs normalized the same way.
                paeUsers.add(PortalStyle.normalizeUser(pgel.getText()));
            }
        } catch (Exception ex) {
            // Swallow
        }

        return new PortalStyle(id, title, parents, paeUsers, locale);
    }

    /**
     * Is this style visible to the user who possesses the groups?
     * 
     * @param groups
     *            Group list
     * @return boolean is user visible
     */
    public final boolean isVisibleTo(final List groups) {
        // A null set means the style is unrestricted.
        if (this.paeUsers == null) {
            return true;
        }

        // A restricted style is hidden from a user with no groups.
        if (groups == null || groups.size() == 0) {
            return false;
        }

        Iterator gi = groups.iterator();
        while (gi.hasNext()) {
            String group = PortalStyle.normalizeUser((String) gi.next());
            if (this.paeUsers.contains(group)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Lower-case a DN and strip the spaces around its commas
     * 
     * @param dnIn
     *            distinguished name to normalize
     * @return normalized dn
     */
    private static String normalizeUser(final String dnIn) {
        // Null and empty input are returned unchanged.
        if (dnIn == null || dnIn.length() == 0) {
            return dnIn;
        }

        try {
            String out = null;
            // "CN=Admins , OU=Groups" becomes "cn=admins,ou=groups"; empty parts are dropped, and
            // input made only of commas yields null.
            StringTokenizer st = new StringTokenizer(dnIn.toLowerCase(), ",");

            while (st.hasMoreTokens()) {
                String part = st.nextToken().trim();
                if (out == null) {
                    out = part;
                } else {
                    out = out + "," + part;
                }
            }
            return out;
        } catch (Exception e) {
            return dnIn;
        }
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();

        buf.append("[ id=");
        buf.append(this.id);
        buf.append(", title=");
        buf.append(this.title);
        buf.append(", styleIds=");
        buf.append(this.styleIds);
        buf.append(", paeUsers=");
        buf.append(this.paeUsers);
        buf.append(", locale=");
        buf.append(this.locale);
        buf.append(" ]");

        return buf.toString();
    }
}
