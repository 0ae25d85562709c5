/*
 * Stores lookup-service registrations as LDAP entries and reads, searches, updates and deletes
 * them, handling two schemas: legacy service entries with numbered endpoint children, and
 * registration entries with numbered endpoint-registration and property children. The constructor
 * fixes a tree of DNs from the domain DN and the site name, and every operation addresses entries
 * relative to those DNs. Each operation runs inside an LdapQuery, which opens a new connection,
 * binds, runs the action and retries on connection failures. Searches first find matching service
 * DNs with a driving filter, then read each service subtree with an entry filter and turn the
 * entries into builders. Registrations of foreign domains live under the ForeignDomains container.
 */
package com.vmware.vim.lookup.impl;

import com.vmware.af.VmAfClient;
import com.vmware.identity.interop.PlatformUtils;
import com.vmware.identity.interop.registry.IRegistryAdapter;
import com.vmware.identity.interop.registry.IRegistryKey;
import com.vmware.identity.interop.registry.RegistryAdapterFactory;
import com.vmware.sso.interop.ldap.ConnectErrorLdapException;
import com.vmware.sso.interop.ldap.ILdapConnection;
import com.vmware.sso.interop.ldap.ILdapEntry;
import com.vmware.sso.interop.ldap.ILdapMessage;
import com.vmware.sso.interop.ldap.InvalidCredentialsLdapException;
import com.vmware.sso.interop.ldap.LdapConnectionFactory;
import com.vmware.sso.interop.ldap.LdapException;
import com.vmware.sso.interop.ldap.LdapFilterString;
import com.vmware.sso.interop.ldap.LdapMod;
import com.vmware.sso.interop.ldap.LdapMod.LdapModOperation;
import com.vmware.sso.interop.ldap.LdapOption;
import com.vmware.sso.interop.ldap.LdapScope;
import com.vmware.sso.interop.ldap.LdapSetting;
import com.vmware.sso.interop.ldap.LdapValue;
import com.vmware.sso.interop.ldap.NoSuchObjectLdapException;
import com.vmware.sso.interop.ldap.ServerDownLdapException;
import com.vmware.vim.lookup.DomainData;
import com.vmware.vim.lookup.EndpointProtocol;
import com.vmware.vim.lookup.SearchCriteria;
import com.vmware.vim.lookup.Service;
import com.vmware.vim.lookup.ServiceEndpoint;
import com.vmware.vim.lookup.ServiceId;
import com.vmware.vim.lookup.ServiceRegistrationForm;
import com.vmware.vim.lookup.ServiceRegistrationTypes;
import com.vmware.vim.lookup.ServiceRegistrationTypes.Endpoint;
import com.vmware.vim.lookup.ServiceRegistrationTypes.Info;
import com.vmware.vim.lookup.Storage;
import com.vmware.vim.lookup.SyncStorage;
import com.vmware.vim.lookup.exception.InvalidDomainException;
import com.vmware.vim.lookup.exception.StorageException;
import com.vmware.vim.lookup.util.ValidateUtil;

import java.io.ByteArrayInputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implements both storage interfaces over one directory. Every instance field is final and set in
 * the constructor, and each operation opens its own connection through LdapQuery, so no connection
 * is held between calls.
 */
public final class LdapStorage implements Storage, SyncStorage {

    private static final Logger log = LoggerFactory.getLogger(LdapStorage.class);

    /**
     * RDN values of the fixed containers that the constructor chains into DNs; LS_ENTRY_ROOT and
     * LS_ENTRY_SERVICES are also reused under each foreign domain container, so sites and foreign
     * domains share the same relative layout.
     */
    private static final String LS_ENTRY_ROOT = "LookupService";
    private static final String LS_ENTRY_CONFIG = "Configuration";
    static final String LS_ENTRY_FOREIGN_DOMAINS = "ForeignDomains";
    static final String LS_ENTRY_SITES = "Sites";
    private static final String LS_ENTRY_SERVICES = "ServiceRegistrations";
    /**
     * Attribute read from the root DSE by getSite when no site name is passed to the constructor.
     */
    private static final String ATTR_SITE = "msDS-SiteName";

    /**
     * Object class of a legacy service entry; its endpoints are CLASS_ENDPOINT children named
     * cn=Endpoint1, cn=Endpoint2 and so on, and it has no property children.
     */
    private static final String CLASS_SERVICE = "vmwLKUPService";

    private static final String ATTR_SERVICE_OWNER_ID = "vmwLKUPOwnerId";
    private static final String ATTR_SERVICE_VERSION = "vmwLKUPVersion";
    private static final String ATTR_SERVICE_DESCRIPTION = "vmwLKUPDescription";
    private static final String ATTR_SERVICE_NAME = "vmwLKUPFriendlyName";
    private static final String ATTR_SERVICE_TYPE = "vmwLKUPServiceType";
    private static final String ATTR_SERVICE_PRODUCT_ID = "vmwLKUPProductId";
    private static final String ATTR_SERVICE_LEGACY_ID = "vmwLKUPLegacyId";

    /**
     * Object class of a legacy endpoint child. ATTR_ENDPOINT_ADDRESS has the same attribute name
     * as ATTR_EPREG_URI, while the certificate and protocol attributes differ between the two
     * schemas.
     */
    private static final String CLASS_ENDPOINT = "vmwLKUPServiceEndpoint";

    private static final String ATTR_ENDPOINT_ADDRESS = "vmwLKUPURI";
    /**
     * Holds the DER bytes of one X.509 certificate, written by certToLdap and read back by
     * entryToCert.
     */
    private static final String ATTR_ENDPOINT_SSL_CERT = "vmwLKUPSslTrustAnchor";
    /**
     * Holds the numeric id of an EndpointProtocol as a decimal string, not the protocol name that
     * ATTR_EPREG_PROTOCOL stores.
     */
    private static final String ATTR_ENDPOINT_PROTOCOL = "vmwLKUPProtocol";

    /**
     * Object class of a registration entry named cn=<service id>; its children are CLASS_EPREG
     * endpoints and CLASS_PROPERTY entries. The version and owner attribute names equal the legacy
     * ones.
     */
    static final String CLASS_SVCREG = "vmwLKUPServiceRegistration";
    private static final String ATTR_SVCREG_VERSION = "vmwLKUPVersion";
    private static final String ATTR_SVCREG_OWNER_ID = "vmwLKUPOwnerId";
    private static final String ATTR_SVCREG_PRODUCT = "vmwLKUPProduct";
    private static final String ATTR_SVCREG_TYPE = "vmwLKUPType";
    private static final String ATTR_SVCREG_DEPLOYMENT_NODE_ID = "vmwLKUPDeploymentNodeId";
    private static final String ATTR_SVCREG_FRIENDLY_NAME_RESOURCE_KEY = "vmwLKUPFriendlyNameResourceKey";
    private static final String ATTR_SVCREG_FRIENDLY_NAME_DEFAULT = "vmwLKUPFriendlyNameDefault";
    private static final String ATTR_SVCREG_DESCRIPTION_RESOURCE_KEY = "vmwLKUPDescriptionResourceKey";
    private static final String ATTR_SVCREG_DESCRIPTION_DEFAULT = "vmwLKUPDescriptionDefault";
    private static final String ATTR_SVCREG_VENDOR_NAME_RESOURCE_KEY = "vmwLKUPVendorNameResourceKey";
    private static final String ATTR_SVCREG_VENDOR_NAME_DEFAULT = "vmwLKUPVendorNameDefault";
    private static final String ATTR_SVCREG_PRODUCT_INFO_RESOURCE_KEY = "vmwLKUPProductInfoResourceKey";
    private static final String ATTR_SVCREG_PRODUCT_INFO_DEFAULT = "vmwLKUPProductInfoDefault";

    /**
     * Object class of an endpoint registration child named cn=EndpointN; it may have
     * CLASS_PROPERTY children of its own.
     */
    private static final String CLASS_EPREG = "vmwLKUPEndpointRegistration";
    private static final String ATTR_EPREG_TYPE = "vmwLKUPEndpointType";
    private static final String ATTR_EPREG_PROTOCOL = "vmwLKUPEndpointProtocol";
    private static final String ATTR_EPREG_URI = "vmwLKUPURI";
    /**
     * Multi-valued: each value is one trust anchor string; entries converted from the legacy
     * schema carry a Base64 encoded certificate here.
     */
    private static final String ATTR_EPREG_SSL_TRUST = "vmwLKUPEndpointSslTrust";

    /**
     * A property entry, named cn=PropertyN, holds one name and value pair;
     * messageToServiceRegistrationInfo attaches it to whichever endpoint or service entry is its
     * parent.
     */
    private static final String CLASS_PROPERTY = "vmwLKUPProperty";
    private static final String ATTR_PROPERTY_NAME = "vmwLKUPPropertyName";
    private static final String ATTR_PROPERTY_VALUE = "vmwLKUPPropertyValue";

    /**
     * Object class of the key and value entries under _rootConfigDN that getConfigProperty reads
     * and addConfigParameter writes.
     */
    private static final String CLASS_SERVICE_CONFIG = "vmwLKUPServiceConfiguration";
    private static final String LS_ENTRY_VISITE = "VISite";
    private static final String LS_ENTRY_ADMIN_GROUP = "AdminGroup";
    private static final String ATTR_CONFIG_KEY = "vmwLKUPConfigKey";
    private static final String ATTR_CONFIG_VALUE = "vmwLKUPConfigValue";

    /**
     * Foreign domain containers are recognised by this value in their description attribute;
     * displayName and extensionName give the domain name and type.
     */
    static final String ATTR_VALUE_FOREIGN_DIRECTORY = "ForeignDirectory";
    static final String ATTR_DISPLAY_NAME = "displayName";
    static final String ATTR_DESCRIPTION = "description";

    /**
     * Product assigned to every legacy entry on conversion, and the only product value under which
     * a filter may still match legacy entries.
     */
    private static final String SERVICE_DEFAULT_PRODUCT = "com.vmware.cis";
    /**
     * Service types for which find(SearchCriteria) narrows several matches down to one via
     * affinitizeServiceList.
     */
    private static final String URN_SSO_STS = "urn:sso:sts";
    private static final String URN_SSO_ADMIN = "urn:sso:admin";
    private static final String URN_SSO_GROUPCHECK = "urn:sso:groupcheck";

    /**
     * Matches any entry; used with base scope to read the attributes of one entry.
     */
    private static final String SEARCH_FILTER_NONE =
            String.format(
                    "(%s=*)",
                    "objectclass");

    /**
     * Read from the domain entry as the local domain id.
     */
    static final String ATTR_OBJECT_GUID = "objectGUID";

    static final String ATTR_EXTENSION_NAME = "extensionName";
    /**
     * Source of domain DN, LDAP host, port, bind account and password; LdapQuery reads these on
     * each attempt, so refreshCredentials takes effect on the retry.
     */
    private final ServerConfiguration _config;
    private final String _configurationDN;

    /**
     * Container of all site subtrees; also the key under which createDnToDomainMap files the local
     * domain.
     */
    private final String _sitesDN;

    /**
     * DN of the local site, parent of the LookupService container; it is also the DN that
     * findOtherSiteDns leaves out when listing other sites.
     */
    private final String _siteDN;
    private final String _rootDN;
 
    private final String _rootConfigDN;
    private final String _rootServicesDN;
    /**
     * Sibling of the sites container; each child is a domain container holding a LookupService
     * subtree with that domain's registrations.
     */
    private final String _foreignDomainsDN;
    private final String _viSite;
    /**
     * Read once from the registry; when true, searches by SearchCriteria leave out the
     * registration-schema filters and find legacy entries only.
     */
    private final boolean _hide6xEntriesFrom5x;
    private final VmAfClient _afCli;
    /**
     * Host part of the lookup service location; sortServiceList ranks services with an endpoint on
     * this host first.
     */
    private final String _lsHost;
    /**
     * Compared ignoring case with domain ids passed to the foreign-domain methods, which refuse
     * the local id.
     */
    private final String _localDomainId;

    /**
     * A null site makes the other constructor read the site name from the directory.
     */
    public LdapStorage(ServerConfiguration config) throws StorageException {
        this(config, null);
    }

    /**
     * Order matters: _config must be set before getSite, because LdapQuery reads it, and _viSite
     * must be known before the DNs are built. Construction can contact the directory (when no site
     * is given), the registry and the VmAfClient, and a failing directory lookup surfaces as
     * StorageException.
     */
    public LdapStorage(ServerConfiguration config, String viSite) throws StorageException {
        assert config != null;
        this._config = config;

        // isEmpty treats null and "" alike, so both trigger the directory lookup.
        this._viSite = StringUtils.isEmpty(viSite) ? getSite() : viSite;
        log.info(String.format("Site : %s", this._viSite));

        // Example with domain DN dc=example,dc=com and site s1:
        // cn=Configuration,dc=example,dc=com, then cn=Sites,cn=Configuration,dc=example,dc=com,
        // the site DN cn=s1, cn=Sites,cn=Configuration,dc=example,dc=com, and
        // cn=ForeignDomains,cn=Configuration,dc=example,dc=com.
        this._configurationDN = String.format("cn=%s,%s", LS_ENTRY_CONFIG, this._config.getDomainDN());
        this._sitesDN = String.format("cn=%s,%s", LS_ENTRY_SITES, this._configurationDN);
        this._siteDN = String.format("cn=%s, %s", this._viSite, this._sitesDN);
        this._foreignDomainsDN = String.format("cn=%s,%s", LS_ENTRY_FOREIGN_DOMAINS,this._configurationDN);

        // Continuing the example: cn=LookupService directly under the site DN, with
        // cn=Configuration and cn=ServiceRegistrations beneath it.
        this._rootDN = String.format("cn=%s,%s", LS_ENTRY_ROOT, this._siteDN);
        this._rootConfigDN = String.format("cn=%s,%s", LS_ENTRY_CONFIG, this._rootDN);
        this._rootServicesDN = String.format("cn=%s,%s", LS_ENTRY_SERVICES, this._rootDN);
        // Boolean.valueOf gives false for null or any text other than true ignoring case, so a
        // missing registry value keeps registration entries visible.
        this._hide6xEntriesFrom5x = Boolean.valueOf(getConfigPropertyValue("LookupHide6xEntriesFrom5x"));
        _afCli = new VmAfClient("localhost");
        // The location is parsed with URI.create, which throws IllegalArgumentException for text
        // that is not a valid URI; the assert before it checks only when assertions are enabled.
        final String lsUri = _afCli.getLSLocation();
        assert StringUtils.isNotBlank(lsUri);
        this._lsHost = getUriHost(URI.create(lsUri));
        _localDomainId = _afCli.getDomainID();
        log.info("LdapStorage initialized successfully");
    }

    /**
     * Creates a legacy-schema service entry with a fresh id made of the local site and a random
     * UUID, adds its endpoint children, and returns a Service built from the form and the new id
     * rather than read back from the directory. All writes run on one connection.
     */
    @Override
    public Service store(final ServiceRegistrationForm form) throws StorageException {
        return new LdapQuery<Service>() {
            public Service action(ILdapConnection conn) throws StorageException {
                Collection<LdapMod> attributes = new ArrayList<LdapMod>();

                // addObject takes the full attribute list, so the object class must be added here
                // explicitly, unlike LdapUtil.createEntry which receives the class separately.
                attributes.add(new LdapMod(LdapModOperation.ADD, "objectclass", LdapUtil.stringToLdap(CLASS_SERVICE)));
                LdapUtil.addAttribute(ATTR_SERVICE_OWNER_ID, form.getOwnerId(), attributes);
                LdapUtil.addAttribute(ATTR_SERVICE_VERSION, form.getVersion(), attributes);
                LdapUtil.addAttribute(ATTR_SERVICE_DESCRIPTION, form.getDescription(), attributes);
                LdapUtil.addAttribute(ATTR_SERVICE_NAME, form.getServiceName(), attributes);

                // The type is optional; it is written only when the form has one, since uriToLdap
                // needs a URI.
                if (form.getType() != null) {
                    attributes.add(new LdapMod(LdapModOperation.ADD, ATTR_SERVICE_TYPE,
                            LdapUtil.uriToLdap(form.getType())));
                }
                LdapUtil.addAttribute(ATTR_SERVICE_PRODUCT_ID, form.getProductId(), attributes);
                LdapUtil.addAttribute(ATTR_SERVICE_LEGACY_ID, form.getLegacyId(), attributes);

                final ServiceId sId = ServiceId.createServiceId(lazyGetViSite(), UUID.randomUUID().toString());
                // The id string becomes the RDN value directly under the local services container.
                String serviceDN = String.format("cn=%s,%s", sId.getAsString(), _rootServicesDN);
                conn.addObject(serviceDN, attributes.toArray(new LdapMod[attributes.size()]));

                // Endpoints become cn=Endpoint1, cn=Endpoint2 and so on, in list order, once the
                // parent entry exists.
                List<ServiceEndpoint> serviceEndpoints = form.getEndpoints();
                addEndpointEntries(serviceDN, serviceEndpoints, conn);

                Service.Builder serviceBuilder = new Service.Builder(sId,
                        form.getVersion(),
                        form.getType(),
                        lazyGetViSite(),
                        serviceEndpoints);
                serviceBuilder.setDescription(form.getDescription());
                serviceBuilder.setOwnerId(form.getOwnerId());
                serviceBuilder.setServiceName(form.getServiceName());
                serviceBuilder.setProductId(form.getProductId());
                Service result = serviceBuilder.create();

                log.info("Created service: " + result);
                return result;
            }
        }.execute();
    }

