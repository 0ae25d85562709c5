/*
 * Command-line tool that writes the SSO server's service registrations into the lookup service's
 * LDAP storage, or maintains registrations already stored there. main parses the arguments into
 * InstallerArgs, lets validateArgs fill in a host address, then runs exactly one mode: bootstrap,
 * re-registration of the STS aux properties, cleanup of this host's registrations, or a fresh
 * registration. Only the registration mode builds an instance, which holds the certificate, host,
 * port and tenant. createURI expands the URL templates from those fields, and every endpoint
 * builder embeds the same certificate. The process ends with exit code 0, or 1 when any exception
 * reaches main's catch.
 */
package com.vmware.vim.lookup.tools;

import com.vmware.af.VmAfClient;
import com.vmware.vim.featurestateswitch.FeatureState;
import com.vmware.vim.lookup.EndpointProtocol;
import com.vmware.vim.lookup.ServiceEndpoint;
import com.vmware.vim.lookup.ServiceRegistrationForm;
import com.vmware.vim.lookup.ServiceRegistrationTypes;
import com.vmware.vim.lookup.impl.LdapStorage;
import com.vmware.vim.lookup.impl.ServerConfiguration;
import com.vmware.vim.lookup.util.VmAfd;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.codec.binary.Base64;
import org.apache.http.conn.util.InetAddressUtils;

/**
 * Instances are created only on the registration path. Each instance is immutable and supplies the
 * values substituted into every endpoint it builds.
 */
public final class InitializeLookupService {

    private static final String SSO_SERVER_VERSION = "2.0";
    private static final String SSO_PRODUCT_ID = "product:sso";
    private static final String SSO_SERVICETYPE_PRODUCT = "com.vmware.cis";
    private static final String SSO_SERVICETYPE_TYPE = "cs.identity";
    private static final String SSO_ADMIN_DESCR = "The administrative interface of the SSO server";
    private static final String SSO_ADMIN_SERVICE_NAME = "The administrative interface of the SSO server";
    private static final URI SSO_ADMIN_SERVICE_TYPE = URI.create("urn:sso:admin");
    /**
     * The <HostIP> and <TENANT> tokens in these templates are replaced by createURI. Only the
     * first occurrence of each token is replaced, so every template holds at most one of each.
     */
    private static final String SSO_ADMIN_SERVICE_URI = "https://<HostIP>/sso-adminserver/sdk/<TENANT>";
    private static final String SSO_ADMIN_SERVICE_ENDPOINT_TYPE = "com.vmware.cis.cs.identity.admin";
    private static final String STS_DESCR = "The security token service interface of the SSO server";
    private static final String STS_SERVICE_NAME = "The security token service interface of the SSO server";
    private static final URI SSO_STS_SERVICE_TYPE = URI.create("urn:sso:sts");
    private static final String SSO_STS_SERVICE_URI = "https://<HostIP>/sts/STSService/<TENANT>";
    private static final String SSO_STS_SERVICE_ENDPOINT_TYPE = "com.vmware.cis.cs.identity.sso";
    /**
     * Under this key, re-registration and createNewLookupService store the value VC-trusts when
     * the multitoken feature flag is on.
     */
    private static final String STS_CAPABILITY_KEY = "Capabilities";
    private static final String STS_VC_TRUST_ATTR = "VC-trusts";
    private static final String GC_DESC = "The group check interface of the SSO server";
    private static final String GC_SERVICE_NAME = "The group check interface of the SSO server";
    private static final URI GC_SERVICE_TYPE = URI.create("urn:sso:groupcheck");
    private static final String GC_SERVICE_URI = "https://<HostIP>/sso-adminserver/sdk/<TENANT>";
    private static final String GC_SERVICE_ENDPOINT_TYPE = "com.vmware.cis.cs.identity.groupcheck";
    private static final String WEBSSO_ENDPOINT_URI = "https://<HostIP>/websso/SAML2/Metadata/<TENANT>";
    private static final String WEBSSO_ENDPOINT_TYPE = "com.vmware.cis.cs.identity.websso";
    private static final String IDP_ENDPOINT_URI = "https://<HostIP>/sso-adminserver/idp";
    private static final String IDP_ENDPOINT_TYPE = "com.vmware.cis.cs.identity.idpprovisioning";
    private static final String HEALTHSTATUS_ENDPOINT_URI = "https://<HostIP>/websso/HealthStatus";
    private static final String HEALTHSTATUS_ENDPOINT_TYPE = "com.vmware.cis.common.healthstatus";
    private static final String OIDC_ENDPOINT_URI = "https://<HostIP>/openidconnect/<TENANT>/.well-known/openid-configuration";
    private static final String OIDC_ENDPOINT_TYPE = "com.vmware.cis.cs.identity.openidconnect";
    private static final String SSO_ADMIN_IDM_REST_ENDPOINT_URI = "https://<HostIP>/idm";
    private static final String SSO_ADMIN_IDM_REST_TYPE = "com.vmware.cis.cs.identity.admin.idm.rest";
    /**
     * Passed to LdapStorage.initBootstrapData in bootstrap mode only.
     */
    private static final String CONFIG_ADMIN_GROUP = "Administrators";

