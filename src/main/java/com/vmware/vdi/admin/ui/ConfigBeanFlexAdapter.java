package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.adam.ADAMConnectionBrokerManager;
import com.vmware.vdi.adamwrapper.adam.AdamSAMLAuthenticatorManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.BackupProtectionInfo;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration.EventSyslogConfigurationInfo;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.GlobalConfiguration;
import com.vmware.vdi.adamwrapper.objects.RADIUSAuthenticator;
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
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult;
import com.vmware.vdi.common.winauth.license.WinAuthLicenseUtils;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang.StringUtils;

public class ConfigBeanFlexAdapter implements IConfigBeanFlexAdapter {

   private final static Logger logger = Logger.getLogger(ConfigBeanFlexAdapter.class);
   private final VDIContext vdiContext = Util.getVDIContext();
   private static AdamSAMLAuthenticatorManager adamSamlManager
                                           = AdamSAMLAuthenticatorManager.getInstance();

   @Override
   public Map getGlobalSettings() {
      Map map = new HashMap();
      IConfigBean configBean = new ConfigBean();

      map.put("maxTimeOutDisplay", configBean.getMaxTimeOutDisplay());
      map.put("useSSLDisplay", configBean.getUseSSLDisplay());
      map.put("reAuthenticateDisplay", configBean.getReAuthenticateDisplay());
      map.put("msgSecModeDisplayValue", configBean.getMsgSecModeDisplayValue());
      map.put("useLoginMsgDisplay", configBean.getUseLoginMsgDisplay());
      map.put("useForcedLogoffMsgDisplay", configBean.getUseForcedLogoffMsgDisplay());
      map.put("displayForcedLogoffMessage", configBean.getUseForcedLogoffMessage());
      map.put("forceLogoffTimeout", configBean.getForceLogoffTimeout());
      map.put("autoUpdateDisplay", configBean.getAutoUpdateStatus());
      return map;
   }

   @Override
   public PCoIPGatewaySupportCode getHasPCoIPGatewaySupport(String serverName) throws ADAMServerException {
      ConfigurationManager mgr = ConfigurationManager.Factory.getInstance();
      ConnectionBroker csServer = mgr.getConnectionBrokerByID(vdiContext, serverName);

      if(! Util.getServerHasPCoIPGatewaySupport(csServer)) {
         return PCoIPGatewaySupportCode.ConnectionServerNoPSG;
      }

      Boolean secSvrPaired = false;

      List secServers = mgr.getSecurityServers(vdiContext);
       for(Iterator it = secServers.iterator(); it.hasNext();) {
          ConnectionBroker broker = (ConnectionBroker) it.next();
          if(serverName.equals(broker.getConnectionServerName())){
             secSvrPaired = true;
             if(! Util.getServerHasPCoIPGatewaySupport(broker)) {
                return PCoIPGatewaySupportCode.SecurityServerNoPSG;
             }
          }
      }

      if (!secSvrPaired)
    	  return PCoIPGatewaySupportCode.NoSecurityServerPaired;


      return PCoIPGatewaySupportCode.AllServerWithPSG;
    }

   @Override
   public Map getConnectionServerModes() {
      Map map = new HashMap();
      Boolean IPv6OnlyMode = NetworkAddressUtil.isIPv6Only();
      Boolean IPv4OnlyMode = NetworkAddressUtil.isIPv4Only();
      map.put("IPv6OnlyMode", IPv6OnlyMode);
      map.put("IPv4OnlyMode", IPv4OnlyMode);
      return map;
   }

   @Override
   public List getSecurityServers() throws ADAMServerException {
      List csorServers = new ArrayList();
      ConfigurationManager mgr = ConfigurationManager.Factory.getInstance();
      List secServers = mgr.getSecurityServers(vdiContext);
      for(Iterator it = secServers.iterator(); it.hasNext();) {
         ConnectionBroker broker = (ConnectionBroker) it.next();
         csorServers.add(new SecurityServerWrapper(broker));
      }
      return csorServers;
   }

   @Override
   public List getVDMServers() throws ADAMServerException {
      ConfigurationManager mgr = ConfigurationManager.Factory.getInstance();
      List vdmServers = mgr.getConnectionBrokers(vdiContext);
      List returnServers = new ArrayList();
      for (Iterator it = vdmServers.iterator(); it.hasNext();) {
         ConnectionBroker server = (ConnectionBroker) it.next();
         VDMServerWrapper wrapper = new VDMServerWrapper(server);
         returnServers.add(new VDMWrapper(wrapper));
      }

      return returnServers;
   }

   @Override
   public void enableVDMServer(String serverName) {
      setVdmEnabled(serverName, true);
   }

   @Override
   public void disableVDMServer(String serverName) {
      setVdmEnabled(serverName, false);
   }

   private static void setVdmEnabled(String serverName, final boolean status) {
      try {
         final ConnectionServer service =
                       ConnectionUtil.getService(ConnectionServer.class);
         final ConnectionServerInfo[] csInfos = service.list();

         ConnectionServerInfo targetCS = null;
         for (ConnectionServerInfo csInfo : csInfos) {
            if (csInfo.getGeneral().getName().equalsIgnoreCase(serverName)) {
               targetCS = csInfo;
               break;
            }
         }

         if (targetCS == null) {
            logger.error(Util.getNonLocalizedString("csCannotBeFound",
                                                    serverName));
            throw new FlexRemoteException(Util.getString("csCannotBeFound",
                                                         serverName));
         }

         ConnectionServerInfoClient csic =
               new ConnectionServerInfoClient(targetCS);
         csic.getGeneral().setEnabled(status);
         csic.update(service);
      } catch (FlexRemoteException e) {
         throw e;
      } catch (Exception e) {
         logger.error(Util.getNonLocalizedString("csUpdateFailure"), e);
         throw new FlexRemoteException(Util.getString("csUpdateFailure"));
      }
   }

