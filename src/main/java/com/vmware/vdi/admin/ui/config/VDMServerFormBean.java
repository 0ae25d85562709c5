/*
 * Backs a per-server settings form for one connection broker, picked by selectedADMServerId.
 * populateServerDataHelper loads the stored broker record into string and Boolean fields that the
 * form binds to, and saveServerDataHelper validates those fields and writes them back in one
 * ConfigurationManager.updateConnectionBroker call. Many list getters rebuild their options on
 * every call, from the RADIUS and SAML authenticator stores or from enum ordinals, so each
 * selection value is an ordinal or position string. Saving first refuses to drop a tag that a pool
 * still needs, then parses the three external URLs and collects their messages, then checks the
 * RSA file, the backup folder and the delegation choice before writing. getSamlAuthenticatorsList
 * and the save path read fields that populate sets (samlConfigDNs, ldapBackupFrequency,
 * ldapBackupTime), so populate is expected to run first.
 */
package com.vmware.vdi.admin.ui.config;

import com.vmware.vdi.adamwrapper.adam.AdamSAMLAuthenticatorManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.RADIUSAuthenticator;
import com.vmware.vdi.adamwrapper.objects.SAMLAuthenticator;
import com.vmware.vdi.admin.be.ConfigurationManager;
import com.vmware.vdi.admin.be.DesktopManager;
import com.vmware.vdi.admin.be.RADIUSAuthenticatorManager;
import com.vmware.vdi.admin.be.SAMLAuthenticatorManager;
import com.vmware.vdi.admin.ui.ConfigBean;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.FlexFaultHandler;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.PoolWithTagInfo;
import com.vmware.vdi.admin.ui.common.SelectItem;
import com.vmware.vdi.admin.ui.common.SelectSamlAuthenticator;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.vlsi.binding.vdi.infrastructure.SAMLAuthenticator.SAMLAuthenticatorInfo;
import com.vmware.vdi.vlsi.client.Connection;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Bean for per-server settings
 */
public class VDMServerFormBean implements Serializable {
   /**
    * Key of the broker record used by every load, save and tag lookup; when it is null or blank,
    * populateServerDataHelper returns without loading anything.
    */
   private String selectedADMServerId = null;
   private String externalURL;
   private String externalPCoIPURL;
   private String externalPCoIPAuxIPv4Address;
   private String appblastExternalURL;
   private String tagDisplay;
   private Boolean bypassTunnel;
   private Boolean bypassPCoIPGateway;
   private Boolean bypassAppBlastGateway;
   /**
    * Holds a SmartCardSettingEnum ordinal as a string, the same form used by
    * getSmartCardChoiceList; save matches it against ConfigBean.CARD_OPTIONAL and CARD_REQUIRED
    * and treats any other value as OFF.
    */
   private String smartCardChoice;
   private String adminSmartCardChoice;
   private Boolean useSSL;
   private Boolean logoffWhenRemoveSmartCard;
   private Boolean smartCardHintFeature;

   private Boolean secureIdEnabled;
   private Boolean radiusEnabled;
   private String radiusConfigDN;
   private Boolean radiusNameMapping;
   private Boolean radiusSSO;

   /**
    * Numeric SAML delegation state; populate copies it into samlDelegationChoice as text, and save
    * parses it back from that text before writing.
    */
   private int samlState;
   /**
    * DNs of the SAML authenticators enabled on this broker; getSamlAuthenticatorsList flags an
    * authenticator as disabled when its DN is not in this list.
    */
   private List samlConfigDNs;
   private String samlDelegationChoice;

   private Boolean nameMapping;
   private Boolean clearNodeSecret;
   private String ldapBackupFrequency;
   /**
    * One SelectItem per LdapBackupFrequency constant, valued by ordinal; populate drops the entry
    * at index 0 unless the stored frequency is Custom.
    */
   private List ldapBackupFrequencyList;
   private String ldapBackupMaxNumber;
   /**
    * Only populate or the setter changes this; save passes it through to the broker unchanged.
    */
   private int ldapBackupTime;
   private String ldapBackupFolder;
   private boolean restrictAccess;
   private String uploadFileName;
   /**
    * Bytes of an RSA configuration file uploaded in this form; null means nothing new was
    * uploaded, and save then skips the size check and still passes null to the update.
    */
   private byte[] securityFileData;
   private int versionNumber;
   /**
    * True when the stored broker already holds non-empty security file data, as found by populate.
    */
   private boolean securityFileUploaded;

   /**
    * The logger is keyed to ConfigBean, so this bean's messages appear under that logger's
    * category.
    */
   private static Logger logger = Logger.getLogger(ConfigBean.class);
   private FlexFaultHandler faultHandler = new FlexFaultHandler();
   // default port if port is not specified.
   public static int APPBLAST_EXTERNAL_URL_DEFAULT_PORT = 8443;
   public static int PCoIP_EXTERNAL_URL_DEFAULT_PORT = 4172;


   /**
    * Builds the backup frequency choices in enum declaration order, valued by ordinal and labelled
    * from the resource key made of the constant's name plus ".display".
    */
   public VDMServerFormBean() {
      ldapBackupFrequencyList = new ArrayList();
      for (int i = 0; i < ConfigBean.LdapBackupFrequency.values().length; i++) {
         ConfigBean.LdapBackupFrequency freq = ConfigBean.LdapBackupFrequency.values()[i];
         ldapBackupFrequencyList.add(new SelectItem(String.valueOf(freq.ordinal()),
                                                    Util.getString(freq.getName().concat(".display"))));
      }
   }

   public String getSelectedADMServerId() {
      return selectedADMServerId;
   }

   public void setSelectedADMServerId(String acid) {
      this.selectedADMServerId = acid;
   }

   public String getExternalURL() {
      return externalURL;
   }

