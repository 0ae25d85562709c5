/*
 * Wraps a VMOMI data-service client, and the Apache HttpClient beneath it, behind the Client
 * interface. Construction strips trailing slashes from the base URI and builds the VMOMI client
 * from the given or default configuration, optionally installing a login-on-fault retry callback.
 * It then pulls the HttpClient out of that client's binding and creates the authentication
 * manager, query dispatcher and object service locator, each of which gets this instance. Tagging
 * and authorization stubs are made per call against the one VMOMI client, service information is
 * fetched once and cached, and close shuts down the VMOMI client and then the dispatcher.
 */
package com.vmware.vim.query.client.impl;

import com.vmware.cis.ol.client.ObjectServiceLocator;
import com.vmware.vim.binding.dataservice.Service;
import com.vmware.vim.binding.dataservice.ServiceInformation;
import com.vmware.vim.binding.dataservice.accesscontrol.AuthorizationService;
import com.vmware.vim.binding.dataservice.accesscontrol.internal.AuthorizationServiceInternal;
import com.vmware.vim.binding.dataservice.fault.NotAuthenticatedFault;
import com.vmware.vim.binding.dataservice.tagging.TagManager;
import com.vmware.vim.binding.dataservice.version.internal.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidRequest;
import com.vmware.vim.clientutil.VmomiClientUtil;
import com.vmware.vim.query.client.AuthenticationData;
import com.vmware.vim.query.client.AuthenticationStrategy;
import com.vmware.vim.query.client.Client;
import com.vmware.vim.query.client.ClientFactory;
import com.vmware.vim.query.client.QueryAuthenticationManager;
import com.vmware.vim.query.client.QueryDispatcher;
import com.vmware.vim.query.client.exception.NotImplementedException;
import com.vmware.vim.query.client.exception.ServiceUnavailableException;
import com.vmware.vim.query.client.provider.impl.AtomFeedUnmarshaller;
import com.vmware.vim.query.client.provider.impl.XMLAtomFeedUnMarshaller;
import com.vmware.vim.vmomi.client.common.ProtocolBinding;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpProtocolBinding;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.http.client.HttpClient;

/**
 * Implementation of a QueryClient
 * 
 */
public class ClientImpl implements Client
{
    private static final Log _log = LogFactory.getLog(ClientImpl.class);
    /**
     * Shared by every instance: each dispatcher built in setupManagers gets this same
     * unmarshaller.
     */
    private static final AtomFeedUnmarshaller _UNMARSHALLER = new XMLAtomFeedUnMarshaller();
    /**
     * Used when the caller passes no configuration. A null client config makes getVmomiDsClient
     * build fresh HTTP settings, a null version becomes version2, and a null strategy means no
     * retry callback.
     */
    private static final ClientFactory.Configuration DEFAULT_CONFIGURATION =
        new ClientFactory.Configuration() {
            @Override
            public HttpClientConfiguration getClientConfig() { return null; }
            @Override
            public Class<?> getVersion() { return null; }
            @Override
            public AuthenticationStrategy getAuthenticationStrategy() { return null; }          
        };
    
    
    
    private String _baseUri;
    /**
     * Appended to the trimmed base URI by getSecureBaseUri, and can be replaced with
     * setSecureContext.
     */
    private String _secureContext = Constants.DEFAULT_SECURE_CONTEXT;
    /**
     * Read only by getVmomiUri, which the constructors call while building the VMOMI client, so
     * calling setVmomiContext after construction does not move the existing client.
     */
    private String _vmomiContext = Constants.DEFAULT_VMOMI_CONTEXT;
    private HttpClient _client;
    
    protected com.vmware.vim.vmomi.client.Client _vmomiDsClient;
    private QueryDispatcherImpl _dispatcher;
    private QueryAuthenticationManagerImpl _authManager;
    protected AuthenticationStrategy _authStrategy;
    /**
     * Volatile so that the double-checked lazy load in getServiceInformation publishes the fully
     * fetched value to other threads.
     */
    private volatile ServiceInformation _serviceInformation;
    private final int KEEP_ALIVE_TIME_MS = 90000;
    /**
     * 15*60*1000 = 900000 ms. Only a keep-alive period exactly equal to this is lowered to
     * KEEP_ALIVE_TIME_MS (90000 ms); any other value is kept.
     */
    private final int DEFAULT_KEEP_ALIVE_TIME_MS = 15*60*1000; // 15 Minutes
    private ObjectServiceLocator _objSvcLocator;

