package com.vmware.vim.storage.common.util;

import com.vmware.vim.binding.cis.cm.ComponentManager;
import com.vmware.vim.binding.cis.cm.SearchCriteria;
import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceEndPointData;
import com.vmware.vim.binding.cis.cm.ServiceEndPointType;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.ServiceInstanceContent;
import com.vmware.vim.binding.cis.cm.ServiceManager;
import com.vmware.vim.binding.cis.cm.ServiceSpec;
import com.vmware.vim.binding.cis.cm.ServiceType;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.binding.cis.cm.fault.InvalidLoginFault;
import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.impl.cis.cm.SearchCriteriaImpl;
import com.vmware.vim.binding.impl.cis.cm.ServiceSpecImpl;
import com.vmware.vim.binding.impl.cis.cm.site.FolderImpl;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.storage.common.fault.ComponentManagerException;
import com.vmware.vim.storage.common.fault.ConnectionNotInitializedException;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.impl.ClientFutureImpl;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.SignInfo;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.beanutils.BeanUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A singleton service providing common interfaces to lookup from the Component Manager.
 */
public class ComponentManagerService {

    private static final Logger log = LoggerFactory.getLogger(ComponentManagerService.class);
    private static final Class<version1> CM_EVDATIX_VERSION = version1.class;
    private static final String IS_END_POINT_TYPE = "com.vmware.cis.inventory";
    public static final String KV_SERVICE_ENDPOINT_TYPE = "com.vmware.cis.kv.client";
    private static final String LOCAL_END_POINT_DATA_KEY_SUFFIX = "ep.localurl";
    private static final String RESOURCEBUNDLE_VERSION_KEY = "com.vmware.cis.common.resourcebundle.version";

    /**
     * Static and single-threaded: every Component Manager client built by this class hands its
     * executor work to this same one thread.
     */
    private static ExecutorService threadPool = Executors.newSingleThreadExecutor();
    /**
     * Set only by the first init call whose constructor succeeds; a constructor failure leaves it
     * null, so a later init call can try again.
     */
    private static ComponentManagerService componentManagerService = null;

    private ComponentManager componentManager = null;
    private ServiceManager serviceManager = null;
    /**
     * Keyed by service type and holding the first match of the latest successful search. Entries
     * are only added or overwritten here, never removed.
     */
    private final Map<ServiceType, ServiceInfo> serviceInfoCache =
        new ConcurrentHashMap<ServiceType, ServiceInfo>();

    /**
     * Initializes the Component Manager service connection. The same object will be returned
     * every time and subsequent initializations will be ignored.
     *
     * @param cmUrl
     *      URL to the Component Manager service
     * @param storeName
     *      Alias of the store to load. The store must have been registered with VECS
     * @throws ConnectionNotInitializedException
     * @return Component Manager service connection object
     */
    public synchronized static ComponentManagerService initComponentManagerService(URI cmUrl,
        String storeName) {
        // Later calls return the existing instance even with a different URL or store name; their
        // arguments are then ignored.
        if (componentManagerService == null) {
            componentManagerService = new ComponentManagerService(cmUrl, storeName);
        }

        return componentManagerService;
    }

    /**
     * Initializes the Component Manager service connection. The same object will be returned
     * every time and subsequent initializations will be ignored.
     *
     * @param cmUrl
     *      URL to the Component Manager service
     * @param httpConfigurationImpl
     *      The httpconfiguration implementation
     * @throws ConnectionNotInitializedException
     * @return  Component Manager service connection object
     */
    public synchronized static ComponentManagerService initComponentManagerService(URI cmUrl,
        HttpConfigurationImpl httpConfigurationImpl) {
        // Shares the singleton with the other overload, so whichever overload runs first decides
        // the URL and HTTP configuration.
        if (componentManagerService == null) {
            componentManagerService = new ComponentManagerService(cmUrl, httpConfigurationImpl);
        }
        return componentManagerService;
    }

    /**
     * Gets the singleton instance of the connection to the Component Manager.
     * @exception ConnectionNotInitializedException
     * @return Component Manager service connection object
     */
    public synchronized static ComponentManagerService getInstance() {
        // One of the init overloads must have run first; this method never opens a connection
        // itself.
        if (componentManagerService == null) {
            throw new ConnectionNotInitializedException("Connection to Component Manager service " +
                                                        "has not been initialized");
        }

        return componentManagerService;
    }

