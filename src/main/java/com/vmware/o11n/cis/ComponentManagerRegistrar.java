/*
 * Builds the description of this service, with its version, owner, host, control script, type and
 * five endpoints, and registers or unregisters it with a component manager. Callers set the base
 * URI, owner id, host id and script name first, because register reads those fields when
 * prepareSpec builds the spec. register logs in through CisUtil and passes the reverse-proxy
 * certificate it gets there to prepareSpec. prepareSpec stores that certificate and the local
 * keystore certificate before building any endpoint, so each endpoint carries both in its trust
 * list. unregister logs in to SSO with the stored certificate and key, then removes the one
 * service whose type and owner match.
 */
package com.vmware.o11n.cis;

import com.vmware.cis.cm.client.ComponentManagerClient;
import com.vmware.cis.cm.common.CommonEndPointType;
import com.vmware.cis.sso.client.SsoClient;
import com.vmware.o11n.security.JSSECACertsCache;
import com.vmware.o11n.security.SSOKeystoreCache;
import com.vmware.vim.binding.cis.cm.SearchCriteria;
import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceEndPointData;
import com.vmware.vim.binding.cis.cm.ServiceEndPointType;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.ServiceSpec;
import com.vmware.vim.binding.cis.cm.ServiceType;
import com.vmware.vim.binding.impl.cis.cm.SearchCriteriaImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceEndPointDataImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceEndPointImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceEndPointTypeImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceSpecImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceTypeImpl;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;
import com.vmware.vim.vmomi.client.http.impl.AllowAllThumbprintVerifier;
import com.vmware.vim.vmomi.core.Future;

