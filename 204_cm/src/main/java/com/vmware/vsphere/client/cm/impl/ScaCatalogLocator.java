package com.vmware.vsphere.client.cm.impl;

import com.vmware.vim.binding.sca.ServiceInfo;
import com.vmware.vim.binding.sca.ServiceInstance;
import com.vmware.vim.binding.sca.ServiceManager;
import com.vmware.vim.binding.sca.fault.ServiceManagerFault;
import com.vmware.vise.security.UserSessionListener;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.session.SessionUtil;
import com.vmware.vise.vim.commons.i18n.CatalogRetriever;
import com.vmware.vise.vim.sca.ScaService;
import com.vmware.vise.vim.sca.ScaServiceManager;
import com.vmware.vise.vim.security.sso.SsoServiceManager;
import com.vmware.vsphere.client.cm.util.CmAuthorizationService;
import com.vmware.vsphere.client.cm.util.CmReferenceUtil;
import com.vmware.vsphere.client.cm.util.CmUtil;
import com.vmware.vsphere.client.cm.util.InternalServerInfo;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import javax.servlet.http.HttpSessionEvent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is responsible for extracting and binding the resource bundles
 * found in the SCA++ service runtime. It implements {@link UserSessionListener}
 * and initiates the extraction process on every user session start. After
 * the necessary information is retrieved, it is then passed into a component
 * called CatalogRetriever that eventually extracts the L10N strings and makes
 * them available to the clients.
 * The initial process of retrieving and binding the information about the
 * existing set of services is started with a delay, for example - 5 seconds
 * from the time of session start.
 */
public class ScaCatalogLocator implements UserSessionListener {
    private static final Log _logger =
            LogFactory.getLog(ScaCatalogLocator.class);

    // the constants below define the name of the `Service Instance Property`
    // that allows the service author to specify the way the location of the
    // service's resource bundles are found (as servlet url-mapping and path
    // pattern)
    private static final String RES_BUNDLE_BASE_NAME = "resourceBundleBaseNames";
    private static final String RES_BUNDLE_URL_PATH  = "resourceBundleUrlPath";

    /**
     * Every bundle registered by this class gets this product id, both the bundles of listed
     * services and SCA++'s own bundle.
     */
    private static final String FAKE_PRODUCT_ID      = "com.vmware.sca";
    private static final String SCA_SERVICE_ID       = "vmware-sca";

    /**
     * These are set through setters, and the background tasks dereference them, so they must be
     * set before the first authorized session starts.
     */
    private SsoServiceManager _ssoServiceManager     = null;
    private ScaServiceManager _scaServiceManager     = null;
    private CatalogRetriever _catalogRetriever       = null;
    private final Executor _executor;
    private final CmAuthorizationService _cmAuthorizationService;

    /**
     * The SCA manager is a service that provides access to all the SCA
     * services available in the runtime. It is used to extract an object
     * instance that allows to list of the services.
     *
     * @param scaServiceManager
     *            a service manager instance
     */
    public void setScaServiceManager(ScaServiceManager scaServiceManager) {
        this._scaServiceManager = scaServiceManager;
    }

    /**
     * SSO service manager allows SCA to navigate through the set of SSO
     * servers available to the application.
     *
     * @param ssoServiceManager
     *            an sso service manager
     */
    public void setSsoServiceManager(SsoServiceManager ssoServiceManager) {
        this._ssoServiceManager = ssoServiceManager;
    }

    /**
     * The catalog retriever bean is what allows the extracted resource bundles
     * are mapped to proper ids and are made available for L10N retrievals.
     *
     * @param catalogRetriever
     *            the catalog retriever instance
     */
    public void setCatalogRetriever(CatalogRetriever catalogRetriever) {
        this._catalogRetriever = catalogRetriever;
    }

    /**
     * Constructor logs initialization of the class.
     *
     * @param cmAuthorizationService
     *            used to check whether the current user is authorized
     * @param executor
     *            executor that runs the retrieval tasks
     */
    public ScaCatalogLocator(CmAuthorizationService cmAuthorizationService, Executor executor) {
       _cmAuthorizationService = cmAuthorizationService;
       _executor = executor;
       _logger.info("instantiated");
   }

