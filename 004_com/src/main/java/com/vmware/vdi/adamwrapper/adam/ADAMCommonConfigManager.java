/*
 * Maps the shared broker settings object, CommonConfiguration, to and from a directory entry of
 * object class pae-VDMProperties, stored under the global configuration base DN. deserialize turns
 * an Attributes set into one immutable CommonConfiguration through the typed getters of the
 * AdamEntityManager base, filling gaps from the defaults in DefaultCommonConfigValues and from the
 * fixed values it passes inline; serialize goes the other way and builds a case-insensitive
 * BasicAttributes set. Enums are stored as ints or names, the syslog modes as one OR-ed bitmask,
 * and the secret fields pass through Utility.encrypt/decrypt with checks that the transform
 * changed the value. A single instance is shared through the nested Factory.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.utilities.Utility;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Entity manager for the CommonConfiguration type; the base class calls the overridden hooks below
 * for the object class, the parent DN, the entity id and the two conversion directions.
 */
public class ADAMCommonConfigManager extends AdamEntityManager<CommonConfiguration>
{
   /**
    * The only logging is for CEIP enum names in the entry that cannot be parsed.
    */
   private static final Logger log = Logger.getLogger(ADAMCommonConfigManager.class);
   /**
    * The LDAP attribute names for every setting; deserialize and serialize both use these
    * constants, so renaming one changes the directory schema the code expects.
    */
   public  static final String ATTR_PAE_ALLOW_USB = "pae-AllowUSBAccess";
   /**
    * Stored encrypted; deserialize decrypts it and serialize encrypts it unless it is empty.
    */
   public  static final String ATTR_PAE_BACKUPPROTECTION = "pae-BackupProtection";
   public  static final String ATTR_PAE_MAX_SESSION_TIME = "pae-MaxSessionTime";
   public  static final String ATTR_PAE_USER_IDLE_TIMEOUT = "pae-UserIdleTimeout";
   public  static final String ATTR_PAE_SESSION_TIMEOUT = "pae-SessionTimeout";
   public  static final String ATTR_PAE_BYPASS_TUNNEL = "pae-BypassTunnel";
   public  static final String ATTR_PAE_MVDI_BYPASS_TUNNEL = "pae-mVDIOfflineBypassTunnel";
   public  static final String ATTR_PAE_MVDI_USE_SSL = "pae-mVDIOfflineUseSSL";
   public  static final String ATTR_PAE_MVDI_DISABLE_SSO = "pae-mVDIOfflineDisableSSO";
   public  static final String ATTR_PAE_MVDI_UPDATE_FREQUENCY = "pae-mVDIOfflineUpdateFrequency";
   public  static final String ATTR_PAE_MVDI_USE_COMPRESSION = "pae-mVDIOfflineUseCompression";
   public  static final String ATTR_PAE_MAX_TRANSFERS_ESX = "pae-MaxTransfersForESX";
   public  static final String ATTR_PAE_MAX_TRANSFERS_ESXI = "pae-MaxTransfersForESXi";

   public  static final String ATTR_PAE_MSG_SEC_MODE = "pae-MsgSecMode";
   /**
    * Fallback that deserialize passes for pae-MsgSecMode.
    */
   public  static final String DEFAULT_PAE_MSG_SEC_MODE = "OFF";
   public  static final String ATTR_PAE_MSG_SEC_PUBLIC_KEY = "pae-MsgSecPublicKey";

   public  static final String ATTR_PRELOGINMESSAGE = "pae-PreLoginMessage";
   public  static final String ATTR_SHOWPRELOGINMESSAGE = "pae-ShowPreLoginMessage";

   public  static final String ATTR_SHOW_FORCED_LOGOFF_MESSAGE = "pae-ShowForcedLogoffMessage";
   public  static final String ATTR_FORCED_LOGOFF_TIMEOUT = "pae-ForcedLogoffTimeout";
   public  static final String ATTR_FORCED_LOGOFF_MESSAGE = "pae-PreForcedLogoffMessage";

   public  static final String ATTR_BROKER_GUID = "pae-GUID";

   public  static final String ATTR_NEW_OVDI_KEY_CIPHER = "pae-OVDIKeyCipher";
   /**
    * Cipher that validateRequestedCipher returns for any value outside the three AES names it
    * accepts.
    */
   public  static final String DEFAULT_NEW_OVDI_KEY_CIPHER = "AES-128";

   public  static final String ATTR_PUBLISH_PACKAGE_USE_COMPRESSION = "pae-PublishPackageWithCompression";
   public  static final String ATTR_PUBLISH_PACKAGE_SPLIT_LIMIT = "pae-PublishPackageSplitLimit";

