package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.adam.AdamSAMLAuthenticatorManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.BackupProtectionInfo;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.GlobalConfiguration;
import com.vmware.vdi.adamwrapper.objects.RADIUSAuthenticator;
import com.vmware.vdi.adamwrapper.objects.RADIUSAuthenticator.EncryptionType;
import com.vmware.vdi.admin.be.ConfigurationManager;
import com.vmware.vdi.admin.be.RADIUSAuthenticatorManager;
import com.vmware.vdi.admin.be.SAMLAuthenticatorManager;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.common.CertValidationInfo;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.admin.ui.common.CertValidationInfoWrapper;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.EventSyslogConfigInfoWrapper;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.SelectItem;
import com.vmware.vdi.admin.ui.common.SelectSamlAuthenticator;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.common.VDMServerWrapper;
import com.vmware.vdi.admin.ui.config.DataRecoveryPassword;
import com.vmware.vdi.admin.ui.config.GlobalSettingFormBean;
import com.vmware.vdi.admin.ui.config.RADIUSAuthenticatorFormBean;
import com.vmware.vdi.admin.ui.config.SAMLAuthenticatorFormBean;
import com.vmware.vdi.admin.ui.config.SecurityServerWrapper;
import com.vmware.vdi.admin.ui.config.VDMServerFormBean;
import com.vmware.vdi.admin.ui.config.VDMWrapper;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.vlsi.binding.vdi.entity.ConnectionServerId;
import com.vmware.vdi.vlsi.binding.vdi.entity.SAMLAuthenticatorId;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.ConnectionServer;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.ConnectionServer.ConnectionServerInfo;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.GlobalSettings;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.GlobalSettings.GlobalSettingsInfo;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.SAMLAuthenticator;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.SAMLAuthenticator.SAMLAuthenticatorInfo;
import com.vmware.vdi.vlsi.client.Connection;
import com.vmware.vdi.vlsi.client.vdi.infrastructure.ConnectionServerClient.ConnectionServerInfoClient;
import com.vmware.vdi.vlsi.client.vdi.infrastructure.SAMLAuthenticatorClient.SAMLAuthenticatorInfoClient;