    /**
     * Looks a service up by ServiceId through _svcEntryFnGetLegacy, which reads the service
     * subtree and converts it with messageToServices; the two-step id lookup and cross-site search
     * live in applyServiceEntryFunction. Returns null when no builder results, which also happens
     * for a service entry with no endpoint children.
     */
    @Override
    public Service find(final ServiceId serviceId) throws StorageException {
        log.info("Searching for service registration with ID='" + serviceId + "'");

        List<Service.Builder> svcBuilders = new LdapQuery<List<Service.Builder>>() {
            @Override
            public List<Service.Builder> action(ILdapConnection conn) throws StorageException {
                return applyServiceEntryFunction(conn, serviceId, _svcEntryFnGetLegacy);
            }
        }.execute();

        // All results are stamped with the owner id of the bound account, composed as shown at
        // composeOwnerIdOfSelf.
        String ownerIdOfSelf = composeOwnerIdOfSelf(_config.getLdapBaseDN());

        for (Service.Builder b : svcBuilders) {
            b.setOwnerIdOfSelf(ownerIdOfSelf);
        }

        // With one builder it is used as is; with more, the first whose id equals the requested id
        // ignoring case is used; with none, or no match, null is returned.
        Service svc = null;
        if (svcBuilders.size() == 1) {
            svc = svcBuilders.get(0).create();
        } else if (svcBuilders.size() > 1) {
            String serviceIdStr = serviceId.toString();
            for (Service.Builder b: svcBuilders) {
                Service s = b.create();
                if (s.getServiceId().toString().equalsIgnoreCase(serviceIdStr)) {
                    svc = s;
                    break;
                }
            }
        }

        return svc;
    }

    /**
     * Legacy-style search limited to the local site. It returns an empty set when the criteria
     * name another site or give no service type, protocol or site at all, so empty criteria never
     * list everything. Matches are filtered again by type in memory and, for the SSO service
     * types, cut down to one by host affinity.
     */
    @Override
    public Set<Service> find(final SearchCriteria criteria) throws StorageException {
        if (log.isDebugEnabled()) {
            log.debug(String.format("Finding services; criteria=%s", criteria));
        }

        if (criteria.getViSite() != null &&
                !criteria.getViSite().equalsIgnoreCase(lazyGetViSite())) {
            return Collections.emptySet();
        }

        // Criteria holding only a site equal to the local one pass this check and search all
        // services of the local site.
        if (criteria.getServiceType() == null &&
                criteria.getProtocol() == null &&
                criteria.getViSite() == null) {
            return Collections.emptySet();
        }
        final SearchParam sp = makeSearchParam(criteria);

        List<Service.Builder> svcBuilders = new LdapQuery<List<Service.Builder>>() {
            @Override
            public List<Service.Builder> action(ILdapConnection conn) {
                final List<Service.Builder> res = new ArrayList<Service.Builder>();
                // The discard flag is ignored here because messageToServices already leaves out
                // services without endpoints.
                collectServiceEntries(conn, sp, new ServiceCollectionFunction() {

                    @Override
                    public void apply(ILdapMessage m, boolean ignore) {
                        res.addAll(messageToServices(m));
                    }
                });
                return res;
            }
        }.execute();
        List<Service> svcs = new ArrayList<Service>();

        String ownerIdOfSelf = composeOwnerIdOfSelf(_config.getLdapBaseDN());
        // messageToServices turns registration types into URN form, so both schemas compare in one
        // form; for example a stored vcenterserver becomes urn:vc and matches criteria type
        // urn:vc.
        String critSvcTypeStr = criteria.getServiceType() != null ? criteria.getServiceType().toASCIIString() : null;

        for (Service.Builder b : svcBuilders) {
            b.setOwnerIdOfSelf(ownerIdOfSelf);
            Service svc = b.create();
            // The directory filters are not relied on alone: any service whose type differs from
            // the criteria, ignoring case, is skipped. When the criteria have no type nothing is
            // skipped.
            if (critSvcTypeStr != null
                    && !svc.getType().toASCIIString().equalsIgnoreCase(critSvcTypeStr)) {
                continue;
            }

            svcs.add(svc);
        }

        // Example: two services of type urn:sso:sts are found; only the one with an endpoint on
        // the LDAP host, or else the first, is returned.
        if (svcs.size() > 1 && critSvcTypeStr != null && (critSvcTypeStr.equalsIgnoreCase(URN_SSO_STS) ||
                                                          critSvcTypeStr.equalsIgnoreCase(URN_SSO_ADMIN) ||
                                                          critSvcTypeStr.equalsIgnoreCase(URN_SSO_GROUPCHECK) )) {
            svcs = affinitizeServiceList(svcs);
        }

        // The result is a HashSet, so list order is not kept and services equal by equals collapse
        // into one.
        return new HashSet<Service>(svcs);
    }

    /**
     * Returns a one-element view of svcs: the first service with an endpoint whose host equals the
     * configured LDAP host ignoring case, otherwise the first service. Example: services on hosts
     * a and b with LDAP host b give [service on b]. Any exception during the scan is logged and
     * the first service is chosen. svcs must not be empty, since subList(0, 1) on an empty list
     * throws; find calls this only with more than one service.
     */
    List<Service> affinitizeServiceList(List<Service> svcs) {
        int selectIdx = 0;
        String ldapHost = null;

        try {
            ldapHost = _config.getLdapHost();
            for (int svc_i = 0; svc_i < svcs.size(); svc_i++) {
                Service svc = svcs.get(svc_i);

                boolean found = false;
                for (ServiceEndpoint ep : svc.getEndpoints()) {
                    if (ldapHost.equalsIgnoreCase(getUriHost(ep.getAddress()))) {
                        found = true;
                        break;
                    }
                }

                if (found) {
                    selectIdx = svc_i;
                    break;
                }
            }
        } catch (Exception e) {
            log.error(String.format("Failed to apply affinity; svcs:%s, LDAP host:%s",
                            svcs, ldapHost),
                    e);
        }
        // subList returns a view backed by svcs; the caller copies it into a new set.
        return svcs.subList(selectIdx, selectIdx + 1);
    }

    /**
     * Reads the current registration by its id string, with cross-site search, and does nothing
     * when areEqual finds no change. Otherwise the service is removed and written again as a
     * legacy-schema entry; the delete and the add run in separate LdapQuery calls, so between them
     * the service is absent from the directory.
     */
    @Override
    public void update(final Service service) throws StorageException {
        ServiceRegistrationTypes.Info curentServiceInfo = get(service.getServiceId().getAsString());
        if (areEqual(curentServiceInfo, service)) {
            log.info("no updates for service with Id '" + service.getServiceId().getAsString() + "'");
            return;
        }
        // IsLegacyServiceId picks the rewrite: legacy ids also keep their id in
        // ATTR_SERVICE_LEGACY_ID, other ids do not.
        if (IsLegacyServiceId(service.getServiceId())) {
            updateLegacyService(service);
        } else {
            updateService(service);
        }

    }

    /**
     * Legacy ids are removed by looking up their legacy id attribute; other ids by the DN built
     * from the id under the local services container.
     */
    @Override
    public void delete(final ServiceId serviceId) throws StorageException {
        String sId = serviceId.getAsString();
        log.info("deleting service registration with ID='" + sId + "'");
        if (IsLegacyServiceId(serviceId)) {
            deleteByLegacyId(serviceId);
        } else {
            deleteByGUIDId(serviceId);
        }

    }

    /**
     * Reads one configuration value from the key and value entries directly under _rootConfigDN.
     * The key is escaped with LdapFilterString.encode before it goes into the filter. The asserts
     * that the entry and a non-empty value exist are checked only when assertions are enabled.
     */
    @Override
    public String getConfigProperty(final String key) throws StorageException {
        return new LdapQuery<String>() {
            @Override
            public String action(ILdapConnection conn) {
                final String filter = String.format("(%s=%s)", ATTR_CONFIG_KEY, LdapFilterString.encode(key));
                final boolean attributesOnlyValue = false;
                ILdapMessage message = conn.search(
                        _rootConfigDN,
                        LdapScope.SCOPE_ONE_LEVEL,
                        filter,
                        new String[] { ATTR_CONFIG_VALUE },
                        attributesOnlyValue);
                try {
                    ILdapEntry entry = LdapUtil.getFirst(message.getEntries());
                    assert entry != null : "missing config param " + key;
                    LdapValue value = LdapUtil.getFirst(entry.getAttributeValues(ATTR_CONFIG_VALUE));
                    assert value != null : "missing value for config param " + key;
                    String strValue = value.toString();
                    assert (strValue != null && strValue.length() != 0);
                    return strValue;
                } finally {
                    // Closing in finally releases the search result whether the value is returned
                    // or an assertion fails.
                    message.close();
                }
            }
        }.execute();
    }

    /**
     * An id is legacy exactly when its site part parses as a decimal int. Example: site part 42 is
     * legacy, s1 is not, and 2147483648 is not either because it overflows int and parseInt throws
     * NumberFormatException.
     */
    @Override
    public boolean IsLegacyServiceId(final ServiceId serviceId) {
        ValidateUtil.validateNotNull(serviceId, "Service Id");
        try {
            String siteId = serviceId.getSiteId();
            ValidateUtil.validateNotEmpty(siteId, "Site Id");

            Integer.parseInt(siteId); // throws if not a valid number
        } catch (NumberFormatException e) {
            return false;
        }

        return true;
    }

    /**
     * Creates a registration entry under the local services container.
     */
    @Override
    public void store(String serviceId,
                      ServiceRegistrationTypes.CreateSpec spec) throws StorageException {
        store(serviceId, spec, this._rootServicesDN);
    }

    /**
     * The service entry, its endpoints and their properties are written on one connection by
     * persistServiceEntry, which removes a partly written subtree on failure. parentDn lets
     * foreign-domain registrations reuse the same path.
     */
    private void store(final String serviceId,
                      final ServiceRegistrationTypes.CreateSpec spec,
                      final String parentDn) throws StorageException {
        log.info(String.format("Storing service registration %s.", serviceId));
        new LdapQuery<Void>() {
            @Override
            public Void action(ILdapConnection conn) {
                persistServiceEntry(conn, serviceId, spec, parentDn);
                return null;
            }
        }.execute();
        log.info(String.format("Service registration %s stored.", serviceId));
    }

    /**
     * Returns the registration with the given id, searching the local site first and then the
     * other sites and foreign domains; null when it is found nowhere.
     */
    @Override
    public Info get(final String serviceId) throws StorageException {
        Info info = new LdapQuery<Info>() {
            @Override
            public Info action(ILdapConnection conn) {
                return getServiceEntry(conn, serviceId, _viSite, true);
            }
        }.execute();
        return info;
    }

    /**
     * With enableCrossSiteSearch false only the local site is searched, so a registration stored
     * elsewhere yields null and a warning.
     */
    @Override
    public Info get(final String serviceId,
                    final boolean enableCrossSiteSearch) throws StorageException {
        Info info = new LdapQuery<Info>() {
            @Override
            public Info action(ILdapConnection conn) {
                return getServiceEntry(conn, serviceId, _viSite, enableCrossSiteSearch);
            }
        }.execute();
        if (info == null) {
            log.warn(String.format("Service registration %s not found when enableCrossSiteSearch is: %b.", serviceId,
                    enableCrossSiteSearch));
        }
        return info;
    }

    /**
     * Refuses entries under ForeignDomains, then rewrites the registration under the local
     * services container. Because the old entry is deleted at its own DN and the new one is
     * written under _rootServicesDN, a registration read from another site ends up in the local
     * site.
     */
    @Override
    public void update(final ServiceRegistrationTypes.Info svcInfo,
                      final ServiceRegistrationTypes.SetSpec spec) throws StorageException {
        throwExceptionIfDnInForeignDomains(svcInfo.getEntityId());
        update(svcInfo, spec, this._rootServicesDN);
    }

    /**
     * Compare, delete and rewrite run on one connection. The delete must come first because
     * persistServiceEntry creates cn=<service id> under parentDn, which would clash with the
     * existing entry when both DNs are the same. Immutable fields come from svcInfo and mutable
     * ones from spec.
     */
    void update(final ServiceRegistrationTypes.Info svcInfo,
                final ServiceRegistrationTypes.SetSpec spec,
                final String parentDn) throws StorageException {
        log.info(String.format("Updating Service registration %s.", svcInfo.getServiceId()));
        new LdapQuery<Void>() {
            @Override
            public Void action(ILdapConnection conn) throws StorageException {
                 // areEqual fills null text fields of the spec with "" before comparing, so an
                 // unset field equals a stored empty one.
                 if (areEqual(svcInfo, spec)) {
                    log.info(String.format("Service info not modified; info=%s, spec=%s", svcInfo, spec));
                    return null;
                }
                deleteServiceEntry(conn, svcInfo.getEntityId(), svcInfo.getServiceId());
                persistServiceEntry(conn, svcInfo, spec, parentDn);
                return null;
            }
        }.execute();
        log.info(String.format("Service registration %s has been updated.", svcInfo.getServiceId()));
    }
    /**
     * Replaces the trust anchors of every endpoint registration that matches the filter, outside
     * foreign domains, and returns how many distinct endpoint DNs were rewritten. Only CLASS_EPREG
     * entries are changed; legacy endpoint entries are skipped.
     */
    @Override
    public Integer update(final ServiceRegistrationTypes.Filter filter, final List<String> trustAnchor) throws StorageException {
        log.info(String.format("Updating trust anchor with filter %s", filter.toString()));
        Integer updatedEndpointsCount = new LdapQuery<Integer>() {
            @Override
            public Integer action(ILdapConnection conn) {
                SearchParam sp = makeSearchParam(filter);
                final Map<String, LdapValue[]> endPointsDn = new HashMap<String, LdapValue[]>();
                 collectServiceEntries(conn, sp, new ServiceCollectionFunction() {
                    @Override
                    public void apply(ILdapMessage m, boolean discardEntriesWithoutEndpoint) {
                         // Each message is one service subtree read with the entry filter, so only
                         // endpoints matching the endpoint parts of the filter appear.
                         ILdapEntry[] entries = proxyMessageEntries(m);
                         for (ILdapEntry e : entries) {
                             if (LdapUtil.attributeEquals(e,
                                     "objectclass",
                                     CLASS_EPREG)) {
                                 // The lower-cased DN is the map key, so an endpoint met twice is
                                 // rewritten and counted once.
                                 String epDn = e.getDN().toLowerCase();

                                 if (!isDnInForeignDomains(epDn)) {
                                     LdapValue[] trustAnchors = LdapUtil.getAttributeValuesSafe(e,
                                             ATTR_EPREG_SSL_TRUST);
                                     endPointsDn.put(epDn, trustAnchors);
                                 }
                             }
                         }
                    }
                 });
                if (endPointsDn != null) {
                    for (String endpointDn : endPointsDn.keySet()) {
                        // The new values are worked out per endpoint from its stored values; see
                        // getUpdatedTrustAnchors.
                        LdapValue[] updatedAttributes = getUpdatedTrustAnchors(endpointDn, endPointsDn.get(endpointDn), trustAnchor, filter);
                        // REPLACE overwrites every value of the attribute with the computed list.
                        conn.modifyObject(endpointDn, new LdapMod(LdapMod.LdapModOperation.REPLACE, ATTR_EPREG_SSL_TRUST, updatedAttributes));
                    }
                }
                return endPointsDn != null ? endPointsDn.size() : 0;
            }
        }.execute();
        log.info(String.format("%d endpoints updated.", updatedEndpointsCount));
        return updatedEndpointsCount;
    }

    /**
     * Entries under ForeignDomains are refused here; deleteForeignServiceRegistration is the path
     * for them.
     */
    @Override
    public void delete(final String serviceId, final String entityId) throws StorageException {
        throwExceptionIfDnInForeignDomains(entityId);
        deleteRegardlessOfDomain(serviceId, entityId);
    }

    /**
     * Skips the foreign-domain check; used by delete and by deleteForeignServiceRegistration after
     * each has done its own validation.
     */
    private void deleteRegardlessOfDomain(final String serviceId, final String entityId) throws StorageException {
        log.info(String.format("Deleting service registriation %s.", serviceId));
        new LdapQuery<Void>() {
            @Override
            public Void action(ILdapConnection conn) {
                deleteServiceEntry(conn, entityId, serviceId);
                return null;
            }
        }.execute();
        log.info(String.format("Service registriation %s deleted.", serviceId));

    }

    /**
     * Runs the filter search on one connection, then orders the results by host and site when
     * there is more than one; an empty result is logged as a warning.
     */
    @Override
    public List<Info> find(final ServiceRegistrationTypes.Filter f) throws StorageException {
        List<Info> svcs = new LdapQuery<List<Info>>() {
            @Override
            public List<Info> action(ILdapConnection conn) {
                return findServiceEntries(conn, f);
            }
        }.execute();
        if (svcs.size() > 1) {
            sortServiceList(svcs, this._viSite);
        } else if (svcs.size() == 0) {
            log.warn(String.format("Empty list returned with filter: %s", f.toString()));
        }
        return svcs;
    }

    /**
     * Sorts in place by these keys in turn: an endpoint on the lookup service host first; then, if
     * the LDAP host is a different host, an endpoint on the LDAP host; then membership in lsSite,
     * ignoring case; otherwise equal. Collections.sort is stable, so ties keep search order.
     * Example with lookup service host a and LDAP host b: a service in another site with an
     * endpoint on a precedes a local one on b, which precedes a local one on c. Any exception is
     * logged and the list keeps whatever order it then has.
     */
    void sortServiceList(List<Info> svcs, final String lsSite) {
        String ldapHostName = null;
        try {
            String ldapHost = this._config.getLdapHost();
            ldapHostName = ldapHost;
            final String ldapHost2 = ldapHost;
            Collections.sort(svcs, new Comparator<Info>() {
                @Override
                public int compare(Info svc1, Info svc2) {
                    Integer resultBasedOnLsHost = compareEndpointsByHost(svc1, svc2, _lsHost);
                    if (resultBasedOnLsHost != null) {
                        return resultBasedOnLsHost.intValue();
                    }

                    // When both hosts are the same this step is skipped, since it would repeat the
                    // first comparison.
                    if (!_lsHost.equals(ldapHost2)) {
                        Integer resultBasedOnLdapHost = compareEndpointsByHost(svc1, svc2, ldapHost2);
                        if (resultBasedOnLdapHost != null) {
                            return resultBasedOnLdapHost.intValue();
                        }
                    }

                    // Reached only when neither host decides; two services that both sit on a host
                    // already got 0 above, so the site is not consulted for them.
                    if (svc1.getSiteId().equalsIgnoreCase(lsSite) &&
                            !svc2.getSiteId().equalsIgnoreCase(lsSite)) {
                        return -1;
                    }

                    if (!svc1.getSiteId().equalsIgnoreCase(lsSite) &&
                            svc2.getSiteId().equalsIgnoreCase(lsSite)) {
                        return 1;
                    }

                    return 0;
                }
            });
        } catch (Exception e){
            log.error(String.format("Failed to sort services; svcs:%s, LDAP Host:%s, site:%s",
                    svcs, ldapHostName, lsSite), e);
        }
    }