   public  static final String ATTR_IMAGE_REPO_ID = "pae-ImageRepositoryID";
   public  static final String ATTR_IMAGE_REPO_TYPE = "pae-ImageRepositoryType";
   public  static final String ATTR_IMAGE_REPO_PATH = "pae-ImageRepositoryPath";
   public  static final String ATTR_IMAGE_REPO_USER_DOMAIN = "pae-ImageRepositoryUserDomain";
   public  static final String ATTR_IMAGE_REPO_USER_NAME = "pae-ImageRepositoryUserName";
   /**
    * Written through addEncryptedAttribute and read through getDecryptedAttribute, so the
    * directory only holds the encrypted form.
    */
   public  static final String ATTR_IMAGE_REPO_PASSWORD = "pae-ImageRepositoryPassword";

   public  static final String ATTR_ENDPOINT_CVP_BROKER_LOCATION = "pae-EndpointCvpBrokerLocation";
   public  static final String ATTR_ENDPOINT_AMT_BROKER_LOCATION = "pae-EndpointAmtBrokerLocation";

   public  static final String ATTR_PAE_WIDGET_POLLING = "pae-WidgetPolling";

   public  static final String ATTR_MVDI_LOGOUT_SESSION_ON_HOST_SUSPEND = "pae-mVDILogoutSessionOnHostSuspend";
   public  static final String ATTR_MVDI_CID_VALIDATION_ENABLED = "pae-mVDIOfflineCIDValidationEnabled";
   public  static final String ATTR_PAE_CONSOLE_SESSION_TIMEOUT = "pae-ConsoleSessionTimeout";
   public  static final String ATTR_PAE_API_SESSION_TIMEOUT = "pae-APISessionTimeout";
   public  static final String ATTR_PAE_BYPASS_IPSEC_SS = "pae-BypassIPSecSS";

   public  static final String ATTR_CERT_EXPIRE_WARNING = "pae-CertExpireWarning";
   public  static final String ATTR_DISABLE_SG_CERT_DOWN_STATUS = "pae-DisableSGCertDownStatus";

   /**
    * CEIP opt-in and company size are stored as ints; geography and vertical are stored as enum
    * constant names.
    */
   public  static final String ATTR_CEIP_ENABLED = "pae-ceipEnabled";
   public  static final String ATTR_CEIP_GEOGRAPHY = "pae-ceipGeography";
   public  static final String ATTR_CEIP_VERTICAL = "pae-ceipVertical";
   public  static final String ATTR_CEIP_COMPANY_SIZE = "pae-ceipCompanySize";

   /**
    * Holds the enabled syslog modes as a bitmask built from each mode's getBitMask.
    */
   public  static final String ATTR_SYSLOG_ENABLED = "pae-eventSyslogEnabled";
   public  static final String ATTR_SYSLOG_PATH = "pae-eventSyslogRemoteDirPath";
   public  static final String ATTR_SYSLOG_USERNAME = "pae-eventSyslogUsername";
   /**
    * Kept encrypted in the same way as the image repository password.
    */
   public  static final String ATTR_SYSLOG_PASSWORD = "pae-eventSyslogPassword";
   public  static final String ATTR_SYSLOG_DOMAIN = "pae-eventSyslogDomain";
   public  static final String ATTR_SYSLOG_NETWORK_ADDRESSES = "pae-eventSyslogNetworkAddresses";

   public  static final String ATTR_ROLLING_REFIT_DISABLED = "pae-DisableSVIRollingRefit";
   public  static final String ATTR_SSO_CREDENTIAL_CACHE_TIMEOUT = "pae-SSOCredentialCacheTimeout";
   public  static final String ATTR_APP_SSO_CREDENTIAL_CACHE_TIMEOUT = "pae-ApplicationSSOCredentialCacheTimeout";
   public  static final String ATTR_REPLICATION_STATUS_DATA_EXPIRY_IN_MINS = "pae-ReplicationStatusDataExpiryInMins";
   /**
    * Multi-valued; deserialize reads it as a list of strings.
    */
   public  static final String ATTR_PAE_NAME_VALUE_PAIR = "pae-NameValuePair";
   public  static final String ATTR_ENABLE_SERVER_IN_DESKTOP_MODE = "pae-EnableServerInDesktopMode";
   /**
    * Read with getNvpAttr into a name/value map, and written back from the map getClientConfig
    * returns.
    */
   public  static final String ATTR_PAE_CLIENT_CONFIG = "pae-ClientConfig";
   public  static final String ATTR_MIRAGE_SERVER_URL = "pae-MirageServerURL";


	/**
	 * Private, so instances come only from Factory.getInstance.
	 */
	private ADAMCommonConfigManager(){}

	@Override
	protected List<String> getObjectClass() {
		// Object class given to the base class for this entity type.
		return Utility.makeStringList("pae-VDMProperties");
	}

