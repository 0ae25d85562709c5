package com.vmware.vdi.admin.ui.config;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.GlobalConfiguration;
import com.vmware.vdi.admin.be.ConfigurationManager;
import com.vmware.vdi.admin.ui.ConfigBean;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.SelectItem;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.ConnectionServer;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.ConnectionServer.ConnectionServerInfo;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.GlobalSettings;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.SecurityServer;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.SecurityServer.SecurityServerInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Machine.MachineSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.resources.RDSServer.RDSServerSummaryView;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.Query.QueryFilter;
import com.vmware.vdi.vlsi.client.vdi.infrastructure.GlobalSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.infrastructure.GlobalSettingsClient.GlobalSettingsInfoClient;
import com.vmware.vdi.vlsi.cname.vdi.resources.MachineCName.MachineInfoCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.RDSServerCName.RDSServerInfoCName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Backing bean for the global settings.
 */
public class GlobalSettingFormBean {

   private static Logger logger = Logger.getLogger(ConfigBean.class);

   private boolean rollingRefitDisabled;
   private String maxSessionTime; // minute
   private String userIdleTimeout;
   private boolean useSSL;
   private boolean reAuthenticate;
   private String msgSecMode;
   private List msgSecModeList;

   private Boolean useLoginMsg;
   private String loginMsg;

   private boolean useForcedLogoffMessage;
   private String forceLogoffMsg = null;
   private String forceLogoffTimeout = null;

   private boolean enableAutoUpdate;
   private String adminConsoleSessionTimeout;

   private boolean ipsecEnabled;

   /**
    * These shared name objects are used only for their field paths, which build the query filters
    * in isEnhancedModeReady.
    */
   private static final MachineInfoCName machineInfo = new MachineInfoCName();
   private static final RDSServerInfoCName rdsServerInfo = new RDSServerInfoCName();

   private String ssoCredentialCacheTimeout = null;
   private String appSsoCredentialCacheTimeout = null;
   private boolean enableServerInDesktopMode;
   private boolean enableCredentialCleanupForHTMLAccess;
   private boolean clientHideServerInformation;
   private boolean clientHideDomainList;
   private String mirageServerConfig;
   private String messageSecurityStatus;

   public String getAdminConsoleSessionTimeout() {
      return adminConsoleSessionTimeout;
   }

   public void setAdminConsoleSessionTimeout(String adminConsoleSessionTimeout) {
      this.adminConsoleSessionTimeout = adminConsoleSessionTimeout;
   }

   /**
    * Returns true if rolling refresh mode is disabled.
    *
    * @return boolean true if the rolling refresh mode is disabled
    */
   public boolean getRollingRefitDisabled() {
      return rollingRefitDisabled;
   }

   /**
    * Does nothing; the value is only loaded from the global configuration.
    *
    * @param x boolean
    */
   public void setRollingRefitDisabled(boolean x) {
   }

   /**
    * Returns the maximum session time.
    *
    * @return String The amount of minutes
    */
   public String getMaxSessionTime() {
      return maxSessionTime;
   }

   /**
    * Sets the maximum session time to the given value.
    *
    * @param sessionTime The maximum session time (expects minutes but sets everything as is)
    */
   public void setMaxSessionTime(String sessionTime) {
      this.maxSessionTime = sessionTime;
   }

   /**
    * Returns the user idle timeout.
    *
    * @return String The amount of minutes
    */
   public String getUserIdleTimeout() {
      return userIdleTimeout;
   }

   /**
    * Sets the user idle timeout to the given value.
    *
    * @param t The user idle timeout (expects minutes but sets everything as is)
    */
   public void setUserIdleTimeout(String t) {
      userIdleTimeout = t;
   }

   public boolean isUseSSL() {
      return useSSL;
   }

   public void setUseSSL(boolean useSSL) {
      this.useSSL = useSSL;
   }

   public boolean isReAuthenticate() {
      return reAuthenticate;
   }

   public void setReAuthenticate(boolean reAuthenticate) {
      this.reAuthenticate = reAuthenticate;
   }

