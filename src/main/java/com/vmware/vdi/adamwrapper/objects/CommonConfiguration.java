/*
 * Holds one read-mostly snapshot of shared settings, built in a single call to the constructor
 * that takes every value at once. Most accessors return the stored value directly. A few
 * substitute a fixed default when the value is null or, for the maximum session time, "0". Three
 * nested holders, for image repository, phone-home and event syslog settings, are reached both
 * whole and through flattening getters and setters on the outer class. Those accessors guard
 * against a missing holder in different ways. The nested enums translate between stored int codes
 * and named constants.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The only constructor assigns nearly every field, so the field initializers below matter only for
 * cn, for bypassIPSecSS (which the constructor never sets) and for publishPkgSplitLimit when a
 * non-positive limit is passed.
 */
public class CommonConfiguration {
   private final static Logger log = Logger.getLogger(CommonConfiguration.class);
   
   /**
    * Each constant carries a fixed int code read back through toInt: NOT_SPECIFIED is 0, LOCAL is
    * 1 and NETWORK is 2. No reverse lookup from int is provided here.
    */
   public static enum ImageRepoType {
      NOT_SPECIFIED(0),
      LOCAL(1),
      NETWORK(2);
      
      private int type = 0;
      
      private ImageRepoType() {}
      
      private ImageRepoType(int type) {
         this.type = type;
      }

      public int toInt() {
         return this.type;
      }
   }
   
   /**
    * Plain holder with public fields. type starts as NOT_SPECIFIED and every other field starts as
    * null. The outer class's image repository setters create one of these when none is present.
    */
   public static class ImageRepositoryInfo {
      public String id = null;
      public ImageRepoType type = ImageRepoType.NOT_SPECIFIED;
      public String path = null;
      public String userDomain = null;
      public String userName = null;
      public String userPassword = null;
   }
   
   /**
    * Codes are -1, 0 and 1. fromInt maps them back, so toInt followed by fromInt returns the same
    * constant for every value.
    */
   public static enum PhoneHomeOptinState {
      NOT_SET(-1),
      OPT_OUT(0),
      OPT_IN(1);
      
      private int val = -1;
      
      private PhoneHomeOptinState() {}  // Default should be NOT_SET
      private PhoneHomeOptinState(int state) {
         this.val = state;
      }
      
      public int toInt() {
         return this.val;
      }
      
      /**
       * Any code other than 0 or 1 becomes NOT_SET, so both -5 and 7 map to NOT_SET rather than
       * failing.
       */
      public static PhoneHomeOptinState fromInt(int val) {
         if (val < 0) {
            return NOT_SET;
         } else if (val == 0) {
            return OPT_OUT;
         } else if (val == 1) {
            return OPT_IN;
         }
         
         return NOT_SET;
      }
   }
   
   /**
    * Each constant's code is the inclusive lower bound of its size range, not a count. LT_500
    * covers 100 to 499.
    */
   public static enum PhoneHomeCompanySize {
      NOT_SET(-1),
      LT_100(1),
      LT_500(100),
      LT_1000(500),
      LT_5000(1000),
      LT_10000(5000),
      GT_10000(10000);
      
      private int floorValue = 0;
      
      private PhoneHomeCompanySize() {}
      private PhoneHomeCompanySize(int floorVal) {
         this.floorValue = floorVal;
      }
      
      /**
       * Buckets a raw size into its range. For example, 250 fails the <100 test and passes the
       * <500 test, giving LT_500, whose toInt is 100. Feeding any toInt result back in, such as
       * 100, 1 or 10000, returns the same constant. Zero and negatives give NOT_SET.
       */
      public static PhoneHomeCompanySize fromInt(int size) {
         if (size <= 0) {
            return NOT_SET;
         } else if (size < 100) {
            return LT_100;
         } else if (size < 500) {
            return LT_500;
         } else if (size < 1000) {
            return LT_1000;
         } else if (size < 5000) {
            return LT_5000;
         } else if (size < 10000) {
            return LT_10000;
         } else {
            return GT_10000;
         }
      }
      
      public int toInt() {
         return this.floorValue;
      }
   }
   
   /**
    * Unlike the enums above, this has no int code. NOT_SET is what the outer getter returns when
    * nothing is stored.
    */
   public static enum PhoneHomeGeolocation {
      NOT_SET,
      AFRICA,
      AMERICA_NORTH,
      AMERICA_SOUTH_CENTRAL,
      ASIA_PACIFIC,
      AUSTRALIA,
      EUROPE,
      MIDDLE_EAST
   }
   
   public static enum PhoneHomeVertical {
      NOT_SET,
      AGRICULTURE,
      BANKING_FINANCE,
      BUSINESS_SERVICES,
      COMMUNICATIONS,
      CONSTRUCTION,
      EDUCATION,
      ENERGY_MINING,
      GOV_FEDERAL_NATIONAL,
      GOV_STATE_LOCAL,
      HEALTH_CARE,
      HIGH_TECH,
      LIFE_SCIENCES,
      MANUFACTURING_DISCRETE,
      MANUFACTURING_PROCESS,
      MEDIA_ENTERTAINMENT,
      OTHER,
      PHARMACEUTICAL,
      RETAIL_WHOLESALE,
      SERVICES,
      TRANSPORTATION,
      UTILITIES
   }
   