import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class ConfigBeanFlexAdapter implements IConfigBeanFlexAdapter {

   private static final Logger log = Logger.getLogger(ConfigBeanFlexAdapter.class);
   private final VDIContext vdiContext = Util.getVDIContext();
   private static AdamSAMLAuthenticatorManager adamSamlManager = AdamSAMLAuthenticatorManager.getInstance();

   @Override
   public Map getGlobalSettings(){
      Map result = new HashMap();
      IConfigBean bean = new ConfigBean();

      result.put("maxTimeOutDisplay", bean.getMaxTimeOutDisplay());
      result.put("useSSLDisplay", bean.getUseSSLDisplay());
      result.put("reAuthenticateDisplay", bean.getReAuthenticateDisplay());

      result.put("msgSecModeDisplayValue", bean.getMsgSecModeDisplayValue());
      result.put("useLoginMsgDisplay", bean.getUseLoginMsgDisplay());
      result.put("useForcedLogoffMsgDisplay", bean.getUseForcedLogoffMsgDisplay());
      result.put("displayForcedLogoffMessage", bean.getUseForcedLogoffMessage());

      result.put("forceLogoffTimeout", bean.getForceLogoffTimeout());

      result.put("autoUpdateDisplay", bean.getAutoUpdateStatus());

      return result;

   }

   @Override
   public PCoIPGatewaySupportCode getHasPCoIPGatewaySupport(String serverName) {
      ConfigurationManager instance = ConfigurationManager.Factory.getInstance();

      ConnectionBroker csBroker = instance.getConnectionBrokerByID(vdiContext, serverName);
      if (!Util.getServerHasPCoIPGatewaySupport(csBroker)) {
         return PCoIPGatewaySupportCode.ConnectionServerNoPSG;
      }

      boolean secServerPaired = false;

      List<ConnectionBroker> secServers = instance.getSecurityServers(vdiContext);
      for (ConnectionBroker secServer : secServers) {
         if (serverName.equals(secServer.getConnectionServerName())) {
            secServerPaired = true;
            if (!Util.getServerHasPCoIPGatewaySupport(secServer)) {
               return PCoIPGatewaySupportCode.SecurityServerNoPSG;
            }
         }
      }

      if (!secServerPaired) {
         return PCoIPGatewaySupportCode.NoSecurityServerPaired;
      }

      /*
       * This means the connection server and all paired security server have PCoIP
       * secure gateway support
       */
      return PCoIPGatewaySupportCode.AllServerWithPSG;

   }

   @Override
   public List getSecurityServers() {
      List result = new ArrayList();
      ConfigurationManager instance = ConfigurationManager.Factory.getInstance();
      List<ConnectionBroker> secServers = instance.getSecurityServers(vdiContext);
      for (ConnectionBroker secServer : secServers) {
         SecurityServerWrapper wrapper = new SecurityServerWrapper(secServer);
         result.add(wrapper);
      }
      return result;
   }


   @Override
   public List getVDMServers(){
      ConfigurationManager configManager = ConfigurationManager.Factory.getInstance();
      List<ConnectionBroker> servers = configManager.getConnectionBrokers(vdiContext);
      List vdmServers = new ArrayList();
      for (ConnectionBroker server : servers) {
         VDMServerWrapper vdmServerWrapper = new VDMServerWrapper(server);
         VDMWrapper vdmWrapper = new VDMWrapper(vdmServerWrapper);
         vdmServers.add(vdmWrapper);
      }
      return vdmServers;
   }

   @Override
   public void enableVDMServer(String csName) {
      ConfigBeanFlexAdapter.setConnectionServerEnabled(csName, true);
   }

  @Override
  public void disableVDMServer(String csName) {
     ConfigBeanFlexAdapter.setConnectionServerEnabled(csName, false);
  }
   

  /**
   * Disable or enable a connection server
   */
  static private void setConnectionServerEnabled(String connectionServerName, boolean enabled) {
     try {
        com.vmware.vdi.vlsi.binding.vdi.infrastructure.ConnectionServer.ConnectionServerInfo foundServer = null;
        final ConnectionServer connectionServer =  ConnectionUtil.getService(ConnectionServer.class);
        for (final ConnectionServerInfo serverInfo : connectionServer.list()) {
           if (serverInfo.getGeneral().getName().equalsIgnoreCase(connectionServerName)) {
              foundServer = serverInfo;
              break;
           }
        }
        
        if (foundServer == null) {
           log.error(Util.getNonLocalizedString("csCannotBeFound", connectionServerName));
           throw new FlexRemoteException(Util.getString("csCannotBeFound", connectionServerName));
        }
        
        ConnectionServerInfoClient ci = new ConnectionServerInfoClient(foundServer);
        ci.getGeneral().setEnabled(enabled);
        ci.update(connectionServer);
     } 
     catch (FlexRemoteException e) {
        throw e;
     }
     catch (Exception e) {
        log.error(Util.getNonLocalizedString("csUpdateFailure"), e);
        throw new FlexRemoteException(Util.getString("csUpdateFailure")); 
     }
  }
   

   /**
    *  Replicate IConfigBean.getAllLdapBackupFrequencyType
    */
   @Override
   public List getAllLdapBackupFrequencyType() {
      List result = new ArrayList();
      ConfigBean configBean = new ConfigBean();
      List<ConfigBean.LdapBackupFrequency> types = configBean.getAllLdapBackupFrequencyType();

      for (ConfigBean.LdapBackupFrequency type : types) {
         Map resultItem = new HashMap();
         resultItem.put("ordinal", type.getOrdinal());
         resultItem.put("name", type.getName());
         resultItem.put("detail", Util.getString(type.getName().concat(".detail")));
         resultItem.put("defaultMax", type.getDefaultMax());
         result.add(resultItem);
      }

      return result;

   }

   @Override
   public VDMServerFormBean getVDMServerFormBean(String adminServerId) {
      VDMServerFormBean result = new VDMServerFormBean();
      result.setSelectedADMServerId(adminServerId);
      result.populateSeverData();
      ConfigBean configBean = new ConfigBean();
      result.setUseSSL(configBean.getUseSSL());
      return result;
   }

   @Override
   public Boolean isAutoUpdateOn() {
      VDIContext vdiContext = Util.getVDIContext();
      ConfigurationManager configManager = ConfigurationManager.Factory.getInstance();
      GlobalConfiguration globalConfig = configManager.getGlobalConfigurationUnchecked(vdiContext);
      if (globalConfig != null) {
         return globalConfig.getAutoUpdate();
      } else {
         return null;
      }
   }

   @Override
   public Map getForceLogoffSetting() {
      // Check if user has permission for retrieving settings in the first place
      VDIContext vdiContext = Util.getVDIContext();
      PermissionManager permissionManager = PermissionManager.getInstance();
      boolean hasPrivilege = permissionManager.hasPrivilegeOnAnyFolder(vdiContext, AdminPrivilege.POOL_VIEW);
      if (!hasPrivilege) {
         throw new FlexRemoteException(Util.getString("FailToGetInfo"), "system");
      }

      ConfigurationManager configManager = ConfigurationManager.Factory.getInstance();
      GlobalConfiguration globalConfig =
            configManager.getGlobalConfigurationUnchecked(vdiContext);
      Map forceLogoffSettings = new HashMap();
      if (globalConfig != null) {
         forceLogoffSettings.put("useForcedLogoffMessage", globalConfig.getCommon().isShowForcedLogoffMessage());
         forceLogoffSettings.put("forceLogoffTimeout", globalConfig.getCommon().getForcedLogoffTimeout());
         forceLogoffSettings.put("forceLogoffMsg", globalConfig.getCommon().getForcedLogoffMessage());
      }
      return forceLogoffSettings;
   }

   @Override
   public List saveVDMServerFormBean(VDMServerFormBean bean) {
      List warnings = new ArrayList();
      warnings = bean.saveServerData();
      return warnings;
   }

   @Override
   public void backupVDMServer(String settingsServerName) {
      try {
         ConfigurationManager configManager = ConfigurationManager.Factory.getInstance();
         configManager.updateBackupImmediate(vdiContext, settingsServerName, true); 
      } catch (ADAMServerException e) {
         String message = Util.getString("ErrorBackupVDMServer", settingsServerName); 
         String logMessage = Util.getNonLocalizedString("ErrorBackupVDMServer", settingsServerName);
         log.error(logMessage, e);
         throw new FlexRemoteException(message, "system", e); 
      }
   }

   @Override
   public Boolean getRollingRefitDisabled(){
      try{
         VDIContext vdiContext = Util.getVDIContext();
         ConfigurationManager configManager = ConfigurationManager.Factory.getInstance();

         //Before get global config, make sure the use has the right to do it.
         PermissionManager permissionManager = PermissionManager.getInstance();
         boolean hasPrivilege = permissionManager.hasPrivilegeOnAnyFolder(vdiContext, AdminPrivilege.POOL_VIEW);
         if(!hasPrivilege){
            throw new FlexRemoteException(Util.getString("FailToGetInfo"), "system"); 
         }
         GlobalConfiguration config = configManager.getGlobalConfigurationUnchecked(vdiContext);
         if (config == null) {
            return null;
         }
         return config.getRollingRefitDisabled();

      }
      catch (ADAMServerException e) {
         log.error(Util.getNonLocalizedString("ErrorGettingGlobalConfiguration"),e);
         throw new FlexRemoteException(Util.getString("FailToGetInfo"), "system", e);
      }
   }


   @Override
   public GlobalSettingFormBean getGlobalSettingFormBean(){
      GlobalSettingFormBean result = new GlobalSettingFormBean();
      result.instantiateGlobalConfig();
      return result;
   }

   @Override
   public void saveGlobalSetting(GlobalSettingFormBean bean, boolean isBackupRequest){
      bean.saveGlobalSetting(isBackupRequest);
   }

   @Override
   public String getGlobalMirageConfig(){
      GlobalSettings globalSettings = ConnectionUtil.getService(GlobalSettings.class);
      GlobalSettingsInfo settings = globalSettings.get();
      if(settings.getMirageConfiguration() != null){
         return settings.getMirageConfiguration().getUrl();
      }
      return "";
   }

   @Override
   public boolean getHtmlAccessAppSupport() {
      boolean htmlAccessAppSupport = false;
      try {
         VDIContext vdiContext = Util.getVDIContext();
         ConfigurationManager configManager = ConfigurationManager.Factory.getInstance();

         GlobalConfiguration globalConfig =
               configManager.getGlobalConfiguration(vdiContext);
         if (globalConfig != null && globalConfig.getCommon() != null) {
            CommonConfiguration commonConfig = globalConfig.getCommon();
            Map<String, String> m = com.vmware.vdi.ldapcontextpool.Util.getMapFromNVPs(commonConfig.getNvpList());
            String enableBlastString = m.get("cs-enablerdshblast");
            htmlAccessAppSupport = enableBlastString == null ? false :
                                   enableBlastString.trim().equals("1");
         }
      } catch (ADAMServerException e) {
         Util.handleADAMServerException(e);
      }
      return htmlAccessAppSupport;
   }

   /**
    * Save the specified license content in ldap
    */
   @Override
   public void saveLicense(final String licenseKey) {
      PermissionManager.getInstance().checkForGlobalPrivilege(Util.getVDIContext(),
         AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
      
      final SecuritySettingsBean securityBean = SecuritySettingsBean.getSessionInstance();    
      securityBean.setDialogLicenseKey(licenseKey);
      
      // Ask server to update license.
      securityBean.saveSettings();
   }
   
   /*
    * Update pairing password and duration for a connection server
    */
   @Override
   public void updatePairingPassword(String vdmServerCN,
                                     String pairingPassword,
                                     int duration) {
      
      ConfigurationManager cfgMgr = ConfigurationManager.Factory.getInstance();
      cfgMgr.updatePairingAttributes(Util.getVDIContext(), vdmServerCN, pairingPassword, duration);
   }
   
   /*
    * Get pairing password duration for a connection server
    */
   @Override
   public long getPairingPasswordDuration(String vdmServerCN) {
      ConfigurationManager cfgMgr = ConfigurationManager.Factory.getInstance();
      
      List<ConnectionBroker> servers = cfgMgr.getConnectionBrokers(vdiContext);
      for (ConnectionBroker cs : servers) {
         if (vdmServerCN.equalsIgnoreCase(cs.getCN())) {
            return cs.getPairingPasswordDuration();
         }
      }
      
      // No matching connection server
      return -1;
   }
   
   @Override
   public Properties getConfigProperties() {
      return com.vmware.vdi.admin.be.common.Util.loadProperties("UI.properties");
   }

   /**
    * Get the data recovery password properties.
    */
   @Override
   public DataRecoveryPassword getDataRecoveryPassword() {
      DataRecoveryPassword param = new DataRecoveryPassword();
      VDIContext vdiContext = Util.getVDIContext();
      ConfigurationManager configManager = ConfigurationManager.Factory.getInstance();
      GlobalConfiguration configuration = configManager.getGlobalConfiguration(vdiContext);
      BackupProtectionInfo info = configuration.getBackupProtectionInfo();
      if (info != null) {
         param.setReminder(info.getReminder());
      }
      return param;
   }

   /**
    * Update / reset the password hash
    * @throws IllegalArgumentException
    */
   @Override
   public void updateDataRecoveryPassword(DataRecoveryPassword param) {
      if (param == null || StringUtils.isEmpty(param.getHash())) {
         throw new IllegalArgumentException("Password is required.");
      }

      VDIContext vdiContext = Util.getVDIContext();
      try {
         String hash = param.getHash();
         char[] in = hash.toCharArray();
         byte[] out = Hex.decodeHex(in);

         BackupProtectionInfo info = new BackupProtectionInfo(out, param.getReminder() != null ? param.getReminder() : "");

         ConfigurationManager configManager = ConfigurationManager.Factory.getInstance();
         GlobalConfiguration configuration = configManager.getGlobalConfiguration(vdiContext);
         configManager.updateGlobalConfiguration(vdiContext,
                                                 configuration.getMaxSessionTime(),
                                                 configuration.getUserIdleTimeout(),
                                                 configuration.allowBypassTunnel(),
                                                 configuration.allowAutoReconnection(),
                                                 configuration.allowMvdiBypassTunnel(),
                                                 configuration.allowMvdiUseSSL(),
                                                 configuration.getMvdiDisableSSO(),
                                                 configuration.getServerProtocol(),
                                                 configuration.getPreLoginMessage(),
                                                 configuration.isShowPreLoginMessage(),
                                                 configuration.getMvdiUpdateFrequency(),
                                                 configuration.getCommon().isShowForcedLogoffMessage(),
                                                 configuration.getCommon().getForcedLogoffTimeout(),
                                                 configuration.getCommon().getForcedLogoffMessage(),
                                                 configuration.getCommon().getMsgSecMode(),
                                                 configuration.getCommon().useMvdiCompression(),
                                                 configuration.getCommon().getMaxTransfersForESX(),
                                                 configuration.getCommon().getMaxTransfersForESXi(),
                                                 configuration.getCommon().getBrokerURLs(),
                                                 configuration.getCommon().getAmtURLs(),
                                                 configuration.getCommon().getWidgetPolling(),
                                                 configuration.getCommon().getAdminConsoleSessionTimeout(),
                                                 info,
                                                 configuration.getCommon().getBypassIPSecSS(),
                                                 configuration.getCommon().getSsoCredentialCacheTimeout(),
                                                 configuration.getCommon().getAppSsoCredentialCacheTimeout(),
                                                 configuration.getCommon().isEnableServerInDesktopMode(),
                                                 configuration.getCommon().getMirageServerURL(),
                                                 configuration.getCommon().getClientConfig()
                                                 );
      } catch (Throwable x) {
         AdminEventLogger evLogger = new AdminEventLogger();
         Event event = evLogger.create(EventType.ADMIN_DATARECOVERY_PASSWD_CHANGE_FAILED,
                                       vdiContext.getUserContext());
         evLogger.send(event);

         if (x instanceof RuntimeException) {
            throw (RuntimeException) x;
         }
         if (x instanceof Error) {
            throw (Error) x;
         }
         throw new RuntimeException(x);
      }

      AdminEventLogger evLogger = new AdminEventLogger();
      Event event = evLogger.create(EventType.ADMIN_DATARECOVERY_PASSWD_CHANGE_SUCCEEDED,
                                    vdiContext.getUserContext());
      evLogger.send(event);

   }
   
   /*
    * Get settings for phone home service
    */
   @Override
   public CommonConfiguration.PhoneHomeInfo getPhoneHomeSettings()
   {
      try {
         ConfigurationManager configurationManager = ConfigurationManager.Factory.getInstance();
         CommonConfiguration commonConfiguration = 
            configurationManager.getCommonConfiguration(Util.getVDIContext());
         CommonConfiguration.PhoneHomeInfo phoneHomeInfo =
            commonConfiguration.getPhoneHomeInfo();
         return phoneHomeInfo;
      } catch (ADAMServerException exception) {
         Util.handleADAMServerException(exception);
      }
      return null;
   }

   @Override
   public void setPhoneHomeSettings(Boolean optedIn,
            String geolocation,
            String vertical,
            String size)
   {
      try {
         ConfigurationManager configurationManager = ConfigurationManager.Factory.getInstance();
         CommonConfiguration.PhoneHomeOptinState elementOptinState = CommonConfiguration.PhoneHomeOptinState.OPT_OUT;
         if (optedIn) {
            elementOptinState = CommonConfiguration.PhoneHomeOptinState.OPT_IN;
         }
         CommonConfiguration.PhoneHomeGeolocation elementGeolocation = CommonConfiguration.PhoneHomeGeolocation.NOT_SET;
         for (CommonConfiguration.PhoneHomeGeolocation phoneHomeGeolocation :
            CommonConfiguration.PhoneHomeGeolocation.values()) {
            if (phoneHomeGeolocation.name().equals(geolocation)) {
               elementGeolocation = phoneHomeGeolocation;
               break;
            }
         }
         CommonConfiguration.PhoneHomeVertical elementVertical = CommonConfiguration.PhoneHomeVertical.NOT_SET;
         for (CommonConfiguration.PhoneHomeVertical phoneHomeVertical :
            CommonConfiguration.PhoneHomeVertical.values()) {
            if (phoneHomeVertical.name().equals(vertical)) {
               elementVertical = phoneHomeVertical;
               break;
            }
         }
         CommonConfiguration.PhoneHomeCompanySize elementSize = CommonConfiguration.PhoneHomeCompanySize.NOT_SET;
         for (CommonConfiguration.PhoneHomeCompanySize phoneHomeCompanySize :
            CommonConfiguration.PhoneHomeCompanySize.values()) {
            if (phoneHomeCompanySize.name().equals(size)) {
               elementSize = phoneHomeCompanySize;
               break;
            }
         }
         configurationManager.updatePhoneHomeOptInInfo(Util.getVDIContext(),
                  elementOptinState, elementVertical, elementSize, elementGeolocation);
      } catch (ADAMServerException exception) {
         Util.handleADAMServerException(exception);
      }
   }

   @Override
   public EventSyslogConfigInfoWrapper getEventSyslogConfigurationInfo()
   {
      try {
         ConfigurationManager configurationManager = ConfigurationManager.Factory.getInstance();
         CommonConfiguration commonConfiguration = configurationManager.getCommonConfiguration(Util.getVDIContext());
         CommonConfiguration.EventSyslogConfigurationInfo info =  commonConfiguration.getEventSyslogConfigurationInfo();
         EventSyslogConfigInfoWrapper infoWrapper = new EventSyslogConfigInfoWrapper(info);
         // Always set a password to notify the presentation layer
         // that a password has been set.  Do not return the "real"
         // password to the presentation layer.
         infoWrapper.setPassword("\u0001\u0001\u0001\u0001\u0001\u0001\u0001");
         return infoWrapper;
      } catch (ADAMServerException exception) {
         Util.handleADAMServerException(exception);
      }
      return null;
   }

   @Override
   public void setEventSyslogConfigurationInfo(EventSyslogConfigInfoWrapper infoWrapper)
   {
      try {
         ConfigurationManager configurationManager = ConfigurationManager.Factory.getInstance();
         if (infoWrapper != null) {
            if ((infoWrapper.getPassword() != null) &&
                infoWrapper.getPassword().equals("\u0001\u0001\u0001\u0001\u0001\u0001\u0001")) {
               CommonConfiguration commonConfiguration = configurationManager.getCommonConfiguration(Util.getVDIContext());
               CommonConfiguration.EventSyslogConfigurationInfo info =  commonConfiguration.getEventSyslogConfigurationInfo();
               infoWrapper.setPassword(info.getPassword());
            }
            configurationManager.updateEventSyslogConfigurationInfo(
                  Util.getVDIContext(),
                  infoWrapper.isFileEnabled(),
                  infoWrapper.getPath(),
                  infoWrapper.getUsername(),
                  infoWrapper.getPassword(),
                  infoWrapper.getDomain(),
                  infoWrapper.isUdpEnabled(),
                  infoWrapper.getNetworkAddresses());
         }
      } catch (ADAMServerException exception) {
         Util.handleADAMServerException(exception);
      }
   }

   @Override
   public boolean hasIPSecEnabled() {
      ConfigurationManager configManager = ConfigurationManager.Factory.getInstance();
      try {
         CommonConfiguration commonConfig = configManager.getCommonConfiguration(vdiContext);
         if (commonConfig == null) {
            return false;
         } else {
            return !commonConfig.getBypassIPSecSS();
         }
      } catch (ADAMServerException e) {
         Util.handleADAMServerException(e);
         return false;
      }
   }

   @Override
   public RADIUSAuthenticatorFormBean getRADIUSAuthenticatorFormBeanByIndex(String brokerId, int index){
      RADIUSAuthenticatorFormBean result = new RADIUSAuthenticatorFormBean();
      try{
         RADIUSAuthenticatorManager manager = RADIUSAuthenticatorManager.getInstance();
         RADIUSAuthenticator selectAuthenticator = (RADIUSAuthenticator) manager.getRADIUSAuthenticators(vdiContext).get(index);
         result.setSelectedBrokerId(brokerId);
         result.populateAuthenticatorDataById(selectAuthenticator.getId());
      }
      catch(ADAMServerException e){
         Util.handleADAMServerException(e);
      }
      return result;
   }

   @Override
   public RADIUSAuthenticatorFormBean getRADIUSAuthenticatorFormBeanById(String authenticatorId){
      RADIUSAuthenticatorFormBean result = new RADIUSAuthenticatorFormBean();
      result.populateAuthenticatorDataById(authenticatorId);

      return result;
   }

   @Override
   public List getRADIUSAuthenticatorsList(){
      List result = new ArrayList();
      int i = 0;
      RADIUSAuthenticatorManager manager = RADIUSAuthenticatorManager.getInstance();
      List<RADIUSAuthenticator> allRADIUSAuthenticators = manager.getRADIUSAuthenticators(vdiContext);
      if(allRADIUSAuthenticators != null){
         for(i = 0; i< allRADIUSAuthenticators.size(); i++){
            RADIUSAuthenticator authenticator = allRADIUSAuthenticators.get(i);
            SelectItem selectItem = new SelectItem(String.valueOf(i), authenticator.getLabel());
            selectItem.setDescription(authenticator.getDescription());
            result.add(selectItem);
         }
      }

      //For create new Authenticator
      result.add(new SelectItem(String.valueOf(i), Util.getString("CreateNewAuthenticator")));

      return result;
   }

   @Override
   public RADIUSAuthenticatorFormBean getRADIUSAuthenticatorFormBean(String brokerId){
      RADIUSAuthenticatorFormBean result = new RADIUSAuthenticatorFormBean();
      result.setSelectedBrokerId(brokerId);
      result.populateAuthenticatorData();

      return result;
   }

   @Override
   public void saveRADIUSAuthenticatorFormBean(String brokerId, RADIUSAuthenticatorFormBean bean){
      bean.saveAuthenticatorData();

      try {
         RADIUSAuthenticatorManager manager = RADIUSAuthenticatorManager.getInstance();
         manager.updateRADIUSAuthenticatorBrokerReferenceById(vdiContext, brokerId, bean.getId());
      } catch (ADAMServerException e) {
         Util.handleADAMServerException(e);
      }
   }

   @Override
   public Boolean removeRADIUSAuthenticatorByIndex(int index) {
      Boolean isOK = false;
      String authenticatorId = "";
      try{
         RADIUSAuthenticatorManager authenticatorManager = RADIUSAuthenticatorManager.getInstance();
         List<RADIUSAuthenticator> rawList = authenticatorManager.getRADIUSAuthenticators(vdiContext);
         RADIUSAuthenticator selectedAuthenticator = rawList.get(index);
         authenticatorId = selectedAuthenticator.getId();
         isOK = authenticatorManager.removeAuthenticator(vdiContext, authenticatorId);
      }
      catch(ADAMServerException e){
         String message = Util.getString("ErrorRemovingAuthenticator", authenticatorId);
         String logMessage = Util.getNonLocalizedString("ErrorRemovingAuthenticator", authenticatorId);
         log.error(logMessage, e);
         throw new FlexRemoteException(message, "system", e); 
      }
      return isOK;
   }

   @Override
   public void updateRADIUSAuthenticator(RADIUSAuthenticatorFormBean bean){
      try {
         RADIUSAuthenticatorManager manager = RADIUSAuthenticatorManager.getInstance();
         manager.updateAuthenticator(vdiContext,
                                     bean.getId(),
                                     bean.getDescription(),
                                     bean.getLabel(),
                                     bean.getSubType(),
                                     bean.getServer1Name(),
                                     bean.getServer1AuthPort(),
                                     bean.getServer1AcctPort(),
                                     bean.getServer1SharedSecret(),
                                     EncryptionType.values()[bean.getServer1Encryption()],
                                     bean.getServer1Timeout(),
                                     bean.getServer1Tries(),
                                     bean.getServer1RealmPrefix(),
                                     bean.getServer1RealmSuffix(),
                                     bean.getServer2Name(),
                                     bean.getServer2AuthPort(),
                                     bean.getServer2AcctPort(),
                                     bean.getServer2SharedSecret(),
                                     EncryptionType.values()[bean.getServer2Encryption()],
                                     bean.getServer2Timeout(),
                                     bean.getServer2Tries(),
                                     bean.getServer2RealmPrefix(),
                                     bean.getServer2RealmSuffix());
      } catch (ADAMServerException e) {
         Util.handleADAMServerException(e);
      }
   }

   @Override
   public List checkAuthenticatorHasBrokerReference(String brokerId, int index){
      int maxNumRefs = 0;
      List result = Arrays.asList(false,false);
      try {
         RADIUSAuthenticatorManager manager = RADIUSAuthenticatorManager.getInstance();
         List<RADIUSAuthenticator> rawList = manager.getRADIUSAuthenticators(vdiContext);

         RADIUSAuthenticator radiusAuth = rawList.get(index);
         maxNumRefs =  radiusAuth.getConfigDNOfAttrs().size();

         //set flag
         result.set(0, maxNumRefs > 0);

         //set validRefIndex
         if(maxNumRefs == 1){
            String dn = (String) radiusAuth.getConfigDNOfAttrs().get(0);
            String brokerIdFromDN = dn.substring(dn.indexOf("CN=") +3, dn.indexOf(','));

            if(brokerIdFromDN.compareToIgnoreCase(brokerId) == 0){
               result.set(1, true);
            }
            else{
               result.set(1, false);
            }
         }
      } catch (ADAMServerException e) {
         Util.handleADAMServerException(e);
      }
      return result;
   }

   @Override
   public String getAuthenticatorDNByIndex(int index){
      RADIUSAuthenticatorManager manager = RADIUSAuthenticatorManager.getInstance();
      List<RADIUSAuthenticator> rawList = manager.getRADIUSAuthenticators(vdiContext);
      RADIUSAuthenticator authenticator = rawList.get(index);
      String result = manager.getAuthenticatorDNById(vdiContext, authenticator.getId());

      return result;
   }

   @Override
   public SAMLAuthenticatorFormBean getSAMLAuthenticatorFormBean(String brokerId) {
      SAMLAuthenticatorFormBean result = new SAMLAuthenticatorFormBean();
      result.setSelectedBrokerId(brokerId);
      result.populateAuthenticatorData(brokerId);

      return result;
   }

   @Override
   public SAMLAuthenticatorFormBean getSAMLAuthenticatorFormBeanByIndex(String brokerId, int index){
      SAMLAuthenticatorFormBean result = new SAMLAuthenticatorFormBean();

      Connection conn = ConnectionUtil.getConnection();
      SAMLAuthenticator authenticatorService = (SAMLAuthenticator)conn.get(SAMLAuthenticator.class);
      SAMLAuthenticatorInfo selectAuthenticator = authenticatorService.list()[index];

      result.setSelectedBrokerId(brokerId);
      result.populateAuthenticatorDataById(selectAuthenticator.id.getId(), brokerId);

      return result;
   }

   @Override
   public SAMLAuthenticatorFormBean getSAMLAuthenticatorFormBeanById(String authenticatorId){
      SAMLAuthenticatorFormBean result = new SAMLAuthenticatorFormBean();
      result.populateAuthenticatorDataById(authenticatorId, null);

      return result;
   }

   @Override
   public List getSAMLAuthenticatorsList(){
      List result = new ArrayList();
      int i = 0;

      Connection conn = ConnectionUtil.getConnection();
      SAMLAuthenticator authenticatorService = (SAMLAuthenticator)conn.get(SAMLAuthenticator.class);
      SAMLAuthenticatorInfo[] allSAMLAuthenticators = authenticatorService.list();
      if(allSAMLAuthenticators != null){
         for(SAMLAuthenticatorInfo authenticator : allSAMLAuthenticators){
            SelectSamlAuthenticator selectItem = new SelectSamlAuthenticator(String.valueOf(i), authenticator.general.label);
            selectItem.setDescription(authenticator.general.description);
            selectItem.setAdminUrl(authenticator.server.administratorURL);
            selectItem.setType(authenticator.server.authenticatorType);
            result.add(selectItem);
            i++;
         }
      }

      return result;
   }

   @Override
   public void updateSAMLAuthenticatorBrokerReference(String brokerId, SAMLAuthenticatorFormBean bean){
      try {
         SAMLAuthenticatorManager manager = SAMLAuthenticatorManager.getInstance();
         manager.updateSAMLAuthenticatorBrokerReferenceById(vdiContext, brokerId, bean);
      } catch (ADAMServerException e) {
         Util.handleADAMServerException(e);
      }
   }

   @Override
   public void saveSAMLAuthenticatorFormBean(String brokerId, SAMLAuthenticatorFormBean bean){

      bean.saveAuthenticatorData();

      try {
         SAMLAuthenticatorManager manager = SAMLAuthenticatorManager.getInstance();
         manager.updateSAMLAuthenticatorBrokerReferenceById(vdiContext, brokerId, bean);
      } catch (ADAMServerException e) {
         Util.handleADAMServerException(e);
      }
   }

   @Override
   public Boolean removeSAMLAuthenticatorByIndex(int index) {
      String authenticatorId = "";
      String message = "";
      try{

         Connection conn = ConnectionUtil.getConnection();
         SAMLAuthenticator authenticatorService = (SAMLAuthenticator)conn.get(SAMLAuthenticator.class);
         SAMLAuthenticatorInfo selectedAuthenticator = authenticatorService.list()[index];
         authenticatorService.delete(selectedAuthenticator.getId());
         authenticatorId = selectedAuthenticator.getId().id;
      }
      catch(Exception e){
         message = Util.getString("ErrorRemovingAuthenticator", authenticatorId);
         String logMessage = Util.getNonLocalizedString("ErrorRemovingAuthenticator", authenticatorId);
         log.error(logMessage, e);
         throw new FlexRemoteException(message, "system", e); 
      }
      return true;
   }

   @Override
   public void removeSAMLAuthenticatorBrokerReference(String brokerId) {
      SAMLAuthenticatorManager manager = SAMLAuthenticatorManager.getInstance();
      try {
         manager.clearSAMLAuthenticatorBrokerReferenceByIds(vdiContext, brokerId);
      } catch (ADAMServerException e) {
         Util.handleADAMServerException(e);
      }
   }

   @Override
   public void updateSAMLAuthenticator(String serviceDN, SAMLAuthenticatorFormBean bean){
      try {
         Connection conn = ConnectionUtil.getConnection();
         SAMLAuthenticator authenticatorService = (SAMLAuthenticator)conn.get(SAMLAuthenticator.class);
         SAMLAuthenticatorInfoClient infoClient = ViewAPIHelper.getSAMLAuthenticatorInfoClient(bean);
         infoClient.update(authenticatorService);

         this.updateSAMLAuthenticatorBrokerReference(serviceDN, bean);
      } catch (Exception e) {
         final StringBuilder message = new StringBuilder(Util.getString("ServerIdentityVerificationError"));
         message.append(" ").append(e.getMessage());
         FlexFaultHandler.instance().systemError(message.toString());
      }
   }

   @Override
   public List checkSAMLAuthenticatorHasBrokerReference(String brokerId, int index){
      int maxNumRefs = 0;
      ConnectionServerId validRefId = null;
      List result = Arrays.asList(false,false);

      Connection conn = ConnectionUtil.getConnection();
      SAMLAuthenticator authenticatorService = (SAMLAuthenticator)conn.get(SAMLAuthenticator.class);
      SAMLAuthenticatorInfo samlAuthenticator = authenticatorService.list()[index];

      ConnectionServer connectionServer = (ConnectionServer)conn.get(ConnectionServer.class);
      ConnectionServerInfo[] connectionServerInfos = connectionServer.list();

      for (ConnectionServerInfo signRef : connectionServerInfos) {
         final ConnectionServerInfoClient configClient = new ConnectionServerInfoClient(signRef);
         Set<SAMLAuthenticatorId> samlSet = configClient
               .getAuthentication().getSamlConfig().getSamlAuthenticators() != null ?
               new HashSet<SAMLAuthenticatorId>(configClient
                  .getAuthentication().getSamlConfig().getSamlAuthenticators()) : null;

         if (samlSet != null) {
            for (SAMLAuthenticatorId samlAuthenticatorId : samlSet) {
               if (samlAuthenticator.getId().equals(samlAuthenticatorId)) {
                  maxNumRefs +=1;
                  validRefId = signRef.id;
               }
            }
         }
      }
      //set flag
      result.set(0, maxNumRefs > 0);

      //set validRefIndex
      if(maxNumRefs == 1){
         String internalId = ViewAPIHelper.extractInternalId(validRefId);

         if(internalId.compareToIgnoreCase(brokerId) == 0){
            result.set(1, true);
         }
         else{
            result.set(1, false);
         }
      }

      return result;
   }

   @Override
   public String getSAMLAuthenticatorDNByIndex(int index){
      Connection conn = ConnectionUtil.getConnection();
      SAMLAuthenticator authenticatorService = (SAMLAuthenticator)conn.get(SAMLAuthenticator.class);
      SAMLAuthenticatorInfo samlAuthenticator = authenticatorService.list()[index];

      return adamSamlManager.getDN(vdiContext, samlAuthenticator.getId().getDynamicType());
   }

   @Override
   public List getSAMLAuthenticatorDNByList(String brokerId) {
      ConnectionBroker broker = null;
      try {
         ConfigurationManager configManager = ConfigurationManager.Factory.getInstance();
         broker = configManager.getConnectionBrokerByID(vdiContext, brokerId);

         return broker.getSamlConfigDNs();
      } catch (ADAMServerException ex) {
         Util.handleADAMServerException(ex, log);
         return null;
      }

   }

   /**
    * Validates the SAML authenticator described by the form bean.
    */
   @Override
   public CertValidationInfoWrapper validateSAMLAuthenticator(SAMLAuthenticatorFormBean formBean) {
      if ("DYNAMIC".equals(formBean.getType())) {
         String host = "";
         try {
            URL url = new URL(formBean.getSamlMetadataUrl());
            host = url.getHost();
            InetAddress host_add = InetAddress.getByName(host);
            if (host_add.isAnyLocalAddress() || host_add.isLoopbackAddress()) {
               throw new FlexRemoteException(Util.getString("ErrorLoopbackAddressNotAllowed"));
            }
         } catch (MalformedURLException e) {
            throw new FlexRemoteException(Util.getString("MalformedURL") + " "
                  + e.getMessage());
         } catch (UnknownHostException e) {
            throw new FlexRemoteException(Util.getString("UnknownHost") + " " + host);
         } catch (Exception e) {
            throw new FlexRemoteException(Util.getString("InvalidURLColon") + " "
                  + e.getMessage());
         }
      }
      CertValidationInfoWrapper result = null;
      try {
         SAMLAuthenticatorManager manager = SAMLAuthenticatorManager.getInstance();
         
         final CertValidationInfo info;
         if ("DYNAMIC".equals(formBean.getType())) {
         info =
               manager.validateAuthenticator(vdiContext, formBean.getLabel(),
                     formBean.getDescription(), formBean.getSamlMetadataUrl(),
                     formBean.getSamlAdminUrl(),
                     formBean.isSslCertThumbprintAccepted(),
                     formBean.getSslCertThumbprint(),
                     formBean.getSslCertThumbprintAlgorithm(), formBean.getSamlTimeout(),
                     formBean.isArtifactResolutionRequired());
         }
         else {
            info = new CertValidationInfo();
            info.setCertValid(true);
         }
         result = new CertValidationInfoWrapper(info);
         result.setReasons(Util
               .getCertValidationFailureReason(info.getCertInvalidReasons()));
      } catch (ADAMServerException ex) {
         Util.handleADAMServerException(ex, log);
      } catch (UnknownHostException exp) {
         reportServerIdentityError(exp, "HostUnknown");
      } catch (ConnectException exp) {
         reportServerIdentityError(exp, "ConnectionException");
      } catch (EOFException exp) {
         throw new FlexRemoteException("Invalid URL: " + formBean.getSamlMetadataUrl());
      } catch (Exception e) {
         log.error(Util.getNonLocalizedString("ServerIdentityVerificationError")
               + e.getMessage());
         FlexFaultHandler.instance().systemError(
               Util.getString("ServerIdentityVerificationError") + "\n\n"
                     + e.getMessage(), e);
      }

      return result;
   }

   private static void reportServerIdentityError(IOException exp, String reason) {
      log.error(Util.getNonLocalizedString("ServerIdentityVerificationError")
            + exp.getMessage());
      FlexFaultHandler.instance().systemError(
            Util.getString("ServerIdentityVerificationError") + "\n\n"
                  + Util.getString(reason), exp);
   }
   
   /**
    * 
    * @param anAuthenticatorId authenticator id of the existing authenticator
    */
   @Override
   public CertValidationInfoWrapper validateSAMLAuthenticator(String anAuthenticatorId) {
      CertValidationInfoWrapper result = null;
      try {
         SAMLAuthenticatorManager manager = SAMLAuthenticatorManager.getInstance();
         com.vmware.vdi.adamwrapper.objects.SAMLAuthenticator samlAuthenticator =
               manager.getAuthenticatorById(vdiContext, anAuthenticatorId);

         CertValidationInfo info =
               manager.validateAuthenticator(vdiContext, samlAuthenticator.getLabel(),
                     samlAuthenticator.getDescription(),
                     samlAuthenticator.getMetadataURL(), samlAuthenticator.getAdminURL(),
                     samlAuthenticator.isSslCertThumbprintAccepted(),
                     samlAuthenticator.getSslCertThumbprint(),
                     samlAuthenticator.getSslCertThumbprintAlgorithm(),
                     samlAuthenticator.getTimeout(),
                     samlAuthenticator.isArtifactResolutionRequired());
         result = new CertValidationInfoWrapper(info);
         result.setReasons(Util
               .getCertValidationFailureReason(info.getCertInvalidReasons()));
      } catch (ADAMServerException ex) {
         Util.handleADAMServerException(ex, log);
      } catch (UnknownHostException exp) {
         reportServerIdentityError(exp, "HostUnknown");
      } catch (ConnectException exp) {
         throw new FlexRemoteException(Util.getString("SamlServerError"));
      } catch (Exception e) {
         log.error(Util.getNonLocalizedString("ServerIdentityVerificationError"));
         FlexFaultHandler.instance().systemError(
               Util.getString("ServerIdentityVerificationError"), e);
      }

      return result;
   }

   @Override
   public void acceptSAMLCertificate(SAMLAuthenticatorFormBean formBean,
         String metadataUrlCertThumbprint, String thumbprintAlgorithm) {
      SAMLAuthenticatorManager manager = SAMLAuthenticatorManager.getInstance();
      if (formBean.getId() == null) {
        return;
      }
      try {
         manager.updateCertThumbprint(vdiContext, formBean, metadataUrlCertThumbprint,
               thumbprintAlgorithm);
      } catch (Exception e) {
         log.error(Util.getNonLocalizedString("ServerIdentityVerificationError"));
         FlexFaultHandler.instance().systemError(
               Util.getString("ServerIdentityVerificationError"), e);
      }
   }

   @Override
   public void acceptSAMLCertificate(String authenticatorId,
         String metadataUrlCertThumbprint, String thumbprintAlgorithm) {
      SAMLAuthenticatorManager manager = SAMLAuthenticatorManager.getInstance();
      if (authenticatorId == null) {
         return;
      }
      try {
         manager.updateCertThumbprint(vdiContext, authenticatorId,
               metadataUrlCertThumbprint, thumbprintAlgorithm);
      } catch (Exception e) {
         log.error(Util.getNonLocalizedString("ServerIdentityVerificationError"));
         FlexFaultHandler.instance().systemError(
               Util.getString("ServerIdentityVerificationError"), e);
      }
   }

   @Override
   public String[] parseSyslogNetworkUrl(String anUrl) {
      String[] parts = Util.parseURL(anUrl);
      if (parts == null) {
         // non-vdm format: hostname:port
         // On return, we want parts to contain the entire url in index 1
         parts = new String[3];
         parts[1] = anUrl;
         log.error(Util.getNonLocalizedString("FailedToParseSyslogNetworkUrl"));
         }
      return parts;
   }

   @Override
   public String buildSyslogNetworkUrl(String host, int port) {
      if (host.contains("://")) {
         FlexFaultHandler.instance().systemError(Util.getString("InvalidSyslogNetworkUrl"));
      }
      final String url = NetworkAddressUtil.buildSocketAddressString(host, port);
      
      try {
         // Just to catch invalid characters
         NetworkAddressUtil.getURIWithoutScheme(url, "dummy");
      } catch (URISyntaxException use) {
         FlexFaultHandler.instance().systemError(Util.getString("InvalidSyslogNetworkUrl"), use);
      }
      return url;
   }
}