   public void setExternalURL(String externalURL) {
      this.externalURL = externalURL;
   }
   
   public String getExternalPCoIPURL() {
      return externalPCoIPURL;
   }
   
   public void setExternalPCoIPURL(String externalPCoIPURL) {
      this.externalPCoIPURL = externalPCoIPURL;
   }

   public String getExternalPCoIPAuxIPv4Address() {
      return this.externalPCoIPAuxIPv4Address;
   }
   
   public void setExternalPCoIPAuxIPv4Address(String externalPCoIPAuxIPv4Address) {
      this.externalPCoIPAuxIPv4Address = externalPCoIPAuxIPv4Address;
   }
   
   public String getAppblastExternalURL() {
      return appblastExternalURL;
   }

   public void setAppblastExternalURL(String appblastExternalURL) {
      this.appblastExternalURL = appblastExternalURL;
   }

   public String getTagDisplay() {
      return tagDisplay;
   }

   public void setTagDisplay(String tagDisplay) {
      this.tagDisplay = tagDisplay;
   }

   public Boolean getBypassTunnel() {
      return bypassTunnel;
   }

   public void setBypassTunnel(Boolean bypassTunnel) {
      this.bypassTunnel = bypassTunnel;
   }

   public Boolean getBypassPCoIPGateway() {
      return bypassPCoIPGateway;
   }

   public void setBypassPCoIPGateway(Boolean bypassPCoIPGateway) {
      this.bypassPCoIPGateway = bypassPCoIPGateway;
   }

   public Boolean getBypassAppBlastGateway() {
      return bypassAppBlastGateway;
   }

   public void setBypassAppBlastGateway(Boolean bypassAppBlastGateway) {
      this.bypassAppBlastGateway = bypassAppBlastGateway;
   }

   public String getSmartCardChoice() {
      return smartCardChoice;
   }

   public String getAdminSmartCardChoice() {
      return adminSmartCardChoice;
   }

   public void setSmartCardChoice(String smartCardChoice) {
      this.smartCardChoice = smartCardChoice;
   }

   public void setAdminSmartCardChoice(String adminSmartCardChoice) {
      this.adminSmartCardChoice = adminSmartCardChoice;
   }

   public String getSamlDelegationChoice() {
      return samlDelegationChoice;
   }

   public void setSamlDelegationChoice(String samlDelegationChoice) {
      this.samlDelegationChoice = samlDelegationChoice;
   }

   public int getVersionNumber() {
      return versionNumber;
   }

   /**
    * Ignores its argument, so the form cannot change versionNumber; only populate sets it from the
    * stored broker.
    */
   public void setVersionNumber(int versionNumber) {
      // do nothing
   }

   /**
    * Reads the broker fresh from the store, not from the form fields, and walks the RADIUS
    * authenticators until one's id equals the CN of the stored RADIUS DN, ignoring case. With
    * authenticators [a, b], a DN whose CN is b gives 1; a CN with no match gives 2, the list size,
    * which is the position of the create-new item that getAdvancedAuthenticatorsList appends after
    * the same authenticators.
    */
   public int getConfiguredAuthenticatorIndex() throws ADAMServerException {
      int index = 0;
      ConfigurationManager configMgr = ConfigurationManager.Factory.getInstance();
      ConnectionBroker vdm = configMgr.getConnectionBrokerByID(Util.getVDIContext(), selectedADMServerId);
      // This local hides the field of the same name, so an edited but unsaved radiusConfigDN on
      // the form does not affect the index.
      String radiusConfigDN = vdm.getRadiusConfigDN();
      String radiusConfigDNName = Util.getCnFromDn(radiusConfigDN);
      RADIUSAuthenticatorManager radiusAuthenticatorMgr = RADIUSAuthenticatorManager.getInstance();
      // now get radius authenticator name information.
      List authenticatorList = radiusAuthenticatorMgr.getRADIUSAuthenticators(Util.getVDIContext());
      Iterator iterator = authenticatorList.iterator();
      while (iterator.hasNext()) {
         RADIUSAuthenticator connectorServer = (RADIUSAuthenticator) iterator.next();
         String name = connectorServer.getId();
         if (name.equalsIgnoreCase(radiusConfigDNName)) {
            break;
         }
         index++;
      }
      return index;
   }

   public void setConfiguredAuthenticatorIndex(int configuredAuthenticatorIndex) {
      /* do nothing */
   }

   /**
    * Returns one metadata URL per SAML authenticator, in the order the manager lists them; the
    * list is empty when the manager returns null.
    */
   public List getSamlAuthMetadataUrls() throws ADAMServerException {
      List authMetadataList = new ArrayList();
      SAMLAuthenticatorManager samlAuthenticatorMgr = SAMLAuthenticatorManager.getInstance();
      List samlAuthenticatorList = samlAuthenticatorMgr.getAllSAMLAuthenticators(Util.getVDIContext());
      if (samlAuthenticatorList != null) {
         int cnt = samlAuthenticatorList.size();
         for (int i = 0; i < cnt; i++) {
            SAMLAuthenticator samlAuth = (SAMLAuthenticator) samlAuthenticatorList.get(i);
            authMetadataList.add(samlAuth.getMetadataURL());
         }
      }
      return authMetadataList;
   }

   public void setSamlAuthMetadataUrls(List samlAuthMetadataUrls) {
      /* do nothing */
   }

   /**
    * Same walk as getSamlAuthMetadataUrls, collecting each authenticator's admin URL instead.
    */
   public List getSamlAdminUrls() throws ADAMServerException {
      List adminUrlsList = new ArrayList();
      SAMLAuthenticatorManager samlAuthenticatorMgr = SAMLAuthenticatorManager.getInstance();
      List samlAuthenticatorList = samlAuthenticatorMgr.getAllSAMLAuthenticators(Util.getVDIContext());
      if (samlAuthenticatorList != null) {
         int cnt = samlAuthenticatorList.size();
         for (int i = 0; i < cnt; i++) {
            SAMLAuthenticator samlAuth = (SAMLAuthenticator) samlAuthenticatorList.get(i);
            adminUrlsList.add(samlAuth.getAdminURL());
         }
      }
      return adminUrlsList;
   }

