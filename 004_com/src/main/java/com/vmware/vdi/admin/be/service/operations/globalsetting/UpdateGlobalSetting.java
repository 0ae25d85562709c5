/*
 * Applies a partial update to the global settings: it reads the stored "COMMON" and "GATEWAY"
 * configurations, takes each supported argument from args or else the stored value, and validates
 * the pre-login message, the three timeout values and the message security mode. It then builds
 * replacement CommonConfiguration and GatewayConfiguration objects, writes the common one and then
 * the gateway one, and finally calls the inherited readGlobalSettings so rets holds the values
 * read back after the write. The two writes are separate calls, so if the gateway write throws,
 * the common write has already been applied. Any validation failure throws before either write
 * happens.
 */
package com.vmware.vdi.admin.be.service.operations.globalsetting;

import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.adam.ADAMGatewayConfigManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.GatewayConfiguration;
import com.vmware.vdi.admin.be.service.AdminBackendServiceException;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;

import java.util.List;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedServiceOperation;

public class UpdateGlobalSetting extends GetGlobalSetting {

   /**
    * The implicit super() call loads the message bundle that readGlobalSettings needs at the end
    * of doWork.
    */
   public UpdateGlobalSetting() {
   }

   /**
    * Get a fresh instance of the operation.
    */
   @Override
   public AnnotatedServiceOperation createOperation() {
      // Overridden so the factory yields an update operation rather than a read-only
      // GetGlobalSetting.
      return new UpdateGlobalSetting();
   }

   @Override
   public String getName() {
      return "UpdateGlobalSetting";
   }