   public String getMsgSecMode() {
      return msgSecMode;
   }

   public void setMsgSecMode(String msgSecMode) {
      this.msgSecMode = msgSecMode;
   }

   public List getMsgSecModeList() {
      return msgSecModeList;
   }

   public void setMsgSecModeList(List msgSecModeList) {
      this.msgSecModeList = msgSecModeList;
   }

   public Boolean getUseLoginMsg() {
      return useLoginMsg;
   }

   public void setUseLoginMsg(Boolean useLoginMsg) {
      this.useLoginMsg = useLoginMsg;
   }

   public String getLoginMsg() {
      return loginMsg;
   }

   public void setLoginMsg(String loginMsg) {
      this.loginMsg = loginMsg;
   }

   public boolean isUseForcedLogoffMessage() {
      return useForcedLogoffMessage;
   }

   public void setUseForcedLogoffMessage(boolean useForcedLogoffMessage) {
      this.useForcedLogoffMessage = useForcedLogoffMessage;
   }

   public String getForceLogoffMsg() {
      return forceLogoffMsg;
   }

   public void setForceLogoffMsg(String forceLogoffMsg) {
      this.forceLogoffMsg = forceLogoffMsg;
   }

   public String getForceLogoffTimeout() {
      return forceLogoffTimeout;
   }

   public void setForceLogoffTimeout(String forceLogoffTimeout) {
      this.forceLogoffTimeout = forceLogoffTimeout;
   }