   public void setSamlAdminUrls(List samlAdminUrls) {
      /* do nothing */
   }

   /**
    * Return list of available saml authenticators.
    * Each entry is a SelectSamlAuthenticator item.
    */
   public List getSamlAuthenticatorsList() {
      List samlNameList = new ArrayList();

      // Reads the authenticators through the API connection instead of the LDAP managers used by
      // the other getters. Item ids are 0, 1, 2 in list order, so an id is a position in this
      // list, not the authenticator's own id.
      Connection connection = ConnectionUtil.getConnection();
      com.vmware.vdi.vlsi.binding.vdi.infrastructure.SAMLAuthenticator samlAuthenticator =
               connection.get(com.vmware.vdi.vlsi.binding.vdi.infrastructure.SAMLAuthenticator.class);
      SAMLAuthenticatorInfo samlInfos[] = samlAuthenticator.list();
      int id = 0;
      AdamSAMLAuthenticatorManager samlManager = AdamSAMLAuthenticatorManager.getInstance();
      for (SAMLAuthenticatorInfo samlInfo : samlInfos) {
         // create a new list item
         SelectSamlAuthenticator item = new SelectSamlAuthenticator(String.valueOf(id++),samlInfo.general.getLabel());
         item.setDescription(samlInfo.general.description);
         item.setAdminUrl(samlInfo.server.getAdministratorURL());
         item.setType(samlInfo.server.getAuthenticatorType());
         // determine if authenticator is disabled or not
         String dn = samlManager.getDN(Util.getVDIContext(),ViewAPIHelper.extractInternalId(samlInfo.id) );
         // Needs samlConfigDNs to be non-null, as populate leaves it; an authenticator that is not
         // listed on this broker is shown as disabled.
         item.setDisabled( !samlConfigDNs.contains( dn ) );
         item.setSamlMetadataXml(samlInfo.server.getStaticMetadata());
         // add item to list
         samlNameList.add(item);

      }
      return samlNameList;
   }

   public void setSamlAuthenticatorsList(List samlAuthenticatorsList) {
     /* do nothing */
   }

   /**
    * Values run 0 to n-1 by position and a final create-new item gets n; two authenticators give
    * "0", "1" and "2", the last being create-new, matching what getConfiguredAuthenticatorIndex
    * returns when nothing matches.
    */
   public List getAdvancedAuthenticatorsList() throws ADAMServerException {
      List radServerNameList = new ArrayList();
      int cnt = 0;
      RADIUSAuthenticatorManager radiusAuthenticatorMgr = RADIUSAuthenticatorManager.getInstance();
      List radiusAuthenticatorList = radiusAuthenticatorMgr.getRADIUSAuthenticators(Util.getVDIContext());
      if (radiusAuthenticatorList != null) {
         int listCnt = radiusAuthenticatorList.size();
         for (int i = 0; i < listCnt; i++) {
            RADIUSAuthenticator radiusAuth = (RADIUSAuthenticator) radiusAuthenticatorList.get(i);
            SelectItem authItem = new SelectItem(String.valueOf(cnt), radiusAuth.getLabel());
            authItem.setDescription(radiusAuth.getDescription());
            radServerNameList.add(authItem);
            cnt++;
         }
      }
      radServerNameList.add(new SelectItem(String.valueOf(cnt), Util.getString("CreateNewAuthenticator")));
      return radServerNameList;
   }

   public void setAdvancedAuthenticatorsList(List advancedAuthenticatorsList) {
      /* do nothing */
   }

   /**
    * Values are AdvancedAuthOptionsEnum ordinals as strings, in the order Disabled, RSASecurID,
    * RADIUS, with labels taken from resources.
    */
   public List getAdvancedAuthOptionsList() {
      List typeList = new ArrayList();
      typeList.add(new SelectItem(String.valueOf(ConnectionBroker.AdvancedAuthOptionsEnum.Disabled.ordinal()),
                                  Util.getString("Disabled")));
      typeList.add(new SelectItem(String.valueOf(ConnectionBroker.AdvancedAuthOptionsEnum.RSASecurID.ordinal()),
                                  Util.getString("RSASecurID")));
      typeList.add(new SelectItem(String.valueOf(ConnectionBroker.AdvancedAuthOptionsEnum.RADIUS.ordinal()),
                                  Util.getString("RADIUS")));
      return typeList;
   }

   public void setAdvancedAuthOptionsList(List advancedAuthOptionsList) {
      /* do nothing */
   }

   /**
    * Values are SmartCardSettingEnum ordinals as strings, the same form populate writes into
    * smartCardChoice and adminSmartCardChoice.
    */
   public List getSmartCardChoiceList() {
      List cardChoiceTypesList = new ArrayList();
      cardChoiceTypesList.add(new SelectItem(String.valueOf(ConnectionBroker.SmartCardSettingEnum.OFF.ordinal()),
                              Util.getString("NotAllowed")));
      cardChoiceTypesList.add(new SelectItem(String.valueOf(ConnectionBroker.SmartCardSettingEnum.OPTIONAL.ordinal()),
                              Util.getString("Optional")));
      cardChoiceTypesList.add(new SelectItem(String.valueOf(ConnectionBroker.SmartCardSettingEnum.REQUIRED.ordinal()),
                              Util.getString("Required")));
      return cardChoiceTypesList;
   }