import java.net.URI;
import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ComponentManagerRegistrar {
    private static Logger log = LoggerFactory.getLogger(ComponentManagerRegistrar.class);
    public static final String   BASE_CTX = "/vco";
    public static final String   HEALTH_CTX = BASE_CTX + "/health";
    public static final String   RICHCLIENT_CTX = BASE_CTX + "/webremoting/vcofactory.service";
    public static final String   REST_CTX = BASE_CTX + "/api";
    public static final String   SOAP_CTX = BASE_CTX + "/vmware-vmo-webcontrol/webservice";
    public static final String   RESOURCEBUNDLE_CTX = "/vco-config" + "/resourcebundle";
    public static final String   TYPE_ID = "vco.service";
    public static final String   PRODUCT_ID = "com.vmware.cis";

    private static final String  VERSION = "6.0";


    private static final String  CERT_ALIAS = "dunes";

    private static final String SVCNAME_RESOURCE_KEY = "cis.o11n.service.name";
    private static final String SVCDESCRIPTION_RESOURCE_KEY = "cis.o11n.service.description";

    /**
     * Stays null until register or setServiceSpec runs, and the next register replaces it.
     */
    private ServiceSpec serviceSpec;
    /**
     * Set by prepareSpec and read by getSslTrust through every ep_* builder.
     */
    private String base64Cert;
    private String rproxycert;

    /**
     * The five endpoint URIs are derived together by setVcoBaseUri and can then be replaced one at
     * a time by their own setters.
     */
    private String vcoRichClientUri;
    private String vcoHealthServletUri;
    private String vcoWatchDogCommand;
    private String ownerId;
    private String vcoSoapUri;
    private String vcoBaseUri;
    private String vcoRestClientUri;
    private String vcoResourcebundleUri;
    private String hostId;
    private String scaScriptName;

    /**
     * @return Returns the vcoBaseUri.
     */
    public String getVcoBaseUri() {
        return vcoBaseUri;
    }

    /**
     * @param svcBaseUri The vcoBaseUri to set.
     */
    public void setVcoBaseUri(String svcBaseUri) {
        // A null base leaves the stored base and all derived URIs unchanged.
        if (svcBaseUri == null) {
            return;
        }
        // Only one trailing slash is removed, so joining with contexts that start with "/" avoids
        // a doubled slash. For example, "base/" is stored as "base" and the health URI becomes
        // "base/vco/health".
        if (svcBaseUri.endsWith("/")) {
          this.vcoBaseUri = svcBaseUri.substring(0, svcBaseUri.length() - 1);
        }
        else {
            this.vcoBaseUri = svcBaseUri;
        }
        // These derived values overwrite any URI set earlier through its own setter, so the
        // single-URI setters must be called after this one.
        this.vcoHealthServletUri = withBase(HEALTH_CTX);
        this.vcoRichClientUri = withBase(RICHCLIENT_CTX);
        this.vcoSoapUri = withBase(SOAP_CTX);
        this.vcoRestClientUri = withBase(REST_CTX);
        this.vcoResourcebundleUri = withBase(RESOURCEBUNDLE_CTX);
    }

    /**
     * Set the name of the script that is used to control vCO.
     *
     * @param scaScriptName
     */
    public void setScaScriptName(String scaScriptName) {
        this.scaScriptName = scaScriptName;
    }


    /**
     * Plain concatenation: if no base has been set, the result begins with "null".
     */
    private String withBase(String ctx) {
        return vcoBaseUri + ctx;
    }

    /**
     * Both certificate fields must be assigned before the endpoint builders run, since each of
     * them reads them through getSslTrust.
     */
    private void prepareSpec(String rproxycert) {
        base64Cert = encodeCert();
        this.rproxycert = rproxycert;
        this.serviceSpec = new ServiceSpecImpl();
        this.serviceSpec.setServiceVersion(VERSION);
        this.serviceSpec.setOwnerId(this.ownerId);
        this.serviceSpec.setHostId(this.hostId);
        this.serviceSpec.setControlScriptPath(this.scaScriptName);
        this.serviceSpec.setServiceNameResourceKey(SVCNAME_RESOURCE_KEY);
        this.serviceSpec.setServiceDescriptionResourceKey(SVCDESCRIPTION_RESOURCE_KEY);

        ServiceType type = new ServiceTypeImpl();
        type.setProductId(PRODUCT_ID);
        type.setTypeId(TYPE_ID);
        this.serviceSpec.setServiceType(type);

        // The order of this array is the order the endpoints appear in the spec: REST, health,
        // rich client, SOAP, resource bundle.
        ServiceEndPoint[] endpoints = endpoints(ep_rest(), ep_health(),
                ep_richClient(), ep_soap(), ep_resourcebundle());
        this.serviceSpec.setServiceEndPoints(endpoints);
    }

    private String encodeCert() {
        Certificate cert = null;
        String base64Cert = null;
        try {
            // Reads the certificate stored under the fixed alias in the shared CA keystore, and
            // wraps any keystore error in CisException.
            cert = JSSECACertsCache.getInstance().getKeyStore().getCertificate(CERT_ALIAS);
        } catch (KeyStoreException e) {
            throw new CisException(e);
        }
        try {
            // The true flag asks commons-codec for chunked output, which splits the Base64 text
            // into lines of 76 characters.
            base64Cert = new String (Base64.encodeBase64(cert.getEncoded(), true));
        } catch (CertificateEncodingException e) {
            throw new CisException(e);
        }
        return base64Cert;
    }
    /**
     * Login has to succeed before prepareSpec, because the reverse-proxy certificate comes from
     * the logged-in CisUtil. The finally block shuts the client down even when login or
     * registration throws.
     */
    public void register(URI cmUri, String username, String password) throws Exception {
        CisUtil util = null;
        try {
            util = new CisUtil(cmUri);
            util.login(username, password);
            prepareSpec(util.getRProxyCert());
            util.registerService(this.serviceSpec);
        } finally {
            if (util != null) {
                util.shutdown();
            }
        }
    }

    public void unregister(URI cmUri, String ownerId) throws Exception {
        ComponentManagerClient cm = null;
        try {
            // Uses the shared CA keystore for TLS together with a verifier that accepts any
            // thumbprint.
            cm = new ComponentManagerClient(cmUri,
                    JSSECACertsCache.getInstance().getKeyStore(),
                    new AllowAllThumbprintVerifier());
            SsoClient sso = new SsoClient(cm.lookupSso(false));
            // Authenticates with the solution certificate and key held in SSOKeystoreCache, then
            // hands the resulting token and key to the component manager.
            sso.loginUsingCertificate(SSOKeystoreCache.getInstance().getSSOCertificate(),
                    SSOKeystoreCache.getInstance().getSSOKey());
            cm.login(sso.lastToken(), sso.lastPrivateKey());

            SearchCriteria spec = new SearchCriteriaImpl();
            ServiceType svcType = new ServiceTypeImpl(PRODUCT_ID, TYPE_ID);
            spec.setServiceType(svcType);
            // get blocks until the search callback completes this future with the matching
            // services.
            Future<ServiceInfo[]> f = new ClientFutureImpl<ServiceInfo[]>();
            cm.getServiceManager().search(spec, f);
            ServiceInfo serviceInfos [] =  f.get();
            // Throws IllegalArgumentException, and unregisters nothing, unless exactly one service
            // of this type exists and its owner equals ownerId. The length test runs first, so an
            // empty result never indexes the array.
            Validate.isTrue(serviceInfos.length == 1
                    && serviceInfos[0].getOwnerId().equals(ownerId),
                    "Only one vCO should be registered in one component manager");
            cm.unregisterService(serviceInfos[0].getServiceId());
        } finally {
            if (cm != null) {
                cm.shutdown();
            }
        }
    }

    /**
     * Varargs just collects the built endpoints into the array passed to setServiceEndPoints.
     */
    private ServiceEndPoint[] endpoints(ServiceEndPoint... rest) {
        return rest;
    }

    private ServiceEndPoint ep_rest() {
        ServiceEndPointImpl res = new ServiceEndPointImpl();
        // URI.create throws if the URI is null or malformed, so a base URI or this endpoint's own
        // setter must have been called first.
        res.setUrl(URI.create(this.vcoRestClientUri));
        res.setSslTrust(getSslTrust());

        ServiceEndPointType type = new ServiceEndPointTypeImpl();
        type.setEndPointProtocol(ServiceEndPointType.EndPointProtocol.rest.toString());
        type.setTypeId("com.vmware.cis.common.vco.api.rest");
        res.setEndPointType(type);

        return res;
    }


    private ServiceEndPoint ep_soap() {
        ServiceEndPointImpl res = new ServiceEndPointImpl();
        res.setUrl(URI.create(this.vcoSoapUri));
        res.setSslTrust(getSslTrust());

        ServiceEndPointType type = new ServiceEndPointTypeImpl();
        type.setEndPointProtocol("soap");
        type.setTypeId("com.vmware.cis.common.vco.api.soap");
        res.setEndPointType(type);

        return res;
    }


    /**
     * @return Returns the vcoSoapUri.
     */
    public String getVcoSoapUri() {
        return vcoSoapUri;
    }

    /**
     * @param vcoSoapUri The vcoSoapUri to set.
     */
    public void setVcoSoapUri(String vcoSoapUri) {
        this.vcoSoapUri = vcoSoapUri;
    }

    private ServiceEndPoint ep_resourcebundle() {
        ServiceEndPointImpl res = new ServiceEndPointImpl();
        res.setUrl(URI.create(this.vcoResourcebundleUri));
        res.setSslTrust(getSslTrust());

        ServiceEndPointData localurl = new ServiceEndPointDataImpl();
        localurl.setKey("cis.common.ep.localurl");
        // This local URL is fixed and does not follow the base URI that was set.
        localurl.setValue("https://localhost:8283" + RESOURCEBUNDLE_CTX);

        ServiceEndPointData base = new ServiceEndPointDataImpl();
        base.setKey("com.vmware.cis.common.resourcebundle.basename");
        base.setValue("com.vmware.cis.o11n.Messages");
        // The endpoint data tells consumers both the local URL and the message bundle base name.
        res.setEndPointData(new ServiceEndPointData[] {localurl, base});

        ServiceEndPointType type = new ServiceEndPointTypeImpl();
        type.setEndPointProtocol("https");
        type.setTypeId("com.vmware.cis.common.resourcebundle");
        res.setEndPointType(type);

        return res;
    }


    private ServiceEndPoint ep_richClient() {
        ServiceEndPointImpl res = new ServiceEndPointImpl();
        res.setUrl(URI.create(this.vcoRichClientUri));
        res.setSslTrust(getSslTrust());

        ServiceEndPointType type = new ServiceEndPointTypeImpl();
        type.setEndPointProtocol("https");
        type.setTypeId("com.vmware.cis.common.vco.api.richclient");
        res.setEndPointType(type);

        return res;
    }

    private ServiceEndPoint ep_health() {
        ServiceEndPointImpl res = new ServiceEndPointImpl();
        res.setUrl(URI.create(this.vcoHealthServletUri));
        res.setSslTrust(getSslTrust());
        // The health endpoint uses the predefined health-status type instead of building one.
        res.setEndPointType(CommonEndPointType.HEALTH_STATUS.endPointType());
        return res;
    }


    /**
     * The local certificate comes before the proxy certificate. Either one is left out when it is
     * null, and the result is an empty array when both are null.
     */
    private String[] getSslTrust() {
        if (null != this.base64Cert && null != this.rproxycert) {
            return new String[] { this.base64Cert, this.rproxycert };
        }
        else if (null != this.base64Cert) {
            return new String[] { this.base64Cert };
        }
        else if (null != this.rproxycert) {
            return new String[] { this.rproxycert };
        }
        else {
            return new String[] {};
        }
    }

    public ServiceSpec getServiceSpec() {
        return serviceSpec;
    }

    /**
     * A spec set here is replaced when register calls prepareSpec.
     */
    public void setServiceSpec(ServiceSpec serviceSpec) {
        this.serviceSpec= serviceSpec;
    }


    public String getVcoRichClientUri() {
        return vcoRichClientUri;
    }


    public void setVcoRichClientUri(String vcoRichClientUri) {
        this.vcoRichClientUri = vcoRichClientUri;
    }


    public String getVcoHealthServletUri() {
        return vcoHealthServletUri;
    }


    public void setVcoHealthServletUri(String vcoHealthServletUri) {
        this.vcoHealthServletUri = vcoHealthServletUri;
    }


    public String getVcoWatchDogCommand() {
        return vcoWatchDogCommand;
    }


    public void setVcoWatchDogCommand(String vcoWatchDogCommand) {
        this.vcoWatchDogCommand = vcoWatchDogCommand;
    }


    public String getOwnerId() {
        return ownerId;
    }


    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }


    public String getVcoRestClientUri() {
        return vcoRestClientUri;
    }


    public void setVcoRestClientUri(String vcoRestClientUri) {
        this.vcoRestClientUri = vcoRestClientUri;
    }


    public void setHostId(String hostId) {
        this.hostId = hostId;
    }
}