    static {
        try {
            // Registers the dataservice binding package on class load. As the log text below says,
            // an IllegalArgumentException arises when that context is already initialized, so it
            // is logged as a warning and not rethrown.
            EvdatixContext.initContext(new String[] { "com.vmware.vim.binding.dataservice" });
        } catch (IllegalArgumentException iae) {
            if (_log.isWarnEnabled()) {
                _log.warn("InitContext threw IllegalArgumentException:" + iae.getMessage());
                _log.warn("This will happen if the context com.vmware.vim.binding.dataservice" +
                          "is already initialized");
            }
        }
    }
    
    @Deprecated
    public ClientImpl(final URI baseUri, final HttpConfiguration hcConfig, final AuthenticationData authData,
        final AuthenticationStrategy authStrategy, final Class<?> vmomiVersion) {
        _baseUri    = baseUri.toString();
        // Trim any trailing slashes
        while (_baseUri.endsWith("/")) {
            _baseUri = _baseUri.substring(0, _baseUri.length() - 1);
        }
        // The strategy must be set before getVmomiDsClient runs, because that method installs the
        // login retry callback only when _authStrategy is non-null.
        _authStrategy = authStrategy;
        // Creates a Evdatix DS binding on the passed in http configuration
        _vmomiDsClient = getVmomiDsClient(hcConfig, vmomiVersion);
        // Must follow the VMOMI client creation, since the HttpClient is taken from that client's
        // binding.
        _client = getVmomiHttpClient();
        setupManagers(baseUri, authData);
    }

    /**
     * Creates and Initializes a ClientImpl and Sets up the 
     * Vmomi ds client and the vmomi version.
     *
     * @param baseUri
     */
    public ClientImpl(final URI baseUri, ClientFactory.Configuration config) {
        _baseUri = baseUri.toString();
        
        // Trim any trailing slashes
        while (_baseUri.endsWith("/")) {
            _baseUri = _baseUri.substring(0, _baseUri.length() - 1);
        }

        // A null configuration is replaced here, so the getters below are never called on null.
        if (config == null) {
            config = DEFAULT_CONFIGURATION;
        }

        // By default authstrategy is null.
        _authStrategy = config.getAuthenticationStrategy();
        // Creates a Evdatix DS binding on the passed in http configuration
        // If it is null, default binding is created.
        _vmomiDsClient = getVmomiDsClient(config.getClientConfig(), config.getVersion());
        _client = getVmomiHttpClient();
        // No authentication data is passed on this path, so the authentication manager starts with
        // null data.
        setupManagers(baseUri, null);
    }

    @Override
    public QueryAuthenticationManager getAuthenticationManager() {
        return _authManager;
    }

    @Override
    public QueryDispatcher getQueryDispatcher() {
        return _dispatcher;
    }

    @Override
    public ObjectServiceLocator getObjectServiceLocator() {
        return _objSvcLocator;
    }

    @Override
    public com.vmware.vim.vmomi.client.Client getVmomiClient() {
        return _vmomiDsClient;
    }

    @Override
    public TagManager getTagManager() {
        // Each call builds a new stub for the fixed "tagManager" reference; nothing is cached.
        ManagedObjectReference moRef = new ManagedObjectReference("InventoryServiceTagManager", "tagManager");
        return VmomiClientUtil.createStub(_vmomiDsClient, TagManager.class, moRef, "IS");
    }

