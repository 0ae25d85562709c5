/*
 * Prepares and registers one vCenter extension per UI plugin returned by getPluginInfos, using a
 * VcService session and extension manager stored in inherited fields. For each plugin it looks up
 * the extension key and repacks the plugin zip with the management reference, a derived management
 * extension key and the VC server GUID. It then builds the extension and registers it if the
 * lookup returned null, or updates it otherwise. Plugin descriptions start from shared constant
 * defaults and are specialised for Flash or HTML5 by zip name, key and, when a version check
 * holds, a 6.5 path. The session is logged out after the loop, even when a step throws.
 */
package com.vmware.openstack.plugin;

import com.vmware.aurora.global.Configuration;
import com.vmware.aurora.security.CmsKeyStore;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.aurora.vc.vcservice.VcService;
import com.vmware.openstack.manager.PatchManager;
import com.vmware.openstack.utils.JsonUtil;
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

import java.io.IOException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/**
 * Registers or updates the NGC VIO plugin extensions in VC: the Flash plugin always,
 * and the HTML5 plugin on VC 6.5 and later when it is configured.
 */
public class NgcVioRegistrar extends AbstractNgcRegistrar {
   
   private static final Logger LOGGER = Logger.getLogger(NgcVioRegistrar.class);
   
   /**
    * Sets vcService and extensionManager before any plugin is processed; the loop stops at the
    * first plugin whose repack, build or registration throws.
    */
   public void initNgcRegistration() throws IOException, NotFound, InvalidLocale, InvalidLogin {
      LOGGER.info("Starting to register NGC VIO plugin...");
      vcService = new VcService("RegisterPlugin");
      extensionManager = vcService.getExtensionManager();
      
      List<NgcPluginInfo> ngcPluginInfos = getPluginInfos();
      try {
         for (NgcPluginInfo ngcPluginInfo : ngcPluginInfos) {
            // Check whether the extension is already registered
            Extension extension =
                  extensionManager.findExtension(ngcPluginInfo.getExtension().getKey());
            // Repacking happens before the extension is built, for new and already registered
            // plugins alike.
            packageNgcTarball(ngcPluginInfo);
            Extension newExtension = generateNgcExtension(ngcPluginInfo);
            if (extension == null) {
               registerExtension(newExtension);
            } else {
               updateExtension(newExtension);
            }
         }
      } finally {
         // Runs whether the loop completes or throws, so the session is not left open.
         vcService.getSessionManager().logout();
      }
      LOGGER.info("NGC VIO plugin auto-installation succeeded!");
   }
   
   
   @Override
   protected Extension generateNgcExtension(NgcPluginInfo ngcPluginInfo) {
      try {
         // The URL is the prefix, this VM's IP address, the suffix and the zip file name joined
         // with no separators added here, so any slashes must come from the suffix.
         String pluginUrl =
               ngcPluginInfo.getExtension().getServer().getUrlPrefix() + getVmIpAddress()
                     + ngcPluginInfo.getExtension().getServer().getUrlSuffix()
                     + ngcPluginInfo.getZipName();
         
         if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("plugin URL is: " + pluginUrl);
         }

         PatchManager pm = new PatchManager();
         // The version is read per plugin from that plugin's own package name.
         String version = pm.getPackageInstalledVersion(ngcPluginInfo.getPackageName());

         Extension extension = new ExtensionImpl();
         extension.setKey(ngcPluginInfo.getExtension().getKey());
         extension.setVersion(version);
         extension.setCompany(ngcPluginInfo.getExtension().getCompany());

         Description description = new DescriptionImpl();
         description.setLabel(ngcPluginInfo.getExtension().getDesc().getLabel());
         description.setSummary(ngcPluginInfo.getExtension().getDesc().getSummary());
         extension.setDescription(description);

         // NGC Client
         ClientInfo clientInfo = new ClientInfoImpl();
         clientInfo.setCompany(ngcPluginInfo.getExtension().getCompany());
         clientInfo.setDescription(description);
         clientInfo.setType(ngcPluginInfo.getExtension().getClientType());
         clientInfo.setUrl(pluginUrl);
         clientInfo.setVersion(version);
         ClientInfo[] clientList = { clientInfo };
         extension.setClient(clientList);

         // NGC Server
         ServerInfo serverInfo = new ServerInfoImpl();
         // This one-element admin email array is shared by the main and the management server
         // entries.
         String adminEmailList[] = {ngcPluginInfo.getExtension().getServer().getAdminEmail()};
         serverInfo.setAdminEmail(adminEmailList);
         serverInfo.setCompany(ngcPluginInfo.getExtension().getCompany());
         serverInfo.setDescription(description);
         Certificate cert = CmsKeyStore.getCertificate(CmsKeyStore.getCmsKeyAlias());
         serverInfo.setServerThumbprint(CmsKeyStore.parseThumbPrint(cert));
         serverInfo.setType(ngcPluginInfo.getExtension().getServer().getType());
         // The main server entry points to the same URL as the client entry.
         serverInfo.setUrl(pluginUrl);

         // NGC Server - Mgmt
         ServerInfo serverInfoMgmt = null;
         // A non-blank vim.cms_moref adds a second server entry whose type is the moref value
         // itself; unlike the main entry, it gets no thumbprint.
         String mgmtMoref = Configuration.getString("vim.cms_moref");
         if (StringUtils.isNotBlank(mgmtMoref)) {
            serverInfoMgmt = new ServerInfoImpl();
            serverInfoMgmt.setAdminEmail(adminEmailList);
            serverInfoMgmt.setCompany(ngcPluginInfo.getExtension().getCompany());
            serverInfoMgmt.setDescription(description);
            serverInfoMgmt.setType(mgmtMoref);
            serverInfoMgmt.setUrl(pluginUrl);
         }
         
         // The server list therefore holds one entry, or two with the management entry second.
         if (serverInfoMgmt == null) {
            ServerInfo[] serverList = { serverInfo };
            extension.setServer(serverList);
         } else {
            ServerInfo[] serverList = { serverInfo, serverInfoMgmt };
            extension.setServer(serverList);
         }

         // Heart beat
         GregorianCalendar calendar = (GregorianCalendar) Calendar.getInstance();
         extension.setLastHeartbeatTime(calendar);

         return extension;
      } catch (Exception e) {
         // Any failure while building, checked or not, reaches the caller as an unchecked
         // RuntimeException wrapping the cause.
         throw new RuntimeException(e);
      }
   }
   
   
   /**
    * Passes three properties and the plugin info to NgcZipPacker, then calls repack; IOException
    * from repacking propagates to initNgcRegistration.
    */
   private void packageNgcTarball(NgcPluginInfo ngcPluginInfo) throws IOException {
      Properties properties = new Properties();
      
      // vim.cms_moref must be configured here, because the value is split below without a null
      // check.
      String mgmtRefId = Configuration.getString("vim.cms_moref");
      String mgmtExtensionKey = Configuration.getString("ext.prefix");
      String serverGuid = VcContext.getServerGuid();
      
      // The part after the last dash is parsed as a decimal number, turned into hex and appended
      // to ext.prefix; for example, vm-123 gives ext.prefix plus 7b. A value with no dash leaves
      // the key as ext.prefix, and a non-numeric last part throws NumberFormatException.
      String[] mgmtRefIdFields = mgmtRefId.split("-");
      if (mgmtRefIdFields.length > 1) {
         String vmId = mgmtRefIdFields[mgmtRefIdFields.length - 1];
         vmId = Integer.toHexString(Integer.parseInt(vmId));
         mgmtExtensionKey += vmId;
      }
      properties.setProperty("mgmtExtensionKey", mgmtExtensionKey);
      properties.setProperty("mgmtRefId", mgmtRefId);
      properties.setProperty("serverGuid", serverGuid);
      NgcZipPacker packer = new NgcZipPacker(properties, ngcPluginInfo);
      packer.repack();
   }
   
   
   /**
    * Returns a new object on every call, so the Flash and HTML5 variants can change path, suffix,
    * zip name and key without affecting each other.
    */
   private NgcPluginInfo getNgcPluginInfo() {
      NgcPluginInfo ngcPlugin = new NgcPluginInfo();

      ngcPlugin.setPackageName(NgcConstants.NGC_PACKAGE);
      ngcPlugin.setPath(NgcConstants.PLUGIN_PATH);
      ngcPlugin.setPropFile(NgcConstants.PLUGIN_PROPERTIES);
      ngcPlugin.getExtension().setClientType(NgcConstants.NGC_CLIENT_TYPE);
      ngcPlugin.getExtension().getServer().setAdminEmail(NgcConstants.NGC_ADMIN_EMAIL);
      ngcPlugin.getExtension().getServer().setType(NgcConstants.NGC_SERVER_TYPE);
      ngcPlugin.getExtension().getDesc().setLabel(NgcConstants.NGC_LABEL);
      ngcPlugin.getExtension().getDesc().setSummary(NgcConstants.NGC_SUMMARY);
      ngcPlugin.getExtension().setCompany(NgcConstants.NGC_COMPANY);
      ngcPlugin.getExtension().getServer().setUrlPrefix(NgcConstants.NGC_PLUGIN_URL_PREFIX);
      ngcPlugin.getExtension().getServer().setUrlSuffix(NgcConstants.NGC_PLUGIN_URL_SUFFIX);
      
      return ngcPlugin;
   }
   
   
   private NgcPluginInfo getNgcFlashPluginInfo() {
      NgcPluginInfo ngcFlashPluginInfo = getNgcPluginInfo();
      
      // The Flash variant takes its zip name and extension key from constants.
      ngcFlashPluginInfo.setZipName(NgcConstants.PLUGIN_ZIP_NAME);
      ngcFlashPluginInfo.getExtension().setKey(NgcConstants.NGC_KEY);
      
      String vcVersion = VcContext.getVcVersion();
      // When this version check against 6.5 holds, both the local plugin path and the URL suffix
      // get 6.5/ appended; for example, the path becomes PLUGIN_PATH followed by 6.5/.
      if (VcVersionUtil.greaterOrEqualThan("6.5", vcVersion)) {
         ngcFlashPluginInfo.setPath(NgcConstants.PLUGIN_PATH + "6.5" + "/");
         
         ngcFlashPluginInfo.getExtension().getServer().setUrlSuffix(
               NgcConstants.NGC_PLUGIN_URL_SUFFIX + "6.5" + "/");
      }
      
      return ngcFlashPluginInfo;
   }
   
   
   private NgcPluginInfo getNgcHtml5PluginInfo() {
      NgcPluginInfo ngcHtml5PluginInfo = getNgcPluginInfo();
      
      // The zip name and key come from configuration; getPluginInfos calls this only when the zip
      // name is non-blank, and the key is not checked.
      ngcHtml5PluginInfo.setZipName(Configuration.getString("ngc.plugin.html5.zip_name"));
      ngcHtml5PluginInfo.getExtension().setKey(Configuration.getString("ngc.extension.html5.info.key"));
      
      return ngcHtml5PluginInfo;
   }
   
   
   protected List<NgcPluginInfo> getPluginInfos() {
      List<NgcPluginInfo> plugins = new ArrayList<NgcPluginInfo>();
      // Flash is always added, and added first, so it is repacked and registered before HTML5.
      plugins.add(getNgcFlashPluginInfo());
      
      String vcVersion = VcContext.getVcVersion();
      // HTML5 is considered only when this version check holds, and then only if a zip name is
      // configured; otherwise a warning is logged and the list holds Flash alone.
      if (VcVersionUtil.greaterOrEqualThan(vcVersion, "6.5")) {
         if (StringUtils.isNotBlank(Configuration.getString("ngc.plugin.html5.zip_name"))) {
            plugins.add(getNgcHtml5PluginInfo());
         } else {
            LOGGER.warn("HTML5 plugin not found inside properties.");
         }
      }      
      
      // The JSON serialisation is skipped entirely unless debug logging is enabled.
      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("get ui plugins information: " + JsonUtil.writeValueAsString(plugins));
      }
      
      return plugins;
   }
}
