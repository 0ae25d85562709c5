/*
 * Wraps JNDI access to an LDAP directory: it builds LDAP URLs and environments, opens DirContext
 * handles, reads whole subtrees into in-memory LdapData trees, and edits instance, service and
 * licensing entries under an application base DN. Most public methods open their own connection
 * through getConnection, do one read or write, and close the context in a finally block. Reads of
 * the instance registry go through getLdapData on "OU=Instances" and then walk LdapData children
 * by key, such as "CN=<guid>". The credentials stored by setLDAPCredentials are static state that
 * getLdapEnv reads, so they apply only to connections opened after the call. Licensing edits first
 * rewrite an instance's in-use feature list and then bump the revision counter on the license
 * entities container.
 */
package com.vmware.vim.jointool.util;

import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManagerException;
import com.vmware.vim.jointool.PlatformFactory;
import com.vmware.vim.jwinauth.UserAuth;

import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.AttributeInUseException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.NoSuchAttributeException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class provides useful routines for performing LDAP operations. It uses
 * JNDI internally.
 */
public class LdapUtil
{
    /** Logger. */
    private static final Log _log = LogFactory.getLog(
        LdapUtil.class.getName());

    // Attribute constants
    private static final String _CN_STR = "CN";
    /**
     * Attribute on a service entry that holds its service type DN; getVcInstances compares it with
     * _VIMAPI_SERVICE_TYPE, ignoring case.
     */
    private static final String _SERVICE_TYPE_REF = "vmw-vc-ServiceTypeRef";
    /**
     * Service type DN that marks a child of an instance as a VIM API endpoint; one such child is
     * enough for getVcInstances to count the instance.
     */
    private static final String _VIMAPI_SERVICE_TYPE =
        "CN=VIMAPI,OU=ServiceTypes,DC=virtualcenter,DC=vmware,DC=int";
    /** LDAP attribute to be retrieved as binary. */
    private static final String _PROP_BINARY_ATTRIBUTES =
        "java.naming.ldap.attributes.binary";
    /**
     * Attribute that setServiceUrls replaces on both the VIM API entry and the web service entry
     * of an instance.
     */
    private static final String _VMW_VC_URL = "vmw-vc-url";
    /**
     * Listed as binary in getLdapEnv, so JNDI returns its values as byte arrays; getLdapData keeps
     * only String values, so this attribute shows up there with an empty value.
     */
    private static final String _VMW_VC_CERTIFICATE = "vmw-vc-Certificate";
    /**
     * Relative name of the VIM API service entry under an instance; getRemoteInstanceGuid also
     * uses it as a child key, which LdapData matches ignoring case.
     */
    private static final String _VIMAPI_CN = "CN=VIMAPI";
    /**
     * Relative name of the web service entry under an instance; always handled together with
     * _VIMAPI_CN when URLs are set or certificates removed.
     */
    private static final String _VWS_CN = "CN=VIMWEBSVC";
    private static final String _VMW_VC_LICENSEKEY = "vmw-vc-LicenseKey";
    /**
     * Space-separated feature list on an instance's licensing entity; the linked mode token is
     * appended to it or removed from it.
     */
    private static final String _VMW_VC_IN_USE_FEATURELIST = "vmw-vc-InUseFeatureList";
    /**
     * Counter on the license entities container, incremented by updateRevision after each change
     * to a feature list.
     */
    private static final String _VMW_LIC_REVISION = "revision";
    /**
     * Searched for with indexOf, so it also matches inside any longer token that contains it.
     */
    private static final String _LINKED_MODE = "linkedvc";

    /**
     * <p>Represents URLs of both VIM API and Web service endpoints running on
     * remote instance.</p>
     */
    public static class ServiceUrls
    {
        /**
         * Holds the string form produced by java.net.URI, so a value that does not parse as a URI
         * never reaches this field.
         */
        private String _vimApiUrl;
        private String _vwsUrl;

        /**
         * Both arguments are parsed; a URISyntaxException from either one aborts construction and
         * no ServiceUrls object is created.
         */
        public ServiceUrls(String vimApiUrl, String vwsUrl)
                throws URISyntaxException {
            _vimApiUrl = new URI(vimApiUrl).toString();
            _vwsUrl = new URI(vwsUrl).toString();
        }

        public String getVimApiUrl() {
            return _vimApiUrl;
        }

        public String getWebServiceUrl() {
            return _vwsUrl;
        }

        /**
         * Used in the log line of setServiceUrls; each URL is printed on its own line after a
         * label.
         */
        public String toString(){
            return "\nVIM API URL: " + _vimApiUrl + "\nVIM WEB SVC URL: " + _vwsUrl;
        }
    }

    /**
     * Looks up a context in directory returning GIVEN type DirContext.
     *
     * @param context directory context.
     * @param name context to lookup.
     * @return Directory context if operation succeeds, null otherwise.
     */
    public static DirContext lookupContext(DirContext context, String name)
    {
        // A name without '=' is taken as a bare CN value, so "Servers" becomes "CN=Servers", while
        // "OU=Instances" or a full DN is passed through unchanged.
        try {
            // Lookup for a context.
            if (name.indexOf('=') == -1) {
                StringBuilder nameBuf = new StringBuilder(_CN_STR);
                nameBuf.append("=");
                nameBuf.append(name);
                name = nameBuf.toString();
            }
            // The returned context is a new handle that the caller owns and must close; methods in
            // this class close it in finally blocks unless it is the context they were handed.
            return ((DirContext)context.lookup(name));
        } catch (NamingException e) {
            // Every naming failure is logged only at debug level and turned into null, so callers
            // cannot tell a missing entry from a broken connection.
            if (_log.isDebugEnabled()) {
                _log.debug("Cannot lookup context: " + name, e);
            }
        }

        // Lookup failed.
        return (null);
    }

    /**
     * In-memory tree of one LDAP entry in which each key maps either to a String attribute value
     * or to a child LdapData, all in one case-insensitive map. Children and attributes share that
     * key space, so a child and an attribute whose keys are equal ignoring case overwrite each
     * other.
     */
    public static class LdapData
    {
        /**
         * The entry name as given to getLdapData, such as "OU=Instances" or a child's relative
         * name returned by a search.
         */
        private String              _description;
        private Map<String, Object> _data;

        public LdapData(String desc) {
            _description = desc;
            // The case-insensitive order lets lookups like getChildData("CN=NTDS Settings") or
            // getAttribute("vmw-vc-URL") find keys that the server returned in another case, such
            // as "cn=ntds settings"; two keys that differ only in case collapse into one entry.
            _data = new TreeMap<String, Object>(new Comparator<String>(){
                public int compare(String s1, String s2){
                    return s1.compareToIgnoreCase(s2);
                }
            });
        }

        /**
         * A later put under a key that is equal ignoring case replaces the earlier value, whether
         * it was an attribute or a child.
         */
        public void addAttribute(String key, String value) {
            _data.put(key, value);
        }

        /**
         * A null value is allowed and is stored; getChildren and getAttrs then ignore the key
         * because null is neither an LdapData nor a String.
         */
        public void addChild(String key, LdapData value) {
            _data.put(key, value);
        }

        /**
         * Returns the children's descriptions, not their map keys; getDescription upper-cases the
         * attribute type, so a child stored under "cn=abc" is reported as "CN=abc", and
         * getChildData still finds it because the map ignores case. The result is a new set, empty
         * when there are no children.
         */
        public Set<String> getChildren() {
            Iterator<Map.Entry<String, Object>> iter = _data.entrySet().iterator();
            Set<String> children = new HashSet<String>();

            while (iter.hasNext()) {
                Map.Entry<String, Object> obj = iter.next();

                // An LdapData value marks a child node; String values are attributes and null
                // values are skipped.
                if (_data.get(obj.getKey()) instanceof LdapData) {
                    children.add(((LdapData) _data.get(obj.getKey())).getDescription());
                }
            }
            return children;
        }