   public void setSmartCardChoiceList(List smartCardChoiceList) {
      /* do nothing */
   }
   /**
    * Literal values "0", "1" and "2" line up with the numeric samlState that populate turns into
    * text and save parses with Integer.parseInt.
    */
   public List getSamlDelegationChoiceList() {
      List samlDelegationTypesList = new ArrayList();
      samlDelegationTypesList.add(new SelectItem("0",
                                                 Util.getString("Disabled")));
      samlDelegationTypesList.add(new SelectItem("1",
                                                 Util.getString("Allowed")));
      samlDelegationTypesList.add(new SelectItem("2",
                                                 Util.getString("Required")));
      return samlDelegationTypesList;
   }

   public void setSamlDelegationChoiceList(List samlDelegationChoiceList) {
        /* do nothing */
   }

   public Boolean getUseSSL() {
      return this.useSSL;
   }

   public void setUseSSL(Boolean useSSL) {
      this.useSSL = useSSL;
   }

   public Boolean getLogoffWhenRemoveSmartCard() {
      return logoffWhenRemoveSmartCard;
   }

   public void setLogoffWhenRemoveSmartCard(Boolean logoffWhenRemoveSmartCard) {
      this.logoffWhenRemoveSmartCard = logoffWhenRemoveSmartCard;
   }

   public Boolean getSmartCardHintFeature() {
      return smartCardHintFeature;
   }

   public void setSmartCardHintFeature(Boolean smartCardHintFeature) {
      this.smartCardHintFeature = smartCardHintFeature;
   }

   /**
    * Returns the stored list itself; save passes this same reference to the broker update.
    */
   public List getSamlConfigDNs() {
      return samlConfigDNs;
   }

   public void setSamlConfigDNs(List samlConfigDNs) {
      this.samlConfigDNs = samlConfigDNs;
   }

   public String getRadiusConfigDN() {
      return radiusConfigDN;
   }

   public void setRadiusConfigDN(String radiusConfigDN) {
      this.radiusConfigDN = radiusConfigDN;
   }

   public Boolean getRadiusEnabled() {
      return radiusEnabled;
   }

   public void setRadiusEnabled(Boolean radiusEnabled) {
      this.radiusEnabled = radiusEnabled;
   }

   public Boolean getRadiusSSO() {
      return radiusSSO;
   }

   public void setRadiusSSO(Boolean radiusSSO) {
      this.radiusSSO = radiusSSO;
   }

   public Boolean getRadiusNameMapping() {
      return radiusNameMapping;
   }

   public void setRadiusNameMapping(Boolean radiusNameMapping) {
      this.radiusNameMapping = radiusNameMapping;
   }

   public Boolean getSecureIdEnabled() {
      return secureIdEnabled;
   }

   public void setSecureIdEnabled(Boolean secureIdEnabled) {
      this.secureIdEnabled = secureIdEnabled;
   }

   public Boolean getNameMapping() {
      return nameMapping;
   }

   public void setNameMapping(Boolean nameMapping) {
      this.nameMapping = nameMapping;
   }

   public Boolean getClearNodeSecret() {
      return clearNodeSecret;
   }

   public void setClearNodeSecret(Boolean clearNodeSecret) {
      this.clearNodeSecret = clearNodeSecret;
   }

   public String getLdapBackupFrequency() {
      return ldapBackupFrequency;
   }

   public void setLdapBackupFrequency(String ldapBackupFrequency) {
      this.ldapBackupFrequency = ldapBackupFrequency;
   }

   public List getLdapBackupFrequencyList() {
      return ldapBackupFrequencyList;
   }

   public void setLdapBackupFrequencyList(List ldapBackupFrequencyList) {
      this.ldapBackupFrequencyList = ldapBackupFrequencyList;
   }

   public String getLdapBackupMaxNumber() {
      return ldapBackupMaxNumber;
   }

   public void setLdapBackupMaxNumber(String ldapBackupMaxNumber) {
      this.ldapBackupMaxNumber = ldapBackupMaxNumber;
   }

   public String getLdapBackupFolder() {
      return ldapBackupFolder;
   }

   public void setLdapBackupFolder(String ldapBackupFolder) {
      this.ldapBackupFolder = ldapBackupFolder;
   }

   public boolean isRestrictAccess() {
      return restrictAccess;
   }

   public void setRestrictAccess(boolean restrictAccess) {
      this.restrictAccess = restrictAccess;
   }

   /**
    * @return the securityFileBytes
    */
   public byte[] getSecurityFileData() {
      return securityFileData;
   }

   /**
    * @param securityFile the securityFileBytes to set
    */
   public void setSecurityFileData(byte[] securityFile) {
      this.securityFileData = securityFile;
   }

   /**
    * @param uploadFileName the uploadFileName to set
    */
   public void setUploadFileName(String uploadFileName) {
      this.uploadFileName = uploadFileName;
   }

   /**
    * @return the uploadFileName
    */
   public String getUploadFileName() {
      return uploadFileName;
   }