    /**
     * Three-way result for one host: -1 if only svc1 has an endpoint there, 1 if only svc2 does, 0
     * if both do, and null if neither, which tells the comparator to fall through to its next key.
     */
    private Integer compareEndpointsByHost(final Info svc1,
            final Info svc2,
            String host) {
        boolean svc1LocatedOnHost = hasEndpointOnHost(svc1, host);
        boolean svc2LocatedOnHost = hasEndpointOnHost(svc2, host);

        if (svc1LocatedOnHost && !svc2LocatedOnHost) {
            return -1;
        }

        if (!svc1LocatedOnHost && svc2LocatedOnHost) {
            return 1;
        }

        if (svc1LocatedOnHost && svc2LocatedOnHost) {
            return 0;
        }

        return null;
    }

    /**
     * True when any endpoint's host equals host ignoring case. An endpoint whose URL yields no
     * host is logged and compared as null, which never matches; host itself must not be null.
     */
    static boolean hasEndpointOnHost(final Info svc, String host) {
        for (Endpoint ep: svc.getServiceEndpoints()) {
            String endpointHost = null;
            URI endpointUrl = null;

            try {
                endpointUrl = ep.getUrl();
                endpointHost = getUriHost(endpointUrl);
            } catch (Exception ex) {
                log.warn(String.format("Failed to get endpoint host for %s. %s", endpointUrl, ex));
            }
            if (host.equalsIgnoreCase(endpointHost))
                return true;
        }
        return false;
    }

    /**
     * Two-step lookup by ServiceId, both steps searching across sites. First the site part of the
     * id is tried as the service cn with no legacy-id search; only if that finds nothing anywhere
     * is the full id string tried, this time also matching ATTR_SERVICE_LEGACY_ID. A miss in the
     * second step propagates as NoSuchObjectLdapException.
     */
    private <T> T applyServiceEntryFunction(ILdapConnection conn, ServiceId serviceId, ServiceEntryFunction<T> fn) {
        try {
            return applyServiceEntryFunctionImpl(conn, serviceId.getSiteId(), false, fn, true);
        } catch (NoSuchObjectLdapException e) {
            return applyServiceEntryFunctionImpl(conn, serviceId.getAsString(), true, fn, true);
        }
    }

    /**
     * String ids always enable the legacy-id search; the caller chooses whether other sites are
     * searched.
     */
    private <T> T applyServiceEntryFunction(ILdapConnection conn, String serviceId, ServiceEntryFunction<T> fn, boolean enableCrossSiteSearch) {
        return applyServiceEntryFunctionImpl(conn, serviceId, true, fn, enableCrossSiteSearch);
    }

    /**
     * Apply a function for the service entry with the given ID, searching
     * the local site first and, if cross site search is enabled, the other
     * sites and foreign domains.
     *
     * @throws NoSuchObjectLdapException when the service entry not found
     */
    private <T> T applyServiceEntryFunctionImpl(ILdapConnection conn,
                String serviceId,
                boolean checkLegacyId,
                ServiceEntryFunction<T> fn, boolean enableCrossSiteSearch) {
        // Keeps only the first miss, which is the local site's, and rethrows it once every
        // candidate has failed. Any exception other than NoSuchObjectLdapException ends the loop
        // at once.
        NoSuchObjectLdapException ex = null;
        List<String> siteDns = new ArrayList<String>();
        siteDns.add(this._siteDN);
        while (!siteDns.isEmpty()) {
            // Sites are tried front to back: the local site, then, after its miss and only with
            // cross-site search, every other site and foreign domain container; the ex == null
            // guard appends those only once.
            String siteDn = siteDns.remove(0);
            try {
                return applyServiceEntryFunctionImpl(conn, siteDn, serviceId, checkLegacyId, fn);
            } catch (NoSuchObjectLdapException e) {
                if (ex == null) {
                    ex = e;
                    if (enableCrossSiteSearch) {
                        // findOtherSiteDns returns site DNs and foreign domain container DNs;
                        // getServicesRootDn works for both because ensureForeignDomainLsContainers
                        // builds the same LookupService and ServiceRegistrations layout under a
                        // domain container.
                        siteDns.addAll(findOtherSiteDns(conn, this._siteDN));
                    }
                }
            }
        }
        throw ex;
    }

    /**
     * Applies fn to cn=<serviceId> under the site's services container. fn signals a missing entry
     * with NoSuchObjectLdapException; then, if checkLegacyId is set, a one-level search for a
     * legacy service whose legacy id equals serviceId is run, and fn is applied to the first hit.
     * With no hit, or without checkLegacyId, the original exception is rethrown.
     */
    private <T> T applyServiceEntryFunctionImpl(ILdapConnection conn, String siteDn, String serviceId,
            boolean checkLegacyId, ServiceEntryFunction<T> fn) {

        final String servicesRootDn = getServicesRootDn(siteDn);
        try {
            final String serviceDn = LdapUtil.composeChildDn("cn", serviceId, servicesRootDn);
            return fn.apply(conn, serviceDn);
        } catch (NoSuchObjectLdapException e) {
            if (checkLegacyId) {
                String filter = String.format("(&(%s=%s)(%s=%s))",
                        "objectclass", CLASS_SERVICE,
                        ATTR_SERVICE_LEGACY_ID, LdapFilterString.encode(serviceId));
                ILdapMessage m = null;
                try {
                    // Only object classes are requested, attributes only, since just the DN of the
                    // hit is needed.
                    m = conn.search(servicesRootDn,
                            LdapScope.SCOPE_ONE_LEVEL,
                            filter,
                            new String[] { "objectclass" },
                            true);
                    ILdapEntry[] entries = proxyMessageEntries(m);
                    // If several legacy entries carry the same legacy id, the first in the
                    // server's result order is used.
                    if (entries.length > 0) {
                        return fn.apply(conn, entries[0].getDN());
                    }
                } finally {
                    if (m != null) {
                        m.close();
                    }
                }
            }
            throw e;
        }
    }

    /**
     * Callback applied to one service DN; implementations search or delete at that DN, and the
     * NoSuchObjectLdapException they raise for a missing DN drives the fallbacks above.
     */
    private interface ServiceEntryFunction<T> {
        T apply(ILdapConnection conn, String serviceDn);
    }

    /**
     * Reads the whole service subtree, all attributes, in one search and converts it with
     * messageToServiceRegistrationInfo; the message is closed before the builder is returned, so
     * the conversion must finish inside the try.
     */
    static ServiceEntryFunction<Info.Builder> _svcEntryFnGet = new ServiceEntryFunction<Info.Builder>() {
        @Override
        public Info.Builder apply(ILdapConnection conn, String serviceDn) {
            String noFilter = String.format("(%s=*)", "objectclass");
            ILdapMessage m = null;
            try {
                m = conn.search(serviceDn, LdapScope.SCOPE_SUBTREE, noFilter, (String[]) null, false);
                return messageToServiceRegistrationInfo(m);
            } finally {
                if (m != null) {
                    m.close();
                }
            }
        }
    };


    /**
     * Same read as _svcEntryFnGet plus domain fields. It is an instance field because
     * createDnToDomainMap and getDomainBySvcDn are instance methods. The domain map, with all
     * foreign domains, is built on every call before the service is searched.
     */
    private ServiceEntryFunction<Info.Builder> _svcEntryFnGetSync = new ServiceEntryFunction<Info.Builder>() {
        @Override
        public Info.Builder apply(ILdapConnection conn, String serviceDn) {
            String noFilter = String.format("(%s=*)", "objectclass");
            ILdapMessage m = null;

            Map<String, DomainData> dnToDomain = createDnToDomainMap(conn, true);

            try {
                m = conn.search(serviceDn, LdapScope.SCOPE_SUBTREE, noFilter, (String[]) null, false);
                Info.Builder b = messageToServiceRegistrationInfo(m);
                log.debug(String.format("Getting domainData for %s: ", b.getEntityId()));
                // The entity id is the service DN, so its suffix tells the domain: the Sites DN
                // for the local domain or a container under ForeignDomains for a foreign one. No
                // match leaves the domain fields unset.
                DomainData domain = getDomainBySvcDn(b.getEntityId(), dnToDomain);
                if (domain != null) {
                    log.debug(String.format("DomainId: %s, DomainName: %s, DomainType: %s",
                            domain.getId(), domain.getDisplayName(), domain.getType()));
                    b.setDomainId(domain.getId());
                    b.setDomainName(domain.getDisplayName());
                    b.setDomainType(domain.getType());
                }
                return b;
            } finally {
                if (m != null) {
                    m.close();
                }
            }
        }
    };

    /**
     * Read used by find(ServiceId); messageToServices gives an empty list when the subtree has no
     * endpoint entry.
     */
    static ServiceEntryFunction<List<Service.Builder>> _svcEntryFnGetLegacy = new ServiceEntryFunction<List<Service.Builder>>() {
        @Override
        public List<Service.Builder> apply(ILdapConnection conn, String serviceDn) {
            String noFilter = String.format("(%s=*)", "objectclass");
            ILdapMessage m = null;
            try {
                m = conn.search(serviceDn, LdapScope.SCOPE_SUBTREE, noFilter, (String[]) null, false);
                return messageToServices(m);
            } finally {
                if (m != null) {
                    m.close();
                }
            }
        }
    };

    /**
     * Removes the service entry together with all its endpoint and property children.
     */
    static ServiceEntryFunction<Void> _svcEntryFnDelete = new ServiceEntryFunction<Void>() {
        @Override
        public Void apply(ILdapConnection conn, String serviceDn) {
            conn.deleteObjectTree(serviceDn);
            return null;
        }
    };

    /**
     * Create path: every attribute, including owner, product, type and node id, comes from the
     * spec.
     */
    void persistServiceEntry(ILdapConnection conn, String serviceId, ServiceRegistrationTypes.CreateSpec spec, String parentDn) {
        log.info(String.format("Persisting service; serviceId=%s, spec=%s", serviceId, spec));
        persistServiceEntry(conn,
                serviceId,
                composeServiceEntry(spec),
                spec.getServiceEndpoints(),
                spec.getAuxProperties(),
                parentDn);
    }

    /**
     * Update path: owner, product, type and node id are kept from the stored registration, and
     * only the mutable fields, endpoints and properties are taken from the spec.
     */
    void persistServiceEntry(ILdapConnection conn, ServiceRegistrationTypes.Info svcInfo, ServiceRegistrationTypes.SetSpec spec, String parentDn) {
        System.out.println("called here");
        log.info(String.format("Persisting service; info=%s, spec=%s", svcInfo, spec));
        persistServiceEntry(conn,
                svcInfo.getServiceId(),
                composeServiceEntry(svcInfo, spec),
                spec.getServiceEndpoints(),
                spec.getAuxProperties(),
                parentDn);
    }


    /**
     * The object class is not among these attributes; LdapUtil.createEntry is given CLASS_SVCREG
     * separately.
     */
    private static Collection<LdapMod> composeServiceEntry(final ServiceRegistrationTypes.CreateSpec spec) {

        Collection<LdapMod> attributes = new ArrayList<LdapMod>();

        LdapUtil.addAttribute(ATTR_SVCREG_OWNER_ID, spec.getOwnerId(), attributes);
        LdapUtil.addAttribute(ATTR_SVCREG_PRODUCT, spec.getServiceProduct(), attributes);
        LdapUtil.addAttribute(ATTR_SVCREG_TYPE, spec.getServiceType(), attributes);
        LdapUtil.addAttribute(ATTR_SVCREG_DEPLOYMENT_NODE_ID, spec.getNodeId(), attributes);

        addToServiceEntry(attributes, spec);

        return attributes;
    }

    private static Collection<LdapMod> composeServiceEntry(final ServiceRegistrationTypes.Info svcInfo, ServiceRegistrationTypes.SetSpec spec) {

        Collection<LdapMod> attributes = new ArrayList<LdapMod>();

        LdapUtil.addAttribute(ATTR_SVCREG_OWNER_ID, svcInfo.getOwnerId(), attributes);
        LdapUtil.addAttribute(ATTR_SVCREG_PRODUCT, svcInfo.getServiceProduct(), attributes);
        LdapUtil.addAttribute(ATTR_SVCREG_TYPE, svcInfo.getServiceType(), attributes);
        LdapUtil.addAttribute(ATTR_SVCREG_DEPLOYMENT_NODE_ID, svcInfo.getNodeId(), attributes);
        addToServiceEntry(attributes, spec);

        return attributes;
    }

    /**
     * Both CreateSpec and SetSpec pass through here as MutableServiceInfo, so create and update
     * write the mutable attributes the same way.
     */
    private static void addToServiceEntry(Collection<LdapMod> attributes, ServiceRegistrationTypes.MutableServiceInfo info) {

        LdapUtil.addAttribute(ATTR_SVCREG_VERSION, info.getServiceVersion(), attributes);

        LdapUtil.addAttribute(ATTR_SVCREG_FRIENDLY_NAME_RESOURCE_KEY, info.getServiceNameResourceKey(), attributes);
        LdapUtil.addAttribute(ATTR_SVCREG_FRIENDLY_NAME_DEFAULT, info.getServiceNameDefault(), attributes);

        LdapUtil.addAttribute(ATTR_SVCREG_DESCRIPTION_RESOURCE_KEY, info.getServiceDescriptionResourceKey(), attributes);
        LdapUtil.addAttribute(ATTR_SVCREG_DESCRIPTION_DEFAULT, info.getServiceDescriptionDefault(), attributes);

        LdapUtil.addAttribute(ATTR_SVCREG_PRODUCT_INFO_RESOURCE_KEY, info.getVendorProductInfoResourceKey(), attributes);
        LdapUtil.addAttribute(ATTR_SVCREG_PRODUCT_INFO_DEFAULT, info.getVendorProductInfoDefault(), attributes);

        LdapUtil.addAttribute(ATTR_SVCREG_VENDOR_NAME_RESOURCE_KEY, info.getVendorNameResourceKey(), attributes);
        LdapUtil.addAttribute(ATTR_SVCREG_VENDOR_NAME_DEFAULT, info.getVendorNameDefault(), attributes);

    }

    /**
     * Creates the service entry, then its endpoint registrations with their properties, then the
     * service's own properties. If any child fails, the partly created subtree is deleted and the
     * original error is rethrown; a failing cleanup is ignored so the caller still sees the first
     * error.
     */
    private void persistServiceEntry(ILdapConnection conn,
                                     String serviceId,
                                     Collection<LdapMod> attributes,
                                     List<ServiceRegistrationTypes.Endpoint> eps,
                                     Map<String, String> auxProperties,
                                     String parentDn) {

        log.info(String.format("Creating service; serviceId=%s", serviceId));

        String svcDn = LdapUtil.createEntry(conn, parentDn, CLASS_SVCREG, "cn", serviceId, attributes);
        try {
            addEndpointRegistrationEntries(svcDn, eps, conn);
            addPropertyEntries(svcDn, auxProperties, conn);
        } catch (Throwable e) {
            // Cleanup partially created service entry
            try {
                conn.deleteObjectTree(svcDn);
            } catch (Throwable e1) {
                // Ignore error if the cleanup fails
            }
            // Rethrowing Throwable compiles because the try block throws no checked exception, so
            // only unchecked ones can reach here.
            throw e;
        }

        log.info(String.format("Service created; dn=%s", svcDn));
    }

    /**
     * Returns null when the id is found nowhere. The requested id replaces the one taken from the
     * entry, so a registration found through its legacy id is reported under the id that was asked
     * for.
     */
    private ServiceRegistrationTypes.Info getServiceEntry(ILdapConnection conn, String serviceId, String siteId, boolean enableCrossSiteSearch) {
        try {
            Info.Builder b = applyServiceEntryFunction(conn, serviceId, _svcEntryFnGet, enableCrossSiteSearch);
            b.setServiceId(serviceId);
            b.setOwnerIdOfSelf(composeOwnerIdOfSelf(_config.getLdapBaseDN()));
            return b.create();
        } catch (NoSuchObjectLdapException e) {
            return null;
        }
    }

    /**
     * entityId is the full DN of the service entry and is deleted directly; without it the entry
     * is located by id across all sites, legacy ids included, and a miss raises
     * NoSuchObjectLdapException.
     */
    void deleteServiceEntry(ILdapConnection conn, String entityId, String serviceId) {
        log.info(String.format("Deleting service; entityId=%s, serviceId=%s", entityId, serviceId));
        if (entityId != null) {
            conn.deleteObjectTree(entityId);
        } else {
            applyServiceEntryFunction(conn, serviceId, _svcEntryFnDelete, true);
        }
        log.info("Service deleted");
    }