   /**
    * Initializes the global configuration in the settings page.
    */
   public void instantiateGlobalConfig() {
      // Get the global configuration
      try {
         VDIContext context = Util.getVDIContext();
         ConfigurationManager configManager = ConfigurationManager.Factory.getInstance();
         GlobalConfiguration globalConfig = configManager.getGlobalConfiguration(context);
         CommonConfiguration common = globalConfig.getCommon();

         // Gets the sessionTime from the configuration service and sets the proper value by
         // dividing down to minutes
         Integer sessionTimeInSeconds = Integer.valueOf(globalConfig.getMaxSessionTime());
         // The store holds seconds. Positive values become whole minutes by integer division
         // (36000 -> 600, 90 -> 1), while zero and -1 stay as they are. Because of the truncation,
         // saving without edits writes 60 seconds back for a stored 90.
         maxSessionTime = String.valueOf((sessionTimeInSeconds > 0) ? sessionTimeInSeconds / 60
                  : sessionTimeInSeconds);
         // Gets the userTimeout from the configuration service and sets the proper value by
         // dividing down to minutes
         Integer userTimeoutInSeconds = Integer.valueOf(globalConfig.getUserIdleTimeout());
         userIdleTimeout = String.valueOf((userTimeoutInSeconds > 0) ? userTimeoutInSeconds / 60
                  : userTimeoutInSeconds);

         // Automatically sets the useSSL value to on or off based on what is retrieved from the
         // configuration service

         String protoValue = globalConfig.getServerProtocol();
         // The protocol match ignores case, so "HTTPS" also turns SSL on. A null protocol turns it
         // off.
         if ((protoValue != null) && "https".equals(protoValue.toLowerCase())) {
            useSSL = true;
         } else {
            useSSL = false;
         }

         // The form shows the inverse of the stored flag: reAuthenticate true means no automatic
         // reconnection. saveGlobalSetting inverts it back.
         reAuthenticate = !globalConfig.allowAutoReconnection();
         msgSecMode = globalConfig.getMsgSecMode();
         rollingRefitDisabled = globalConfig.getRollingRefitDisabled();

         // The list is rebuilt on every load. Its option values are MSSecMode names, which
         // saveGlobalSetting passes to MSSecMode.valueOf.
         msgSecModeList = new ArrayList();
         msgSecModeList.add(new SelectItem(MessageSecurityHandler.MSSecMode.OFF.name(), Util.getString("MsgSecModeOffDisplayValue")));
         msgSecModeList.add(new SelectItem(MessageSecurityHandler.MSSecMode.MIXED.name(), Util.getString("MsgSecModeMixedDisplayValue")));
         msgSecModeList.add(new SelectItem(MessageSecurityHandler.MSSecMode.ON.name(), Util.getString("MsgSecModeOnDisplayValue")));
         msgSecModeList.add(new SelectItem(MessageSecurityHandler.MSSecMode.ENHANCED.name(), Util.getString("MsgSecModeEnhancedDisplayValue")));

         useLoginMsg = globalConfig.isShowPreLoginMessage();
         loginMsg = globalConfig.getPreLoginMessage();

         useForcedLogoffMessage = globalConfig.getCommon().isShowForcedLogoffMessage();
         forceLogoffMsg = common.getForcedLogoffMessage();
         // The timeout is stored as a number and held as a string for the form. saveGlobalSetting
         // parses it back and keeps the stored value when the field is empty.
         forceLogoffTimeout = String.valueOf(common.getForcedLogoffTimeout());

         enableAutoUpdate = globalConfig.getAutoUpdate();
         adminConsoleSessionTimeout = String.valueOf(common.getAdminConsoleSessionTimeout());

         // This is the inverse of the stored bypass flag and is saved back as !ipsecEnabled.
         ipsecEnabled = !common.getBypassIPSecSS();

         ssoCredentialCacheTimeout = String.valueOf(common.getSsoCredentialCacheTimeout());
         appSsoCredentialCacheTimeout = String.valueOf(common.getAppSsoCredentialCacheTimeout());
         enableServerInDesktopMode = common.isEnableServerInDesktopMode();
         enableCredentialCleanupForHTMLAccess = common.isEnableCredentialCleanupForHTMLAccess();
         mirageServerConfig = common.getMirageServerURL();
         clientHideServerInformation = common.isClientHideServerInformation();
         clientHideDomainList = common.isClientHideDomainList();
      } catch (ADAMServerException ex) {
         logger.error(Util.getNonLocalizedString("ErrorGettingGlobalConfiguration"), ex);
         // Back end failures reach the Flex client as a FlexRemoteException with a localized
         // message. A NumberFormatException from Integer.valueOf above is not caught here.
         throw new FlexRemoteException(Util.getString("FailToGetInfo"),
                  "system", ex);
      }

      // Get the message security status from the global settings.
      GlobalSettings globalSettings = ConnectionUtil.getService(GlobalSettings.class);
      // The status text is set only in ENHANCED mode. In other modes, or for a status not listed
      // below, messageSecurityStatus keeps whatever value it held before.
      if (msgSecMode.equals(MessageSecurityHandler.MSSecMode.ENHANCED.name())) {
         String status = globalSettings.get().securityData.messageSecurityStatus;
         switch (status) {
            case "READY":
               messageSecurityStatus = Util.getString("MessageSecurityStatus_READY");
               return;
            case "INITIALIZING_ENHANCED":
               messageSecurityStatus = Util.getString("MessageSecurityStatus_INITIALIZING_ENHANCED");
               return;
            case "PENDING_ENHANCED":
               messageSecurityStatus = Util.getString("MessageSecurityStatus_PENDING_ENHANCED");
               return;
            case "LEAVING_ENHANCED":
               messageSecurityStatus = Util.getString("MessageSecurityStatus_LEAVING_ENHANCED");
               return;
            default:
         }
      }
   }