   /**
    * The fields start as null, not NOT_SET. The outer class's phone-home getters turn a null
    * field, or a null holder, into the matching NOT_SET constant.
    */
   public static class PhoneHomeInfo {
      public PhoneHomeOptinState optInState = null;
      public PhoneHomeCompanySize companySize = null;
      public PhoneHomeGeolocation geoLocation = null;
      public PhoneHomeVertical vertical = null;
   }
   
   /**
    * File saving mode for event syslog, stored as bit flags.
    * NEVER     - Never save logs to file system.
    * ALWAYS    - Always save logs.
    * ON_ERROR  - Save logs only after an error occurs.
    */
   public static enum FileEnabledMode {
      /**
       * The codes are single bits, 1 and 4, so they can share one int with SYSLOG_UDP_ENABLED_INT
       * (2) in EventSyslogConfigurationInfo. NEVER is the absence of both bits.
       */
      ALWAYS(1),
      ON_ERROR(4),
      NEVER(0);

      private int fileEnabledModeInt;

      private FileEnabledMode(int fileEnabledModeInt) {
         this.fileEnabledModeInt = fileEnabledModeInt;
      }

      public int mode() {
         return fileEnabledModeInt;
      }

      /**
       * Overloads the enum's built-in valueOf(String) to decode a combined flag int. ALWAYS is
       * tested first, so 5 (1|4) gives ALWAYS, 4 or 6 gives ON_ERROR, and 2 (the UDP bit alone) or
       * 0 gives NEVER. Other set bits are ignored.
       */
      public static FileEnabledMode valueOf(int mode) {
         if ((ALWAYS.mode() & mode) != 0) {
            return ALWAYS;
         } else if ((ON_ERROR.mode() & mode) != 0) {
            return ON_ERROR;
         } else {
            return NEVER;
         }
      }
   }

   /**
    * Packs a file-saving mode and a UDP flag into one int, with toLdap as the reverse step. The
    * fields are private, but the outer class's setEventSyslog* methods write them directly, which
    * the language allows for a nested class.
    */
   public static class EventSyslogConfigurationInfo {
      /**
       * Bit 2 sits between ALWAYS (1) and ON_ERROR (4), so all three flags fit in one int without
       * clashing.
       */
      public static final int SYSLOG_UDP_ENABLED_INT = 2;

      private FileEnabledMode fileEnabledMode;
      private boolean syslogUdpEnabled;
      private String path = null;
      private String username = null;
      private String password = null;
      private String domain = null;
      private List<String> networkAddresses = null;

      /**
       * Used only by the outer class's field initializer. It gives ON_ERROR with UDP off and
       * leaves the path, credentials and address list null.
       */
      private EventSyslogConfigurationInfo() {
         fileEnabledMode = FileEnabledMode.ON_ERROR;
         syslogUdpEnabled = false;
      }

      /**
       * Splits one int into two settings. For example, 6 gives ON_ERROR, because 6&1 is 0 and 6&4
       * is not, and UDP on, because 6&2 is not 0. The list reference is stored as given.
       */
      public EventSyslogConfigurationInfo(int eventSyslogEnabledInt, String path, String username, String password, String domain,
                                                                                               List<String> networkAddresses) {
         fileEnabledMode = FileEnabledMode.valueOf(eventSyslogEnabledInt);
         syslogUdpEnabled = (eventSyslogEnabledInt & SYSLOG_UDP_ENABLED_INT) != 0;
         this.path = path;
         this.username = username;
         this.password = password;
         this.domain = domain;
         this.networkAddresses = networkAddresses;
      }

      /**
       * Rebuilds the combined int from the two settings. ON_ERROR with UDP on gives 4|2 = 6. A
       * constructor input of 5 decodes to ALWAYS with UDP off and comes back as 1, because only
       * one file bit is kept.
       */
      public int toLdap() {
         int syslogEnableInt = getFileEnabledMode().mode();
         if (isSyslogUdpEnabled()) {
            syslogEnableInt |= SYSLOG_UDP_ENABLED_INT;
         }

         return syslogEnableInt;
      }

      public String getPath() {
         return path;
      }

      public String getUsername() {
         return username;
      }

      public String getPassword() {
         return password;
      }

      public String getDomain() {
         return domain;
      }

      /**
       * Returns a read-only view over the stored list. Callers cannot modify the list through it,
       * but later changes to the list passed in still show through.
       */
      public List<String> getNetworkAddresses() {
         return Collections.unmodifiableList(networkAddresses);
      }

      public FileEnabledMode getFileEnabledMode() {
         return fileEnabledMode;
      }

      public boolean isSyslogUdpEnabled() {
         return syslogUdpEnabled;
      }
   }