    /**
     * Runs the filter search in the selected sites and, if asked, in foreign domains, and converts
     * each service subtree to an Info. Flag handling: null searches local sites only, without
     * domain fields; false searches local sites only but sets local-domain fields; true also
     * searches foreign domains and sets each entry's domain.
     */
    List<Info> findServiceEntries(ILdapConnection conn, ServiceRegistrationTypes.Filter f) {
        if (log.isDebugEnabled()) {
            log.debug(String.format("Finding services; filter=%s", f));
        }
        final List<Info> svcInfos = new ArrayList<Info>();

        final String ownerIdOfSelf = composeOwnerIdOfSelf(_config.getLdapBaseDN());

        boolean searchAllDomains;
        boolean includeDomainAttrs;

        if (f.getSearchAllSsoDomains() == null) {
            // flag not set: local domain only, without domain attributes
            searchAllDomains = false;
            includeDomainAttrs = false;
        } else {
            searchAllDomains = f.getSearchAllSsoDomains().booleanValue();
            includeDomainAttrs = true;
        }
        log.debug(String.format("includeDomainAttrs: %s", includeDomainAttrs));
        // An empty map avoids the domain lookups when no domain fields are wanted.
        final Map<String, DomainData> dnToDomain = includeDomainAttrs ? createDnToDomainMap(conn, searchAllDomains) : new HashMap<String, DomainData>();

        ServiceCollectionFunction scFunction = new ServiceCollectionFunction() {
            @Override
            public void apply(ILdapMessage m, boolean discardEntriesWithoutEndpoint) {
                Info.Builder b = messageToServiceRegistrationInfo(m);
                if (includeDomainAttrs) {
                    DomainData domain = getDomainBySvcDn(b.getEntityId(), dnToDomain);
                    log.debug(String.format("Fetching domainData for %s", b.getEntityId()));
                    if (domain != null) {
                        log.debug(String.format("Domain data: domainId: %s, domainName: %s, domainType: %s",
                                domain.getId(), domain.getDisplayName(), domain.getType()));
                        b.setDomainId(domain.getId());
                        b.setDomainName(domain.getDisplayName());
                        b.setDomainType(domain.getType());
                    }
                }
                b.setOwnerIdOfSelf(ownerIdOfSelf);
                Info svcInfo = b.create();
                // When the filter names an endpoint type, protocol or trust anchor, the entry
                // filter has already dropped non-matching endpoints, so a service left with none
                // is discarded; otherwise services without endpoints are kept.
                if (!discardEntriesWithoutEndpoint ||
                        svcInfo.getServiceEndpoints().size() > 0) {
                    svcInfos.add(svcInfo);
                }
             }
         };

        SearchParam sp = makeSearchParam(f);
        collectServiceEntries(conn, sp, scFunction);
        if (searchAllDomains) {
            if (log.isDebugEnabled()) {
                log.debug("Search foreign domains");
            }
            // The second search reuses every filter and only moves the base: all of
            // ForeignDomains, or the child named by the site id, read as a domain id. Example:
            // site id d1 searches cn=d1,cn=ForeignDomains,... A missing foreign base simply yields
            // nothing, without the warning logged for other missing bases.
            sp.baseDn = StringUtils.isEmpty(f.getSiteId()) ? this._foreignDomainsDN :
                    String.format("cn=%s,%s", f.getSiteId(), this._foreignDomainsDN);

            collectServiceEntries(conn, sp, scFunction);
        }
        if (log.isDebugEnabled()) {
            log.debug(String.format("Found services [%d]; %s", svcInfos.size(), svcInfos));
        }

        return svcInfos;
    }

    /**
     * Receives each service subtree search result in turn; the caller closes the message right
     * after apply returns.
     */
    interface ServiceCollectionFunction {
        void apply(ILdapMessage m, boolean discardEntriesWithoutEndpoint);
    }

    /**
     * Search plan: the driving filters find service DNs under baseDn, and the entry filters then
     * select entries inside each service subtree, one filter per schema. A legacy filter is null
     * when legacy entries cannot match; baseDn is reassigned for the foreign-domain pass.
     */
    static class SearchParam {
        /**
         * SERVICE means the driving search hits service entries themselves; ENDPOINT means it hits
         * endpoint entries and the service is their parent.
         */
        enum DrivingEntryClass {
            SERVICE, ENDPOINT
        }

        public String baseDn;
        public DrivingEntryClass drvEntry;
        public String drvFilter;
        public String drvLegacyFilter;
        public String entryFilter;
        public String entryLegacyFilter;
        public boolean discardEntriesWithoutEndpoint;
    }

    /**
     * For each service DN, searches its subtree with the entry filter of that entry's schema and
     * passes the result to collFn. Services are visited in HashMap order, not directory order.
     */
    void collectServiceEntries(ILdapConnection conn, SearchParam sp, ServiceCollectionFunction collFn) {
        Map<String, String> svcDns = findServiceDns(conn, sp);
        for (Map.Entry<String, String> e : svcDns.entrySet()) {
            String svcDn = e.getKey();
            String filterStr = e.getValue().equals(CLASS_SVCREG) ? sp.entryFilter : sp.entryLegacyFilter;
            // Holds because a legacy entry filter is null only together with the legacy driving
            // filter, so no legacy service DN can be found then.
            assert filterStr != null;
            ILdapMessage m = null;
            try {
                m = conn.search(svcDn, LdapScope.SCOPE_SUBTREE, filterStr, (String[]) null, false);
                collFn.apply(m, sp.discardEntriesWithoutEndpoint);
            } finally {
                if (m != null) {
                    m.close();
                }
            }
        }
    }

    /**
     * Maps each matching service DN to the object class that decides which entry filter
     * collectServiceEntries uses. With both driving filters present the search filter is
     * (|(&registration part)(&legacy part)). Entries of other classes are not recorded.
     */
    private Map<String, String> findServiceDns(ILdapConnection conn, SearchParam sp) {
        Map<String, String> svcDns = new HashMap<String, String>();
        String filterStr = sp.drvFilter;
        if (sp.drvLegacyFilter != null) {
            filterStr = String.format("(|%s%s)", sp.drvFilter, sp.drvLegacyFilter);
        }
        ILdapMessage m = null;
            try {
            String svcDn = null;

            m = conn.search(sp.baseDn, LdapScope.SCOPE_SUBTREE, filterStr, new String[] { "objectclass"}, false);
            ILdapEntry[] entries = proxyMessageEntries(m);
            for (ILdapEntry e: entries) {
                // In ENDPOINT mode several endpoints of one service give the same parent DN and
                // collapse into one key. Only DNs of SERVICE hits are lower-cased.
                if (sp.drvEntry == SearchParam.DrivingEntryClass.SERVICE) {
                    svcDn = e.getDN().toLowerCase();
                } else {
                    svcDn = LdapUtil.extractParentDn(e.getDN());
                }

                if (LdapUtil.attributeEquals(e, "objectclass", CLASS_SVCREG) ||
                        LdapUtil.attributeEquals(e, "objectclass", CLASS_EPREG)) {
                    // An endpoint registration hit stands for a registration-schema service, so it
                    // is filed under CLASS_SVCREG.
                    svcDns.put(svcDn, CLASS_SVCREG);
                } else if (LdapUtil.attributeEquals(e, "objectclass", CLASS_SERVICE)) {
                    svcDns.put(svcDn, CLASS_SERVICE);
                }
            }

        } catch (NoSuchObjectLdapException e) {
            // A missing base yields an empty map. Bases under ForeignDomains may be absent, so the
            // warning is logged for other bases only.
            if (!isDnInForeignDomains(sp.baseDn)) {
                log.warn("Failed search with base DN '{}'", sp.baseDn, e);
            }
            // a missing base DN yields an empty result
        } finally {
            if (m != null) {
                m.close();
                m = null;
            }
        }
        return svcDns;
    }

    /**
     * Lists the DNs of the site containers beside dnFilter and of every foreign domain container,
     * leaving out dnFilter itself. A missing sites container is logged and the foreign domains are
     * still listed; a missing ForeignDomains container returns the sites found so far.
     */
    List<String> findOtherSiteDns(ILdapConnection conn, String dnFilter) {
        List<String> siteDns = new ArrayList<String>();
        ILdapMessage m = null;
        // Both containers are searched one level deep for entries of object class Container.
        String filter = String.format("(%s=%s)", "objectclass", "Container");
        boolean attributesOnly = false;
        String[] attrs = new String[] { "objectclass" };
        String sitesContainerDn = getSitesContainerDn(dnFilter);

        try {
            m = conn.search(sitesContainerDn, LdapScope.SCOPE_ONE_LEVEL, filter, attrs, attributesOnly);
            ILdapEntry[] entries = proxyMessageEntries(m);
            siteDns.addAll(ldapEntriesToDns(entries, dnFilter));
        } catch (NoSuchObjectLdapException e) {
            log.error("Failed search with base DN '{}'", sitesContainerDn, e);
        } finally {
            if (m != null) {
                m.close();
                m = null;
            }
        }

        try {
            m = conn.search(getForeignDomainsDn(), LdapScope.SCOPE_ONE_LEVEL, filter, attrs, attributesOnly);
            ILdapEntry[] entries = proxyMessageEntries(m);
            siteDns.addAll(ldapEntriesToDns(entries, dnFilter));
        } catch (NoSuchObjectLdapException e) {
            log.debug("Failed search for foreign domains with base DN '{}'", getForeignDomainsDn(), e);
            return siteDns;
        } finally {
            if (m != null) {
                m.close();
                m = null;
            }
        }
        return siteDns;
    }

    private List<String> ldapEntriesToDns(ILdapEntry[] entries, String dnFilter) {
        List<String> siteDns = new ArrayList<String>();
        for (ILdapEntry e : entries) {
            String dn = e.getDN();
            // DNs are compared as whole strings ignoring case, so only an exact textual match with
            // dnFilter is dropped.
            if (!dn.equalsIgnoreCase(dnFilter)) {
                siteDns.add(dn);
            }
        }
        return siteDns;
    }

    /**
     * With at most one stored value the new anchors replace everything. With more, the new anchors
     * come first, followed by the stored values that differ from the filter's trust anchor, or all
     * stored values when the filter names none. Example: stored [A, B, C], new [N] and filter
     * anchor B give [N, A, C]; with no filter anchor the result is [N, A, B, C]. The match is case
     * sensitive.
     */
    private LdapValue[] getUpdatedTrustAnchors(String endpointDn,
            LdapValue[] oldAttributesValue,
            List<String> newTrustAnchor,
            ServiceRegistrationTypes.Filter filter) {
        if (oldAttributesValue.length <= 1) {
            return LdapUtil.stringToLdap(newTrustAnchor);
        }
        List<LdapValue> newLdapValues = new ArrayList<LdapValue>(Arrays.asList(LdapUtil.stringToLdap(newTrustAnchor)));
        for (LdapValue ldapValue : oldAttributesValue) {
            if (StringUtils.isEmpty(filter.getEndpointTrustAnchor())
                    || !ldapValue.getString().equals(filter.getEndpointTrustAnchor())) {
                newLdapValues.add(ldapValue);
           }
        }
        return newLdapValues.toArray(new LdapValue[newLdapValues.size()]);

    }

    /**
     * Builds the search plan for a registration filter; any endpoint criterion turns on the
     * discarding of services left without endpoints.
     */
    private SearchParam makeSearchParam(ServiceRegistrationTypes.Filter f) {
        SearchParam sp = new SearchParam();

        sp.baseDn = getSearchBaseDn(f.getSiteId());
        sp.drvEntry = getSearchDrivingEntryClass(f);
        sp.drvFilter = getSearchDrivingFilter(sp.drvEntry, f);
        sp.drvLegacyFilter = getSearchDrivingLegacyFilter(sp.drvEntry, f);
        sp.entryFilter = getSearchEntryFilter(sp.drvEntry, f);
        sp.entryLegacyFilter = getSearchEntryLegacyFilter(sp.drvEntry, f);
        sp.discardEntriesWithoutEndpoint =
                StringUtils.isNotEmpty(f.getEndpointType()) ||
                StringUtils.isNotEmpty(f.getEndpointProtocol()) ||
                StringUtils.isNotEmpty(f.getEndpointTrustAnchor());
        return sp;
    }


    /**
     * Empty site id: the whole Sites container, so every site is searched. The local site,
     * ignoring case: the local services container. Any other: that site's services container, e.g.
     * s2 gives cn=ServiceRegistrations,cn=LookupService,cn=s2 under the Sites container.
     */
    private String getSearchBaseDn(String siteId) {
        if (StringUtils.isEmpty(siteId)) {
            return getSitesContainerDn(this._siteDN);
        }
        if (siteId.equalsIgnoreCase(this._viSite)) {
            return this._rootServicesDN;
        }
        return getServicesRootDn(getOtherSiteDn(siteId, this._siteDN));
    }

    /**
     * Service criteria win: a node id or service type makes service entries drive the search even
     * when endpoint criteria are also set. An endpoint type or trust anchor alone makes endpoints
     * drive it; a protocol alone, a product alone, or nothing falls back to SERVICE.
     */
    private static SearchParam.DrivingEntryClass getSearchDrivingEntryClass(ServiceRegistrationTypes.Filter filter) {
        if (StringUtils.isNotEmpty(filter.getNodeId()) ||
            StringUtils.isNotEmpty(filter.getServiceType())) {
            return SearchParam.DrivingEntryClass.SERVICE;
        }
        if (StringUtils.isNotEmpty(filter.getEndpointType()) ||
                StringUtils.isNotEmpty(filter.getEndpointTrustAnchor())) {
            return SearchParam.DrivingEntryClass.ENDPOINT;
        }
        return SearchParam.DrivingEntryClass.SERVICE;
    }

    /**
     * AND of the object class and the criteria of the driving class, each value escaped with
     * LdapFilterString.encode. Example: service type t and product p give
     * (&(objectclass=vmwLKUPServiceRegistration)(vmwLKUPType=t)(vmwLKUPProduct=p)). In ENDPOINT
     * mode the service criteria are left to the entry filter.
     */
    private static String getSearchDrivingFilter(SearchParam.DrivingEntryClass drvEntry, ServiceRegistrationTypes.Filter filter) {
        final StringBuffer sb = new StringBuffer();
        if (drvEntry == SearchParam.DrivingEntryClass.SERVICE) {
            sb.append(String.format("(%s=%s)", "objectclass", CLASS_SVCREG));
            if (StringUtils.isNotEmpty(filter.getNodeId())) {
                sb.append(String.format("(%s=%s)", ATTR_SVCREG_DEPLOYMENT_NODE_ID, LdapFilterString.encode(filter.getNodeId())));
            }
            if (StringUtils.isNotEmpty(filter.getServiceType())) {
                sb.append(String.format("(%s=%s)", ATTR_SVCREG_TYPE, LdapFilterString.encode(filter.getServiceType())));
            }
            if (StringUtils.isNotEmpty(filter.getServiceProduct())) {
                sb.append(String.format("(%s=%s)", ATTR_SVCREG_PRODUCT, LdapFilterString.encode(filter.getServiceProduct())));
            }
        } else {
            assert(drvEntry == SearchParam.DrivingEntryClass.ENDPOINT);
            sb.append(String.format("(%s=%s)", "objectclass", CLASS_EPREG));
            if (StringUtils.isNotEmpty(filter.getEndpointType())) {
                sb.append(String.format("(%s=%s)", ATTR_EPREG_TYPE, LdapFilterString.encode(filter.getEndpointType())));
            }
            if (StringUtils.isNotEmpty(filter.getEndpointProtocol())) {
                sb.append(String.format("(%s=%s)", ATTR_EPREG_PROTOCOL, LdapFilterString.encode(filter.getEndpointProtocol())));
            }
            if (StringUtils.isNotEmpty(filter.getEndpointTrustAnchor())) {
                sb.append(String.format("(%s=%s)", ATTR_EPREG_SSL_TRUST, LdapFilterString.encode(filter.getEndpointTrustAnchor())));
            }
        }

        return String.format("(&%s)", sb.toString());
    }

    /**
     * Legacy entries can match only when services drive the search, no node id is given, and the
     * product is empty or the default one; otherwise null. The type matches its URN form or the
     * form given, e.g. vcenterserver gives
     * (|(vmwLKUPServiceType=urn:vc)(vmwLKUPServiceType=vcenterserver)).
     */
    private static String getSearchDrivingLegacyFilter(SearchParam.DrivingEntryClass drvEntry, ServiceRegistrationTypes.Filter filter) {
        if (drvEntry != SearchParam.DrivingEntryClass.SERVICE) {
            return null;
        }
        if (StringUtils.isNotEmpty(filter.getNodeId())) {
            return null;
        }
        // legacy search is only possible if the product is empty or is the default product
        if (!(StringUtils.isEmpty(filter.getServiceProduct()) || filter.getServiceProduct().equals(SERVICE_DEFAULT_PRODUCT))) {
            return null;
        }

        final StringBuffer sb = new StringBuffer();

        sb.append(String.format("(%s=%s)", "objectclass", CLASS_SERVICE));
        if (StringUtils.isNotEmpty(filter.getServiceType())) {
            sb.append(String.format("(|(%s=%s)(%s=%s))",
                    ATTR_SERVICE_TYPE, LdapFilterString.encode(toLegacyServiceType(filter.getServiceType())),
                    ATTR_SERVICE_TYPE, LdapFilterString.encode(filter.getServiceType())));
        }

        return String.format("(&%s)", sb.toString());
    }

    /**
     * Selects entries inside a service subtree: (|(&service part)(&endpoint part)property part).
     * The service part carries service criteria only in ENDPOINT mode, since in SERVICE mode the
     * driving search already applied them. Property entries are always included, so both endpoint
     * and service properties are read.
     */
    private static String getSearchEntryFilter(SearchParam.DrivingEntryClass drvEntry, ServiceRegistrationTypes.Filter filter) {
        final StringBuffer sbSvc = new StringBuffer();
        sbSvc.append(String.format("(%s=%s)", "objectclass", CLASS_SVCREG));
        if (drvEntry == SearchParam.DrivingEntryClass.ENDPOINT) {
            if (StringUtils.isNotEmpty(filter.getNodeId())) {
                sbSvc.append(String.format("(%s=%s)", ATTR_SVCREG_DEPLOYMENT_NODE_ID, LdapFilterString.encode(filter.getNodeId())));
            }
            if (StringUtils.isNotEmpty(filter.getServiceType())) {
                sbSvc.append(String.format("(%s=%s)", ATTR_SVCREG_TYPE, LdapFilterString.encode(filter.getServiceType())));
            }
            if (StringUtils.isNotEmpty(filter.getServiceProduct())) {
                sbSvc.append(String.format("(%s=%s)", ATTR_SVCREG_PRODUCT, LdapFilterString.encode(filter.getServiceProduct())));
            }
        }
        final StringBuffer sbEp = new StringBuffer();
        sbEp.append(String.format("(%s=%s)", "objectclass", CLASS_EPREG));
        if (StringUtils.isNotEmpty(filter.getEndpointType())) {
            sbEp.append(String.format("(%s=%s)", ATTR_EPREG_TYPE, LdapFilterString.encode(filter.getEndpointType())));
        }
        if (StringUtils.isNotEmpty(filter.getEndpointProtocol())) {
            sbEp.append(String.format("(%s=%s)", ATTR_EPREG_PROTOCOL, LdapFilterString.encode(filter.getEndpointProtocol())));
        }
        if (StringUtils.isNotEmpty(filter.getEndpointTrustAnchor())) {
            sbEp.append(String.format("(%s=%s)", ATTR_EPREG_SSL_TRUST, LdapFilterString.encode(filter.getEndpointTrustAnchor())));
        }
        final StringBuffer sbProp = new StringBuffer();
        sbProp.append(String.format("(%s=%s)", "objectclass", CLASS_PROPERTY));

        return String.format("(|(&%s)(&%s)%s)", sbSvc, sbEp, sbProp);
    }