   @Override
   public List getAllLdapBackupFrequencyType() {
      List listMap = new ArrayList();

      ConfigBean config = new ConfigBean();
      List freqList = config.getAllLdapBackupFrequencyType();
      for (Iterator iterator = freqList.iterator(); iterator.hasNext();) {
         ConfigBean.LdapBackupFrequency lbf = (ConfigBean.LdapBackupFrequency) iterator.next();
         Map<String, Object> map = new HashMap<String, Object>();
         map.put("ordinal", lbf.getOrdinal());
         map.put("name", lbf.getName());
         map.put("detail", Util.getString(lbf.getName().concat(".detail")));
         map.put("defaultMax", lbf.getDefaultMax());
         listMap.add(map);
      }

      return listMap;
   }

   @Override
   public VDMServerFormBean getVDMServerFormBean(String serverName) {
      VDMServerFormBean bean = new VDMServerFormBean();

      bean.setSelectedADMServerId(serverName);
      bean.populateSeverData();
      bean.setUseSSL(new ConfigBean().getUseSSL());

      return bean;
   }

   @Override
   public Boolean isAutoUpdateOn() throws ADAMServerException {
      VDIContext vdiContext = Util.getVDIContext();
      ConfigurationManager mgr = ConfigurationManager.Factory.getInstance();
      GlobalConfiguration config = mgr.getGlobalConfigurationUnchecked(vdiContext);
      Boolean rtn = null;
      if (config != null) {
         rtn = config.getAutoUpdate();
      }

      return rtn;
   }

   @Override
   public Map getForceLogoffSetting() throws ADAMServerException {
      VDIContext vdiContext = Util.getVDIContext();
      PermissionManager permMgr = PermissionManager.getInstance();
      permMgr.hasPrivilegeOnAnyFolder(vdiContext,
                                      AdminPrivilege.POOL_VIEW);
      ConfigurationManager mgr = ConfigurationManager.Factory.getInstance();
      GlobalConfiguration config = mgr.getGlobalConfigurationUnchecked(vdiContext);
      Map resultMap = new HashMap();
      if (config != null) {
         resultMap.put("useForcedLogoffMessage", config.getCommon().isShowForcedLogoffMessage());
         resultMap.put("forceLogoffTimeout", config.getCommon().getForcedLogoffTimeout());
         resultMap.put("forceLogoffMsg", config.getCommon().getForcedLogoffMessage());
      }
      return resultMap;
   }

   @Override
   public List saveVDMServerFormBean(VDMServerFormBean bean) {
      List listError = new ArrayList();
      listError = bean.saveServerData();
      return listError;
   }

   @Override
   public void backupVDMServer(String adamServerId) {
      try {
         ConfigurationManager mgr = ConfigurationManager.Factory.getInstance();
         mgr.updateBackupImmediate(vdiContext, adamServerId, true);
      } catch (ADAMServerException serverException) {
         String errorDetail = Util.getString("ErrorBackupVDMServer", adamServerId);
         logger.error(Util.getNonLocalizedString("ErrorBackupVDMServer",
                                                 adamServerId),
                      serverException);
         throw new FlexRemoteException(errorDetail,
                                       "system",
                                       serverException);
      }
   }

   @Override
   public Boolean getRollingRefitDisabled() {
      try {
         VDIContext vdiContext = Util.getVDIContext();
         ConfigurationManager mgr = ConfigurationManager.Factory.getInstance();
         PermissionManager permMgr = PermissionManager.getInstance();
         if (!permMgr.hasPrivilegeOnAnyFolder(vdiContext,
                                              AdminPrivilege.POOL_VIEW)) {
            throw new FlexRemoteException(Util.getString("FailToGetInfo"),
                                          "system");
         }
         GlobalConfiguration config = mgr.getGlobalConfigurationUnchecked(vdiContext);
         if (config == null) {
            return null;
         }

         return config.getRollingRefitDisabled();
      } catch (ADAMServerException serverException) {
         logger.error(Util.getNonLocalizedString("ErrorGettingGlobalConfiguration"),
                      serverException);
         throw new FlexRemoteException(Util.getString("FailToGetInfo"),
                                       "system",
                                       serverException);
      }
   }

   @Override
   public GlobalSettingFormBean getGlobalSettingFormBean() {
      GlobalSettingFormBean bean = new GlobalSettingFormBean();
      bean.instantiateGlobalConfig();
      return bean;
   }

   @Override
   public void saveGlobalSetting(GlobalSettingFormBean bean, boolean isPoolLevel) {
      bean.saveGlobalSetting(isPoolLevel);
   }

   @Override
   public String getGlobalMirageConfig() {
      String globalMirageConfig = "";
      GlobalSettings globalSettings =
         ConnectionUtil.getService(GlobalSettings.class);
      GlobalSettingsInfo gsi = globalSettings.get();
      if (gsi.getMirageConfiguration() != null) {
         globalMirageConfig = gsi.getMirageConfiguration().getUrl();
      }

      return globalMirageConfig;
   }

   @Override
   public boolean getHtmlAccessAppSupport() {
      boolean enableHtmlAccess = false;
      try {
         VDIContext vdiContext = Util.getVDIContext();
         ConfigurationManager mgr = ConfigurationManager.Factory.getInstance();
         GlobalConfiguration globalConfig = mgr.getGlobalConfigurationUnchecked(vdiContext);
         if (globalConfig != null && globalConfig.getCommon() != null) {
            CommonConfiguration config = globalConfig.getCommon();
            Map<String, String> setMap = com.vmware.vdi.ldapcontextpool.Util.getMapFromNVPs(config.getNvpList());
            String enableHtmlAccessRaw = setMap.get("cs-enablerdshblast");
            if (enableHtmlAccessRaw == null) {
               enableHtmlAccess = false;
            } else if (enableHtmlAccessRaw.trim().equals("1")) {
               enableHtmlAccess = true;
            } else {
               enableHtmlAccess = false;
            }
         }
      } catch (ADAMServerException se) {
         Util.handleADAMServerException(se);
      }
      return enableHtmlAccess;
   }