   /**
    * Copies every setting of the selected broker into the form fields; an ADAMServerException from
    * the lookup propagates to the caller, and any fields already set stay set.
    */
   public void populateServerDataHelper(VDIContext vdiCtx) throws ADAMServerException {
      if (selectedADMServerId == null || selectedADMServerId.trim().length() <= 0) {
         return;
      }

      ConfigurationManager configMgr = ConfigurationManager.Factory.getInstance();
      ConnectionBroker vdm = configMgr.getConnectionBrokerByID(vdiCtx, selectedADMServerId);
      // External URLs are rebuilt by ConfigBean helpers from the broker's stored host, port and
      // scheme parts.
      externalURL = ConfigBean.getUrlForServer(vdm);
      externalPCoIPURL = ConfigBean.getPCoIPUrlForServer(vdm);
      externalPCoIPAuxIPv4Address = vdm.getPCoIPClientAuxIPv4Address();
      appblastExternalURL = ConfigBean.getAppblastExternalUrl(vdm);
      samlState = vdm.getSamlState();
      // Stored as text so the choice matches a value in getSamlDelegationChoiceList.
      samlDelegationChoice = String.valueOf(samlState);
      samlConfigDNs = vdm.getSamlConfigDNs();
      // get RSA configuraton data now,
      this.secureIdEnabled = vdm.isSecureIdEnabled();
      radiusEnabled = vdm.isRadiusEnabled();
      radiusConfigDN = vdm.getRadiusConfigDN();
      radiusNameMapping = vdm.isRadiusNameMapping();
      radiusSSO = vdm.isRadiusSSO();
      nameMapping = vdm.isNameMapping();
      clearNodeSecret = vdm.isClearNodeSecret();
      bypassTunnel = new Boolean(vdm.isAllowBypassTunnel());
      bypassPCoIPGateway = new Boolean(vdm.isAllowBypassPCoIPGateway());
      bypassAppBlastGateway = new Boolean(vdm.isAllowBypassAppBlastGateway());
      ConnectionBroker.SmartCardSettingEnum cardSetting = vdm.getSmartCardSetting();
      ConnectionBroker.SmartCardSettingEnum adminCardSetting;
      // Only OPTIONAL and REQUIRED map to themselves; any other setting, null included, is shown
      // as the OFF ordinal.
      if (cardSetting == ConnectionBroker.SmartCardSettingEnum.OPTIONAL)
         smartCardChoice = String.valueOf(ConnectionBroker.SmartCardSettingEnum.OPTIONAL.ordinal());
      else if (cardSetting == ConnectionBroker.SmartCardSettingEnum.REQUIRED)
         smartCardChoice = String.valueOf(ConnectionBroker.SmartCardSettingEnum.REQUIRED.ordinal());
      else
         smartCardChoice = String.valueOf(ConnectionBroker.SmartCardSettingEnum.OFF.ordinal());
      adminCardSetting = vdm.getAdminSmartCardSetting();
      // A missing admin smart card setting is shown as OFF, so saving the form then writes OFF.
      if (adminCardSetting != null)
         adminSmartCardChoice = String.valueOf(adminCardSetting.ordinal());
      else // reset the adminSmartCard to disabled, that should result in reset value.
         adminSmartCardChoice = String.valueOf(ConnectionBroker.SmartCardSettingEnum.OFF.ordinal());
      logoffWhenRemoveSmartCard = vdm.isLogoffWhenRemoveSmartCard();
      smartCardHintFeature = vdm.isSmartCardHintFeatureEnabled();
      List tags = vdm.getTags();
      // A broker with no tags shows an empty field and unrestricted access; otherwise the tags are
      // joined, so ["a", "b"] shows as "a, b".
      if (tags == null || tags.size() == 0) { // no tags, so access is not restricted
         restrictAccess = false;
         tagDisplay = "";
      } else {
         tagDisplay = joinTags(tags);
         restrictAccess = true;
      }

      // Kept as text for the form; save parses it back through BigDecimal.
      ldapBackupMaxNumber = Integer.toString(vdm.getLdapBackupMaxNumber());
      ldapBackupTime = vdm.getLdapBackupTime();
      ldapBackupFolder = vdm.getLdapBackupFolder();
      // Maps the stored frequency and unit pair to one LdapBackupFrequency constant.
      ConfigBean.LdapBackupFrequency myfreq =
               ConfigBean.LdapBackupFrequency.getInstance(vdm.getLdapBackupFrequency(),
                                                          vdm.getLdapBackupUnits());
      // Drops the entry at index 0, the first constant, when the stored frequency is not Custom;
      // the remaining items keep their ordinal values, so the selection below still matches.
      if (myfreq != ConfigBean.LdapBackupFrequency.Custom) {
         ldapBackupFrequencyList.remove(0);
      }
      ldapBackupFrequency = Integer.toString(myfreq.ordinal());

      // get the version number of the connection server
      this.versionNumber = vdm.getConnectionServerVersionNumber();

      // check if the file was previously uploaded
      if ((vdm.getSecurityFileData() != null) && (vdm.getSecurityFileData().length > 0)) {
         setSecurityFileUploaded(true);
      } else {
         setSecurityFileUploaded(false);
      }
   }

   /**
    * Runs the load with the current VDIContext; on ADAMServerException it logs a non-localized
    * message naming the server id and reports a localized system error through faultHandler
    * instead of throwing.
    */
   public void populateSeverData() {
      try {
         populateServerDataHelper(Util.getVDIContext());
      } catch (ADAMServerException e) {
         String error = Util.getNonLocalizedString("ErrorGettingVDMInfoForVDM", selectedADMServerId);
         logger.error(error, e);
         String msg = Util.getString("FailToGetInfo");
         faultHandler.systemError(msg);
      }
   }

