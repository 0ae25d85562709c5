/*
 * Builds a vCenter extension description for the OSVMW plugin and either registers it or updates
 * an existing registration through the extension manager held in inherited fields.
 * initNgcRegistration opens a VcService session and stores it and its extension manager in those
 * fields. It then looks up the fixed OSVMW key and calls register or update depending on whether
 * the lookup returned null. generateNgcExtension assembles the extension from constants, this VM's
 * IP address, the installed package version and the CMS certificate thumbprint. After the register
 * or update step, the session is logged out whether or not that step succeeded.
 */
package com.vmware.openstack.plugin;

import com.vmware.aurora.security.CmsKeyStore;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.aurora.vc.vcservice.VcService;
import com.vmware.openstack.manager.PatchManager;
import com.vmware.openstack.utils.VcVersionUtil;
import com.vmware.vim.binding.impl.vim.DescriptionImpl;
import com.vmware.vim.binding.impl.vim.ExtensionImpl;
import com.vmware.vim.binding.impl.vim.ExtensionImpl.ClientInfoImpl;
import com.vmware.vim.binding.impl.vim.ExtensionImpl.ServerInfoImpl;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.Extension.ClientInfo;
import com.vmware.vim.binding.vim.Extension.ServerInfo;
import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.NotFound;

import java.security.cert.Certificate;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.apache.log4j.Logger;

/**
 * Registers or updates the OSVMW NGC plugin extension in VC.
 */
public class NgcOsvmwRegistrar extends AbstractNgcRegistrar {
   
   private static final Logger LOGGER = Logger.getLogger(NgcOsvmwRegistrar.class);
   
   /**
    * Sets the inherited vcService and extensionManager fields before anything reads them; faults
    * from the session or lookup propagate as the declared checked exceptions.
    */
   public void initNgcRegistration()
         throws InvalidLogin, InvalidLocale, NotFound {
      LOGGER.info("Starting to register OSVMW NGC plugin...");
      vcService = new VcService("RegisterPlugin");
      extensionManager = vcService.getExtensionManager();

      // Check whether the extension is already registered
      Extension extension = extensionManager.findExtension(NgcConstants.NGC_OSVMW_KEY);
      // This override ignores its argument and takes every value from constants, so one extension
      // is built and used for either the register or the update path.
      Extension newExtension = generateNgcExtension(null);
      try {
         if (extension == null) {
            registerExtension(newExtension);
         } else {
            updateExtension(newExtension);
         }
      } finally {
         // Runs whether the register or update call succeeds or throws, so the session is not left
         // open.
         vcService.getSessionManager().logout();
      }
      // Only reached when neither registration nor update threw.
      LOGGER.info("OSVMW NGC plugin auto-installation succeeded!");
   }
   
   
   @Override
   protected Extension generateNgcExtension(NgcPluginInfo ngcPluginInfo) {
      try {
         String pluginUrl = NgcConstants.NGC_PLUGIN_URL_PREFIX + getVmIpAddress()
               + NgcConstants.NGC_OSVMW_PLUGIN_URL_SUFFIX;
         
         String vcVersion = VcContext.getVcVersion();
         // When this version check against 6.5 holds, the client URL is rebuilt with an extra 6.5
         // path segment.
         if (VcVersionUtil.greaterOrEqualThan("6.5", vcVersion)) {
            // Needs a suffix with at least three slash-separated parts; a suffix a/b/c gives
            // a/b/6.5/c, and any parts after the third are dropped.
            String[] info = NgcConstants.NGC_OSVMW_PLUGIN_URL_SUFFIX.split("/");
            pluginUrl = NgcConstants.NGC_PLUGIN_URL_PREFIX + getVmIpAddress()
                  + info[0] + "/" + info[1] + "/" + "6.5" + "/" + info[2];
         }
         
         // Unlike the client URL, the server URL puts an explicit port between the address and the
         // suffix.
         String serverUrl = NgcConstants.NGC_PLUGIN_URL_PREFIX + getVmIpAddress() + ":"
               + NgcConstants.NGC_OSVMW_SERVER_URL_PORT + NgcConstants.NGC_OSVMW_SERVER_URL_SUFFIX;
         
         PatchManager pm = new PatchManager();
         // The same installed package version is set on both the extension and its client entry,
         // so the two always match.
         String version = pm.getPackageInstalledVersion(NgcConstants.NGC_OSVMW_PACKAGE);

         Extension extension = new ExtensionImpl();
         extension.setKey(NgcConstants.NGC_OSVMW_KEY);
         extension.setVersion(version);
         extension.setCompany(NgcConstants.NGC_COMPANY);

         Description description = new DescriptionImpl();
         description.setLabel(NgcConstants.NGC_OSVMW_LABEL);
         description.setSummary(NgcConstants.NGC_OSVMW_SUMMARY);        
         extension.setDescription(description);

         // NGC Client
         ClientInfo clientInfo = new ClientInfoImpl();
         clientInfo.setCompany(NgcConstants.NGC_COMPANY);
         clientInfo.setDescription(description);
         clientInfo.setType(NgcConstants.NGC_CLIENT_TYPE);
         clientInfo.setUrl(pluginUrl);
         clientInfo.setVersion(version);
         ClientInfo[] clientList = { clientInfo };
         extension.setClient(clientList);

         // NGC Server
         ServerInfo serverInfo = new ServerInfoImpl();
         String adminEmailList[] = {NgcConstants.NGC_ADMIN_EMAIL};
         serverInfo.setAdminEmail(adminEmailList);
         serverInfo.setCompany(NgcConstants.NGC_COMPANY);
         serverInfo.setDescription(description);
         Certificate cert = CmsKeyStore.getCertificate(CmsKeyStore.getCmsKeyAlias());
         // The server entry carries the thumbprint parsed from the certificate stored under the
         // CMS key alias.
         serverInfo.setServerThumbprint(CmsKeyStore.parseThumbPrint(cert));
         serverInfo.setType(NgcConstants.NGC_SERVER_TYPE);
         serverInfo.setUrl(serverUrl);
         
         ServerInfo[] serverList = { serverInfo };
         extension.setServer(serverList);

         // Heart beat
         GregorianCalendar calendar = (GregorianCalendar) Calendar.getInstance();
         // The heartbeat is stamped with the current time at the moment the extension is built.
         extension.setLastHeartbeatTime(calendar);

         return extension;
      } catch (Exception e) {
         // Any failure while building, checked or not, reaches the caller as an unchecked
         // RuntimeException wrapping the cause.
         throw new RuntimeException(e);
      }
   }
   
}
