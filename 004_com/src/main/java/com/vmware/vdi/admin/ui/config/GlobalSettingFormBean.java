/*
 * Loads the stored global configuration into editable text and boolean fields for the admin UI,
 * then writes the edited values back. instantiateGlobalConfig must run first. It reads
 * GlobalConfiguration through ConfigurationManager and converts values for display. It builds the
 * message security choices, then reads the GlobalSettings service for the enhanced-mode status and
 * the RDS license storage choice. The UI edits fields through the setters, and saveGlobalSetting
 * converts them back, writes most with one updateGlobalConfiguration call, then sends message
 * security mode and license storage changes to GlobalSettings in one update. The option getters
 * build drop-down lists from the loaded values, and isReadyForEnhancedMode gates a switch to
 * ENHANCED mode.
 */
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
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.ConnectionServer;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.ConnectionServer.ConnectionServerInfo;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.GlobalSettings;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.GlobalSettings.GeneralData;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.SecurityServer;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.SecurityServer.SecurityServerInfo;
import com.vmware.vdi.vlsi.binding.vdi.resources.Machine.MachineSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.resources.RDSServer.RDSServerSummaryView;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.Query;
import com.vmware.vdi.vlsi.client.Query.QueryFilter;
import com.vmware.vdi.vlsi.client.vdi.infrastructure.GlobalSettingsClient;
import com.vmware.vdi.vlsi.client.vdi.infrastructure.GlobalSettingsClient.GeneralDataClient;
import com.vmware.vdi.vlsi.client.vdi.infrastructure.GlobalSettingsClient.GlobalSettingsInfoClient;
import com.vmware.vdi.vlsi.cname.vdi.resources.MachineCName.MachineInfoCName;
import com.vmware.vdi.vlsi.cname.vdi.resources.RDSServerCName.RDSServerInfoCName;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class GlobalSettingFormBean {
    /**
     * Keyed to ConfigBean.class, so this bean's messages are logged under that class's logger
     * category.
     */
    private static Logger logger    = Logger.getLogger(ConfigBean.class);

    /**
     * Set only by instantiateGlobalConfig; because the setter ignores its argument, the UI can
     * show this value but cannot change it.
     */
    private boolean rollingRefitDisabled;
    /**
     * Shown as the stored value divided by 60 when positive, or the stored value unchanged when
     * zero or negative; saveGlobalSetting multiplies back by 60.
     */
    private String maxSessionTime;
    private String userIdleTimeout;
    /**
     * True when the stored server protocol is https in any letter case; saved back as "https" or
     * "http".
     */
    private boolean useSSL;
    /**
     * Inverse of the stored auto-reconnection flag, and negated again when saved.
     */
    private boolean reAuthenticate;
    /**
     * Holds an MSSecMode constant name; on save it is compared with the stored mode to decide both
     * the enhanced readiness check and the GlobalSettings update.
     */
    private String msgSecMode;
    /**
     * SelectItem entries for the four modes, rebuilt on every instantiateGlobalConfig call.
     */
    private List msgSecModeList;
    private Boolean useLoginMsg;
    private String loginMsg;
    private boolean useForcedLogoffMessage;
    private String forceLogoffMsg = null;
    /**
     * Kept as text; when empty at save time the stored timeout is kept instead.
     */
    private String forceLogoffTimeout = null;
    private boolean enableAutoUpdate;
    /**
     * Parsed with Integer.parseInt on save, so it must hold a plain integer.
     */
    private String adminConsoleSessionTimeout;
    /**
     * Inverse of the stored IPSec bypass flag, negated again on save.
     */
    private boolean ipsecEnabled;

    /**
     * Fallback value for the first entry of the SSO cache timeout and user idle timeout drop-downs
     * when the current value is not a positive integer.
     */
    private static final String DEFAULT_SSO_CACHE_TIMEOUT = "15";
    /**
     * Fallback value for the first entry of the session lifetime drop-down, chosen by the same
     * rule.
     */
    private static final String DEFAULT_SESSION_LIFETIME = "600";
    /**
     * Used only to name the enhanced-mode flag in the query filters of isReadyForEnhancedMode.
     */
    private static final MachineInfoCName machineInfo = new MachineInfoCName();
    private static final RDSServerInfoCName rdsServerInfo = new RDSServerInfoCName();

    /**
     * Both SSO timeouts are parsed with Integer.parseInt on save, so each must be a plain integer
     * by then.
     */
    private String ssoCredentialCacheTimeout = null;
    private String appSsoCredentialCacheTimeout = null;
    private boolean enableServerInDesktopMode;
    private boolean enableCredentialCleanupForHTMLAccess;
    private String mirageServerConfig;
    /**
     * Localized status text, set only when the loaded mode is ENHANCED and the service reports one
     * of four known states.
     */
    private String messageSecurityStatus;
    /**
     * String form of a RdsLicenseStorageOption constant; the option list, the load mapping and the
     * save mapping all use these same strings.
     */
    private String rdsLicenseStorageOptionSelected;

    public String getAdminConsoleSessionTimeout() {
        return this.adminConsoleSessionTimeout;
    }

    public void setAdminConsoleSessionTimeout(String adminConsoleSessionTimeout) {
        this.adminConsoleSessionTimeout = adminConsoleSessionTimeout;
    }

    public boolean getRollingRefitDisabled() {
        return rollingRefitDisabled;
    }

    public void setRollingRefitDisabled(boolean rollingRefitDisabled) {
        //rollingRefitDisabled cannot be changed from the UI
        return;
    }

    public String getMaxSessionTime() {
        return maxSessionTime;
    }

    public void setMaxSessionTime(String maxSessionTime) {
        this.maxSessionTime = maxSessionTime;
    }

    public String getUserIdleTimeout() {
        return userIdleTimeout;
    }

    public void setUserIdleTimeout(String userIdleTimeout) {
        this.userIdleTimeout = userIdleTimeout;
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
     * Fills the form fields from the stored configuration and then from GlobalSettings. An
     * ADAMServerException from the configuration reads is logged and rethrown as a system
     * FlexRemoteException; the GlobalSettings reads that follow are outside that handler.
     */
    public void instantiateGlobalConfig() {
        try {

            VDIContext ctx = Util.getVDIContext();
            ConfigurationManager confMgr = ConfigurationManager.Factory
                    .getInstance();
            GlobalConfiguration gConf = confMgr.getGlobalConfiguration(ctx);
            CommonConfiguration commonConf = gConf.getCommon();
            // Positive values are divided by 60 with the remainder dropped, so 36000 shows as 600
            // and 90 shows as 1. Zero and negative values such as -1 pass through unchanged,
            // matching the "-1" Never entry of the drop-downs.
            Integer time = Integer.valueOf(gConf.getMaxSessionTime());
            maxSessionTime = String
                    .valueOf(time.intValue() > 0 ? (time.intValue() / 60)
                            : time.intValue());

            // Same conversion as the session time: 1800 becomes 30, -1 stays -1.
            time = Integer.valueOf(gConf.getUserIdleTimeout());
            userIdleTimeout = String
                    .valueOf(time.intValue() > 0 ? (time.intValue() / 60) : time
                            .intValue());
            String serverProtocol = gConf.getServerProtocol();
            // A null protocol counts as not https.
            if (serverProtocol != null
                    && "https".equals(serverProtocol.toLowerCase())) {
                useSSL = true;
            } else {
                useSSL = false;
            } 
            reAuthenticate = !gConf.allowAutoReconnection();
            msgSecMode = gConf.getMsgSecMode();
            
            // Only place this field is assigned.
            rollingRefitDisabled = gConf.getRollingRefitDisabled();

            // Item values are MSSecMode constant names, the same form msgSecMode holds and
            // saveGlobalSetting later passes to MSSecMode.valueOf.
            msgSecModeList = new ArrayList();
            msgSecModeList.add(new SelectItem(
                    MessageSecurityHandler.MSSecMode.OFF.name(), Util
                            .getString("MsgSecModeOffDisplayValue")));
            msgSecModeList.add(new SelectItem(
                    MessageSecurityHandler.MSSecMode.MIXED.name(), Util
                            .getString("MsgSecModeMixedDisplayValue")));
            msgSecModeList.add(new SelectItem(
                    MessageSecurityHandler.MSSecMode.ON.name(), Util
                            .getString("MsgSecModeOnDisplayValue")));
            msgSecModeList.add(new SelectItem(
                    MessageSecurityHandler.MSSecMode.ENHANCED.name(), Util
                            .getString("MsgSecModeEnhancedDisplayValue")));

            useLoginMsg = gConf.isShowPreLoginMessage();
            loginMsg = gConf.getPreLoginMessage();
            useForcedLogoffMessage = gConf.getCommon().isShowForcedLogoffMessage();
            forceLogoffMsg = commonConf.getForcedLogoffMessage();
            // Stored as a number and turned into text for the form; saveGlobalSetting parses it
            // back.
            forceLogoffTimeout = String.valueOf(commonConf
                    .getForcedLogoffTimeout());
            
            enableAutoUpdate = gConf.getAutoUpdate();
            adminConsoleSessionTimeout = String.valueOf(commonConf.getAdminConsoleSessionTimeout());
            // The form shows IPSec as enabled while the store keeps a bypass flag, so the value is
            // negated in both directions.
            ipsecEnabled = !commonConf.getBypassIPSecSS();
            ssoCredentialCacheTimeout = String.valueOf(commonConf.getSsoCredentialCacheTimeout());
            appSsoCredentialCacheTimeout = String.valueOf(commonConf.getAppSsoCredentialCacheTimeout());
            enableServerInDesktopMode = commonConf.isEnableServerInDesktopMode();
            enableCredentialCleanupForHTMLAccess = commonConf.isEnableCredentialCleanupForHTMLAccess();
            mirageServerConfig  = commonConf.getMirageServerURL();
        } catch (ADAMServerException e) {
            // The log gets the non-localized message, while the UI receives the localized one in
            // the system category.
            logger.error(Util.getNonLocalizedString("ErrorGettingGlobalConfiguration"), e);
           throw new FlexRemoteException(Util.getString("FailToGetInfo"), "system", e);
        }

        /*
         * get security mode from GlobalSettings
         */
        GlobalSettings globalSettings = (GlobalSettings) ConnectionUtil.getService(GlobalSettings.class);
        // Status is looked up only in ENHANCED mode; other modes leave messageSecurityStatus as it
        // was.
        if (msgSecMode.equals(MSSecMode.ENHANCED.name())) {
           // First of two GlobalSettings reads in this method; the second one below fetches the
           // general data.
           String messageSecurityStatus_service = globalSettings.get().securityData.messageSecurityStatus;
           // Any status string other than the four cases hits the default branch and leaves the
           // field unchanged.
           switch (messageSecurityStatus_service) {
           case "INITIALIZING_ENHANCED":
              messageSecurityStatus = Util.getString("MessageSecurityStatus_INITIALIZING_ENHANCED");
              break;
           case "LEAVING_ENHANCED":
              messageSecurityStatus = Util.getString("MessageSecurityStatus_LEAVING_ENHANCED");
              break;
           case "PENDING_ENHANCED":
              messageSecurityStatus = Util.getString("MessageSecurityStatus_PENDING_ENHANCED");
              break;
           case "READY":
              messageSecurityStatus = Util.getString("MessageSecurityStatus_READY");
              break;
           default:
              break;
        }
     }

        /*
         * get RDS license storage option from GlobalSettings
         */
        GeneralData generalData = globalSettings.get().getGeneralData();
        // Both flags true gives BrokerAndClient, broker alone gives BrokerOnly, and every other
        // pair, including client alone, gives DoNotSave; saveGlobalSetting maps these strings
        // back.
        final boolean storeCALOnBroker = generalData.getStoreCALOnBroker();
        final boolean storeCALOnClient = generalData.getStoreCALOnClient();
        if (storeCALOnBroker && storeCALOnClient) {
           rdsLicenseStorageOptionSelected = String.valueOf(RdsLicenseStorageOption.BrokerAndClient);
        } else if (storeCALOnBroker && !storeCALOnClient) {
           rdsLicenseStorageOptionSelected = String.valueOf(RdsLicenseStorageOption.BrokerOnly);
        } else {
           rdsLicenseStorageOptionSelected = String.valueOf(RdsLicenseStorageOption.DoNotSave);
        }
    }

   /**
    * Saves the global settings as entered in the UI. If credentialsDirty is true, the
    * enhanced mode readiness check of the pod is skipped.
    */
    public void saveGlobalSetting(boolean credentialsDirty) {
        // Declared outside the try so the GlobalSettings phase below can compare against the
        // stored mode; both catch blocks rethrow, so it is always assigned when that phase runs.
        GlobalConfiguration gConf;
        try {

            // Uses the default locale; parse reads a leading number, so "1,200" gives 1200 where
            // commas group digits, and text with no leading number raises ParseException.
            NumberFormat numberFormatter = NumberFormat.getInstance();

            VDIContext ctx = Util.getVDIContext();
            ConfigurationManager confMgr = ConfigurationManager.Factory
                    .getInstance();
            gConf = confMgr.getGlobalConfiguration(ctx);
            // Reverse of the load conversion: 600 becomes 36000, while 0 and -1 are saved
            // unchanged.
            int time = numberFormatter.parse(getMaxSessionTime()).intValue();
            time = time > 0 ? (time * 60) : time;
            String maxSessionVal = String.valueOf(time);
            time = numberFormatter.parse(getUserIdleTimeout()).intValue();
            time = time > 0 ? (time * 60) : time;
            String userIdleVal = String.valueOf(time);
            // Protocol is chosen only from the SSL checkbox.
            String serverProtocolVal = useSSL ? "https" : "http";
            // Starts from the stored timeout so an empty field leaves it as it is.
            int forcedLogoffTimeoutVal = gConf.getCommon()
                    .getForcedLogoffTimeout();
            // When Util.isEmpty reports the field empty, the stored value from above is kept.
            if (!Util.isEmpty(forceLogoffTimeout)) {
                forcedLogoffTimeoutVal = numberFormatter.parse(
                        forceLogoffTimeout).intValue();
            }
            
            // The update call takes this flag as 1 or 0.
            int enableAutoUpdateVal = enableAutoUpdate ? 1 : 0;

            // Block when admin try to change mode to be ENHANCED while some of the components in the
            // pod are not ready.
            if (!credentialsDirty && MessageSecurityHandler.MSSecMode.ENHANCED.name().equals(msgSecMode)
                  && !msgSecMode.equals(gConf.getMsgSecMode()) && !isReadyForEnhancedMode()) {
               // Thrown before anything is written, in the alert category. It is reached only when
               // credentialsDirty is false, the new mode is ENHANCED and differs from the stored
               // one, and isReadyForEnhancedMode returns false.
               throw new FlexRemoteException(Util.getString("PodNotEnhancedModeReady"), "alert");
            }

            // The stored client config map is reused and passed whole to
            // updateGlobalConfiguration.
            @SuppressWarnings("unchecked")
            Map<String, String> clientConfig = gConf.getCommon().getClientConfig();
            // The key is written only when the toggle differs from the stored value, so an
            // unchanged toggle adds nothing to the map.
            if (enableCredentialCleanupForHTMLAccess != gConf.getCommon().isEnableCredentialCleanupForHTMLAccess()) {
                clientConfig.put("enableCredentialCleanupForHTMLAccess", Boolean.toString(enableCredentialCleanupForHTMLAccess));
            }
            
            // Writes the stored configuration in one call. The message security argument is the
            // stored mode, not the edited one; the edited mode reaches GlobalSettings below.
            // Compression and both transfer limits are also passed straight from the stored
            // configuration.
            confMgr.updateGlobalConfiguration(ctx, maxSessionVal, userIdleVal, false, !reAuthenticate,
                    Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, serverProtocolVal,
                    loginMsg, useLoginMsg, "5",
                    useForcedLogoffMessage, forcedLogoffTimeoutVal, 
                    forceLogoffMsg, gConf.getMsgSecMode(),
                    gConf.getCommon().useMvdiCompression(), gConf.getCommon().getMaxTransfersForESX(), gConf.getCommon().getMaxTransfersForESXi(),
                 null, null,
                    enableAutoUpdateVal,
                    Integer.parseInt(adminConsoleSessionTimeout),
                    null, !ipsecEnabled, 
                    Integer.parseInt(ssoCredentialCacheTimeout), Integer.parseInt(appSsoCredentialCacheTimeout),
                    enableServerInDesktopMode,
                    mirageServerConfig,
                    clientConfig);
            
         } catch (ADAMServerException e) {
           logger.error(Util.getNonLocalizedString("ErrorUpdatingGlobalConfiguration"), e);
            throw new FlexRemoteException(Util.getString("OperationFail"), "system", e);
        } catch (ParseException e) {
            // Raised by NumberFormat.parse on unparseable text; its message goes to the UI
            // unchanged.
            logger.error(e.getMessage(), e);
            throw new FlexRemoteException(e.getMessage(), "system", e);
        }

        /*
         * update MessageSecurityMode in GlobalSettings if it's configured and
         * the mode is changed
         */
        /* RDS CALs storage is also stored in GlobalSettings, we could retrieve 
          GlobalSettings per connection once and deal with them all together */
        Connection connection = ConnectionUtil.getConnection();
        // Runs only after the configuration write succeeded; GlobalSettings is read once, and
        // every change is gathered into info so a single update writes them.
        GlobalSettings globalSettings = connection.get(GlobalSettings.class);
        GlobalSettingsInfoClient info = GlobalSettingsClient.read(globalSettings);
        boolean changed = false;
        // A null mode skips this block, and an unchanged mode writes nothing.
        if (this.msgSecMode != null) {
           if (!this.msgSecMode.equals(gConf.getMsgSecMode())) {
              // valueOf accepts msgSecMode because it holds a constant name from msgSecModeList;
              // the service uses its own names, so OFF maps to DISABLED and ON to ENABLED.
              final MSSecMode globalSettingMsgSecMode = MessageSecurityHandler.MSSecMode.valueOf(msgSecMode);
              String messageSecurityMode = null;
              switch (globalSettingMsgSecMode) {
              case OFF:
                 messageSecurityMode = "DISABLED";
                 break;
              case MIXED:
                 messageSecurityMode = "MIXED";
                 break;
              case ON:
                 messageSecurityMode = "ENABLED";
                 break;
              case ENHANCED:
                 messageSecurityMode = "ENHANCED";
                 break;
              }
              // Changes only the local info; nothing is sent until info.update below.
              info.getSecurityData().setMessageSecurityMode(messageSecurityMode);
              changed = true;
              logger.debug("The messageSecurityMode in GlobalSettings is updated.");
           }
        }

        /*
         * update RDS CALs storage if its value is changed
         */
        boolean storeCALOnBroker = false;
        boolean storeCALOnClient = false;
        // Reverse of the load mapping: BrokerOnly sets the broker flag, BrokerAndClient sets both,
        // and anything else, including null or DoNotSave, leaves both false.
        if (StringUtils.equals(String.valueOf(RdsLicenseStorageOption.BrokerOnly), rdsLicenseStorageOptionSelected)) {
           storeCALOnBroker = true;
           logger.debug("The rds license storage enabled on broker only.");
        } else if (StringUtils.equals(String.valueOf(RdsLicenseStorageOption.BrokerAndClient), rdsLicenseStorageOptionSelected)) {
           storeCALOnBroker = true;
           storeCALOnClient = true;
           logger.debug("The rds license storage enabled on broker and client both.");
        }

        final GeneralDataClient generalData = info.getGeneralData();
        // Both flags are written together when either differs; for example, stored
        // broker-and-client with BrokerOnly selected writes broker true and client false. A stored
        // client-only pair loads as DoNotSave, so it is cleared here on the next save.
        if (generalData.getStoreCALOnBroker() != storeCALOnBroker
              || generalData.getStoreCALOnClient() != storeCALOnClient) {
           generalData.setStoreCALOnBroker(storeCALOnBroker);
           generalData.setStoreCALOnClient(storeCALOnClient);
           changed = true;
        }

        if (changed) {
           // One write covers both the mode and the license storage changes; with neither changed,
           // the service is not written at all.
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

    public String getSsoCredentialCacheTimeout() {
        return ssoCredentialCacheTimeout;
    }

    public void setSsoCredentialCacheTimeout(String ssoCredentialCacheTimeout) {
        this.ssoCredentialCacheTimeout = ssoCredentialCacheTimeout;
    }

    public String getAppSsoCredentialCacheTimeout() {
        return appSsoCredentialCacheTimeout;
    }

    public void setAppSsoCredentialCacheTimeout(String appSsoCredentialCacheTimeout) {
        this.appSsoCredentialCacheTimeout = appSsoCredentialCacheTimeout;
    }

   /**
    * @return the rdsLicenseStorageOptionSelected
    */
    public String getRdsLicenseStorageOptionSelected() {
       return rdsLicenseStorageOptionSelected;
    }

   /**
    * @param rdsLicenseStorageOptionSelected
    *           the rdsLicenseStorageOption to set
    */
    public void setRdsLicenseStorageOptionSelected(String rdsLicenseStorageOptionSelected) {
       this.rdsLicenseStorageOptionSelected = rdsLicenseStorageOptionSelected;
    }

   /**
    * Used by flex to get the values for the SSO Cache Timeout drop down
    * 
    * @return The drop down values for the SSO Cache Timeout drop down in flex
    */
    public List getSsoCacheTimeoutOptions() {
        // Built fresh from the current value on every call, so it follows any setter change.
        return buildSsoCacheTimeoutOptions(this.ssoCredentialCacheTimeout);
    }

   /**
    * Builds the values for the SSO Cache Timeout drop down
    * 
    * @param currentTimeout
    *           The current preference for the SSO cache timeout
    * @return A list of the SSO Cache Timeout drop down values
    */
   private static List buildSsoCacheTimeoutOptions(String currentTimeout) {
          // Always two entries: an After entry holding the current value, or "15" when that value
          // is zero, negative or not an integer, then "-1" for Never. For example, "30" gives
          // values 30 and -1, and "-1" gives 15 and -1.
          final List options = new ArrayList();
          
           try {
              final int timeout = Integer.parseInt(currentTimeout);
              options.add(new SelectItem(timeout > 0 ? currentTimeout : DEFAULT_SSO_CACHE_TIMEOUT, Util.getString("After")));
           } catch (NumberFormatException e) {
                  options.add(new SelectItem(DEFAULT_SSO_CACHE_TIMEOUT, Util.getString("After")));
              }
          options.add(new SelectItem("-1", Util.getString("Never")));
          
          return options;
    }

    // no-op setter, the options are read-only
    public void setSsoCacheTimeoutOptions(List options) {
       return;
    }

   /**
    * Used by flex to get the values for the Session Lifetime drop down
    * 
    * @return The drop down values for the Session Lifetime drop down in flex
    */
    public List getSessionLifetimeOptions() {
          // Same shape as the SSO list but uses maxSessionTime with "600" as fallback; a loaded -1
          // yields values 600 and -1, so the field still matches Never.
          final List options = new ArrayList();
          
           try {
              final int timeout = Integer.parseInt(this.maxSessionTime);
              options.add(new SelectItem(timeout > 0 ? this.maxSessionTime : DEFAULT_SESSION_LIFETIME, Util.getString("After")));
           } catch (NumberFormatException e) {
                  options.add(new SelectItem(DEFAULT_SESSION_LIFETIME, Util.getString("After")));
              }
          options.add(new SelectItem("-1", Util.getString("Never")));
          
          return options;
    }
    
   /**
    * Used by flex to get the values for the RDS License Storage Option drop down
    * 
    * @return The drop down values for the RDS License Storage Option drop down in flex
    */
   public List getrdsLicenseStorageOptions() {
      // Item values are the same strings instantiateGlobalConfig assigns and saveGlobalSetting
      // compares, so the selection round-trips.
      final List options = new ArrayList();
      options.add(new SelectItem(String.valueOf(RdsLicenseStorageOption.BrokerOnly), Util
            .getString("BrokerOnly")));
      options.add(new SelectItem(String.valueOf(RdsLicenseStorageOption.BrokerAndClient), Util
            .getString("BrokerAndClient")));
      options.add(new SelectItem(String.valueOf(RdsLicenseStorageOption.DoNotSave), Util
            .getString("DoNotSave")));
      return options;
   }

   /**
    * Used by flex to get the values for the User Idle Timeout drop down
    * 
    * @return The drop down values for the User Idle Timeout drop down in flex
    */
    public List getUserIdleTimeoutOptions() {
          // Same shape as the other lists, using userIdleTimeout and falling back to "15" from
          // DEFAULT_SSO_CACHE_TIMEOUT.
          final List options = new ArrayList();
          
           try {
              final int timeout = Integer.parseInt(this.userIdleTimeout);
              options.add(new SelectItem(timeout > 0 ? this.userIdleTimeout : DEFAULT_SSO_CACHE_TIMEOUT, Util.getString("After")));
           } catch (NumberFormatException e) {
                  options.add(new SelectItem(DEFAULT_SSO_CACHE_TIMEOUT, Util.getString("After")));
              }
          options.add(new SelectItem("-1", Util.getString("Never")));
          
          return options;
    }

    // no-op setter, the options are read-only
    public void setSessionLifetimeOptions(List options) {
       return;
    }

    // no-op setter, the options are read-only
    public void setrdsLicenseStorageOptions(List options) {
       return;
    }

    // no-op setter, the options are read-only
    public void setUserIdleTimeoutOptions(List options) {
       return;
    }

   // the getter/setter is used for enabling/disabling Server In Desktop mode
    public boolean isEnableServerInDesktopMode() {
        return enableServerInDesktopMode;
    }

    /**
     * @param enableServerInDesktopMode the enableServerInDesktopMode to set
     */
    public void setEnableServerInDesktopMode(boolean enableServerInDesktopMode) {
        this.enableServerInDesktopMode = enableServerInDesktopMode;
    }

   // the getter/setter is used for enabling/disabling credential cleanup for HTML access
    public boolean isEnableCredentialCleanupForHTMLAccess() {
        return enableCredentialCleanupForHTMLAccess;
    }

   /**
    * @param enableCredentialCleanupForHTMLAccess
    *           the enableCredentialCleanupForHTMLAccess to set
    */
    public void setEnableCredentialCleanupForHTMLAccess(boolean enableCredentialCleanupForHTMLAccess) {
        this.enableCredentialCleanupForHTMLAccess = enableCredentialCleanupForHTMLAccess;
    }
    
    public String getMirageServerConfig() {
        return mirageServerConfig;
    }

    public void setMirageServerConfig(String mirageServerConfig) {
        this.mirageServerConfig = mirageServerConfig;
    }

   /**
    * @return the messageSecurityStatus
    */
    public String getMessageSecurityStatus() {
       return messageSecurityStatus;
    }

   /**
    * @param messageSecurityStatus
    *           the messageSecurityStatus to set
    */
    public void setMessageSecurityStatus(String messageSecurityStatus) {
       this.messageSecurityStatus = messageSecurityStatus;
    }

   /**
    * Check whether all the components in the pod have been migrated to enhanced mode.
    * 
    * @return true if all the components are ready, otherwise false.
    */
   private static boolean isReadyForEnhancedMode() {
      // check all Security Servers in this pod
      SecurityServer securityService = (SecurityServer) ConnectionUtil.getService(SecurityServer.class);
      // Checks security servers, connection servers, machines and then RDS servers in that order,
      // and returns false at the first group that fails.
      SecurityServerInfo[] securityServers = null;
      // A null list from the service counts as no security servers.
      if ((securityServers = securityService.list()) != null) {
         for (SecurityServerInfo securityServer : securityServers) {
            // The name of the first server lacking support is logged before returning.
            if (!securityServer.messageSecurity.messageSecurityEnhancedModeSupported) {
               logger.debug(String.format("The security server %s is not ready for enhanced security mode.",
                     securityServer.getGeneral().getName()));
               return false;
            }
         }
      }

      // check all Connection Servers in this pod
      ConnectionServer connectionService = (ConnectionServer) ConnectionUtil.getService(ConnectionServer.class);
      ConnectionServerInfo[] connectionServers = null;
      // A null list counts as no connection servers, the same as for security servers.
      if ((connectionServers = connectionService.list()) != null) {
         for (ConnectionServerInfo connectionServer : connectionServers) {
            if (!connectionServer.messageSecurity.messageSecurityEnhancedModeSupported) {
               logger.debug(String.format("The connection server %s is not ready for enhanced security mode.",
                     connectionServer.getGeneral().getName()));
               return false;
            }
         }
      }

      // Machines and RDS servers are counted by query rather than listed; any count above zero of
      // entries whose enhanced-mode flag equals false fails the check.
      Connection connection = ConnectionUtil.getConnection();

      // check all machines in the pod
      final QueryFilter fullCloneReadyForEnhancedFilter = QueryFilter.equals(
            machineInfo.messageSecurityData.messageSecurityEnhancedModeSupported, false);
      final int numberOfFullCloneMNotReady = Query.count(connection,
         MachineSummaryView.class, fullCloneReadyForEnhancedFilter);
      if (numberOfFullCloneMNotReady > 0) {
         logger.debug("One or more machines are not ready for enhanced security mode.");
         return false;
      }
   
      // check all RDS servers in the pod
      final QueryFilter rdsServerReadyForEnhancedFilter = QueryFilter.equals(
            rdsServerInfo.messageSecurityData.messageSecurityEnhancedModeSupported, false);
      final int numberOfRDSServersNotReady = Query.count(connection,
         RDSServerSummaryView.class, rdsServerReadyForEnhancedFilter);
      if (numberOfRDSServersNotReady > 0) {
         logger.debug("One or more RDS servers are not ready for enhanced security mode.");
         return false;
      }

      // Reached only when no checked component reported missing enhanced-mode support.
      return true;
   }
}