   @Override
   public void doWork(final VDIContext ctx, final PropertyBag args, final PropertyBag rets) {
      CommonConfiguration common = null;
      GatewayConfiguration gateway = null;

      try {
         // The stored objects are read first because they provide every fallback value below and
         // every field that callers cannot change.
         common = (CommonConfiguration) ADAMCommonConfigManager.Factory.getInstance().getById(ctx, "COMMON");
         gateway = (GatewayConfiguration) ADAMGatewayConfigManager.Factory.getInstance().getById(ctx, "GATEWAY");
      } catch (final ADAMServerException e) {
         throw new AdminBackendServiceException("Error reading in global config: " + e.getMessage());
      }

      // Each argument falls back to the currently stored value
      String maxSessionTime = args.get("MaxSessionTime", common.getMaxSessionTime());

      String userIdleTimeout = args.get("UserIdleTimeout", common.getUserIdleTimeout());

      String sessionTimeout = args.get("SessionTimeout", common.getSessionTimeout());

      // The fallback mirrors what GetGlobalSetting reports: true only when the stored protocol is
      // exactly "https".
      Boolean useSSLClient = args.getBool("UseSSLClient", "https".equals(gateway.getServerProtocol()));

      Boolean reauthOnInt = args.getBool("ReauthenticateOnInterrupt", gateway.allowAutoReconnection());

      String msgSecurityMode = args.get("MessageSecurityMode", common.getMsgSecMode());

      Boolean mvdiDCLocal = args.getBool("DirectConnectLocal", common.allowMvdiBypassTunnel());

      Boolean mvdiUseSSLLocal = args.getBool("UseSSLForLocal", common.allowMvdiUseSSL());

      Boolean mvdiDisableSSO = args.getBool("DisableLocalSSO", common.disableMvdiSSO());

      Boolean showPreLogin = args.getBool("DisplayPreLogin", common.isShowPreLoginMessage());

      String preLoginMessage = args.get("PreLoginMessage", common.getPreLoginMessage());

      Boolean showForcedLogoff = args.getBool("DisplayLogoffWarning", common.isShowForcedLogoffMessage());

      Integer forcedLogoffTimeout = args.getInt("ForcedLogoffAfter", common.getForcedLogoffTimeout());

      String forcedLogoffMessage = args.get("ForcedLogoffMessage", common.getForcedLogoffMessage());

      Integer widgetPolling = args.getInt("WidgetPolling", common.getWidgetPolling());

      // Pre-login text must not be blank
      if (showPreLogin && (preLoginMessage == null || preLoginMessage.length() <= 0)) {
         throw new AdminBackendServiceException("The pre-login message cannot be blank.");
      }

      // Verify timeouts and lengths are sane values
      // MaxSessionTime (abandoned sess) must be -1 or 5+
      boolean isValid = false;
      // The AdminBackendServiceException thrown for an out-of-range value is not a
      // NumberFormatException, so it passes out of the catch unchanged. Example: "3" parses but is
      // neither -1 nor at least 5, giving the range error; "abc", or null, makes parseInt throw,
      // giving the "Invalid value" error.
      int val = 0;
      try {
         val = Integer.parseInt(maxSessionTime);
         isValid = (val == -1 || val >= 5);
         if (!isValid)
            throw new AdminBackendServiceException("MaxSessionTime can be -1 or integer equal to or higher than 5.");
      } catch (final NumberFormatException e) {
         throw new AdminBackendServiceException("Invalid value for MaxSessionTime: " + maxSessionTime);
      }

      // UserIdleTimeout must be not less than -1
      try {
         // -1 and 0 are accepted; "-2" is rejected with the range error.
         val = Integer.parseInt(userIdleTimeout);
         isValid = (val >= -1);
         if (!isValid)
            throw new AdminBackendServiceException("UserIdleTimeout can't be less than -1.");
      } catch (final NumberFormatException e) {
         throw new AdminBackendServiceException("Invalid value for UserIdleTimeout: " + userIdleTimeout);
      }

      // SessionTimeout must be not less than 5
      try {
         // "4" is rejected and "5" accepted; the original string, not the parsed int, is what gets
         // stored.
         val = Integer.parseInt(sessionTimeout);
         isValid = (val >= 5);
         if (!isValid)
            throw new AdminBackendServiceException("SessionTimeout can't be less than 5.");
      } catch (final NumberFormatException e) {
         throw new AdminBackendServiceException("Invalid value for SessionTimeout: " + sessionTimeout);
      }

      // Carry the existing broker and AMT URLs over unchanged
      final List brokers = common.getBrokerURLs();
      final List amts = common.getAmtURLs();

      // A null message can only reach this point for pre-login when its display flag is false,
      // because of the earlier check; both are stored as empty strings instead of null.
      if (preLoginMessage == null)
         preLoginMessage = "";
      if (forcedLogoffMessage == null)
         forcedLogoffMessage = "";

      // Verify that the message security mode is valid
      isValid = false;
      // A null mode leaves isValid false, so the error message then reads "Invalid message
      // security mode: null".
      if (msgSecurityMode != null) {
         // Accept Enabled/Disabled as aliases for ON/OFF
         if (msgSecurityMode.equalsIgnoreCase("Enabled")) {
            msgSecurityMode = MSSecMode.ON.toString();
         } else if (msgSecurityMode.equalsIgnoreCase("Disabled")) {
            msgSecurityMode = MSSecMode.OFF.toString();
         }
         for (final MSSecMode mode : MSSecMode.values()) {
            // Matching ignores case, and the value is then replaced by the enum's own toString
            // spelling, so e.g. "on" and "ON" are stored identically.
            if (mode.toString().equalsIgnoreCase(msgSecurityMode)) {
               isValid = true;
               msgSecurityMode = mode.toString();
               break;
            }
         }
      }
      if (!isValid)
         throw new AdminBackendServiceException("Invalid message security mode: " + msgSecurityMode);

      // Read after validation; this value is passed through without any checks.
      String mirageServerURL = args.get("MirageServerURL", common.getMirageServerURL());

      // Arguments are positional; every value not taken from args is copied from the stored
      // configuration, except the literal false and 0L, which are passed in their fixed positions
      // in place of any stored value.
      final CommonConfiguration ccu_updatedValues = new CommonConfiguration(maxSessionTime, // maxSessionTime,
            userIdleTimeout, // userIdleTimeout,
            sessionTimeout, // sessionTimeout,
            common.allowBypassTunnel(), // allowBypass,
            mvdiDCLocal, // mvdiAllowBypass,
            mvdiUseSSLLocal, // mvdiUseSSL,
            mvdiDisableSSO, // mvdiSSODisabled,
            preLoginMessage, // preLoginMessage,
            showPreLogin, // showPreLoginMessage,
            common.getMvdiUpdateFrequency(), // mvdiUpdateFrequency,
            showForcedLogoff, // forcedLogoffEnabled,
            forcedLogoffTimeout, // forcedLogoffTimeout,
            forcedLogoffMessage, // forcedLogoffMessage,
            msgSecurityMode, // msgSecurityMode,
            common.getMsgSecPublicKey(), // msgSecurityPublicKey,
            common.useMvdiCompression(), // mvdiCompressionEnabled,
            common.getMaxTransfersForESX(),
            common.getMaxTransfersForESXi(),
            common.getBrokerGUID(), // brokerGUID,
            common.getNewOVDIKeyCipher(),
            common.getImageRepoInfo(), // imageRepoInfo,
            false,
            0L,
            brokers,
            amts, 
            widgetPolling,
            common.getMvdiLogoutSessionOnHostSuspend(),
            common.getMvdiCIDValidationEnabled(),
            common.getAdminConsoleSessionTimeout(),
            common.getAPISessionTimeout(),
            common.getBackupProtection(),
            common.getBypassIPSecSS(),
            common.getCertExpireWarning(),
            common.getDisableSGCertDownStatus(),
            common.getPhoneHomeInfo(),
            common.getEventSyslogConfigurationInfo(),
            common.getRollingRefitDisabled(),
            common.getSsoCredentialCacheTimeout(),
            common.getAppSsoCredentialCacheTimeout(),
            common.getNvpList(),
            common.isEnableServerInDesktopMode(),
            mirageServerURL,
            common.getReplicationStatusDataExpiryInMins(),
            common.getClientConfig());

      // Gateway settings are rebuilt from just two inputs: the reconnection flag and a protocol of
      // "https" when useSSLClient is true, otherwise "http".
      final GatewayConfiguration gwc_updatedValues = new GatewayConfiguration(GatewayConfiguration.generateGatewaySettings(reauthOnInt,
            useSSLClient ? "https" : "http"));

      try {
         // Written first; a failure here throws before the gateway write is attempted.
         ADAMCommonConfigManager.Factory.getInstance().update(ctx, ccu_updatedValues);
      } catch (final ADAMServerException e) {
         throw new AdminBackendServiceException("Error updating common config items: " + e.getMessage());
      }

      try {
         // A failure here leaves the common configuration already updated by the previous call.
         ADAMGatewayConfigManager.Factory.getInstance().update(ctx, gwc_updatedValues);
      } catch (final ADAMServerException e) {
         throw new AdminBackendServiceException("Error updating gateway config items: " + e.getMessage());
      }

      // Return the settings as now stored
      readGlobalSettings(ctx, rets);
   }
}