   /**
    * @return list of error messages, may be empty if no errors
    */
   public List saveServerDataHelper(VDIContext vdiCtx) throws ADAMServerException, UnsupportedEncodingException {
      // Collects user-facing validation messages; a non-empty list is returned before anything is
      // written.
      List result = new ArrayList();
      // Runs before any validation: if a tag being dropped is still needed by pools, a
      // NonRemovableTagException that lists each tag with its pool ids aborts the save.
      List poolWithTags = getPoolsWithTags(vdiCtx);
      //Don't remove pool tag if it is associated to pool.
      if (poolWithTags.size() > 0) {
         NonRemovableTagException nonRemovableException = new NonRemovableTagException();
         nonRemovableException.setPoolWithTag(poolWithTags);
         throw nonRemovableException;
      }
      
      String extSslEndPoint = null;
      String extPort = null;
      String extHostname = null;

      // Each URL is parsed on its own and its failure message is collected, so the user sees every
      // bad URL at once; an empty URL leaves its scheme, host and port null.
      if (!Util.isEmpty(externalURL)) {
         try {
            URI url = Util.validateExternalSecureTunnelURL(externalURL);
            extSslEndPoint = url.getScheme();
            extHostname = NetworkAddressUtil.getHostStringFromURI(url);
            // URI.getPort gives -1 when the URL has no port, and that is passed on as the string
            // "-1"; unlike the PCoIP and Blast URLs, no default port is put in here.
            extPort = Integer.toString(url.getPort());
         }
         catch (FlexRemoteException e) {
            result.add(e.getMessage());
         }
      }


      String pcoipHostname = null;
      String pcoipPort = null;
      String pcoipAuxPort = null; // may be -1 in url
      // Serves as an out-parameter that validatePCoIPURL may fill with the auxiliary port; it
      // stays "-1" when no aux port is given.
      StringBuilder auxportAsStirng = new StringBuilder("-1");
      if (!Util.isEmpty(externalPCoIPURL)) {
         try {
            URI url = Util.validatePCoIPURL(externalPCoIPURL, this.externalPCoIPAuxIPv4Address, auxportAsStirng);
            int periodicPort = url.getPort() == -1 ? PCoIP_EXTERNAL_URL_DEFAULT_PORT : url.getPort();
            int auxPort = Integer.parseInt(auxportAsStirng.toString());
            auxPort = auxPort == -1 ? periodicPort : auxPort;
            
            pcoipHostname = NetworkAddressUtil.getHostStringFromURI(url);
            pcoipPort = Integer.toString(periodicPort);
            pcoipAuxPort = Integer.toString(auxPort);
         } catch (FlexRemoteException e) {
            result.add(e.getMessage());
         }
      }

      String appblastURL = null;
      String appblastHost = null;
      String appblastPort = null;

      if (!Util.isEmpty(appblastExternalURL)) {
         try {
            URI appblastUrl = Util.validateAppBlastURL(this.appblastExternalURL);
            appblastURL = appblastUrl.getScheme();
            appblastHost = NetworkAddressUtil.getHostStringFromURI(appblastUrl);
            int port = (appblastUrl.getPort() == -1) ? APPBLAST_EXTERNAL_URL_DEFAULT_PORT : appblastUrl.getPort();
            appblastPort = Integer.toString(port);

         } catch (FlexRemoteException e) {
            result.add(e.getMessage());
         }
      }

      // Returning here leaves the stored broker untouched.
      if (!result.isEmpty()) { // we have errors so we can not proceed
         return result;
      }

      ConfigurationManager configMgr = ConfigurationManager.Factory.getInstance();
      logger.trace("validateAndSaveServerSettings:selectedADMServerId:" + selectedADMServerId);
      // The stored record is read again here to compare the RSA file, backup settings, folder and
      // client config against what the form now holds.
      ConnectionBroker vdm = configMgr.getConnectionBrokerByID(vdiCtx, selectedADMServerId);

      // Before persisting check the length of security file (if it is changed) is within the limits of
      // min and max file size given by the servlet context init parameters.
      if(securityFileData != null){
         HttpSession session = Util.getSession();
         ServletContext servletContext = session.getServletContext();
         int minFileSize = ConfigBean.MIN_RSA_FILE_SIZE_DEFAULT;
         String minFileSizeParam = servletContext.getInitParameter(ConfigBean.MIN_RSA_FILE_SIZE);
         try {
            // A missing parameter gives the default; an unparseable one throws
            // NumberFormatException, and the default assigned just above is kept.
            minFileSize = minFileSizeParam != null ? Integer.parseInt(minFileSizeParam) : ConfigBean.MIN_RSA_FILE_SIZE_DEFAULT;
         } catch (NumberFormatException e) {
            logger.debug("Invalid RSA min file size, using default " + ConfigBean.MIN_RSA_FILE_SIZE_DEFAULT);
         }
         int maxFileSize = ConfigBean.MAX_RSA_FILE_SIZE_DEFAULT;
         String maxFileSizeParam = servletContext.getInitParameter(ConfigBean.MAX_RSA_FILE_SIZE);
         try {
            maxFileSize =  maxFileSizeParam != null ? Integer.parseInt(maxFileSizeParam) : ConfigBean.MAX_RSA_FILE_SIZE_DEFAULT;
         } catch(NumberFormatException e){
            logger.debug("Invalid RSA max file size, using default " + ConfigBean.MAX_RSA_FILE_SIZE_DEFAULT);
         }
         // well, just default values if the specified range is wrong.
         if ((minFileSize > maxFileSize) || (maxFileSize < minFileSize) || (minFileSize < 0) || (maxFileSize < 0)) {
            minFileSize = ConfigBean.MIN_RSA_FILE_SIZE_DEFAULT;
            maxFileSize = ConfigBean.MAX_RSA_FILE_SIZE_DEFAULT;
         }

         // A file outside the limits is reported through faultHandler, and the result returned is
         // empty, since URL errors have already returned earlier; nothing is written.
         if(securityFileData.length < minFileSize || securityFileData.length > maxFileSize){
            String error = Util.getString("ErrorRSAConfigurationFileSize", securityFileData.length,
                                          minFileSize, maxFileSize);
            logger.error(Util.getNonLocalizedString("ErrorRSAConfigurationFileSize",
                                                    securityFileData.length, minFileSize, maxFileSize));
            faultHandler.userError(error);
            return result;
         }
      }

      // SecurID needs a configuration file, either stored already or uploaded now.
      if(secureIdEnabled && (vdm.getSecurityFileData() == null) && (securityFileData == null)){
         String error = Util.getString("ErrorMissingRSAConfigurationFile");
         logger.error(Util.getNonLocalizedString("ErrorMissingRSAConfigurationFile"));
         faultHandler.userError(error);
         return result;
      }

      ConnectionBroker.SmartCardSettingEnum cardSetting;
      ConnectionBroker.SmartCardSettingEnum adminCardSetting;

      // Strings other than the two ConfigBean constants, null included, become OFF.
      if (ConfigBean.CARD_OPTIONAL.equals(smartCardChoice)) {
         cardSetting = ConnectionBroker.SmartCardSettingEnum.OPTIONAL;
      } else if (ConfigBean.CARD_REQUIRED.equals(smartCardChoice)) {
         cardSetting = ConnectionBroker.SmartCardSettingEnum.REQUIRED;
      } else {
         cardSetting = ConnectionBroker.SmartCardSettingEnum.OFF;
      }

      if (ConfigBean.CARD_OPTIONAL.equals(adminSmartCardChoice)) {
         adminCardSetting = ConnectionBroker.SmartCardSettingEnum.OPTIONAL;
      } else if (ConfigBean.CARD_REQUIRED.equals(adminSmartCardChoice)) {
         adminCardSetting = ConnectionBroker.SmartCardSettingEnum.REQUIRED;
      } else {
         adminCardSetting = ConnectionBroker.SmartCardSettingEnum.OFF;
      }
      // validating should have already happened
      int newBackupTime = ldapBackupTime;
      // ldapBackupFrequency must be a valid ordinal string; it indexes straight into values(), as
      // the form's list items do.
      int myLDAPBackupFreq = Integer.parseInt(ldapBackupFrequency);
      ConfigBean.LdapBackupFrequency pickedFreq =
               ConfigBean.LdapBackupFrequency.values()[myLDAPBackupFreq];
      // BigDecimal accepts a decimal string and intValue drops the fraction, so "7.9" saves as 7.
      BigDecimal maxNum = new BigDecimal(this.ldapBackupMaxNumber);
      int newLDAPBackupMaxNumber = maxNum.intValue();
      int newLDAPBackupFreq;
      ConnectionBroker.LDAPBackupUnit newLDAPBackupUnit;
      // Custom keeps both the stored frequency and the stored unit; Never takes its own frequency
      // but keeps the stored unit; every other choice takes both from the constant.
      if (pickedFreq == ConfigBean.LdapBackupFrequency.Custom) {
         newLDAPBackupFreq = vdm.getLdapBackupFrequency();
         newLDAPBackupUnit = vdm.getLdapBackupUnits();
      } else if (pickedFreq == ConfigBean.LdapBackupFrequency.Never) {
         newLDAPBackupFreq = pickedFreq.getFreq();
         newLDAPBackupUnit = vdm.getLdapBackupUnits();
      } else {
         newLDAPBackupFreq = pickedFreq.getFreq();
         newLDAPBackupUnit = pickedFreq.getUnit();
      }
      // make sure a file can be created in a changed backup folder
      if (!Util.isSame(ldapBackupFolder, vdm.getLdapBackupFolder() ) ){
         try {
           File temp;
           temp = File.createTempFile("vdm", null, new File(ldapBackupFolder));
           temp.delete(); // don't let it leave a temp file after it has been created.
         }
         catch (IOException e) {
            String errorOnLdapBackupFolder = Util.getString("BackupFolderInvalid");
            faultHandler.userError(errorOnLdapBackupFolder);
            return result;
          }
      }
      // StringTokenizer in getTagList needs a non-null string, so a null field is saved as no
      // tags.
      tagDisplay = tagDisplay == null? "": tagDisplay;
      ArrayList newTagList = getTagList();

      // samlDelegationChoice must be numeric text; populate and the delegation list both supply
      // "0", "1" or "2".
      samlState = Integer.parseInt(samlDelegationChoice);

      // The broker's client config map is changed here in place and handed to the update below.
      Map clientConfig = vdm.getClientConfig();
      if (smartCardHintFeature != vdm.isSmartCardHintFeatureEnabled()) {
        // Written as the text "true" or "false" under the smartCardHintPrompt key.
        clientConfig.put("smartCardHintPrompt", smartCardHintFeature.toString());
        // smartcard setting updated.
      }
      // A single write of every setting. The literal "http" and false for auto-assigning URLs are
      // fixed, null means no network change, and URL parts that were left empty go in as null.
      configMgr.updateConnectionBroker(vdiCtx,
                                       selectedADMServerId,
                                       extHostname,
                                       extPort,
                                       extSslEndPoint,
                                       pcoipHostname,
                                       pcoipPort,
                                       pcoipAuxPort,
                                       externalPCoIPAuxIPv4Address,
                                       "http",
                                       appblastURL, appblastHost, appblastPort, 
                                       false, // not changing auto assigning URLs
                                       secureIdEnabled,
                                       nameMapping,
                                       radiusNameMapping,
                                       radiusSSO,
                                       radiusEnabled,
                                       radiusConfigDN,
                                       clearNodeSecret,
                                       securityFileData,
                                       bypassTunnel,
                                       bypassPCoIPGateway,
                                       bypassAppBlastGateway,
                                       cardSetting,
                                       logoffWhenRemoveSmartCard,
                                       newLDAPBackupUnit,
                                       newLDAPBackupFreq,
                                       newBackupTime,
                                       newLDAPBackupMaxNumber,
                                       ldapBackupFolder,
                                       null, // no need to add networks here
                                       newTagList,
                                       samlState,
                                       samlConfigDNs,
                                       adminCardSetting,
                                       clientConfig);
      // Reached only after the update call returns without an exception, so the log line follows a
      // completed write.
      if (securityFileData != null) {
         String info = Util.getString("ConfigurationFileUploaded", selectedADMServerId);
         logger.info(info);
      }
      return result;
   }