   /**
    * Fixed value returned by getCN. No constructor argument or setter changes it.
    */
   private final String cn = "Common";
   private String maxSessionTime = null;
   private String userIdleTimeout = null;
   private String sessionTimeout = null;
   private boolean bypassTunnel = false;
   private boolean mvdiBypassTunnel = true;
   private boolean mvdiUseSSL = false;
   private boolean mvdiDisableSSO = false;
   private boolean mvdiUseCompression = false;
   private String preLoginMessage = null;
   private boolean showPreLoginMessage = false;
   private String forcedLogoffMessage = null;
   private int forcedLogoffTimeout = 5;
   private boolean showForcedLogoffMessage = false;
   private String mvdiUpdateFrequency = null;
   private String msgSecMode = null;
   private String msgSecPublicKey = null;
   private String brokerGUID = null;
   private String newOVDIKeyCipher = null;
   public static final String DEFAULT_MVDI_UPDATE_FREQUENCY = "5";
   public static final String NVP_CREDENTIAL_CLEANUP = "enableCredentialCleanupForHTMLAccess";
   public static final String NVP_HIDE_SERVERINFO = "clientHideServerInformation";
   public static final String   NVP_DOMAIN_LIST = "clientHideDomainList";
   /**
    * These seed the per-host transfer fields below, but the constructor always replaces those
    * fields with its own arguments.
    */
   public static int DEFAULT_MVDI_MAX_TRANSFERS_ESX = 2;
   public static int DEFAULT_MVDI_MAX_TRANSFERS_ESXI = 5;
   /**
    * Kept as strings because the timeout getters return stored strings without parsing them. These
    * are the fallbacks for null or blank values.
    */
   private static final String SESSION_TIMEOUT_DEFAULT = "36000";
   private static final String SESSION_TIMEOUT_MAXIMUM = "172800";
   private static final String USER_IDLE_TIMEOUT_DEFAULT = "900";
   private int maxTransfersESX = CommonConfiguration.DEFAULT_MVDI_MAX_TRANSFERS_ESX;
   private int maxTransfersESXi = CommonConfiguration.DEFAULT_MVDI_MAX_TRANSFERS_ESXI;
   private boolean publishPkgWithCompression = false;
   /**
    * Kept only when the constructor receives a limit of zero or less.
    */
   private long publishPkgSplitLimit = Long.MAX_VALUE;
   private ImageRepositoryInfo imageRepoInfo = new ImageRepositoryInfo();
   private List<String> brokerURLs = null;
   private List<String> amtURLs = null;
   private int widgetPolling;
   private boolean mvdiLogoutSessionOnHostSuspend = true;
   private boolean mvdiCIDValidationEnabled = true;
   private int adminConsoleSessionTimeout;
   private int apiSessionTimeout;
   private String backupProtection;
   private int certExpireWarning = 30;
   private boolean disableSGCertDownStatus = false;
   private PhoneHomeInfo phoneHomeInfo = new PhoneHomeInfo();
   /**
    * Gives a non-null syslog holder with ON_ERROR and UDP off. The constructor then replaces it
    * with its argument, and the setEventSyslog* methods write to whatever instance ends up here.
    */
   private EventSyslogConfigurationInfo syslogConfigurationInfo = new EventSyslogConfigurationInfo();
   private boolean rollingRefitDisabled = false;
   /**
    * Final, so they are set once by the constructor and have no setters.
    */
   private final int ssoCredentialCacheTimeout;
   private final int appSsoCredentialCacheTimeout;
   /**
    * Name=value entries that getSessionTimeoutMaximum reads on each call via
    * Utility.getMapFromNVPs.
    */
   private List<String> nvpList = new ArrayList<>();

   private boolean enableServerInDesktopMode = false;
   private boolean enableCredentialCleanupForHTMLAccess = false;
   private boolean clientHideServerInformation = false;
   /**
    * The constructor does not assign this, so it stays false until setBypassIPSecSS is called.
    */
   private boolean bypassIPSecSS = false;
   private boolean clientHideDomainList = false;
   /**
    * Comes straight from a constructor argument, unlike clientHideDomainList, which is derived
    * from clientConfig.
    */
   private boolean sendDomainList;
   private boolean enableDbSsl = false;
   private boolean dbForceStrictEncrypt = false;
   private String dbServerCertificatePath;

   private Map<String, String> clientConfig;
   private String mirageServerURL = null;
   private int replicationStatusDataExpiryInMins;
   private String clusterName;
   private String deploymentType;
   private Map<String, String> deploymentFeatureMap;
   private int maxAuthDelay;
   private int incrementalDelay;