	@Override
	protected String getRootDir(VDIContext ctx) {
        // Configuration entries live under the global configuration base DN of the given context.
        return ctx.getGlobalConfigurationBaseDN();
	}

	@Override
	protected String getEntityId(CommonConfiguration gc) {
		// The CN of the configuration object serves as its entity id.
		return gc.getCN();
	}

	/**
	 * Defaults handed to the getters in deserialize when the matching attribute is read; because
	 * they are compile-time constants, this inner class can declare them static.
	 */
	private class DefaultCommonConfigValues {
	   public static final boolean confForceLogoffEnabled = true;
	   /**
	    * Kept in step with the five minutes named in the default message below.
	    */
	   public static final int confForceLogoffTimeout = 5;

	   public static final String confForceLogoffMessage = "Your desktop is scheduled for an important update and will shut down in 5 minutes. Please save any unsaved work now";
	   public static final int confWidgetPolling = 0;
	   public static final int confAdminConsoleSessionTimeout = 30;
    public static final int confAPISessionTimeout = 10;
    public static final int certExpireWarning = 30;
    public static final boolean disableSGCertDownStatus = false;
    /**
     * Passed to PhoneHomeOptinState.fromInt, which decides what -1 becomes.
     */
    public static final int ceipEnabled = -1;
    /**
     * Likewise passed to PhoneHomeCompanySize.fromInt.
     */
    public static final int ceipCompanySize = -1;
    public static final int replicationStatusDataExpiryInMins = 15;
	}