    /**
     * Generates a non-blocking session start hook, which inspects the set of
     * connected SCA servers and retrieves the resource bundle information out
     * of each of them.
     */
    @Override
    public void sessionStarted(HttpSessionEvent se, final Locale locale) throws Exception {
        // Only authorized users trigger retrieval; other sessions start no task.
        if (_cmAuthorizationService.isCurrentUserAuthorized()) {
            Runnable initScaListTask = getInitScaListTask(locale);
            _executor.execute(initScaListTask);
        }
    }

    @Override
    public void sessionEnded(HttpSessionEvent se) throws Exception {
    }


    // privates
    private Runnable getInitScaListTask(final Locale locale) {
        // Captured on the thread that builds the task, so the executor thread can run with the
        // session's context. It is cleared in finally so a pooled thread does not keep it.
        final  SessionUtil.ThreadContext ctx = SessionUtil.getThreadContext(true);
        return (new Runnable() {
            @Override
            public void run() {
                // A null loader leaves the executor thread's context class loader as it is.
                setThreadContext(ctx, null);
                try {
                   initScaList(locale);
                } catch (Exception e) {
                    _logger.warn("Problem occured when trying to gather resource bundles from the SCA++ service: ", e);
                } finally {
                   setThreadContext(null, null);
                }
            }
        });

    }

    private void initScaList(final Locale locale) throws ServiceManagerFault, InterruptedException {
        // The delay is 5 * 1000 = 5000 ms and is spent sleeping on an executor thread. An
        // interruption ends the task through the catch below.
        int seconds = 5;
        _logger.info(String.format(
                     "Retrieving SCA++ resource bundles information in ... %d seconds", seconds));
        Thread.sleep(seconds * 1000);
        InternalServerInfo [] servers = CmUtil.getServers(_ssoServiceManager);

        // One task per server, so a slow or failing server neither delays nor aborts the others,
        // and each failure is logged on its own.
        for (InternalServerInfo info : servers) {
            URI serverRef = CmReferenceUtil.getServerReference(info);
            final Runnable processResourceBundlesTask = getProcessResourceBundlesTask(locale, serverRef);
            _executor.execute(processResourceBundlesTask);
        }
    }

    private Runnable getProcessResourceBundlesTask(final Locale locale,
                                                   final URI server) {
        // This runs inside the list task after its context was restored, so it captures the
        // session context taken in sessionStarted.
        final SessionUtil.ThreadContext ctx = SessionUtil.getThreadContext(true);
        final ClassLoader loader = this.getClass().getClassLoader();
        return(new Runnable() {
            @Override
            public void run() {
                setThreadContext(ctx, loader);
                try {
                    processResourceBundles(server, locale);
                } catch (Exception e) {
                    _logger.warn("Problem occured when trying to gather SCA++ resource bundles from: " + server.toString(),
                                 e);
                } finally {
                   setThreadContext(null, null);
                }
            }});

    }

    private void processResourceBundles(URI server, Locale locale) throws ServiceManagerFault, UnsupportedEncodingException, URISyntaxException {
        _logger.info("Retrieving SCA++ resource bundles information from "
                     + CmReferenceUtil.getServerId(server));

        ScaService scaService = _scaServiceManager.getService(server);

        // May be null. Every bundle found on this server is tagged with the same version.
        String serviceVersion = extractServiceVersion(scaService);

        ServiceManager serviceManager = ((ServiceManager) scaService
                .getManagedObject(scaService.getServiceContent()
                        .serviceManager));
        ServiceInfo[] scaServices = serviceManager.list(null);

        // Returning here also skips SCA++'s own bundle, so a server with an empty list registers
        // nothing at all.
        if (ArrayUtil.isNullOrEmpty(scaServices)) {
            _logger.info("SCA++ returned empty service list for "
                         + CmReferenceUtil.getServerId(server));
            return;
        }

        List<CatalogRetriever.ResourceBundle> resBundlesList =
                new ArrayList<CatalogRetriever.ResourceBundle>();
        for (ServiceInfo si : scaServices) {
            // Services that report no bundle URL are skipped.
            if (si.rescBundleUrl != null) {
                // the reported resource bundle url is URL-encoded
                URI resBundleUri = new URI( URLDecoder.decode( si.rescBundleUrl.toString(), "UTF-8") );
                CatalogRetriever.ResourceBundle rescBundle =
                        new CatalogRetriever.ResourceBundle();
                rescBundle.productId = FAKE_PRODUCT_ID;
                rescBundle.serviceId = si.serviceId;
                rescBundle.resBundleUrl = resBundleUri;
                rescBundle.resBundleBaseName = si.rescBundleBasename;
                rescBundle.serviceVersion = serviceVersion;
                resBundlesList.add(rescBundle);
            }
        }

        CatalogRetriever.ResourceBundle scaOwnResource = getScaOwnResourceBundle(scaService);
        if (scaOwnResource != null) {
            resBundlesList.add(scaOwnResource);
        }

        // The catalog retriever is only called when at least one bundle was found.
        if (resBundlesList.size() > 0) {
            _logger.info(String.format("Discovered '%d' resource bundles via SCA++ from %s",
                                       resBundlesList.size(), CmReferenceUtil.getServerId(server)));
            this._catalogRetriever.addResourceBundle(locale, ArrayUtil.toArray(resBundlesList,
                                   CatalogRetriever.ResourceBundle.class));
        }
    }