    /**
     * Same null conditions as the legacy driving filter. Legacy services and legacy endpoints are
     * selected; a protocol name is turned into its numeric id, and a name EndpointProtocol does
     * not define becomes the id of unknown.
     */
    private static String getSearchEntryLegacyFilter(SearchParam.DrivingEntryClass drvEntry, ServiceRegistrationTypes.Filter filter) {
        if (drvEntry != SearchParam.DrivingEntryClass.SERVICE) {
            return null;
        }
        if (StringUtils.isNotEmpty(filter.getNodeId())) {
            return null;
        }
        // legacy search is only possible if the product is empty or is the default product
        if (!(StringUtils.isEmpty(filter.getServiceProduct()) || filter.getServiceProduct().equals(SERVICE_DEFAULT_PRODUCT))) {
            return null;
        }

        final StringBuffer sbSvc = new StringBuffer();
        sbSvc.append(String.format("(%s=%s)", "objectclass", CLASS_SERVICE));
        final StringBuffer sbEp = new StringBuffer();
        sbEp.append(String.format("(%s=%s)", "objectclass", CLASS_ENDPOINT));
        if (StringUtils.isNotEmpty(filter.getEndpointProtocol())) {
            EndpointProtocol proto = toLegacyEndpointProtocol(filter.getEndpointProtocol());

            sbEp.append(String.format("(%s=%d)", ATTR_ENDPOINT_PROTOCOL, proto.getId()));
        }

        return String.format("(|(&%s)(&%s))",sbSvc, sbEp);
    }

    /**
     * Converts one service subtree in three passes over the same entries: the first service entry
     * found, of either schema, fills the service fields; every endpoint entry becomes an endpoint
     * builder keyed by its lower-cased DN; then each property is attached to its parent endpoint
     * or to the service. Endpoints are added in HashMap order, not by their EndpointN names.
     */
    private static ServiceRegistrationTypes.Info.Builder messageToServiceRegistrationInfo(ILdapMessage message)  {
        ILdapEntry[] entries = proxyMessageEntries(message);

        String svcDn = null;
        ServiceRegistrationTypes.Info.Builder svcBuilder = null;
        Map<String, ServiceRegistrationTypes.Endpoint.Builder> epBuilders = new HashMap<String, ServiceRegistrationTypes.Endpoint.Builder>();
        String legacySvcType = "";

        for (ILdapEntry e : entries) {
            if (LdapUtil.attributeEquals(e, "objectclass", CLASS_SVCREG) ||
                    LdapUtil.attributeEquals(e, "objectclass", CLASS_SERVICE)) {
                svcDn = e.getDN().toLowerCase();
                svcBuilder = new ServiceRegistrationTypes.Info.Builder();
                // The third ancestor of the service DN is the site, or the foreign domain
                // container. Example:
                // cn=x,cn=serviceregistrations,cn=lookupservice,cn=s1,cn=sites,... gives site id
                // s1, in lower case since svcDn was lower-cased.
                svcBuilder.setSiteId(LdapUtil.extractRdnValue(LdapUtil.extractAscendantDn(svcDn, 3 /** ServiceReg DN: cn=ServiceRegistrations,cn=LookupService,cn=<site id>,... **/)));
                svcBuilder.setEntityId(svcDn);

                if (LdapUtil.attributeEquals(e, "objectclass", CLASS_SVCREG)) {
                    svcBuilder.setServiceId(LdapUtil.ldapToString(e, "cn"));
                    svcBuilder.setServiceVersion(LdapUtil.ldapToString(e, ATTR_SVCREG_VERSION));
                    svcBuilder.setOwnerId(LdapUtil.ldapToString(e, ATTR_SVCREG_OWNER_ID));
                    svcBuilder.setServiceProduct(LdapUtil.ldapToString(e, ATTR_SVCREG_PRODUCT));
                    svcBuilder.setServiceType(LdapUtil.ldapToString(e, ATTR_SVCREG_TYPE));
                    svcBuilder.setNodeId(LdapUtil.ldapToOptionalString(e, ATTR_SVCREG_DEPLOYMENT_NODE_ID));
                    svcBuilder.setServiceNameResourceKey(LdapUtil.ldapToOptionalString(e, ATTR_SVCREG_FRIENDLY_NAME_RESOURCE_KEY));
                    svcBuilder.setServiceNameDefault(LdapUtil.ldapToOptionalString(e, ATTR_SVCREG_FRIENDLY_NAME_DEFAULT));

                    svcBuilder.setServiceDescriptionResourceKey(LdapUtil.ldapToOptionalString(e, ATTR_SVCREG_DESCRIPTION_RESOURCE_KEY));
                    svcBuilder.setServiceDescriptionDefault(LdapUtil.ldapToOptionalString(e, ATTR_SVCREG_DESCRIPTION_DEFAULT));
                    svcBuilder.setVendorNameResourceKey(LdapUtil.ldapToOptionalString(e, ATTR_SVCREG_VENDOR_NAME_RESOURCE_KEY));
                    svcBuilder.setVendorNameDefault(LdapUtil.ldapToOptionalString(e, ATTR_SVCREG_VENDOR_NAME_DEFAULT));
                    svcBuilder.setVendorProductInfoResourceKey(LdapUtil.ldapToOptionalString(e, ATTR_SVCREG_PRODUCT_INFO_RESOURCE_KEY));
                    svcBuilder.setVendorProductInfoDefault(LdapUtil.ldapToOptionalString(e, ATTR_SVCREG_PRODUCT_INFO_DEFAULT));
                } else {
                    svcBuilder.setServiceId(LdapUtil.extractRdnValue(svcDn));
                    svcBuilder.setServiceVersion(LdapUtil.ldapToString(e, ATTR_SERVICE_VERSION));
                    svcBuilder.setOwnerId(LdapUtil.ldapToOptionalString(e, ATTR_SERVICE_OWNER_ID));
                    svcBuilder.setServiceProduct(SERVICE_DEFAULT_PRODUCT);

                    // Kept for the endpoint pass, which derives legacy endpoint types from it; it
                    // stays "" when the service entry is of the registration schema.
                    legacySvcType = LdapUtil.ldapToString(e, ATTR_SERVICE_TYPE);
                    svcBuilder.setServiceType(fromLegacyServiceType(legacySvcType));

                    svcBuilder.setServiceNameDefault(LdapUtil.ldapToOptionalString(e, ATTR_SERVICE_NAME));
                    svcBuilder.setServiceDescriptionDefault(LdapUtil.ldapToOptionalString(e, ATTR_SERVICE_DESCRIPTION));
                }

                // Only the first service entry counts; the remaining entries of the subtree are
                // its children.
                break;
            }
        }

        for (ILdapEntry e : entries) {
            if (LdapUtil.attributeEquals(e, "objectclass", CLASS_EPREG) ||
                    LdapUtil.attributeEquals(e, "objectclass", CLASS_ENDPOINT)) {
                String epDn = e.getDN().toLowerCase();

                ServiceRegistrationTypes.Endpoint.Builder epBuilder =
                    new ServiceRegistrationTypes.Endpoint.Builder();
                if (LdapUtil.attributeEquals(e, "objectclass", CLASS_EPREG)) {
                    // URI.create throws IllegalArgumentException for a stored value that is not a
                    // valid URI, which fails the whole read.
                    epBuilder.setUrl(URI.create(LdapUtil.ldapToString(e, ATTR_EPREG_URI)));
                    epBuilder.setType(LdapUtil.ldapToString(e, ATTR_EPREG_TYPE));
                    epBuilder.setProtocol(LdapUtil.ldapToString(e, ATTR_EPREG_PROTOCOL));
                    epBuilder.setSslTrust(LdapUtil.ldapToStringList(e, ATTR_EPREG_SSL_TRUST));
                } else {
                    epBuilder.setUrl(URI.create(LdapUtil.ldapToString(e, ATTR_ENDPOINT_ADDRESS)));
                    // Legacy endpoints store no type; it is derived from the service type, and
                    // unmapped types give unknown.
                    epBuilder.setType(legacyServiceTypeToEndpointType(legacySvcType));
                    epBuilder.setProtocol(fromLegacyEndpointProtocol(entryToEndpoint(e)));

                    X509Certificate cert = entryToCert(e);
                    if (cert != null) {
                        try {
                            // Non-chunked Base64 yields a single line of ASCII, so decoding it as
                            // UTF-8 cannot alter it.
                            epBuilder.addSslTrust(new String(Base64.encodeBase64(cert.getEncoded(), false), "UTF-8"));
                        } catch (Exception ex) {
                            // should never happen
                            throw new IllegalStateException("Invalid X.509 certificate", ex);
                        }
                    }
                }
                epBuilders.put(epDn, epBuilder);
            }
        }

        for (ILdapEntry e : entries) {
            if (LdapUtil.attributeEquals(e, "objectclass", CLASS_PROPERTY)) {
                String name = LdapUtil.ldapToString(e, ATTR_PROPERTY_NAME);
                String value = LdapUtil.ldapToString(e, ATTR_PROPERTY_VALUE);

                // Lower-cased to match the endpoint keys and svcDn; a property under neither is
                // dropped.
                String parentDn = LdapUtil.extractParentDn(e.getDN()).toLowerCase();
                if (epBuilders.get(parentDn) != null) {
                    epBuilders.get(parentDn).addAuxProperty(name, value);
                } else if (svcDn.equals(parentDn)) {
                    svcBuilder.addAuxProperty(name, value);
                }
            }
        }

        for (Map.Entry<String, ServiceRegistrationTypes.Endpoint.Builder> e : epBuilders.entrySet()) {
            svcBuilder.addServiceEndpoint( e.getValue().create());
        }
        return svcBuilder;
    }

    /**
     * Search plan for SearchCriteria, always limited to the local services container. With
     * _hide6xEntriesFrom5x the registration filters are empty, so findServiceDns ends up with only
     * the legacy driving filter inside its OR.
     */
    private SearchParam makeSearchParam(SearchCriteria crit) {
        SearchParam sp = new SearchParam();

        sp.baseDn = this._rootServicesDN;
        sp.drvEntry = getSearchDrivingEntryClass(crit);
        sp.drvFilter = this._hide6xEntriesFrom5x ? "" : getSearchDrivingFilter(sp.drvEntry, crit);
        sp.drvLegacyFilter = getSearchDrivingLegacyFilter(sp.drvEntry, crit);
        sp.entryFilter = this._hide6xEntriesFrom5x ? "" : getSearchEntryFilter(sp.drvEntry, crit);
        sp.entryLegacyFilter = getSearchEntryLegacyFilter(sp.drvEntry, crit);
        // Set for protocol searches; find(SearchCriteria) does not consult it because
        // messageToServices drops services without endpoints on its own.
        sp.discardEntriesWithoutEndpoint = crit.getProtocol() != null;

        return sp;
    }

    /**
     * A service type makes services drive the search; a protocol alone makes endpoints drive it.
     */
    private static SearchParam.DrivingEntryClass getSearchDrivingEntryClass(SearchCriteria crit) {
        if (crit.getServiceType() != null) {
            return SearchParam.DrivingEntryClass.SERVICE;
        }
        if (crit.getProtocol() != null) {
            return SearchParam.DrivingEntryClass.ENDPOINT;
        }
        return SearchParam.DrivingEntryClass.SERVICE;
    }

    /**
     * Registration-schema counterpart: only entries of the default product can match, and the
     * criteria type is converted, e.g. urn:vc becomes vcenterserver. Protocols are compared by
     * enum name.
     */
    private static String getSearchDrivingFilter(SearchParam.DrivingEntryClass drvEntry, SearchCriteria crit) {
        final StringBuffer sb = new StringBuffer();
        if (drvEntry == SearchParam.DrivingEntryClass.SERVICE) {
            sb.append(String.format("(%s=%s)", "objectclass", CLASS_SVCREG));
            URI svcType = crit.getServiceType();
            if (svcType != null) {
                sb.append(String.format("(%s=%s)", ATTR_SVCREG_PRODUCT, SERVICE_DEFAULT_PRODUCT)); // only entries of the default product match
                sb.append(String.format("(%s=%s)", ATTR_SVCREG_TYPE, LdapFilterString.encode(fromLegacyServiceType(svcType.toASCIIString()))));
            }
        } else {
            assert(drvEntry == SearchParam.DrivingEntryClass.ENDPOINT);
            sb.append(String.format("(%s=%s)", "objectclass", CLASS_EPREG));
            EndpointProtocol proto = crit.getProtocol();
            if (proto != null) {
                sb.append(String.format("(%s=%s)", ATTR_EPREG_PROTOCOL, fromLegacyEndpointProtocol(crit.getProtocol())));
            }
        }
        return String.format("(&%s)", sb.toString());
    }

    /**
     * Never null: legacy services match by the type as given, legacy endpoints by the protocol's
     * numeric id.
     */
    private static String getSearchDrivingLegacyFilter(SearchParam.DrivingEntryClass drvEntry, SearchCriteria crit) {
        final StringBuffer sb = new StringBuffer();

        if (drvEntry == SearchParam.DrivingEntryClass.SERVICE) {
            sb.append(String.format("(%s=%s)", "objectclass", CLASS_SERVICE));
            URI svcType = crit.getServiceType();
            if (svcType != null) {
                sb.append(String.format("(%s=%s)", ATTR_SERVICE_TYPE, LdapFilterString.encode(svcType.toASCIIString())));
            }
        } else {
            sb.append(String.format("(%s=%s)", "objectclass", CLASS_ENDPOINT));
            EndpointProtocol proto = crit.getProtocol();
            if (proto != null) {
                sb.append(String.format("(%s=%s)", ATTR_ENDPOINT_PROTOCOL, proto.getId()));
            }
        }
        return String.format("(&%s)", sb.toString());
    }

    /**
     * Registration-schema entry filter; service criteria are added only in ENDPOINT mode, and
     * properties are not selected, as messageToServices does not read them.
     */
    private static String getSearchEntryFilter(SearchParam.DrivingEntryClass drvEntry, SearchCriteria crit) {
        final StringBuffer sbSvc = new StringBuffer();
        sbSvc.append(String.format("(%s=%s)", "objectclass", CLASS_SVCREG));
        if (drvEntry == SearchParam.DrivingEntryClass.ENDPOINT) {
            URI svcType = crit.getServiceType();
            if (svcType != null) {
                sbSvc.append(String.format("(%s=%s)", ATTR_SVCREG_PRODUCT, SERVICE_DEFAULT_PRODUCT)); // only entries of the default product match
                sbSvc.append(String.format("(%s=%s)", ATTR_SVCREG_TYPE, LdapFilterString.encode(fromLegacyServiceType(svcType.toASCIIString()))));
            }
        }
        final StringBuffer sbEp = new StringBuffer();
        sbEp.append(String.format("(%s=%s)", "objectclass", CLASS_EPREG));
        if (crit.getProtocol() != null) {
            sbEp.append(String.format("(%s=%s)", ATTR_EPREG_PROTOCOL, fromLegacyEndpointProtocol(crit.getProtocol())));
        }
        return String.format("(|(&%s)(&%s))", sbSvc, sbEp);
    }

    /**
     * Always selects the legacy service entry and its endpoints, narrowed by protocol id when one
     * is given.
     */
    private static String getSearchEntryLegacyFilter(SearchParam.DrivingEntryClass drvEntry, SearchCriteria crit) {
        final StringBuffer sbSvc = new StringBuffer();
        sbSvc.append(String.format("(%s=%s)", "objectclass", CLASS_SERVICE));
        final StringBuffer sbEp = new StringBuffer();
        sbEp.append(String.format("(%s=%s)", "objectclass", CLASS_ENDPOINT));
        EndpointProtocol proto = crit.getProtocol();
        if (proto != null) {
            sbEp.append(String.format("(%s=%s)", ATTR_ENDPOINT_PROTOCOL, proto.getId()));
        }
        return String.format("(|(&%s)(&%s))", sbSvc, sbEp);
    }