   @Override
   public void saveLicense(String licenseKey) throws ADAMServerException {
      PermissionManager permMgr = PermissionManager.getInstance();
      permMgr.checkForGlobalPrivilege(Util.getVDIContext(),
                                      AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);
      SecuritySettingsBean secBean = SecuritySettingsBean.getSessionInstance();
      secBean.setDialogLicenseKey(licenseKey);
      secBean.saveSettings();
   }

   @Override
   public void updatePairingPassword(String broker, String password, int duration) throws ADAMServerException {
	  ConfigurationManager mgr = ConfigurationManager.Factory.getInstance();
	  mgr.updatePairingAttributes(Util.getVDIContext(), broker, password, duration);
   }

   @Override
   public long getPairingPasswordDuration(String broker) throws ADAMServerException {
	   ConfigurationManager mgr = ConfigurationManager.Factory.getInstance();
	   List brokers = mgr.getConnectionBrokers(vdiContext);
	   long r=-1;
	   for (Object o:brokers) {
             ConnectionBroker brk = (ConnectionBroker) o;
             if (broker.equalsIgnoreCase(brk.getCN())){
                   r= brk.getPairingPasswordDuration();
                   break;
             }
	   }
	   return r;
   }

   @Override
   public Properties getConfigProperties() {
      return com.vmware.vdi.admin.be.common.Util.loadProperties("UI.properties");
   }

   @Override
   public DataRecoveryPassword getDataRecoveryPassword() throws ADAMServerException {
      DataRecoveryPassword password = new DataRecoveryPassword();
      VDIContext vdiContext = Util.getVDIContext();
      ConfigurationManager configMgr = ConfigurationManager.Factory.getInstance();
      GlobalConfiguration config = configMgr.getGlobalConfiguration(vdiContext);
      BackupProtectionInfo backup = config.getBackupProtectionInfo();
      if (backup != null) {
         password.setReminder(backup.getReminder());
      }
      return password;
   }

   @Override
   public void updateDataRecoveryPassword(DataRecoveryPassword dataRecoveryPassword) throws DecoderException, ADAMServerException {
      if (dataRecoveryPassword == null || StringUtils.isEmpty(dataRecoveryPassword.getHash())) {
         throw new IllegalArgumentException("Password is required.");
      }

      VDIContext vdiContext = Util.getVDIContext();
      try {
         byte[] hash = Hex.decodeHex(dataRecoveryPassword.getHash().toCharArray());

         BackupProtectionInfo backup = new BackupProtectionInfo(
                                                 hash,
                                                 (dataRecoveryPassword.getReminder() != null ? dataRecoveryPassword.getReminder() : ""));

         // All other settings are written back unchanged; only the backup protection info is replaced
         ConfigurationManager configMgr = ConfigurationManager.Factory.getInstance();
         GlobalConfiguration config = configMgr.getGlobalConfiguration(vdiContext);
         configMgr.updateGlobalConfiguration(
                                            vdiContext,
                                            config.getMaxSessionTime(),
                                            config.getUserIdleTimeout(),
                                            config.allowBypassTunnel(),
                                            config.allowAutoReconnection(),
                                            config.allowMvdiBypassTunnel(),
                                            config.allowMvdiUseSSL(),
                                            config.getMvdiDisableSSO(),
                                            config.getServerProtocol(),
                                            config.getPreLoginMessage(),
                                            config.isShowPreLoginMessage(),
                                            config.getMvdiUpdateFrequency(),
                                            config.getCommon().isShowForcedLogoffMessage(),
                                            config.getCommon().getForcedLogoffTimeout(),
                                            config.getCommon().getForcedLogoffMessage(),
                                            config.getCommon().getMsgSecMode(),
                                            config.getCommon().useMvdiCompression(),
                                            config.getCommon().getMaxTransfersForESX(),
                                            config.getCommon().getMaxTransfersForESXi(),
                                            config.getCommon().getBrokerURLs(),
                                            config.getCommon().getAmtURLs(),
                                            config.getCommon().getWidgetPolling(),
                                            config.getCommon().getAdminConsoleSessionTimeout(),
                                            backup,
                                            config.getCommon().getBypassIPSecSS(),
                                            config.getCommon().getSsoCredentialCacheTimeout(),
                                            config.getCommon().getAppSsoCredentialCacheTimeout(),
                                            config.getCommon().isEnableServerInDesktopMode(),
                                            config.getCommon().getMirageServerURL(),
                                            config.getCommon().isSendDomainList(),
                                            config.getCommon().getClientConfig());

      } catch (Throwable exception) {
         AdminEventLogger logger = new AdminEventLogger();
         Event failureEvent = logger.create(EventType.ADMIN_DATARECOVERY_PASSWD_CHANGE_FAILED, vdiContext.getUserContext());
         logger.send(failureEvent);
         throw exception;
      }

      AdminEventLogger logger = new AdminEventLogger();
      Event successEvent = logger.create(EventType.ADMIN_DATARECOVERY_PASSWD_CHANGE_SUCCEEDED, vdiContext.getUserContext());
      logger.send(successEvent);
   }

   @Override
   public CommonConfiguration.PhoneHomeInfo getPhoneHomeSettings() {
      try {
         ConfigurationManager mgr = ConfigurationManager.Factory.getInstance();
         CommonConfiguration config = mgr.getCommonConfiguration(Util.getVDIContext());
         return config.getPhoneHomeInfo();
      } catch (ADAMServerException serverException) {
         Util.handleADAMServerException(serverException);
      }
      return null;
   }

