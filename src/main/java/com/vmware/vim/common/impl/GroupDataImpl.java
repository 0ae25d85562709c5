/*
 * Reads VC instance records and their service endpoints from an LDAP directory, using a connection
 * from LdapConnectionFactory. getVcInstance first checks that the entry CN=<id>,OU=Instances
 * exists with the instance object class, then hands off to fetchInstanceFromLdap. That method
 * reads the entry's id, name and URL attributes and then searches the entry's direct children for
 * service endpoints. getVcInstances lists the direct children of OU=Instances and fetches each
 * one; getInvtSvcInstance scans that list for a different instance that has an inventory-service
 * endpoint. A NamingException in any public method is logged at info and debug level and turns
 * into a null result.
 */
package com.vmware.vim.common.impl;

import com.vmware.vim.common.GroupData;
import com.vmware.vim.common.LdapConnectionFactory;
import com.vmware.vim.common.VcInstance;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation class for GroupData interface.
 * Queries VC instance and its service endpoints from LDAP.
 * 
 */

public class GroupDataImpl implements GroupData {

    /**
     * The instance filter is used in the existence check and in the listing; the endpoint filter
     * is used only in the child search under a single instance entry.
     */
    private static final String _FILTER_VC_INSTANCE     = "(objectClass=vmw-vc-Instance)";
    private static final String _FILTER_VC_SERVICE      = "(objectClass=vmw-vc-ServiceEndpoint)";

    /**
     * Removes a leading "cn=" in any letter case from the relative names that searches return, so
     * "CN=abc" becomes "abc".
     */
    private static final String _CNREGEXP               = "^[Cc][Nn]=";
    /**
     * Relative name, so it resolves under whatever base the context from LdapConnectionFactory is
     * bound to.
     */
    private static final String _OU_INSTANCES           = "OU=Instances";

    private static final String _ATTR_URL               = "vmw-vc-URL";
    private static final String _ATTR_INSTANCE_ID       = "vmw-vc-InstanceId";
    private static final String _ATTR_INSTANCE_NAME     = "vmw-vc-InstanceName";
    private static final String _ATTR_THUMBPRINT        = "vmw-vc-SSLThumbprint";
    private static final String _ATTR_SVCTYPEREF        = "vmw-vc-ServiceTypeRef";

    /**
     * Compared with each endpoint's service type reference in getInvtSvcInstance.
     */
    private static final String _INVTSVC_TYPE           = "VSPHERE-INVENTORY-SERVICE";

    private static final Log    _log       = LogFactory.getLog(GroupDataImpl.class.getName());