    /**
     * Builds at most one Service builder from a service subtree: the first service entry found
     * sets the fields, and every endpoint entry of either schema adds an endpoint. The builder is
     * returned only if at least one endpoint was found, so a service without endpoints yields an
     * empty list. Registration types come out in URN form and only the first trust anchor becomes
     * the certificate.
     */
    private static List<Service.Builder> messageToServices(ILdapMessage message) {
        final List<Service.Builder> builders = new ArrayList<Service.Builder>();
        final ILdapEntry[] entries = proxyMessageEntries(message);

        Service.Builder svcBuilder = null;
        String svcDn = null, siteId = null, ownerId = null, version = null;

        for (ILdapEntry e : entries) {
            if (LdapUtil.attributeEquals(e, "objectclass", CLASS_SERVICE) ||
                    LdapUtil.attributeEquals(e, "objectclass", CLASS_SVCREG)) {
                svcBuilder = new Service.Builder();
                svcDn = e.getDN().toLowerCase();
                siteId = LdapUtil.extractRdnValue(LdapUtil.extractAscendantDn(svcDn, 3 /** ServiceDN: cn=ServiceRegistrations,cn=LookupService,cn=<site id>,... **/));
                svcBuilder.setViSite(siteId);
                if (LdapUtil.attributeEquals(e, "objectclass", CLASS_SERVICE)) {
                    String legacyId = LdapUtil.ldapToOptionalString(e, ATTR_SERVICE_LEGACY_ID);

                    ServiceId serviceId;
                    // A blank legacy id, or one that ServiceId cannot parse, falls back to the id
                    // in the entry's RDN.
                    if (legacyId == null || legacyId.trim().isEmpty()) {
                        serviceId = ServiceId.parseServiceId(LdapUtil.extractRdnValue(svcDn));
                    } else {
                        try {
                            serviceId = ServiceId.parseServiceId(legacyId);
                        } catch (IllegalArgumentException ex) {
                            serviceId = ServiceId.parseServiceId(LdapUtil.extractRdnValue(svcDn));
                        }
                    }
                    svcBuilder.setServiceId(serviceId);

                    version = LdapUtil.ldapToString(e, ATTR_SERVICE_VERSION);
                    svcBuilder.setVersion(version);

                    ownerId = LdapUtil.ldapToOptionalString(e, ATTR_SERVICE_OWNER_ID);
                    svcBuilder.setOwnerId(ownerId);

                    svcBuilder.setType(URI.create(LdapUtil.ldapToString(e, ATTR_SERVICE_TYPE)));
                    svcBuilder.setServiceName(LdapUtil.ldapToOptionalString(e, ATTR_SERVICE_NAME));
                    svcBuilder.setDescription(LdapUtil.ldapToOptionalString(e, ATTR_SERVICE_DESCRIPTION));
                    svcBuilder.setProductId(LdapUtil.ldapToOptionalString(e, ATTR_SERVICE_PRODUCT_ID));
                } else {
                    String svcCn = LdapUtil.extractRdnValue(svcDn);

                    ServiceId serviceId;
                    try {
                        // A cn that is not a full ServiceId is combined with the site taken from
                        // the DN.
                        serviceId = ServiceId.parseServiceId(svcCn);
                    } catch (IllegalArgumentException ex) {
                        serviceId = ServiceId.createServiceId(siteId, svcCn);
                    }
                    svcBuilder.setServiceId(serviceId);

                    version = LdapUtil.ldapToString(e, ATTR_SVCREG_VERSION);
                    svcBuilder.setVersion(version);

                    ownerId = LdapUtil.ldapToString(e, ATTR_SVCREG_OWNER_ID);
                    svcBuilder.setOwnerId(ownerId);

                    svcBuilder.setType(URI.create(toLegacyServiceType(LdapUtil.ldapToString(e, ATTR_SVCREG_TYPE))));
                    svcBuilder.setServiceName(LdapUtil.ldapToOptionalString(e, ATTR_SVCREG_FRIENDLY_NAME_DEFAULT));
                    svcBuilder.setDescription(LdapUtil.ldapToOptionalString(e, ATTR_SVCREG_DESCRIPTION_DEFAULT));
                }
                break;
            }
        }

        boolean gotEndpoint = false;
        for (ILdapEntry e : entries) {
            if (LdapUtil.attributeEquals(e, "objectclass", CLASS_ENDPOINT) ||
                    LdapUtil.attributeEquals(e, "objectclass", CLASS_EPREG)) {
                gotEndpoint = true;
                String epDn = e.getDN().toLowerCase();
                if (LdapUtil.attributeEquals(e, "objectclass", CLASS_ENDPOINT)) {
                    URI svcType = URI.create(LdapUtil.ldapToString(e, ATTR_ENDPOINT_ADDRESS));
                    EndpointProtocol proto = entryToEndpoint(e);
                    X509Certificate cert = entryToCert(e);
                    svcBuilder.addEndpoint(new ServiceEndpoint(svcType, cert, proto));
                } else {
                    URI svcType = URI.create(LdapUtil.ldapToString(e, ATTR_EPREG_URI));
                    // Protocol names that EndpointProtocol does not define become unknown instead
                    // of failing.
                    EndpointProtocol proto = toLegacyEndpointProtocol(LdapUtil.ldapToString(e, ATTR_EPREG_PROTOCOL));
                    X509Certificate cert = null;
                    List<String> sslTrust = LdapUtil.ldapToStringList(e, ATTR_EPREG_SSL_TRUST);
                    if (sslTrust.size() > 0) {
                        // An anchor that does not decode to an X.509 certificate makes bytesToCert
                        // throw IllegalStateException.
                        cert = bytesToCert(Base64.decodeBase64(sslTrust.get(0)));
                    }
                    ServiceEndpoint ep = new ServiceEndpoint(svcType, cert, proto);
                    svcBuilder.addEndpoint(ep);
                }
            }
        }

        if (gotEndpoint) {
            builders.add(svcBuilder);
        }
        return builders;
    }

    private static String composeOwnerIdOfSelf(String bindDn) {
        return String.format("%s@%s", LdapUtil.extractRdnValue(bindDn), getDomainFromDn(bindDn));
    }

    public static String getAdminUserNameFromDN(String dn) {
        return composeOwnerIdOfSelf(dn);
    }

    /**
     * A null message or null entries yield an empty array. Each entry is wrapped in LdapEntryProxy
     * so the repeated object-class checks of the conversion passes reuse the first answer instead
     * of asking the underlying entry again.
     */
    private static ILdapEntry[] proxyMessageEntries(ILdapMessage m) {
        final ILdapEntry[] entries = m != null ? m.getEntries() : null;
        if (entries == null) {
            return new ILdapEntry[0];
        }
        ILdapEntry[] proxyEntries = new ILdapEntry[entries.length];
        for (int i = 0; i < entries.length; i++) {
            proxyEntries[i] = new LdapEntryProxy(entries[i]);
        }

        return proxyEntries;
    }

    /**
     * Maps a URN service type to the registration form: urn:vc becomes vcenterserver, the special
     * client URN becomes vsphereclient, any other urn: prefix is stripped (urn:foo gives foo), and
     * anything else is unchanged.
     */
    private static String fromLegacyServiceType(String serviceType) {
        if (serviceType.equals("urn:vc")) {
            return "vcenterserver";
        } else if (serviceType.equals("urn:com.vmware.vsphere.client")) {
            return "vsphereclient";
        }

        if (serviceType.startsWith("urn:")) {
            return serviceType.substring("urn:".length());
        }

        return serviceType;
    }

    /**
     * Inverse of fromLegacyServiceType: vcenterserver becomes urn:vc, vsphereclient becomes the
     * special client URN, a value already starting with urn: is kept, and foo becomes urn:foo.
     */
    private static String toLegacyServiceType(String serviceType) {
        if (serviceType.equals("vcenterserver")) {
            return "urn:vc";
        } else if (serviceType.equals("vsphereclient")) {
            return "urn:com.vmware.vsphere.client";
        }

        if (serviceType.startsWith("urn:")) {
            return serviceType;
        }

        return "urn:" + serviceType;
    }

    /**
     * Legacy endpoints have no type of their own; the known legacy service types map to fixed
     * endpoint types and all others to unknown.
     */
    private static String legacyServiceTypeToEndpointType(String svcType) {
        if (svcType.equals(URN_SSO_STS)) {
            return "com.vmware.cis.cs.identity.sso";
        } else if (svcType.equals(URN_SSO_ADMIN)) {
            return "com.vmware.cis.cs.identity.admin";
        } else if (svcType.equals(URN_SSO_GROUPCHECK)){
            return "com.vmware.cis.cs.identity.groupcheck";
        }
        else if (svcType.equals("urn:vc")) {
            return "com.vmware.vim";
        } else if (svcType.equals("urn:com.vmware.vsphere.client")) {
            return "com.vmware.cis.client";
        }

        return "unknown";
    }

    /**
     * Registration entries store the protocol by its enum name.
     */
    private static String fromLegacyEndpointProtocol(EndpointProtocol proto) {
        return proto.toString();
    }

    /**
     * Names not defined in EndpointProtocol map to unknown instead of throwing; valueOf matches
     * case sensitively.
     */
    private static EndpointProtocol toLegacyEndpointProtocol(String str) {
        try {
            return EndpointProtocol.valueOf(str);
        } catch (IllegalArgumentException e) {
            return EndpointProtocol.unknown;
        }
    }

    /**
     * Creates the LookupService container with its Configuration and ServiceRegistrations
     * children, then records the site and the admin group; parents are created before children.
     * addConfigParameter writes a value only when none is stored, so running this again keeps
     * earlier values.
     */
    public void initBootstrapData(String adminGroup) throws StorageException {
        ValidateUtil.validateNotEmpty(adminGroup, "LS admin group parameter");
        addContainerEntry(LS_ENTRY_ROOT, this._siteDN);
        addContainerEntry(LS_ENTRY_CONFIG, this._rootDN);
        addContainerEntry(LS_ENTRY_SERVICES, this._rootDN);
        addConfigParameter(LS_ENTRY_VISITE, this._rootConfigDN, this._viSite);
        addConfigParameter(LS_ENTRY_ADMIN_GROUP, this._rootConfigDN, adminGroup);
    }

    /**
     * Rewrites a non-legacy service: the fields are captured first, the entry is removed through
     * delete, which takes the GUID path, and a legacy-schema entry is added again under the same
     * id. The delete and the add run on separate connections.
     */
    private void updateService(final Service service) throws StorageException {
        final ServiceId sId = service.getServiceId();
        final String ownerId = service.getOwnerId();
        final String version = service.getVersion();
        final String description = service.getDescription();
        final String serviceName = service.getServiceName();
        final URI serviceType = service.getType();
        final String productId = service.getProductId();
        final List<ServiceEndpoint> serviceEndpoints = service.getEndpoints();
        log.info("deleting service with Id '" + sId.toString() + "'");
        delete(sId);
        log.info("creating service with Id '" + sId.toString() + "'");
        new LdapQuery<Service>() {
            public Service action(ILdapConnection conn) throws StorageException {
                Collection<LdapMod> attributes = new ArrayList<LdapMod>();

                attributes.add(new LdapMod(LdapModOperation.ADD,
                        "objectclass",
                        LdapUtil.stringToLdap(CLASS_SERVICE)));
                LdapUtil.addAttribute(ATTR_SERVICE_OWNER_ID, ownerId, attributes);
                LdapUtil.addAttribute(ATTR_SERVICE_VERSION, version, attributes);
                LdapUtil.addAttribute(ATTR_SERVICE_DESCRIPTION, description, attributes);
                LdapUtil.addAttribute(ATTR_SERVICE_NAME, serviceName, attributes);

                if (serviceType != null) {
                    attributes.add(new LdapMod(LdapModOperation.ADD,
                            ATTR_SERVICE_TYPE,
                            LdapUtil.uriToLdap(serviceType)));
                }
                LdapUtil.addAttribute(ATTR_SERVICE_PRODUCT_ID, productId, attributes);

                // The id passes through canonicalizeStringForLdapDN, the same form deleteByGUIDId
                // uses, so the new entry takes the DN just freed.
                String serviceDN = String.format("cn=%s,%s",
                        PlatformUtils.canonicalizeStringForLdapDN(sId.getAsString()),
                        _rootServicesDN);
                conn.addObject(serviceDN, attributes.toArray(new LdapMod[attributes.size()]));

                addEndpointEntries(serviceDN, serviceEndpoints, conn);

                Service.Builder serviceBuilder = new Service.Builder(sId,
                        version,
                        serviceType,
                        lazyGetViSite(),
                        serviceEndpoints);
                serviceBuilder.setDescription(description);
                serviceBuilder.setOwnerId(ownerId);
                serviceBuilder.setServiceName(serviceName);
                serviceBuilder.setProductId(productId);
                Service result = serviceBuilder.create();

                log.info("Created service: " + result);
                return result;
            }
        }.execute();
    }

    /**
     * True means no update is needed. A service with no id or no type while the stored one has it
     * counts as unchanged. Otherwise id and type (as strings, when present), owner, version,
     * description against the default description, name against the default name, product and
     * endpoints must all be equal.
     */
    private boolean areEqual(final Info curentServiceInfo, final Service service) {
        if (curentServiceInfo.getServiceId() != null && service.getServiceId() == null) {
            return true;
        }

        if (curentServiceInfo.getServiceType() != null && service.getType() == null) {
            return true;
        }
        EqualsBuilder equalsBuilder = new EqualsBuilder();

        if (service.getServiceId() != null) {
            equalsBuilder.append(curentServiceInfo.getServiceId(), service.getServiceId().getAsString());
        }

        if (service.getType() != null) {
            equalsBuilder.append(curentServiceInfo.getServiceType(), service.getType().toString());
        }

        equalsBuilder.append(curentServiceInfo.getOwnerId(), service.getOwnerId())
            .append(curentServiceInfo.getServiceVersion(), service.getVersion())
            .append(curentServiceInfo.getServiceDescriptionDefault(), service.getDescription())
            .append(curentServiceInfo.getServiceNameDefault(), service.getServiceName())
            .append(curentServiceInfo.getServiceProduct(), service.getProductId())
            .append(curentServiceInfo.getServiceEndpoints(), service.getEndpoints());

        return equalsBuilder.isEquals();
    }

    /**
     * Normalises the spec first: each text field that is null becomes "", while version, endpoints
     * and aux properties are taken as they are; hasSameProperties of the stored info then decides.
     */
    boolean areEqual(final Info currentInfo, ServiceRegistrationTypes.SetSpec spec) {
        ServiceRegistrationTypes.SetSpec.Builder specMutableInfo = new ServiceRegistrationTypes.SetSpec.Builder();
        specMutableInfo.setServiceVersion(spec.getServiceVersion());
        specMutableInfo.setVendorNameResourceKey(spec.getVendorNameResourceKey() == null ? "" : spec.getVendorNameResourceKey());
        specMutableInfo.setVendorNameDefault(spec.getVendorNameDefault() == null ? "" : spec.getVendorNameDefault());
        specMutableInfo.setVendorProductInfoResourceKey(spec.getVendorProductInfoResourceKey() == null ? "" : spec.getVendorProductInfoResourceKey());
        specMutableInfo.setVendorProductInfoDefault(spec.getVendorProductInfoDefault() == null ? "" : spec.getVendorProductInfoDefault());
        specMutableInfo.setServiceEndpoints(spec.getServiceEndpoints());
        specMutableInfo.setAuxProperties(spec.getAuxProperties());
        specMutableInfo.setServiceNameResourceKey(spec.getServiceNameResourceKey() == null ? "": spec.getServiceNameResourceKey());
        specMutableInfo.setServiceNameDefault(spec.getServiceNameDefault() == null ? "" : spec.getServiceNameDefault());
        specMutableInfo.setServiceDescriptionResourceKey(spec.getServiceDescriptionResourceKey() == null ? "" : spec.getServiceDescriptionResourceKey());
        specMutableInfo.setServiceDescriptionDefault(spec.getServiceDescriptionDefault() == null ? "" : spec.getServiceDescriptionDefault());
        spec = specMutableInfo.create();

        return ((ServiceRegistrationTypes.MutableServiceInfo)currentInfo).hasSameProperties(spec);
    }

    /**
     * Same rewrite as updateService but for legacy ids: the delete goes through deleteByLegacyId,
     * and the new entry stores the id in ATTR_SERVICE_LEGACY_ID so later lookups by legacy id find
     * it.
     */
    private void updateLegacyService(final Service service) throws StorageException {
        final ServiceId sId = service.getServiceId();
        final String ownerId = service.getOwnerId();
        final String version = service.getVersion();
        final String description = service.getDescription();
        final String serviceName = service.getServiceName();
        final URI serviceType = service.getType();
        final String productId = service.getProductId();
        final List<ServiceEndpoint> serviceEndpoints = service.getEndpoints();
        log.info("deleting service with Id '" + sId.toString() + "'");
        delete(sId);
        log.info("creating service with Id '" + sId.toString() + "'");
        new LdapQuery<Service>() {
            public Service action(ILdapConnection conn) throws StorageException {
                Collection<LdapMod> attributes = new ArrayList<LdapMod>();

                attributes.add(new LdapMod(LdapModOperation.ADD,
                        "objectclass",
                        LdapUtil.stringToLdap(CLASS_SERVICE)));
                LdapUtil.addAttribute(ATTR_SERVICE_OWNER_ID, ownerId, attributes);
                LdapUtil.addAttribute(ATTR_SERVICE_VERSION, version, attributes);
                LdapUtil.addAttribute(ATTR_SERVICE_DESCRIPTION, description, attributes);
                LdapUtil.addAttribute(ATTR_SERVICE_NAME, serviceName, attributes);

                if (serviceType != null) {
                    attributes.add(new LdapMod(LdapModOperation.ADD,
                            ATTR_SERVICE_TYPE,
                            LdapUtil.uriToLdap(serviceType)));
                }
                LdapUtil.addAttribute(ATTR_SERVICE_PRODUCT_ID, productId, attributes);
                LdapUtil.addAttribute(ATTR_SERVICE_LEGACY_ID, sId.toString(), attributes);

                String serviceDN = String.format("cn=%s,%s",
                        PlatformUtils.canonicalizeStringForLdapDN(sId.getAsString()),
                        _rootServicesDN);
                conn.addObject(serviceDN, attributes.toArray(new LdapMod[attributes.size()]));

                addEndpointEntries(serviceDN, serviceEndpoints, conn);

                Service.Builder serviceBuilder = new Service.Builder(sId,
                        version,
                        serviceType,
                        lazyGetViSite(),
                        serviceEndpoints);
                serviceBuilder.setDescription(description);
                serviceBuilder.setOwnerId(ownerId);
                serviceBuilder.setServiceName(serviceName);
                serviceBuilder.setProductId(productId);
                Service result = serviceBuilder.create();

                log.info("Created service: " + result);
                return result;
            }
        }.execute();
    }

    /**
     * Finds the entry carrying the legacy id and deletes its subtree; if none is found nothing
     * happens. A StorageException from the lookup is logged and not rethrown, so delete returns
     * normally. The lookup runs its own LdapQuery on a second connection while this one is open.
     */
    private void deleteByLegacyId(final ServiceId serviceId) throws StorageException {
        final String sId = serviceId.getAsString();
        log.info("deleting service registration with Legacy ID='" + sId + "'");
        new LdapQuery<Integer>() {
            @Override
            public Integer action(ILdapConnection conn) {
                String baseDN = null;
                try {
                    baseDN = findLegacyObject(sId);
                    if (baseDN != null) {
                        log.debug(String.format("Deleting service registration %s", baseDN));
                        conn.deleteObjectTree(baseDN);
                    }
                } catch (StorageException e) {
                    log.error(String.format("Failed to find service registration [%s]", sId));
                }
                return 0;
            }
        }.execute();
    }