   @Override
   public void setPhoneHomeSettings(Boolean optInState, String geolocation, String vertical, String companySize) {
      try {
         ConfigurationManager mgr = ConfigurationManager.Factory.getInstance();
         CommonConfiguration.PhoneHomeOptinState state = optInState ? CommonConfiguration.PhoneHomeOptinState.OPT_IN
                                                                 : CommonConfiguration.PhoneHomeOptinState.OPT_OUT;


         CommonConfiguration.PhoneHomeGeolocation phoneHomeGeo = CommonConfiguration.PhoneHomeGeolocation.NOT_SET;
         for (CommonConfiguration.PhoneHomeGeolocation location : CommonConfiguration.PhoneHomeGeolocation.values()) {
            if (location.name().equals(geolocation)) {
               phoneHomeGeo = location;
               break;
            }
         }

         CommonConfiguration.PhoneHomeVertical phoneHomeVert = CommonConfiguration.PhoneHomeVertical.NOT_SET;
         for (CommonConfiguration.PhoneHomeVertical vert : CommonConfiguration.PhoneHomeVertical.values()) {
            if (vert.name().equals(vertical)) {
               phoneHomeVert = vert;
               break;
            }
         }

         CommonConfiguration.PhoneHomeCompanySize phoneHomeCo = CommonConfiguration.PhoneHomeCompanySize.NOT_SET;
         for (CommonConfiguration.PhoneHomeCompanySize company : CommonConfiguration.PhoneHomeCompanySize.values()) {
            if (company.name().equals(companySize)) {
               phoneHomeCo = company;
               break;
            }
         }

         mgr.updatePhoneHomeOptInInfo(Util.getVDIContext(), state, phoneHomeVert, phoneHomeCo, phoneHomeGeo);

      } catch (ADAMServerException serverException) {
         Util.handleADAMServerException(serverException);
      }
   }

   @Override
   public EventSyslogConfigInfoWrapper getEventSyslogConfigurationInfo() {
      try {
         ConfigurationManager mgr = ConfigurationManager.Factory.getInstance();
         CommonConfiguration config = mgr.getCommonConfiguration(Util.getVDIContext());
         EventSyslogConfigurationInfo esci = config.getEventSyslogConfigurationInfo();
         EventSyslogConfigInfoWrapper wrapper = new EventSyslogConfigInfoWrapper(esci);
         // The stored password is never sent to the client; a placeholder is shown instead
         wrapper.setPassword("\u0001\u0001\u0001\u0001\u0001\u0001\u0001");
         return wrapper;
      } catch (ADAMServerException serverException) {
         Util.handleADAMServerException(serverException);
      }
      return null;
   }

   @Override
   public void setEventSyslogConfigurationInfo(EventSyslogConfigInfoWrapper esciw) {
      try {
         ConfigurationManager mgr = ConfigurationManager.Factory.getInstance();
         if (esciw != null) {
            if (esciw.getPassword() != null && esciw.getPassword().equals("\u0001\u0001\u0001\u0001\u0001\u0001\u0001")) {
               CommonConfiguration config = mgr.getCommonConfiguration(Util.getVDIContext());
               EventSyslogConfigurationInfo info = config.getEventSyslogConfigurationInfo();
               esciw.setPassword(info.getPassword());
            }

            mgr.updateEventSyslogConfigurationInfo(Util.getVDIContext(),
                                                   esciw.isFileEnabled(),
                                                   esciw.getPath(),
                                                   esciw.getUsername(),
                                                   esciw.getPassword(),
                                                   esciw.getDomain(),
                                                   esciw.isUdpEnabled(),
                                                   esciw.getNetworkAddresses());
         }

      } catch (ADAMServerException serverException) {
         Util.handleADAMServerException(serverException);
      }
   }

   @Override
   public boolean hasIPSecEnabled() {
      try {
         ConfigurationManager mgr = ConfigurationManager.Factory.getInstance();
         CommonConfiguration config = mgr.getCommonConfiguration(vdiContext);
         if (config == null) {
            return false;
         }
         return !config.getBypassIPSecSS();
      } catch (ADAMServerException serverException) {
         Util.handleADAMServerException(serverException);
      }
      return false;
   }

   @Override
   public RADIUSAuthenticatorFormBean getRADIUSAuthenticatorFormBeanByIndex(String connectionBrokerCn, int index) {
      RADIUSAuthenticatorFormBean bean = new RADIUSAuthenticatorFormBean();

      try {
         RADIUSAuthenticatorManager authenticatorMgr = RADIUSAuthenticatorManager.getInstance();
         List radiusAuthenticators = authenticatorMgr.getRADIUSAuthenticators(vdiContext);
         RADIUSAuthenticator authenticator = (RADIUSAuthenticator) radiusAuthenticators.get(index);

         bean.setSelectedBrokerId(connectionBrokerCn);
         bean.populateAuthenticatorDataById(authenticator.getId());
      } catch (ADAMServerException serverException) {
         Util.handleADAMServerException(serverException);
      }

      return bean;
   }

   @Override
   public RADIUSAuthenticatorFormBean getRADIUSAuthenticatorFormBeanById(String authenticatorId) {
      RADIUSAuthenticatorFormBean bean = new RADIUSAuthenticatorFormBean();
      bean.populateAuthenticatorDataById(authenticatorId);
      return bean;
   }

   @Override
   public List getRADIUSAuthenticatorsList() throws ADAMServerException {
      List resultList = new ArrayList();

      RADIUSAuthenticatorManager authenticatorMgr = RADIUSAuthenticatorManager.getInstance();
      List radiusAuthenticators = authenticatorMgr.getRADIUSAuthenticators(vdiContext);
      int i = 0;
      if (radiusAuthenticators != null) {
         for (i = 0; i < radiusAuthenticators.size(); i++) {
            RADIUSAuthenticator authenticator = (RADIUSAuthenticator) radiusAuthenticators.get(i);
            SelectItem item = new SelectItem(String.valueOf(i), authenticator.getLabel());
            item.setDescription(authenticator.getDescription());
            resultList.add(item);
         }
      }
      int index = i;
      SelectItem createNewAuthenticatorOption = new SelectItem(String.valueOf(index),
                                                               Util.getString("CreateNewAuthenticator")
                                                               );
      resultList.add(createNewAuthenticatorOption);
      return resultList;
   }