   /**
    * Stores every argument by reference, so lists, maps and holder objects stay shared with the
    * caller. clientConfig must be non-null, because three flags are read from it below. A null
    * phoneHomeInfo, repoInfo or syslogConfigurationInfo is stored as is.
    */
   public CommonConfiguration(String maxSessionTime, String userIdleTimeout, String sessionTimeout, boolean bypassTunnel, 
         boolean mvdiBypassTunnel, boolean mvdiUseSSL, boolean mvdiDisableSSO, String preLoginMessage, 
         boolean showPreLoginMessage, String mvdiUpdateFrequency, boolean showForcedLogoffMessage, int forcedLogoffTimeout, 
         String forcedLogoffMessage, String msgSecMode, String msgSecPublicKey, boolean mvdiUseCompression, 
         int maxTransfersESX, int maxTransfersESXi, String brokerGUID, String newOVDIKeyCipher, ImageRepositoryInfo repoInfo,
         boolean publishUsingCompression, long publishSplitLimit, List<String> brokerURLs, List<String> amtURLs, int widgetPolling,
         boolean mvdiLogoutOnHostSuspend, boolean mvdiCIDValidationEnabled, int adminConsoleSessionTimeout, int apiSessionTimeout, 
         String backupProtection, int certExpireWarning, boolean disableSGCertDownStatus, PhoneHomeInfo phoneHomeInfo, 
         EventSyslogConfigurationInfo syslogConfigurationInfo, boolean rollingRefitDisabled,
         int ssoCredentialCacheTimeout, int appSsoCredentialCacheTimeout, List<String> nvpList, boolean enableServerInDesktopMode,
         String mirageServerURL, int replicationStatusDataExpiryInMins, boolean sendDomainList, Map<String, String> clientConfig,
         String clusterName, String deploymentType, Map<String, String> deploymentFeatureMap, boolean enableDbSsl,
         int maxAuthDelay, int incrementalDelay, boolean dbForceStrictEncrypt, String dbServerCertificatePath) {
      this.maxSessionTime = maxSessionTime;
      this.userIdleTimeout = userIdleTimeout;
      this.sessionTimeout = sessionTimeout;
      this.bypassTunnel = bypassTunnel;
      this.mvdiBypassTunnel = mvdiBypassTunnel;
      this.mvdiUseSSL = mvdiUseSSL;
      this.mvdiDisableSSO = mvdiDisableSSO;
      this.preLoginMessage = preLoginMessage;
      this.showPreLoginMessage = showPreLoginMessage;
      this.mvdiUpdateFrequency = mvdiUpdateFrequency;
      this.showForcedLogoffMessage = showForcedLogoffMessage;
      this.forcedLogoffTimeout = forcedLogoffTimeout;
      this.forcedLogoffMessage = forcedLogoffMessage;
      this.msgSecMode = msgSecMode;
      this.msgSecPublicKey = msgSecPublicKey;
      this.mvdiUseCompression = mvdiUseCompression;
      this.maxTransfersESX = maxTransfersESX;
      this.maxTransfersESXi = maxTransfersESXi;
      this.brokerGUID = brokerGUID;
      this.newOVDIKeyCipher = newOVDIKeyCipher;
      this.imageRepoInfo = repoInfo;
      this.publishPkgWithCompression = publishUsingCompression;
      // A limit of 0 or -1 leaves the Long.MAX_VALUE initializer in place, while 1 or more
      // replaces it.
      if (publishSplitLimit > 0) {
         this.publishPkgSplitLimit = publishSplitLimit;
      }
      this.brokerURLs = brokerURLs;
      this.amtURLs = amtURLs;
      this.widgetPolling = widgetPolling;
      this.mvdiLogoutSessionOnHostSuspend = mvdiLogoutOnHostSuspend;
      this.mvdiCIDValidationEnabled = mvdiCIDValidationEnabled;
      this.adminConsoleSessionTimeout = adminConsoleSessionTimeout;
      this.apiSessionTimeout = apiSessionTimeout;
      this.backupProtection = backupProtection;
      this.certExpireWarning = certExpireWarning;
      this.disableSGCertDownStatus = disableSGCertDownStatus;
      this.phoneHomeInfo = phoneHomeInfo;
      this.syslogConfigurationInfo = syslogConfigurationInfo;
      this.rollingRefitDisabled = rollingRefitDisabled;
      this.ssoCredentialCacheTimeout = ssoCredentialCacheTimeout;
      this.appSsoCredentialCacheTimeout = appSsoCredentialCacheTimeout;
      this.nvpList = nvpList;
      this.enableServerInDesktopMode = enableServerInDesktopMode;
      this.clientConfig = clientConfig;
      // Boolean.parseBoolean returns true only for "true", ignoring case, so a missing key (null),
      // "yes" or "1" all give false. The same rule applies to the two other clientConfig flags
      // below.
      this.enableCredentialCleanupForHTMLAccess = Boolean.parseBoolean(clientConfig.get(NVP_CREDENTIAL_CLEANUP));
      this.mirageServerURL = mirageServerURL;
      this.replicationStatusDataExpiryInMins = replicationStatusDataExpiryInMins;
      this.clientHideServerInformation = Boolean.parseBoolean(clientConfig.get(NVP_HIDE_SERVERINFO));
      this.sendDomainList = sendDomainList;
      this.clientHideDomainList = Boolean.parseBoolean(clientConfig.get(NVP_DOMAIN_LIST));
      this.clusterName = clusterName;
      this.deploymentType = deploymentType;
      this.deploymentFeatureMap = deploymentFeatureMap;
      this.enableDbSsl = enableDbSsl;
      this.dbForceStrictEncrypt = dbForceStrictEncrypt;
      this.dbServerCertificatePath = dbServerCertificatePath;
      this.maxAuthDelay = maxAuthDelay;
      this.incrementalDelay = incrementalDelay;
   }
   