        /**
         * Builds a new case-insensitive map holding only the String-valued entries, so changes to
         * the returned map do not reach this node.
         */
        public Map<String, Object> getAttrs() {
            Map<String, Object> returnMap =
                new TreeMap<String, Object>(new Comparator<String>(){
                    public int compare(String s1, String s2){
                        return s1.compareToIgnoreCase(s2);
                    }
                });

            Iterator<Map.Entry<String, Object>> iter = _data.entrySet().iterator();

            while (iter.hasNext()) {
                Map.Entry<String, Object> entry = iter.next();

                if (_data.get(entry.getKey()) instanceof String)
                    returnMap.put(entry.getKey(), entry.getValue());
            }
            return returnMap;
        }

        /**
         * Returns null for a missing key; the key must name a child, because a key that maps to an
         * attribute value fails the LdapData cast.
         */
        public LdapData getChildData(String child) {
            if (child != null && _data != null)
                return (LdapData) _data.get(child);
            return null;
        }

        /**
         * Returns null for a missing key; the key must name an attribute, because a key that maps
         * to a child fails the String cast.
         */
        public String getAttribute(String key) {
            if (key != null && _data != null)
                return (String) _data.get(key);
            return null;
        }

        /**
         * Upper-cases only the text before the first '=' and keeps the rest, the '=' included:
         * "cn=Servers" becomes "CN=Servers". The description must contain '=', or substring is
         * called with -1 and throws.
         */
        public String getDescription() {
            int index = _description.indexOf('=');

            String attr = _description.substring(0, index).toUpperCase();
            String value = _description.substring(index);
            return attr + value;
        }

        /**
         * Renders this node and then every child recursively, adding one '*' of indentation per
         * level; attributes appear in case-insensitive key order and children in HashSet order.
         */
        private String toString(String indentation) {
            StringBuilder strBuilder = new StringBuilder();
            strBuilder.append(indentation);
            strBuilder.append("===");
            strBuilder.append(getDescription());
            strBuilder.append("\n");

            Map<String, Object> attrs = getAttrs();

            for (String attr : attrs.keySet()) {
                strBuilder.append(indentation);
                strBuilder.append(attr);
                strBuilder.append(": ");
                strBuilder.append(attrs.get(attr).toString());
                strBuilder.append("\n");
            }

            Set<String> children = getChildren();

            for (String child : children) {
                // The names from getChildren have an upper-cased attribute type, but getChildData
                // still resolves them because the map ignores case.
                String childData = getChildData(child).toString(indentation +"*");
                strBuilder.append(childData);
                strBuilder.append("\n");
            }
            return strBuilder.toString();
        }

        /**
         * The top level starts with a single '*', so a root read from "OU=Instances" prints as
         * "*===OU=Instances".
         */
        public String toString() {
            return this.toString("*");
        }
    }

    /**
     * Mutable host and port record for a directory server listed in the site configuration; -1
     * marks a port that the configuration did not supply. No equals or hashCode is defined, so
     * sets of these compare by identity, which findAllPeersForLocalInstance relies on when it
     * removes an entry.
     */
    public static class LdapInstance
    {
        private String _host;
        private int    _port;
        private int    _sslPort;

        public LdapInstance(String host, int port, int sslPort) {
            _host = host;
            _port = port;
            _sslPort = sslPort;
        }

        public String getHostName() {
            return _host;
        }

        public void setHostName(String host) {
            _host = host;
        }

        public int getPort() {
            return _port;
        }

        public void setPort(int port) {
            _port = port;
        }

        public int getSslport() {
            return _sslPort;
        }

        public void setSslport(int sslPort) {
            _sslPort = sslPort;
        }
    }

    /**
     * Retrieves attributes and child entries for the entry in the LDAP store.
     *
     * @param srcContext  The context on which search is to be done.
     * @param entryName   The entry, for which attributes needs to be
     *                    retrieved.
     * @param attributePrefixFilter Filter, which restricts, what kind of
     *                    attributes are to be retrieved. Only attributes whose
     *                    name starts with this prefix are retrieved. If null,
     *                    then all attributes are fetched.
     *
     * @return The data of the entry, or null on failure.
     */
    public static LdapData getLdapData(
            DirContext srcContext,
            String entryName,
            String attributePrefixFilter)
    {
        // Owned by this method and closed in the finally block; srcContext itself stays open for
        // the caller.
        DirContext ctx = null;
        try {
            // A null source context, as left behind by a failed lookupContext in a caller, yields
            // null instead of an exception.
            if (srcContext == null) {
                return null;
            }
            ctx = lookupContext (srcContext, entryName);
            if (ctx == null) {
                return null;
            }

            SearchControls searchEndPoints = new SearchControls();
            // One-level scope lists only the direct children; deeper levels are reached through
            // the recursive call made for each child below.
            searchEndPoints.setSearchScope(SearchControls.ONELEVEL_SCOPE);

            // Get a list of end points running on this instance.
            LdapInstanceManager instanceManager = null;
            try {
                // A new instance manager is created on every call, recursive calls included, and
                // if creation fails the whole read of this level returns null.
                instanceManager = PlatformFactory.createLdapInstanceManager();
            }
            catch(LdapInstanceManagerException lime) {
                if (_log.isErrorEnabled()) {
                    _log.error(lime);
                }
                return null;
            }

            // The catch-all filter "objectclass=*" goes through the instance manager's
            // updateFilterToSkipConflicts before the search uses it.
            String filterEndPoints =
                    instanceManager.updateFilterToSkipConflicts("objectclass=*");

            // An empty name searches relative to ctx, which is the entry being read.
            NamingEnumeration<SearchResult> childEntries =
                ctx.search("", filterEndPoints, searchEndPoints);

            // Collect the child entries and the attributes of this entry.
            LdapData data = new LdapData(entryName);

            // Each child is read recursively relative to ctx, so the whole subtree is loaded into
            // memory. A child whose own read fails is stored as null, which getChildren and
            // getAttrs then ignore.
            while (childEntries != null && childEntries.hasMoreElements()) {
                SearchResult nextEle = childEntries.nextElement();
                LdapData containerData =
                    getLdapData(ctx, nextEle.getName(), attributePrefixFilter);
                data.addChild(nextEle.getName(), containerData);
            }

            // An empty name asks for the attributes of the entry that ctx refers to.
            NamingEnumeration attrs = ctx.getAttributes("").getAll();

            while (attrs.hasMoreElements()) {
                Attribute attr = (Attribute) attrs.nextElement();

                // The prefix test is case-sensitive, unlike the map lookups: a filter "vmw-" does
                // not match an ID returned as "VMW-Foo".
                if (attributePrefixFilter != null &&
                    !attr.getID().startsWith(attributePrefixFilter)) {
                    continue;
                }

                NamingEnumeration attrVals = attr.getAll();
                StringBuilder strBuilder = new StringBuilder();

                // Values of a multi-valued attribute are joined with ';', so "a" and "b" give
                // "a;b". Non-String values such as binary byte arrays are skipped, so "a" followed
                // by a byte array gives "a;".
                while (attrVals.hasMore()) {
                    Object val = attrVals.next();

                    if (val instanceof String) {
                        strBuilder.append((String) val);

                        if (attrVals.hasMore()) {
                            strBuilder.append(";");
                        }
                    }
                }
                // An attribute that has only non-String values is still recorded, with an empty
                // string as its value.
                data.addAttribute(attr.getID(), strBuilder.toString());
            }
            return data;
        } catch (NamingException e) {
            if (_log.isErrorEnabled()) {
                _log.error(e);
            }
            return null;
        } finally {
            // Errors on close are ignored so they do not replace the result already computed.
            if (ctx != null) {
                try {
                    ctx.close();
                } catch (NamingException e) {
                }
            }
        }
    }

