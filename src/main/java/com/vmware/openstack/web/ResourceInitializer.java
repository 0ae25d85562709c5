/*
 * Servlet listener that sets up vCenter-related resources when the web application starts and
 * releases them when it stops. At startup it takes the plugin register manager from the Spring
 * context, registers the plugin, and uploads a license unless the vCenter version string contains
 * "5.5". At shutdown it ends the VC session, stops the workers and the clustering service, shuts
 * down two Quartz schedulers and then waits. The manager is kept in a field so that shutdown can
 * reach its clustering service. Startup errors are logged rather than rethrown.
 */
package com.vmware.openstack.web;

import com.vmware.aurora.util.CmsWorker;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.openstack.licensing.LicenseAssignmentHelper;
import com.vmware.openstack.manager.PluginRegisterManager;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.log4j.Logger;
import org.quartz.Scheduler;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class ResourceInitializer implements ServletContextListener{
	// initialize VC and Resource
	private static final Logger logger = Logger.getLogger(ResourceInitializer.class);
   /**
    * Set only in contextInitialized; if startup fails before the bean lookup, it stays null, and
    * the destroy call in contextDestroyed ends in that method's first catch.
    */
   private PluginRegisterManager pluginRegisterManager;
   
   public void contextInitialized(ServletContextEvent sce) {
      try {
         logger.info("ResourceInitializer::contextInitialized started");
         ServletContext sc = sce.getServletContext();
         WebApplicationContext wac = WebApplicationContextUtils.getWebApplicationContext(sc);
         pluginRegisterManager = wac.getBean("pluginRegisterManager", PluginRegisterManager.class);
         pluginRegisterManager.registerPlugin();
         String vcVersion = VcContext.getVcVersion();
         logger.info("vCenter version: " + vcVersion);
         // This is a plain substring test: a version such as "5.5.0" skips the license upload, and
         // every other version string goes on to the upload.
         if (vcVersion.contains("5.5")) {
            logger.info("Skip VIO uploading license for vCenter version: " + vcVersion);
         } else {
            logger.info("Begin to upload VIO license for vCenter version: " + vcVersion);
            LicenseAssignmentHelper licenseHelper = wac.getBean("licenseAssignmentHelper", LicenseAssignmentHelper.class);
            licenseHelper.initialize();
         }
         logger.info("Resource initialization completed");
      } catch (Throwable t) {
         // Catching Throwable keeps any startup failure inside this listener, so it does not
         // propagate to the container.
         logger.error("Resource initialization failed.", t);
      }
   }

	@Override
	public void contextDestroyed(ServletContextEvent sce) {
      // The VC and clustering steps share one try block, so the first exception there skips the
      // later of those steps; the schedulers are still shut down below.
      try {
         VcContext.endSession();
         VcContext.shutdown();
         CmsWorker.shutdown();
         pluginRegisterManager.getClusteringService().destroy();
      } catch (Throwable t) {
         logger.error("Resource destroy failed.", t);
      }
      try {
         ServletContext sc = sce.getServletContext();
         WebApplicationContext wac = WebApplicationContextUtils.getWebApplicationContext(sc);         
         Scheduler updateScheduler = (Scheduler) wac.getBean("manifestUpdateSchedulerFactory");
         Scheduler collectScheduler = (Scheduler) wac.getBean("schedulerFactory");
         
         // shutdown(true) waits for jobs that are already running to finish, so the update
         // scheduler has drained before the collect scheduler is stopped.
         updateScheduler.shutdown(true);
         collectScheduler.shutdown(true);
         logger.info("Wait all thread exit");

         // A fixed pause of 40 seconds follows, which holds up the container's shutdown for that
         // long even when both schedulers are already idle.
         Thread.sleep(40000);
      } catch (Throwable t) {
         logger.error("Resource destroy failed.", t);
      }
	}
}
