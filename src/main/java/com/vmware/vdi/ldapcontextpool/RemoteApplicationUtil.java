/*
 * Reads and writes application entries in an LDAP directory, using contexts taken from the shared
 * LdapContextManager. A server-pool query builds a search filter from the application object
 * class, the disabled flag, the escaped pool DN and whether pae-AVMAppGUID is present. Each hit is
 * mapped by fromLdap into a RemoteApplication, and hits with a blank executable path are dropped.
 * Lookup by DN, and the two setters, first turn the full DN into a name relative to the manager's
 * base DN. Every method that opens a context closes it in a finally block, and fromLaunchMap
 * builds the same object from a plain map without touching LDAP.
 */
package com.vmware.vdi.ldapcontextpool;

import com.vmware.vdi.commonobjects.OtherFileType;
import com.vmware.vdi.commonobjects.RemoteApplication;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapContext;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

public class RemoteApplicationUtil {
    private static final Logger log = Logger
            .getLogger(RemoteApplicationUtil.class);
    /**
     * Shared singleton; each method asks it for its own context and closes that context before
     * returning, so no context is held between calls.
     */
    private static final LdapContextManager lcm = LdapContextManager
            .getInstance();

    /**
     * Relative name passed to the search, so it is resolved under the root of the context that lcm
     * hands out.
     */
    private static final String LDAP_APPLICATIONS_RDN = "OU=Applications";
    public static final String LDAP_APPLICATION_CLASS = "pae-RDSApplication";
    public static final String LDAP_DESKTOP_CLASS = "pae-DesktopApplication";

    /**
     * Holds a single class, so makeServerPoolFilter never adds its OR wrapper for this array.
     */
    private static final String[] LDAP_APPLICATION_OBJECT_CLASSES = {
            LDAP_APPLICATION_CLASS, };

    private static final String[] OBJECTCLASS = new String[] { "objectClass" };
    /**
     * The application attributes plus objectClass, so getApplicationByDn can check the entry's
     * class before mapping it.
     */
    private static final String[] APPLICATION_ATTRIBUTES_WITH_CLASS = ArrayUtils
            .addAll(RemoteApplication.APPLICATION_ATTRIBUTES, OBJECTCLASS);