    /**
     * Opens a connection at appBaseDN and deletes the named entry together with its subtree. When
     * appBaseDN starts with the license entities path, name is used instead as a substring
     * pattern, and every matching entry below the base is deleted.
     */
    public static void destroyContainer(String host, int port,
            String appBaseDN, String name) throws NamingException
    {
        DirContext ctx = null;

        try {
            ctx = getConnection(host, port, appBaseDN);
            // indexOf == 0 is a case-sensitive prefix test: "OU=LicenseEntities,OU=Licensing,DC=x"
            // matches, but "ou=LicenseEntities,ou=Licensing,DC=x" does not and is handled by the
            // plain delete.
            if (appBaseDN.indexOf("OU=LicenseEntities,OU=Licensing") == 0) {
                destroyLicenseEntities(ctx, name);
            } else {
                destroyContainer(ctx, name);
            }
        } finally {
            // Close the context.
            if (ctx != null) {
                // Only errors on close are logged here; NamingExceptions from the delete itself
                // propagate to the caller.
                try {
                    ctx.close();
                } catch (NamingException ex) {
                    if (_log.isErrorEnabled()) {
                        _log.error (ex);
                    }
                }
            }
        }
    }

    /**
     * destroys extra license entities for a given VC (domain).
     */
    public static void destroyLicenseEntities(DirContext context, String vcname)
    {
        // Builds a substring filter: vcname "abc" gives "CN=*abc*", which matches any entry whose
        // CN contains "abc".
        StringBuilder searchFilter = new StringBuilder(_CN_STR);
        searchFilter.append("=*");
        searchFilter.append(vcname);
        searchFilter.append("*");

        // Search the whole subtree.
        SearchControls ctls = new SearchControls();
        // Subtree scope also finds matching entries nested at any depth below the context.
        ctls.setSearchScope(SearchControls.SUBTREE_SCOPE);

        try {
            // Search in the context.
            NamingEnumeration<SearchResult> matchings =
                context.search("", searchFilter.toString(), ctls);

            // Each name in the results is relative to context, so destroyContainer resolves it
            // against that same context. A naming error ends the loop silently, and entries
            // deleted before it stay deleted.
            while (matchings.hasMoreElements()) {
                String matching =
                    matchings.next().getName();
                destroyContainer(context, matching);
            }
        } catch (NamingException e) {
            // absorb and continue
        }
    }

    /**
     * Removes a container in descending order of going through all children
     * and sub children.
     *
     * @param context DirContext
     * @param name Name of the container to remove, or null for the context
     *        itself.
     *
     * @throws NamingException In case of any error.
     */
    public static void destroyContainer(DirContext context, String name)
            throws NamingException
    {
        // Remove the container.
        DirContext contextToDestroy = context;

        // A null name means the given context itself is the entry to delete.
        if (name != null) {
            contextToDestroy = LdapUtil.lookupContext (context, name);
        }

        if (contextToDestroy == null) {
            return;
        }

        // Children go first because an LDAP server refuses to delete an entry that still has
        // children. cleanContainer gets the original context and name, so it performs its own
        // lookup and closes its own handle.
        try {
            // Clean the container.
            LdapUtil.cleanContainer (context, name);

            // Now delete the context.
            contextToDestroy.destroySubcontext ("");
        } finally {
            // Only a context that was looked up here is closed; the caller's context stays open,
            // even when that context's entry has just been deleted.
            if (contextToDestroy != context) {
                try {
                    contextToDestroy.close();
                } catch (NamingException e) {
                }
            }
        }
    }

    /**
     * Removes all children of a container in descending order of going
     * through all children and sub children.
     *
     * @param context DirContext
     * @param name Name of the container to clean, or null for the context
     *        itself.
     *
     * @throws NamingException In case of any error.
     */
    public static void cleanContainer(DirContext context, String name)
            throws NamingException
    {
        // Same null-name rule as destroyContainer: null cleans the given context itself.
        DirContext contextToDestroy = context;

        if (name != null) {
            contextToDestroy = LdapUtil.lookupContext (context, name);
        }

        if (contextToDestroy == null) {
            return;
        }

        // Destroy each child container.
        NamingEnumeration<Binding> bindings = null;
        try {
            // Lists the direct children; destroyContainer calls back into cleanContainer for each
            // one, so deletion runs depth first. For A holding B holding C, C is deleted before B,
            // and B before A when A itself is being destroyed.
            bindings = contextToDestroy.listBindings("");

            while (bindings.hasMoreElements()) {
                String binding = bindings.next().getName();
                destroyContainer (contextToDestroy, binding);
            }
        } finally {
            // The binding enumeration is closed before the context it came from.
            if (bindings != null) {
                try {
                    bindings.close();
                } catch (NamingException e) {
                }
            }
            if (contextToDestroy != context) {
                try {
                    contextToDestroy.close();
                } catch (NamingException e) {
                }
            }
        }
    }

    /**
     * Creates a container under parent context.
     *
     * @param parentContext Parent context.
     * @param containerClass Container class name.
     * @param containerName Container name.
     * @param containerAttrsMap Container attributes. String values, if multiple
     *        instances, then a Set obj.
     *
     * @throws NamingException In case of any error.
     */
    public static DirContext createContainer(DirContext parentContext,
                                             String containerClass,
                                             String containerName,
                                             Map<String, Object> containerAttrsMap) throws NamingException
    {
        // Create a basic attributes.
        Attribute attrClass = new BasicAttribute("objectClass");
        // Every new entry gets "top" plus the given class as its objectClass values.
        attrClass.add ("top");
        attrClass.add (containerClass);

        // Create obj attributes.
        Attributes containerAttributes = new BasicAttributes(true);
        containerAttributes.put (attrClass);

        if (containerAttrsMap != null) {
            for (String attrName : containerAttrsMap.keySet()) {
                Object attrVal = containerAttrsMap.get(attrName);

                // A Set value becomes one multi-valued attribute holding every element; any other
                // value is stored as a single-valued attribute.
                if (attrVal instanceof Set<?>) {
                    Attribute attrClass2 = new BasicAttribute(attrName);

                    for (Object o : (Set<?>) attrVal) {
                        attrClass2.add(o);
                    }
                    containerAttributes.put (attrClass2);
                } else {
                    containerAttributes.put(attrName, attrVal);
                }
            }
        }

        // Now create obj.
        DirContext targetContext = null;
        // An entry that already exists is returned as it is, without applying containerAttrsMap to
        // it. For a plain name such as "Foo", both the lookup and the creation use "CN=Foo". The
        // returned context belongs to the caller.
        targetContext = LdapUtil.lookupContext(parentContext,
            containerName);

        if (targetContext == null) {
            targetContext = parentContext.createSubcontext(
                "CN=" + containerName, containerAttributes);
        }
        return targetContext;
    }

    public static boolean isQsInstanceNameForVcGuid(String instanceName,
            String vcGuid) {
        // Exact, case-sensitive comparison with the fixed prefix followed by vcGuid: guid "123"
        // matches only that prefix plus "123", with no extra text.
        return instanceName.equals("VSPHERE-INVENTORY-SERVICE/" + vcGuid);
    }

    /**
     * Connects by URL, narrows to the fixed application base DN, then runs the shared search; both
     * handles are closed in finally, the narrowed one first.
     */
    public static String getQsGuidForVcGuid(String vcGuid, String ldapUrl) throws UtilException {
        DirContext ctx = null;
        DirContext subCtx = null;
        try {
            ctx = LdapUtil.getConnection(ldapUrl);
            subCtx = (DirContext) ctx.lookup("dc=virtualcenter,dc=vmware,dc=int");
            return getQsGuidForVcGuid(vcGuid, subCtx);
        } catch (NamingException e) {
            // Naming errors from connecting or from the lookup are wrapped as FETCHING_QS_GUID; a
            // null result from the private overload is returned unchanged.
            throw new UtilException(UtilException.FETCHING_QS_GUID, e);
        } finally {
            if (subCtx != null) {
                try {
                    subCtx.close();
                } catch (NamingException e) {
                    if (_log.isDebugEnabled()) {
                        _log.debug("Got exception attempting to close dircontext:", e);
                    }
                }
            }
            if (ctx != null) {
                try {
                    ctx.close();
                } catch (NamingException e) {
                    if (_log.isDebugEnabled()) {
                        _log.debug("Got exception attempting to close dircontext:", e);
                    }
                }
            }
        }
    }