   /**
    *
    * @return list of fault messages
    */
   public List saveServerData() {
      // Exceptions are reported through faultHandler and leave this list empty; only URL
      // validation messages come back in the list.
      List errorMessages = new ArrayList();
      try {
         errorMessages = saveServerDataHelper(Util.getVDIContext());
      } catch (ADAMServerException e) {
         e.printStackTrace();
         String error = Util.getNonLocalizedString("ErrorSavingVDMInfoForVDM",
                                                   selectedADMServerId);
         logger.error(error, e);
         String msg = Util.getString("OperationFail");
         faultHandler.systemError(msg, e);
      } catch(UnsupportedEncodingException uee){
         uee.printStackTrace();
         logger.error(uee.getLocalizedMessage(), uee);
         String msg = Util.getString("OperationFail");
         faultHandler.systemError(msg, uee);
      }
      return errorMessages;
   }

   private ArrayList getTagList() {
      ArrayList newTagList = new ArrayList();
      // Commas split the field first; a piece holding semicolons is split again, so "a, b;c, a"
      // yields [a, b, c]. Each tag is trimmed and a repeat is skipped.
      StringTokenizer allTagList = new StringTokenizer(tagDisplay, ",", false);
      while (allTagList.hasMoreTokens()) {
         String tag = allTagList.nextToken();
         if (tag.indexOf(";") == -1) {

            // add to arraylist
            String trimTag = StringUtils.trimToNull(tag);
            // trimToNull turns a blank comma piece into null, so it is skipped rather than added.
            if (trimTag != null) {
               if (!Util.isStringInList(newTagList, trimTag)) {
                  newTagList.add(trimTag.trim());
               }
            }
         } else {
            //semicolon detected, more than one tag
            StringTokenizer semiTagList = new StringTokenizer(tag, ";", false);
            while (semiTagList.hasMoreTokens()) {
               String newTag = semiTagList.nextToken();
               // Semicolon pieces are trimmed before the duplicate check, so " b" and "b" count as
               // the same tag.
               if (!Util.isStringInList(newTagList, newTag.trim())) {
                  newTagList.add(newTag.trim());
               }
            }
         }
      }
      return newTagList;
   }

