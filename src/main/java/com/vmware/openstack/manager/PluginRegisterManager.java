/*
 * Registers the two NGC plugins with vCenter, initialises server resources, trusts the vCenter
 * certificate and reports whether registration is complete. registerPlugin runs the clustering
 * service init and both plugin registrations first, then resource initialisation. getPluginStatus
 * combines configuration flags with lookups of both extension keys in a VC session. Both service
 * fields are set through their setters and must be set before registerPlugin is called.
 */
package com.vmware.openstack.manager;

import com.vmware.aurora.exception.AuroraException;
import com.vmware.aurora.global.Configuration;
import com.vmware.aurora.security.CmsKeyStore;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.aurora.vc.vcservice.VcService;
import com.vmware.aurora.vc.vcservice.VcSession;
import com.vmware.openstack.plugin.NgcConstants;
import com.vmware.openstack.plugin.NgcOsvmwRegistrar;
import com.vmware.openstack.plugin.NgcVioRegistrar;
import com.vmware.openstack.service.IClusteringService;
import com.vmware.openstack.service.resmgmt.IResourceInitializerService;
import com.vmware.openstack.ssl.SSLUtil;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.NotFound;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import org.apache.log4j.Logger;

public class PluginRegisterManager {

   private static final Logger logger = Logger.getLogger(PluginRegisterManager.class);

   private IClusteringService clusteringService;

   private IResourceInitializerService resourceInitializerService;

   public IClusteringService getClusteringService() {
      return clusteringService;
   }

   public void setClusteringService(IClusteringService clusteringService) {
      this.clusteringService = clusteringService;
   }

   public IResourceInitializerService getResourceInitializerService() {
      return resourceInitializerService;
   }

   public void setResourceInitializerService(IResourceInitializerService resourceInitializerService) {
      this.resourceInitializerService = resourceInitializerService;
   }

   public boolean registerPlugin() {
      logger.info("ResourceInitializer::contextInitialized started");

      initService(clusteringService);
      checkResourceInitialized(resourceInitializerService);

      logger.info("Resource initialization completed");

      // Always returns true. Plugin registration failures are only logged, while exceptions from
      // service init or resource initialisation propagate instead.
      return true;
   }

   private void initService(IClusteringService service) {
      // This call is outside the try block, so any exception from init escapes to the caller of
      // registerPlugin.
      service.init();

      // Register the NGC plugin
      try {
         NgcVioRegistrar ngc = new NgcVioRegistrar();
         ngc.initNgcRegistration();

         NgcOsvmwRegistrar osvmwRegistrar = new NgcOsvmwRegistrar();
         // If the first registrar throws, the second is skipped. The listed exceptions are logged
         // and swallowed.
         osvmwRegistrar.initNgcRegistration();
      } catch (IOException | NotFound | InvalidLocale | InvalidLogin e) {
         logger.error("Plugin registration failed." + e);
      }
   }

   private void checkResourceInitialized(IResourceInitializerService resInitializerSvc) {
      if (!resInitializerSvc.isResourceInitialized()) {
         // This work happens only while resources are uninitialised. init_resource defaults to
         // false, so initResource runs only when configured, but server info is updated or
         // inserted in either case.
         boolean initResource = Configuration.getBoolean("init_resource", false);
         logger.info("need initializing resource? " + initResource);
         if (initResource) {
            resInitializerSvc.initResource();
         }

         resInitializerSvc.updateOrInsertServerInfo();
      }
   }

   public void addCertificateToTrustManager() throws MalformedURLException, CertificateException, IOException,
         KeyStoreException, NoSuchAlgorithmException, InterruptedException {
      CmsKeyStore.loadKeyStore();
      // The certificate is stored under the host[:port] of the EVS URL
      String evs_url = Configuration.getString("vim.evs_url");
      URL uri = new URL(evs_url);
      // getPort returns -1 when the URL names no port. A URL with host h and no port gives key
      // "h", and one with port 8443 gives "h:8443".
      String key = uri.getHost() + (uri.getPort() == -1 ? "" : ":" + uri.getPort());

      CmsKeyStore.setCertificate(key, SSLUtil.getVcCertificate());
   }

   public boolean getPluginStatus() {
      // All four conditions must hold: the registered flag is set, both extension keys exist in
      // vCenter, and no vApp restart is pending. Each absent flag defaults to the not-registered
      // answer.
      if (!Configuration.getBoolean("oms.extension.registered", false)) {
         return false;
      }

      if (!isExtensionExsit(NgcConstants.NGC_KEY)) {
         return false;
      }

      if (!isExtensionExsit(NgcConstants.NGC_OSVMW_KEY)) {
         return false;
      }

      //If the vapp needs a restart, the plugin is not reported as registered.
      return !Configuration.getBoolean("oms.need.restart.vapp", false);
   }

   private boolean isExtensionExsit(final String extensionKey) {

      try {
         // A missing extension and an AuroraException from the session both yield false, so a
         // vCenter failure reads as not registered.
         return VcContext.inVcSessionDo(new VcSession<Boolean>() {
            @Override
            protected Boolean body() throws Exception {
               VcService vcService = VcContext.getService();
               ExtensionManager extensionManager = vcService.getExtensionManager();
               Extension extension = extensionManager.findExtension(extensionKey);

               return (extension != null);
            }
         }, new VcService[0]);
      } catch (AuroraException e) {
         logger.error(e);
         return false;
      }
   }

}