    /**
     * createURI leaves the port out of a URL when the configured port equals either of these
     * values.
     */
    private static final int DEFAULT_HTTPS_PORT = 443;
    private static final int DEFAULT_HTTP_PORT = 80;

    private final X509Certificate _sslTrustAnchor;
    private final String _hostName;
    private final int _httpPort;
    private final String _tenant;

    /**
     * States of the parseCommandLine loop. Each non-open state means the next token is the value
     * of the option just read.
     */
    private enum ParseMode {
        PARSE_MODE_OPEN,
        PARSE_MODE_CERT_PATH,
        PARSE_MODE_HTTP_PORT,
        PARSE_MODE_HOST_NAME
    }

    public static void main(String[] args) {
        int exitCode = 0;
        // Parsing happens outside the try, so an unknown option or a bad port number escapes main
        // as an uncaught exception instead of printing the failure message below.
        final InstallerArgs progArgs = parseCommandLine(args);
        try {
            validateArgs(progArgs);

            // Runs before any mode, so the multitoken flag read later by re-registration and
            // createNewLookupService is read only after initialization.
            FeatureState.init();

            ServerConfiguration settings = ServerConfiguration.getInstance();
            LdapStorage ldap = new LdapStorage(settings);
            // The mode flags are tested in a fixed order: bootstrap, then reregisterSTS, then
            // cleanup, then registration. If several flags are given, only the first one in that
            // order takes effect.
            if (progArgs._bootstrap) {
                ldap.initBootstrapData(CONFIG_ADMIN_GROUP);
            } else if (progArgs._reregisterSTS) {
                System.out.println("Starting re-registration of STS properties...");
                ServiceRegistrationTypes.Filter.Builder fb = new ServiceRegistrationTypes.Filter.Builder();
                fb.setServiceProduct(SSO_SERVICETYPE_PRODUCT);
                fb.setServiceType(SSO_SERVICETYPE_TYPE);
                // Finds every registration with product com.vmware.cis and type cs.identity, the
                // same pair that createNewLookupService writes.
                for (ServiceRegistrationTypes.Info si : ldap.find(fb.create())) {
                    System.out.println("Inspecting: \n" + si.toString());
                    boolean found = false;
                    for (ServiceRegistrationTypes.Endpoint ep : si.getServiceEndpoints()) {
                        // A registration qualifies only if one of its endpoints is an STS endpoint
                        // hosted on this machine, compared case-insensitively. toURL throws on a
                        // URL that is not absolute, and that exception ends the whole run with
                        // exit code 1.
                        if (SSO_STS_SERVICE_ENDPOINT_TYPE.equalsIgnoreCase(ep.getType()) &&
                                progArgs._hostName.equalsIgnoreCase(ep.getUrl().toURL().getHost())) {
                            found = true;
                            System.out.println("Found STS endpoint: \n" + ep.toString());
                            break;
                        }
                    }
                    if (!found) {
                        System.out.println("Service registration does not contain STS endpoint on this machine. Skipping...");
                        continue;
                    }

                    ServiceRegistrationTypes.SetSpec.Builder setSpecBuilder = new ServiceRegistrationTypes.SetSpec.Builder();
                    // The spec carries over every field of the found registration unchanged. Only
                    // the aux properties built below may differ.
                    setSpecBuilder.setServiceEndpoints(si.getServiceEndpoints());
                    setSpecBuilder.setServiceDescriptionDefault(si.getServiceDescriptionDefault());
                    setSpecBuilder.setServiceDescriptionResourceKey(si.getServiceDescriptionResourceKey());
                    setSpecBuilder.setServiceVersion(si.getServiceVersion());
                    setSpecBuilder.setServiceNameDefault(si.getServiceNameDefault());
                    setSpecBuilder.setServiceNameResourceKey(si.getServiceNameResourceKey());
                    setSpecBuilder.setVendorNameDefault(si.getVendorNameDefault());
                    setSpecBuilder.setVendorProductInfoDefault(si.getVendorProductInfoDefault());
                    setSpecBuilder.setVendorProductInfoResourceKey(si.getVendorProductInfoResourceKey());
                    setSpecBuilder.setVendorNameResourceKey(si.getVendorNameResourceKey());
                    // The properties are copied into a new map, so the edits below do not touch
                    // the map returned by si.
                    Map<String, String> auxProperties = new HashMap<>();
                    auxProperties.putAll(si.getAuxProperties());
                    // With Capabilities present and the flag off, the key is removed. With it
                    // absent and the flag on, VC-trusts is added. If it is present and the flag is
                    // on, the existing value is kept as it is, even when it differs from
                    // VC-trusts.
                    if (auxProperties.containsKey(STS_CAPABILITY_KEY)) {
                        if (!FeatureState.getSTSMultitoken()) {
                            auxProperties.remove(STS_CAPABILITY_KEY);
                        }
                    } else if (FeatureState.getSTSMultitoken()) {
                        auxProperties.put(STS_CAPABILITY_KEY, STS_VC_TRUST_ATTR);
                    }
                    setSpecBuilder.setAuxProperties(auxProperties);
                    ServiceRegistrationTypes.SetSpec spec = setSpecBuilder.create();
                    System.out.println("SetSpec = " + spec.toString());

                    System.out.println("Updating...");
                    ldap.update(si, spec);
                    System.out.println("Done!");
                }
            } else if (progArgs._cleanup) {
                // The site id limits the cleanup lookups below to registrations of this site.
                String viSite = ldap.getConfigProperty("VISite");
                // Each removal catches its own failure, so an error on one service type does not
                // stop the removal of the remaining types.
                removeService(ldap, viSite, SSO_SERVICETYPE_TYPE, progArgs._hostName);
                removeService(ldap, viSite, InitializeLookupService.SSO_ADMIN_SERVICE_TYPE.toString(), progArgs._hostName);
                removeService(ldap, viSite, InitializeLookupService.SSO_STS_SERVICE_TYPE.toString(), progArgs._hostName);
                removeService(ldap, viSite, InitializeLookupService.GC_SERVICE_TYPE.toString(), progArgs._hostName);
            } else {
                X509Certificate sslCert = null;
                if (progArgs._certPath != null) {
                    // A certificate given with --cert-path takes precedence over the machine SSL
                    // certificate held by VmAfd.
                    sslCert = loadCertificate(progArgs._certPath, "X.509");
                } else {
                    sslCert = VmAfd.getMachineSSLCert();
                }

                // The tenant becomes the <TENANT> part of the URLs. For a base DN of
                // cn=x,dc=vsphere,dc=local it is vsphere.local.
                String tenant = getDomainFromDN(settings.getLdapBaseDN());
                String adminUserName = LdapStorage.getAdminUserNameFromDN(settings.getLdapBaseDN());
                InitializeLookupService ls = new InitializeLookupService(sslCert, progArgs._hostName,
                        progArgs._httpPort, tenant);

                // Legacy mode stores three separate forms, one endpoint each. The default mode
                // stores one registration carrying all eight endpoints.
                if (progArgs._legacy) {
                    ldap.store(ls.createStsService());  // Registration of endpoints for STS
                    ldap.store(ls.createSsoAdminService());    // Registration of endpoints for ssoadminserver
                    ldap.store(ls.createGcService());    // Registration of endpoints for group check
                } else {
                    ServiceRegistrationTypes.CreateSpec createSpec = ls.createNewLookupService(adminUserName);
                    // A new random service id is generated on every run.
                    ldap.store(UUID.randomUUID().toString(), createSpec);
                }
            }
        } catch (Exception ex) {
            exitCode = 1;
            System.err.println("Failed to initialize lookup service: " + ex);
            ex.printStackTrace(System.err);
        }

        // The exit code is 0 unless an exception reached the catch above.
        System.exit(exitCode);
    }