    @Override
    public ServiceInformation getServiceInformation() throws ServiceUnavailableException,
        NotImplementedException
    {
        // Double-checked locking: the unsynchronized read skips the lock once a value is cached,
        // and the second check stops two threads that both saw null from both calling the server.
        if (_serviceInformation == null) {
            synchronized(this) {
                if (_serviceInformation == null) {
                    ManagedObjectReference moRef = new ManagedObjectReference("InventoryService",
                        "service");
                    Service service = VmomiClientUtil.createStub(_vmomiDsClient, Service.class, moRef, "IS");
                    // getInfo completes the future; f.get blocks this thread, while it holds the
                    // lock, until a result or failure arrives.
                    Future<ServiceInformation> f = new BlockingFuture<ServiceInformation>();
                    service.getInfo(f);
                    try {
                        _serviceInformation = f.get();
                    } catch (InterruptedException e) {
                        throw new ServiceUnavailableException( "Cannot get service information", e);
                    } catch (ExecutionException e) {
                        Throwable cause = e.getCause();
                        // An InvalidRequest cause is reported as NotImplementedException, and
                        // every other failure becomes ServiceUnavailableException. Neither case
                        // caches anything, so a later call asks the server again.
                        if (cause instanceof InvalidRequest) {
                            throw new NotImplementedException("Cannot get service information", e);
                        }
                        throw new ServiceUnavailableException( "Cannot get service information", e);
                    }
                }
            }
        }
        return _serviceInformation;
    }

    @Override
    public void close() {
        // The VMOMI client is shut down first, then the dispatcher.
        _vmomiDsClient.shutdown();
        _dispatcher.close();
    }

    @Override
    public AuthorizationService getAuthorizationService() {
        ManagedObjectReference moRef = new ManagedObjectReference("AuthorizationService",
            "authorizationService");
        return VmomiClientUtil.createStub(_vmomiDsClient,
            AuthorizationService.class, moRef, "IS");
    }

    @Override
    public AuthorizationServiceInternal getAuthorizationServiceInternal() {
        ManagedObjectReference moRef = new ManagedObjectReference("AuthorizationServiceInternal",
            "authorizationServiceInternal");
        return VmomiClientUtil.createStub(_vmomiDsClient,
            AuthorizationServiceInternal.class, moRef, "IS");
    }

    @Override
    public com.vmware.cis.authorization.client.AuthorizationServiceClient newAuthorizationServiceClient( boolean enableClientSideCaching )
    {
        // The new authorization client gets this instance, and the caching flag is passed through;
        // the filter overload below always passes true.
        return new com.vmware.cis.authorization.client.impl.AuthorizationServiceClientimpl( this, enableClientSideCaching );
    }

    @Override
    public com.vmware.cis.authorization.client.AuthorizationServiceClient newAuthorizationServiceClient( Set<String> serviceFilters, Set<String> tenantFilters )
    {
        return new com.vmware.cis.authorization.client.impl.AuthorizationServiceClientimpl( this, true, serviceFilters, tenantFilters );
    }

