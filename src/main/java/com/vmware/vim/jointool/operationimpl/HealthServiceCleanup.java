/*
 * Removes every health component entry for one extension from the local LDAP instance's
 * component-specs container, then checks that none are left. doIt calls
 * removeComponentSpecsFromLdap. That method opens a connection to the local host addresses,
 * searches the container for entries matching by attribute, and destroys each match.
 * doPostOpValidation runs the same attribute search again, but it only logs the result and never
 * throws. Both paths release the search enumeration and the connection through close.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManagerException;
import com.vmware.vim.jointool.Logger;
import com.vmware.vim.jointool.OperationException;
import com.vmware.vim.jointool.PlatformFactory;
import com.vmware.vim.jointool.util.LdapUtil;
import com.vmware.vim.jointool.util.ReportableException;

import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapName;

public class HealthServiceCleanup extends AbstractOperation {
    /**
     * Relative path of the component-specs subtree. The instance's CN is put in front of it to
     * form _containerDn.
     */
    public static final String OU_COMPONENT_SPECS = "OU=ComponentSpecs,OU=Health";
    private String _ldapInstanceName;
    private LdapInstanceManager _instanceMgr;
    private String _ldapHost;
    private int _ldapPort;
    private String _instanceGuid;
    private String _applicationPartitionDN;
    boolean _force;


    private String _extensionName;

    // Interfaces required
    private final LdapInstanceManager _instanceManager = PlatformFactory.createLdapInstanceManager();
    private final String _vcUser;
    /**
     * Fixed in the constructor, so every search and delete targets the same container for the
     * whole operation.
     */
    private final String _containerDn;

    public HealthServiceCleanup(String ldapInstanceName, int listenPort, String applicationPartitionDN,
            String vcUser, String instanceGuid, String extensionName, boolean force) throws LdapInstanceManagerException {
        _ldapInstanceName = ldapInstanceName;
        _ldapPort = listenPort;
        _instanceGuid = instanceGuid;
        _applicationPartitionDN = applicationPartitionDN;
        _vcUser = vcUser;
        _instanceMgr = PlatformFactory.createLdapInstanceManager();
        _ldapHost = _instanceMgr.getFullyQualifiedDomainName();
        _ldapHost = _instanceMgr.getFullyQualifiedDomainName();
        _extensionName = extensionName;
        _force = force;
        // Example: instance GUID "abc" gives "CN=abc,OU=ComponentSpecs,OU=Health", a name resolved
        // relative to the context returned by getConnection.
        _containerDn = "CN=" + _instanceGuid + "," + OU_COMPONENT_SPECS;
    }

    @Override
    public void prepare() throws OperationException {
    }

    @Override
    public void doIt() throws OperationException {
        // Both failure kinds map to the single HEALTH_SERVICE_CLEANUP code, so callers see one
        // error category for the cleanup.
        try {
            removeComponentSpecsFromLdap();
        } catch (NamingException ne) {
            throw new OperationException(OperationException.HEALTH_SERVICE_CLEANUP, ne);
        } catch (ReportableException e) {
            throw new OperationException(OperationException.HEALTH_SERVICE_CLEANUP, e);
        }
    }

    @Override
    public void doPostOpValidation() throws OperationException {
        // Now the extension name should not be present in LDAP
        DirContext context = null;
        NamingEnumeration<SearchResult> results = null;
        // Connection and search failures are only logged here, so a failed validation never fails
        // the operation.
        try {
            context = LdapUtil.getConnection(_instanceMgr.getLocalHostAddresses(), _ldapPort, _applicationPartitionDN);
            Name containerName = new LdapName(_containerDn);
            Attributes attrs = new BasicAttributes();
            Attribute objectClass = new BasicAttribute("objectClass");
            objectClass.add("top");
            objectClass.add("container");
            objectClass.add("vmw-vc-HealthComponent");
            attrs.put(objectClass);
            BasicAttribute type = new BasicAttribute("vmw-vc-HealthComponentName", _extensionName);
            attrs.put(type);
            // DirContext.search with an Attributes set returns the immediate children of the
            // container that hold all three objectClass values and a component name equal to
            // _extensionName.
            results = context.search(containerName, attrs);
            if (!results.hasMore()) {
                Logger.info("Extension Name: " + _extensionName + " successfully deleted from LDAP");
            } else {
                Logger.severe("Error deleting Extension Name: " + _extensionName + "; This entry still available in LDAP");
            }
        } catch (NamingException e) {
            Logger.severe("Error while searching for Extension Name: " + _extensionName + "\nReason: " + e.toString());
        } finally {
            close(results, context);
        }
    }

    /**
     * Each close is in its own try, so a failure closing the results still lets the connection
     * close. The null checks cover a failure before the search or connection was made.
     */
    private static void close(NamingEnumeration<SearchResult> results, DirContext context) {
        try {
            if (results != null) {
                results.close();
            }
        } catch (NamingException e) {
            Logger.severe("Error closing LDAP search results: " + e.toString());
        }
        try {
            if (context != null) {
                context.close();
            }
        } catch (NamingException e) {
            Logger.severe("Error closing LDAP connection: " + e.toString());
        }
    }

    @Override
    public String toString() {
        return "HealthServiceCleanup";
    }

    private void removeComponentSpecsFromLdap() throws NamingException, OperationException {
        // The connection is opened outside the try. If getConnection fails there is nothing to
        // close, but any later failure still reaches the finally.
        DirContext context = LdapUtil.getConnection(_instanceMgr.getLocalHostAddresses(), _ldapPort, _applicationPartitionDN);
        NamingEnumeration<SearchResult> results = null;
        try {
            Name containerName = new LdapName(_containerDn);
            // Search for entries based on extension name.
            // These entries are of objectclass HealthComponent
            Attributes attrs = new BasicAttributes();
            Attribute objectClass = new BasicAttribute("objectClass");
            objectClass.add("top");
            objectClass.add("container");
            objectClass.add("vmw-vc-HealthComponent");
            attrs.put(objectClass);
            BasicAttribute type = new BasicAttribute("vmw-vc-HealthComponentName", _extensionName);
            attrs.put(type);
            // The match criteria must stay identical to the ones in doPostOpValidation, or the
            // validation would check different entries from those deleted.
            results = context.search(containerName, attrs);
            while (results.hasMore()) {
                SearchResult sr = results.next();
                // Delete this entry
                Name entryName = new LdapName(sr.getName() + "," + _containerDn);

                try {
                    // Entries are deleted while the enumeration is still open. An entry that is
                    // already gone is logged and skipped, but any other NamingException stops the
                    // loop and reaches doIt.
                    context.destroySubcontext(entryName);
                } catch (NameNotFoundException e) {
                    Logger.severe("Name " + entryName + " not found in ldap; ignoring");
                }
            }
        } finally {
            close(results, context);
        }
    }
}