    /**
     * Joins the values of the DC= components with dots and lowercases the result. Worked example:
     * cn=a,dc=Corp,dc=Local becomes CN=A,DC=CORP,DC=LOCAL, then CORP.LOCAL, then corp.local. Parts
     * are not trimmed, so a component written after a comma and a space, such as " dc=b", is
     * skipped. A null or empty DN gives an empty string.
     */
    private static String getDomainFromDN(String dn) {
        String dcPrefix = "DC=";
        StringBuilder sb = new StringBuilder();
        if (dn != null && dn.length() > 0) {
            String[] parts = dn.toUpperCase().split(",");
            int iPart = 0;
            for (String part : parts) {
                if (part.startsWith(dcPrefix)) {
                    if (iPart++ > 0) {
                        sb.append(".");
                    }
                    sb.append(part.substring(dcPrefix.length()));
                }
            }
        }

        return sb.toString().toLowerCase();
    }

    private static String getParam(String paramName, String[] args) {
        String paramValue = null;
        paramName += '=';
        for (String s : args) {
            int i = s.indexOf(paramName);
            if (i != -1) {
                paramValue = s.substring(i + paramName.length());
                break;
            }
        }

        return paramValue;
    }

    /**
     * storeType is passed to CertificateFactory.getInstance, and only the first certificate in the
     * file is read.
     */
    private static X509Certificate loadCertificate(String file, String storeType) {
        FileInputStream fis = null;
        CertificateFactory cf = null;

        // get input stream
        try {
            fis = new FileInputStream(file);
            // get cert factory
            cf = CertificateFactory.getInstance(storeType);
            return (X509Certificate) cf.generateCertificate(fis);
        } catch (CertificateException e) {
            throw new IllegalStateException("Error while retrieving the certificate", e);
        } catch (FileNotFoundException e) {
            throw new IllegalArgumentException(String.format("Certificate file '%s' was not found", file));
        } finally {
            // cf is still null when the file cannot be opened. In that case this block throws
            // IllegalArgumentException, which replaces any exception thrown by the catch clauses,
            // and that is the exception the caller receives.
            if (cf == null) {
                throw new IllegalArgumentException("Entry certificate file " + file + " not found");
            } else {
                try {
                    // close input stream
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Builds a legacy STS form with one WS-Trust endpoint that carries the SSL certificate as its
     * trust anchor. The owner id is left null and the product id is product:sso.
     */
    private ServiceRegistrationForm createStsService() throws Exception {
        final ServiceEndpoint endpoint = new ServiceEndpoint(createURI(SSO_STS_SERVICE_URI), _sslTrustAnchor,
                EndpointProtocol.wsTrust);
        final ServiceRegistrationForm.Builder formBuilder = new ServiceRegistrationForm.Builder(SSO_SERVER_VERSION,
                SSO_STS_SERVICE_TYPE, Collections.singletonList(endpoint));

        formBuilder.setDescription(STS_DESCR);
        formBuilder.setOwnerId(null);
        formBuilder.setProductId(SSO_PRODUCT_ID);
        formBuilder.setServiceName(STS_SERVICE_NAME);
        return formBuilder.createForm();
    }

    /**
     * Same shape as createStsService, with a VMOMI endpoint on the admin URL and the admin service
     * type.
     */
    private ServiceRegistrationForm createSsoAdminService() throws Exception {
        final ServiceEndpoint endpoint = new ServiceEndpoint(createURI(SSO_ADMIN_SERVICE_URI), _sslTrustAnchor,
                EndpointProtocol.vmomi);
        final ServiceRegistrationForm.Builder formBuilder = new ServiceRegistrationForm.Builder(SSO_SERVER_VERSION,
                SSO_ADMIN_SERVICE_TYPE, Collections.singletonList(endpoint));

        formBuilder.setDescription(SSO_ADMIN_DESCR);
        formBuilder.setOwnerId(null);
        formBuilder.setProductId(SSO_PRODUCT_ID);
        formBuilder.setServiceName(SSO_ADMIN_SERVICE_NAME);
        return formBuilder.createForm();
    }

    /**
     * Same shape as createSsoAdminService, with the group-check service type. The endpoint is
     * expanded from the admin URL template.
     */
    private ServiceRegistrationForm createGcService() throws Exception {
        final ServiceEndpoint endpoint = new ServiceEndpoint(createURI(SSO_ADMIN_SERVICE_URI), _sslTrustAnchor,
                EndpointProtocol.vmomi);
        final ServiceRegistrationForm.Builder formBuilder = new ServiceRegistrationForm.Builder(SSO_SERVER_VERSION,
                GC_SERVICE_TYPE, Collections.singletonList(endpoint));

        formBuilder.setDescription(GC_DESC);
        formBuilder.setOwnerId(null);
        formBuilder.setProductId(SSO_PRODUCT_ID);
        formBuilder.setServiceName(GC_SERVICE_NAME);
        return formBuilder.createForm();
    }

    /**
     * Builds one endpoint for a new-style registration. The URL comes from createURI, so the
     * instance's host, port and tenant apply to it.
     */
    private ServiceRegistrationTypes.Endpoint createServiceEndpoint(String uri, String endpointProtocol,
            String endpointType) throws Exception {
        final ServiceRegistrationTypes.Endpoint.Builder endpoint = new ServiceRegistrationTypes.Endpoint.Builder();
        endpoint.setUrl(createURI(uri));
        endpoint.setType(endpointType);
        endpoint.setProtocol(endpointProtocol);
        // Trust is a single-element list holding the Base64 text of the certificate's DER
        // encoding.
        endpoint.setSslTrust(Arrays.asList(new String[] {Base64.encodeBase64String(_sslTrustAnchor.getEncoded())}));
        return endpoint.create();
    }

    /**
     * Always returns the same eight endpoints, in this order: STS, admin, group check, WebSSO
     * metadata, health status, IdP provisioning, OpenID Connect discovery, and IDM REST. All of
     * them share one certificate and one host.
     */
    private List<ServiceRegistrationTypes.Endpoint> createServiceEndpointList() throws Exception {
        List<ServiceRegistrationTypes.Endpoint> endpoints = new ArrayList<>();

        endpoints.add(createServiceEndpoint(SSO_STS_SERVICE_URI, EndpointProtocol.wsTrust.toString(),
                SSO_STS_SERVICE_ENDPOINT_TYPE));
        endpoints.add(createServiceEndpoint(SSO_ADMIN_SERVICE_URI, EndpointProtocol.vmomi.toString(),
                SSO_ADMIN_SERVICE_ENDPOINT_TYPE));
        endpoints.add(createServiceEndpoint(GC_SERVICE_URI, EndpointProtocol.vmomi.toString(),
                GC_SERVICE_ENDPOINT_TYPE));
        endpoints.add(createServiceEndpoint(WEBSSO_ENDPOINT_URI, EndpointProtocol.http.toString(),
                WEBSSO_ENDPOINT_TYPE));
        endpoints.add(createServiceEndpoint(HEALTHSTATUS_ENDPOINT_URI, EndpointProtocol.rest.toString(),
                HEALTHSTATUS_ENDPOINT_TYPE));
        endpoints.add(createServiceEndpoint(IDP_ENDPOINT_URI, EndpointProtocol.vmomi.toString(),
                IDP_ENDPOINT_TYPE));
        endpoints.add(createServiceEndpoint(OIDC_ENDPOINT_URI, EndpointProtocol.http.toString(),
                OIDC_ENDPOINT_TYPE));
        endpoints.add(createServiceEndpoint(SSO_ADMIN_IDM_REST_ENDPOINT_URI, EndpointProtocol.rest.toString(), SSO_ADMIN_IDM_REST_TYPE));

        return endpoints;
    }

    /**
     * ownerId is the admin user name that main derives from the LDAP base DN.
     */
    private ServiceRegistrationTypes.CreateSpec createNewLookupService(String ownerId) throws Exception {
        VmAfClient vmafClient = new VmAfClient("localhost");

        ServiceRegistrationTypes.CreateSpec.Builder specBuilder = new ServiceRegistrationTypes.CreateSpec.Builder();
        // The node id is read from the local VmAf service, which must be reachable on localhost,
        // or the call fails and the run exits with code 1.
        specBuilder.setNodeId(vmafClient.getLDU());
        specBuilder.setServiceVersion(SSO_SERVER_VERSION);
        specBuilder.setServiceEndpoints(createServiceEndpointList());
        specBuilder.setOwnerId(ownerId);
        // These literals equal SSO_SERVICETYPE_PRODUCT and SSO_SERVICETYPE_TYPE, which is what
        // lets re-registration and cleanup find this registration later.
        specBuilder.setServiceProduct("com.vmware.cis");
        specBuilder.setServiceType("cs.identity");
        // When the flag is off, aux properties are not set at all. The Capabilities key is then
        // absent, which is the state re-registration maps the off flag to.
        if (FeatureState.getSTSMultitoken()) {
            Map<String, String> auxProperties = new HashMap<String, String>();
            auxProperties.put(STS_CAPABILITY_KEY, STS_VC_TRUST_ATTR);
            specBuilder.setAuxProperties(auxProperties);
        }
        return specBuilder.create();
    }

    private URI createURI(String serviceUri) throws URISyntaxException {
        String pattern = "<HostIP>";
        int port = _httpPort;

        int i = serviceUri.indexOf(pattern);
        if (i != -1) {
            serviceUri = serviceUri.substring(0, i) +
                    (InetAddressUtils.isIPv6Address(_hostName) ? "[" + _hostName + "]" : _hostName) +
                    (port != DEFAULT_HTTPS_PORT && port != DEFAULT_HTTP_PORT ? String.format(":%d", port) : "") +
                    serviceUri.substring(i + pattern.length());
        }

        pattern = "<TENANT>";
        i = serviceUri.indexOf(pattern);
        if (i != -1) {
            serviceUri = serviceUri.substring(0, i) + _tenant + serviceUri.substring(i + pattern.length());
        }

        // URI.create reports bad syntax as IllegalArgumentException, not as the declared
        // URISyntaxException.
        return URI.create(serviceUri);
    }

    /**
     * Returns the first IPv4 address of the first non-loopback interface that has one, following
     * the order in which the platform enumerates interfaces and addresses. Interfaces that are
     * down are not skipped. Returns null when no interface qualifies.
     */
    private static final String getHostIP4Address()
            throws SocketException {
        for (Enumeration<NetworkInterface> it = NetworkInterface.getNetworkInterfaces(); it.hasMoreElements(); ) {
            final NetworkInterface iface = it.nextElement();
            if (!iface.isLoopback()) {
                for (Enumeration<InetAddress> it2 = iface.getInetAddresses(); it2.hasMoreElements(); ) {
                    final InetAddress addr = it2.nextElement();
                    // An exact class comparison, so only Inet4Address instances match and IPv6
                    // addresses are passed over.
                    if (addr.getClass() == Inet4Address.class) {
                        return addr.getHostAddress();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Logs a failure to stderr and swallows it, so cleanup always continues with the next service
     * type.
     */
    private static void removeService(LdapStorage ldap, String viSite, String svcType, String hostName) {
        try {
            doRemoveService(ldap, viSite, svcType, hostName);
        } catch (Exception e) {
            System.err.println(String.format("Failed to remove a service; site:%s, type:%s, host:%s",
                    viSite, svcType, hostName));
            e.printStackTrace(System.err);
        }
    }

    private static void doRemoveService(LdapStorage ldap, String viSite, String svcType, String hostName) throws Exception {
        ServiceRegistrationTypes.Filter.Builder fb = new ServiceRegistrationTypes.Filter.Builder();
        fb.setSiteId(viSite);
        fb.setServiceType(svcType);
        for (ServiceRegistrationTypes.Info si : ldap.find(fb.create())) {
            for (ServiceRegistrationTypes.Endpoint ep : si.getServiceEndpoints()) {
                // Matches any endpoint whose URL host equals this host. The break ensures each
                // registration is deleted at most once, even when several of its endpoints match.
                if (hostName.equalsIgnoreCase(ep.getUrl().toURL().getHost())) {
                    ldap.delete(si.getServiceId(), null);
                    break;
                }
            }
        }
    }

    /**
     * The asserts are checked only when the JVM runs with assertions enabled. Otherwise, null
     * values pass through and fail later, when the endpoints are built.
     */
    private InitializeLookupService(X509Certificate sslTrustAnchor, String hostName, int httpPort, String tenant) {
        assert sslTrustAnchor != null;
        assert hostName != null;
        assert httpPort >= 0;
        assert tenant != null;

        _sslTrustAnchor = sslTrustAnchor;
        _hostName = hostName;
        _httpPort = httpPort;
        _tenant = tenant;
    }

    /**
     * Options must match exactly, and each value-taking option consumes the next token as its
     * value. A repeated option overwrites the earlier one. A value option given as the last token
     * is ignored, because the loop ends while still waiting for the value.
     */
    private static InstallerArgs parseCommandLine(String[] cmdLineArgs) {
        InstallerArgs args = new InstallerArgs();

        ParseMode mode = ParseMode.PARSE_MODE_OPEN;
        for (String cmdLineArg : cmdLineArgs) {
            switch (mode) {
            case PARSE_MODE_OPEN:
                if (cmdLineArg.equals("--cert-path")) {
                    mode = ParseMode.PARSE_MODE_CERT_PATH;
                } else if (cmdLineArg.equals("--http-port")) {
                    mode = ParseMode.PARSE_MODE_HTTP_PORT;
                } else if (cmdLineArg.equals("--host-name")) {
                    mode = ParseMode.PARSE_MODE_HOST_NAME;
                } else if (cmdLineArg.equals("--reregisterSTS")) {
                    args._reregisterSTS = true;
                    mode = ParseMode.PARSE_MODE_OPEN;
                } else if (cmdLineArg.equals("--bootstrap")) {
                    args._bootstrap = true;
                    mode = ParseMode.PARSE_MODE_OPEN;
                } else if (cmdLineArg.equals("--legacy")) {
                    args._legacy = true;
                    mode = ParseMode.PARSE_MODE_OPEN;
                } else if (cmdLineArg.equals("--cleanup")) {
                    args._cleanup = true;
                    mode = ParseMode.PARSE_MODE_OPEN;
                } else {
                    throw new IllegalArgumentException(String.format("Error : unrecognized argument - %s",
                            cmdLineArg));
                }
                break;

            case PARSE_MODE_HTTP_PORT:
                // A non-numeric port throws NumberFormatException. Negative numbers parse here and
                // are rejected by validateArgs.
                args._httpPort = Integer.parseInt(cmdLineArg);
                mode = ParseMode.PARSE_MODE_OPEN;
                break;

            case PARSE_MODE_HOST_NAME:
                args._hostName = cmdLineArg;
                mode = ParseMode.PARSE_MODE_OPEN;
                break;

            case PARSE_MODE_CERT_PATH:
                args._certPath = cmdLineArg;
                mode = ParseMode.PARSE_MODE_OPEN;
                break;

            default:
                throw new IllegalArgumentException(String.format("Error : unrecognized argument - %s",
                        cmdLineArg));
            }
        }

        return args;
    }

    /**
     * Bootstrap returns before the host name is resolved, so in that mode _hostName is whatever
     * was passed, possibly null. Cleanup resolves the host name and then returns.
     */
    private static void validateArgs(InstallerArgs args) throws Exception {
        // When both --bootstrap and --cleanup are given, validation does not return here and the
        // host name is still resolved, though main then runs bootstrap.
        if (args._bootstrap && !args._cleanup) {
            return;
        }

        // Port checks apply to every mode except cleanup, which builds no URLs.
        if (!args._cleanup && args._httpPort < 0) {
            throw new IllegalArgumentException(String.format("Error : Invalid HTTP port [%d] specified.",
                    args._httpPort));
        }

        if (!args._cleanup && args._httpsPort < 0) {
            throw new IllegalArgumentException(String.format("Error : Invalid HTTPS port [%d] specified.",
                    args._httpsPort));
        }

        // A blank or missing host name is replaced by the machine's first non-loopback IPv4
        // address. Re-registration and cleanup compare endpoint hosts against this value, so it
        // must match the host stored in the URLs.
        if (!isValidString(args._hostName)) {
            args._hostName = getHostIP4Address();
            if (args._hostName == null) {
                throw new IllegalStateException("Unresolved SSL host IP address");
            }
        }
    }

    private static boolean isValidString(String arg) {
        return arg != null && arg.trim().length() > 0;
    }

    /**
     * Holds the parsed options. The ports start at 80 and 443, and all mode flags start false, so
     * running with no arguments means a new-style registration on port 80.
     */
    private static class InstallerArgs {
        public boolean _cleanup = false;
        public String _certPath = null;
        public int _httpPort;
        public int _httpsPort;
        public String _hostName = null;
        public boolean _legacy;
        public boolean _reregisterSTS;
        public boolean _bootstrap;

        public InstallerArgs() {
            _httpPort = DEFAULT_HTTP_PORT;
            _httpsPort = DEFAULT_HTTPS_PORT;
            _legacy = false;
            _reregisterSTS = false;
            _bootstrap = false;
        }
    }

}
