/*
 * Maps connection broker entries in an LDAP directory to ConnectionBroker objects and back, as a
 * subclass of a generic entity manager that supplies search, getById, replace, remove and update.
 * deserialize reads each stored attribute through typed helpers and through converters that turn
 * short numeric codes into enum constants. postDeserialize then fills a missing mVDI bypass flag
 * from the common configuration, and serialize writes the editable fields back. Targeted methods
 * replace or remove only a few attributes (backup schedule, immediate backup, pairing data, SAML
 * config links) rather than rewriting the whole entry. The single instance comes from Factory, and
 * its constructor builds the converters that both directions depend on, two of them held in static
 * fields.
 */
package com.vmware.vdi.adamwrapper.adam;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker.AdvancedAuthOptionsEnum;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker.LDAPBackupStatus;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker.LDAPBackupUnit;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker.MvdiSettings;
import com.vmware.vdi.adamwrapper.objects.ConnectionBroker.SmartCardSettingEnum;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;

import org.apache.commons.lang.StringUtils;

/**
 * Adam/LDAP implementation of connection broker manager.
 */
public class ADAMConnectionBrokerManager extends AdamEntityManager<ConnectionBroker> {
   /**
    * Shared by every instance; used by the trace output in deserialize and by the error path of
    * getAllBrokersNamesInLocalPod.
    */
   private static Logger log = Logger.getLogger(ADAMConnectionBrokerManager.class);

   // default connection broker properties
   private final String ATTR_PAEDISPLAYNAME = "pae-DisplayName";

   private final String ATTR_DISABLED = "pae-Disabled";

   private static final String ATTR_PAE_SECURITY_SERVER_TYPE = "pae-VDMSecurityServer";

   private final String ATTR_PAE_SECUR_ID_ENABLED = "pae-SecurIDEnabled";

   private final String ATTR_PAE_SECUR_ID_NAME_MAPPING = "pae-SecurIDNameMapping";

   private final String ATTR_PAE_SECURE_ID_CONF = "pae-SecurIDConf";

   private final String ATTR_PAE_RADIUS_NAME_MAPPING = "pae-RADIUSNameMapping";

   private final String ATTR_PAE_RADIUS_WINDOWS_SSO = "pae-RADIUSWindowsSSO";

   private final String ATTR_PAE_RADIUS_ENABLED = "pae-RADIUSEnabled";

   private final String ATTR_PAE_RADIUS_CONFIG_DN = "pae-RADIUSConfigDN";

   private final String ATTR_PAE_SMART_CARD = "pae-CertAuth";

   private final String ATTR_PAE_SMART_CARD_ADMIN = "pae-CertAuthAdmin";

   private final String ATTR_PAE_SMART_CARD_LOGOFF = "pae-SmartCardRemovePolicy";

   private final String ATTR_PAE_TAGS = "pae-EntitlementsTagString";

   private final String ATTR_PAE_CLIENT_CONFIG = "pae-ClientConfig";

   private final String ATTR_PAE_SECURE_ID_CLEAR_NODE_SECRET = "pae-SecurIDClearNodeSecret";

   private static final String ATTR_PAE_BYPASS_TUNNEL = "pae-BypassTunnel";

   private static final String ATTR_PAE_BYPASS_PCOIP_GATEWAY = "pae-BypassPCoIPSecureGateway";

   private static final String ATTR_PAE_BYPASS_APPBLAST_GATEWAY = "pae-BypassAppBlastSecureGateway";

   private final String ATTR_PAE_VIEW_VERSION_NUMBER = "pae-ViewVersionNumber";

   private final String ATTR_PAE_VIEW_VERSION_NUMBER_STRING = "pae-ViewVersionNumberString";

   /**
    * Codes stored in the smart card attributes; the constructor hands them to the converter in the
    * same order as SmartCardSettingEnum.values(), so their order here matters.
    */
   private static final String SMART_CARD_OFF = "0";

   private static final String SMART_CARD_OPTIONAL = "1";

   private static final String SMART_CARD_REQUIRED = "2";

   /**
    * Codes stored for advanced authentication, listed in the constructor in the same order as
    * AdvancedAuthOptionsEnum.values().
    */
   private static final String ADV_AUTHENTICATION_DISABLED = "0";

   private static final String ADV_AUTHENTICATION_RSA_SECURID = "1";

   private static final String ADV_AUTHENTICATION_RADIUS = "2";

   private static final String ATTR_LDAPBACKUP_FOLDER = "pae-LDAPBUFolder";

   private static final String ATTR_LDAPBACKUP_UNITS = "pae-LDAPBUUnits";

   private static final String ATTR_LDAPBACKUP_FREQUENCY = "pae-LDAPBUFrequency";

   private static final String ATTR_LDAPBACKUP_TIME = "pae-LDAPBUTime";

   private static final String ATTR_LDAPBACKUP_MAXNUMBER = "pae-LDAPBUMaxNumber";