	@Override
	protected CommonConfiguration deserialize(javax.naming.directory.Attributes attributes) throws ADAMServerException {
	   String timeout = getAttribute(attributes, ATTR_PAE_MAX_SESSION_TIME);
	   String userIdleTimeout = getAttribute(attributes, ATTR_PAE_USER_IDLE_TIMEOUT);
	   String sessionTimeout = getAttribute(attributes, ATTR_PAE_SESSION_TIMEOUT);
      boolean bypassTunnel = getBoolAttr(attributes, ATTR_PAE_BYPASS_TUNNEL);
      boolean mvdiBypassTunnel = getBoolAttr(attributes, ATTR_PAE_MVDI_BYPASS_TUNNEL);
      boolean mvdiUseSSL = getBoolAttr(attributes, ATTR_PAE_MVDI_USE_SSL);
      boolean mvdiDisableSSO = getBoolAttr(attributes, ATTR_PAE_MVDI_DISABLE_SSO);
      String mvdiUpdateFrequency = getAttribute(attributes, ATTR_PAE_MVDI_UPDATE_FREQUENCY);
      // The "OFF" fallback keeps the message security mode from being null.
      String msgSecMode = getAttribute(attributes, ATTR_PAE_MSG_SEC_MODE, DEFAULT_PAE_MSG_SEC_MODE);
      String msgSecPublicKey = getAttribute(attributes, ATTR_PAE_MSG_SEC_PUBLIC_KEY);
      boolean mvdiUseCompression = getBoolAttr(attributes, ATTR_PAE_MVDI_USE_COMPRESSION);
      int maxTransfersESX = getIntAttr(attributes, ATTR_PAE_MAX_TRANSFERS_ESX, CommonConfiguration.DEFAULT_MVDI_MAX_TRANSFERS_ESX);
      int maxTransfersESXi = getIntAttr(attributes, ATTR_PAE_MAX_TRANSFERS_ESXI, CommonConfiguration.DEFAULT_MVDI_MAX_TRANSFERS_ESXI);
      String preLoginMessage = getAttribute(attributes, ATTR_PRELOGINMESSAGE);
      boolean showPreLoginMessage = getBoolAttr(attributes, ATTR_SHOWPRELOGINMESSAGE, false);

      String forcedLogoffMessage =
               getAttribute(attributes, ATTR_FORCED_LOGOFF_MESSAGE, DefaultCommonConfigValues.confForceLogoffMessage);
      boolean showForcedLogoffMessage =
               getBoolAttr(attributes, ATTR_SHOW_FORCED_LOGOFF_MESSAGE, DefaultCommonConfigValues.confForceLogoffEnabled);
      int forcedLogoffTimeout = getIntAttr(attributes, ATTR_FORCED_LOGOFF_TIMEOUT, DefaultCommonConfigValues.confForceLogoffTimeout);
      String brokerGUID = getAttribute(attributes, ATTR_BROKER_GUID);
      // The stored cipher is filtered so the object only carries an accepted cipher name; for
      // example "DES" comes back as "AES-128".
      String newOVDIKeyCipher = validateRequestedCipher(getAttribute(attributes, ATTR_NEW_OVDI_KEY_CIPHER));
      boolean publishWithCompression = getBoolAttr(attributes, ATTR_PUBLISH_PACKAGE_USE_COMPRESSION);
      long publishSplitLimit = getLongAttr(attributes, ATTR_PUBLISH_PACKAGE_SPLIT_LIMIT);
      CommonConfiguration.ImageRepositoryInfo repoInfo = new CommonConfiguration.ImageRepositoryInfo();
      repoInfo.id = getAttribute(attributes, ATTR_IMAGE_REPO_ID);
      // The repository type is stored as an int and mapped back by comparing it with each
      // constant's toInt; any value other than LOCAL or NETWORK becomes NOT_SPECIFIED.
      int repoTypeVal = getIntAttr(attributes, ATTR_IMAGE_REPO_TYPE, CommonConfiguration.ImageRepoType.NOT_SPECIFIED.toInt());
      if(repoTypeVal == CommonConfiguration.ImageRepoType.LOCAL.toInt()) {
         repoInfo.type = CommonConfiguration.ImageRepoType.LOCAL;
      } else if(repoTypeVal == CommonConfiguration.ImageRepoType.NETWORK.toInt()) {
         repoInfo.type = CommonConfiguration.ImageRepoType.NETWORK;
      } else {
         repoInfo.type = CommonConfiguration.ImageRepoType.NOT_SPECIFIED;
      }
      repoInfo.path = getAttribute(attributes, ATTR_IMAGE_REPO_PATH);
      repoInfo.userDomain = getAttribute(attributes, ATTR_IMAGE_REPO_USER_DOMAIN);
      repoInfo.userName = getAttribute(attributes, ATTR_IMAGE_REPO_USER_NAME);
      // The repository password goes through getDecryptedAttribute, which throws if decryption
      // returns null or returns the input unchanged.
      repoInfo.userPassword = getDecryptedAttribute(attributes, ATTR_IMAGE_REPO_PASSWORD);

      List<String> brokerURLs = getListAttr(attributes, ATTR_ENDPOINT_CVP_BROKER_LOCATION);
      List<String> amtURLs = getListAttr(attributes, ATTR_ENDPOINT_AMT_BROKER_LOCATION);

      int widgetPolling = getIntAttr(attributes, ATTR_PAE_WIDGET_POLLING, DefaultCommonConfigValues.confWidgetPolling);

      // Both mVDI checks are given true as the getter's default, unlike most booleans here, which
      // get false or no default.
      boolean logoutSessionOnHostSuspend = getBoolAttr(attributes, ATTR_MVDI_LOGOUT_SESSION_ON_HOST_SUSPEND, true);
      boolean mvdiCIDValidationEnabled = getBoolAttr(attributes, ATTR_MVDI_CID_VALIDATION_ENABLED, true);
      int adminConsoleSessionTimeout = getIntAttr(attributes, ATTR_PAE_CONSOLE_SESSION_TIMEOUT,
               DefaultCommonConfigValues.confAdminConsoleSessionTimeout);
      int apiSessionTimeout = getIntAttr(attributes, ATTR_PAE_API_SESSION_TIMEOUT,
               DefaultCommonConfigValues.confAPISessionTimeout);
      String encryptedBackupProtection = getAttribute(attributes, ATTR_PAE_BACKUPPROTECTION);
      // Null stays null; any other value, including an empty string, goes straight to
      // Utility.decrypt without the checks that getDecryptedAttribute applies.
      String backupProtection =
               (encryptedBackupProtection != null) ? Utility.decrypt(encryptedBackupProtection) : null;

      boolean bypassIPSecSS = getBoolAttr(attributes, ATTR_PAE_BYPASS_IPSEC_SS);
      int certExpireWarning = getIntAttr(attributes, ATTR_CERT_EXPIRE_WARNING,
               DefaultCommonConfigValues.certExpireWarning);
      boolean disableSGCertDownStatus = getBoolAttr(attributes, ATTR_DISABLE_SG_CERT_DOWN_STATUS,
               DefaultCommonConfigValues.disableSGCertDownStatus);
      CommonConfiguration.PhoneHomeInfo phoneHomeInfo = new CommonConfiguration.PhoneHomeInfo();
      int phoneHomeEnabled = getIntAttr(attributes, ATTR_CEIP_ENABLED,
            DefaultCommonConfigValues.ceipEnabled);
      // fromInt maps the stored int, or the -1 default, to an opt-in state.
      phoneHomeInfo.optInState = CommonConfiguration.PhoneHomeOptinState.fromInt(phoneHomeEnabled);

      String phoneHomeGeoLocation = getAttribute(attributes, ATTR_CEIP_GEOGRAPHY);
      CommonConfiguration.PhoneHomeGeolocation geoLocation = null;
      // An absent or empty name maps to NOT_SET without a parse attempt, which also keeps null
      // away from valueOf.
      if (StringUtils.isEmpty(phoneHomeGeoLocation)) {
         geoLocation = CommonConfiguration.PhoneHomeGeolocation.NOT_SET;
      } else {
         try {
            // valueOf throws for a name that is not an exact constant name; the catch logs it and
            // leaves geoLocation null, and the check below turns that into NOT_SET.
            geoLocation = CommonConfiguration.PhoneHomeGeolocation.valueOf(phoneHomeGeoLocation);
         } catch (Exception e) {
            log.error("Unrecognized Phone Home Geolocation string from ADAM: " + phoneHomeGeoLocation
                  + ".  Returning default value: " + CommonConfiguration.PhoneHomeGeolocation.NOT_SET.name());
         }
         if (geoLocation == null) {
            geoLocation = CommonConfiguration.PhoneHomeGeolocation.NOT_SET;
         }
      }
      phoneHomeInfo.geoLocation = geoLocation;

      String phoneHomeVertical = getAttribute(attributes, ATTR_CEIP_VERTICAL);
      CommonConfiguration.PhoneHomeVertical vertical = null;
      // Same parse as the geolocation: empty gives NOT_SET, and an unknown name is logged and then
      // becomes NOT_SET.
      if (StringUtils.isEmpty(phoneHomeVertical)) {
         vertical = CommonConfiguration.PhoneHomeVertical.NOT_SET;
      } else {
         try {
            vertical = CommonConfiguration.PhoneHomeVertical.valueOf(phoneHomeVertical);
         } catch (Exception e) {
            log.error("Unrecognized Phone Home Vertical string from ADAM: " + phoneHomeVertical
                  + ".  Returning default value: " + CommonConfiguration.PhoneHomeVertical.NOT_SET.name());
         }
         if (vertical == null) {
            vertical = CommonConfiguration.PhoneHomeVertical.NOT_SET;
         }
      }
      phoneHomeInfo.vertical = vertical;

      int phoneHomeCompanySize = getIntAttr(attributes, ATTR_CEIP_COMPANY_SIZE,
            DefaultCommonConfigValues.ceipCompanySize);
      // Company size is stored as an int and mapped back by fromInt, the reverse of the toInt that
      // serialize writes.
      CommonConfiguration.PhoneHomeCompanySize companySize =
            CommonConfiguration.PhoneHomeCompanySize.fromInt(phoneHomeCompanySize);
      phoneHomeInfo.companySize = companySize;

      // Syslog configuration items.
      int eventSyslogEnabledInt = getIntAttr(attributes, ATTR_SYSLOG_ENABLED, 0);
      // Starts empty, so a stored 0 (also the default) means no syslog mode is enabled.
      Set<CommonConfiguration.EventSyslogMode> eventSyslogEnabledModes = EnumSet.noneOf(CommonConfiguration.EventSyslogMode.class);
      for (CommonConfiguration.EventSyslogMode mode : CommonConfiguration.EventSyslogMode.values()) {
         // Each mode whose bit is set in the stored int is enabled; for example, if two modes had
         // masks 1 and 2, a stored 3 would enable both and a stored 2 only the second.
         if ((eventSyslogEnabledInt & mode.getBitMask()) != 0) {
            eventSyslogEnabledModes.add(mode);
         }
      }
      String eventSyslogPath = getAttribute(attributes, ATTR_SYSLOG_PATH);
      String eventSyslogUsername = getAttribute(attributes, ATTR_SYSLOG_USERNAME);
      String eventSyslogDomain = getAttribute(attributes, ATTR_SYSLOG_DOMAIN);
      // Decrypted with the same null and unchanged-output checks as the repository password.
      String eventSyslogPassword = getDecryptedAttribute(attributes, ATTR_SYSLOG_PASSWORD);
      List<String> eventSyslogNetworkAddresses = getListAttr(attributes, ATTR_SYSLOG_NETWORK_ADDRESSES);
      CommonConfiguration.EventSyslogConfigurationInfo syslogConfigurationInfo =
            new CommonConfiguration.EventSyslogConfigurationInfo(eventSyslogEnabledModes,
                  eventSyslogPath, eventSyslogUsername, eventSyslogPassword, eventSyslogDomain,
                  eventSyslogNetworkAddresses);
      boolean rollingRefitDisabled = getBoolAttr(attributes, ATTR_ROLLING_REFIT_DISABLED, false);
      // Read without a default; the value for a missing attribute is whatever the base getter
      // returns.
      int ssoCredentialCacheTimeout =
            getIntAttr(attributes, ADAMCommonConfigManager.ATTR_SSO_CREDENTIAL_CACHE_TIMEOUT);
      int appSsoCredentialCacheTimeout =
            getIntAttr(attributes, ADAMCommonConfigManager.ATTR_APP_SSO_CREDENTIAL_CACHE_TIMEOUT);

      List<String> nvpList = getListAttr(attributes, ADAMCommonConfigManager.ATTR_PAE_NAME_VALUE_PAIR);
      boolean enableServerInDesktopMode = getBoolAttr(attributes, ADAMCommonConfigManager.ATTR_ENABLE_SERVER_IN_DESKTOP_MODE, false);

      String mirageServerURL = getAttribute(attributes, ADAMCommonConfigManager.ATTR_MIRAGE_SERVER_URL);

      int replicationStatusDataExpiryInMins = getIntAttr(attributes, ATTR_REPLICATION_STATUS_DATA_EXPIRY_IN_MINS,
            DefaultCommonConfigValues.replicationStatusDataExpiryInMins);

      // Parsed into a map by the base class's name/value helper.
      Map<String, String> clientConfig = getNvpAttr(attributes, ATTR_PAE_CLIENT_CONFIG);

      // Argument order matters: the constructor is positional, and two adjacent values of the same
      // type, such as the two SSO cache timeouts, would compile even if swapped.
      return new CommonConfiguration(timeout, userIdleTimeout, sessionTimeout, bypassTunnel,
               mvdiBypassTunnel, mvdiUseSSL, mvdiDisableSSO, preLoginMessage, showPreLoginMessage,
               mvdiUpdateFrequency, showForcedLogoffMessage, forcedLogoffTimeout, forcedLogoffMessage,
               msgSecMode, msgSecPublicKey, mvdiUseCompression, maxTransfersESX, maxTransfersESXi,
               brokerGUID, newOVDIKeyCipher, repoInfo, publishWithCompression, publishSplitLimit,
               brokerURLs, amtURLs, widgetPolling, logoutSessionOnHostSuspend, mvdiCIDValidationEnabled,
               adminConsoleSessionTimeout, apiSessionTimeout, backupProtection, bypassIPSecSS,
               certExpireWarning, disableSGCertDownStatus, phoneHomeInfo, syslogConfigurationInfo,
               rollingRefitDisabled, ssoCredentialCacheTimeout, appSsoCredentialCacheTimeout, nvpList, enableServerInDesktopMode, mirageServerURL,
               replicationStatusDataExpiryInMins, clientConfig);

	}