   public String getCN() {
      return this.cn;
   }
   
   /**
    * Falls back to "36000" when the value is null or exactly "0". Other strings such as "00" or ""
    * are returned unchanged.
    */
   public String getMaxSessionTime() {
      if (this.maxSessionTime == null || this.maxSessionTime.equals("0") ) { 
        return SESSION_TIMEOUT_DEFAULT;
      }
      return this.maxSessionTime;
   }

   /**
    * Only null is replaced, giving "900". An empty string is returned as is.
    */
   public String getUserIdleTimeout() {
      if (this.userIdleTimeout == null) {
         return USER_IDLE_TIMEOUT_DEFAULT;
      }
      return this.userIdleTimeout;
   }

   /**
    * Unlike getMaxSessionTime, only null is replaced here, so "0" is returned as is.
    */
   public String getSessionTimeout() {
      if (this.sessionTimeout == null) { 
         return SESSION_TIMEOUT_DEFAULT;
      }
      return this.sessionTimeout;
   }

   /**
    * Rebuilds the name=value map from nvpList on every call and looks up
    * "cs-sessiontimeoutmaximum". If that value is blank according to Utility.isBlank, the result
    * is "172800". Otherwise the stored string is returned unparsed.
    */
   public String getSessionTimeoutMaximum() {
      Map <String,String> nvp = Utility.getMapFromNVPs(nvpList);
      String csSessionTimeoutMaximum = nvp.get("cs-sessiontimeoutmaximum");
      if (Utility.isBlank(csSessionTimeoutMaximum)) {
         return SESSION_TIMEOUT_MAXIMUM;
      }
      return csSessionTimeoutMaximum;
   }
   
   public boolean allowBypassTunnel() {
      return this.bypassTunnel;
   }

   public boolean allowMvdiBypassTunnel() {
      return this.mvdiBypassTunnel;
   }

   public boolean allowMvdiUseSSL() {
      return this.mvdiUseSSL;
   }
     
   public boolean disableMvdiSSO() {
      return this.mvdiDisableSSO;
   }

   public boolean useMvdiCompression() {
      return this.mvdiUseCompression;
   }

   public String getPreLoginMessage() {
      return this.preLoginMessage;
   }

   public boolean isShowPreLoginMessage() {
      return this.showPreLoginMessage;
   }

   public String getForcedLogoffMessage() {
      return forcedLogoffMessage;
   }
 
   public void setForcedLogoffMessage(String forcedLogoffMessage) {
      this.forcedLogoffMessage = forcedLogoffMessage;
   }

   public int getForcedLogoffTimeout() {
      return forcedLogoffTimeout;
   }
 
   public void setForcedLogoffTimeout(int forcedLogoffTimeout) {
      this.forcedLogoffTimeout = forcedLogoffTimeout;
   }
 
   public boolean isShowForcedLogoffMessage() {
      return showForcedLogoffMessage;
   }
 
   public void setShowForcedLogoffMessage(boolean showForcedLogoffMessage) {
      this.showForcedLogoffMessage = showForcedLogoffMessage;
   }

   /**
    * Returns "5" only when the value is null. An empty string passes through.
    */
   public String getMvdiUpdateFrequency() {
      if (this.mvdiUpdateFrequency != null) {
         return this.mvdiUpdateFrequency;
      }

      return DEFAULT_MVDI_UPDATE_FREQUENCY;
   }

   public String getMsgSecMode(){
       return msgSecMode;
   }

   public String getMsgSecPublicKey(){
       return msgSecPublicKey;
   }
   
   public int getMaxTransfersForESX() {
      return this.maxTransfersESX;
   }

   public int getMaxTransfersForESXi() {
      return this.maxTransfersESXi;
   }

   public String getBrokerGUID() {
      return this.brokerGUID;
   }
   
   public String getNewOVDIKeyCipher() {
      return this.newOVDIKeyCipher;
   }

   /**
    * Returns the live holder, which may be null, so changes made to it through the returned
    * reference affect this object.
    */
   public PhoneHomeInfo getPhoneHomeInfo() {
      return this.phoneHomeInfo;
   }

   
   /**
    * Both a null holder and a null field give NOT_SET, so callers never receive null here.
    */
   public PhoneHomeOptinState getPhoneHomeOptInState() {
      if (this.phoneHomeInfo == null) {
         return PhoneHomeOptinState.NOT_SET;
      } else if (this.phoneHomeInfo.optInState == null) {
         return PhoneHomeOptinState.NOT_SET;
      } else {
         return this.phoneHomeInfo.optInState;
      }
   }
   
