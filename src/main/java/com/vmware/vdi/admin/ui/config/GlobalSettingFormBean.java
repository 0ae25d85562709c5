/*
 * Backs the global settings form: instantiateGlobalConfig copies the stored global configuration
 * into text and boolean fields, turning second-based timeouts into minutes, and saveGlobalSetting
 * reads the stored configuration again, turns the edited minutes back into seconds and writes
 * everything through ConfigurationManager. A change of message security mode is written
 * afterwards, separately, through the GlobalSettings service over a client connection. A switch to
 * enhanced mode is first checked against security servers, connection servers, machines and RDS
 * servers. The timeout fields must hold integer text before a save, since it parses them, which is
 * what a prior load provides.
 */
package com.vmware.vdi.admin.ui.config;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.GlobalConfiguration;
import com.vmware.vdi.admin.be.ConfigurationManager;
import com.vmware.vdi.admin.be.ConfigurationManager.Factory;
import com.vmware.vdi.admin.ui.ConfigBean;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.SelectItem;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;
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
 * Manager global setting form bean.
 */
public class GlobalSettingFormBean {
   /**
    * Static and shared by all instances; load and save failures are logged here before being
    * rethrown as FlexRemoteException.
    */
   private static Logger logger = Logger.getLogger(ConfigBean.class);
   private boolean rollingRefitDisabled;
   /**
    * Maximum session time in minutes as text; only positive values are converted between minutes
    * and seconds, so 0 and -1 pass through unchanged.
    */
   private String maxSessionTime;
   private String sessionTimeout;
   /**
    * Idle timeout in minutes as text, converted the same way as maxSessionTime in both directions.
    */
   private String userIdleTimeout;
   private boolean useSSL;
   private boolean reAuthenticate;
   /**
    * Holds an MSSecMode constant name such as ENHANCED; on save it is compared with the stored
    * mode to decide whether GlobalSettings is written.
    */
   private String msgSecMode;
   /**
    * Filled on load with one SelectItem per mode, in the order OFF, MIXED, ON, ENHANCED, each with
    * the constant name as value and a localized label.
    */
   private List msgSecModeList;
   private Boolean useLoginMsg;
   private String loginMsg;
   private boolean useForcedLogoffMessage;
   private String forceLogoffMsg = null;
   /**
    * Logoff timeout as text; null or empty on save keeps the stored timeout, otherwise it must
    * parse as an integer.
    */
   private String forceLogoffTimeout = null;
   private boolean enableAutoUpdate;
   /**
    * Parsed with Integer.parseInt on save, so non-numeric text throws NumberFormatException, which
    * the save does not catch.
    */
   private String adminConsoleSessionTimeout;
   /**
    * Inverse of the stored bypass-IPsec flag: it is negated on load and negated again on save.
    */
   private boolean ipsecEnabled;
   /**
    * Name objects whose messageSecurityData field paths build the query filters that count
    * machines and RDS servers lacking enhanced-mode support.
    */
   private static final MachineInfoCName machineInfo = new MachineInfoCName();
   private static final RDSServerInfoCName rdsServerInfo = new RDSServerInfoCName();

   /**
    * Both cache timeouts are text that save parses with Integer.parseInt, so each must be numeric
    * at save time.
    */
   private String ssoCredentialCacheTimeout = null;
   private String appSsoCredentialCacheTimeout = null;
   private boolean enableServerInDesktopMode;
   private boolean enableCredentialCleanupForHTMLAccess;
   private boolean clientHideServerInformation;
   private boolean clientHideDomainList;
   private boolean sendDomainList;
   private String mirageServerConfig;

   /**
    * Localized status text, set only when the loaded mode is ENHANCED and the service reports one
    * of four known statuses; otherwise it keeps its earlier value, null on a new bean.
    */
   private String messageSecurityStatus;

   public String getAdminConsoleSessionTimeout() {
      return adminConsoleSessionTimeout;
   }

   public void setAdminConsoleSessionTimeout(final String value) {
      adminConsoleSessionTimeout = value;
   }

   public boolean getRollingRefitDisabled() {
      return rollingRefitDisabled;
   }

   public void setRollingRefitDisabled(boolean rollingRefitDisabled) {
      // Modification is not supported; the value is ignored.
      return;
   }