   /**
    * Joins with ", ", which getTagList splits and trims back into the same tags.
    */
   private static String joinTags(List tags) {
      String joinedTags = "";
      for (Iterator iter = tags.iterator(); iter.hasNext();) {
         if (joinedTags.length() > 0) {
            joinedTags += ", ";
         }
         String element = (String) iter.next();
         joinedTags += element;
      }
      return joinedTags;
   }

   /**
    * For each tag being dropped, when exactly one broker still carries it and desktops carry it
    * too, records the tag with its comma-joined desktop ids; a null broker list skips the tag.
    */
   private List getPoolsWithTags(VDIContext vdiCtx) throws ADAMServerException {
      List poolInfoList = new ArrayList();
      ArrayList removeTagList = getNewTags(vdiCtx);
      ConfigurationManager configMgr = ConfigurationManager.Factory.getInstance();
      DesktopManager desktopMgr = DesktopManager.getInstance();
      for (Iterator iter = removeTagList.iterator(); iter.hasNext();) {
         String tagName = (String) iter.next();
         List connectionBrokerList = configMgr.getConnectionBrokersByTag(vdiCtx, tagName);
         // only this connection broker still has the tag
         if (connectionBrokerList != null && connectionBrokerList.size() == 1) {
            List desktopList = desktopMgr.getDesktopsByTag(vdiCtx, tagName);

            // get all the pool names;
            if (desktopList != null && desktopList.size() > 0) {
               String desktopNames = joinDesktopIds(desktopList);
               poolInfoList.add(new PoolWithTagInfo(tagName, desktopNames));
            }
         }
      }
      return poolInfoList;
   }

   /**
    * Joins desktop ids with a bare comma, for example "p1,p2", for the tag error.
    */
   private static String joinDesktopIds(List desktopList) {
      String joinedDesktopNames = "";
      for (Iterator iter = desktopList.iterator(); iter.hasNext();) {
         if (joinedDesktopNames.length() > 0) {
            joinedDesktopNames += ","; //$NON-NLS-1$
         }
         Desktop desktop = (Desktop) iter.next();
         String name = desktop.getId();
         joinedDesktopNames += name;
      }
      return joinedDesktopNames;
   }

   /**
    * Returns the tags stored on the broker that no longer appear in the edited tag list; each one
    * is trimmed before it is added. The stored list is iterated directly, so it must not be null.
    */
   private ArrayList getNewTags(VDIContext vdiCtx) throws ADAMServerException {
      // tags as entered by the user
      ArrayList newTags = getTagList();

      // get the tags currently stored for this connection broker
      ConfigurationManager configMgr = ConfigurationManager.Factory.getInstance();
      ConnectionBroker vdm = configMgr.getConnectionBrokerByID(vdiCtx, selectedADMServerId);
      List fromDS = vdm.getTags();

      ArrayList removeTagList = new ArrayList();

      for (Iterator iter = fromDS.iterator(); iter.hasNext();) {
         String tag = (String) iter.next();
         // the tag existed before but is no longer in the entered list
         if (!Util.isStringInList(newTags, tag)) {
            removeTagList.add(tag.trim());
         }

      }
      return removeTagList;
   }

   /**
    * @return the securityFileUploaded
    */
   public boolean isSecurityFileUploaded() {
      return securityFileUploaded;
   }

   /**
    * @param securityFileUploaded the securityFileUploaded to set
    */
   public void setSecurityFileUploaded(boolean securityFileUploaded) {
      this.securityFileUploaded = securityFileUploaded;
   }

   /**
    * Backup time is passed through from the stored broker; this form does not change it, apart
    * from the setter.
    */
   public int getLdapBackupTime() {
      return ldapBackupTime;
   }

   public void setLdapBackupTime(int ldapBackupTime) {
      this.ldapBackupTime = ldapBackupTime;
   }
}