   /**
    * Ignores both null and NOT_SET, so once a state is stored this method cannot reset it to
    * NOT_SET. If the holder is null the call does nothing, because this setter does not create a
    * holder.
    */
   public void setPhoneHomeOptInState(PhoneHomeOptinState newState) {
      if (newState == null || newState == PhoneHomeOptinState.NOT_SET) {
         return;
      }

      if (this.phoneHomeInfo != null) {
         this.phoneHomeInfo.optInState = newState;
      }
   }

   public PhoneHomeCompanySize getPhoneHomeCompanySize() {
      if (this.phoneHomeInfo == null) {
         return PhoneHomeCompanySize.NOT_SET;
      } else if (this.phoneHomeInfo.companySize == null) {
         return PhoneHomeCompanySize.NOT_SET;
      } else {
         return this.phoneHomeInfo.companySize;
      }
   }
   
   /**
    * Accepts NOT_SET, unlike the opt-in setter, and rejects only null. It does nothing if the
    * holder is null. The geolocation and vertical setters below follow this same rule.
    */
   public void setPhoneHomeCompanySize(PhoneHomeCompanySize newSize) {
      if (newSize == null) {
         return;
      }
      
      if (this.phoneHomeInfo != null) {
         this.phoneHomeInfo.companySize = newSize;
      }
   }

   public PhoneHomeGeolocation getPhoneHomeGeolocation() {
      if (this.phoneHomeInfo == null) {
         return PhoneHomeGeolocation.NOT_SET;
      } else if (this.phoneHomeInfo.geoLocation == null) {
         return PhoneHomeGeolocation.NOT_SET;
      } else {
         return this.phoneHomeInfo.geoLocation;
      }
   }

   public void setPhoneHomeGeolocation(PhoneHomeGeolocation newLocation) {
      if (newLocation == null) {
         return;
      }
      
      if (this.phoneHomeInfo != null) {
         this.phoneHomeInfo.geoLocation = newLocation;
      }
   }

   public PhoneHomeVertical getPhoneHomeVertical() {
      if (this.phoneHomeInfo == null) {
         return PhoneHomeVertical.NOT_SET;
      } else if (this.phoneHomeInfo.vertical == null) {
         return PhoneHomeVertical.NOT_SET;
      } else {
         return this.phoneHomeInfo.vertical;
      }
   }
   
   public void setPhoneHomeVertical(PhoneHomeVertical newVertical) {
      if (newVertical == null) {
         return;
      }
      
      if (this.phoneHomeInfo != null) {
         this.phoneHomeInfo.vertical = newVertical;
      }
   }

   public ImageRepositoryInfo getImageRepoInfo() {
      return this.imageRepoInfo;
   }
   
   /**
    * Accepts null. The image repository getters then return null or NOT_SPECIFIED until a field
    * setter creates a fresh holder.
    */
   public void setImageRepoInfo(ImageRepositoryInfo repoInfo) {
      this.imageRepoInfo = repoInfo;
   }
      
   /**
    * Returns null when there is no holder, which callers cannot tell apart from a stored null id.
    */
   public String getImageRepositoryID() {
      if (this.imageRepoInfo == null) {
         return null;
      }
      
      return this.imageRepoInfo.id;
   }
   
   /**
    * Creates an empty holder on demand, so a call after setImageRepoInfo(null) leaves a holder
    * with only the id set and type NOT_SPECIFIED. The other image repository setters use the same
    * lazy creation.
    */
   public void setImageRepositoryID(String newGUID) {
      if (this.imageRepoInfo == null) {
         this.imageRepoInfo = new ImageRepositoryInfo();
      }
      
      this.imageRepoInfo.id = newGUID;
   }
   
   /**
    * Returns the holder's type field as is. Because that field is public, it can hold null if it
    * was written directly rather than through setImageRepositoryType.
    */
   public ImageRepoType getImageRepositoryType() {
      if (this.imageRepoInfo == null) {
         return ImageRepoType.NOT_SPECIFIED;
      }
      
      return this.imageRepoInfo.type;
   }
   
   /**
    * Normalizes null to NOT_SPECIFIED, so this setter never stores null.
    */
   public void setImageRepositoryType(ImageRepoType repoType) {
      if (this.imageRepoInfo == null) {
         this.imageRepoInfo = new ImageRepositoryInfo();
      }
      
      if (repoType == null) {
         repoType = ImageRepoType.NOT_SPECIFIED;
      }
      
      this.imageRepoInfo.type = repoType;
   }
   
   public String getImageRepositoryPath() {
      if (this.imageRepoInfo == null) {
         return null;
      }
      
      return this.imageRepoInfo.path;
   }
   
   public void setImageRepositoryPath(String path) {
      if (this.imageRepoInfo == null) {
         this.imageRepoInfo = new ImageRepositoryInfo();
      }
      
      this.imageRepoInfo.path = path;
   }