    /**
     * Builds the VcInstance and its endpoint list. Returns null when the stored id disagrees with
     * the requested one, or on any NamingException. If the entry returns no attributes, it still
     * returns an instance whose name and URL are null.
     */
    private VcInstance fetchInstanceFromLdap(String instanceId) {

        VcInstance instance                 = null;
        String ldapName                     = null;
        String instanceUrl                  = null;
        ArrayList<VcInstance.ServiceEndpoint>   serviceEndpoints    = null;

        if (_log.isDebugEnabled()) {
            _log.debug("Retrieving VC instance data for id = " + instanceId);
        }

        try {
            DirContext ctx = LdapConnectionFactory.getConnection();
            /*
             * Fetch the instance VC Instance and construct VcInstance object
             */
            LdapName vcInstanceDN = new LdapName( "CN=" + instanceId + ','
                                                  + _OU_INSTANCES);
            // Only these three attributes are requested, so no other attribute can be read from
            // attrs.
            String[] returnAttrs = {_ATTR_INSTANCE_ID, _ATTR_INSTANCE_NAME, _ATTR_URL};
            Attributes attrs = ctx.getAttributes(vcInstanceDN, returnAttrs);
            if (attrs != null) {
                /*
                 * Verify instance id is valid 
                 */
                Attribute att1 = attrs.get(_ATTR_INSTANCE_ID);
                // The id check runs only when the attribute is present, so an entry without the id
                // attribute is accepted.
                if (att1 != null && !instanceId.equals(((String)att1.get())) ) {
                        if (_log.isErrorEnabled()) {
                            _log.error("InstanceId mismatch: LDAP record for " 
                                       + instanceId + " does not match its " 
                                       + _ATTR_INSTANCE_ID + "attribute.");
                        }
                        return null;
                }
                /*
                 * Fetch the instance name
                 */
                att1 = attrs.get(_ATTR_INSTANCE_NAME);
                if (att1 != null) {
                    ldapName = (String) att1.get();
                }
                /*
                 * Fetch instance url
                 */
                att1 = attrs.get(_ATTR_URL);
                if (att1 != null) {
                    instanceUrl = (String) att1.get();
                    try {
                        // Parsing through URL only validates the string. On MalformedURLException
                        // the raw value is kept and the error is logged.
                        instanceUrl = new URL(instanceUrl).toString();
                    }
                    catch (MalformedURLException ex) {
                        if (_log.isErrorEnabled()) {
                            _log.error("Malformed Url: " + instanceUrl);
                        }
                    }
                }
            }
            // Created even when attrs was null, so the endpoint search still runs.
            instance = new VcInstance(instanceId, ldapName, instanceUrl);
            /*
             * Fetch service endpoints
             */
            SearchControls searchControls = new SearchControls();
            // One-level scope returns only the direct children of the instance entry, not deeper
            // descendants.
            searchControls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
            String filter = _FILTER_VC_SERVICE;
            NamingEnumeration searchResult = ctx.search(vcInstanceDN, filter, searchControls);
            if (searchResult != null) {
                // The list exists only if the search returned an enumeration. Otherwise
                // setServiceEndpoints gets null, which is why getInvtSvcInstance checks for a null
                // endpoint list.
                serviceEndpoints = new ArrayList<VcInstance.ServiceEndpoint>();
                while (searchResult.hasMore()) {
                    SearchResult searchEntry = (SearchResult) searchResult.next();
                    // Names are relative to the search base, for example "CN=svc1", hence the
                    // prefix strip below.
                    String svcEndpointName = searchEntry.getName();
                    /*
                     * Strip out the cn=
                     */
                    svcEndpointName = svcEndpointName.replaceFirst(_CNREGEXP, "");
                    /*
                     * Construct ServiceEndpoint object
                     */
                    String svcEndpointUrl = null;
                    String svcTypeRef = null;
                    String thumbprint = null;
                    // The URL is the only required endpoint attribute. An endpoint without one is
                    // logged and left out, while the type reference and thumbprint may stay null.
                    Attribute att1 = searchEntry.getAttributes().get(_ATTR_URL);
                    if (att1 != null) {
                        /* 
                         * Fetch service endpoint url
                         */
                        svcEndpointUrl = (String) att1.get();
                        try {
                            svcEndpointUrl = new URL(svcEndpointUrl).toString();
                        }
                        catch (MalformedURLException ex) {
                            if (_log.isErrorEnabled()) {
                                _log.error("Malformed Url: " + svcEndpointUrl);
                            }
                        }
                        /*
                         * Fetch service type ref
                         */
                        Attribute att2 = searchEntry.getAttributes().get(_ATTR_SVCTYPEREF);
                        if (att2 != null) {
                            svcTypeRef = (String) att2.get();
                        }
                        /* 
                         * Fetch thumbprint
                         */
                        Attribute att3 = searchEntry.getAttributes().get(_ATTR_THUMBPRINT);
                        if (att3 != null) {
                            thumbprint = (String) att3.get();
                        }
                        // ServiceEndpoint is an inner class, so each endpoint is created bound to
                        // this instance.
                        serviceEndpoints.add(instance.new ServiceEndpoint(svcEndpointName, svcEndpointUrl, svcTypeRef, thumbprint));
                    } else {
                        if (_log.isErrorEnabled()) {
                            _log.error("Url missing for service endpoint " + svcEndpointName + 
                                       "for VC instance " + instanceId);
                        }
                    }
                }
            }
            instance.setServiceEndpoints(serviceEndpoints);
        }
        catch(NamingException e) {
            if (_log.isInfoEnabled()) {
                _log.info("Unable to retrieve VC instance data for id = " + instanceId);
            }
            if (_log.isDebugEnabled()) {
                _log.debug("NamingException encountered", e);
            }
            return null;
        }

        return instance;
    }