    private ComponentManagerService(URI cmUri, String storeName) {
        // Both values are required: the URL to reach Component Manager and the VECS store alias
        // that supplies the trust store for the SSL connection.
        if (cmUri == null || storeName == null) {
            throw new ConnectionNotInitializedException(
                "Invalid Component manager url or truststore name");
        }

        // Connecting to CM SSL only connections.
        try {
            createComponentManagerMoRef();

            HttpConfigurationImpl httpConfiguration = new HttpConfigurationImpl();
            // Only the trust store is set on a fresh configuration; every other setting keeps its
            // default.
            httpConfiguration.setTrustStore(KeyStoreUtil.loadVecsStore(storeName));

            connectToComponentManager(httpConfiguration, cmUri);
            log.info("Successfully connected to Component Manager service.");
        } catch (Exception ex) {
            // Any failure, including loading the store, is logged and rethrown as
            // ConnectionNotInitializedException, so the singleton stays unset.
            String errMsg = "Connection to Component Manager service could not be " +
                            "initialized: " + ex.getMessage();
            log.error(errMsg, ex);

            throw new ConnectionNotInitializedException(errMsg, ex);
        }
    }

    private ComponentManagerService(URI cmUri, HttpConfigurationImpl httpConfigurationImpl) {
        // Only the URL is checked here; the configuration goes to the client as given.
        if (cmUri == null) {
            throw new ConnectionNotInitializedException(
                "Invalid Component manager url");
        }
        try {
            connectToComponentManager(httpConfigurationImpl, cmUri);
        } catch (Exception ex) {
            String errMsg = "Connection to Component Manager service could not be " +
                            "initialized: " + ex.getMessage();
            log.error(errMsg, ex);
            throw new ConnectionNotInitializedException(errMsg, ex);
        }
    }

    /**
     * Order matters: the ServiceManager moref is only known from the ServiceInstanceContent, so
     * that call must succeed before the second stub can be built. Both stubs share one client.
     */
    private void connectToComponentManager(HttpConfigurationImpl httpConfiguration,
        URI cmUri) throws Exception {

        // The root ComponentManager object is addressed by a fixed moref, so it is built locally
        // without a server call.
        ManagedObjectReference cmMoRef = createComponentManagerMoRef();

        HttpClientConfiguration httpConfig = HttpClientConfiguration.Factory.newInstance();
        httpConfig.setExecutor(threadPool);
        httpConfig.setHttpConfiguration(httpConfiguration);
        Client client = Client.Factory.createClient(cmUri, CM_EVDATIX_VERSION, httpConfig);

        try {
            log.info("Component Manager client created successfully.");

            componentManager = VmomiUtil.createStub(
                client, ComponentManager.class, cmMoRef);

            // Calls are asynchronous; get() blocks this thread until the reply or fault arrives.
            Future<ServiceInstanceContent> f = new ClientFutureImpl();
            componentManager.retrieveServiceInstanceContent(f);
            ServiceInstanceContent sic = f.get();

            log.debug("Retrieved ServiceInstanceContent successfully.");

            ManagedObjectReference serviceManagerMoRef = sic.getServiceManager();
            serviceManager =
                VmomiUtil.createStub(client, ServiceManager.class,
                    serviceManagerMoRef);

            log.debug("Retrieved ServiceManager successfully");
            log.info("Successfully connected to Component Manager service.");
        } catch (Exception ex) {
            // The client is shut down before rethrowing, so a half-built connection does not keep
            // its resources.
            log.error("Exception in connectToComponentManager:", ex);

            if (client != null) {
                client.shutdown();
            }

            throw ex;
        }
    }

    /**
     * The type is the WSDL name from the EVDATIX type map and the value is the simple class name
     * "ComponentManager".
     */
    private static ManagedObjectReference createComponentManagerMoRef() {
        // Create the moref for the service instance
        EvdatixType type =
            EvdatixTypeMap.Factory.getTypeMap().getEvdatixType(ComponentManager.class);

        ManagedObjectReference siMoref = new ManagedObjectReference();
        siMoref.setType(type.getWsdlName());
        siMoref.setValue(ComponentManager.class.getSimpleName());

        return siMoref;
    }