   public String getMaxSessionTime() {
      return maxSessionTime;
   }

   public void setMaxSessionTime(String flexData) {
      this.maxSessionTime = flexData;
   }

   public String getSessionTimeOut() {
      return sessionTimeout;
   }

   public void setSessionTimeOut(String flexData) {
      this.sessionTimeout = flexData;
   }

   public String getUserIdleTimeout() {
      return userIdleTimeout;
   }

   public void setUserIdleTimeout(String flexData) {
      this.userIdleTimeout = flexData;
   }

   public boolean isUseSSL() {
      return useSSL;
   }

   public void setUseSSL(boolean flexData) {
      this.useSSL = flexData;
   }

   public boolean isReAuthenticate() {
      return reAuthenticate;
   }

   public void setReAuthenticate(boolean flexData) {
      this.reAuthenticate = flexData;
   }

   public String getMsgSecMode() {
      return msgSecMode;
   }

   public void setMsgSecMode(String flexData) {
      this.msgSecMode = flexData;
   }

   public List getMsgSecModeList() {
      return msgSecModeList;
   }

   public void setMsgSecModeList(List msgSecModeList) {
      this.msgSecModeList = msgSecModeList;
   }

   public Boolean getUseLoginMsg() {
      return this.useLoginMsg;
   }

   public void setUseLoginMsg(Boolean flexData) {
      this.useLoginMsg = flexData;
   }

   public String getLoginMsg() {
      return this.loginMsg;
   }