   private static final String ATTR_LDAPBACKUP_LASTTIME = "pae-LDAPBULastTime";

   private static final String ATTR_LDAPBACKUP_LASTSTATUS = "pae-LDAPBULastStatus";

   private static final String ATTR_LDAPBACKUP_IMMEDIATE = "pae-LDAPBUImmediate";

   
   /**
    * Public, unlike most attribute names here; deserialize gathers these five into one
    * MvdiSettings object and serialize writes all five back.
    */
   public static final String ATTR_MVDI_BYPASS_TUNNEL = "pae-mVDIOfflineBypassTunnel";
   public static final String ATTR_MVDI_USE_SSL = "pae-mVDIOfflineUseSSL";
   public static final String ATTR_MVDI_USE_DEDUP = "pae-mVDIOfflineUseDedup";
   public static final String ATTR_MVDI_USE_SSL_FOR_PACKAGES = "pae-mVDIOfflineUseSSLForPackages";
   public static final String ATTR_MVDI_USE_COMPRESSION = "pae-mVDIOfflineUseCompression";

   /**
    * Security server pairing group: deserialize reads all of it, serialize writes none of it, and
    * the password, its timeout and its change time are written only by updatePairingAttributes.
    */
   private static final String ATTR_SS_PAIRING_MECHANISM = "pae-SecurityServerPairingMechanism";

   private static final String ATTR_SS_CONNECTION_SERVER = "pae-ConnectionServerDN";

   private static final String ATTR_SS_PAIRING_PASSWORD = "pae-SecurityServerPairingPassword";

   private static final String ATTR_SS_PAIRING_PASSWORD_TIMESTAMP = "pae-SecurityServerPairingPasswordLastChangedTime";

   private static final String ATTR_SS_PAIRING_PASSWORD_TIMEOUT = "pae-SecurityServerPairingPasswordTimeout";
   
   private static final String ATTR_PAE_IPSEC_MODE = "pae-IPSecMode";   
   
   /**
    * Read with an explicit default of 0 and written back by serialize on every save.
    */
   private static final String ATTR_PAE_MARKED_FOR_DELETE = "pae-MarkedForDelete";

   private static final String ATTR_PAE_SAML_STATE = "pae-SAMLEnabled";

   private static final String ATTR_PAE_SAML_CONFIG_DN = "pae-SAMLConfigDN";

   // Attribute values from ADAM

   private static final String ATTR_PAE_USER_IDLE_TIMEOUT = "pae-UserIdleTimeout";
	
   /**
    * Unauthenticated access settings; the user SID and the idle timeout are both kept as plain
    * strings in both directions.
    */
   private static final String ATTR_PAE_UNAUTHENTICATED_DEFAULT_USER_SID = "pae-AnonymousLogonDefaultUserSID";

   private static final String ATTR_PAE_UNAUTHENTICATED_ACCESS = "pae-AnonymousLogonEnabled";   
   
   /**
    * ADAM LDAP attribute for client puzzle params
    */      
   private static final String ATTR_PAE_CLIENTPUZZLE_PARAMS = "pae-ClientPuzzleParams";    
   
   /**
    * LDAP attribute governing whether clients without client puzzle support are blocked or not
    */       
   private static final String ATTR_PAE_CLIENTPUZZLE_BLOCK_CLIENTS = "pae-ClientPuzzleFeatureRequired";  
   
   /**
    * ADAM LDAP attribute for Workspace One settings
    */
   private static final String ATTR_PAE_WORKSPACEONE_MODE = "pae-WorkspaceOneModeEnabled";
   private static final String ATTR_PAE_WORKSPACEONE_HOSTNAME = "pae-WorkspaceOneHostName";
   private static final String ATTR_PAE_WORKSPACEONE_BLOCK_OLDCLIENTS = "pae-WorkspaceOneBlockOldClients";
   
   // Possible values for backup units
   private static final String LDAPBACKUP_UNITS_HOUR = "1";

   private static final String LDAPBACKUP_UNITS_DAY = "2";

   private static final String LDAPBACKUP_UNITS_WEEK = "3";

   // Converter class for backup interval (units)
   private final StateConverter<LDAPBackupUnit> backupUnitsConverter;

   // Possible values for backup status

   private static final String LDAPBACKUP_STATUS_OK = "0";

   private static final String LDAPBACKUP_STATUS_DISKFULL = "1";

   private static final String LDAPBACKUP_STATUS_UNABLE_CREATE_DIR = "2";

   private static final String LDAPBACKUP_STATUS_VIEW_COMPOSER_BACKUP_FAIL = "3";

   // Converter class backup status
   private final StateConverter<LDAPBackupStatus> backupStatusConverter;

   // Converter class for smart card settings
   private static StateConverter<SmartCardSettingEnum> smartCardSettingConverter = null;