    /**
     * Logs in to the Component Manager service using its solution user's saml token.
     *
     * @throws ComponentManagerException
     */
    private synchronized void login() throws ComponentManagerException {
        try {
            RequestContextImpl rc = new RequestContextImpl();

            // Get the solution user
            ServiceSolutionUser serviceSolutionUser = ServiceSolutionUser.getInstance();

            // Create a SignInfo using the saml token and the solution user's private key
            SignInfo signInfo = new SignInfoImpl(serviceSolutionUser.getPrivateKey(),
                serviceSolutionUser.getLoggedInToken());

            rc.setSignInfo(signInfo);
            ((Stub) componentManager)._setRequestContext(rc);

            Future<Void> f = new ClientFutureImpl();
            componentManager.loginByToken(f);
            f.get();

            log.info("Login to Component Manager service using Saml token was successful");
            return;
        } catch (Exception e)
        {
            // Ignore InvalidLoginFault exception thrown if already loggedin
            Throwable cause = e.getCause();
            // Only the immediate cause is inspected. An InvalidLoginFault with the
            // alreadyAuthenticated key means the session is usable and counts as success; any
            // other key or fault fails the login.
            if ((cause != null) && (cause instanceof InvalidLoginFault))
            {
                LocalizableMessage msg = ((InvalidLoginFault)cause).getErrorMessage();
                if (msg.getKey().equals("cm.exception.invalidLoginFault.alreadyAuthenticated"))
                {
                    log.info("Already loggedin to Component Manager service using Saml token");
                    return;
                }
            }

            String errMsg = "Login to Component Manager using Saml token failed. "
                + e.getMessage();

            log.error(errMsg, e);
            throw new ComponentManagerException(errMsg, e);
        }
     }

    /**
     * Looks up from Component Manager the SSO service info.
     *
     * @param useCache
     *     Whether to use the cached values or not
     * @return The SSO service info; null if no match is found
     * @throws ComponentManagerFault
     */
    public ServiceInfo lookupSso(boolean useCache) throws ComponentManagerFault {
        log.info("Looking up SSO info. Use cache is {}", useCache);
        return lookupService(useCache, CisServiceType.SSO.getServiceType());
    }

    /**
     * Looks up from Component Manager the local url endpoint data for Inventory Service.
     *
     * @param useCache
     *     Whether to use the cached values or not
     * @return The local url endpoint data for Inventory Service.
     * @throws ComponentManagerException
     * @throws ComponentManagerFault
     */
    public ServiceEndPointData lookupInventoryService(boolean useCache)
        throws ComponentManagerFault {
        log.info("Looking up Inventory Service info. Use cache is {}", useCache);
        ServiceInfo isServiceInfo = lookupService(useCache, CisServiceType.IS.getServiceType());
        // Takes the endpoint with type id com.vmware.cis.inventory and its data whose key ends in
        // ep.localurl; throws ComponentManagerException when either is missing.
        return getServiceEndpointData(isServiceInfo, IS_END_POINT_TYPE,
            LOCAL_END_POINT_DATA_KEY_SUFFIX);
    }

    /**
     * Looks up from Component Manager the local url endpoint data for Key Value
     * store service.
     *
     * @param useCache
     *     Whether to use the cached values or not
     * @return The local url endpoint data for Key Value store service.
     * @throws ComponentManagerFault
     */
   public ServiceEndPointData lookupKvStore(boolean useCache) throws ComponentManagerFault {
        log.info("Looking up KV store service info. Use cache is {}", useCache);
        ServiceInfo kvServiceInfo = lookupService(useCache, CisServiceType.KV.getServiceType());
        return getServiceEndpointData(kvServiceInfo, KV_SERVICE_ENDPOINT_TYPE,
            LOCAL_END_POINT_DATA_KEY_SUFFIX);
    }

    /**
     * Looks up from Component Manager the vCenter service info.
     *
     * @param useCache
     *     Whether to use the cached values or not
     * @return The vCenter service info; null if no match is found
     * @throws ComponentManagerFault
     */
    public ServiceInfo lookupVC(boolean useCache) throws ComponentManagerFault {
        log.info("Looking up vCenter info. Use cache is {}", useCache);
        return lookupService(useCache, CisServiceType.VC.getServiceType());
    }