    private URI getVmomiUri() {
        try {
            // Uses the current _vmomiContext. A URISyntaxException is rethrown unchecked, which
            // aborts construction when this runs from a constructor.
            return new URI(getBaseUri() + _vmomiContext);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Requires an HTTP-based binding whose implementation is an Apache HttpClient. HttpUtil sends
     * its requests through the client returned here, reached via getClient.
     */
    private HttpClient getVmomiHttpClient() {
        ProtocolBinding binding = _vmomiDsClient.getBinding();
        if (!(binding instanceof HttpProtocolBinding)) {
            throw new IllegalStateException(
                    "Cannot handle authentication for VMOMI client:"
                            + "Binding not of type HttpProtocolBinding");
        }
        Object impl = ((HttpProtocolBinding) binding).getImpl();
        if (!(impl instanceof HttpClient)) {
            throw new IllegalStateException(
                    "Cannot handle authentication for VMOMI client: "
                            + "Implementation not instance of "
                            + "AbstractHttpClient");
        }
        return (HttpClient) impl;
    }

    private com.vmware.vim.vmomi.client.Client getVmomiDsClient(HttpClientConfiguration hcConfig,
                                                                Class<?> vmomiVersion) {
        if (hcConfig == null) {
            // The cast selects the HttpConfiguration overload; a bare null would match both
            // two-argument overloads.
            return getVmomiDsClient((HttpConfiguration)null, vmomiVersion);
        } else {
            return getVmomiDsClient(hcConfig, hcConfig.getHttpConfiguration(), vmomiVersion);
        }
    }

    private com.vmware.vim.vmomi.client.Client getVmomiDsClient(HttpConfiguration hConfig,
                                                                Class<?> vmomiVersion) {
        // A fresh HttpClientConfiguration is created because the caller supplied none.
        HttpClientConfiguration hcConfig = HttpClientConfiguration.Factory.newInstance();
        return getVmomiDsClient(hcConfig, hConfig, vmomiVersion);
    }

    private com.vmware.vim.vmomi.client.Client getVmomiDsClient(HttpClientConfiguration hcConfig,
                                                                HttpConfiguration hConfig,
                                                                Class<?> vmomiVersion) {
        if (hConfig == null) {
            hConfig = HttpConfiguration.Factory.newInstance();
        }

        // The Default keep alive time is 15 mins.
        // We are now setting it to 90 seconds.
        if (hConfig.getKeepAlivePeriod() == DEFAULT_KEEP_ALIVE_TIME_MS ) {
            hConfig.setKeepAlivePeriod(KEEP_ALIVE_TIME_MS);
            if (_log.isDebugEnabled()) {
                _log.debug("Setting the client keep alive period to :" + hConfig.getKeepAlivePeriod());
            }
        }

        // manually setting the HttpConfiguration in the HttpClientConfiguration.
        hcConfig.setHttpConfiguration(hConfig);

        //Custom Request Retry call back.
        final com.vmware.vim.query.client.Client thisClient = this;
        if (_authStrategy != null) {
            hcConfig.setRequestRetryCallback(new RequestRetryCallback() {
                @Override
                public boolean retry(Exception ex, InvocationContext context, int retrycount) {
                    // Only NotAuthenticatedFault triggers a login. Any other exception returns
                    // false, so this callback does not retry the request.
                    if (!(ex instanceof NotAuthenticatedFault)) {
                        if (_log.isTraceEnabled()) {
                            _log.trace("Cannot handle server exception: " + ex);
                        }
                        return false;
                    }
                    // With getMaxLoginAttempts() of 3, a retrycount of 3 still logs in and
                    // retries, while a retrycount of 4 gives up.
                    if (retrycount > _authStrategy.getMaxLoginAttempts()) {
                        if (_log.isWarnEnabled()) {
                            _log.warn("Unable to login to server after retries:" + retrycount);
                        }
                        return false;
                    }

                    if (_log.isDebugEnabled()) {
                        _log.debug("Calling caller-defined login method");
                    }

                    // Calling the login method
                    _authStrategy.login(thisClient);

                    if (_log.isDebugEnabled()) {
                        _log.debug("Done calling caller-defined login method");
                    }

                    // Returning true asks the VMOMI client to resend the request after the login.
                    return true;
                }
            });
        }
        
        if (vmomiVersion == null) {
            vmomiVersion = version2.class;
        }

        // The endpoint is fixed here from the trimmed base URI and the _vmomiContext value at this
        // moment.
        return com.vmware.vim.vmomi.client.Client.Factory.createClient(
            getVmomiUri(),
            vmomiVersion,
            hcConfig);
    }

    public String getBaseUri() {
        return _baseUri;
    }

    public String getSecureBaseUri() {
        return _baseUri + _secureContext;
    }

    /**
     * <p>
     * Set the context for secured (authenticated) web services
     * </p>
     * 
     * @param secureContext the context (default is /secure), expressed as an absolute URI. For
     *      example /inventory-service/secure
     */
    public void setSecureContext(String secureContext) {
        _secureContext = secureContext;
    }

    /**
     * <p>
     * Set the VMOMI context for the inventory service
     * </p>
     * 
     * @param vmomiContext the context (default is /vmomi/sdk/), expressed as an absolute URI. For
     *      example /inventory-service/vmomi/sdk/
     */
    public void setVmomiContext(String vmomiContext) {
        _vmomiContext = vmomiContext;
    }

    public HttpClient getClient() {
        return _client;
    }

    public AuthenticationStrategy getAuthenticationStrategy() {
        return _authStrategy;
    }

    private void setupManagers(URI baseUri, AuthenticationData authData) {
        // The managers receive this instance, so they are created last, once _client and
        // _vmomiDsClient exist.
        _authManager = new QueryAuthenticationManagerImpl(this);
        _authManager.setAuthenticationData(authData);
        _dispatcher = new QueryDispatcherImpl(this, _UNMARSHALLER);
        // The locator shares the dispatcher built just above and gets the original URI, not the
        // trimmed _baseUri.
        _objSvcLocator = new ObjectServiceLocatorImpl(_dispatcher, baseUri);
    }
}