   /**
    * Static like smartCardSettingConverter but assigned only in the instance constructor, so it
    * stays null until Factory creates its instance.
    */
   private static StateConverter<AdvancedAuthOptionsEnum> advAuthSettingConverter = null;

   /**
    * Identifier of the common configuration entry that postDeserialize reads for the default mVDI
    * bypass value.
    */
   private static final String COMMON_CONFIGURATION_ID = "COMMON";

   /**
    * Construct a new ADAMConnectionBrokerManager object.
    */
   private ADAMConnectionBrokerManager() {
      // Each converter gets the enum constants and a code array of the same length and order, plus
      // one constant (Disabled, OFF, Day, OK) as its last argument; adding an enum constant
      // without a matching code would break this pairing.
      advAuthSettingConverter =
         new StateConverter<AdvancedAuthOptionsEnum>(
               AdvancedAuthOptionsEnum.values(),
               new String[] {ADV_AUTHENTICATION_DISABLED, ADV_AUTHENTICATION_RSA_SECURID, ADV_AUTHENTICATION_RADIUS},
               AdvancedAuthOptionsEnum.Disabled);

      smartCardSettingConverter =
         new StateConverter<SmartCardSettingEnum>(
               SmartCardSettingEnum.values(),
               new String[] {SMART_CARD_OFF, SMART_CARD_OPTIONAL, SMART_CARD_REQUIRED},
               SmartCardSettingEnum.OFF);
      // Units are stored as codes for hour, day and week, in that order.
      backupUnitsConverter =
         new StateConverter<LDAPBackupUnit>(
               LDAPBackupUnit.values(),
               new String[] {LDAPBACKUP_UNITS_HOUR, LDAPBACKUP_UNITS_DAY, LDAPBACKUP_UNITS_WEEK},
               LDAPBackupUnit.Day);
      // Backup status codes cover success, a full disk, a directory that could not be created and
      // a failed composer backup, in that order.
      backupStatusConverter =
         new StateConverter<LDAPBackupStatus>(
               LDAPBackupStatus.values(),
               new String[] {
                     LDAPBACKUP_STATUS_OK,
                     LDAPBACKUP_STATUS_DISKFULL,
                     LDAPBACKUP_STATUS_UNABLE_CREATE_DIR,
                     LDAPBACKUP_STATUS_VIEW_COMPOSER_BACKUP_FAIL},
               LDAPBackupStatus.OK);
   }

   /**
    * @see AdamEntityManager#getObjectClass()
    */
   @Override
   protected List<String> getObjectClass() {
      // Object class carried by every entry this manager handles.
      return Utility.makeStringList("pae-VDMProperties");
   }

   /**
    * @see AdamEntityManager#getRootDir(VDIContext)
    */
   @Override
   protected String getRootDir(VDIContext ctx) {
      // Broker entries are located under the base DN that the context reports for connection
      // brokers.
      return ctx.getConnectionBrokerBaseDN();
   }

   /**
    * @see AdamEntityManager#getEntityId
    */
   @Override
   protected String getEntityId(ConnectionBroker cb) {
      // The CN is the entity id; update looks up the stored entry by the same CN, so both stay
      // consistent.
      return cb.getCN();
   }