   /**
    * Saves the settings of this bean to the configuration service in the back end.
    */
   public void saveGlobalSetting(boolean isForceChange) {
      // Get the global configuration
      GlobalConfiguration globalConfig;
      try {
         VDIContext context = Util.getVDIContext();
         ConfigurationManager configManager = ConfigurationManager.Factory.getInstance();
         globalConfig = configManager.getGlobalConfiguration(context);
         // Form values are minutes and the store holds seconds, so positive values are multiplied
         // by 60 (600 -> 36000). Zero and negative values such as -1 for "Never" pass through
         // unchanged. A null or non-numeric value throws NumberFormatException, which the catch
         // below does not handle.
         int sessionTimeInMinutes = Integer.valueOf(getMaxSessionTime());
         String sessionTimeInSeconds = String.valueOf((sessionTimeInMinutes > 0) ? sessionTimeInMinutes * 60
                  : sessionTimeInMinutes);
         int userTimeoutInMinutes = Integer.valueOf(getUserIdleTimeout());
         String userTimeoutInSeconds = String.valueOf((userTimeoutInMinutes > 0) ? userTimeoutInMinutes * 60
                  : userTimeoutInMinutes);
         // Only "https" or "http" is written, which matches the check made on load.
         String proto = useSSL ? "https" : "http";
         // An empty timeout field keeps the stored forced logoff timeout instead of failing to
         // parse.
         int forceLogoffTimeoutInt = globalConfig.getCommon().getForcedLogoffTimeout();
         if (!Util.isEmpty(forceLogoffTimeout)) {
            forceLogoffTimeoutInt = Integer.valueOf(forceLogoffTimeout);
         }

         // The back end takes auto update as 1 or 0.
         int autoUpdate = (enableAutoUpdate ? 1 : 0);
         boolean allowAutoReconnect = !reAuthenticate;

         // Readiness is checked only when the form switches to ENHANCED from a different stored
         // mode. isForceChange skips the check, so the caller can switch even when some server or
         // machine reports no support.
         if (!isForceChange
                  && MessageSecurityHandler.MSSecMode.ENHANCED.name().equals(msgSecMode)
                  && !msgSecMode.equals(globalConfig.getMsgSecMode())
                  && !isEnhancedModeReady()) {
            throw new FlexRemoteException(Util.getString("PodNotEnhancedModeReady"),
                    "alert");
         }

         // Plumb in the client config options
         final Map<String, String> clientConfigMap = globalConfig.getCommon().getClientConfig();
         // Client config entries are written only for flags that differ from the stored values, so
         // unchanged flags add no keys to the map.
         if (enableCredentialCleanupForHTMLAccess != globalConfig.getCommon().isEnableCredentialCleanupForHTMLAccess()) {
            clientConfigMap.put("enableCredentialCleanupForHTMLAccess",
                                String.valueOf(enableCredentialCleanupForHTMLAccess));
         }

         // Client Display
         if (clientHideServerInformation != globalConfig.getCommon().isClientHideServerInformation()) {
            clientConfigMap.put("clientHideServerInformation",
                                String.valueOf(clientHideServerInformation));
         }
         if (clientHideDomainList != globalConfig.getCommon().isClientHideDomainList()) {
            clientConfigMap.put("clientHideDomainList",
                                String.valueOf(clientHideDomainList));
         }

         // update config
         configManager.updateGlobalConfiguration(context, sessionTimeInSeconds, userTimeoutInSeconds,
                  false, allowAutoReconnect, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, proto, loginMsg, useLoginMsg,
                  "5", useForcedLogoffMessage,
                  forceLogoffTimeoutInt, forceLogoffMsg, globalConfig.getMsgSecMode(),
                  globalConfig.getCommon().useMvdiCompression(),
                  globalConfig.getCommon().getMaxTransfersForESX(),
                  globalConfig.getCommon().getMaxTransfersForESXi(), null, null, autoUpdate,
                  Integer.parseInt(adminConsoleSessionTimeout), null, !ipsecEnabled,
                  Integer.parseInt(ssoCredentialCacheTimeout),
                  Integer.parseInt(appSsoCredentialCacheTimeout), enableServerInDesktopMode, mirageServerConfig, clientConfigMap);
      } catch (ADAMServerException ex) {
         logger.error(Util.getNonLocalizedString("ErrorUpdatingGlobalConfiguration"), ex);
         throw new FlexRemoteException(Util.getString("OperationFail"),
                  "system", ex);
      }

      // Update the global settings in vlsi to set correct status.
      Connection connection = ConnectionUtil.getConnection();
      GlobalSettings globalSettings = connection.get(GlobalSettings.class);
      GlobalSettingsInfoClient info = GlobalSettingsClient.read(globalSettings);
      boolean infoUpdated = false;

      // The update above passes the previously stored mode back to the store, so a changed mode
      // reaches the back end only through GlobalSettings here.
      if (msgSecMode != null && !msgSecMode.equals(globalConfig.getMsgSecMode())) {
         // valueOf needs one of the enum names. The list built in instantiateGlobalConfig offers
         // exactly OFF, MIXED, ON and ENHANCED. Any other name throws IllegalArgumentException
         // after the store has already been updated.
         MessageSecurityHandler.MSSecMode newMode = MessageSecurityHandler.MSSecMode.valueOf(msgSecMode);
         String mode = null;

         // GlobalSettings uses its own names. OFF maps to DISABLED and ON maps to ENABLED, while
         // MIXED and ENHANCED keep their names.
         switch (newMode) {
         case OFF:
            mode = "DISABLED";
            break;
         case MIXED:
            mode = "MIXED";
            break;
         case ON:
            mode = "ENABLED";
            break;
         case ENHANCED:
            mode = "ENHANCED";
            break;
         default:
            break;
         }
         info.getSecurityData().setMessageSecurityMode(mode);
         infoUpdated = true;
         logger.debug("The messageSecurityMode in GlobalSettings is updated.");
      }

      // The remote object is written only when the mode changed, so saving other settings leaves
      // GlobalSettings untouched.
      if (infoUpdated) {
         info.update(globalSettings);
      }
   }