    /**
     * Searches the local services subtree for an entry whose legacy id attribute equals sId,
     * escaped for the filter. A null entry array gives null; more than one entry throws
     * IllegalStateException, which LdapQuery does not convert because it is not an LdapException.
     */
    private String findLegacyObject(final String sId) throws StorageException {
        log.info("finding service registration with Legacy ID='" + sId + "'");

        return new LdapQuery<String>() {
            @Override
            public String action(ILdapConnection conn) {
                String baseDN = _rootServicesDN;
                String filter = String.format("(&(%s=*)(%s=%s))",
                        "objectclass", ATTR_SERVICE_LEGACY_ID,
                        LdapFilterString.encode(sId));
                ILdapMessage message = conn.search(
                        baseDN,
                        LdapScope.SCOPE_SUBTREE,
                        filter,
                        new String[] { null  },
                        false);
                try {
                    ILdapEntry[] entries = message.getEntries();
                    if (entries == null) {
                        return null;
                    }
                    else if (entries.length > 1) {
                        // Do not allow multiple registrations for same service
                        throw new IllegalStateException(String.format("Multiple registrations found for service [%s]", sId));
                    }
                    return entries[0].getDN();
                } finally {
                    message.close();
                }
            }
        }.execute();

    }

    /**
     * The entry is addressed directly by its canonical DN under the local services container, so
     * only the local site is affected.
     */
    private void deleteByGUIDId(final ServiceId serviceId) throws StorageException {
        final String sId = serviceId.getAsString();
        log.info("deleting service registration with GUID ID='" + sId + "'");
        new LdapQuery<Integer>() {
            @Override
            public Integer action(ILdapConnection conn) {
                String baseDN = String.format("cn=%s,%s",
                        PlatformUtils.canonicalizeStringForLdapDN(sId),
                        _rootServicesDN);
                conn.deleteObjectTree(baseDN);
                return 0;
            }
        }.execute();
    }

    /**
     * Runs an action on a fresh LDAP connection; refreshes the credentials once
     * on an authentication failure and retries on connection failures.
     */
    private abstract class LdapQuery<T> {

        /**
         * Runs the work on an open, bound connection; execute closes the connection after it
         * returns or throws.
         */
        protected abstract T action(ILdapConnection conn) throws StorageException;

        /**
         * Loop with one new connection per attempt, protocol version 3 and an SRP bind. An
         * InvalidCredentialsLdapException triggers one credential refresh and a retry that is not
         * counted. Server-down and connect errors are retried until the count reaches
         * LookupConnectMaxAttempts (default 15), sleeping LookupConnectRetryInterval seconds
         * (default 5) in between; with the defaults 14 retries wait about 70 s before the 15th
         * failure is thrown. Any other LdapException becomes StorageException; other exceptions
         * pass through unchanged.
         */
        public final T execute() throws StorageException {
            int maxAttempts = -1;
            int retryInterval = -1;
            int attemptNo = 0;
            boolean refreshedCreds = false;

            while (true) {
                // Host and port are read on every attempt, so configuration changes and refreshed
                // credentials take effect on the next try.
                final String host = _config.getLdapHost();
                final int port = _config.getLdapPort();
                List<LdapSetting> settings = new ArrayList<LdapSetting>();
                settings.add(new LdapSetting(LdapOption.LDAP_OPT_PROTOCOL_VERSION, Integer.valueOf(3)));
                ILdapConnection conn = LdapConnectionFactory.getInstance().getLdapConnection(
                        PlatformUtils.getConnectionUriDefaultScheme(host, port),
                        settings,
                        true);
                try {
                    conn.bindSaslSrpConnection(_config.getLdapAccountUPN(), _config.getLdapPass());
                    return action(conn);
                } catch (LdapException e) {
                    if (e instanceof InvalidCredentialsLdapException && !refreshedCreds) {
                        log.warn(String.format("Refresh LDAP credentials after failure to connect [%s]", e));
                        _config.refreshCredentials();
                        refreshedCreds = true;
                        continue;
                    }

                    attemptNo++;
                    // The retry settings are read from the registry only on the first failure, so
                    // successful calls never read them; a non-numeric value makes Integer.valueOf
                    // throw NumberFormatException.
                    if (maxAttempts < 0) {
                        maxAttempts = Integer.valueOf(getConfigPropertyValue("LookupConnectMaxAttempts", "15"));
                        retryInterval = Integer.valueOf(getConfigPropertyValue("LookupConnectRetryInterval", "5"));
                    }

                    // A second credential failure, or any non-connection error, falls through to
                    // the throw below.
                    if (isConnectionException(e) && attemptNo < maxAttempts) {
                        log.warn(String.format("Failed to connect to LDAP server, will retry; attempt:%d of %d, delay:%d sec",
                                attemptNo, maxAttempts, retryInterval), e);
                        try {
                            Thread.sleep(retryInterval * 1000);
                        } catch (InterruptedException ex) {
                            // The interrupt flag is restored; with it set, the next Thread.sleep
                            // throws at once, so the remaining retries run without delay.
                            Thread.currentThread().interrupt();
                        }
                        continue;
                    }

                    String msg = e.getMessage();
                    log.error(String.format("LDAP action failed; host=%s, port=%d", host, port), e);
                    throw new StorageException(msg, e);
                } finally {
                    // Runs on every path, including before continue, so each attempt releases its
                    // connection.
                    conn.close();
                }
            }
        }
    }

    private static boolean isConnectionException(LdapException e) {
        return (e instanceof ServerDownLdapException) || (e instanceof ConnectErrorLdapException);
    }

    /**
     * Read-through cache in front of an entry: the DN, the attribute names and each attribute's
     * values are fetched once and reused. A null result is not cached and is fetched again on the
     * next call. Attribute names are used as cache keys as given, so differently cased names are
     * cached separately.
     */
    private final static class LdapEntryProxy implements ILdapEntry {

        private final ILdapEntry _subject;
        private String _dn;
        private String[] _attributeNames;
        private Map<String, LdapValue[]> _attributeValues;

        LdapEntryProxy(ILdapEntry subject) {
            assert subject != null;
            this._subject = subject;
            _dn = null;
            _attributeNames = null;
            _attributeValues = new HashMap<String, LdapValue[]>();
        }

        @Override
        public String getDN() {
            if (_dn == null) {
                _dn = _subject.getDN();
            }
            return _dn;
        }

        public String[] getAttributeNames() {

            if (_attributeNames == null) {
                _attributeNames = _subject.getAttributeNames();
            }

            return _attributeNames;
        }

        @Override
        public LdapValue[] getAttributeValues(String attributeName) {
            LdapValue[] values = _attributeValues.get(attributeName);
            if (values == null) {
                values = _subject.getAttributeValues(attributeName);
                _attributeValues.put(attributeName, values);
            }
            return values;
        }
    }

    /**
     * Writes legacy endpoint entries cn=Endpoint1, cn=Endpoint2 and so on under baseDN, in
     * iteration order. The attribute list is cleared after each add so every entry gets only its
     * own values; the object-class modification is shared between them.
     */
    private void addEndpointEntries(String baseDN, Iterable<ServiceEndpoint> serviceEndpoints, ILdapConnection conn) {

        final LdapMod attrObjectClass = new LdapMod(
                LdapModOperation.ADD,
                "objectclass",
                LdapUtil.stringToLdap(CLASS_ENDPOINT));
        Collection<LdapMod> attributes = new ArrayList<LdapMod>();
        int i = 0;
        for(ServiceEndpoint endpoint : serviceEndpoints) {
            i++;

            attributes.add(attrObjectClass);
            // Every endpoint needs an address; the protocol is stored as its numeric id and the
            // certificate only when present.
            LdapUtil.addAttribute(ATTR_ENDPOINT_ADDRESS, endpoint.getAddress().toASCIIString(), attributes);
            attributes.add(new LdapMod(
                    LdapModOperation.ADD,
                    ATTR_ENDPOINT_PROTOCOL,
                    endpointToLdap(endpoint.getProtocol())));
            if (endpoint.getSslTrustAnchor() != null) {
                attributes.add(new LdapMod(
                        LdapModOperation.ADD,
                        ATTR_ENDPOINT_SSL_CERT,
                        certToLdap(endpoint.getSslTrustAnchor())));
            }

            final String endpointEntryDN = String.format("cn=Endpoint%d,%s", i, baseDN);

            conn.addObject(endpointEntryDN, attributes.toArray(new LdapMod[attributes.size()]));

            attributes.clear();
        }
    }

    /**
     * Registration-schema counterpart: each endpoint entry is created and then its own properties
     * beneath it, numbered from Endpoint1.
     */
    private static void addEndpointRegistrationEntries(String baseDN, List<ServiceRegistrationTypes.Endpoint> serviceEndpoints, ILdapConnection conn) {
        Collection<LdapMod> attributes = new ArrayList<LdapMod>();
        int i = 0;
        for(ServiceRegistrationTypes.Endpoint endpoint : serviceEndpoints) {
            i++;

            LdapUtil.addAttribute(ATTR_EPREG_TYPE, endpoint.getType(), attributes);
            LdapUtil.addAttribute(ATTR_EPREG_PROTOCOL, endpoint.getProtocol(), attributes);
            LdapUtil.addAttribute(ATTR_EPREG_URI, LdapUtil.uriToLdap(endpoint.getUrl()), attributes);
            LdapUtil.addAttribute(ATTR_EPREG_SSL_TRUST, endpoint.getSslTrust(), attributes);

            final String endpointEntryDn = LdapUtil.createEntry(conn, baseDN, CLASS_EPREG, "cn", String.format("Endpoint%d", i), attributes);
            addPropertyEntries(endpointEntryDn, endpoint.getAuxProperties(), conn);

            attributes.clear();
        }
    }

    /**
     * Creates one cn=PropertyN entry per pair, skipping pairs whose key or value
     * ValidateUtil.isEmpty judges empty. The counter advances for skipped pairs too, so numbers
     * can have gaps: pairs a=1, b="", c=3 in that iteration order give Property1 and Property3.
     */
    private static void addPropertyEntries(String baseDN, Map<String,String> properties, ILdapConnection conn) {
        Collection<LdapMod> attributes = new ArrayList<LdapMod>();
        int i = 0;
        for (Map.Entry<String,String> entry : properties.entrySet()) {
            i++;

            String entry_key = entry.getKey();
            String entry_value = entry.getValue();

            if (ValidateUtil.isEmpty(entry_key) || ValidateUtil.isEmpty(entry_value)) {
                continue;
            }

            LdapUtil.addAttribute(ATTR_PROPERTY_NAME, entry_key, attributes);
            LdapUtil.addAttribute(ATTR_PROPERTY_VALUE ,entry_value , attributes);
            LdapUtil.createEntry(conn, baseDN, CLASS_PROPERTY, "cn", String.format("Property%d", i), attributes);
            attributes.clear();
        }
    }

    /**
     * Returns the site fixed at construction.
     */
    private String lazyGetViSite() {
        return this._viSite;
    }

    /**
     * Builds the per-service log lines only when debug logging is on.
     */
    private static void logFoundServices(final Iterable<Service> result) {
        if (log.isDebugEnabled()) {
            for (Service service : result) {
                log.debug("Found service: " + service);
            }
        }
    }



    /**
     * Reads the site name from the root DSE: a base-scope search with an empty base DN, asking
     * only for ATTR_SITE and returning its first value. Called from the constructor, so it depends
     * on _config being set already.
     */
    private String getSite() throws StorageException {
        return new LdapQuery<String>() {
            @Override
            public String action(ILdapConnection conn) {
                final String baseDN = "";
                final String filter = "(objectclass=*)";
                final boolean attributesOnlyValue = false;
                final String key = ATTR_SITE;
                ILdapMessage message = conn.search(
                        baseDN,
                        LdapScope.SCOPE_BASE,
                        filter,
                        new String[] { key },
                        attributesOnlyValue);
                try {
                    ILdapEntry entry = LdapUtil.getFirst(message.getEntries());
                    assert entry != null : "missing config param " + key;
                    LdapValue value = LdapUtil.getFirst(entry.getAttributeValues(key));
                    assert value != null : "missing value for config param " + key;
                    String strValue = value.toString();
                    assert (strValue != null && strValue.length() != 0);
                    return strValue;
                } finally {
                    message.close();
                }
            }
        }.execute();
    }

    /**
     * Runs LdapUtil.addContainerEntry on its own connection and returns the container's DN, which
     * callers chain as the base of the next container.
     */
    private String addContainerEntry(final String entryCN, final String baseDN)
            throws StorageException {
        return new LdapQuery<String>() {
            @Override
            protected String action(ILdapConnection conn) {
                return LdapUtil.addContainerEntry(conn, entryCN, baseDN);
            }
        }.execute();
    }

    /**
     * Adds cn=<paramName> under baseDN with the key and value only when no entry with that key
     * exists or it holds no value; an existing value is kept.
     */
    private void addConfigParameter(final String paramName, final String baseDN,
            final String paramValue) throws StorageException {
        new LdapQuery<Void>() {

            @Override
            protected Void action(ILdapConnection conn) {
                final String filter = String.format("(%s=%s)", ATTR_CONFIG_KEY, paramName);
                final boolean attributesOnly = false;
                ILdapMessage message = conn.search(
                        baseDN,
                        LdapScope.SCOPE_ONE_LEVEL,
                        filter,
                        new String[] {ATTR_CONFIG_VALUE},
                        attributesOnly);
                try {
                    ILdapEntry entry = LdapUtil.getFirst(message.getEntries());
                    if (entry == null || LdapUtil.getFirst(entry.getAttributeValues(ATTR_CONFIG_VALUE)) == null) {
                        final String dn = String.format("cn=%s,%s", paramName, baseDN);
                        conn.addObject(
                                dn,
                                new LdapMod[]{
                                        new LdapMod(LdapModOperation.ADD, "objectclass", LdapUtil.stringToLdap(CLASS_SERVICE_CONFIG)),
                                        new LdapMod(LdapModOperation.ADD, ATTR_CONFIG_KEY, LdapUtil.stringToLdap(paramName)),
                                        new LdapMod(LdapModOperation.ADD, ATTR_CONFIG_VALUE, LdapUtil.stringToLdap(paramValue))
                                });
                        log.info("Added config parameter " + dn + " with value " + paramValue);
                    }
                } finally {
                    message.close();
                }
                return null;
            }
        }.execute();

    }

    /**
     * Guard for the ordinary update and delete paths, which must not touch foreign-domain entries;
     * the foreign-domain methods use their own checks.
     */
    void throwExceptionIfDnInForeignDomains(String dn) throws StorageException {
        if (isDnInForeignDomains(dn)) {
            String msg = String.format("No update or deletion on %s allowed. DN tried to modify was %s.", LS_ENTRY_FOREIGN_DOMAINS, dn);
            log.error(msg );
            throw new StorageException(msg);
        }
    }

    /**
     * Suffix test ignoring case. Example:
     * cn=x,cn=d1,cn=ForeignDomains,cn=Configuration,dc=example,dc=com lies inside; a null or empty
     * DN never does.
     */
    boolean isDnInForeignDomains(String dn) {
        if (StringUtils.isEmpty(dn)) {
            return false;
        }
        return dn.toLowerCase().endsWith(this._foreignDomainsDN.toLowerCase());
    }

    /**
     * Returns the domain of the first map key that ends the service DN, ignoring case; null when
     * svcDn or the map is null or no key matches.
     */
    DomainData getDomainBySvcDn(String svcDn, Map<String, DomainData> dnToDomain) {
        if (svcDn == null || dnToDomain == null) {
            return null;
        }
        for (String key : dnToDomain.keySet()) {
            if (svcDn.toLowerCase().endsWith(key.toLowerCase())) {
                return dnToDomain.get(key);
            }
        }
        return null;

    }

    /**
     * The local domain is always present, keyed by the Sites DN; foreign domains are added, keyed
     * by their container DNs, only when asked for.
     */
    Map<String, DomainData> createDnToDomainMap(ILdapConnection conn, boolean searchAllSsoDomains) {
        Map<String, DomainData> map = new HashMap<String, DomainData>();
        DomainData localDomain = getLocalDomain(conn);
        map.put(localDomain.getDn(), localDomain);
        if (searchAllSsoDomains) {
            List<DomainData> foreignDomains = getForeignDomains(conn);
            for (DomainData domain : foreignDomains) {
                map.put(domain.getDn(), domain);
            }
        }
        return map;
    }

    String getForeignDomainsDn() {
        return this._foreignDomainsDN;
    }

    /**
     * Lists the foreign domain containers one level below ForeignDomains with their id (cn),
     * display name and type. A missing ForeignDomains container gives an empty list.
     */
    List<DomainData> getForeignDomains(final ILdapConnection conn) {
        List<DomainData> foreignDomains = new ArrayList<DomainData>();

        ILdapMessage m = null;
        try {
            m = conn.search(
                    getForeignDomainsDn(),
                    LdapScope.SCOPE_ONE_LEVEL,
                    String.format("%s=%s", ATTR_DESCRIPTION, ATTR_VALUE_FOREIGN_DIRECTORY),
                    new String[] {"cn", ATTR_DISPLAY_NAME, ATTR_EXTENSION_NAME},
                    true);
            ILdapEntry[] entries = proxyMessageEntries(m);
            for (ILdapEntry entry: entries) {
                String domainId = LdapUtil.ldapToString(entry, "cn");
                String domainName = LdapUtil.ldapToString(entry, ATTR_DISPLAY_NAME);
                String domainType = LdapUtil.ldapToString(entry, ATTR_EXTENSION_NAME);
                String domainDn = entry.getDN();
                foreignDomains.add(new DomainData(domainId, domainName, domainDn, domainType));
            }
        } catch (NoSuchObjectLdapException e) {
            log.debug("Failed search for foreign domains with base DN '{}'", getForeignDomainsDn(), e);
            return foreignDomains;
        } finally {
            if (m != null) {
                m.close();;
                m = null;
            }
        }
        return foreignDomains;
    }

