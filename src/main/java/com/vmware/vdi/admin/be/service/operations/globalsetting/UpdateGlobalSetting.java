/*
 * Updates the COMMON and GATEWAY configuration from the input bag and returns the stored result.
 * doWork reads the current configuration and takes each editable setting from the bag, using the
 * current value as the default. It validates these values and builds complete replacement
 * configuration objects that copy every non-editable field from the current ones. It writes COMMON
 * and then GATEWAY, and finally calls the inherited putGlobalSettings to read both back into the
 * output bag, so a setting left out of the bag keeps its stored value.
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
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.List;

import net.calvero.workspace.windowsagent.orchestrator.servicedefinition.AnnotatedServiceOperation;

/**
 * Update global settings defined in ldap
 * This class extends {@link GetGlobalSetting} in order to reuse {@link UpdateGlobalSetting#putGlobalSettings(VDIContext, PropertyBag)}
 */
public class UpdateGlobalSetting extends GetGlobalSetting {

   /**
    * {@inheritDoc}
    */
   @Override
   public AnnotatedServiceOperation createOperation() {
      // Returns this subclass so the factory builds update operations rather than the inherited
      // read-only one.
      return new UpdateGlobalSetting();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String getName() {
      return "UpdateGlobalSetting";
   }

   /**
    * {@inheritDoc}
    */
   @SuppressWarnings("deprecation")
   @Override
   public void doWork(VDIContext ctx, PropertyBag inBag, PropertyBag outBag) throws AdminBackendServiceException {

      CommonConfiguration commonConfig;
      GatewayConfiguration gatewayConfig;
      try {
         commonConfig = ADAMCommonConfigManager.Factory.getInstance().getById(ctx, "COMMON");
         gatewayConfig = ADAMGatewayConfigManager.Factory.getInstance().getById(ctx, "GATEWAY");
      } catch (ADAMServerException e) {
         throw new AdminBackendServiceException("Error reading in global config: " + e.getMessage());
      }

      // Each bag lookup defaults to the stored value, so only keys present in the request change
      // anything; the time limits stay strings here and are parsed only for validation.
      String maxSessionTime =
               inBag.get("MaxSessionTime", commonConfig.getMaxSessionTime());
      String userIdleTimeout = 
               inBag.get("UserIdleTimeout", commonConfig.getUserIdleTimeout());
      String sessionTimeout =
               inBag.get("SessionTimeout", commonConfig.getSessionTimeout());
      // The gateway holds a protocol string rather than an SSL flag, so the current state is
      // derived from whether the protocol is https and converted back to https or http when the
      // new gateway settings are built.
      Boolean useSslClient = 
               inBag.getBool("UseSSLClient", "https".equals(gatewayConfig.getServerProtocol()));
      Boolean reauthenticateOnInterrupt =
               inBag.getBool("ReauthenticateOnInterrupt", gatewayConfig.allowAutoReconnection());
      String messageSecurityMode =
               inBag.get("MessageSecurityMode", commonConfig.getMsgSecMode());

      Boolean directConnectLocal =
               inBag.getBool("DirectConnectLocal", commonConfig.allowMvdiBypassTunnel());
      Boolean useSslForLocal =
               inBag.getBool("UseSSLForLocal", commonConfig.allowMvdiUseSSL());
      Boolean disableLocalSso =
               inBag.getBool("DisableLocalSSO", commonConfig.disableMvdiSSO());

      Boolean displayPreLogin = 
               inBag.getBool("DisplayPreLogin", commonConfig.isShowPreLoginMessage());
      String preLoginMessage =
               inBag.get("PreLoginMessage", commonConfig.getPreLoginMessage());

      Boolean displyLogoffWarning =
               inBag.getBool("DisplayLogoffWarning", commonConfig.isShowForcedLogoffMessage());
      Integer logoffWarningTimeout =
               inBag.getInt("ForcedLogoffAfter", commonConfig.getForcedLogoffTimeout());
      String logoffWarningMessage =
               inBag.get("ForcedLogoffMessage", commonConfig.getForcedLogoffMessage());

      Integer widgetPolling =
               inBag.getInt("WidgetPolling", commonConfig.getWidgetPolling());



      // A blank pre-login message is rejected only when the pre-login display is on; with the
      // display off, a null message is stored as an empty string below.
      if (displayPreLogin) {
         if (preLoginMessage == null || preLoginMessage.length() <= 0) {
            throw new AdminBackendServiceException("The pre-login message cannot be blank.");
         }
      }

      //validate arguments
      try {
         // Allowed values are -1 or at least 5: -1 passes, 0 through 4 and anything below -1 fail,
         // and 5 and above pass. The range errors are not NumberFormatExceptions, so they
         // propagate with their own message.
         int tempInt = Integer.parseInt(maxSessionTime); 
         if (tempInt < -1 || (tempInt >= 0 && tempInt < 5)) {
            throw new AdminBackendServiceException("MaxSessionTime can be -1 or integer equal to or higher than 5.");
         }
      } catch (NumberFormatException e) {
         throw new AdminBackendServiceException("Invalid value for MaxSessionTime: " + maxSessionTime);
      }    

      try {
         // UserIdleTimeout accepts -1, 0 and any larger number; non-numeric text gives the
         // invalid-value error.
         int tempInt = Integer.parseInt(userIdleTimeout);
         if (tempInt < -1) {
            throw new AdminBackendServiceException("UserIdleTimeout can't be less than -1.");
         }
      } catch (NumberFormatException e) {
         throw new AdminBackendServiceException("Invalid value for UserIdleTimeout: " + userIdleTimeout);
      }

      try {
         // SessionTimeout has no -1 option: it must parse and be at least 5.
         int tempInt = Integer.parseInt(sessionTimeout); 
         if (tempInt < 5) {
            throw new AdminBackendServiceException("SessionTimeout can't be less than 5.");
         }
      } catch (NumberFormatException e) {
         throw new AdminBackendServiceException("Invalid value for SessionTimeout: " + sessionTimeout);
      }

      // The broker and AMT URL lists are not editable here and are carried over unchanged.
      List<String> brokerURLs = commonConfig.getBrokerURLs();

      List<String> amtURLs = commonConfig.getAmtURLs();
      
      if (preLoginMessage == null) {
         preLoginMessage = "";
      }
      
      if (logoffWarningMessage == null) {
         logoffWarningMessage = "";
      }

      //input validation
      boolean messageSecurityModeValid = false;
      // Enabled and Disabled, in any case, are first mapped to the ON and OFF mode names. The
      // value is then matched case-insensitively against every MSSecMode and replaced by that
      // mode's exact name, so enabled becomes ON; a null or unmatched value fails.
      if (messageSecurityMode != null) {
         if (messageSecurityMode.equalsIgnoreCase("Enabled")) {
            messageSecurityMode = MSSecMode.ON.toString();
         } else if (messageSecurityMode.equalsIgnoreCase("Disabled")) {
            messageSecurityMode = MSSecMode.OFF.toString();
         }
         for (MSSecMode mode : MSSecMode.values()) {
            if (mode.toString().equalsIgnoreCase(messageSecurityMode)) {
               messageSecurityModeValid = true;
               messageSecurityMode = mode.toString(); //normalize the names
               break;
            }
         }
      }
      if (!messageSecurityModeValid) {
         throw new AdminBackendServiceException("Invalid message security mode: " + messageSecurityMode);
      }
      
      // Read only after all validation has passed; an unset key keeps the stored URL.
      String mirageServerURL = inBag.get("MirageServerURL", commonConfig.getMirageServerURL());

      // Apart from the edited settings and two literal arguments, false and 0L, every field of the
      // replacement is copied from the current configuration.
      CommonConfiguration cc = new CommonConfiguration(maxSessionTime, userIdleTimeout, 
               sessionTimeout, commonConfig.allowBypassTunnel(), directConnectLocal, useSslForLocal,
               disableLocalSso, preLoginMessage, displayPreLogin, commonConfig.getMvdiUpdateFrequency(),
               displyLogoffWarning, logoffWarningTimeout, logoffWarningMessage, messageSecurityMode,
               commonConfig.getMsgSecPublicKey(), commonConfig.useMvdiCompression(),
               commonConfig.getMaxTransfersForESX(), commonConfig.getMaxTransfersForESXi(),
               commonConfig.getBrokerGUID(), commonConfig.getNewOVDIKeyCipher(),
               commonConfig.getImageRepoInfo(), false, 0L, brokerURLs, amtURLs, widgetPolling, 
               commonConfig.getMvdiLogoutSessionOnHostSuspend(),
               commonConfig.getMvdiCIDValidationEnabled(),
               commonConfig.getAdminConsoleSessionTimeout(),
               commonConfig.getAPISessionTimeout(),
               commonConfig.getBackupProtection(),
               commonConfig.getCertExpireWarning(),
               commonConfig.getDisableSGCertDownStatus(),
               commonConfig.getPhoneHomeInfo(),
               commonConfig.getEventSyslogConfigurationInfo(),
               commonConfig.getRollingRefitDisabled(),
               commonConfig.getSsoCredentialCacheTimeout(),
               commonConfig.getAppSsoCredentialCacheTimeout(),
               commonConfig.getNvpList(),
               commonConfig.isEnableServerInDesktopMode(),
               mirageServerURL,
               commonConfig.getReplicationStatusDataExpiryInMins(),
               commonConfig.isSendDomainList(),
               commonConfig.getClientConfig(),
               commonConfig.getClusterName(), commonConfig.getDeploymentType(),
               commonConfig.getDeploymentFeatureMap(), commonConfig.isEnableDbSsl(),
               commonConfig.getMaxDelayForLogonFailure(), commonConfig.getIncrementalDelay(),
               commonConfig.isDbForceStrictEncrypt(), commonConfig.getDbServerCertificatePath()
      );
      // Only the reconnection flag and the protocol string feed the new gateway settings.
      GatewayConfiguration gc = 
               new GatewayConfiguration(
                        GatewayConfiguration.generateGatewaySettings(
                                 reauthenticateOnInterrupt, useSslClient ? "https" : "http"));

      try {
         // COMMON is written before GATEWAY, so a failed gateway write is reported after the new
         // common values are already stored.
         ADAMCommonConfigManager.Factory.getInstance().update(ctx, cc);
      } catch (ADAMServerException e) {
         throw new AdminBackendServiceException("Error updating common config items: " + e.getMessage());
      }

      try {
         ADAMGatewayConfigManager.Factory.getInstance().update(ctx, gc);
      } catch (ADAMServerException e) {
         throw new AdminBackendServiceException("Error updating gateway config items: " + e.getMessage());
      }

      // Reading back from the store, instead of echoing the input, returns values as saved,
      // including the normalized message security mode.
      putGlobalSettings(ctx, outBag);
   }

}