   @Override
   public RADIUSAuthenticatorFormBean getRADIUSAuthenticatorFormBean(String connectionBrokerCn) {
      RADIUSAuthenticatorFormBean bean = new RADIUSAuthenticatorFormBean();
      bean.setSelectedBrokerId(connectionBrokerCn);
      bean.populateAuthenticatorData();
      return bean;
   }

   @Override
   public void saveRADIUSAuthenticatorFormBean(String connectionBrokerCn, RADIUSAuthenticatorFormBean bean) {
      bean.saveAuthenticatorData();
      try {
         RADIUSAuthenticatorManager authenticatorMgr =
                                       RADIUSAuthenticatorManager.getInstance();
         authenticatorMgr.updateRADIUSAuthenticatorBrokerReferenceById(vdiContext,
                                                                       connectionBrokerCn,
                                                                       bean.getId());

      } catch (ADAMServerException serverException) {
         Util.handleADAMServerException(serverException);
      }
   }

   @Override
   public Boolean removeRADIUSAuthenticatorByIndex(int index) {
      Boolean result = false;
      String authenticatorId = "";
      try {
         RADIUSAuthenticatorManager authenticatorMgr =
                    RADIUSAuthenticatorManager.getInstance();
         List radiusAuthenticators =
                    authenticatorMgr.getRADIUSAuthenticators(vdiContext);
         RADIUSAuthenticator authenticator =
                     (RADIUSAuthenticator)radiusAuthenticators.get(index);
         authenticatorId = authenticator.getId();
         result = authenticatorMgr.removeAuthenticator(vdiContext, authenticatorId);
         return result;
      } catch (ADAMServerException serverException) {
         String errorDetail = Util.getString("ErrorRemovingAuthenticator", authenticatorId);
         logger.error(Util.getNonLocalizedString("ErrorRemovingAuthenticator",
                                                 authenticatorId),
                      serverException);
         throw new FlexRemoteException(errorDetail,
                                       "system",
                                       serverException);
      }
   }

   @Override
   public void updateRADIUSAuthenticator(RADIUSAuthenticatorFormBean bean) {
      try {
         RADIUSAuthenticatorManager authenticatorMgr = RADIUSAuthenticatorManager.getInstance();
         authenticatorMgr.updateAuthenticator(vdiContext,
                                              bean.getId(),
                                              bean.getDescription(),
                                              bean.getLabel(),
                                              bean.getSubType(),
                                              bean.getServer1Name(),
                                              bean.getServer1AuthPort(),
                                              bean.getServer1AcctPort(),
                                              bean.getServer1SharedSecret(),
                                              RADIUSAuthenticator.EncryptionType.values()[bean.getServer1Encryption()],
                                              bean.getServer1Timeout(),
                                              bean.getServer1Tries(),
                                              bean.getServer1RealmPrefix(),
                                              bean.getServer1RealmSuffix(),
                                              bean.getServer2Name(),
                                              bean.getServer2AuthPort(),
                                              bean.getServer2AcctPort(),
                                              bean.getServer2SharedSecret(),
                                              RADIUSAuthenticator.EncryptionType.values()[bean.getServer2Encryption()],
                                              bean.getServer2Timeout(),
                                              bean.getServer2Tries(),
                                              bean.getServer2RealmPrefix(),
                                              bean.getServer2RealmSuffix());
      } catch (ADAMServerException serverException) {
         Util.handleADAMServerException(serverException);
      }
   }

   @Override
   public List checkAuthenticatorHasBrokerReference(String brokerCn, int index) {
      List result = Arrays.asList(false, false);
      try {
         RADIUSAuthenticatorManager authenticatorMgr = RADIUSAuthenticatorManager.getInstance();
         List radiusAuthenticators = authenticatorMgr.getRADIUSAuthenticators(vdiContext);
         RADIUSAuthenticator authenticator = (RADIUSAuthenticator) radiusAuthenticators.get(index);

         int numAuthenticators = authenticator.getConfigDNOfAttrs().size();

         result.set(0, numAuthenticators > 0);

         if (numAuthenticators == 1) {
            String dnStr = authenticator.getConfigDNOfAttrs().get(0);
            String brokerNameString = dnStr.substring(dnStr.indexOf("CN=") + 3, dnStr.indexOf(','));

            if (brokerNameString.compareToIgnoreCase(brokerCn) == 0) {
               result.set(1, true);
            } else {
               result.set(1, false);
            }
         }
      } catch (ADAMServerException serverException) {
         Util.handleADAMServerException(serverException);
      }

      return result;
   }

   @Override
   public String getAuthenticatorDNByIndex(int index) throws ADAMServerException {
      RADIUSAuthenticatorManager authenticatorMgr = RADIUSAuthenticatorManager.getInstance();
      List radiusAuthenticators = authenticatorMgr.getRADIUSAuthenticators(vdiContext);
      RADIUSAuthenticator authenticator = (RADIUSAuthenticator) radiusAuthenticators.get(index);

      return authenticatorMgr.getAuthenticatorDNById(vdiContext, authenticator.getId());
   }

   @Override
   public SAMLAuthenticatorFormBean getSAMLAuthenticatorFormBean(String connectionBrokerCn) {
      SAMLAuthenticatorFormBean bean = new SAMLAuthenticatorFormBean();
      bean.setSelectedBrokerId(connectionBrokerCn);
      bean.populateAuthenticatorData(connectionBrokerCn);
      return bean;
   }