    /**
     * Runs the lookup below on its own connection.
     */
    DomainData getLocalDomain() throws StorageException {
        DomainData result = new LdapQuery<DomainData>() {
            @Override
            public DomainData action(ILdapConnection conn) {
                return getLocalDomain(conn);
            }
        }.execute();
        return result;
    }

    /**
     * Builds the local domain's data: the id from the domain entry's objectGUID, the type from
     * extensionName, and the name from the domain DN. Its DN is set to the Sites container so that
     * services under any site map to the local domain. A missing domain entry is logged and leaves
     * the id "" and the type null.
     */
    DomainData getLocalDomain(ILdapConnection conn) {
        String displayName = getLocalDomainDisplayName();
        String domainId = "";
        String domainType = null;
        ILdapMessage m = null;
        try {
            m = conn.search(
                    this._config.getDomainDN(),
                    LdapScope.SCOPE_BASE,
                    SEARCH_FILTER_NONE,
                    new String[] {ATTR_OBJECT_GUID, ATTR_EXTENSION_NAME},
                    true);
           ILdapEntry entry = LdapUtil.getFirst(m.getEntries());
            domainId = LdapUtil.ldapToString(entry, ATTR_OBJECT_GUID);
            domainType = LdapUtil.ldapToString(entry, ATTR_EXTENSION_NAME);
        } catch (NoSuchObjectLdapException e) {
            log.error("Failed search with base DN '{}'", this._config.getDomainDN(), e);
        } finally {
            if (m != null) {
                m.close();
                m = null;
            }
        }
        DomainData domain = new DomainData(domainId, displayName, this._sitesDN, domainType); // services under the sites container belong to the local domain
        return domain;
    }

    String getLocalDomainDisplayName() {
        return getLocalDomainDisplayNameFromDN(this._config.getDomainDN());
    }

    /**
     * Turns dc parts into a dotted name: dc=example,dc=com gives example.com.
     */
    String getLocalDomainDisplayNameFromDN(String domainDn) {
        // FIXME: need escaping of the '.', ',' etc?
        return domainDn.replace(",", ".").replace("dc=", "");
    }

    // Attribute conversion
    private static LdapValue[] certToLdap(X509Certificate certificate) {
        // Stores the certificate in its DER encoding.
        return LdapUtil.bytesToLdap(certToBytes(certificate));
    }

    /**
     * bytesToCert returns null for null or empty bytes, so an endpoint without a stored
     * certificate gives null.
     */
    private static X509Certificate entryToCert(ILdapEntry entry) {
        return bytesToCert(LdapUtil.ldapToBytes(LdapUtil.ldapValueSafe(entry, ATTR_ENDPOINT_SSL_CERT)));
    }

    private static byte[] certToBytes(X509Certificate certificate) {
        try {
            return certificate.getEncoded();
        } catch (CertificateEncodingException e) {
            // Should never happen
            throw new IllegalStateException("Cannot encode X509 certificate", e);
        }
    }

    /**
     * Parses the bytes with an X.509 CertificateFactory; a parse failure or a result that is not
     * an X509Certificate becomes IllegalStateException.
     */
    private static X509Certificate bytesToCert(byte[] bytes) {
        X509Certificate certificate = null;
        if (bytes != null && bytes.length != 0) {
            try {
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                certificate = (X509Certificate) certificateFactory
                        .generateCertificate(new ByteArrayInputStream(bytes));
            } catch (ClassCastException e) {
                throw new IllegalStateException("Cannot decode ssl trust anchor from LDAP", e);
            } catch (CertificateException e) {
                throw new IllegalStateException("Cannot decode ssl trust anchor from LDAP", e);
            }
        }
        return certificate;
    }

    /**
     * Stores the protocol's numeric id as decimal text, matching what entryToEndpoint parses back.
     */
    private static LdapValue[] endpointToLdap(EndpointProtocol endpoint) {
        return new LdapValue[] { LdapValue.fromString(String.valueOf(endpoint.getId())) };
    }

    /**
     * Finds the protocol whose id equals the stored number; non-numeric text throws
     * NumberFormatException and an id no protocol has throws IllegalStateException.
     */
    private static EndpointProtocol entryToEndpoint(ILdapEntry entry) {
        int id = Integer.parseInt(LdapUtil.ldapToString(entry, ATTR_ENDPOINT_PROTOCOL));
        for (EndpointProtocol value : EndpointProtocol.values()) {
            if (value.getId() == id) {
                return value;
            }
        }
        // Should never happen
        throw new IllegalStateException("Unknown EndpointProtocol value");
    }

    /**
     * Composes the DN of the services container
     * (cn=ServiceRegistrations,cn=LookupService, ...) with the
     * given DN of a LS site repository.
     */
    private static String getServicesRootDn(String siteDn) {
        // Example: site DN cn=s2,cn=Sites,... gives
        // cn=ServiceRegistrations,cn=LookupService,cn=s2,cn=Sites,...; a foreign domain container
        // DN works the same way.
        return LdapUtil.composeChildDn(
                "cn",
                LS_ENTRY_SERVICES,
                LdapUtil.composeChildDn(
                        "cn",
                        LS_ENTRY_ROOT,
                        siteDn));
    }

    /**
     * Composes the site DN of a LS site repository with the given site ID.
     * @param siteId ID of the other site
     * @param mySiteDn DN of the local site
     */
    private static String getOtherSiteDn(String siteId, String mySiteDn) {
        // Example: site id s2 with the local site DN gives cn=s2 under the local site's parent,
        // the Sites container.
        return LdapUtil.composeChildDn("cn",
                siteId, getSitesContainerDn(mySiteDn));
    }

    /**
     * Extracts the site repository container DN (cn=Sites,...) from the given site DN.
     */
    private static String getSitesContainerDn(String siteDn) {
        // The parent of a site DN is the Sites container.
        return LdapUtil.extractParentDn(siteDn);
    }

    /**
     * Extracts the domain part from a distinguished name.
     */
    private static String getDomainFromDn(String dn) {
        @SuppressWarnings("unused")
        final StringBuilder domain = new StringBuilder();
        // Collects the values of the dc RDNs in order and joins them with dots; a DN without dc
        // parts gives "". Example: cn=admin,cn=users,dc=example,dc=com gives example.com.
        final String[] rdns = LdapUtil.getRdns(dn);
        final List<String> domainParts = new ArrayList<String>();
        for (String rdn : rdns) {
            if (LdapUtil.extractRdnKey(rdn).equalsIgnoreCase("dc")) {
                domainParts.add(LdapUtil.extractRdnValue(rdn));
            }
        }

        return StringUtils.join(domainParts, ".");
    }

    /**
     * Reads a string configuration property from the VMware Identity Config.
     */
    private static String getConfigPropertyValue(String propName,
                                                 String defaultValue) {
        // Only a null value falls back to the default; an empty string is returned as it is.
        String value = getConfigPropertyValue(propName);
        if (value == null) {
            value = defaultValue;
        }
        return value;
    }

    /**
     * Reads a string configuration property from the VMware Identity Config.
     */
    private static String getConfigPropertyValue(String propName) {
        // The root key is opened for each call and closed in finally, even when reading the value
        // fails.
        final String CONFIG_ROOT_KEY = "Software\\VMware\\Identity\\Configuration";
        IRegistryAdapter regAdapter =
                RegistryAdapterFactory.getInstance().getRegistryAdapter();
        // 0x20019: read access
        IRegistryKey rootKey =
                regAdapter.openRootKey(131097);

        try {
            return regAdapter.getStringValue(rootKey, CONFIG_ROOT_KEY, propName, true);
        } finally {
            rootKey.close();
        }
    }

    public static String getUriHost(URI uri) {
        try {
            return uri.toURL().getHost();
        } catch (MalformedURLException e) {
            // In case if couldn't parse the host name.
            return uri.getHost();
        }
    }

    /**
     * Each step runs on its own connection, in order: reject the local domain id, make sure the
     * domain's containers exist, bring the domain container's attributes in line with the spec's
     * aux properties, then store the registration under the domain's services container.
     */
    @Override
    public void createForeignServiceRegistration(String domainId,
                                                 String serviceId,
                                                 ServiceRegistrationTypes.CreateSpec spec) throws StorageException, InvalidDomainException {
        validateIsForeignDomain(domainId);
        String parentDn = ensureForeignDomainLsContainers(domainId);
        updateForeignDomainContainerAttributes(domainId, spec.getAuxProperties());
        log.info("Creating service registration " + serviceId + " under domain " + domainId);
        store(serviceId, spec, parentDn);
    }


    /**
     * Checks that the entry lies under this foreign domain before anything else, then ensures the
     * containers, updates the domain attributes and rewrites the registration under the domain's
     * services container.
     */
    @Override
    public void updateForeignServiceRegistration(String domainId,
                                                 ServiceRegistrationTypes.Info svcInfo,
                                                 ServiceRegistrationTypes.SetSpec spec) throws StorageException,
            InvalidDomainException {
        validateEntryInForeignDomain(svcInfo.getEntityId(), domainId);
        String parentDn = ensureForeignDomainLsContainers(domainId);
        updateForeignDomainContainerAttributes(domainId, spec.getAuxProperties());
        log.info("Updating service registration " + svcInfo.getServiceId() + " under domain " + domainId );
        update(svcInfo, spec, parentDn);
    }



    /**
     * Validates the domain and that the entry lies under it, then deletes without the
     * foreign-domain refusal that delete applies.
     */
    @Override
    public void deleteForeignServiceRegistration(String domainId,
                                                 String serviceId,
                                                 String entityId) throws StorageException, InvalidDomainException {
        validateIsForeignDomain(domainId);
        validateEntryInForeignDomain(entityId, domainId);
        log.info("Deleting service registration " + serviceId +" under domain " + domainId);
        deleteRegardlessOfDomain(serviceId, entityId);
    }

    /**
     * Like get, but also fills in the domain id, name and type, with all foreign domains in the
     * domain map; null when not found.
     */
    @Override
    public Info getServiceRegistration(String svcId) throws StorageException {
        return getServiceRegistrationForSync(svcId);
    }

    private Info getServiceRegistrationForSync(final String svcId) throws StorageException {
        Info info = new LdapQuery<Info>() {
            @Override
            public Info action(ILdapConnection conn) {
                try {
                    Info.Builder b = applyServiceEntryFunction(conn, svcId, _svcEntryFnGetSync, true);
                    b.setServiceId(svcId);
                    b.setOwnerIdOfSelf(composeOwnerIdOfSelf(_config.getLdapBaseDN()));
                    return b.create();
                } catch (NoSuchObjectLdapException e) {
                    log.warn("Failed to get serviceId '{}'", svcId, e);
                    return null;
                }
            }
        }.execute();
        if (info == null) {
            log.warn("Failed to get serviceId '{}'", svcId);
        }
        return info;

    }

    /**
     * A filter with only searchAllSsoDomains set: every site and every foreign domain, with domain
     * fields filled in.
     */
    @Override
    public List<Info> getServiceRegistrations() throws StorageException {
        ServiceRegistrationTypes.Filter.Builder builder = new ServiceRegistrationTypes.Filter.Builder();
        builder.setSearchAllSsoDomains(true);
        return find(builder.create());
    }

    /**
     * Deletes the whole container of the given foreign domain, including all its registrations.
     */
    @Override
    public void deleteDomain(String domainId) throws StorageException {
        log.info(String.format("Deleting domain with domainId: %s", domainId));
        ValidateUtil.validateNotEmpty(domainId, "domainId");
        deleteByDomainId(domainId);
        log.info(String.format("Domain %s deleted.", domainId));
    }

    private void deleteByDomainId(final String domainId) throws StorageException {
        final String baseDN = LdapUtil.composeChildDn("cn", domainId, this._foreignDomainsDN);
        new LdapQuery<Integer>() {
            @Override
            public Integer action(ILdapConnection conn) {
                conn.deleteObjectTree(baseDN);
                return 0;
            }
        }.execute();
    }

    // Foreign domain support
    private String ensureForeignDomainLsContainers(String domainId) throws StorageException {
        // Builds cn=ForeignDomains, then cn=<domainId> under it, then LookupService and
        // ServiceRegistrations, each step using the DN returned by the one before; the result is
        // the domain's services container, the layout getServicesRootDn expects for cross-site
        // lookups.
        addContainerEntry(LS_ENTRY_FOREIGN_DOMAINS, this._configurationDN);
        String domainDn = addContainerEntry(domainId , this._foreignDomainsDN);
        String lsDn = addContainerEntry(LS_ENTRY_ROOT, domainDn);
        String servicesDn = addContainerEntry(LS_ENTRY_SERVICES, lsDn);
        return servicesDn;
    }

    /**
     * An empty id goes to ValidateUtil; the local id is rejected ignoring case.
     */
    private void validateIsForeignDomain(String domainId) throws InvalidDomainException {
        ValidateUtil.validateNotEmpty(domainId, "domainId");
        if (this._localDomainId.equalsIgnoreCase(domainId)) {
            throw new InvalidDomainException(domainId + " is local domain ID.");
        }
    }

    /**
     * Example: domain d1 requires svcDn to end, ignoring case, with
     * cn=d1,cn=ForeignDomains,cn=Configuration,<domain DN>.
     */
    private void validateEntryInForeignDomain(String svcDn, String domainId) throws InvalidDomainException {
        ValidateUtil.validateNotEmpty(svcDn, "svcDn");
        ValidateUtil.validateNotEmpty(domainId, "domainId");
        validateIsForeignDomain(domainId);
        String domainContainer = LdapUtil.composeChildDn("cn", domainId, this._foreignDomainsDN);
        if (!svcDn.toLowerCase().endsWith(domainContainer.toLowerCase())) {
            throw new InvalidDomainException(svcDn + " does not belong to domain " + domainId);
        }
    }

    /**
     * Runs updateEntries on its own connection.
     */
    private void updateForeignDomainContainerAttributes(String domainId, Map<String, String> specAuxProperties)
            throws StorageException {
        // make the domain container attributes match the domain attributes given in the spec
        log.info("checking and updating foreign domain container attributes");
        new LdapQuery<Void>() {
            @Override
            public Void action(ILdapConnection conn) {
                updateEntries(conn, domainId, specAuxProperties);
                return null;
            }
        }.execute();
    }

    /**
     * Reads the cn, displayName and extensionName of the domain container and changes each one
     * that differs from the domainId, domainName and domainType aux properties of the spec. A
     * missing name or type is added rather than replaced. An empty domainType in the spec leaves
     * the stored type alone.
     */
    void updateEntries(final ILdapConnection conn, String domainId,
                                        Map<String, String> specAuxProperties) {
        String foreignDomainContainerDn = LdapUtil.composeChildDn("cn", domainId, this._foreignDomainsDN);
        String noFilter = String.format("(%s=*)", "objectclass");
        ILdapMessage m = conn.search(foreignDomainContainerDn, LdapScope.SCOPE_BASE, noFilter, (String[])null, false);
        String domainIdLdap;
        String domainNameLdap;
        String domainTypeLdap;
        try {
            ILdapEntry entry = LdapUtil.getFirst(m.getEntries());
            domainIdLdap = getAttributeFromLdapEntry(entry, "cn");
            domainNameLdap = getAttributeFromLdapEntry(entry, ATTR_DISPLAY_NAME);
            domainTypeLdap = getAttributeFromLdapEntry(entry, ATTR_EXTENSION_NAME);
        } finally {
            m.close();
        }
        log.info(String.format("From LDAP: domainId: %s, domainName: %s, domainType: %s",
                domainIdLdap, domainNameLdap, domainTypeLdap));

        String domainIdFromSpec = specAuxProperties.get("domainId");
        String domainNameFromSpec = specAuxProperties.get("domainName");
        String domainTypeFromSpec = specAuxProperties.get("domainType");
        log.info(String.format("from SPEC: domainId: %s, domainName: %s, domainType: %s",
                domainIdFromSpec, domainNameFromSpec, domainTypeFromSpec));

        if (!domainIdLdap.equals(domainIdFromSpec)) {
            LdapValue[] newLdapValuesCN = LdapUtil.stringToLdap(domainIdFromSpec);
            conn.modifyObject(foreignDomainContainerDn ,
                    new LdapMod(
                            LdapModOperation.REPLACE,
                            "cn",
                            newLdapValuesCN));
            log.info("updated domainId");
        }
        if (domainNameLdap == null || !domainNameLdap.equals(domainNameFromSpec)) {
            LdapValue[] newLdapValuesName = LdapUtil.stringToLdap(domainNameFromSpec);
            conn.modifyObject(foreignDomainContainerDn,
                    new LdapMod(domainNameLdap == null ? LdapModOperation.ADD : LdapModOperation.REPLACE,
                    ATTR_DISPLAY_NAME,
                    newLdapValuesName));
            log.info("updated domain name");
        }
        if (domainTypeLdap == null || !domainTypeLdap.equals(domainTypeFromSpec)) {
            if (StringUtils.isEmpty(domainTypeFromSpec)) {
                return;
            }

            LdapValue[] newLdapValuesType = LdapUtil.stringToLdap(domainTypeFromSpec);
            conn.modifyObject(foreignDomainContainerDn,
                    new LdapMod(domainTypeLdap == null ? LdapModOperation.ADD : LdapModOperation.REPLACE,
                    ATTR_EXTENSION_NAME,
                    newLdapValuesType));
            log.info("updated domain type");
        }
    }

    /**
     * Returns "" when reading the attribute throws, after logging; otherwise the value LdapUtil
     * returns is passed through unchanged.
     */
    private String getAttributeFromLdapEntry(ILdapEntry entry,
                                             String attributeName) {
        String value = "";
        try {
            value = LdapUtil.ldapToString(entry,
                    attributeName);
        } catch (Exception e) {
            log.warn("Failed to get attribute " + attributeName);
        }
        return value;
    }
 }