    /**
     * Looks up from Component Manager the AuthZ service info.
     *
     * @param useCache
     *     Whether to use the cached values or not
     * @return The AuthZ service info; null if no match is found
     * @throws ComponentManagerFault
     */
    public ServiceInfo lookupAuthz(boolean useCache) throws ComponentManagerFault {
        log.info("Looking up Authz info. Use cache is {}", useCache);
        return lookupService(useCache, CisServiceType.AUTHZ.getServiceType());
    }

    /**
     * Looks up from Component Manager a service of a given type. If cached info is acceptable
     * and exists it will be returned, otherwise Component Manager will be looked up and the
     * service info retrieved from it will be cached and returned.
     *
     * @param useCache
     *     Whether to use the cached values or not
     * @param serviceType
     * 				Type of the service
     * @return The service info; null if no match is found
     * @throws ComponentManagerException
     * @throws ComponentManagerFault
     */
    public ServiceInfo lookupService(boolean useCache, ServiceType serviceType)
        throws ComponentManagerFault {
        ServiceInfo serviceInfo = null;
        // With useCache false the cache is skipped for reading but still updated by a successful
        // search.
        if (useCache) {
            log.info("Looking up Component Manager cache for service info.");
            serviceInfo = serviceInfoCache.get(serviceType);
        }

        // A cache hit never reaches the server, so a cached entry is returned until a lookup with
        // useCache false replaces it.
        if (serviceInfo == null) {
            log.info("Service info not found in cache or cache was not used. " +
                "Searching Component Manager...");

            // Try to query from Component Manager
            SearchCriteria searchCriteria = new SearchCriteriaImpl();
            searchCriteria.setServiceType(serviceType);
            searchCriteria.setFolder(new FolderImpl("", null, ""));

            ServiceInfo[] serviceInfos = lookup(searchCriteria);

            // Only the first result is kept. No match returns null and leaves the cache as it was,
            // so an older entry survives a lookup with useCache false.
            if ((serviceInfos != null) && (serviceInfos.length > 0) && (serviceInfos[0] != null)) {
                // Try to update cache if query is successful
                serviceInfo = serviceInfos[0];
                serviceInfoCache.put(serviceType, serviceInfo);
                log.info("Service info retrieved from Component Manager.");
            }
        }

        return serviceInfo;
    }

    private ServiceInfo[] lookup(SearchCriteria searchCriteria) throws ComponentManagerFault {
        ServiceInfo[] serviceInfos = null;

        try {
            Future<ServiceInfo[]> f = new ClientFutureImpl();
            serviceManager.search(searchCriteria, f);
            serviceInfos = f.get();

            log.info("Lookup for service info in Component Manager was successful.");
            return serviceInfos;
        } catch (Exception e) {
            // Result will be not null if security error is present
            Throwable faultCause = e;
            // Walks the whole cause chain, since the SecurityError may arrive wrapped by the
            // future.
            while ((faultCause != null) && !(faultCause instanceof SecurityError)) {
                faultCause = faultCause.getCause();
            }

            // re-try after logging in again on a security error
            if ((faultCause != null) && (faultCause instanceof SecurityError)) {
                log.warn("Got security error on doing lookup with ComponentManager. " +
                    "Trying to login again...");

                login();
                log.warn("Login successful. Retrying lookup...");

                try {
                    Future<ServiceInfo[]> retry = new ClientFutureImpl();
                    serviceManager.search(searchCriteria, retry);
                    return retry.get();
                } catch (Exception retryEx) {
                    e = retryEx;
                }
            }

            String errMsg = "Failed to lookup Component Manager for service info. " +
                e.getMessage();
            log.error(errMsg, e);
            throw new ComponentManagerException(errMsg, e);
        }
    }