   @Override
   public SAMLAuthenticatorFormBean getSAMLAuthenticatorFormBeanByIndex(String connectionBrokerCn, int index) {
      SAMLAuthenticatorFormBean bean = new SAMLAuthenticatorFormBean();
      Connection connection = ConnectionUtil.getConnection();
      SAMLAuthenticator auth = connection.get(SAMLAuthenticator.class);
      SAMLAuthenticatorInfo[] authInfos = auth.list();

      SAMLAuthenticatorInfo authInfo = authInfos[index];
      bean.setSelectedBrokerId(connectionBrokerCn);
      bean.populateAuthenticatorDataById(authInfo.getId().getId(), connectionBrokerCn);
      return bean;
   }

   @Override
   public SAMLAuthenticatorFormBean getSAMLAuthenticatorFormBeanById(String authenticatorId) {
      SAMLAuthenticatorFormBean bean = new SAMLAuthenticatorFormBean();
      bean.populateAuthenticatorDataById(authenticatorId, null);
      return bean;
   }

   @Override
   public List getSAMLAuthenticatorsList() {
      List resultList = new ArrayList();

      Connection connection = ConnectionUtil.getConnection();
      SAMLAuthenticator auth = connection.get(SAMLAuthenticator.class);
      SAMLAuthenticatorInfo[] authInfos = auth.list();
      int i = 0;
      if (authInfos != null) {
         for (SAMLAuthenticatorInfo authInfo : authInfos) {
            SelectSamlAuthenticator item = new SelectSamlAuthenticator(String.valueOf(i), authInfo.getGeneral().getLabel());
            item.setDescription(authInfo.getGeneral().getDescription());
            item.setAdminUrl(authInfo.getServer().getAdministratorURL());
            item.setType(authInfo.getServer().getAuthenticatorType());
            resultList.add(item);
            i++;
         }
      }
      return resultList;
   }

   @Override
   public void updateSAMLAuthenticatorBrokerReference(String connectionBrokerCn,
         SAMLAuthenticatorFormBean bean) {
      try {
         SAMLAuthenticatorManager authenticatorMgr =
               SAMLAuthenticatorManager.getInstance();
         authenticatorMgr.updateSAMLAuthenticatorBrokerReferenceById(vdiContext,
               connectionBrokerCn, bean);
      } catch (ADAMServerException serverException) {
         Util.handleADAMServerException(serverException);
      }
   }

   @Override
   public void saveSAMLAuthenticatorFormBean(String connectionBrokerCn, SAMLAuthenticatorFormBean bean) {
      bean.saveAuthenticatorData();
      try {
         SAMLAuthenticatorManager authenticatorMgr =
               SAMLAuthenticatorManager.getInstance();
         authenticatorMgr.updateSAMLAuthenticatorBrokerReferenceById(vdiContext,
               connectionBrokerCn, bean);
      } catch (ADAMServerException serverException) {
         Util.handleADAMServerException(serverException);
      }
   }

   @Override
   public Boolean removeSAMLAuthenticatorByIndex(int index) {
      String authenticatorId = "";
      try {
         Connection connection = ConnectionUtil.getConnection();
         SAMLAuthenticator authenticator = connection.get(SAMLAuthenticator.class);
         SAMLAuthenticatorInfo[] authenticatorInfoList = authenticator.list();
         SAMLAuthenticatorInfo authenticatorInfo = authenticatorInfoList[index];
         authenticator.delete(authenticatorInfo.getId());
         authenticatorId = authenticatorInfo.getId().getId();
      } catch (Exception exception) {
         String errorDetail = Util.getString("ErrorRemovingAuthenticator", authenticatorId);
         logger.error(Util.getNonLocalizedString("ErrorRemovingAuthenticator",
                                                 authenticatorId),
                      exception);
         throw new FlexRemoteException(errorDetail,
                                       "system",
                                       exception);
      }
      return true;
   }

   @Override
   public void removeSAMLAuthenticatorBrokerReference(String connectionBrokerCn) {
      SAMLAuthenticatorManager authenticatorMgr =
            SAMLAuthenticatorManager.getInstance();
      try {
         authenticatorMgr.clearSAMLAuthenticatorBrokerReferenceByIds(vdiContext,
               connectionBrokerCn);
      } catch (ADAMServerException serverException) {
         Util.handleADAMServerException(serverException);
      }
   }

   @Override
   public void updateSAMLAuthenticator(String connectionBrokerCn, SAMLAuthenticatorFormBean bean) {
      try {
         Connection connection = ConnectionUtil.getConnection();
         SAMLAuthenticator samlAuthenticator = connection.get(SAMLAuthenticator.class);
         SAMLAuthenticatorInfoClient samlAuthInfoClient =
               ViewAPIHelper.getSAMLAuthenticatorInfoClient(bean);
         samlAuthInfoClient.update(samlAuthenticator);
         updateSAMLAuthenticatorBrokerReference(connectionBrokerCn, bean);
      } catch (final Exception e) {
         StringBuilder message = new StringBuilder();
         message.append(Util.getString("ServerIdentityVerificationError")).append(" ").append(e.getMessage());
         FlexFaultHandler.instance().systemError(message.toString());
      }
   }

   @Override
   public List checkSAMLAuthenticatorHasBrokerReference(String brokerCn, int index) {
      List result = Arrays.asList(false, false);
      Connection connection = ConnectionUtil.getConnection();
      SAMLAuthenticator authenticator = connection.get(SAMLAuthenticator.class);
      SAMLAuthenticatorInfo[] samlAuthInfos = authenticator.list();

      SAMLAuthenticatorInfo samlAuthInfo = samlAuthInfos[index];
      ConnectionServer connectionServer = connection.get(ConnectionServer.class);
      ConnectionServerInfo[] info = connectionServer.list();
      ConnectionServerInfoClient csClient ;
      int numAuthenticators = 0;
      ConnectionServerId searchId = null;
      for (final ConnectionServerInfo element : info) {
         final ConnectionServerInfo csInfo = element;
         csClient = new ConnectionServerInfoClient(csInfo);
         Set<SAMLAuthenticatorId> samlIds = new HashSet<SAMLAuthenticatorId>();
         if (csClient.getAuthentication().getSamlConfig().getSamlAuthenticators() != null) {
            samlIds.addAll(Arrays.asList(csClient.getAuthentication().getSamlConfig().getSamlAuthenticators()));
            for (SAMLAuthenticatorId id : samlIds) {
               if (samlAuthInfo.getId().equals(id)) {
                  searchId = csInfo.getId();
                  numAuthenticators++;
               }
            }
         }
      }
      result.set(0, numAuthenticators > 0);

      if (numAuthenticators == 1) {
         int compareResult = ViewAPIHelper.extractInternalId(searchId).compareToIgnoreCase(brokerCn);

         if (compareResult == 0) {
            result.set(1, true);
         } else {
            result.set(1, false);
         }
      }

      return result;
   }