   /**
    * @see AdamEntityManager#deserialize(javax.naming.directory.Attributes)
    */
   @Override
   protected ConnectionBroker deserialize(Attributes attributes) throws ADAMServerException {
      // Builds a ConnectionBroker from one entry's attributes, reading each value with a typed
      // helper; the result is passed to postDeserialize afterwards for the one value that needs
      // the directory.
      String cn = getAttribute(attributes, "CN");
      String description = getAttribute(attributes, "Description");
      String displayName = getAttribute(attributes, ATTR_PAEDISPLAYNAME);
      List<String> list = getListAttr(attributes, "pae-NameValuePair");
      // The version is stored twice, as an integer and as a string, and both are read separately.
      int versionNumber = getIntAttr(attributes, ATTR_PAE_VIEW_VERSION_NUMBER);
      String verNumString = getAttribute(attributes, ATTR_PAE_VIEW_VERSION_NUMBER_STRING);
      boolean secureIdEnabled = getBoolAttr(attributes, ATTR_PAE_SECUR_ID_ENABLED);
      int connectionServerType = getIntAttr(attributes, ATTR_PAE_SECURITY_SERVER_TYPE);
      boolean nameMapping = getBoolAttr(attributes, ATTR_PAE_SECUR_ID_NAME_MAPPING);
      boolean radiusNameMapping = getBoolAttr(attributes, ATTR_PAE_RADIUS_NAME_MAPPING);
      boolean radiusSSO = getBoolAttr(attributes, ATTR_PAE_RADIUS_WINDOWS_SSO);
      boolean clearNodeSecret = getBoolAttr(attributes, ATTR_PAE_SECURE_ID_CLEAR_NODE_SECRET);
      // Configuration file content is kept as raw bytes and is written back only when non-null.
      byte[] fileData = getByteArrayAttr(attributes, ATTR_PAE_SECURE_ID_CONF);
      boolean radiusEnabled = getBoolAttr(attributes, ATTR_PAE_RADIUS_ENABLED);
      String radiusConfigDN = getAttribute(attributes, ATTR_PAE_RADIUS_CONFIG_DN);
      boolean allowBypassTunnel = getBoolAttr(attributes, ATTR_PAE_BYPASS_TUNNEL);
      boolean allowBypassPCoIPGateway = getBoolAttr(attributes, ATTR_PAE_BYPASS_PCOIP_GATEWAY);
      boolean allowBypassAppBlastGateway = getBoolAttr(attributes, ATTR_PAE_BYPASS_APPBLAST_GATEWAY);
      // User and admin settings share one code table, so the same stored code yields the same
      // constant for both.
      SmartCardSettingEnum setting = getStateAttr(attributes, smartCardSettingConverter, ATTR_PAE_SMART_CARD);
      SmartCardSettingEnum adminSetting = getStateAttr(attributes, smartCardSettingConverter, ATTR_PAE_SMART_CARD_ADMIN);
      boolean logoffWhenRemoveSmartCard = getBoolAttr(attributes, ATTR_PAE_SMART_CARD_LOGOFF);
      List<String> tags = getListAttr(attributes, ATTR_PAE_TAGS);
      // Client configuration is read as a map of name-value pairs, not as a list like the gateway
      // settings above.
      Map<String, String> clientConfig = getNvpAttr(attributes, ATTR_PAE_CLIENT_CONFIG);
      // Only the count of gateway name-value pairs is logged, never their values.
      log.trace("gateway settings from adam:");
      log.trace(list.size());
      boolean disabled = getBoolAttr(attributes, ATTR_DISABLED);
      String backupFolder = getAttribute(attributes, ATTR_LDAPBACKUP_FOLDER);

      LDAPBackupUnit backupUnits = getStateAttr(attributes, backupUnitsConverter, ATTR_LDAPBACKUP_UNITS);
      int backupFrequency = getIntAttr(attributes, ATTR_LDAPBACKUP_FREQUENCY);
      int backupTime = getIntAttr(attributes, ATTR_LDAPBACKUP_TIME);
      int backupMaxNumber = getIntAttr(attributes, ATTR_LDAPBACKUP_MAXNUMBER);
      Date backupLastTime = getDateAttrInUTC(attributes, ATTR_LDAPBACKUP_LASTTIME);

      // a date with a marginal year is treated as an empty date
      if (backupLastTime != null) {
    	  // Date.getYear returns the year minus 1900, so this drops any date in 1901 or earlier: a
    	  // stored 1900-01-01 gives 0 and becomes null, while a 2020 date gives 120 and is kept.
    	  if (backupLastTime.getYear() <=1) {
    		  backupLastTime = null;
    	  }
      }

      LDAPBackupStatus backupLastStatus = getStateAttr(attributes, backupStatusConverter, ATTR_LDAPBACKUP_LASTSTATUS);
      boolean backupImmediate = getBoolAttr(attributes, ATTR_LDAPBACKUP_IMMEDIATE);

      // The two SSL flags default to true when absent; the other three use the two-argument form
      // without an explicit default.
      boolean mvdiUseSsl = getBoolAttr(attributes, ATTR_MVDI_USE_SSL, true);
      boolean mvdiPackageUseSsl = getBoolAttr(attributes, ATTR_MVDI_USE_SSL_FOR_PACKAGES, true);
      boolean mvdiBypassTunnel = getBoolAttr(attributes, ATTR_MVDI_BYPASS_TUNNEL);
      boolean mvdiUseDedup = getBoolAttr(attributes, ATTR_MVDI_USE_DEDUP);
      boolean mvdiUseCompression = getBoolAttr(attributes, ATTR_MVDI_USE_COMPRESSION);
      // The five flags travel into the constructor as one MvdiSettings object, which
      // postDeserialize may adjust later.
      MvdiSettings mvdiSettings = new MvdiSettings();
      mvdiSettings.setUseSsl(mvdiUseSsl);
      mvdiSettings.setUseSslForPackages(mvdiPackageUseSsl);
      mvdiSettings.setBypassTunnel(mvdiBypassTunnel);
      mvdiSettings.setUseDedup(mvdiUseDedup);
      mvdiSettings.setUseCompression(mvdiUseCompression);
      
      int securityServerPairingMechanism = getIntAttr(attributes, ATTR_SS_PAIRING_MECHANISM);
      String connectionServerDN = getAttribute(attributes, ATTR_SS_CONNECTION_SERVER);
      String connectionServerName = null;
      // The DN is turned into a display CN only when present, through a separate default context;
      // finally releases that context even if getCN throws, and the exception then leaves
      // deserialize.
      if (!StringUtils.isEmpty(connectionServerDN)) {
         VDIContext ctx = VDIContext.getDefaultContext();
         try {
            connectionServerName = getCN(ctx, connectionServerDN);
         } finally {
            VDIContext.release(ctx);
         }
      }
      // Read as stored; updatePairingAttributes stores the password after encryptIfProtectible, so
      // this may be the encrypted form.
      String pairingPassword = getAttribute(attributes, ATTR_SS_PAIRING_PASSWORD);
      Date pairingPasswordLastChanged = getDateAttrInUTC(attributes, ATTR_SS_PAIRING_PASSWORD_TIMESTAMP);
      int pairingPasswordTimeout = getIntAttr(attributes, ATTR_SS_PAIRING_PASSWORD_TIMEOUT);

      // These three integers default to 0 when the attribute is absent.
      int ipSecMode = getIntAttr(attributes, ATTR_PAE_IPSEC_MODE, 0);
      int markedForDelete = getIntAttr(attributes, ATTR_PAE_MARKED_FOR_DELETE, 0);
      int SamlState = getIntAttr(attributes, ATTR_PAE_SAML_STATE, 0);
      // All linked SAML configuration DNs; removeAllSAMLConfigs deletes this whole list in one
      // call.
      List<String> samlConfigDNs = getListAttr(attributes, ATTR_PAE_SAML_CONFIG_DN);
      boolean unauthenticatedAccess = getBoolAttr(attributes, ATTR_PAE_UNAUTHENTICATED_ACCESS);
      String defaultUnauthenticatedUser = getAttribute(attributes, ATTR_PAE_UNAUTHENTICATED_DEFAULT_USER_SID);
      String unauthenticatedUserIdleTimeout = getAttribute(attributes, ATTR_PAE_USER_IDLE_TIMEOUT);
      
      Map<String, String> clientPuzzleParams = getNvpAttr(attributes, ATTR_PAE_CLIENTPUZZLE_PARAMS);
      // Blocking clients without client puzzle support defaults to false when the attribute is
      // missing.
      boolean clientPuzzleBlockUnsupportedClients = getBoolAttr(attributes, ATTR_PAE_CLIENTPUZZLE_BLOCK_CLIENTS, false);
      boolean workspaceOneMode = getBoolAttr(attributes, ATTR_PAE_WORKSPACEONE_MODE);
      String workspaceOneHostname = getAttribute(attributes, ATTR_PAE_WORKSPACEONE_HOSTNAME);
      boolean workspaceOneBlockOldClients = getBoolAttr(attributes, ATTR_PAE_WORKSPACEONE_BLOCK_OLDCLIENTS);

      // Arguments are positional and many neighbours share a type (several booleans, several ints,
      // several strings), so a swapped pair still compiles and silently misassigns values; keep
      // this order in line with the ConnectionBroker constructor.
      ConnectionBroker cb = new ConnectionBroker(
            cn,
            description,
            displayName,
            list,
            disabled,
            secureIdEnabled,
            radiusEnabled, 
            radiusConfigDN,
            connectionServerType,
            nameMapping,
            radiusNameMapping,
            radiusSSO,
            clearNodeSecret,
            fileData,
            allowBypassTunnel,
            allowBypassPCoIPGateway,
            allowBypassAppBlastGateway,
            setting,
            logoffWhenRemoveSmartCard,
            backupFolder,
            backupUnits,
            backupFrequency,
            backupTime,
            backupMaxNumber,
            backupLastTime,
            backupLastStatus,
            backupImmediate,
            mvdiSettings,
            tags,
            securityServerPairingMechanism, connectionServerDN,
         pairingPassword, pairingPasswordLastChanged,
         pairingPasswordTimeout, connectionServerName, versionNumber,
         verNumString, ipSecMode,
         markedForDelete, SamlState, samlConfigDNs, adminSetting, clientConfig, unauthenticatedAccess,defaultUnauthenticatedUser,
         unauthenticatedUserIdleTimeout, clientPuzzleParams, clientPuzzleBlockUnsupportedClients, workspaceOneMode, workspaceOneHostname, workspaceOneBlockOldClients);
      return cb;
   }