   public String getImageRepositoryUserDomain() {
      if (this.imageRepoInfo == null) {
         return null;
      }
      
      return this.imageRepoInfo.userDomain;
   }
   
   public void setImageRepositoryUserDomain(String domain) {
      if (this.imageRepoInfo == null) {
         this.imageRepoInfo = new ImageRepositoryInfo();
      }
      
      this.imageRepoInfo.userDomain = domain;
   }

   public String getImageRepositoryUserName() {
      if (this.imageRepoInfo == null) {
         return null;
      }
      
      return this.imageRepoInfo.userName;
   }
   
   public void setImageRepositoryUserName(String userName) {
      if (this.imageRepoInfo == null) {
         this.imageRepoInfo = new ImageRepositoryInfo();
      }
      
      this.imageRepoInfo.userName = userName;
   }

   public String getImageRepositoryPassword() {
      if (this.imageRepoInfo == null) {
         return null;
      }
      
      return this.imageRepoInfo.userPassword;
   }
   
   public void setImageRepositoryPassword(String password) {
      if (this.imageRepoInfo == null) {
         this.imageRepoInfo = new ImageRepositoryInfo();
      }
      
      this.imageRepoInfo.userPassword = password;
   }
   
   public boolean publishPkgWithCompression() {
      return this.publishPkgWithCompression;
   }

   public long getPublishPkgSplitLimit() {
      return this.publishPkgSplitLimit;
   }
   
   /**
    * Stores any value, including zero or negatives, without the greater-than-zero check the
    * constructor applies.
    */
   public void setPublishPkgSplitLimit(long packageSplitLimit) {
      this.publishPkgSplitLimit = packageSplitLimit;
   }
   
   /**
    * Returns the stored list itself, which may be null, rather than a copy.
    */
   public List<String> getBrokerURLs () {
      return this.brokerURLs;
   }
 
   public List<String> getAmtURLs() {
      return this.amtURLs;
   }
    
   public int getWidgetPolling() {
      return widgetPolling;
   }
    
   public void setWidgetPolling(int widgetPolling) { 
     this.widgetPolling = widgetPolling;
   }
    
   public boolean getMvdiLogoutSessionOnHostSuspend() { 
      return mvdiLogoutSessionOnHostSuspend; 
   }
    
   public void setMvdiLogoutSessionOnHostSuspend(boolean mvdiLogoutOnHostSuspend) { 
      mvdiLogoutSessionOnHostSuspend = mvdiLogoutOnHostSuspend; 
   }

   public boolean getMvdiCIDValidationEnabled() { 
      return mvdiCIDValidationEnabled; 
   }

   public void setMvdiCIDValidationEnabled(boolean mvdiCIDValidationEnabled) { 
       this.mvdiCIDValidationEnabled = mvdiCIDValidationEnabled; 
   }

   public int getAdminConsoleSessionTimeout() { 
      return adminConsoleSessionTimeout; 
   }

   public void setAdminConsoleSessionTimeout(int adminConsoleSessionTimeout) { 
      this.adminConsoleSessionTimeout = adminConsoleSessionTimeout; 
   }

   public int getAPISessionTimeout() { 
      return apiSessionTimeout;
   }

   public void setAPISessionTimeout(int apiSessionTimeout) { 
      this.apiSessionTimeout = apiSessionTimeout; 
   }

   public String getBackupProtection() { 
      return backupProtection; 
   }

   public void setBackupProtection(String backupProtection) { 
      this.backupProtection = backupProtection; 
   }
   
   public int getCertExpireWarning() {
      return certExpireWarning;
   }
   
   public void setCertExpireWarning(int certExpireWarning) {
      this.certExpireWarning = certExpireWarning;
   }
   
   public boolean getDisableSGCertDownStatus() {
      return disableSGCertDownStatus;
   }
   
   public void setDisableSGCertDownStatus(boolean disableSGCertDownStatus) {
      this.disableSGCertDownStatus = disableSGCertDownStatus;
   }
   
   /**
    * Returns the live holder. The setEventSyslog* methods below change this same object, so
    * earlier references see those changes.
    */
   public EventSyslogConfigurationInfo getEventSyslogConfigurationInfo() {
      return syslogConfigurationInfo;
   }
   
   /**
    * Decodes the int with FileEnabledMode.valueOf, so 3 gives ALWAYS. Bit 2 is ignored here, and
    * UDP is changed only through setEventSyslogUdpEnabled. Like the other setEventSyslog* methods,
    * this needs a non-null syslog holder.
    */
   public void setEventSyslogFileEnabledMode(int fileEnabledMode) {
      syslogConfigurationInfo.fileEnabledMode = FileEnabledMode.valueOf(fileEnabledMode);
   }
   
   public void setEventSyslogUdpEnabled(boolean enabled) {
      syslogConfigurationInfo.syslogUdpEnabled = enabled;
   }
   
   public void setEventSyslogPath(String path) {
      syslogConfigurationInfo.path = path;
   }
   
   public void setEventSyslogUsername(String username) {
      syslogConfigurationInfo.username = username;
   }
   