    /**
     * Retrieves the endpoint with the given endpoint type id from the serviceinfo
     *
     * @param serviceInfo to be used for retrieving the endpoint
     * @param endpointTypeId id of the endpoint to be retrieved
     * @return endpoint if found otherwise null
     */
    public static ServiceEndPoint getServiceEndpoint(ServiceInfo serviceInfo,
        String endpointTypeId) {
        // Returns the first endpoint in array order whose type id matches exactly, case-sensitive.
        for (ServiceEndPoint endPoint : serviceInfo.getServiceEndPoints()) {
            ServiceEndPointType type = endPoint.getEndPointType();

            // Find the matching endpoint with type id
            if (endpointTypeId.equals(type.getTypeId())) {
                return endPoint;
            }
        }
        return null;
    }

    /**
     * Retrieves the endpoint data with the given endpoint type id and endpoint data key suffix
     * from the serviceinfo
     *
     * @param serviceInfo to be used for retrieving the endpoint data
     * @param endpointTypeId id of the endpoint to be retrieved
     * @param endpointDataKeySuffix for the endpointdata to be retrieved
     * @return endpoint-data if found
     * @throws ComponentManagerException if no matching endpoint-data is found
     */
    private static ServiceEndPointData getServiceEndpointData(ServiceInfo serviceInfo,
        String endpointTypeId, String endpointDataKeySuffix) throws ComponentManagerException {
        // Every endpoint with the matching type id is tried in order, and the first data entry
        // whose key ends with the suffix wins.
        for (ServiceEndPoint endPoint : serviceInfo.getServiceEndPoints()) {
            ServiceEndPointType type = endPoint.getEndPointType();

            if (endpointTypeId.equals(type.getTypeId())) {
                log.debug("Endpoint with id: {} found with URI: {}", endpointTypeId,
                    endPoint.getUrl());

                ServiceEndPointData[] endPointData = endPoint.getEndPointData();
                if (endPointData == null || endPointData.length == 0) {
                    log.warn("Endpoint-data not found.");
                } else {

                    for (ServiceEndPointData data : endPointData) {
                        // Suffix match: a key such as "svc.ep.localurl" matches the suffix
                        // "ep.localurl".
                        if (data.getKey().endsWith(endpointDataKeySuffix)) {
                            log.debug("Endpoint-data ending with key: {} found.",
                                endpointDataKeySuffix);
                            return data;
                        }
                    }
                    log.warn("Endpoint-data ending with key: {} not found.",
                        endpointDataKeySuffix);
                }
            }
        }
        log.warn("Endpoint with id: {} not found.", endpointTypeId);
        // throw exception as caller not expected to handle null value
        String errorMsg =
            "Endpoint-data ending with key: " + endpointDataKeySuffix + " not found "
                + "under endpoint with id: " + endpointTypeId + " within given serviceInfo";
        throw new ComponentManagerException(errorMsg);
    }

    /**
     * Retrieves service information registered for the Solution User
     * at the Component Manager for the given serviceId.
     *
     * @param serviceId id of the service being retrieved
     * @return Service information
     * @throws Exception e
     */
    private ServiceInfo retrieveService(String serviceId) throws Exception {
        // Catches the SecurityError as thrown by retrieveServiceFromCM after it unwraps the
        // ExecutionException. Retries exactly once after login; a second SecurityError propagates.
        try {
            return retrieveServiceFromCM(serviceId);
        } catch (SecurityError e) {
            log.warn("[retrieveService] Got security error while retrieving service " +
                "information from Component Manager : {}. Trying to login again...", e.getMessage());
            login();
            return retrieveServiceFromCM(serviceId);
        }
    }

    /**
     * Retrieves service information registered for the Solution User
     * at the Component Manager for the given serviceId.
     *
     * @param serviceId id of the service being retrieved
     * @return Service information
     * @throws Exception e
     */
    private ServiceInfo retrieveServiceFromCM(String serviceId)
        throws Exception {
        Future<ServiceInfo> serviceInfoFuture = new ClientFutureImpl();

        serviceManager.retrieveService(serviceId, serviceInfoFuture);

        // The request is already sent; only ExecutionException is unwrapped, and
        // InterruptedException passes through unchanged.
        try {
            return serviceInfoFuture.get();
        } catch (ExecutionException e) {
            throw ExceptionUtil.unwrapExecutionException(e);
        }
    }