    /**
     * Same search, but the base DN comes from the caller and is placed in the connection URL, so
     * "OU=Instances" resolves under appBaseDN.
     */
    public static String getQsGuidForVcGuid(String vcGuid, String host, int port, String appBaseDN)
            throws UtilException {
        DirContext ctx = null;
        try {
            ctx = getConnection(host, port, appBaseDN);
            return getQsGuidForVcGuid(vcGuid, ctx);
        } catch (NamingException e) {
            throw new UtilException(UtilException.FETCHING_QS_GUID, e);
        } finally {
            if (ctx != null) {
                try {
                    ctx.close();
                } catch (NamingException e) {
                    if (_log.isDebugEnabled()) {
                        _log.debug("Got exception attempting to close dircontext:", e);
                    }
                }
            }
        }
    }

    /**
     * Reads the whole "OU=Instances" subtree and returns the GUID part of an instance whose
     * vmw-vc-InstanceName matches vcGuid: a child "CN=abc" with a matching name gives "abc".
     * Returns null when nothing matches; with several matches, HashSet order decides which one is
     * returned.
     */
    private static String getQsGuidForVcGuid(String vcGuid, DirContext ctx)
            throws UtilException {
        LdapData data = getLdapData (ctx, "OU=Instances", null);
        if (null == data) {
            throw new UtilException(UtilException.FETCHING_QS_GUID,
                                    UtilException.BAD_INSTANCES_CONTAINER_FOR_QS);
        }
        Set<String> instances = data.getChildren();
        if (null == instances) {
            throw new UtilException(UtilException.FETCHING_QS_GUID,
                                    UtilException.BAD_INSTANCES_CONTAINER_FOR_QS);
        }
        for (Iterator<String> instIter = instances.iterator(); instIter.hasNext();) {
            String instance = instIter.next();
            LdapData instData = data.getChildData(instance);
            if (instData == null) {
                continue;
            }
            Object attr = instData.getAttribute("vmw-vc-InstanceName");
            if (attr != null && isQsInstanceNameForVcGuid((String) attr, vcGuid)) {
                // Keys from getChildren have an upper-cased attribute type, so this "CN=" test
                // passes for any CN child, whatever case the server used.
                if (instance.startsWith("CN=")) {
                    return instance.substring("CN=".length());
                }
            }
        }
        return null;
    }

    /**
     * Walks the servers of the default site and returns the first one, other than this host, that
     * the instance manager validates, with its host name replaced by the validated name. Returns
     * null when getConfigSet returns null, for example on posix, or when no peer validates.
     */
    public static LdapInstance findReachablePeer(LdapInstanceManager instanceMgr,
                                                 int myPort, String appBaseDN)
                                                throws NamingException
    {
        // The local host addresses are passed as the host; getConnection splits that string on
        // spaces, so it may hold several addresses and each becomes a URL to try.
        Set<LdapInstance> configSet =
                getConfigSet (instanceMgr.getLocalHostAddresses(), myPort);

        if (configSet == null) {
            return null;
        }
        Iterator<LdapInstance> instIter = configSet.iterator();

        // The set is a HashSet, so which peer counts as first among several valid ones is not
        // fixed.
        while (instIter.hasNext()) {
            LdapInstance inst = instIter.next();

            // Skip ourselves, as the local instance is also in the config set.
            if (inst.getHostName().equalsIgnoreCase(
                    instanceMgr.getFullyQualifiedDomainName()))
            {
                continue;
            }
            // A peer that fails validation is skipped and the next one is tried; NamingExceptions
            // from getConfigSet still propagate.
            try {
                String dnsName = instanceMgr.getValidatedPeerName(
                    inst.getHostName(), inst.getPort(), appBaseDN);
                inst.setHostName(dnsName);
                return inst;
            } catch (LdapInstanceManagerException e) {
                continue;
            }
        }
        return null;
    }

    public static Set<LdapInstance> findAllPeersForLocalInstance(
        LdapInstanceManager instanceMgr, int localPort) throws NamingException
    {
        Set<LdapInstance> configSet =
            getConfigSet (instanceMgr.getLocalHostAddresses(), localPort);

        if (configSet == null) {
            return null;
        }

        // If several entries match the local name, only the last one found is removed; if none
        // matches, remove(null) leaves the set unchanged.
        LdapInstance localInst = null;
        for (Iterator<LdapInstance> instIter = configSet.iterator();
             instIter.hasNext();)
        {
            LdapInstance inst = instIter.next();

            if (inst.getHostName().equalsIgnoreCase(
                    instanceMgr.getFullyQualifiedDomainName()))
            {
                localInst = inst;
            }
        }
        // Removal works by object identity, because LdapInstance defines no equals or hashCode.
        configSet.remove (localInst);
        return configSet;
    }
    
    /**
     * This takes ldap connection parameters as an input. If the instance is participating
     * in linked mode, obtains the vc instance guids from the directory and returns the set.
     * If the instance is a standalone instance, the set will just return only one
     * instance guid entry.
     * return: Set<String> - set of instance guids.
     */
    public static Set<String> getVcInstances(String host, int port, String appBaseDN)
        throws NamingException, UtilException {
        // An instance counts when at least one of its direct children has a service type reference
        // equal, ignoring case, to the VIM API type. The instance is added as its child key with
        // the prefix kept, such as "CN=g1", so the result is empty or holds one entry per matching
        // instance.
        Set<String> vcInstances = new HashSet<String>();
        DirContext ctx = null;
        try {
            ctx = getConnection (host, port, appBaseDN);
            LdapData data = getLdapData (ctx, "OU=Instances", null);
            // A missing or unreadable instances container is reported as a UtilException that
            // names the host and port.
            if (null == data) {
                throw new UtilException (UtilException.CHECK_STANDALONE,
                                         UtilException.BAD_INSTANCES_CONTAINER,
                                         host,
                                         Integer.toString(port));
            }
            Set<String> instances = data.getChildren();
            if (null == instances) {
                throw new UtilException (UtilException.CHECK_STANDALONE,
                                         UtilException.BAD_INSTANCES_CONTAINER,
                                         host,
                                         Integer.toString(port));
            }
            for (Iterator<String> instIter = instances.iterator(); instIter.hasNext();) {
                String instance = instIter.next();
                LdapData instanceData = data.getChildData(instance);
                if (instanceData == null) {
                    continue;
                }
    
                Set<String> services = instanceData.getChildren();
                if (services == null) {
                    continue;
                }
                Iterator<String> svcIter = services.iterator();
                while (svcIter.hasNext()) {
                    String svc = svcIter.next();
                    LdapData svcData = instanceData.getChildData(svc);
                    if (svcData == null) {
                        continue;
                    }
                    // equalsIgnoreCase returns false for a null argument, so service children
                    // without the reference attribute are skipped.
                    if (_VIMAPI_SERVICE_TYPE.equalsIgnoreCase(
                            svcData.getAttribute(_SERVICE_TYPE_REF))) {
                        vcInstances.add(instance);
                        // One matching service is enough; the remaining services of this instance
                        // are not checked.
                        break;
                    }
                }
            }
            return vcInstances;
        } finally {
            if (ctx != null) {
                // Unlike the other readers, close errors are not absorbed here and propagate to
                // the caller.
                ctx.close();
            }
        }
    }
    /**
     * Looks for an instance whose "name" attribute differs from localGuid and that has a VIM API
     * child, and returns its GUID without "CN=". An instance whose name equals localGuid only logs
     * a warning. If no instance qualifies, for example when none has a name attribute, the
     * UtilException at the end is thrown; null data or a null localGuid returns null instead.
     */
    private static String getRemoteInstanceGuid(LdapData data,
                                                String localGuid)
           throws UtilException 
    {
        if (data == null || localGuid == null) {
            return null;
        }
        String instanceGuidPrefix = "CN=";
        Set<String> instances = data.getChildren();
        for (Iterator<String> instIter = instances.iterator(); instIter.hasNext();) {
            String inst = instIter.next();
            if (inst.startsWith(instanceGuidPrefix)) {
                LdapData childData = data.getChildData(inst);
                // childData is not null here, because getChildren reports only children stored as
                // LdapData nodes.
                String vcName = childData.getAttribute("name");
                if (vcName != null) {
                   if (!vcName.equals(localGuid)) {
                       LdapData vimApiData = childData.getChildData(_VIMAPI_CN);
                       if (vimApiData != null) 
                           return inst.substring(instanceGuidPrefix.length());
                    } else {
                        _log.warn("getRemoteInstanceGuid: "
                                + "one remote VC has the same GUID as local VC."
                                + "This is not an error if you are attempting "
                                + "to re-join an instance from a backup to the "
                                + "linked mode group.");
                    }
                }
            }
        }
        throw new UtilException(UtilException.RETRIEVE_REMOTE_GUID,
                                UtilException.REMOTE_INSTANCE_GUID_RETRIEVAL_FAILURE,
                                "Could not retreive instance GUID for "
                                + "remote VC.\nInstance GUID for remote "
                                + "vCenter Server is same as the GUID for "
                                + "this vCenter Server. If this machine is a "
                                + "clone of the remote server, please "
                                + "reinstall vCenter Server on this machine.");
    }
 
