package com.vmware.vslm.app;

import com.vmware.vim.storage.common.app.CommonSpringService;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.util.UUIDFactory;
import com.vmware.vim.vmomi.server.http.impl.TcServer;
import com.vmware.vslm.globalcache.GlobalCatalogCache;
import com.vmware.vslm.globalcache.sync.DatastoreListPoller;
import com.vmware.vslm.globalcache.sync.DatastoreTasksLaunchManager;

import org.slf4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * Stand alone class for running VSLM
 * <br><b>Changes from current SPS</b><br>
 * <UL>
 *    <LI>The same class is used both for
 *        Embedded VSLM (inside VPXD) and
 *        Node VSLM (running as separate process) mode
 *    </LI>
 * </UL>
 *
 */
public class VslmLocalService {

    private static Logger logger = SPSLoggerFactory.getLogger(VslmLocalService.class);

    protected String xmlFileName;

    protected TcServer httpServer;

    private ApplicationContext beanFactory;

    // Singleton instance
    private static volatile VslmLocalService service = null;

    private DatastoreTasksLaunchManager datastoreTasksLaunchManager;
    private DatastoreListPoller datastoreListPoller;

    /**
     * For now hide constructor to ensure only
     * one instance is available
     */
    private VslmLocalService(ApplicationContext commonAppCtx)
            throws Exception {
        initialize(commonAppCtx);
    }

    /**
     * Extracting code from constructor
     * (two phase initialization: first construct object,
     * second initialize it)
     * @throws Exception
     */
    protected void initialize(ApplicationContext commonAppCtx) throws Exception {
        // vslm.config is required. Without it, startup fails before any Spring context is created.
        xmlFileName = System.getProperty("vslm.config");
        if (xmlFileName == null) {
            throw new Exception("Missing value of vslm.config system property");
        }
        if (logger.isInfoEnabled()) {
            logger.info(String.format("Using Spring configuration file: '%1$s'", xmlFileName));
        }

        // The instance is not kept; it is built only for what its constructor does, and before the
        // Spring context exists.
        new UUIDFactory.PropertyFileBased("vslm.properties",
                "vslm.serverGuid", "##VSLM_SERVER_GUID##", null);

        // SpringUtil is pointed at this context right after it is built, so lookups through it see
        // the same beans as this service.
        beanFactory = CommonSpringService.createSpringAppContext(xmlFileName, commonAppCtx);

        // Initialize the Spring Util class to allow other code
        // to access beans through exposed APIs of the class
        SpringUtil.initialize(beanFactory);

        // Both background components share the globalCatalogCache bean. They are only constructed
        // here and are started later by startBackgroundThreads.
        datastoreListPoller = new DatastoreListPoller((GlobalCatalogCache) beanFactory.getBean("globalCatalogCache"), -1L);

        datastoreTasksLaunchManager = new DatastoreTasksLaunchManager((GlobalCatalogCache) beanFactory.getBean("globalCatalogCache"),
        		-1L, -1L, -1L);
    }

    /**
     * Singular setup for the running VSLM instance
     */
    public static VslmLocalService initInstance(ApplicationContext commonAppCtx)
            throws Exception {
        // A second call throws instead of replacing the instance. If construction throws, service
        // stays null and initInstance can be called again.
        if (service != null) {
            throw new IllegalStateException("VslmLocalService already initialised");
        }
        service = new VslmLocalService(commonAppCtx);

        return service;
    }

    /**
     * Get the current instance of VSLM running
     */
    public static VslmLocalService getInstance() {
        if (service == null) {
            throw new IllegalStateException("VslmLocalService not initialised");
        }
        return service;
    }

    /**
     * start/run VSLM instance and initialise various components
     * Continue running rest services until shutdown is called
     */
    public void run() throws Exception {

        // httpServer is set only here. Calling stop before run does nothing, and calling join
        // before run throws NullPointerException.
        httpServer = (TcServer) beanFactory.getBean("httpServer");
        // The returned bean is discarded. The lookup only makes the container create it before the
        // server starts.
        beanFactory.getBean("enableAccessLog");

        // All initialization done. Start VSLM service
        httpServer.start();
    
    }

    

    /**
     * Start background threads
     *
     */
    public void startBackgroundThreads() {
    	datastoreTasksLaunchManager.start();
    	datastoreListPoller.start();

        logger.info("Starting background jobs in VSLM");
    }

    /**
     * Shutdown the VSLM local service
     */
    public void stop() {
        // Failures are logged, not rethrown, so stop never propagates an error from the server.
        try {
            if (httpServer != null) {
                httpServer.stop();
            }
        } catch (Exception e) {
            logger.error("Failed to stop http server", e);
        }
    
    }

    /**
     * Waits until the VSLM local service http server has exited
     * @throws Exception
     */
    public void join() throws Exception {
    	 // Awaits termination of the http server
        httpServer.join();
    }
}