   @Override
   public String getSAMLAuthenticatorDNByIndex(int index) {
      Connection connection = ConnectionUtil.getConnection();
      SAMLAuthenticator authenticator = connection.get(SAMLAuthenticator.class);
      SAMLAuthenticatorInfo[] samlAuthInfos = authenticator.list();
      SAMLAuthenticatorInfo samlAuthInfo = samlAuthInfos[index];
      return adamSamlManager.getDN(vdiContext, samlAuthInfo.getId().getDynamicType());
   }

   @Override
   public List getSAMLAuthenticatorDNByList(String connectionBrokerCn) {
      try {
         ConfigurationManager configurationMgr = ConfigurationManager.Factory.getInstance();
         ConnectionBroker connectionBroker = configurationMgr.getConnectionBrokerByID(vdiContext, connectionBrokerCn);
         return connectionBroker.getSamlConfigDNs();
      } catch (ADAMServerException e) {
         Util.handleADAMServerException(e, logger);
      }
      return null;
   }

   @Override
   public CertValidationInfoWrapper validateSAMLAuthenticator(SAMLAuthenticatorFormBean bean) {
      // 1st communication test
      if ("DYNAMIC".equals(bean.getType())) {
         String hostname = "";

         try {
            URL url = new URL(bean.getSamlMetadataUrl());
            hostname = url.getHost();
            InetAddress address = InetAddress.getByName(hostname);

            if (address.isAnyLocalAddress() || address.isLoopbackAddress()) {
               throw new FlexRemoteException(Util.getString("ErrorLoopbackAddressNotAllowed"));
            }
         } catch (MalformedURLException e) {
            throw new FlexRemoteException(Util.getString("MalformedURL") + " " + e.getMessage());
         } catch (UnknownHostException e) {
            throw new FlexRemoteException(Util.getString("UnknownHost") + " " + hostname);
         } catch (Exception e) {
            throw new FlexRemoteException(Util.getString("InvalidURLColon") + " " + e.getMessage());
         }
      }

      // 2nd communication test
      CertValidationInfoWrapper validationInfoWrapper = null;
      CertValidationInfo info;
     try{
        SAMLAuthenticatorManager samlMgr =
                                     SAMLAuthenticatorManager.getInstance();
        if ("DYNAMIC".equals(bean.getType())) {
            info = samlMgr.validateAuthenticator(vdiContext,
                                               bean.getLabel(),
                                               bean.getDescription(),
                                               bean.getSamlMetadataUrl(),
                                               bean.getSamlAdminUrl(),
                                               bean.isSslCertThumbprintAccepted(),
                                               bean.getSslCertThumbprint(),
                                               bean.getSslCertThumbprintAlgorithm(),
                                               bean.getSamlTimeout(),
                                               bean.isArtifactResolutionRequired());
        } else {
            info = new CertValidationInfo();
            info.setCertValid(true);
        }

         validationInfoWrapper = new CertValidationInfoWrapper(info);
         validationInfoWrapper.setReasons(
                                       Util.getCertValidationFailureReason(
                                                     info.getCertInvalidReasons()));
      } catch (ADAMServerException serverException) {
         Util.handleADAMServerException(serverException, logger);
      } catch (UnknownHostException ex) {
         reportValidationError(ex, "HostUnknown");
      } catch (ConnectException ex) {
         reportValidationError(ex, "ConnectionException");
      } catch (EOFException eex) {
         throw new FlexRemoteException("Invalid URL: " + bean.getSamlMetadataUrl());
      } catch (Exception ex) {
         logger.error(Util.getNonLocalizedString("ServerIdentityVerificationError")
               + ex.getMessage());
         FlexFaultHandler.instance().systemError(
               Util.getString("ServerIdentityVerificationError") + "\n\n" +
               Util.getString("ComponentInitializationError"), ex);
      }
      return validationInfoWrapper;
   }

   private static void reportValidationError(IOException ex, String key) {
      logger.error(Util.getNonLocalizedString("ServerIdentityVerificationError")
            + ex.getMessage());
      FlexFaultHandler.instance().systemError(
            Util.getString("ServerIdentityVerificationError")
            + "\n\n" + Util.getString(key), ex);
   }

   @Override
   public CertValidationInfoWrapper validateSAMLAuthenticator(String authenticatorId) {
      CertValidationInfoWrapper validationInfoWrapper = null;
      CertValidationInfo info;
      try{
         SAMLAuthenticatorManager samlMgr =
                                        SAMLAuthenticatorManager.getInstance();
         com.vmware.vdi.adamwrapper.objects.SAMLAuthenticator authenticator =
                               samlMgr.getAuthenticatorById(vdiContext, authenticatorId);

         info = samlMgr.validateAuthenticator(vdiContext,
                                               authenticator.getLabel(),
                                               authenticator.getDescription(),
                                               authenticator.getMetadataURL(),
                                               authenticator.getAdminURL(),
                                               authenticator.isSslCertThumbprintAccepted(),
                                               authenticator.getSslCertThumbprint(),
                                               authenticator.getSslCertThumbprintAlgorithm(),
                                               authenticator.getTimeout(),
                                               authenticator.isArtifactResolutionRequired());

         validationInfoWrapper = new CertValidationInfoWrapper(info);
         validationInfoWrapper.setReasons(
                                       Util.getCertValidationFailureReason(
                                                     info.getCertInvalidReasons()));
      } catch (ADAMServerException serverException) {
         Util.handleADAMServerException(serverException, logger);
      } catch (UnknownHostException ex) {
         reportValidationError(ex, "HostUnknown");
      } catch (ConnectException ex) {
         throw new FlexRemoteException(Util.getString("SamlServerError"));
      } catch (Exception ex) {
         logger.error(Util.getNonLocalizedString("ServerIdentityVerificationError"));
         FlexFaultHandler.instance().systemError(
               Util.getString("ServerIdentityVerificationError"), ex);
      }
      return validationInfoWrapper;
   }