    public static String getARemoteInstanceGuid(String remoteLdapUrl,
                                               String appDN,
                                               String localInstanceGuid)
        throws NamingException, UtilException {
        DirContext ctx = null;
        try {
            ctx = getConnection(remoteLdapUrl);
            // The name is resolved relative to the DN in remoteLdapUrl: appDN "DC=a,DC=b" gives
            // "OU=Instances,DC=a,DC=b". A failed read passes null data on, which makes
            // getRemoteInstanceGuid return null.
            LdapData data =
                getLdapData(ctx, 
                        "OU=Instances" + "," + appDN, null);
            String remoteGuid =
                getRemoteInstanceGuid(data, localInstanceGuid);
            return remoteGuid;
        } finally {
            try {
                if (ctx != null) {
                    ctx.close();
                }
            } catch (NamingException e) {
                if (_log.isErrorEnabled()) {
                    _log.error(e);
                }
            }
        }
    }

    /**
     * Returns the GUID of an instance whose URL attribute equals searchUrl exactly and with case,
     * or null when none does. The attribute key itself is found ignoring case, and this attribute
     * sits on the instance entry, not on its service children. A multi-valued URL, joined with ';'
     * by getLdapData, will not equal a single URL.
     */
    private static String getInstanceGuidForVcUrl(LdapData data, String searchUrl)
    {
        String instanceGuidPrefix = "CN=";
        Set<String> instances = data.getChildren();
        for (Iterator<String> instIter = instances.iterator(); instIter.hasNext();) {
            String inst = instIter.next();
            if (inst.startsWith(instanceGuidPrefix)) {
                LdapData childData = data.getChildData(inst);
                String vcUrl = childData.getAttribute("vmw-vc-URL");
                if (vcUrl == null) {
                    continue;
                }
                if (vcUrl.equals(searchUrl)) {
                    return inst.substring(instanceGuidPrefix.length());
                }
            }
        }
        return null;
    }
    
    public static String getInstanceGuidFromRemoteInstance(String host,
                                                           int port,
                                                           String appBaseDN,
                                                           String searchUrl) throws NamingException {
        // A null host returns null without opening a connection.
        if (host == null) {
            return null;
        }
        DirContext ctx = null;
        try {
            ctx = getConnection (host, port, appBaseDN);
            LdapData data = getLdapData (ctx, "OU=Instances", null);
            if (data == null) {
                return null;
            }
            return getInstanceGuidForVcUrl(data, searchUrl);
        } finally {
            if (ctx != null) {
                ctx.close();
            }
        }
    }
    
    /**
     * Returns true if exactly one VC instance is registered in the directory.
     */
    public static boolean isStandaloneInstance(String host, int port, String appBaseDN)
        throws NamingException, UtilException {
    	// Exactly one instance is required: a directory with no VIM API instance also gives false.
    	return (getVcInstances(host, port, appBaseDN).size() == 1);
    }
    
    public static boolean isInstanceFound (String host,
                                           int port,
                                           String appBaseDN,
                                           String instanceGuid)
      throws NamingException {
        DirContext ctx = null;
        try {
            ctx = getConnection (host, port, appBaseDN);
            LdapData data = getLdapData (ctx, "OU=Instances", null);
            if (data == null) {
                return false;
            }
            Set<String> instances = data.getChildren();
            // contains on the HashSet is case-sensitive, and child keys keep the GUID exactly as
            // the server stored it: guid "ABC" does not match a stored "CN=abc".
            return instances.contains("CN=" + instanceGuid);
        } finally {
            if (ctx != null) {
                ctx.close();
            }
        }
    }
    
    public static String getInstanceName (String host,
                                          int port,
                                          String appBaseDN,
                                          String instanceGuid)
      throws NamingException {
        DirContext ctx = null;
        try {
            ctx = getConnection (host, port, appBaseDN);
            LdapData data = getLdapData (ctx, "OU=Instances", null);
            if (data == null) {
                return null;
            }
            Set<String> instances = data.getChildren();
            // Checks the exact-case key first, so the returned name exists only when instanceGuid
            // matches the stored case.
            if (!instances.contains("CN=" + instanceGuid)) {
                return null;
            }
            LdapData childData =
                data.getChildData("CN=" + instanceGuid);
            // Returns null when the instance entry has no vmw-vc-InstanceName attribute.
            return childData.getAttribute("vmw-vc-InstanceName");
        } finally {
            if (ctx != null) {
                ctx.close();
            }
        }
    }

    public static Set<LdapInstance> getConfigSet( String host, int port )
            throws NamingException
    {
        // Not supported on posix
        if(Util.PlatformType.posix == Util.getPlatformType()) {
            return null;
        }

        DirContext ctx = null;
        DirContext sitesCtx = null;
        try {
            // An empty base DN connects to the server's root entry, whose attributes hold the
            // configuration naming context.
            ctx = getConnection (host, port, "");
            Attributes attrs = ctx.getAttributes("");
            String cfgNamingCtxAttrVal =
                (String)(
                    attrs.get("configurationNamingContext")).get();
            // Only the default site is searched.
            String domainObjPath = "CN=Default-First-Site-Name,CN=Sites," +
                                   cfgNamingCtxAttrVal;
            // The full DN contains '=', so lookupContext leaves it as it is; null on failure makes
            // getLdapData return null below.
            sitesCtx = lookupContext(ctx, domainObjPath);

            // Loads every server under the site, each expected to carry a "CN=NTDS Settings" child
            // with its port attributes.
            LdapData data = getLdapData (sitesCtx, "CN=Servers", null);
            Set<String> servers = data.getChildren();
            
            Iterator<String> iter = servers.iterator();
            Set<LdapInstance> insts = new HashSet<LdapInstance>();
            String child = null;
            while (iter.hasNext()) {
                child = iter.next();
                LdapData childData = data.getChildData(child);
                // The child key is found ignoring case, whatever case the server used.
                LdapData settingsData = childData.getChildData("CN=NTDS Settings");

                // Servers without settings data are skipped.
                if (settingsData == null) {
                    continue;
                }

                // The host name comes from the server entry, and both ports come from its settings
                // child.
                String rhost = childData.getAttribute("dNSHostName");
                String rport = settingsData.getAttribute("msDS-PortLDAP");
                String sslPort = settingsData.getAttribute("msDS-PortSSL");
                // A missing port becomes -1; a value that is not a decimal integer makes
                // Integer.valueOf throw NumberFormatException.
                insts.add(new LdapInstance(rhost, rport == null ? -1 : Integer.valueOf(rport), 
                          sslPort == null ? -1 : Integer.valueOf(sslPort))); 
            }
            return insts;
        } finally {
            // Close errors propagate from this finally block, and the root context is closed
            // before the sites context.
            if (ctx != null) {
                ctx.close();
            }
	    if (sitesCtx != null) {
		sitesCtx.close();
	    }
        }
    }