    /**
     * Returns the value of the first property named exactly "version", matched case-sensitively,
     * unlike the case-insensitive bundle property names. Returns null when there is no instance,
     * no properties or no such property.
     */
    private String extractServiceVersion(ScaService scaService) {
        assert scaService != null;

        ServiceInstance serviceInstance = scaService.getServiceInstance();
        if (serviceInstance == null) {
            return null;
        }
        ServiceInstance.Property[] serverProperties =
                serviceInstance.getServerProperties();
        if (serverProperties == null) {
            return null;
        }
        for (ServiceInstance.Property serverProperty : serverProperties) {
            if ("version".equals(serverProperty.name)) {
                return serverProperty.value;
            }
        }
        return null;
    }

    private void setThreadContext(SessionUtil.ThreadContext ctx, ClassLoader loader) {
        if (loader != null) {
           Thread.currentThread().setContextClassLoader(loader);
        }
        SessionUtil.setThreadContext(ctx);
    }

    /*
     * Helper method, that composes a resource bundle object out of the
     * properties of the service instant that describes the SCA++ itself.
     *
     * Using @getResourceBundleUrl to discover the way to create the URL
     * to the resource bundles of the service.
     *
     * @param scaSvc
     *          a reference to the SCA server
     *
     * @return the created object containing all the needed data or <code>null</code>
     *          if no data can be extracted
     */
    private CatalogRetriever.ResourceBundle getScaOwnResourceBundle(
            ScaService scaSvc) throws URISyntaxException {
        ServiceInstance svi = scaSvc.getServiceInstance();
        if (svi == null) {
            return null;
        }
        ServiceInstance.Property props[] = svi.getServerProperties();
        if (ArrayUtil.isNullOrEmpty(props)) {
            return null;
        }
        CatalogRetriever.ResourceBundle rb =
                new CatalogRetriever.ResourceBundle();
        rb.productId = FAKE_PRODUCT_ID;
        rb.serviceId = SCA_SERVICE_ID;

        // If a property name occurs more than once, the last value wins.
        for (ServiceInstance.Property prop : ArrayUtil.toSafe(props, ServiceInstance.Property.class)) {
            if (RES_BUNDLE_URL_PATH.equalsIgnoreCase(prop.name)) {
                rb.resBundleUrl = getResourceBundleUrl(scaSvc, prop.value);
            }
            if (RES_BUNDLE_BASE_NAME.equalsIgnoreCase(prop.name)) {
                rb.resBundleBaseName = prop.value;
            }
        }

        // Both the URL path and the base name are required; with either one missing, SCA++'s own
        // bundle is not registered.
        if (rb.resBundleUrl == null || rb.resBundleBaseName == null) {
            return null;
        }
        return rb;
    }

    /*
     * Helper method that constructs the absolute URL of the registered
     * resource bundles of the server. The URL has the following form:
     * <scheme>://<hostname><path>
     *
     * @param scaService
     *          the instance of the service which provides access to the
     *          property and the vimClient object, which contains the needed
     *          URI in it
     *
     * @param rbUrlPath
     *          the path contained in the service instance properties, that
     *          indicates how can the resource bundle be accessed.
     */
    private URI getResourceBundleUrl(ScaService scaService, String rbUrlPath) throws URISyntaxException {
        URI vmomiUri = scaService.getVmomiClient().getBinding().getEndpointUri();
        URI resourceBundlePrefix = new URI(vmomiUri.getScheme(), vmomiUri.getHost(), rbUrlPath, null);
        return resourceBundlePrefix;
    }


}