   // Sets the bypass tunnel value for mVDI packages if not provided
   @Override
   protected void postDeserialize(VDIContext ctx, ConnectionBroker entity, Attributes attributes)
         throws ADAMServerException {
      // getAttribute returning null is what separates an entry that never stored the mVDI bypass
      // flag from one that stored false; only the former inherits the common value.
      if (getAttribute(attributes, ATTR_MVDI_BYPASS_TUNNEL) == null) {
         // The common configuration is looked up with the caller's context under the fixed COMMON
         // id.
         CommonConfiguration common = ADAMCommonConfigManager.Factory.getInstance().getById(ctx, COMMON_CONFIGURATION_ID);
         entity.getMvdiSettings().setBypassTunnel(common.allowMvdiBypassTunnel());
         // Marks the inherited value as not editable so it is not presented as the broker's own
         // setting.
         entity.getMvdiSettings().setBypassTunnelEditable(false);
      }
   }

   /**
    * @see AdamEntityManager#serialize(com.vmware.vdi.dao.entity.BaseEntity)
    */
   @Override
   protected Attributes serialize(ConnectionBroker cb) {
      // A case-insensitive attribute set, so attribute-name case does not matter when it is
      // applied.
      Attributes attributes = new BasicAttributes(true);
      // CN is not written; the entry's identity comes from getEntityId instead.
      addAttribute(attributes, "Description", cb.getDescription());
      addAttribute(attributes, ATTR_PAEDISPLAYNAME, cb.getDisplayName());
      addAttribute(attributes, ATTR_DISABLED, cb.isDisabled());
      addAttribute(attributes, "pae-NameValuePair", cb.getGatewaySettings());
      addAttribute(attributes, ATTR_PAE_SECUR_ID_ENABLED, cb.isSecureIdEnabled());
      addAttribute(attributes, ATTR_PAE_SECURITY_SERVER_TYPE, cb.getConnectionServerType());
      addAttribute(attributes, ATTR_PAE_SECUR_ID_NAME_MAPPING, cb.isNameMapping());
      addAttribute(attributes, ATTR_PAE_RADIUS_NAME_MAPPING, cb.isRadiusNameMapping());
      addAttribute(attributes, ATTR_PAE_RADIUS_WINDOWS_SSO, cb.isRadiusSSO());
      addAttribute(attributes, ATTR_PAE_SECURE_ID_CLEAR_NODE_SECRET, cb.isClearNodeSecret());
      addAttribute(attributes, ATTR_PAE_BYPASS_TUNNEL, cb.isAllowBypassTunnel());
      addAttribute(attributes, ATTR_PAE_BYPASS_PCOIP_GATEWAY, cb.isAllowBypassPCoIPGateway());
      addAttribute(attributes, ATTR_PAE_BYPASS_APPBLAST_GATEWAY, cb.isAllowBypassAppBlastGateway());
      // The converter writes the numeric code for each enum constant, the reverse of getStateAttr
      // in deserialize.
      addAttribute(attributes, smartCardSettingConverter, ATTR_PAE_SMART_CARD, cb.getSmartCardSetting());
      addAttribute(attributes, smartCardSettingConverter, ATTR_PAE_SMART_CARD_ADMIN, cb.getAdminSmartCardSetting());
      addAttribute(attributes, ATTR_PAE_SMART_CARD_LOGOFF, cb.isLogoffWhenRemoveSmartCard());
      addAttribute(attributes, ATTR_PAE_CLIENT_CONFIG, cb.getClientConfig());
      addAttribute(attributes, ATTR_PAE_TAGS, cb.getTags());
      // Skipped when null, so a save without new file data writes no value for this attribute.
      if (cb.getSecurityFileData() != null) {
         addAttribute(attributes, ATTR_PAE_SECURE_ID_CONF, cb.getSecurityFileData());
      }
      // Only the schedule fields are written; backup time, last time, last status and the
      // immediate flag, which deserialize reads, are not written here.
      addAttribute(attributes, backupUnitsConverter, ATTR_LDAPBACKUP_UNITS, cb.getLdapBackupUnits());
      addAttribute(attributes, ATTR_LDAPBACKUP_FREQUENCY, cb.getLdapBackupFrequency());
      addAttribute(attributes, ATTR_LDAPBACKUP_TIME, cb.getLdapBackupTime());
      addAttribute(attributes, ATTR_LDAPBACKUP_MAXNUMBER, cb.getLdapBackupMaxNumber());
      addAttribute(attributes, ATTR_LDAPBACKUP_FOLDER, cb.getLdapBackupFolder());

      // All five mVDI flags are written, including a bypass value that postDeserialize copied from
      // the common configuration; once the entry is saved with that attribute present, later reads
      // keep the broker's own value instead of inheriting it.
      MvdiSettings mvdiSettings = cb.getMvdiSettings();
      addAttribute(attributes, ATTR_MVDI_USE_SSL, mvdiSettings.isUsingSsl());
      addAttribute(attributes, ATTR_MVDI_USE_SSL_FOR_PACKAGES, mvdiSettings.isUsingSslForPackages());
      addAttribute(attributes, ATTR_MVDI_BYPASS_TUNNEL, mvdiSettings.isBypassTunnel());
      addAttribute(attributes, ATTR_MVDI_USE_DEDUP, mvdiSettings.isUsingDedup());
      addAttribute(attributes, ATTR_MVDI_USE_COMPRESSION, mvdiSettings.isUsingCompression());
      
      // Marked-for-delete, RADIUS, SAML, unauthenticated access, client puzzle and Workspace One
      // settings follow; the pairing, version and IPSec attributes are not written by serialize.
      addAttribute(attributes, ATTR_PAE_MARKED_FOR_DELETE, cb.getMarkedForDelete());
      addAttribute(attributes, ATTR_PAE_RADIUS_ENABLED, cb.isRadiusEnabled());
      addAttribute(attributes, ATTR_PAE_RADIUS_CONFIG_DN, cb.getRadiusConfigDN());
      addAttribute(attributes, ATTR_PAE_SAML_STATE, cb.getSamlState());
      addAttribute(attributes, ATTR_PAE_SAML_CONFIG_DN, cb.getSamlConfigDNs());
      addAttribute(attributes, ATTR_PAE_UNAUTHENTICATED_ACCESS, cb.isUnauthenticatedAccess());
      addAttribute(attributes, ATTR_PAE_USER_IDLE_TIMEOUT, cb.getUnauthenticatedUserIdleTimeout());
      addAttribute(attributes, ATTR_PAE_UNAUTHENTICATED_DEFAULT_USER_SID, cb.getDefaultUnauthenticatedUser());
      
      addAttribute(attributes, ATTR_PAE_CLIENTPUZZLE_PARAMS, cb.getClientPuzzleParams());
      addAttribute(attributes, ATTR_PAE_CLIENTPUZZLE_BLOCK_CLIENTS, cb.isClientPuzzleBlockUnsupportedClients());
      
      addAttribute(attributes, ATTR_PAE_WORKSPACEONE_MODE, cb.isWorkspaceOneMode());
      addAttribute(attributes, ATTR_PAE_WORKSPACEONE_HOSTNAME, cb.getWorkspaceOneHostname());
      addAttribute(attributes, ATTR_PAE_WORKSPACEONE_BLOCK_OLDCLIENTS, cb.isWorkspaceOneBlockOldClients());
      return attributes;
   }