    /**
     * Matches the given string against the application classes, ignoring case; a null argument
     * yields false, because equalsIgnoreCase(null) is false.
     */
    public static boolean isApplicationClass(String oc) {
        for (String aoc : LDAP_APPLICATION_OBJECT_CLASSES) {
            if (aoc.equalsIgnoreCase(oc)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isApplication(Attributes attrs) {
        return Util.hasObjectClass(attrs, LDAP_APPLICATION_OBJECT_CLASSES);
    }

    /**
     * Get applications for a specified server pool. AVM applications can be optionally included.
     * AVM application GUID is used as indicator if the application belongs to the AVM category.
     *
     * @param serverPoolDN DN of the server pool to get applications for
     * @param listAvmApps true to list AVM applications only
     * @return list of applications for the server pool
     */
    public static List<RemoteApplication> getApplicationsForServerPool(String serverPoolDN, boolean listAvmApps) {
        DirContext context = null;
        try {
            context = lcm.getLdapContext();
        } catch (Exception e) {
            log.error("Unable to obtain LDAP context to get applications for server pool: "
                    + e.getMessage());
            if (log.isDebugEnabled()) {
                log.debug(
                        "Unable to obtain LDAP context to get applications for server pool",
                        e);
            }
            // A failure to get a context gives an empty list rather than an exception, so an
            // unreachable directory looks the same to callers as a pool with no applications.
            return Collections.emptyList();
        }
        try {
            List<RemoteApplication> applications = new ArrayList<RemoteApplication>();
            String filter = makeServerPoolFilter(serverPoolDN, LDAP_APPLICATION_OBJECT_CLASSES, listAvmApps);
            NamingEnumeration<SearchResult> serverQuery = context.search(LDAP_APPLICATIONS_RDN.toString(),
                    filter, Util.searchControlsWithAttributes(RemoteApplication.APPLICATION_ATTRIBUTES));

            // The null check lets a search that returned no enumeration end with an empty list.
            while (serverQuery != null && serverQuery.hasMoreElements()) {
                SearchResult searchResult = serverQuery.next();
                RemoteApplication app = RemoteApplicationUtil.fromLdap(searchResult);
                // Entries without an executable path are left out, because they cannot be launched
                // from this list.
                if (null != app && StringUtils.isNotBlank(app.getExecutablePath())) {
                    applications.add(app);
                }
            }
            return applications;
        } catch (Exception e) {
            log.error("Unexpected error when looking for applications for server pool (farm): " + e.getMessage());
            log.debug("Unexpected error when looking for applications for server pool (farm)", e);
            return Collections.emptyList();
        } finally {
            Util.closeContext(context, false);
        }
    }

    /**
     * Example with listAvmApps false and pool DN CN=Farm(1): the result is
     * (&(objectClass=pae-RDSApplication)(|(pae-Disabled=0)(!(pae-Disabled=*)))(pae-Servers=CN=Farm\281\29)(!(pae-AVMAppGUID=*))).
     */
    private static String makeServerPoolFilter(String serverPoolDN, String[] objectClasses, boolean listAvmApps) {
        // Filter is (&(objectClass=xx)[(objectClass=yy)...](|(pae-Disabled=0)(!(pae-Disabled=*)))(pae-Servers=ServerPoolDN)(pae-AVMAppGUID=*))
        StringBuilder filter = new StringBuilder();
        filter.append("(&");
        // With more than one class the class terms are wrapped in an OR, so an entry that matches
        // any one of them qualifies.
        if (objectClasses.length > 1) {
            filter.append("(|");
        }
        for (String oc : objectClasses) {
            filter.append("(objectClass=");
            filter.append(oc);
            filter.append(')');
        }
        if (objectClasses.length > 1) {
            filter.append(')');
        }
        // An entry counts as enabled when pae-Disabled is 0 or when the attribute is missing
        // altogether.
        filter.append("(|(pae-Disabled=0)(!(pae-Disabled=*)))(pae-Servers=");
        // The DN is escaped so that parentheses or asterisks inside it cannot close the clause
        // early or act as wildcards.
        filter.append(escapeFilterValue(serverPoolDN));
        filter.append(")");

        if (listAvmApps) {
            // For AVM apps: 'pae-AVMAppGUID' is present
            filter.append("(pae-AVMAppGUID=*)");
        } else {
            // For Farm apps: 'pae-AVMAppGUID' is not present
            filter.append("(!(pae-AVMAppGUID=*))");
        }

        filter.append(")");
        if (log.isTraceEnabled()) {
            log.trace("Server pool filter = " + filter.toString());
        }
        return filter.toString();
    }

    /**
     * Counts, for each given object class, the entries under baseDN whose pae-Servers names the
     * server pool. Every class gets an entry in the map, 0 when none is found; a failed search is
     * thrown to the caller.
     */
    public static Map<String, Integer> countObjectsBackedByServerPool(DirContext context, String baseDN,
            String serverPoolDN, String[] objectClasses) throws NamingException {
        Map<String, Integer> counts = new HashMap<String, Integer>();
        // Only objectClass is requested, because the entries are counted and never read.
        SearchControls controls = Util.searchControlsWithAttributes(OBJECTCLASS);
        // Subtree scope makes entries nested at any depth below baseDN count as well.
        controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
        for (String oc : objectClasses) {
            String filter = "(&(objectClass=" + oc + ")(pae-Servers=" + escapeFilterValue(serverPoolDN) + "))";
            int count = 0;
            NamingEnumeration<SearchResult> results = context.search(baseDN, filter, controls);
            // The enumeration is closed even when hasMore throws, before the next class is
            // searched.
            try {
                while (results.hasMore()) {
                    results.next();
                    count++;
                }
            } finally {
                results.close();
            }
            counts.put(oc, count);
        }
        return counts;
    }

    /*
     * Escapes the characters that have a special meaning in an LDAP search filter value.
     */
    private static String escapeFilterValue(String value) {
        if (value == null) {
            return null;
        }
        // Each special character becomes a backslash followed by two hex digits, for example
        // A*B(c) becomes A\2aB\28c\29; all other characters are copied unchanged.
        StringBuilder escaped = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
            case '\\':
                escaped.append("\\5c");
                break;
            case '*':
                escaped.append("\\2a");
                break;
            case '(':
                escaped.append("\\28");
                break;
            case ')':
                escaped.append("\\29");
                break;
            case '\0':
                escaped.append("\\00");
                break;
            default:
                escaped.append(c);
            }
        }
        return escaped.toString();
    }

    /**
     * Returns null when executablePath is blank; otherwise it copies the map's string values as
     * they are. A params value is used only when it is a List, whose items are joined with single
     * spaces, so ["-a", "x"] becomes "-a x". A value of another type than the cast expects raises
     * ClassCastException.
     */
    public static RemoteApplication fromLaunchMap(Map<String, ?> appMap) {
        String dn = (String) appMap.get("appDN");
        String name = (String) appMap.get("name");
        String executablePath = (String) appMap.get("executablePath");
        String launchFolder = (String) appMap.get("launchFolder");
        Object params = appMap.get("params");
        String affinityPattern = (String) appMap.get("affinityPattern");
        String affinityCount = (String) appMap.get("affinityCount");

        RemoteApplication app = null;
        if (StringUtils.isNotBlank(executablePath)) {
            app = new RemoteApplication();
            app.setAppDN(dn);
            app.setAppId(name);
            app.setExecutablePath(executablePath);
            app.setStartDirectory(launchFolder);
            app.setAppAffinityPattern(affinityPattern);
            app.setAppAffinityCount(affinityCount);
            app.setAppLaunchLimitEnabled((Boolean) appMap.get("appLaunchLimitEnabled"));
            if (params instanceof List<?>) {
                app.setParameters(StringUtils.join((List<?>) params, " "));
            }
        }
        return app;
    }

    /**
     * Returns null when the entry lacks the pae-RDSApplication class, so pae-DesktopApplication
     * entries are not returned here. Naming errors propagate to the caller after the context is
     * closed.
     */
    public static RemoteApplication getApplicationByDn(String dn)
            throws ServiceUnavailableException, NamingException {
        RemoteApplication app = null;
        LdapContext ldap = null;
        try {
            ldap = lcm.getLdapContext();
            String appRdn = Util.dnToRdn(dn, lcm.getBaseDN());
            Attributes attrs = ldap.getAttributes(appRdn,
                    APPLICATION_ATTRIBUTES_WITH_CLASS);
            if (attrs != null && Util.hasObjectClass(attrs, LDAP_APPLICATION_CLASS)) {
                app = RemoteApplicationUtil.fromLdap(attrs);
                if (null != app) {
                    app.setAppDN(dn);
                    // The application id is the name taken from the normalised DN, the same rule
                    // that fromLdap(SearchResult) uses.
                    app.setAppId(Util.nameFromDn(Util.normaliseDN(dn)));
                }
            }
        } finally {
            Util.closeContext(ldap, false);
        }
        return app;
    }

    /**
     * Replaces every value of pae-RegisteredExtensions with the list derived from the map.
     * Failures are only logged, so callers get no signal. If the list is empty, the replace with a
     * valueless attribute removes the attribute.
     */
    public static void setRegisteredExtensionsForAppInLDAP(String appDn, Map<String, String> extensionMap) {
        LdapContext ldap = null;
        try {
            ldap = lcm.getLdapContext();
            String appRdn = Util.dnToRdn(appDn, lcm.getBaseDN());
            // replace the ldap attribute with the given extensions.
            Attribute attribute = new BasicAttribute("pae-RegisteredExtensions");
            for (String extension : RemoteApplication.getExtensionsList(extensionMap)) {
                attribute.add(extension);
            }
            // Attribute ids in this set ignore case.
            Attributes attrs = new BasicAttributes(true);
            attrs.put(attribute);
            ldap.modifyAttributes(appRdn, DirContext.REPLACE_ATTRIBUTE, attrs);
        } catch (Exception e) {
            log.error("Failed to update application " + appDn  + " with registered extensions: " +
                    RemoteApplication.getExtensionsList(extensionMap));
            log.debug("Failed to update registered extensions.", e);

        } finally {
            Util.closeContext(ldap, false);
        }
    }

    /**
     * Same replace-or-log pattern as the extension setter, applied to pae-OtherFileType.
     */
    public static void setOtherFileTypesForAppInLDAP(String appDn, List<OtherFileType> otherFileTypes) {
        LdapContext ldap = null;
        try {
            ldap = lcm.getLdapContext();
            String appRdn = Util.dnToRdn(appDn, lcm.getBaseDN());
            // replace the ldap attribute with the given file types.
            Attribute attribute = new BasicAttribute("pae-OtherFileType");
            for (String extension : RemoteApplication.getOtherFileTypeStringList(otherFileTypes)) {
                attribute.add(extension);
            }
            Attributes attrs = new BasicAttributes(true);
            attrs.put(attribute);
            ldap.modifyAttributes(appRdn, DirContext.REPLACE_ATTRIBUTE, attrs);
        } catch (Exception e) {
            log.error("Failed to update application " + appDn  + " with other file types: " +
                    RemoteApplication.getOtherFileTypeStringList(otherFileTypes));
            log.debug("Failed to update with other file types.", e);

        } finally {
            Util.closeContext(ldap, false);
        }
    }

    /**
     * Loads data for application from LDAP search result.
     *
     * @param searchResult
     *            LDAP search result.
     * @return If application then application object retrieved from attributes,
     *         otherwise <code>null</code>.
     * @throws NamingException
     */
    public static RemoteApplication fromLdap(SearchResult searchResult) throws NamingException {
        // getNameInNamespace gives the full DN, which is stored, and the application id is derived
        // from it.
        RemoteApplication app = fromLdap(searchResult.getAttributes());
        if (null != app) {
            String dn = searchResult.getNameInNamespace();
            app.setAppDN(dn);
            app.setAppId(Util.nameFromDn(Util.normaliseDN(dn)));
        }
        return app;
    }

    /**
     * Loads data for application from LDAP attributes.
     *
     * @param attrs
     *            LDAP attributes with application data.
     * @return Application object according to interpreted attribute values.
     * @throws NamingException
     */
    public static RemoteApplication fromLdap(Attributes attrs) throws NamingException {
        // For non-null attributes an object is always returned, even when the entry is not an
        // application, so class checks are left to callers.
        if (null == attrs) {
            log.debug("RemoteApplicationUtil.fromLdap() called with null for Attributes");
            return null;
        }

        RemoteApplication app = new RemoteApplication();
        app.setDisplayName(Util.processStringAttr(attrs, "pae-DisplayName"));
        app.setServerPoolDn(Util.processStringAttr(attrs, "pae-Servers"));
        app.setIconDNs(Util.processMultiStringAttr(attrs, null, "pae-IconDN", false));
        // When pae-Disabled is missing, the disabled flag keeps RemoteApplication's default.
        Boolean isDisabled = Util.processBooleanAttr(attrs, "pae-Disabled");
        if (null != isDisabled) {
            app.setDisabled(isDisabled.booleanValue());
        }
        app.setExecutablePath(Util.processStringAttr(attrs, "pae-ApplicationExecutablePath"));
        app.setStartDirectory(Util.processStringAttr(attrs, "pae-ApplicationLaunchFolder"));
        app.setParameters(Util.processStringAttr(attrs, "pae-Params"));
        app.setPublisher(Util.processStringAttr(attrs, "pae-Publisher"));
        app.setVersion(Util.processStringAttr(attrs, "pae-Version"));

        List<String> extensionsList = Util.processMultiStringAttr(attrs, app.getDisplayName(), "pae-RegisteredExtensions", false);
        // A missing attribute becomes an empty list, so getExtensionsMap always receives a list.
        if (extensionsList == null) {
            // in case of extensionsList attribute is not present in AD.
            extensionsList = Collections.emptyList();
        }
        app.setExtensions(RemoteApplication.getExtensionsMap(extensionsList));

        Boolean autoUpdate = Util.processBooleanAttr(attrs, "pae-RegisteredExtensionsAutoUpdate");
        // Auto-update defaults to true when the attribute is missing.
        app.setRegisteredExtensionsAutoUpdate(autoUpdate == null ? true : autoUpdate.booleanValue());
        List<String> otherFileTypeList = Util.processMultiStringAttr(attrs, app.getDisplayName(), "pae-OtherFileType", false);
        if (otherFileTypeList == null) {
            otherFileTypeList = Collections.emptyList();
        }
        app.setOtherFileTypes(RemoteApplication.getOtherFileTypesList(otherFileTypeList));

        Boolean autoUpdateOtherFileTypes = Util.processBooleanAttr(attrs, "pae-OtherFileTypeAutoUpdate");
        app.setOtherFileTypesAutoUpdate(autoUpdateOtherFileTypes == null ? true : autoUpdateOtherFileTypes.booleanValue());
        app.setAppAffinityCount(Util.processStringAttr(attrs, "pae-AppAffinityCount"));
        // Multiple patterns are joined with commas, so ["a", "b"] gives "a,b"; when the attribute
        // is missing, the pattern stays unset.
        List<String> patterns = Util.processMultiStringAttr(attrs, null, "pae-AppAffinityPattern", false);
        if (patterns != null) {
            app.setAppAffinityPattern(StringUtils.join(patterns, ','));
        }
        app.setAppShortcutId(Util.processStringAttr(attrs, "pae-AppShortcutId"));

        return app;
    }
}
