package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.admin.ui.common.CertValidationInfoWrapper;
import com.vmware.vdi.admin.ui.common.EventSyslogConfigInfoWrapper;
import com.vmware.vdi.admin.ui.config.DataRecoveryPassword;
import com.vmware.vdi.admin.ui.config.GlobalSettingFormBean;
import com.vmware.vdi.admin.ui.config.RADIUSAuthenticatorFormBean;
import com.vmware.vdi.admin.ui.config.SAMLAuthenticatorFormBean;
import com.vmware.vdi.admin.ui.config.VDMServerFormBean;

import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.codec.DecoderException;

/** The remoting service the console's configuration pages call on {@link ConfigBeanFlexAdapter}. */
public interface IConfigBeanFlexAdapter {
   Map getGlobalSettings();

   PCoIPGatewaySupportCode getHasPCoIPGatewaySupport(String serverName) throws ADAMServerException;

   Map getConnectionServerModes();

   List getSecurityServers() throws ADAMServerException;

   List getVDMServers() throws ADAMServerException;

   void enableVDMServer(String serverName);

   void disableVDMServer(String serverName);

   List getAllLdapBackupFrequencyType();

   VDMServerFormBean getVDMServerFormBean(String serverName);

   Boolean isAutoUpdateOn() throws ADAMServerException;

   Map getForceLogoffSetting() throws ADAMServerException;

   List saveVDMServerFormBean(VDMServerFormBean bean);

   void backupVDMServer(String adamServerId);

   Boolean getRollingRefitDisabled();

   GlobalSettingFormBean getGlobalSettingFormBean();

   void saveGlobalSetting(GlobalSettingFormBean bean, boolean isPoolLevel);

   String getGlobalMirageConfig();

   boolean getHtmlAccessAppSupport();

   void saveLicense(String licenseKey) throws ADAMServerException;

   void updatePairingPassword(String broker, String password, int duration) throws ADAMServerException;

   long getPairingPasswordDuration(String broker) throws ADAMServerException;

   Properties getConfigProperties();

   DataRecoveryPassword getDataRecoveryPassword() throws ADAMServerException;

   void updateDataRecoveryPassword(DataRecoveryPassword dataRecoveryPassword) throws DecoderException, ADAMServerException;

   CommonConfiguration.PhoneHomeInfo getPhoneHomeSettings();

   void setPhoneHomeSettings(Boolean optInState, String geolocation, String vertical, String companySize);

   EventSyslogConfigInfoWrapper getEventSyslogConfigurationInfo();

   void setEventSyslogConfigurationInfo(EventSyslogConfigInfoWrapper esciw);

   boolean hasIPSecEnabled();

   RADIUSAuthenticatorFormBean getRADIUSAuthenticatorFormBeanByIndex(String connectionBrokerCn, int index);

   RADIUSAuthenticatorFormBean getRADIUSAuthenticatorFormBeanById(String authenticatorId);

   List getRADIUSAuthenticatorsList() throws ADAMServerException;

   RADIUSAuthenticatorFormBean getRADIUSAuthenticatorFormBean(String connectionBrokerCn);

   void saveRADIUSAuthenticatorFormBean(String connectionBrokerCn, RADIUSAuthenticatorFormBean bean);

   Boolean removeRADIUSAuthenticatorByIndex(int index);

   void updateRADIUSAuthenticator(RADIUSAuthenticatorFormBean bean);

   List checkAuthenticatorHasBrokerReference(String brokerCn, int index);

   String getAuthenticatorDNByIndex(int index) throws ADAMServerException;

   SAMLAuthenticatorFormBean getSAMLAuthenticatorFormBean(String connectionBrokerCn);

   SAMLAuthenticatorFormBean getSAMLAuthenticatorFormBeanByIndex(String connectionBrokerCn, int index);

   SAMLAuthenticatorFormBean getSAMLAuthenticatorFormBeanById(String authenticatorId);

   List getSAMLAuthenticatorsList();

   void updateSAMLAuthenticatorBrokerReference(String connectionBrokerCn, SAMLAuthenticatorFormBean bean);

   void saveSAMLAuthenticatorFormBean(String connectionBrokerCn, SAMLAuthenticatorFormBean bean);

   Boolean removeSAMLAuthenticatorByIndex(int index);

   void removeSAMLAuthenticatorBrokerReference(String connectionBrokerCn);

   void updateSAMLAuthenticator(String connectionBrokerCn, SAMLAuthenticatorFormBean bean);

   List checkSAMLAuthenticatorHasBrokerReference(String brokerCn, int index);

   String getSAMLAuthenticatorDNByIndex(int index);

   List getSAMLAuthenticatorDNByList(String connectionBrokerCn);

   CertValidationInfoWrapper validateSAMLAuthenticator(SAMLAuthenticatorFormBean bean);

   CertValidationInfoWrapper validateSAMLAuthenticator(String authenticatorId);

   void acceptSAMLCertificate(String authenticatorId, String thumbprint, String algorithm);

   void acceptSAMLCertificate(SAMLAuthenticatorFormBean bean, String thumbprint, String algorithm);

   String[] parseSyslogNetworkUrl(String syslogNetworkUrl);

   String buildSyslogNetworkUrl(String authority, int port);

   Map getSupportedFeatures() throws ADAMServerException;

   boolean getCollaborationSupportedInLicense();

   void setBlockOlderClientsForSubscription() throws ADAMServerException;

}