   /**
    * Update backup schedule.
    *
    * @param brokerId
    *           identity of the connection broker.
    * @param unit
    *           backup units.
    * @param frequency
    *           backup frequency.
    * @param maxNumber 
    *           Maximum number of backups to keep whenever backup is done.
    * @throws ADAMServerException
    */
   public void updateBackupSchedule(VDIContext ctx, String brokerId,
         LDAPBackupUnit unit, int frequency, int maxNumber) throws ADAMServerException {
      // Holds only the three schedule attributes, so replace changes just these on the broker
      // entry and leaves everything else alone.
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, backupUnitsConverter, ATTR_LDAPBACKUP_UNITS, unit);
      addAttribute(attributes, ATTR_LDAPBACKUP_FREQUENCY, frequency);      
      addAttribute(attributes, ATTR_LDAPBACKUP_MAXNUMBER, maxNumber);
      replace(ctx, brokerId, attributes);
   }

   /**
    * Update immediate backup attribute
    *
    * @param brokerId
    *           identity of the connection broker.
    * @param backupNow
    *           'Backup Now' flag
    * @throws ADAMServerException
    */
   public void updateImmediateBackup(VDIContext ctx, String brokerId, boolean backupNow) throws ADAMServerException {
      // Sets only the immediate backup flag, which serialize never writes.
      Attributes attributes = new BasicAttributes(true);
      addAttribute(attributes, ATTR_LDAPBACKUP_IMMEDIATE, backupNow);
      replace(ctx, brokerId, attributes);
   }

   /**
    * Update attributes used for pairing a Connection & Security Server.
    *
    * @param brokerId
    *           identity of the connection broker (CS).
    * @param password
    *           new security password
    * @param timeoutSeconds
    *           time period for which password is valid
    * @throws ADAMServerException
    */
   public void updatePairingAttributes(VDIContext ctx, String brokerId, String password, int timeoutSeconds) throws ADAMServerException {
      Attributes attributes = new BasicAttributes(true);
      // The password is passed through encryptIfProtectible before storage, and deserialize later
      // reads it back as stored.
      addAttribute(attributes, ATTR_SS_PAIRING_PASSWORD, SecurityManagerUtil.encryptIfProtectible(password));
      addAttribute(attributes, ATTR_SS_PAIRING_PASSWORD_TIMEOUT, timeoutSeconds);
      // Records the change time as the current UTC time, which deserialize reads back with
      // getDateAttrInUTC.
      addAttribute(attributes, ATTR_SS_PAIRING_PASSWORD_TIMESTAMP, Utility.currentTimeInUTCFormat());
      replace(ctx, brokerId, attributes);
   }

   @Override
   public void update(VDIContext ctx, ConnectionBroker entity) throws ADAMServerException {
      // Loads the stored entry first so gateway settings missing from the new object are not lost
      // by the full update.
      ConnectionBroker oldEntity = getById(ctx, entity.getCN());
      if (oldEntity != null) {
         //put back old gateway settings
         Map<String, String> oldMap = retrieveMapFromList(oldEntity.getGatewaySettings());
         List<String> gatewaySettings = entity.getGatewaySettings();
         Map<String, String> newMap = retrieveMapFromList(gatewaySettings);
         // Each stored key the new list lacks is appended to the entity's own list; e.g. stored
         // a=1 and b=2 with new a=5 gives a=5 and b=2, so a setting cannot be dropped by leaving
         // it out.
         for (Map.Entry<String, String> oldEntry : oldMap.entrySet()) {
            if (!newMap.containsKey(oldEntry.getKey())) {
               gatewaySettings.add(oldEntry.getKey() + "=" + oldEntry.getValue());
            }
         }
      }
      // The base update then writes the entity, including the merged gateway list.
      super.update(ctx, entity);
   }

   /**
    * This will give all the connection broker names in that pod which are having type as "Connection Server"
    * There will not be any paging or sorting for this api.
    *
    * @return all the brokers who are all having type as connection server.
    */
   public List<String> getAllBrokersNamesInLocalPod() {
      // An empty filter set makes the search cover every broker entry under the root directory.
      Attributes filters = new BasicAttributes(true);

      // Only CN and server type are fetched, so the returned brokers carry just those two values.
      Set<String> columns = new HashSet<>();
      columns.add("CN");
      columns.add(ATTR_PAE_SECURITY_SERVER_TYPE);
      List<ConnectionBroker> brokerInfoList = new ArrayList<ConnectionBroker>();
      List<String> brokerCNs = new ArrayList<String>();
      VDIContext ctx = VDIContext.getDefaultContext();
      try {
         brokerInfoList = search(ctx, filters, columns.toArray(new String[columns.size()]));
      } catch (ADAMServerException e) {
         log.error("Error while retrieving brokers List");
         log.debug("Error while retrieving brokers List", e);
         // On a directory error the failure is logged and an empty list is returned, which callers
         // cannot tell apart from a pod with no brokers.
         return brokerCNs;
      } finally {
         VDIContext.release(ctx);
      }

      for (ConnectionBroker brokerInfo : brokerInfoList) {
         // Brokers whose server type value is 1 are left out; every other value is kept.
         if (1 == brokerInfo.getConnectionServerType()) {
            continue;
         }
         brokerCNs.add(brokerInfo.getCN());
      }
      return brokerCNs;
   }

   /**
    * Parses key=value strings into a map, splitting at the first '=' only, so x=a=b gives key x
    * and value a=b.
    */
   private static Map<String, String> retrieveMapFromList(List<String> list) {
      HashMap<String, String> map = new HashMap<String, String>();
      if (list != null) {
         for (String setting : list) {
            int pos = setting.indexOf('=');
            // pos > 0 skips entries with no '=' and entries that start with '=', which would give
            // an empty key; for a repeated key the later entry wins.
            if (pos > 0) {
               map.put(setting.substring(0, pos), setting.substring(pos + 1));
            }
         }
      }
      return map;
   }

   /**
    * Connection broker manager factory.
    */
   public static class Factory {
      /**
       * Created eagerly when Factory is loaded; with the private constructor this is the only
       * instance, and creating it fills the static converters.
       */
      private static ADAMConnectionBrokerManager instance = new ADAMConnectionBrokerManager();

      /**
       * Get the instance of connection broker manager.
       *
       * @return connection broker manager
       */
      public static ADAMConnectionBrokerManager getInstance() {
         return instance;
      }
   }


   /**
    * Get a list of connection brokers that have the indicated tag in the pae-EntitlementsTagString field.
    *
    * @param ctx The VDI Context
    * @param tag the identifying tag
    * @return 0 or more connection brokers that match the tag.
    * @throws ADAMServerException
    */
   public List<ConnectionBroker> getConnectionBrokersByTag(VDIContext ctx, String tag)
      throws ADAMServerException {
      // Matches brokers whose tag attribute equals the given tag; an empty result is an empty
      // list, not an exception.
      return search(ctx, ATTR_PAE_TAGS, tag);
   }

   /**
    * remove all the saml configs associated with a broker.
    *
    * @param ctx
    *           The VDI Context
    * @param id
    *           The identifier of the connection broker
    * @throws ADAMServerException
    */
   public void removeAllSAMLConfigs(VDIContext ctx, String id) throws ADAMServerException {
      // Does nothing when the broker does not exist.
      ConnectionBroker broker = getById(ctx, id);
      if (broker == null) {
         return;
      }
      List<String> SAMLConfigs = broker.getSamlConfigDNs();
      // Removes exactly the DNs currently stored, as values of the SAML config attribute; with
      // none stored, no directory call is made.
      if (SAMLConfigs != null && SAMLConfigs.size() > 0) {
         Attributes attributes = new BasicAttributes(true);
         addAttribute(attributes, ATTR_PAE_SAML_CONFIG_DN, SAMLConfigs);
         remove(ctx, id, attributes);
      }
   }

}