   public boolean isEnableAutoUpdate() {
      return enableAutoUpdate;
   }

   public void setEnableAutoUpdate(boolean enableAutoUpdate) {
      this.enableAutoUpdate = enableAutoUpdate;
   }

   public boolean isIpsecEnabled() {
      return ipsecEnabled;
   }

   public void setIpsecEnabled(boolean ipsecEnabled) {
      this.ipsecEnabled = ipsecEnabled;
   }

   /**
    * Returns the credential cache timeout in units of minutes.
    *
    * @return The credential cache timeout in minutes
    */
   public String getSsoCredentialCacheTimeout() {
      return ssoCredentialCacheTimeout;
   }

   /**
    * Sets the credential cache timeout to the given string (expects units of minutes)
    *
    * @param cacheTimeout The cache timeout (in minutes expected)
    */
   public void setSsoCredentialCacheTimeout(String cacheTimeout) {
      ssoCredentialCacheTimeout = cacheTimeout;
   }

   /**
    * Returns the credential cache timeout in units of minutes used for third party native apps.
    *
    * @return The credential cache timeout in minutes
    */
   public String getAppSsoCredentialCacheTimeout() {
      return appSsoCredentialCacheTimeout;
   }

   /**
    * Sets the credential cache timeout to the given string (expects units of minutes) for the
    * third party native apps.
    *
    * @param cacheTimeout The cache timeout (in minutes expected)
    */
   public void setAppSsoCredentialCacheTimeout(String cacheTimeout) {
      appSsoCredentialCacheTimeout = cacheTimeout;
   }

   /**
    * Returns the Single Sign On (SSO) cache timeout options for the credential timeout.
    *
    * @return The After/Never credential caching timeout options
    */
   public List getSsoCacheTimeoutOptions() {
      return buildSsoCacheTimeoutOptions(ssoCredentialCacheTimeout);
   }

   /**
    * This method helps build the After/Never drop down box for credential caching under Single Sign
    * On (SSO). If the after option exists in the original configuration, we retain it.
    *
    * @param oldCacheTimeout The original cache timeout from the configuration service
    * @return The list of cache timeout options
    */
   private static List buildSsoCacheTimeoutOptions(String oldCacheTimeout) {
      List<SelectItem> optionsList = new ArrayList<SelectItem>();
      final String defaultCacheTimeout = "15";
      final String nevercache = "-1";

      try {
         // parseInt also throws NumberFormatException for null, so before the configuration is
         // loaded the After option carries the default of 15. A stored -1 (Never) or 0 also falls
         // back to 15, which keeps the After value positive.
         optionsList.add(new SelectItem(Integer.parseInt(oldCacheTimeout) > 0 ? oldCacheTimeout
                  : defaultCacheTimeout, Util.getString("After")));
      } catch (NumberFormatException e) {
         // If old cache timeout does not exist, assign default cache timeout of 15 minutes
         optionsList.add(new SelectItem(defaultCacheTimeout, Util.getString("After")));
      }
      optionsList.add(new SelectItem(nevercache, Util.getString("Never")));
      return optionsList;
   }