	@Override
	protected Attributes serialize(CommonConfiguration gc) {
		// true makes attribute IDs case-insensitive, as LDAP attribute names are.
		Attributes attributes = new BasicAttributes(true);

		addAttribute(attributes, ATTR_PAE_MAX_SESSION_TIME, gc.getMaxSessionTime());
		addAttribute(attributes, ATTR_PAE_USER_IDLE_TIMEOUT, gc.getUserIdleTimeout());
		addAttribute(attributes, ATTR_PAE_SESSION_TIMEOUT, gc.getSessionTimeout());
      addAttribute(attributes, ATTR_PAE_BYPASS_TUNNEL, gc.allowBypassTunnel());
      addAttribute(attributes, ATTR_PAE_MVDI_BYPASS_TUNNEL, gc.allowMvdiBypassTunnel());
      addAttribute(attributes, ATTR_PAE_MVDI_USE_SSL, gc.allowMvdiUseSSL());
      addAttribute(attributes, ATTR_PAE_MVDI_DISABLE_SSO, gc.disableMvdiSSO());
      addAttribute(attributes, ATTR_PRELOGINMESSAGE, gc.getPreLoginMessage());
      addAttribute(attributes, ATTR_SHOWPRELOGINMESSAGE, gc.isShowPreLoginMessage());
      addAttribute(attributes, ATTR_FORCED_LOGOFF_MESSAGE, gc.getForcedLogoffMessage());
      addAttribute(attributes, ATTR_FORCED_LOGOFF_TIMEOUT, gc.getForcedLogoffTimeout());
      addAttribute(attributes, ATTR_SHOW_FORCED_LOGOFF_MESSAGE, gc.isShowForcedLogoffMessage());
      addAttribute(attributes, ATTR_SHOWPRELOGINMESSAGE, gc.isShowPreLoginMessage());
      addAttribute(attributes, ATTR_PAE_MSG_SEC_MODE, gc.getMsgSecMode());
      addAttribute(attributes, ATTR_PAE_MVDI_USE_COMPRESSION, gc.useMvdiCompression());
      addAttribute(attributes, ATTR_PAE_MAX_TRANSFERS_ESX, gc.getMaxTransfersForESX());
      addAttribute(attributes, ATTR_PAE_MAX_TRANSFERS_ESXI, gc.getMaxTransfersForESXi());
      addAttribute(attributes, ATTR_IMAGE_REPO_ID, gc.getImageRepositoryID());
      // The repository type is written from ordinal(), while deserialize maps the int back through
      // toInt comparisons.
      addAttribute(attributes, ATTR_IMAGE_REPO_TYPE, gc.getImageRepositoryType().ordinal());
      addAttribute(attributes, ATTR_IMAGE_REPO_PATH, gc.getImageRepositoryPath());
      addAttribute(attributes, ATTR_IMAGE_REPO_USER_DOMAIN, gc.getImageRepositoryUserDomain());
      addAttribute(attributes, ATTR_IMAGE_REPO_USER_NAME, gc.getImageRepositoryUserName());
      addAttribute(attributes, ATTR_PUBLISH_PACKAGE_SPLIT_LIMIT, gc.getPublishPkgSplitLimit());

      // Throws a RuntimeException, which aborts the whole serialize, if encryption seems not to
      // have changed the password.
      addEncryptedAttribute(attributes, ATTR_IMAGE_REPO_PASSWORD, gc.getImageRepositoryPassword());
      addAttribute(attributes, ATTR_ENDPOINT_CVP_BROKER_LOCATION, gc.getBrokerURLs());
      addAttribute(attributes, ATTR_ENDPOINT_AMT_BROKER_LOCATION, gc.getAmtURLs());

      addAttribute(attributes, ATTR_PAE_WIDGET_POLLING, gc.getWidgetPolling());

      addAttribute(attributes, ATTR_MVDI_LOGOUT_SESSION_ON_HOST_SUSPEND, gc.getMvdiLogoutSessionOnHostSuspend());
      addAttribute(attributes, ATTR_MVDI_CID_VALIDATION_ENABLED, gc.getMvdiCIDValidationEnabled());
      addAttribute(attributes, ATTR_PAE_CONSOLE_SESSION_TIMEOUT, gc.getAdminConsoleSessionTimeout());
      addAttribute(attributes, ATTR_PAE_API_SESSION_TIMEOUT, gc.getAPISessionTimeout());
      addAttribute(attributes, ADAMCommonConfigManager.ATTR_SSO_CREDENTIAL_CACHE_TIMEOUT, gc.getSsoCredentialCacheTimeout());
      addAttribute(attributes, ADAMCommonConfigManager.ATTR_APP_SSO_CREDENTIAL_CACHE_TIMEOUT, gc.getAppSsoCredentialCacheTimeout());
      String plainBackupProtection = gc.getBackupProtection();
      String encBackupProtection = null;
      // Null or empty values are stored as they are, so an unset protection value is never sent to
      // Utility.encrypt.
      if (StringUtils.isEmpty(plainBackupProtection)) {
         encBackupProtection = plainBackupProtection;
      } else {
         encBackupProtection = Utility.encrypt(plainBackupProtection);
      }
      addAttribute(attributes, ATTR_PAE_BACKUPPROTECTION, encBackupProtection);
      addAttribute(attributes, ATTR_PAE_BYPASS_IPSEC_SS, gc.getBypassIPSecSS());
      addAttribute(attributes, ATTR_ROLLING_REFIT_DISABLED, gc.getRollingRefitDisabled());
      
      CommonConfiguration.PhoneHomeOptinState optInState = gc.getPhoneHomeOptInState();
      // The opt-in state is written only when it is set; NOT_SET and null add nothing, so reading
      // back gets the -1 default again.
      if (optInState != null && optInState != CommonConfiguration.PhoneHomeOptinState.NOT_SET) {
         addAttribute(attributes, ATTR_CEIP_ENABLED, optInState.toInt());
      }
      
      CommonConfiguration.PhoneHomeGeolocation geoLocation = gc.getPhoneHomeGeolocation();
      // A null geolocation adds nothing; NOT_SET is passed to addAttribute as a null value instead
      // of its name, which deserialize's empty check reads back as NOT_SET.
      if (geoLocation != null ) {
         String name = null;
         if (geoLocation != CommonConfiguration.PhoneHomeGeolocation.NOT_SET) {
            name = geoLocation.name();
         }
         addAttribute(attributes, ATTR_CEIP_GEOGRAPHY, name);
      }
      
      CommonConfiguration.PhoneHomeVertical vertical = gc.getPhoneHomeVertical();
      // Same handling as the geolocation: NOT_SET is written as a null value and null adds
      // nothing.
      if (vertical != null ) {
         String name = null;
         if (vertical != CommonConfiguration.PhoneHomeVertical.NOT_SET) {
            name = vertical.name();
         }
         addAttribute(attributes, ATTR_CEIP_VERTICAL, name);
      }
      
      CommonConfiguration.PhoneHomeCompanySize companySize = gc.getPhoneHomeCompanySize();
      if (companySize != null) {
         String name = null;
         if (companySize != CommonConfiguration.PhoneHomeCompanySize.NOT_SET) {
            // Written as the decimal string of toInt, matching the int that deserialize parses and
            // gives to fromInt.
            name = String.valueOf(companySize.toInt());
         }
         addAttribute(attributes, ATTR_CEIP_COMPANY_SIZE, name);
      }

      // Syslog configuration items.
      CommonConfiguration.EventSyslogConfigurationInfo syslogConfig = gc.getEventSyslogConfigurationInfo();
      // The enabled modes are OR-ed into one int, the reverse of the bit test in deserialize; the
      // syslog info object must be non-null here, because its getters are called with no check.
      int syslogEnableInt = 0;
      for (CommonConfiguration.EventSyslogMode mode : syslogConfig.getEnabledModes()) {
         syslogEnableInt |= mode.getBitMask();
      }
      addAttribute(attributes, ATTR_SYSLOG_ENABLED, syslogEnableInt);
      addAttribute(attributes, ATTR_SYSLOG_PATH, syslogConfig.getPath());
      addAttribute(attributes, ATTR_SYSLOG_USERNAME, syslogConfig.getUsername());
      addAttribute(attributes, ATTR_SYSLOG_DOMAIN, syslogConfig.getDomain());
      // Encrypted with the same checks as the repository password.
      addEncryptedAttribute(attributes, ATTR_SYSLOG_PASSWORD, syslogConfig.getPassword());
      addAttribute(attributes, ATTR_SYSLOG_NETWORK_ADDRESSES, syslogConfig.getNetworkAddresses());
      addAttribute(attributes, ATTR_ENABLE_SERVER_IN_DESKTOP_MODE, gc.isEnableServerInDesktopMode());
      addAttribute(attributes, ATTR_PAE_CLIENT_CONFIG, gc.getClientConfig());

      addAttribute(attributes, ATTR_MIRAGE_SERVER_URL, gc.getMirageServerURL());
      return attributes;
	}