   @Override
   public void acceptSAMLCertificate(String authenticatorId, String thumbprint, String algorithm) {
      SAMLAuthenticatorManager samlMgr =
                                    SAMLAuthenticatorManager.getInstance();

      if (authenticatorId != null) {
         try {
            samlMgr.updateCertThumbprint(vdiContext, authenticatorId, thumbprint, algorithm);
         } catch (final Exception e) {
            logger.error(Util.getNonLocalizedString("ServerIdentityVerificationError"));
            FlexFaultHandler.instance().systemError(Util.getString("ServerIdentityVerificationError"), e);
         }
      }
   }

   @Override
   public void acceptSAMLCertificate(SAMLAuthenticatorFormBean bean, String thumbprint, String algorithm) {
      SAMLAuthenticatorManager samlMgr = SAMLAuthenticatorManager.getInstance();

      if (bean.getId() != null) {
         try {
            samlMgr.updateCertThumbprint(vdiContext, bean, thumbprint, algorithm);
         } catch (final Exception e) {
            logger.error(Util.getNonLocalizedString("ServerIdentityVerificationError"));
            FlexFaultHandler.instance().systemError(Util.getString("ServerIdentityVerificationError"), e);
         }
      }
   }

   @Override
   public String[] parseSyslogNetworkUrl(String syslogNetworkUrl) {
      String[] parsed = Util.parseURL(syslogNetworkUrl);
      if (parsed == null) {
         parsed = new String[]{null, syslogNetworkUrl, null};
         logger.error(Util.getNonLocalizedString("FailedToParseSyslogNetworkUrl"));
      }
      return parsed;
   }

   @Override
   public String buildSyslogNetworkUrl(String authority, int port) {
      if (authority.contains("://")) {
         FlexFaultHandler.instance().systemError(Util.getString("InvalidSyslogNetworkUrl"));
      }

      String authorityWithPort = NetworkAddressUtil.buildSocketAddressString(authority, port);

      try {
         NetworkAddressUtil.getURIWithoutScheme(authorityWithPort, "dummy");
      } catch (URISyntaxException e) {
         FlexFaultHandler.instance().systemError(Util.getString("InvalidSyslogNetworkUrl"), e);
      }

      return authorityWithPort;
   }

   @Override
   public Map getSupportedFeatures() throws ADAMServerException {
      Map<String, Boolean> resultMap = new HashMap<String, Boolean>();

      VDIContext vdiContext = Util.getVDIContext();
      ConfigurationManager mgr = ConfigurationManager.Factory.getInstance();

      GlobalConfiguration globalConfig = mgr.getGlobalConfigurationUnchecked(vdiContext);
      if (globalConfig != null && globalConfig.getCommon() != null) {
         CommonConfiguration config = globalConfig.getCommon();
         Map<String, String> setMap = com.vmware.vdi.ldapcontextpool.Util.getMapFromNVPs(config.getNvpList());

         // Feature flags read from the common configuration's name/value pairs
         resultMap.put("disableMultiVlan", setMap.get("cs-disableMultiVlan") == null ? false : setMap.get("cs-disableMultiVlan").trim().equals("1"));
         resultMap.put("disableRDSHInstantClone", setMap.get("cs-disableRDSHInstantClone") == null ? false : setMap.get("cs-disableRDSHInstantClone").trim().equals("1"));
         resultMap.put("disableVGPUSupport", setMap.get("cs-disableVGPUSupport") == null ? false : setMap.get("cs-disableVGPUSupport").trim().equals("1"));
         resultMap.put("disableUnauthenticatedAccess", setMap.get("cs-disableUnauthenticatedAccess") == null ? false : setMap.get("cs-disableUnauthenticatedAccess").trim().equals("1"));
      }

      return resultMap;
   }

   @Override
   public boolean getCollaborationSupportedInLicense() {
      VDIContext vdiContext = VDIContextFactory.defaultVDIContextUnchecked();
      LicenseCheckResult result = null;
      try {
         result = WinAuthLicenseUtils.checkLicense(vdiContext
                                                      .getDirContext(), vdiContext
                                                                        .getBaseDN());
      } catch (WinAuthException e) {
         logger.error("WinAuth license check failure: " + e.getMessage());
      } finally {
         VDIContext.release(vdiContext);
      }
      if (result != null) {
         return result.getCollaborationEnabled();
      }
      return false;
   }


   @Override
   public void setBlockOlderClientsForSubscription() throws ADAMServerException {

      final ConfigurationManager mgr = ConfigurationManager.Factory.getInstance();
      final List vdmServers = mgr.getConnectionBrokers(vdiContext);
      for (Iterator it = vdmServers.iterator(); it.hasNext();) {
         ConnectionBroker server = (ConnectionBroker) it.next();
         if (server.isWorkspaceOneMode() && ! server.isWorkspaceOneBlockOldClients()) {
            server.setWorkspaceOneBlockOldClients(true);
            ADAMConnectionBrokerManager.Factory.getInstance().update(vdiContext, server);
         }
      }
   }
}