    /*  
     * (non-Javadoc)
     * @see com.vmware.vim.common.GroupData#getVcInstance(java.lang.String)
     */
    public VcInstance getVcInstance(String instanceId) {

        try {
            DirContext ctx = LdapConnectionFactory.getConnection();
            LdapName vcInstanceDN = new LdapName( "CN=" + instanceId + ','
                                                  + _OU_INSTANCES);
            SearchControls searchControls = new SearchControls();
            // Object scope tests only the named entry itself, so an entry that exists but lacks
            // the instance object class is reported as not found.
            searchControls.setSearchScope(SearchControls.OBJECT_SCOPE);
            String filter = _FILTER_VC_INSTANCE;
            NamingEnumeration searchResult = ctx.search(vcInstanceDN, filter, searchControls);
            if (searchResult != null && searchResult.hasMore()) {
                // fetchInstanceFromLdap gets its own connection and reads the entry again; this
                // search only confirms that the entry exists.
                return fetchInstanceFromLdap(instanceId);
            } else {
                if (_log.isInfoEnabled()) {
                    _log.info("VC instance data not found for id = " + instanceId);
                }
                return null;
            }
        }
        catch(NamingException e) {
            if (_log.isInfoEnabled()) {
                _log.info("Unable to retrieve VC instance data for id = " + instanceId);
            }
            if (_log.isDebugEnabled()) {
                _log.debug("NamingException encountered", e);
            }
            return null;
        }
    }

    /*  
     * (non-Javadoc)
     * @see com.vmware.vim.common.GroupData#getVcInstances()
     */
    public ArrayList<VcInstance> getVcInstances() {
        
        ArrayList<VcInstance> instanceList = new ArrayList<VcInstance>();
        try {
            DirContext ctx = LdapConnectionFactory.getConnection();
            LdapName vcInstancesDN = new LdapName(_OU_INSTANCES);
            SearchControls searchControls = new SearchControls();
            // Lists only the direct children of OU=Instances, one per instance.
            searchControls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
            String filter = _FILTER_VC_INSTANCE;
            NamingEnumeration searchResult = ctx.search(vcInstancesDN, filter, searchControls);
            while(searchResult.hasMore()) {
                SearchResult searchEntry = (SearchResult) searchResult.next();
                String instanceId = searchEntry.getName();
                /*
                 * Strip out the cn=
                 */
                instanceId = instanceId.replaceFirst(_CNREGEXP, "");
                // An instance that fails to load, through an id mismatch or a naming error inside
                // the fetch, is skipped and the rest are kept.
                VcInstance instance = fetchInstanceFromLdap(instanceId);
                if (instance != null) {
                    instanceList.add(instance);
                }
            }
            return instanceList;
        }
        catch(NamingException e) {
            if (_log.isInfoEnabled()) {
                _log.info("Unable to retrieve VC instanceIds");
            }
            if (_log.isDebugEnabled()) {
                _log.debug("NamingException encountered", e);
            }
            // On failure the result is null rather than an empty list, so callers can tell a
            // directory error from having no instances.
            return null;
        }
    }

    /*
     * The inventory service is an instance of the group (other than the one named) with an
     * endpoint of the inventory service type.
     * @see com.vmware.vim.common.GroupData#getInvtSvcInstance(java.lang.String)
     */
    public VcInstance getInvtSvcInstance(String instanceId) {
        // Reads every instance and endpoint from the directory on each call.
        ArrayList<VcInstance> instances = getVcInstances();
        if (instances == null) {
            return null;
        }
        for (VcInstance instance : instances) {
            // Skips the instance named by the argument and any instance without an endpoint list.
            if (instance.getInstanceId().equals(instanceId) || instance.getServiceEndpoints() == null) {
                continue;
            }
            for (VcInstance.ServiceEndpoint endpoint : instance.getServiceEndpoints()) {
                // Putting the constant first makes a null type reference a non-match. The first
                // matching instance in search order is returned.
                if (_INVTSVC_TYPE.equals(endpoint.getServiceTypeRef())) {
                    return instance;
                }
            }
        }
        return null;
    }
}