   /**
    * Returns the lists of session lifetime timeout options.
    *
    * @return The After/Never session lifetime timeout options
    */

   public List getSessionLifetimeOptions() {
      final String defaultSessionLifetime = "600";
      final String neverSessionLifetime = "-1";
      List<SelectItem> sessionLifetimeOptions = new ArrayList<SelectItem>();

      try {
         // Same rule as the SSO options: a positive minute value is kept, and null, non-numeric, 0
         // or -1 fall back to 600 minutes.
         sessionLifetimeOptions.add(new SelectItem(Integer.parseInt(maxSessionTime) > 0 ? maxSessionTime
               : defaultSessionLifetime, Util.getString("After")));
      } catch (NumberFormatException e) {
         // If the session lifetime is not a number, assign the default session lifetime
         sessionLifetimeOptions.add(new SelectItem(defaultSessionLifetime, Util.getString("After")));
      }
      sessionLifetimeOptions.add(new SelectItem(neverSessionLifetime, Util.getString("Never")));

       return sessionLifetimeOptions;
    }

   /**
    * Returns the user idle timeout options.
    *
    * @return The After/Never user idle timeout options
    */

   public List getUserIdleTimeoutOptions() {
      final String defaultTimeoutValue = "15";
      final String neverTimeout = "-1";
      List<SelectItem> userIdleTimeoutTimeoutOptions = new ArrayList<SelectItem>();

      try {
         // A positive minute value is kept. Null, non-numeric, 0 or -1 fall back to 15 minutes.
         userIdleTimeoutTimeoutOptions.add(new SelectItem(Integer.parseInt(userIdleTimeout) > 0 ? userIdleTimeout
               : defaultTimeoutValue, Util.getString("After")));

      } catch (NumberFormatException e) {
         // If the user idle timeout is not a number, assign the default timeout of 15 minutes
         userIdleTimeoutTimeoutOptions.add(new SelectItem(defaultTimeoutValue, Util.getString("After")));
      }
      userIdleTimeoutTimeoutOptions.add(new SelectItem(neverTimeout, Util.getString("Never")));

      return userIdleTimeoutTimeoutOptions;
   }

   /**
    * Does nothing; the options are built by the getter.
    *
    * @param x list of options
    */
   public void setSsoCacheTimeoutOptions(List x) {
   }

   /**
    * Does nothing; the options are built by the getter.
    *
    * @param x list of options
    */
   public void setSessionLifetimeOptions(List x) {
   }

   /**
    * Does nothing; the options are built by the getter.
    *
    * @param x list of options
    */
   public void setUserIdleTimeoutOptions(List x) {
   }

   /**
    * Returns true if it is enabled to allow server administrator to connect as a user, false
    * otherwise.
    *
    * @return boolean true if it is enabled to allow server administrator to connect as a user,
    * false otherwise.
    */
   public boolean isEnableServerInDesktopMode() {
      return enableServerInDesktopMode;
   }

   /**
    * Sets a boolean variable that enables allowing server administrator to connect as a user.
    *
    * @param enableServerInDesktopMode boolean that indicates whether its enabled to allow server administrator to
      connect as a user
    */
   public void setEnableServerInDesktopMode(boolean enableServerInDesktopMode) {
      this.enableServerInDesktopMode = enableServerInDesktopMode;
   }