    /**
     * Adds the user's SID as a member of the Administrators role entry under the configuration
     * naming context. Returns true on success and throws UtilException on any failure, so false is
     * never returned.
     */
    public static boolean modifyADAMAdministratorsRole(
            String host, int port, String userName) throws UtilException
    {
        DirContext rootCtx = null;
        DirContext rolesCtx = null;

	try {
            String sid = null;

            if (userName == null || userName.length() == 0) {
                // User is running as local system
                sid = "S-1-5-18";
            } else {
                // A user whose SID cannot be resolved is reported as a UtilException that names
                // the user.
                sid = UserAuth.GetUserSID(userName);
                if (sid == null) {
                    throw new UtilException(
                            UtilException.GRANT_ADMIN_ROLE_TO_USER,
                            UtilException.ERROR_GETTING_SID,
                             userName);
                }
            }

            rootCtx = getConnection(host, port, "");
            Attributes attrs = rootCtx.getAttributes("");
            String cfgNamingCtxAttrVal =
                (String)(
                    attrs.get("configurationNamingContext")).get();
            // Names the roles container by its full DN, built from the configuration naming
            // context read just above.
            rolesCtx = LdapUtil.lookupContext(rootCtx,
                    "CN=Roles," + cfgNamingCtxAttrVal);
            ModificationItem[] modificationItem = new ModificationItem[1];
            // The member value takes the "<SID=...>" form, so the role refers to the account by
            // its SID instead of a DN.
            Attribute mod = new BasicAttribute(
                    "member",
                    "<SID=" + sid + ">");
            // ADD_ATTRIBUTE appends the value to the existing member values and does not replace
            // them.
            modificationItem[0] = new ModificationItem(
                    DirContext.ADD_ATTRIBUTE,
                    mod);

            // A value that is already present raises AttributeInUseException, which is ignored, so
            // repeating the call for the same user succeeds.
            try {
                rolesCtx.modifyAttributes(
                        "CN=Administrators",
                        modificationItem);
            }
            catch (AttributeInUseException e)
            {
                 // If the attribute exists just continue
            }
        } catch(NamingException e) {
            // Any other naming error, including one from connecting or from the lookup, is wrapped
            // as GRANT_ADMIN_ROLE_TO_USER.
            throw new UtilException(
                UtilException.GRANT_ADMIN_ROLE_TO_USER,
                e);
        } finally {
            if (rootCtx != null) {
                try {
                    rootCtx.close();
                } catch (NamingException e) {
                    // Absorb and continue.
                }
            }

            if (rolesCtx != null) {
                try {
                    rolesCtx.close();
                } catch (NamingException e) {
                    // Absorb and continue.
                }
            }
        }

        return true;
    }

    /**
     * Reads the first value of one attribute of dn, which is resolved relative to the DN in
     * ldapUrl. Returns null when the attribute is absent; a missing entry throws
     * NameNotFoundException, which callers such as getLicenseKey catch.
     */
    public static String getAttribute(String ldapUrl, String dn, String attrName)
            throws NamingException {
        DirContext ctx = null;
        try {
            ctx = getConnection(ldapUrl);
            Attributes attrs = ctx.getAttributes(dn);
            if (attrs == null) {
                return null;
            }
            Attribute attr = attrs.get(attrName);
            if (attr == null)
                return null;

            // Only the first value is returned; other values of a multi-valued attribute are
            // ignored.
            return (String) attr.get();
        } finally {
            try {
                if (ctx != null) {
                    ctx.close();
                }
            } catch (NamingException e) {
                if (_log.isErrorEnabled()) {
                    _log.error(e);
                }
            }
        }
    }

