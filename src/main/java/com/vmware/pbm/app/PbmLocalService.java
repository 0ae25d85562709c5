package com.vmware.pbm.app;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.pbm.ServiceInstance;
import com.vmware.vim.binding.pbm.ServiceInstanceContent;
import com.vmware.vim.binding.pbm.profile.ProfileManager;
import com.vmware.vim.storage.common.app.CommonSpringService;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.http.Server;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;

/**
 * The host of the policy-based management (PBM) service, in the form of the storage monitoring
 * service's host: one instance per process, made by {@link #initInstance} from the Spring file that
 * {@code -Dpbm.config} names (a classpath location). The file defines the beans
 * {@code adapterServer} (the SOAP endpoint holding the PBM managed objects), {@code httpServer},
 * {@code serviceInstance} and {@code profileManager}; the setting {@code pbm.upgradeRequired}
 * (system property or the file's property sources, default false) says whether the inventory data
 * of an older release waits to be upgraded.
 */
public class PbmLocalService {
   private static final Log log = LogFactory.getLog(PbmLocalService.class);

   private static PbmLocalService singleton;

   private final ApplicationContext beanFactory;
   private Server httpServer;

   private PbmLocalService(ApplicationContext commonAppCtx) {
      String xmlFileName = System.getProperty("pbm.config");
      if (xmlFileName == null) {
         throw new RuntimeException("Missing value of pbm.config system property");
      }
      log.info("Initializing Spring service from " + xmlFileName);
      beanFactory = CommonSpringService.createSpringAppContext(xmlFileName, commonAppCtx);
   }

   public static synchronized PbmLocalService initInstance(ApplicationContext commonAppCtx) {
      if (singleton != null) {
         throw new IllegalStateException("PbmLocalService already initialised");
      }
      singleton = new PbmLocalService(commonAppCtx);
      return singleton;
   }

   public static synchronized PbmLocalService getInstance() {
      if (singleton == null) {
         throw new IllegalStateException("PbmLocalService not initialised");
      }
      return singleton;
   }

   /**
    * The PBM managed object that the reference names, as registered on the service's SOAP
    * endpoint, or null.
    */
   public static ManagedObject getManagedObject(ManagedObjectReference ref) {
      AdapterServer adapter = (AdapterServer) getInstance().beanFactory.getBean("adapterServer");
      return adapter.lookupManagedObject(ref.getValue());
   }

   /** Starts the HTTP server of the PBM API. */
   public void run() throws Exception {
      httpServer = (Server) beanFactory.getBean("httpServer");
      httpServer.start();
   }

   /** Waits until the HTTP server has stopped; run() must have started it. */
   public void join() throws Exception {
      httpServer.join();
   }

   public boolean isUpgradeRequired() {
      return Boolean.parseBoolean(beanFactory.getEnvironment().getProperty("pbm.upgradeRequired", "false"));
   }

   public ProfileManager getProfileManager() {
      return (ProfileManager) beanFactory.getBean("profileManager");
   }

   public ServiceInstanceContent getPbmServiceInstanceContent() throws Exception {
      BlockingFuture<ServiceInstanceContent> content = new BlockingFuture<ServiceInstanceContent>();
      ((ServiceInstance) beanFactory.getBean("serviceInstance")).retrieveContent(content);
      return content.get();
   }
}