   /**
    * Stores a secret in encrypted form: a null or empty value is passed through unchanged;
    * otherwise the encrypted text is stored, and a null result or one equal to the input throws a
    * RuntimeException so that plaintext is never written.
    */
   private void addEncryptedAttribute(Attributes attributes, String attrId, String value) {
      String adamValue = null;
      if (StringUtils.isEmpty(value)) {
         adamValue = value;
      } else {
         // Check for encryption bug.
         adamValue = Utility.encrypt(value);
         if (adamValue == null) {
            throw new RuntimeException("Encryption of " + attrId + " appears to fail as the output is null."); 
         } else if (StringUtils.equals(adamValue, value)) {
            throw new RuntimeException("Encryption of " + attrId + " appears to fail as the input and" + 
                  " output are identical."); 
         }
      }
      addAttribute(attributes, attrId, adamValue);
   }

   /**
    * Reverse of addEncryptedAttribute: an absent or empty value is returned as it is; otherwise
    * the decrypted text is returned, and a null result or one equal to the stored text throws a
    * RuntimeException so that undecrypted data never reaches the object.
    */
   private String getDecryptedAttribute(Attributes attributes, String attrId) throws ADAMServerException {
      String decryptedValue = null;
      String adamValue = getAttribute(attributes, attrId);
      if (!StringUtils.isEmpty(adamValue)) {
         decryptedValue = Utility.decrypt(adamValue);
         // Check for decryption bug.
         if (decryptedValue == null) {
            throw new RuntimeException("Decryption of " + attrId + " appears to fail as the output is null."); 
         } else if (StringUtils.equals(adamValue, decryptedValue)) {
            throw new RuntimeException("Decryption of " + attrId + " appears to fail as the input and" + 
                  " output are identical."); 
         }
      } else {
         decryptedValue = adamValue;
      }
      return decryptedValue;
   }

   /**
    * Holds the single shared manager, created eagerly when Factory is first initialized; every
    * caller of getInstance gets the same object.
    */
   public static class Factory {
		private static ADAMCommonConfigManager instance = new ADAMCommonConfigManager();
		public static ADAMCommonConfigManager getInstance() { return instance; }
	 }
	
	/**
	 * Returns the input when Utility.compare reports it equal to AES-128, AES-192 or AES-256 under
	 * the false flag, and the AES-128 default for anything else; for example "AES-256" passes and
	 * "3DES" becomes "AES-128".
	 */
	private String validateRequestedCipher(String cipher) {
	   if(0 == Utility.compare(cipher, "AES-128", false))
	      return cipher;
      if(0 == Utility.compare(cipher, "AES-192", false))
         return cipher;
      if(0 == Utility.compare(cipher, "AES-256", false))
         return cipher;
      return DEFAULT_NEW_OVDI_KEY_CIPHER;
	}
}