    public static void setServiceUrls(String ldapUrl,
                                      String instanceGuid,
                                      String appBaseDN,
                                      ServiceUrls serviceUrls)
            throws NamingException {
        ModificationItem[] mods = new ModificationItem[1];
        DirContext ctx = null;
        try {
            _log.info ("Attempting to set VC urls to : " + serviceUrls.toString());
            ctx = LdapUtil.getConnection (ldapUrl);

            // Guid "g1" gives ",CN=g1,OU=Instances", so the entries written are
            // "CN=VIMAPI,CN=g1,OU=Instances" and "CN=VIMWEBSVC,CN=g1,OU=Instances", relative to
            // the DN in ldapUrl.
            String instanceCN =
                ",CN=" + instanceGuid + ",OU=Instances";

            // REPLACE_ATTRIBUTE overwrites all existing values, and creates the attribute when it
            // is missing.
            mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                    new BasicAttribute(_VMW_VC_URL,
                            serviceUrls.getVimApiUrl()));
            ctx.modifyAttributes(_VIMAPI_CN + instanceCN, mods);

            // The array is reused for the second entry; if that write fails, the first entry keeps
            // its new URL.
            mods[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                    new BasicAttribute(_VMW_VC_URL,
                            serviceUrls.getWebServiceUrl()));
            ctx.modifyAttributes(_VWS_CN + instanceCN,
                    mods);
        } finally {
            if (ctx != null) {
                // Close the context.
                ctx.close();
            }
        }
    }

    public static void unsetVcCertificates(String host,
                                           int port,
                                           String instanceGuid,
                                           String appBaseDN)
        throws NamingException {
        ModificationItem[] mods = new ModificationItem[1];
        DirContext ctx = null;

        try {
            _log.info ("Unsetting certificates for instance:" + instanceGuid);

            ctx = getConnection(host, port, appBaseDN);

            // Unlike setServiceUrls, no "CN=" is added here, so instanceGuid must already carry
            // its attribute type, such as "CN=g1".
            String instanceCN =
                "," + instanceGuid +
                ",OU=Instances";

            if (_log.isInfoEnabled()) {
                _log.info("Fixing instance:" + instanceCN);
            }

            // REMOVE_ATTRIBUTE with no values deletes the whole attribute from the entry.
            mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
                    new BasicAttribute(_VMW_VC_CERTIFICATE));

            // A certificate that is already absent is only logged; a missing entry raises
            // NameNotFoundException, which propagates.
            try {
                ctx.modifyAttributes(_VIMAPI_CN + instanceCN,
                        mods);
            } catch (NoSuchAttributeException e) {
                if (_log.isInfoEnabled()) {
                    _log.info("Certificate not found on instance:" + instanceCN);
                }
            }
            // The second entry is handled on its own, so an absent certificate on the first entry
            // does not stop removal on the second.
            mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
                    new BasicAttribute(_VMW_VC_CERTIFICATE));

            try {
                ctx.modifyAttributes(_VWS_CN +
                        instanceCN, mods);
            } catch (NoSuchAttributeException e) {
                if (_log.isInfoEnabled()) {
                    _log.info("Certificate not found on instance:" + instanceCN);
                }
            }

        } finally {
            if (ctx != null) {
                // Close the context.
                ctx.close();
            }
        }
    }

    /**
     * True only when neither the VIM API entry nor the web service entry holds a certificate;
     * instanceGuid must include "CN=", as in unsetVcCertificates.
     */
    public static boolean checkCertificateNotSet(String host,
                                                 int port,
                                                 String instanceGuid,
                                                 String appBaseDN)
        throws NamingException {
        DirContext ctx = null;

        try {
            _log.info ("Unsetting certificates for instance:" + instanceGuid);

            ctx = getConnection(host, port, appBaseDN);

            String instanceCN =
                "," + instanceGuid +
                ",OU=Instances";
            // Requests only the certificate attribute, so the server returns nothing else.
            String [] ids = { _VMW_VC_CERTIFICATE };

            // && short-circuits: the web service entry is not read when the VIM API entry already
            // has a certificate.
            return (
                checkCertNotSetInt (ctx,
                    _VIMAPI_CN + instanceCN, ids) &&

                checkCertNotSetInt (ctx,
                    _VWS_CN + instanceCN, ids));
        } finally {
            if (ctx != null) {
                // Close the context.
                ctx.close();
            }
        }
    }

    /**
     * Returns true when the entry has no certificate value and false, after logging, when it has
     * one. A missing entry is not handled here and throws NameNotFoundException to the caller.
     */
    private static boolean checkCertNotSetInt (DirContext ctx, String instanceCN, String [] ids)
        throws NamingException {
        Attributes attrs = null;

        try {
            attrs = ctx.getAttributes (instanceCN, ids);

            if (attrs == null) {
                return true;
            }

            Attribute attr = attrs.get (_VMW_VC_CERTIFICATE);
            // attr.get() returns the first value; an attribute that is present with a value counts
            // as set.
            if (attr == null || attr.get () == null) {
                return true;
            } else {
                if (_log.isErrorEnabled ()) {
                    _log.error ("Found cert for " + instanceCN);
                }
            }

            return false;
        } catch (NoSuchAttributeException e) {
            if (_log.isInfoEnabled()) {
                _log.info("Certificate not found on instance:" + instanceCN);
            }
            return true;
        }
    }

    public static String getLicenseKey (String ldapUrl,
                                        String instanceGuid,
                                        String appBaseDN)
        throws NamingException
    {
        // Guid "g1" with base "DC=x" gives "CN=g1, ou=LicenseEntities, ou=Licensing,DC=x", a DN
        // that is resolved relative to the DN in ldapUrl.
        String instanceLicensingEntity =
            "CN=" + instanceGuid +
            ", ou=LicenseEntities, ou=Licensing," +
            appBaseDN;
        try {
            return getAttribute(ldapUrl, instanceLicensingEntity, _VMW_VC_LICENSEKEY);
        } catch (NameNotFoundException nnfe) {
            return null;
        }
    }

    private static String getInUseFeatureListAttribute (String ldapUrl,
                                                        String instanceGuid,
                                                        String appBaseDN)
        throws NamingException
    {
        StringBuilder sb = new StringBuilder ();

        // "CN=" is added only when it is missing, so both "g1" and "CN=g1" work for reads, while
        // modifyLinkedModeFeature always adds "CN=".
        if (!instanceGuid.startsWith("CN=")) {
            sb.append("CN=");
        }

        sb.append (instanceGuid)
          .append (", ou=LicenseEntities, ou=Licensing,")
          .append (appBaseDN);

        return getAttribute(ldapUrl, sb.toString (), _VMW_VC_IN_USE_FEATURELIST);
    }

    /**
     * Reads the revision counter on the license entities container itself, not on any single
     * instance.
     */
    private static String getRevisionAttribute (String ldapUrl, String appBaseDN)
        throws NamingException
    {
        StringBuilder sb = new StringBuilder ();

        sb.append ("ou=LicenseEntities, ou=Licensing,")
          .append (appBaseDN);

        return getAttribute(ldapUrl, sb.toString (), _VMW_LIC_REVISION);
    }

    /**
     * Increments the stored counter as a decimal string: null becomes "0" and "5" becomes "6". A
     * missing container is logged and leaves nothing changed; a value that is not an integer makes
     * parseInt throw NumberFormatException.
     */
    private static void updateRevision (String ldapUrl, String appBaseDN)
        throws NamingException
    {
        String revision = null;

        try {
            revision = getRevisionAttribute (ldapUrl, appBaseDN);
        } catch (NameNotFoundException nnfe) {
            if (_log.isErrorEnabled()) {
                _log.error(nnfe);
            }
            return;
        }

        StringBuilder modifiedRevision = new StringBuilder ();

        if (revision == null) {
            modifiedRevision.append(0);
        } else {
            modifiedRevision.append(Integer.parseInt(revision) + 1);
        }

        // REPLACE_ATTRIBUTE writes the new value over all old ones, and creates the attribute when
        // it is absent.
        ModificationItem[] mods = new ModificationItem[1];
        mods[0] = new ModificationItem(
            DirContext.REPLACE_ATTRIBUTE,
            new BasicAttribute(_VMW_LIC_REVISION, modifiedRevision.toString ()));

        DirContext ctx = null;
        try {
            // The write uses a new connection, separate from the one used for the read.
            ctx = getConnection(ldapUrl);
            String licensingEntity =
                "ou=LicenseEntities, ou=Licensing," +
                appBaseDN;

            // AttributeInUseException from this write is ignored; other naming errors propagate.
            ctx.modifyAttributes(licensingEntity, mods);
        } catch (AttributeInUseException aiue) {
        } finally {
            if (ctx != null) {
                try {
                    ctx.close();
                } catch (NamingException e) {
                }
            }
        }
    }

    public static boolean isLinkedModeEnabled(String ldapHost,
                                              int ldapPort,
                                              String instanceGuid,
                                              String appBaseDN)
        throws NamingException
    {
        try {
            // getLdapURL may return several space-separated URLs with a trailing space, which the
            // JNDI LDAP provider accepts as a list of servers to try. The empty DN lets appBaseDN
            // give the full entity path.
            String ldapUrl = getLdapURL(ldapHost, ldapPort, "");
            String inUseFeatureList =
                getInUseFeatureListAttribute(ldapUrl, instanceGuid, appBaseDN);
            // This is a substring test, so "foo linkedvc" gives true, and so would any token that
            // contains "linkedvc".
            return inUseFeatureList != null &&
                inUseFeatureList.indexOf(_LINKED_MODE) != -1;
        } catch (NameNotFoundException nnfe) {
            if (_log.isErrorEnabled()) {
                _log.error(nnfe);
            }
            return false;
        }
    }

    public static void setLinkedModeFeatureInUse (String ldapUrl,
                                                  String instanceGuid,
                                                  String appBaseDN)
        throws NamingException
    {
        // Unlike clearLinkedModeFeatureInUse, a missing licensing entity is not caught here and
        // its NameNotFoundException propagates.
        String inUseFeatureList =
            getInUseFeatureListAttribute(ldapUrl, instanceGuid, appBaseDN);

        StringBuilder modifiedInUseFeatureList = new StringBuilder ();

        // null gives "linkedvc" and "foo" gives "foo linkedvc"; when the token is already present,
        // the method returns without writing or bumping the revision.
        if (inUseFeatureList == null) {
            modifiedInUseFeatureList.append(_LINKED_MODE);
        } else if (inUseFeatureList.indexOf (_LINKED_MODE) != -1) {
            return;
        } else {
            modifiedInUseFeatureList.append(inUseFeatureList);
            modifiedInUseFeatureList.append(" ")
                                    .append(_LINKED_MODE);
        }

        ModificationItem[] mods = new ModificationItem[1];
        mods[0] = new ModificationItem(
            DirContext.REPLACE_ATTRIBUTE,
            new BasicAttribute(_VMW_VC_IN_USE_FEATURELIST, modifiedInUseFeatureList.toString ()));

        try {
            // The feature list is written first; AttributeInUseException is ignored and any other
            // error skips the revision bump.
            modifyLinkedModeFeature(ldapUrl,instanceGuid, appBaseDN, mods);
        } catch (AttributeInUseException aiue) {
            // If the attribute exists just continue
        }

        // The revision is bumped only after the feature list was written.
        updateRevision (ldapUrl, appBaseDN);
    }

    public static void clearLinkedModeFeatureInUse (String ldapUrl,
                                                    String instanceGuid,
                                                    String appBaseDN)
        throws NamingException
    {
        String inUseFeatureList = null;
        try {
            // A missing licensing entity is logged and ends the call without any change.
            inUseFeatureList = getInUseFeatureListAttribute(
                ldapUrl, instanceGuid, appBaseDN);
        } catch (NameNotFoundException nnfe) {
            if (_log.isErrorEnabled()) {
                _log.error(nnfe);
            }
            return;
        }
        if (inUseFeatureList == null) {
            return;
        }

        // replaceAll treats the token as a regex, but it has no special characters, so every
        // occurrence is removed literally: "foo linkedvc bar" becomes "foo  bar", keeping both
        // spaces, since trim only strips the ends.
        String modifiedInUseFeatureList =
            inUseFeatureList.replaceAll(_LINKED_MODE, "");
        if (modifiedInUseFeatureList != null) {
            modifiedInUseFeatureList = modifiedInUseFeatureList.trim ();
        }

        ModificationItem[] mods = new ModificationItem[1];
        // An empty result deletes the attribute, and an attribute that is already gone is
        // tolerated; any other result replaces the stored list.
        if (modifiedInUseFeatureList == null ||
                modifiedInUseFeatureList.equals("")) {
            mods[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE,
                new BasicAttribute(_VMW_VC_IN_USE_FEATURELIST));
            try {
                modifyLinkedModeFeature(ldapUrl, instanceGuid,
                        appBaseDN, mods);
            } catch (NoSuchAttributeException e) {
            }
        } else {
            mods[0] = new ModificationItem(
                DirContext.REPLACE_ATTRIBUTE,
                new BasicAttribute(_VMW_VC_IN_USE_FEATURELIST, modifiedInUseFeatureList));
            modifyLinkedModeFeature(ldapUrl, instanceGuid, appBaseDN, mods);
        }

        // The revision is bumped in both branches, even when the stored list never held the token.
        updateRevision (ldapUrl, appBaseDN);
    }

    /**
     * Applies mods to the instance's licensing entity; "CN=" is always added, so instanceGuid must
     * be the bare GUID here. Close errors are ignored.
     */
    private static void modifyLinkedModeFeature (String ldapUrl, String instanceGuid,
                                                 String appBaseDN,
                                                 ModificationItem[] mods)
      throws NamingException
    {
        DirContext ctx = null;

        try {
            ctx = getConnection(ldapUrl);

            String instanceLicensingEntity =
                "CN=" + instanceGuid +
                ", ou=LicenseEntities, ou=Licensing," +
                appBaseDN;

            ctx.modifyAttributes(instanceLicensingEntity, mods);
        } finally {
            if (ctx != null) {
                try {
                    ctx.close();
                } catch (NamingException e) {
                }
            }
        }
    }

    /** Username for admin authentication. */
    private static String _ldapUserDn;

    /** Password for admin authentication. */
    private static String _ldapPassword;
    
    /*
     * Returns the LDAP environment with the appropriate settings.
     */
    public static Hashtable<String, Object> getLdapEnv (String url)
    {
        // Built fresh on each call, so changes made by setLDAPCredentials take effect on the next
        // connection.
        Hashtable<String, Object> env = new Hashtable<String, Object>();
        // Selects the JNDI LDAP provider that ships with the JDK.
        env.put (Context.INITIAL_CONTEXT_FACTORY,
            "com.sun.jndi.ldap.LdapCtxFactory");
        env.put (Context.PROVIDER_URL, url);
        // Tells the provider to return certificate values as byte arrays instead of strings.
        env.put (_PROP_BINARY_ATTRIBUTES, _VMW_VC_CERTIFICATE);

        switch(Util.getPlatformType()) {
            case windows:
                // Windows binds with GSS-SPNEGO unless credentials were set, in which case the
                // posix branch below overrides it with simple authentication.
                env.put (Context.SECURITY_AUTHENTICATION, "GSS-SPNEGO");
                // Falls through: explicit credentials override GSS-SPNEGO.
            case posix:
                // Use simple authentication when credentials were set.
                if(null != _ldapUserDn) {
                    // Simple authentication sends the stored DN and password; on posix without
                    // stored credentials no authentication keys are set at all.
                    env.put (Context.SECURITY_AUTHENTICATION, "simple");
                    env.put (Context.SECURITY_PRINCIPAL, _ldapUserDn);
                    env.put (Context.SECURITY_CREDENTIALS, _ldapPassword);
                }
                break;
            default:
                // Other platform types get no authentication settings.
                break;
        }
        
        return (env);
    }

    /**
     * Returns a Ldap URL from host, port and bindDN.
     * Format for the URL is ldap://servername:port/bindDN
     * @param hostName one or more host names, separated by spaces
     * @param port
     * @param bindDN
     * @return the space separated URLs, one per host
     */
    public static String getLdapURL (String hostName, int port, String bindDN)
    {
        String[] ldapHosts = hostName.split(" ");
        StringBuilder ldapUrl = new StringBuilder();
        for (String ldapHost : ldapHosts) {
            ldapUrl.append(getLdapURLInt(ldapHost, port, bindDN)).append(" ");
        }
        return ldapUrl.toString();
    }

    public static String getLdapURLInt (String hostName, int port, String bindDN)
    {
        try {
            // Host resolution is done only when trace logging is on and only to log the addresses;
            // a lookup failure is logged and URL building carries on.
            if(_log.isTraceEnabled()) {
                _log.trace("All IP addresses for :" + hostName + " :\n");
                try {
                    for(InetAddress x : InetAddress.getAllByName(hostName)) {
                        _log.trace(" IP: " + x);
                    }
                }catch(UnknownHostException e) {
                    if(_log.isErrorEnabled()) {
                        _log.error(e);
                    }
                }
            }

            // The multi-argument URI constructor quotes characters that are not allowed in a path,
            // so a space in bindDN becomes "%20", and it adds brackets around an IPv6 literal
            // host.
            return new URI("ldap", null, hostName, port, "/" + bindDN, null, null)
                    .toString();
        } catch (URISyntaxException e) {
            if (_log.isErrorEnabled()) {
                _log.error("Failed to construct LDAP URI: " + e.getMessage(), e);
            }
            // The fallback joins the parts by plain concatenation, without quoting.
            return "ldap://" + hostName + ":" + port + "/" + bindDN;
        }
    }
    
    /**
     * Connect to the LDAP store and get back a handle to the context.
     * @exception NamingException If a naming exception was encountered while
     * retrieving the context.
     * @return The context.
     */
    public static DirContext getConnection (String url) throws NamingException
    {
        // Looking up the empty name yields a context for the entry named in the URL; the caller
        // owns that context and must close it.
        return (DirContext) (new InitialDirContext(
                    LdapUtil.getLdapEnv(url)).lookup(""));
    }

    /**
     * returns a ldap context for the given host, port and bindDN.
     *
     * @param hostName
     * @param port
     * @param bindDN
     * @return the context
     * @throws NamingException
     */
    public static DirContext getConnection (String hostName, int port, String bindDN)
        throws NamingException
    {
        // hostName may list several hosts separated by spaces; all of them end up in one provider
        // URL string.
        String ldapUrl = getLdapURL(hostName, port, bindDN);
        return getConnection(ldapUrl);
    }
    /**
     * Static state shared by every thread and every later connection; passing a null userDn turns
     * simple authentication off again.
     */
    public static void setLDAPCredentials(String userDn, String password) {
        _ldapUserDn = userDn;
        _ldapPassword = password;
    }
}