    /**
     * ReRegister the service information for the Solution User
     * at the Component Manager for the given serviceId.
     *
     * @param serviceId id of the service being registered
     * @param serviceSpec service information which need to registered.
     * @throws Exception e
     */
    private void reRegisterService(String serviceId, ServiceSpec serviceSpec)
        throws Exception {
        // Same pattern as retrieveService: one login and one retry, and a second SecurityError
        // propagates.
        try {
            reRegisterServiceWithCM(serviceId, serviceSpec);
        } catch (SecurityError e) {
            log.warn("[reRegisterService] Got security error while reRegistering " +
                "with Component Manager : {}. Trying to login again...", e.getMessage());
            login();
            reRegisterServiceWithCM(serviceId, serviceSpec);
        }
    }

    /**
     * ReRegister the service information for the Solution User
     * at the Component Manager for the given serviceId.
     *
     * @param serviceId id of the service being registered
     * @param serviceSpec service information which need to registered.
     * @throws Exception e
     */
    private void reRegisterServiceWithCM(String serviceId, ServiceSpec serviceSpec)
          throws Exception {
        Future<Void> registerServiceFuture = new ClientFutureImpl();

        serviceManager.reRegisterService(serviceId, serviceSpec, registerServiceFuture);

        try {
            registerServiceFuture.get();
        } catch (ExecutionException e) {
            throw ExceptionUtil.unwrapExecutionException(e);
        }
    }

    /**
     * Bumps up the resource bundle version of the given service and re-registers it
     * with the Component Manager.
     *
     * @param serviceId id of the service whose resource bundle was updated
     * @throws ComponentManagerException
     */
    public void notifyResourceBundleUpdate(String serviceId) throws ComponentManagerException {
        // Read, bump, re-register: the spec copied from the current info goes back with only the
        // version value changed. If no endpoint carries the version key, the spec is re-registered
        // unchanged.
        try {

            ServiceInfo serviceInfo = retrieveService(serviceId);
            log.debug("[notifyResourceBundleUpdate] Service information for {} : {}"
                , serviceId, serviceInfo);

            // Create ServiceSpec from ServiceInfo so that we can modify the service information
            // and register with the Component Manager
            ServiceSpec serviceSpec = new ServiceSpecImpl();
            // BeanUtils copies the matching bean properties of serviceInfo onto the spec.
            BeanUtils.copyProperties(serviceSpec, serviceInfo);

            ServiceEndPoint[] serviceEndPoints = serviceSpec.getServiceEndPoints();
            // Labelled so the first matching key in any endpoint stops both loops; only that one
            // entry is bumped.
            endPoints:
            for (ServiceEndPoint serviceEndPoint : serviceEndPoints) {
                ServiceEndPointData[] serviceEndPointData = serviceEndPoint.getEndPointData();
                for (ServiceEndPointData spd : serviceEndPointData) {
                    if (spd.getKey().equals(RESOURCEBUNDLE_VERSION_KEY)) {
                        String value = spd.getValue();
                        // The value must be a decimal integer string: "3" becomes "4". A
                        // non-numeric value throws NumberFormatException, which is handled below
                        // like any other failure.
                        value = String.valueOf(Integer.valueOf(value) + 1);
                        log.debug("[notifyResourceBundleUpdate] Bumping up the resource bundle "
                            + "version to : {}", value);
                        spd.setValue(value);
                        break endPoints;
                    }
                }
            }

            reRegisterService(serviceId, serviceSpec);
            log.debug("[notifyResourceBundleUpdate] Successfully reRegistered with Component Manager");
        } catch (Exception e) {
            // Every failure, whether in retrieval, copying, parsing or re-registration, becomes
            // ComponentManagerException.
            String errorMsg = "Failed to notify resource bundle update to Component"
                + " Manager. WebClient restart might be required!";
            log.error(errorMsg, e);
            throw new ComponentManagerException(errorMsg, e);
        }
    }

    /**
     * Logout current component manager session
     */
    public void logout() {
        // Makes no remote call when no stub was ever created. Logout faults are logged and
        // ignored.
        if (this.componentManager != null) {
            Future<Void> f = new ClientFutureImpl();
            this.componentManager.logout(f);
            try {
                f.get();
            } catch (InterruptedException | ExecutionException e) {
                log.warn("[logout] Ignoring logout exception " + e.getMessage());
            }
        }
        log.info("[logout] Logged out from Component Manager successfully!");
    }
}
