/*
 * Maps the directory entry that holds the broker's shared settings to a CommonConfiguration object
 * and back, as the CommonConfiguration specialisation of AdamEntityManager. deserialize reads each
 * pae- attribute from a JNDI Attributes set, fills in a default when one is given, turns stored
 * numbers and names into enums, and passes everything to one large CommonConfiguration
 * constructor. serialize goes the other way and builds a case-insensitive BasicAttributes set from
 * the object's getters. Both password attributes pass through SecurityManagerUtil: encrypted on
 * write and decrypted on read. The nested Factory creates one shared instance lazily, and the
 * private constructor makes it the only way to get one.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.logger.Logger;

import java.util.List;
import java.util.Map;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

import org.apache.commons.lang3.StringUtils;

/**
 * Persistence manager for the common configuration entry; the base class is parameterised on
 * CommonConfiguration, so deserialize must return that type and serialize must accept it.
 */
public class ADAMCommonConfigManager extends
        AdamEntityManager<CommonConfiguration> {

   /**
    * Used only in deserialize, to report phone-home geolocation or vertical names that match no
    * enum constant.
    */
   private static final Logger log = Logger.getLogger(ADAMCommonConfigManager.class);

   /**
    * static string constants for ADAM attributes/constants used in VDI
    */
   public static final String ATTR_PAE_ALLOW_USB = "pae-AllowUSBAccess";
   public static final String ATTR_PAE_BACKUPPROTECTION = "pae-BackupProtection";
   public static final String ATTR_PAE_BYPASS_TUNNEL = "pae-BypassTunnel";
   public static final String ATTR_PAE_MVDI_BYPASS_TUNNEL = "pae-mVDIOfflineBypassTunnel";
   public static final String ATTR_PAE_MVDI_USE_SSL = "pae-mVDIOfflineUseSSL";
   public static final String ATTR_PAE_MVDI_DISABLE_SSO = "pae-mVDIOfflineDisableSSO";
   public static final String ATTR_PAE_MAX_SESSION_TIME = "pae-MaxSessionTime";
   public static final String ATTR_PAE_USER_IDLE_TIMEOUT = "pae-UserIdleTimeout";
   public static final String ATTR_PAE_SESSION_TIMEOUT = "pae-SessionTimeout";
   public static final String ATTR_PAE_MVDI_UPDATE_FREQUENCY = "pae-mVDIOfflineUpdateFrequency";
   public static final String ATTR_PAE_MVDI_USE_COMPRESSION = "pae-mVDIOfflineUseCompression";
   public static final String ATTR_PAE_MAX_TRANSFERS_ESX = "pae-MaxTransfersForESX";
   public static final String ATTR_PAE_MAX_TRANSFERS_ESXI = "pae-MaxTransfersForESXi";
   public static final String ATTR_PAE_MSG_SEC_MODE = "pae-MsgSecMode";
   /**
    * Returned by deserialize when the message security mode attribute is absent.
    */
   public static final String DEFAULT_PAE_MSG_SEC_MODE = "OFF";
   public static final String ATTR_PAE_MSG_SEC_PUBLIC_KEY = "pae-MsgSecPublicKey";
   public static final String ATTR_PRELOGINMESSAGE = "pae-PreLoginMessage";
   public static final String ATTR_SHOWPRELOGINMESSAGE = "pae-ShowPreLoginMessage";
   public static final String ATTR_SHOW_FORCED_LOGOFF_MESSAGE = "pae-ShowForcedLogoffMessage";
   public static final String ATTR_FORCED_LOGOFF_TIMEOUT = "pae-ForcedLogoffTimeout";
   public static final String ATTR_FORCED_LOGOFF_MESSAGE = "pae-PreForcedLogoffMessage";
   public static final String ATTR_BROKER_GUID = "pae-GUID";

   // OVDI Key cipher
   public static final String ATTR_NEW_OVDI_KEY_CIPHER = "pae-OVDIKeyCipher";
   public static final String DEFAULT_NEW_OVDI_KEY_CIPHER = "AES-128";

   public static final String ATTR_PUBLISH_PACKAGE_USE_COMPRESSION = "pae-PublishPackageWithCompression";
   public static final String ATTR_PUBLISH_PACKAGE_SPLIT_LIMIT = "pae-PublishPackageSplitLimit";
   public static final String ATTR_IMAGE_REPO_ID = "pae-ImageRepositoryID";
   public static final String ATTR_IMAGE_REPO_TYPE = "pae-ImageRepositoryType";
   public static final String ATTR_IMAGE_REPO_PATH = "pae-ImageRepositoryPath";
   public static final String ATTR_IMAGE_REPO_USER_DOMAIN = "pae-ImageRepositoryUserDomain";
   public static final String ATTR_IMAGE_REPO_USER_NAME = "pae-ImageRepositoryUserName";
   public static final String ATTR_IMAGE_REPO_PASSWORD = "pae-ImageRepositoryPassword";
   public static final String ATTR_ENDPOINT_CVP_BROKER_LOCATION = "pae-EndpointCvpBrokerLocation";
   public static final String ATTR_ENDPOINT_AMT_BROKER_LOCATION = "pae-EndpointAmtBrokerLocation";

   public static final String ATTR_PAE_WIDGET_POLLING = "pae-WidgetPolling";
   public static final String ATTR_MVDI_LOGOUT_SESSION_ON_HOST_SUSPEND = "pae-mVDILogoutSessionOnHostSuspend";

   public static final String ATTR_MVDI_CID_VALIDATION_ENABLED = "pae-mVDIOfflineCIDValidationEnabled";

   public static final String ATTR_PAE_CONSOLE_SESSION_TIMEOUT = "pae-ConsoleSessionTimeout";
   public static final String ATTR_PAE_API_SESSION_TIMEOUT = "pae-APISessionTimeout";
   public static final String ATTR_BYPASS_IPSEC_SS = "pae-BypassIPSecSS";

   public static final String ATTR_CERT_EXPIRE_WARNING = "pae-CertExpireWarning";
   public static final String ATTR_DISABLE_SG_CERT_DOWN_STATUS = "pae-DisableSGCertDownStatus";

   public static final String ATTR_CEIP_ENABLED = "pae-ceipEnabled";
   public static final String ATTR_CEIP_GEOGRAPHY = "pae-ceipGeography";
   public static final String ATTR_CEIP_VERTICAL = "pae-ceipVertical";
   public static final String ATTR_CEIP_COMPANY_SIZE = "pae-ceipCompanySize";

   public static final String ATTR_SYSLOG_ENABLED = "pae-eventSyslogEnabled";
   public static final String ATTR_SYSLOG_PATH = "pae-eventSyslogRemoteDirPath";
   public static final String ATTR_SYSLOG_USERNAME = "pae-eventSyslogUsername";
   public static final String ATTR_SYSLOG_PASSWORD = "pae-eventSyslogPassword";
   public static final String ATTR_SYSLOG_DOMAIN = "pae-eventSyslogDomain";
   public static final String ATTR_SYSLOG_NETWORK_ADDRESSES = "pae-eventSyslogNetworkAddresses";

   public static final String ATTR_ROLLING_REFIT_DISABLED = "pae-DisableSVIRollingRefit";

   public static final String ATTR_SSO_CREDENTIAL_CACHE_TIMEOUT = "pae-SSOCredentialCacheTimeout";
   public static final String ATTR_APP_SSO_CREDENTIAL_CACHE_TIMEOUT = "pae-ApplicationSSOCredentialCacheTimeout";

   public static final String ATTR_REPLICATION_STATUS_DATA_EXPIRY_IN_MINS = "pae-ReplicationStatusDataExpiryInMins";

   public static final String ATTR_PAE_NAME_VALUE_PAIR = "pae-NameValuePair";

   public static final String ATTR_ENABLE_SERVER_IN_DESKTOP_MODE = "pae-EnableServerInDesktopMode";

   public static final String ATTR_PAE_CLIENT_CONFIG = "pae-ClientConfig";

   public static final String ATTR_MIRAGE_SERVER_URL = "pae-MirageServerURL";

   public static final String ATTR_CLUSTER_NAME = "pae-ClusterName";

   /**
    * Attribute names from here on are private, so only this manager reads or writes them.
    */
   private static final String ATTR_SEND_DOMAIN_LIST = "pae-SendDomainList";

   private static final String ATTR_DEPLOYMENT_TYPE = "pae-DeploymentType";
   private static final String ATTR_DEPLOYMENT_FEATURE_MAP = "pae-DeploymentFeatureMap";

   private static final String ATTR_ENABLE_DB_SSL = "pae-enableDbSSL";
   private static final String ATTR_DB_FORCE_STRICT_ENCRYPT = "pae-DbForceStrictEncrypt";
   private static final String ATTR_DB_SERVER_CERTIFICATE_PATH = "pae-DbServerCertificatePath";

   private static final String ATTR_MAX_DELAY = "pae-MaxDelayForLogonFailure";
   private static final String ATTR_INCREMENTAL_DELAY = "pae-IncrementalDelayForLogonFailure";

   /**
    * Default config values used when the corresponding attributes are not set.
    */
   private class DefaultCommonConfigValues {
      /**
       * Read through getBoolAttr when the show-forced-logoff attribute is missing, so the message
       * is shown unless it is explicitly disabled.
       */
      public static final boolean confForceLogoffEnabled = true;

      /**
       * Passed as the getIntAttr default for the forced logoff timeout, so it lines up with the "5
       * minutes" in confForceLogoffMessage below.
       */
      public static final int confForceLogoffTimeout = 5; // 5 minutes

      /**
       * If the timeout attribute is changed but this message attribute is never set, the default
       * text still says 5 minutes, because the two values are defaulted independently.
       */
      public static final String confForceLogoffMessage = "Your desktop is scheduled for an important update and will shut down in 5 minutes. Please save any unsaved work now";

      /**
       * Default for the widget polling attribute when it is not stored.
       */
      public static final int confWidgetPolling = 0;

      public static final int confAdminConsoleSessionTimeout = 30; // 30 minutes

      public static final int confAPISessionTimeout = 10; // 10 minutes

      public static final int certExpireWarning = 30; // 30 days

      public static final boolean disableSGCertDownStatus = false;

      /**
       * Passed to PhoneHomeOptinState.fromInt when the opt-in attribute is absent; the resulting
       * enum comes from fromInt, not from this class.
       */
      public static final int ceipEnabled = -1;

      /**
       * Passed to PhoneHomeCompanySize.fromInt when the company size attribute is absent.
       */
      public static final int ceipCompanySize = -1;

      /**
       * Default, in minutes, for the replication status data expiry when the attribute is not
       * present.
       */
      public static final int replicationStatusDataExpiryInMins = 15;

      // logon failure delays
      public static final int maxAuthDelay = 60000;
      /**
       * Used together with maxAuthDelay as the fallbacks for the two logon failure delay
       * attributes read near the end of deserialize.
       */
      public static final int incrementalDelay = 4000;
   }

   /**
    * Private so that Factory.getInstance is the only way to obtain a manager.
    */
   private ADAMCommonConfigManager() {
   }

   @Override
   protected List<String> getObjectClass() {
      // Single object class used for the configuration entry.
      return Utility.makeStringList("pae-VDMProperties");
   }

   @Override
   protected String getRootDir(VDIContext ctx) {
      // Entries are located under the context's global configuration base DN rather than under a
      // per-entity container.
      return ctx.getGlobalConfigurationBaseDN();
   }

   @Override
   protected String getEntityId(CommonConfiguration gc) {
      // The entity is identified by its CN.
      return gc.getCN();
   }

   /**
    * Builds a CommonConfiguration from the raw attribute set. Each value is read on its own with
    * the matching typed helper, so a missing attribute yields that helper's default rather than an
    * exception. Enum-valued fields fall back to NOT_SET or NOT_SPECIFIED on unknown input. The
    * bypass-IPSec flag is applied after construction.
    */
   @Override
   protected CommonConfiguration deserialize(Attributes attributes) throws ADAMServerException {
      // The three timeout values are kept as raw strings; no parsing or default is applied here.
      String timeout = getAttribute(attributes, ATTR_PAE_MAX_SESSION_TIME);
      String userIdleTimeout = getAttribute(attributes, ATTR_PAE_USER_IDLE_TIMEOUT);
      String sessionTimeout = getAttribute(attributes, ATTR_PAE_SESSION_TIMEOUT);
      boolean bypassTunnel = getBoolAttr(attributes, ATTR_PAE_BYPASS_TUNNEL);
      boolean mvdiBypassTunnel = getBoolAttr(attributes, ATTR_PAE_MVDI_BYPASS_TUNNEL);
      boolean mvdiUseSSL = getBoolAttr(attributes, ATTR_PAE_MVDI_USE_SSL);
      boolean mvdiDisableSSO = getBoolAttr(attributes, ATTR_PAE_MVDI_DISABLE_SSO);
      String mvdiUpdateFrequency = getAttribute(attributes,
            ATTR_PAE_MVDI_UPDATE_FREQUENCY);
      // When the mode attribute is absent, DEFAULT_PAE_MSG_SEC_MODE ("OFF") is used.
      String msgSecMode = getAttribute(attributes,
            ATTR_PAE_MSG_SEC_MODE, DEFAULT_PAE_MSG_SEC_MODE);
      String msgSecPublicKey = getAttribute(attributes,
            ATTR_PAE_MSG_SEC_PUBLIC_KEY);
      boolean mvdiUseCompression = getBoolAttr(attributes, ATTR_PAE_MVDI_USE_COMPRESSION);
      // ESX and ESXi transfer limits fall back to constants defined on CommonConfiguration itself.
      int maxTransfersESX = getIntAttr(attributes, ATTR_PAE_MAX_TRANSFERS_ESX, CommonConfiguration.DEFAULT_MVDI_MAX_TRANSFERS_ESX);
      int maxTransfersESXi = getIntAttr(attributes, ATTR_PAE_MAX_TRANSFERS_ESXI, CommonConfiguration.DEFAULT_MVDI_MAX_TRANSFERS_ESXI);
      String preLoginMessage = getAttribute(attributes, ATTR_PRELOGINMESSAGE);
      // The pre-login message is hidden by default, whereas the forced logoff message below is
      // shown by default.
      boolean showPreLoginMessage = getBoolAttr(attributes, ATTR_SHOWPRELOGINMESSAGE, false);
      String forcedLogoffMessage = getAttribute(attributes, ATTR_FORCED_LOGOFF_MESSAGE, DefaultCommonConfigValues.confForceLogoffMessage);
      boolean showForcedLogoffMessage = getBoolAttr(attributes, ATTR_SHOW_FORCED_LOGOFF_MESSAGE, DefaultCommonConfigValues.confForceLogoffEnabled);
      int forcedLogoffTimeout = getIntAttr(attributes, ATTR_FORCED_LOGOFF_TIMEOUT, DefaultCommonConfigValues.confForceLogoffTimeout);
      String brokerGUID = getAttribute(attributes, ATTR_BROKER_GUID);
      // The stored cipher name is normalised, so the object only ever carries one of the three
      // accepted AES names; anything else becomes "AES-128".
      String newOVDIKeyCipher = validateRequestedCipher(getAttribute(attributes, ATTR_NEW_OVDI_KEY_CIPHER));
      boolean publishWithCompression = getBoolAttr(attributes, ATTR_PUBLISH_PACKAGE_USE_COMPRESSION);
      // Read without an explicit default, so the result for a missing attribute depends on the
      // getLongAttr helper.
      long publishSplitLimit = getLongAttr(attributes, ATTR_PUBLISH_PACKAGE_SPLIT_LIMIT);

      CommonConfiguration.ImageRepositoryInfo repoInfo = new CommonConfiguration.ImageRepositoryInfo();
      repoInfo.id = getAttribute(attributes, ATTR_IMAGE_REPO_ID);
      // The stored integer is compared against each enum's toInt value. For example, a value equal
      // to NETWORK.toInt() gives NETWORK. A missing attribute defaults to NOT_SPECIFIED.toInt(),
      // and any unmatched number also lands in the NOT_SPECIFIED branch.
      int repoTypeVal = getIntAttr(attributes, ATTR_IMAGE_REPO_TYPE, CommonConfiguration.ImageRepoType.NOT_SPECIFIED.toInt());
      if (repoTypeVal == CommonConfiguration.ImageRepoType.LOCAL.toInt()) {
         repoInfo.type = CommonConfiguration.ImageRepoType.LOCAL;
      } else if (repoTypeVal == CommonConfiguration.ImageRepoType.NETWORK.toInt()) {
         repoInfo.type = CommonConfiguration.ImageRepoType.NETWORK;
      } else {
         repoInfo.type = CommonConfiguration.ImageRepoType.NOT_SPECIFIED;
      }
      repoInfo.path = getAttribute(attributes, ATTR_IMAGE_REPO_PATH);
      repoInfo.userDomain = getAttribute(attributes, ATTR_IMAGE_REPO_USER_DOMAIN);
      repoInfo.userName = getAttribute(attributes, ATTR_IMAGE_REPO_USER_NAME);

      // Decrypt the stored password:
      repoInfo.userPassword = getDecryptedAttribute(attributes, ATTR_IMAGE_REPO_PASSWORD);

      // Multi-valued attributes come back as lists of URLs, one entry per stored value.
      List<String> brokerURLs = getListAttr(attributes, ATTR_ENDPOINT_CVP_BROKER_LOCATION);
      List<String> amtURLs = getListAttr(attributes, ATTR_ENDPOINT_AMT_BROKER_LOCATION);
      int widgetPolling = getIntAttr(attributes, ATTR_PAE_WIDGET_POLLING, DefaultCommonConfigValues.confWidgetPolling);

      // Both mVDI flags default to true when the attribute is missing.
      boolean logoutSessionOnHostSuspend = getBoolAttr(attributes, ATTR_MVDI_LOGOUT_SESSION_ON_HOST_SUSPEND, true);

      boolean mvdiCIDValidationEnabled = getBoolAttr(attributes, ATTR_MVDI_CID_VALIDATION_ENABLED, true);

      int adminConsoleSessionTimeout = getIntAttr(attributes, ATTR_PAE_CONSOLE_SESSION_TIMEOUT, DefaultCommonConfigValues.confAdminConsoleSessionTimeout);

      int apiSessionTimeout = getIntAttr(attributes, ATTR_PAE_API_SESSION_TIMEOUT, DefaultCommonConfigValues.confAPISessionTimeout);

      String backupProtection = getAttribute(attributes, ATTR_PAE_BACKUPPROTECTION);

      int certExpireWarning = getIntAttr(attributes, ATTR_CERT_EXPIRE_WARNING, DefaultCommonConfigValues.certExpireWarning);

      boolean disableSGCertDownStatus = getBoolAttr(attributes, ATTR_DISABLE_SG_CERT_DOWN_STATUS, DefaultCommonConfigValues.disableSGCertDownStatus);

      // phone home
      CommonConfiguration.PhoneHomeInfo phoneHomeInfo = new CommonConfiguration.PhoneHomeInfo();

      // opt-in state
      int phoneHomeEnabled = getIntAttr(attributes, ATTR_CEIP_ENABLED, DefaultCommonConfigValues.ceipEnabled);
      // The opt-in state is stored as an integer and converted with fromInt; with no attribute, -1
      // is what fromInt receives.
      phoneHomeInfo.optInState = CommonConfiguration.PhoneHomeOptinState.fromInt(phoneHomeEnabled);

      // geo location
      String phoneHomeGeoLocation = getAttribute(attributes, ATTR_CEIP_GEOGRAPHY);
      CommonConfiguration.PhoneHomeGeolocation geoLocation = null;
      // StringUtils.isEmpty treats both null and "" as empty, so a missing or blank attribute maps
      // straight to NOT_SET without logging.
      if (StringUtils.isEmpty(phoneHomeGeoLocation)) {
         geoLocation = CommonConfiguration.PhoneHomeGeolocation.NOT_SET;
      } else {
         try {
            // Enum.valueOf needs an exact, case-sensitive constant name and throws on anything
            // else, which the catch below logs.
            geoLocation = CommonConfiguration.PhoneHomeGeolocation.valueOf(phoneHomeGeoLocation);
         } catch (Exception e) {
            log.error("Unrecognized Phone Home Geolocation string from ADAM: " + phoneHomeGeoLocation + ".  Returning default value: " + CommonConfiguration.PhoneHomeGeolocation.NOT_SET.name());
         }

         // geoLocation is still null only when valueOf threw, so this turns an unrecognised name
         // into NOT_SET, as the log message says.
         if (geoLocation == null) {
            geoLocation = CommonConfiguration.PhoneHomeGeolocation.NOT_SET;
         }
      }
      phoneHomeInfo.geoLocation = geoLocation;

      // vertical
      String phoneHomeVertical = getAttribute(attributes, ATTR_CEIP_VERTICAL);
      CommonConfiguration.PhoneHomeVertical vertical = null;
      if (StringUtils.isEmpty(phoneHomeVertical)) {
         vertical = CommonConfiguration.PhoneHomeVertical.NOT_SET;
      } else {
         try {
            // Same pattern as geolocation: an unknown or differently cased name is logged and then
            // replaced with NOT_SET below.
            vertical = CommonConfiguration.PhoneHomeVertical.valueOf(phoneHomeVertical);
         } catch (Exception e) {
            log.error("Unrecognized Phone Home Vertical string from ADAM: " + phoneHomeVertical + ".  Returning default value: " + CommonConfiguration.PhoneHomeVertical.NOT_SET.name());
         }

         if (vertical == null) {
            vertical = CommonConfiguration.PhoneHomeVertical.NOT_SET;
         }
      }
      phoneHomeInfo.vertical = vertical;

      // company size
      int phoneHomeCompanySize = getIntAttr(attributes,
            ATTR_CEIP_COMPANY_SIZE,
            DefaultCommonConfigValues.ceipCompanySize);
      // Company size, unlike geolocation and vertical, is stored as a number and converted with
      // fromInt.
      CommonConfiguration.PhoneHomeCompanySize companySize = CommonConfiguration.PhoneHomeCompanySize.fromInt(phoneHomeCompanySize);
      phoneHomeInfo.companySize = companySize;

      // syslog
      int eventSyslogEnabledInt = getIntAttr(attributes, ATTR_SYSLOG_ENABLED,
            CommonConfiguration.FileEnabledMode.ON_ERROR.mode());
      String eventSyslogPath = getAttribute(attributes, ATTR_SYSLOG_PATH);
      String eventSyslogUsername = getAttribute(attributes, ATTR_SYSLOG_USERNAME);
      String eventSyslogDomain = getAttribute(attributes, ATTR_SYSLOG_DOMAIN);
      String eventSyslogPassword = getDecryptedAttribute(attributes, ATTR_SYSLOG_PASSWORD);
      List<String> eventSyslogNetworkAddresses = getListAttr(attributes, ATTR_SYSLOG_NETWORK_ADDRESSES);
      // The syslog mode defaults to FileEnabledMode.ON_ERROR's mode value when absent. The
      // password passed here has already been decrypted by getDecryptedAttribute.
      CommonConfiguration.EventSyslogConfigurationInfo syslogConfigurationInfo =
            new CommonConfiguration.EventSyslogConfigurationInfo(eventSyslogEnabledInt,
                  eventSyslogPath,
                  eventSyslogUsername,
                  eventSyslogPassword,
                  eventSyslogDomain,
                  eventSyslogNetworkAddresses);

      // Rolling re-fit disabled
      boolean rollingRefitDisabled = getBoolAttr(attributes, ATTR_ROLLING_REFIT_DISABLED, false);

      // Both SSO cache timeouts use the getIntAttr overload without a default, so the absent-value
      // result comes from that helper.
      int ssoCredentialCacheTimeout = getIntAttr(attributes, ATTR_SSO_CREDENTIAL_CACHE_TIMEOUT);
      int appSsoCredentialCacheTimeout= getIntAttr(attributes, ATTR_APP_SSO_CREDENTIAL_CACHE_TIMEOUT);

      List<String> nvpList = getListAttr(attributes, ATTR_PAE_NAME_VALUE_PAIR);

      boolean enableServerInDesktopMode = getBoolAttr(attributes, ATTR_ENABLE_SERVER_IN_DESKTOP_MODE, false);

      String mirageServerURL = getAttribute(attributes, ATTR_MIRAGE_SERVER_URL);

      //Pool Replication
      int replicationStatusDataExpiryInMins = getIntAttr(attributes, ATTR_REPLICATION_STATUS_DATA_EXPIRY_IN_MINS, DefaultCommonConfigValues.replicationStatusDataExpiryInMins);

      // Domain list
      boolean sendDomainList = getBoolAttr(attributes, ATTR_SEND_DOMAIN_LIST, false);

      //Deployment Type
      String deploymentType = getAttribute(attributes, ATTR_DEPLOYMENT_TYPE);

      // Client config and the deployment feature map are read as name/value pair maps through
      // getNvpAttr.
      Map<String, String> clientConfig = getNvpAttr(attributes, ATTR_PAE_CLIENT_CONFIG);

      String clusterName = getAttribute(attributes, ATTR_CLUSTER_NAME);

      // Deployment Feature Map
      Map<String, String> deploymentFeatureMap = getNvpAttr(attributes, ATTR_DEPLOYMENT_FEATURE_MAP);

      // Enable DB SSL
      boolean enableDbSsl = getBoolAttr(attributes,ATTR_ENABLE_DB_SSL, false);

      // db force strict encryption
      boolean dbForceStrictEncrypt = getBoolAttr(attributes, ATTR_DB_FORCE_STRICT_ENCRYPT, false);

      // db server certificate path
      String dbServerCertificatePath = getAttribute(attributes, ATTR_DB_SERVER_CERTIFICATE_PATH);

      // logon failure delays
      int maxAuthDelay = getIntAttr(attributes, ATTR_MAX_DELAY, DefaultCommonConfigValues.maxAuthDelay);
      int incrementalDelay = getIntAttr(attributes, ATTR_INCREMENTAL_DELAY, DefaultCommonConfigValues.incrementalDelay);


      // The constructor is positional with many adjacent booleans and ints. A swapped pair of
      // same-typed arguments still compiles, so any new field must be inserted at exactly the
      // matching parameter position.
      CommonConfiguration common = new CommonConfiguration(timeout, userIdleTimeout, sessionTimeout,
            bypassTunnel, mvdiBypassTunnel, mvdiUseSSL, mvdiDisableSSO, preLoginMessage,
            showPreLoginMessage, mvdiUpdateFrequency, showForcedLogoffMessage, forcedLogoffTimeout,
            forcedLogoffMessage, msgSecMode, msgSecPublicKey, mvdiUseCompression,
            maxTransfersESX, maxTransfersESXi, brokerGUID, newOVDIKeyCipher, repoInfo, publishWithCompression, publishSplitLimit, brokerURLs, amtURLs, widgetPolling, logoutSessionOnHostSuspend, mvdiCIDValidationEnabled, adminConsoleSessionTimeout, apiSessionTimeout, backupProtection, certExpireWarning, disableSGCertDownStatus, phoneHomeInfo, syslogConfigurationInfo, rollingRefitDisabled, ssoCredentialCacheTimeout, appSsoCredentialCacheTimeout, nvpList, enableServerInDesktopMode, mirageServerURL, replicationStatusDataExpiryInMins, sendDomainList, clientConfig, clusterName, deploymentType, deploymentFeatureMap, enableDbSsl, maxAuthDelay, incrementalDelay, dbForceStrictEncrypt, dbServerCertificatePath);
      // Bypass-IPSec is not a constructor parameter; it is set afterwards and defaults to false.
      common.setBypassIPSecSS(getBoolAttr(attributes, ATTR_BYPASS_IPSEC_SS, false));
      return common;
   }

   /**
    * Produces the attribute set written back to the directory. Optional phone-home fields are
    * added only when non-null, and the two passwords are encrypted first.
    */
   @Override
   protected Attributes serialize(
         CommonConfiguration gc) {
      // Passing true makes attribute IDs case-insensitive, so names differing only in case refer
      // to the same attribute.
      Attributes attributes = new BasicAttributes(true);
      // Set all attributes (passwords encrypted prior to setting)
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
      addAttribute(attributes, ATTR_FORCED_LOGOFF_TIMEOUT,  gc.getForcedLogoffTimeout());
      addAttribute(attributes, ATTR_SHOW_FORCED_LOGOFF_MESSAGE, gc. isShowForcedLogoffMessage());
      addAttribute(attributes, ATTR_SHOWPRELOGINMESSAGE, gc.isShowPreLoginMessage());
      addAttribute(attributes, ATTR_PAE_MSG_SEC_MODE, gc.getMsgSecMode());
      addAttribute(attributes, ATTR_PAE_MVDI_USE_COMPRESSION, gc.useMvdiCompression());
      addAttribute(attributes, ATTR_PAE_MAX_TRANSFERS_ESX, gc.getMaxTransfersForESX());
      addAttribute(attributes, ATTR_PAE_MAX_TRANSFERS_ESXI, gc.getMaxTransfersForESXi());
      addAttribute(attributes, ATTR_IMAGE_REPO_ID, gc.getImageRepositoryID());
      addAttribute(attributes, ATTR_IMAGE_REPO_TYPE, gc.getImageRepositoryType().ordinal());
      addAttribute(attributes, ATTR_IMAGE_REPO_PATH, gc.getImageRepositoryPath());
      addAttribute(attributes, ATTR_IMAGE_REPO_USER_DOMAIN, gc.getImageRepositoryUserDomain());
      addAttribute(attributes, ATTR_IMAGE_REPO_USER_NAME, gc.getImageRepositoryUserName());
      addAttribute(attributes, ATTR_PUBLISH_PACKAGE_SPLIT_LIMIT, gc.getPublishPkgSplitLimit());

      // Encrypt the password before storing it in ADAM:
      addEncryptedAttribute(attributes, ATTR_IMAGE_REPO_PASSWORD, gc.getImageRepositoryPassword());

      addAttribute(attributes, ATTR_ENDPOINT_CVP_BROKER_LOCATION, gc.getBrokerURLs());
      addAttribute(attributes, ATTR_ENDPOINT_AMT_BROKER_LOCATION, gc.getAmtURLs());

      addAttribute(attributes, ATTR_PAE_WIDGET_POLLING, gc.getWidgetPolling());

      addAttribute(attributes, ATTR_MVDI_LOGOUT_SESSION_ON_HOST_SUSPEND, gc.getMvdiLogoutSessionOnHostSuspend());

      addAttribute(attributes, ATTR_MVDI_CID_VALIDATION_ENABLED, gc.getMvdiCIDValidationEnabled());

      addAttribute(attributes, ATTR_PAE_CONSOLE_SESSION_TIMEOUT, gc.getAdminConsoleSessionTimeout());
      addAttribute(attributes, ATTR_PAE_API_SESSION_TIMEOUT, gc.getAPISessionTimeout());
      addAttribute(attributes, ATTR_BYPASS_IPSEC_SS, gc.getBypassIPSecSS());

      addAttribute(attributes, ATTR_SSO_CREDENTIAL_CACHE_TIMEOUT, gc.getSsoCredentialCacheTimeout());
      addAttribute(attributes, ATTR_APP_SSO_CREDENTIAL_CACHE_TIMEOUT, gc.getAppSsoCredentialCacheTimeout());

      addAttribute(attributes, ATTR_PAE_BACKUPPROTECTION, gc.getBackupProtection());

      addAttribute(attributes, ATTR_ROLLING_REFIT_DISABLED, gc.getRollingRefitDisabled());

      // phone home
      CommonConfiguration.PhoneHomeOptinState optInState = gc.getPhoneHomeOptInState();
      // A null or NOT_SET opt-in state adds no attribute at all, so the stored integer is written
      // only for a real choice.
      if (optInState != null && optInState != CommonConfiguration.PhoneHomeOptinState.NOT_SET) {
         addAttribute(attributes, ATTR_CEIP_ENABLED, optInState.toInt());
      }

      CommonConfiguration.PhoneHomeGeolocation geoLocation = gc.getPhoneHomeGeolocation();
      if (geoLocation != null) {
         // NOT_SET is written as a null value instead of its enum name; on read, a null or empty
         // value maps back to NOT_SET.
         String name = null;
         if (geoLocation != CommonConfiguration.PhoneHomeGeolocation.NOT_SET) {
            name = geoLocation.name();
         }
         addAttribute(attributes, ATTR_CEIP_GEOGRAPHY, name);
      }

      CommonConfiguration.PhoneHomeVertical vertical = gc.getPhoneHomeVertical();
      if (vertical != null) {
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
            // Company size is written as the decimal string of toInt(), which deserialize reads
            // back with getIntAttr and fromInt.
            name = String.valueOf(companySize.toInt());
         }
         addAttribute(attributes, ATTR_CEIP_COMPANY_SIZE, name);
      }

      CommonConfiguration.EventSyslogConfigurationInfo syslogConfig = gc.getEventSyslogConfigurationInfo();
      // The enabled mode is converted by the syslog info object's own toLdap.
      addAttribute(attributes, ATTR_SYSLOG_ENABLED, syslogConfig.toLdap());
      addAttribute(attributes, ATTR_SYSLOG_PATH, syslogConfig.getPath());
      addAttribute(attributes, ATTR_SYSLOG_USERNAME, syslogConfig.getUsername());
      addAttribute(attributes, ATTR_SYSLOG_DOMAIN, syslogConfig.getDomain());
      // Encrypted the same way as the image repository password, and decrypted by
      // getDecryptedAttribute in deserialize.
      addEncryptedAttribute(attributes, ATTR_SYSLOG_PASSWORD, syslogConfig.getPassword());
      addAttribute(attributes, ATTR_SYSLOG_NETWORK_ADDRESSES, syslogConfig.getNetworkAddresses());

      addAttribute(attributes, ATTR_ENABLE_SERVER_IN_DESKTOP_MODE, gc.isEnableServerInDesktopMode());
      addAttribute(attributes, ATTR_SEND_DOMAIN_LIST, gc.isSendDomainList());
      addAttribute(attributes, ATTR_PAE_CLIENT_CONFIG, gc.getClientConfig());

      addAttribute(attributes, ATTR_DEPLOYMENT_TYPE, gc.getDeploymentType());
      addAttribute(attributes, ATTR_MIRAGE_SERVER_URL, gc.getMirageServerURL());

      addAttribute(attributes, ATTR_MAX_DELAY, gc.getMaxDelayForLogonFailure());
      addAttribute(attributes, ATTR_INCREMENTAL_DELAY, gc.getIncrementalDelay());
      return attributes;
   }

   /**
    * Adds an encrypted attribute value for the corresponding ADAM attribute
    */
   private void addEncryptedAttribute(Attributes attributes, String attrId, String value) {
      // encryptIfProtectible decides whether the value is encrypted; whatever it returns is stored
      // unchanged by addAttribute.
      String adamValue = SecurityManagerUtil.encryptIfProtectible(value);
      addAttribute(attributes, attrId, adamValue);
   }

   /**
    * Gets a decrypted attribute value for the corresponding ADAM attribute
    *
    * @throws com.vmware.vdi.adamwrapper.exceptions.ADAMServerException
    */
   private String getDecryptedAttribute(Attributes attributes, String attrId) throws ADAMServerException {
      // Reads the stored text, then decryptAsText turns it back into the plain value that
      // deserialize places in the object.
      String adamValue = getAttribute(attributes, attrId);
      return SecurityManagerUtil.decryptAsText(adamValue);
   }

   /**
    * Lazily creates one shared manager using double-checked locking on the manager's class object.
    */
   public static class Factory {
      /**
       * Declared volatile so a thread that sees a non-null reference on the unsynchronised fast
       * path reads the instance written inside the lock.
       */
      private static volatile ADAMCommonConfigManager instance = null;

      public static ADAMCommonConfigManager getInstance() {
         // Fast path: once created, callers return without taking the lock.
         if (instance == null) {
            synchronized (ADAMCommonConfigManager.class) {
               // Checked again under the lock because two threads can both pass the first check;
               // only the first one to enter constructs the instance.
               if (instance == null) {
                  instance = new ADAMCommonConfigManager();
               }
            }
         }
         return instance;
      }
   }

   /**
    * Accepts the cipher only when Utility.compare returns 0 against one of "AES-128", "AES-192" or
    * "AES-256", and returns it unchanged. For example, "AES-256" stays "AES-256", while "AES-512"
    * falls through to the default.
    */
   private String validateRequestedCipher(String cipher) {
      if ((0 == Utility.compare(cipher, "AES-128", false))
            || (0 == Utility.compare(cipher, "AES-192", false))
            || (0 == Utility.compare(cipher, "AES-256", false))) {
         return cipher;
      }
      // Any value that matches none of the three names is replaced by "AES-128".
      return "AES-128";
   }


}