   public void setEventSyslogPassword(String password) {
      syslogConfigurationInfo.password = password;
   }
   
   public void setEventSyslogDomain(String domain) {
      syslogConfigurationInfo.domain = domain;
   }
   
   /**
    * Stores the reference as given. getNetworkAddresses on the holder then wraps this list in a
    * read-only view.
    */
   public void setEventSyslogNetworkAddresses(List<String> networkAddresses) {
      syslogConfigurationInfo.networkAddresses = networkAddresses;
   }
   
   public boolean getRollingRefitDisabled() {
      return rollingRefitDisabled;
   }

   public int getSsoCredentialCacheTimeout() {
      return ssoCredentialCacheTimeout;
   }
   
   public int getAppSsoCredentialCacheTimeout() {
      return appSsoCredentialCacheTimeout;
   }
   
   public List<String> getNvpList() {
      return nvpList;
   }

   public boolean isEnableServerInDesktopMode() {
      return enableServerInDesktopMode;
   }

   /**
    * Holds the value derived from clientConfig at construction, or whatever the setter stored
    * later.
    */
   public boolean isEnableCredentialCleanupForHTMLAccess() {
      return enableCredentialCleanupForHTMLAccess;
   }

   /**
    * Returns the map passed to the constructor. The three derived flags are read from it only
    * once, so later changes to the map do not change them.
    */
   public Map<String, String> getClientConfig() {
      return clientConfig;
   }

   /**
    * Updates only the flag. clientConfig keeps its old entry, so the map and the flag can disagree
    * afterwards. The same holds for the clientHideServerInformation and clientHideDomainList
    * setters.
    */
   public void setEnableCredentialCleanupForHTMLAccess(boolean enableCredentialCleanupForHTMLAccess) {
      this.enableCredentialCleanupForHTMLAccess = enableCredentialCleanupForHTMLAccess;
   }

   public String getMirageServerURL() {
      return mirageServerURL;
   }

   public void setMirageServerURL(String mirageServerURL) {
      this.mirageServerURL = mirageServerURL;
   }

   public int getReplicationStatusDataExpiryInMins() {
      return replicationStatusDataExpiryInMins;
   }

   public void setReplicationStatusDataExpiryInMins(int replicationStatusDataExpiryInMins) {
      this.replicationStatusDataExpiryInMins = replicationStatusDataExpiryInMins;
   }

   /** Whether pairing a security server leaves IPsec unconfigured (pae-BypassIPSecSS). */
   public boolean getBypassIPSecSS() {
      return bypassIPSecSS;
   }

   public void setBypassIPSecSS(boolean bypassIPSecSS) {
      this.bypassIPSecSS = bypassIPSecSS;
   }

   public boolean  isClientHideServerInformation ()
   {
      return clientHideServerInformation;
   }

   public void setClientHideServerInformation (boolean clientHideServerInformation)
   {
      this.clientHideServerInformation = clientHideServerInformation;
   }
   
   public boolean  isClientHideDomainList ()
   {
      return clientHideDomainList;
   }

   public void setClientHideDomainList (boolean clientHideDomainList)
   {
      this.clientHideDomainList = clientHideDomainList;
   }

   /**
    * Independent of clientHideDomainList, so both flags can be true at once.
    */
   public boolean  isSendDomainList ()
   {
      return sendDomainList;
   }

   public void setSendDomainList(boolean sendDomainList) {
      this.sendDomainList = sendDomainList;
   }
   
   public String getClusterName() {
      return clusterName;
   }

   public void setClusterName(String clusterName) {
      this.clusterName = clusterName;
   }

   public String getDeploymentType() {
      return deploymentType;
   }

   public void setDeploymentType(String deploymentType) {
      this.deploymentType = deploymentType;
   }

   public Map<String, String> getDeploymentFeatureMap() {
      return deploymentFeatureMap;
   }

   public void setDeploymentFeatureMap(Map<String, String> deploymentFeatureMap) {
      this.deploymentFeatureMap = deploymentFeatureMap;
   }

   public void setEnableDbSsl(boolean enableDbSsl) {
      this.enableDbSsl = enableDbSsl;
   }

   public boolean isEnableDbSsl() {
      return enableDbSsl;
   }

   /**
    * Set only by the constructor, with no setter, like dbServerCertificatePath.
    */
   public boolean isDbForceStrictEncrypt() { return dbForceStrictEncrypt; }

   public String getDbServerCertificatePath() { return dbServerCertificatePath; }

   /**
    * Reads maxAuthDelay, the field set from the constructor's maxAuthDelay argument.
    */
   public int getMaxDelayForLogonFailure() {
      return this.maxAuthDelay;
   }

   public void setMaxDelayForLogonFailure(int maxDelay) {
      this.maxAuthDelay = maxDelay;
   }

   public int getIncrementalDelay() {
      return this.incrementalDelay;
   }

   public void setIncrementalDelay(int incrementalDelay) {
      this.incrementalDelay = incrementalDelay;
   }
}