   /**
    * Returns true if it is enabled to delete user certificates for HTMLAccess, false otherwise.
    *
    * @return boolean true if it is enabled to delete user certificate for HTMLAccess, false
    * otherwise.
    */
   public boolean isEnableCredentialCleanupForHTMLAccess() {
      return enableCredentialCleanupForHTMLAccess;
   }

   /**
    * Sets a boolean variable that enables credential cleanup for HTMLAccess scenario.
    *
    * @param enableCredentialCleanupForHtmlAccess boolean that indicates whether its enabled to delete user
    *        certificate.
    */
   public void setEnableCredentialCleanupForHTMLAccess(boolean enableCredentialCleanupForHtmlAccess) {
      enableCredentialCleanupForHTMLAccess = enableCredentialCleanupForHtmlAccess;
   }

   /**
    * Returns the Mirage server configuration.
    *
    * @return String that contains the mirage server configuration.
    *
    */
   public String getMirageServerConfig() {
      return mirageServerConfig;
   }

   /**
    * Sets the Mirage server configuration string.
    *
    * @param mirageServerConfig String that contains the mirage server configuration.
    */
   public void setMirageServerConfig(String mirageServerConfig) {
      this.mirageServerConfig = mirageServerConfig;
   }

   public String getMessageSecurityStatus() {
      return messageSecurityStatus;
   }

   public void setMessageSecurityStatus(String mesageSecurityStatus) {
      this.messageSecurityStatus = mesageSecurityStatus;
   }

   /**
    * Returns false as soon as one security server, connection server, machine or RDS server
    * reports no enhanced-mode support. A null server list counts as no servers, so a pod with
    * nothing registered counts as ready.
    */
   private static boolean isEnhancedModeReady() {
      // Check if the security server supports enhanced mode.
      SecurityServer securityServer = ConnectionUtil.getService(SecurityServer.class);
      SecurityServerInfo[] securityServers = securityServer.list();
      if (securityServers != null) {
         for (SecurityServerInfo i : securityServers) {
            if (!i.messageSecurity.messageSecurityEnhancedModeSupported) {
               logger.debug(String.format("The security server %s is not ready for enhanced security mode.", i.getGeneral()
                  .getName()));
               return false;
            }
         }
      }

      // Check if the connection server supports enhanced mode.
      ConnectionServer connectionServer = ConnectionUtil.getService(ConnectionServer.class);
      ConnectionServerInfo[] connectionServers = connectionServer.list();
      if (connectionServers != null) {
         for (ConnectionServerInfo i : connectionServers) {
            if (!i.messageSecurity.messageSecurityEnhancedModeSupported) {
               logger.debug(String.format("The connection server %s is not ready for enhanced security mode.", i.getGeneral()
                  .getName()));
               return false;
            }
         }
      }

      Connection connection = ConnectionUtil.getConnection();
      // Check if the machine supports enhanced mode.
      QueryFilter machineFilter = Query.QueryFilter.equals(machineInfo.messageSecurityData.messageSecurityEnhancedModeSupported, false);
      // Counts only machines whose support flag is false, so a zero count passes this check.
      int machineCount = Query.count(connection, MachineSummaryView.class, machineFilter);
      if (machineCount > 0) {
         logger.debug("One or more machines are not ready for enhanced security mode.");
         return false;
      }

      // Check if the RDS servers support enhanced mode.
      QueryFilter rdsFilter = Query.QueryFilter.equals(rdsServerInfo.messageSecurityData.messageSecurityEnhancedModeSupported, false);
      int rdsServerCount = Query.count(connection, RDSServerSummaryView.class, rdsFilter);
      if (rdsServerCount > 0) {
         logger.debug("One or more RDS servers are not ready for enhanced security mode.");
         return false;
      }

      return true;
   }


   public boolean isClientHideServerInformation() {
      return this.clientHideServerInformation;
   }

   public void setClientHideServerInformation(boolean x) {
      this.clientHideServerInformation = x;
   }


   public boolean isClientHideDomainList() {
      return this.clientHideDomainList;
   }

   public void setClientHideDomainList(boolean x) {
      this.clientHideDomainList = x;
   }

}