   public void setLoginMsg(String flexData) {
      this.loginMsg = flexData;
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
    * Instantiate the form bean from ADAM global config.
    */
   public void instantiateGlobalConfig() {
      // Every ADAM read sits in this one try, so an ADAMServerException from any of them is logged
      // and turned into a FlexRemoteException with the "system" category.
      try {
         final VDIContext ctx = Util.getVDIContext();
         final ConfigurationManager configMgr = Factory.getInstance();
         final GlobalConfiguration globalConfig = configMgr
               .getGlobalConfiguration(ctx);

         final CommonConfiguration common = globalConfig.getCommon();
         // Convert the unit to be minute.

         Integer sessionTime = Integer.valueOf(globalConfig.getMaxSessionTime());
         // Stored values are seconds; positive ones become whole minutes by integer division, e.g.
         // 7200 gives "120" and 90 gives "1", while 0 or -1 are kept as they are.
         maxSessionTime = "" + (sessionTime > 0 ? sessionTime / 60 : sessionTime);

         Integer sessionDisconnectTime = Integer.valueOf(globalConfig.getSessionTimeout());
         this.sessionTimeout = "" + (sessionDisconnectTime > 0 ? sessionDisconnectTime / 60 : sessionDisconnectTime);

         Integer idleUserTimeout = Integer.valueOf(globalConfig.getUserIdleTimeout());
         this.userIdleTimeout = "" + (idleUserTimeout > 0 ? idleUserTimeout / 60 : idleUserTimeout);

         final String protocol = globalConfig.getServerProtocol();
         // Lower-casing makes "HTTPS" match too; a null or any other protocol clears useSSL.
         if (protocol != null && "https".equals(protocol.toLowerCase())) {
            this.useSSL = true;
         } else {
            this.useSSL = false;
         }

         // Convert the default type to boolean Re-authenticate which
         // invert the default allowAutoReconnection.
         this.reAuthenticate = !globalConfig.allowAutoReconnection();
         msgSecMode = globalConfig.getMsgSecMode();
         rollingRefitDisabled = globalConfig.getRollingRefitDisabled();

         // A new list on each load, so repeated loads do not pile up duplicate options.
         msgSecModeList = new ArrayList();
         msgSecModeList.add(new SelectItem(
               MSSecMode.OFF.name(),
               Util.getString("MsgSecModeOffDisplayValue")));
         msgSecModeList.add(new SelectItem(
               MSSecMode.MIXED.name(),
               Util.getString("MsgSecModeMixedDisplayValue")));
         msgSecModeList.add(new SelectItem(
               MSSecMode.ON.name(),
               Util.getString("MsgSecModeOnDisplayValue")));
         msgSecModeList.add(new SelectItem(
               MSSecMode.ENHANCED.name(),
               Util.getString("MsgSecModeEnhancedDisplayValue")));

         useLoginMsg = globalConfig.isShowPreLoginMessage();
         loginMsg = globalConfig.getPreLoginMessage();

         useForcedLogoffMessage = globalConfig.getCommon()
               .isShowForcedLogoffMessage();
         forceLogoffMsg = common.getForcedLogoffMessage();
         // The stored int becomes text, e.g. 5 gives "5", so the form field and the empty check on
         // save both work on strings.
         forceLogoffTimeout = String.valueOf(common.getForcedLogoffTimeout());

         enableAutoUpdate = globalConfig.getAutoUpdate();
         adminConsoleSessionTimeout = String.valueOf(common
               .getAdminConsoleSessionTimeout());
         // Bypass true means IPsec shown as disabled, and save passes !ipsecEnabled back as the
         // bypass value.
         this.ipsecEnabled = !common.getBypassIPSecSS();
         this.ssoCredentialCacheTimeout = String.valueOf(common
               .getSsoCredentialCacheTimeout());
         this.appSsoCredentialCacheTimeout = String.valueOf(common
               .getAppSsoCredentialCacheTimeout());
         this.enableServerInDesktopMode = common.isEnableServerInDesktopMode();
         // These client flags are compared on save with the stored values, and only those that
         // differ go into the client config map.
         this.enableCredentialCleanupForHTMLAccess =  common.isEnableCredentialCleanupForHTMLAccess();
         this.mirageServerConfig = common.getMirageServerURL();
         this.clientHideServerInformation = common.isClientHideServerInformation();
         this.clientHideDomainList = common.isClientHideDomainList();
         this.sendDomainList = common.isSendDomainList();
      } catch (final ADAMServerException exception) {
         logger.error(Util.getNonLocalizedString("ErrorGettingGlobalConfiguration"),
               exception);
         throw new FlexRemoteException(Util.getString("FailToGetInfo"), "system",
               exception);
      }

      // This call sits outside the try, so failures from the GlobalSettings service are not
      // wrapped in FlexRemoteException.
      final GlobalSettings settings = ConnectionUtil.getService(GlobalSettings.class);
      // Status is read only when the mode just loaded is ENHANCED; for other modes
      // messageSecurityStatus is left as it was.
      if (msgSecMode.equals(MSSecMode.ENHANCED.name())) {
         // Each recognised status maps to the message key "MessageSecurityStatus_" plus the status
         // name; any other status matches no case and leaves the field unchanged.
         switch (settings.get().securityData.messageSecurityStatus) {
            case "READY":
               messageSecurityStatus = Util.getString("MessageSecurityStatus_READY");
               break;
            case "PENDING_ENHANCED":
               messageSecurityStatus = Util.getString("MessageSecurityStatus_PENDING_ENHANCED");
               break;
            case "INITIALIZING_ENHANCED":
               messageSecurityStatus = Util.getString("MessageSecurityStatus_INITIALIZING_ENHANCED");
               break;
            case "LEAVING_ENHANCED":
               messageSecurityStatus = Util.getString("MessageSecurityStatus_LEAVING_ENHANCED");
               break;
         }
      }
   }

   /**
    * Save the global setting form bean to ADAM.
    * 
    * @param ignoreAlertForPods skips the enhanced mode readiness check when switching to enhanced mode
    */
   public void saveGlobalSetting(boolean ignoreAlertForPods) {
      // Declared outside the try because the GlobalSettings step after it must compare the new
      // mode with the mode stored before this save.
      final GlobalConfiguration globalConfiguration;
      try {
         final VDIContext ctx = Util.getVDIContext();
         final ConfigurationManager configMgr = Factory.getInstance();

         globalConfiguration = configMgr
               .getGlobalConfiguration(ctx);
         // Convert the unit to be second.
         int sessionTime = Integer.valueOf(getMaxSessionTime());
         // Reverse of the load conversion: positive minutes become seconds, e.g. "120" gives 7200,
         // while 0 and -1 pass through; non-numeric text throws NumberFormatException, which is
         // not caught here.
         sessionTime = sessionTime > 0 ? sessionTime * 60 : sessionTime;

         String maxSessionTimeStr = "" + sessionTime;

         int userTimeOut = Integer.valueOf(getUserIdleTimeout());
         userTimeOut = userTimeOut > 0 ? userTimeOut * 60 : userTimeOut;

         String timeoutStr = "" + userTimeOut;
         final String protocol = this.useSSL ? "https" : "http";
         // Starts from the stored logoff timeout and is replaced only when the form supplied
         // non-empty text.
         int logOffTimeout = globalConfiguration.getCommon().getForcedLogoffTimeout();
         if (!Util.isEmpty(forceLogoffTimeout)) {
            logOffTimeout = Integer.valueOf(forceLogoffTimeout);
         }
         // The update takes the auto update flag as an int, 1 for on and 0 for off.
         final int enableAutoUpdateValue = this.enableAutoUpdate ? 1 : 0;
         // Switching to enhanced mode requires every security server, connection server,
         // machine and RDS server to support it, unless the check is skipped.
         if (!ignoreAlertForPods && MSSecMode.ENHANCED.name().equals(msgSecMode) &&
               !msgSecMode.equals(globalConfiguration.getMsgSecMode())) {

            // The check runs only when it is not skipped, the form asks for ENHANCED and the
            // stored mode differs, so re-saving an existing enhanced mode does not repeat it. Each
            // later stage runs only if the earlier ones found nothing unready, and a null server
            // list counts as empty.
            boolean enhancedReady = true;
            // check all cs, ss, and machine are in enhanced mode
            SecurityServer securityService = ConnectionUtil
                  .getService(SecurityServer.class);
            SecurityServerInfo[] securityServerInfos = securityService.list();
            if (securityServerInfos != null) {
               // Stops at the first security server without enhanced-mode support and logs its
               // name at debug level.
               for (SecurityServerInfo securityServerInfo : securityServerInfos) {
                  if (!securityServerInfo.messageSecurity.messageSecurityEnhancedModeSupported) {
                     enhancedReady = false;
                     logger.debug(String.format("The security server %s is not ready for enhanced security mode.",
                           securityServerInfo.getGeneral().getName()));
                     break;
                  }
               }
            }

            if (enhancedReady) {
               ConnectionServer connectionServerService = ConnectionUtil
                     .getService(ConnectionServer.class);
               ConnectionServerInfo[] connectionServerInfos = connectionServerService.list();
               if (connectionServerInfos != null) {
                  // Same early stop for connection servers, reached only when all security servers
                  // passed.
                  for (ConnectionServerInfo connectionServerInfo : connectionServerInfos) {
                     if (!connectionServerInfo.messageSecurity.messageSecurityEnhancedModeSupported) {
                        enhancedReady = false;
                        logger.debug(String.format("The connection server %s is not ready for enhanced security mode.",
                              connectionServerInfo.getGeneral().getName()));
                        break;
                     }
                  }
               }
            }

            if (enhancedReady) {
               Connection conn = ConnectionUtil.getConnection();
               // Counts machines whose support flag is FALSE; any count above zero fails the
               // check, and RDS servers are then not counted.
               QueryFilter predicate = QueryFilter.equals(machineInfo.messageSecurityData.messageSecurityEnhancedModeSupported, Boolean.FALSE);
               int pendingMachineCount = Query.count(conn, MachineSummaryView.class, predicate);
               if (pendingMachineCount > 0) {
                  enhancedReady = false;
                  logger.debug("One or more machines are not ready for enhanced security mode.");
               } else {
                  predicate = QueryFilter.equals(rdsServerInfo.messageSecurityData.messageSecurityEnhancedModeSupported, Boolean.FALSE);
                  int pendingRdsCount = Query.count(conn, RDSServerSummaryView.class, predicate);
                  if (pendingRdsCount > 0) {
                     enhancedReady = false;
                     logger.debug("One or more RDS servers are not ready for enhanced security mode.");
                  }
               }
            }
            // Thrown before any write, so a failed check leaves both ADAM and GlobalSettings
            // unchanged; it uses the "alert" category, not "system".
            if (!enhancedReady) {
               throw new FlexRemoteException(Util.getString("PodNotEnhancedModeReady"), "alert");
            }
         }
         // Map from the stored common configuration; only changed flags are put, as "true" or
         // "false", and all other entries reach the update unchanged. The update passes the stored
         // message security mode, compression and transfer limits as they were.
         final Map clientConfig = globalConfiguration.getCommon().getClientConfig();
         if (this.enableCredentialCleanupForHTMLAccess != globalConfiguration.getCommon()
               .isEnableCredentialCleanupForHTMLAccess()) {
            clientConfig.put("enableCredentialCleanupForHTMLAccess",
                  Boolean.toString(this.enableCredentialCleanupForHTMLAccess));
         }
         if (this.clientHideServerInformation != globalConfiguration.getCommon()
               .isClientHideServerInformation()) {
            clientConfig.put("clientHideServerInformation",
                             Boolean.toString(this.clientHideServerInformation));
         }
         if (this.clientHideDomainList != globalConfiguration.getCommon()
               .isClientHideDomainList()) {
            clientConfig.put("clientHideDomainList",
                             Boolean.toString(this.clientHideDomainList));
         }
         //END of client config section.

         configMgr.updateGlobalConfiguration(ctx, maxSessionTimeStr, timeoutStr,
               false, !this.reAuthenticate, true, false, false, protocol,
               loginMsg, useLoginMsg, "5", useForcedLogoffMessage, logOffTimeout,
               forceLogoffMsg, globalConfiguration.getMsgSecMode(), globalConfiguration
                     .getCommon().useMvdiCompression(), globalConfiguration.getCommon()
                     .getMaxTransfersForESX(), globalConfiguration.getCommon()
                     .getMaxTransfersForESXi(), null, null, enableAutoUpdateValue, Integer
                     .parseInt(adminConsoleSessionTimeout), null, !ipsecEnabled, Integer
                     .parseInt(this.ssoCredentialCacheTimeout), Integer
                     .parseInt(this.appSsoCredentialCacheTimeout),
                     this.enableServerInDesktopMode,
                     this.mirageServerConfig,
                     this.sendDomainList,
                     clientConfig);

      } catch (final ADAMServerException exception) {
         // A failed read or write is logged and rethrown with the "OperationFail" message, after
         // which GlobalSettings is not touched.
         logger.error(Util.getNonLocalizedString("ErrorUpdatingGlobalConfiguration"),
               exception);
         throw new FlexRemoteException(Util.getString("OperationFail"), "system",
               exception);
      }
      // Reached only after the ADAM update succeeded; since that update kept the stored mode, a
      // new message security mode takes effect only through GlobalSettings here.
      final Connection conn = ConnectionUtil.getConnection();
      final GlobalSettings service = conn.get(GlobalSettings.class);
      final GlobalSettingsInfoClient info = GlobalSettingsClient.read(service);
      boolean updated = false;
      // A null msgSecMode, or one equal to the mode read before the save, counts as no change, so
      // GlobalSettings is not written.
      if (msgSecMode == null || msgSecMode.equals(globalConfiguration.getMsgSecMode())) {
         // do nothing. The message security mode hasn't been changed.
      } else {
         // valueOf throws IllegalArgumentException for text that does not name an MSSecMode
         // constant.
         final MSSecMode msSecModeFlexDataCopy = MSSecMode
               .valueOf(msgSecMode);
         String settingsMsgSecMode = null;
         // GlobalSettings uses its own names: ON becomes "ENABLED", OFF becomes "DISABLED", MIXED
         // and ENHANCED keep their names.
         switch (msSecModeFlexDataCopy) {
            case ON: {
               settingsMsgSecMode = "ENABLED";
            } break;

            case MIXED: {
               settingsMsgSecMode = "MIXED";
            } break;

            case OFF: {
               settingsMsgSecMode = "DISABLED";
            } break;

            case ENHANCED: {
               settingsMsgSecMode = "ENHANCED";
            } break;
         }
         info.getSecurityData().setMessageSecurityMode(
               settingsMsgSecMode);
         updated = true;
         logger.debug("The messageSecurityMode in GlobalSettings is updated.");
      }
      // The info read above is written back once, and only when a field in it was changed.
      if (updated) {
         info.update(service);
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

   public String getSsoCredentialCacheTimeout() {
      return this.ssoCredentialCacheTimeout;
   }

   public void setSsoCredentialCacheTimeout(String cacheTimeout) {
      this.ssoCredentialCacheTimeout = cacheTimeout;
   }

   public String getAppSsoCredentialCacheTimeout() {
      return this.appSsoCredentialCacheTimeout;
   }

   public void setAppSsoCredentialCacheTimeout(String cacheTimeout) {
      this.appSsoCredentialCacheTimeout = cacheTimeout;
   }

   public List getSsoCacheTimeoutOptions() {
      return buildSsoTimeoutOptions(this.ssoCredentialCacheTimeout);
   }

   /**
    * Returns two items: an "After" item carrying the current timeout if it parses as a positive
    * integer, else "15", and a "Never" item with "-1". E.g. "30" gives 30/After and -1/Never,
    * while "-1", "0", null or "abc" give 15/After, since parseInt throws NumberFormatException on
    * null or non-numeric text.
    */
   private static List buildSsoTimeoutOptions(String timeout) {
       final List options = new ArrayList();
       try {
           options.add(new SelectItem((Integer.parseInt(timeout) > 0) ?
                   timeout : "15", Util.getString("After")));
       } catch (final NumberFormatException e) {
           options.add(new SelectItem("15", Util.getString("After")));
       }
       options.add(new SelectItem("-1", Util.getString("Never")));
       return options;
   }

   /**
    * Same shape as the SSO options but from maxSessionTime with fallback "600"; e.g. "-1" gives
    * 600/After and -1/Never, and "120" gives 120/After.
    */
   public List getSessionLifetimeOptions() {
      final List options = new ArrayList();
      try {
         options.add(new SelectItem((Integer.parseInt(maxSessionTime) > 0) ?
               maxSessionTime : "600", Util.getString("After")));
      } catch (final NumberFormatException e) {
         options.add(new SelectItem("600", Util.getString("After")));
      }
      options.add(new SelectItem("-1", Util.getString("Never")));
      return options;
   }

   /**
    * Same shape from userIdleTimeout with fallback "15"; a value of "45" yields 45/After and
    * -1/Never.
    */
   public List getUserIdleTimeoutOptions() {
      final List options = new ArrayList();
      try {
         options.add(new SelectItem((Integer.parseInt(userIdleTimeout) > 0) ?
               userIdleTimeout : "15", Util.getString("After")));
      } catch (final NumberFormatException e) {
         options.add(new SelectItem("15", Util.getString("After")));
      }
      options.add(new SelectItem("-1", Util.getString("Never")));
      return options;
   }

   public void setSsoCacheTimeoutOptions(List ssoCacheTimeoutOptions) {
      // Ignored; the options are computed from the current values.
   }

   public void setSessionLifetimeOptions(List sessionKeepAliveOptions) {
      // Ignored; the options are computed from the current values.
   }

   public void setUserIdleTimeoutOptions(List userIdleTimeoutOptions) {
      // Ignored; the options are computed from the current values.
   }

   public boolean isEnableServerInDesktopMode() {
      return enableServerInDesktopMode;
   }

   public void setEnableServerInDesktopMode(boolean enableServerInDesktopMode) {
      this.enableServerInDesktopMode = enableServerInDesktopMode;
   }

   public boolean isEnableCredentialCleanupForHTMLAccess() {
      return enableCredentialCleanupForHTMLAccess;
   }

   public void setEnableCredentialCleanupForHTMLAccess(
         boolean enableCredentialCleanupForHTMLAccess) {
      this.enableCredentialCleanupForHTMLAccess = enableCredentialCleanupForHTMLAccess;
   }

   public String getMirageServerConfig() {
      return this.mirageServerConfig;
   }

   public void setMirageServerConfig(String mirageServerConfig) {
      this.mirageServerConfig = mirageServerConfig;
   }

   public String getMessageSecurityStatus() {
      return this.messageSecurityStatus;
   }

   public void setMessageSecurityStatus(String messageSecurityStatus) {
      this.messageSecurityStatus = messageSecurityStatus;
   }

   public boolean isClientHideServerInformation() {
      return clientHideServerInformation;
   }

   public void setClientHideServerInformation(boolean clientHideServerInformation) {
      this.clientHideServerInformation = clientHideServerInformation;
   }
   
   public boolean isClientHideDomainList() {
      return clientHideDomainList;
   }

   public void setClientHideDomainList(boolean clientHideDomainList) {
      this.clientHideDomainList = clientHideDomainList;
   }

   public boolean isSendDomainList() {
      return sendDomainList;
   }

   public void setSendDomainList(boolean sendDomainList) {
      this.sendDomainList = sendDomainList;
   }
}
