package com.vmware.vdi.ldapcontextpool;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.util.StringUtils;
import com.vmware.vdi.mfwj.PropertyBag;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

/**
 * Common configuration object which fetches the attributes from the Local LDAP store at cn=common,ou=global,ou=properties.
 *
 * Also it registers {@link IReconfigureNotification} for <code>cn=common,ou=global,ou=properties</code> and updates itself.
 */
public class CommonConfigCache implements IReconfigureNotification {
   private static final Logger LOG = Logger.getLogger(CommonConfigCache.class);
   private static final String RDN_COMMON_GLOBAL_PROPERTIES = "cn=common,ou=global,ou=properties";
   private static final String DN_SUFFIX = ",dc=vdi,dc=vmware,dc=int";
   public static final String DN_COMMON_GLOBAL_PROPERTIES = RDN_COMMON_GLOBAL_PROPERTIES + DN_SUFFIX;
   public static final String ATTR_NVP = "pae-NameValuePair";
   public static final String ATTR_EnforceE2EEncryption = "pae-EnforceE2EEncryption";
   private static final String CERT_AUTH_MAPPING_CONTROL = "pae-CertAuthMappingControl";
   private static final String SAML_KEY_SHARING_ENABLED = "pae-SAMLKeySharingEnabled";
   private static final String HEALTH_CHECK_CONTROL = "pae-HealthCheckControl";

   /**
    * Set by initialize and cleared by stop. Volatile makes a change visible to other threads.
    */
   private static volatile boolean isLDAPNotifyRegistered = false;

   /**
    * Flag for E2E encryption. Cached from LDAP.
    */
   private boolean enforceE2EEncryption;

   /**
    * Configuration to allow certificate DN and authentication certificate mapping
    */
   private int certAuthMappingControl;

   /**
    * Configuration to use Internal Name instead of userPrincipalName. Off by default.
    */
   private boolean samlUseInternalName;

   /**
    * Configuration to enable SAML key sharing. Off by default.
    */
   private boolean samlKeySharingEnabled;

   private int healthCheckControl;

   /**
    * Map of NVP settings obtained from the db.  Settings are updated on the fly when properties are provided
    * by the sysadmin.
    */
   private Map<String, String> nvpLists;

   private static final String NVP_CS_RETRY_ON_PROTOCOL_ERR_BUSY = "cs-retryOnProtocolErrBusy";
   private static final String NVP_CS_INCLUDE_PENDING_SESSION = "cs-includePendingSession";
   private static final String NVP_CS_SYSLOG_MTU_SIZE = "cs-syslogMtuSize";
   private static final String ATTR_SAML_USE_INTERNAL_NAME = "pae-SamlUseInternalName";
   private static final String NVP_CS_SPLIT_BRAIN_CHECK_ENABLED = "cs-splitBrainCheckEnabled";
   private static final String NVP_CS_JWTAUTH_FEATURE_ATTRIBUTE = "cs-jwtAuthFeatureEnabled";
   private static final String AAU_ENABLED = "cs-AAUEnabled";
   private static final String DISPLAY_ALL_AVM_APP_SHORTCUTS = "cs-displayAllAvmAppShortcuts";
   private static final String PERSISTENT_DISK_ENABLED = "cs-PDEnabled";
   private static final String DISABLE_RDS_HOST_FOR_MAINTENANCE_FEATURE_ENABLED = "cs-disableRdsHostForMaintenanceFeatureEnabled";
   private static final String NETWORK_LABEL_UPDATE_INTERVAL = "cs-networklabelsynchinterval";
   /**
    * 60 * 60 * 1000 = 3,600,000 ms.
    */
   private static final long DEFAULT_NETWORK_LABEL_UPDATE_INTERVAL = 60 * 60 * 1000; //1 hour in milliseconds
   /**
    * 10 * 60 * 1000 = 600,000 ms. This is the floor applied in getNetworklabelUpdateInterval.
    */
   private static final long MIN_NETWORK_LABEL_UPDATE_INTERVAL = 10 * 60 * 1000; //10 minutes in milliseconds

   //lazy init holder class
   private static class LazyInit {
      /**
       * Holder idiom: the JVM creates the instance, and so does the first LDAP read, once, on
       * first use of getInstance or initialize.
       */
      private static final CommonConfigCache instance = new CommonConfigCache();
   }

   private CommonConfigCache() {
      // If this read fails, fields keep Java defaults: false, 0 and a null nvpLists.
      fetchGlobalProperties();
   }

   /**
    * Registers the cache for LDAP notifications so that it updates itself
    * when the common global properties change.
    */
   public static void initialize() {
      if (!isLDAPNotifyRegistered) {
         LOG.debug("Registering for LDAP notifications to update CommonConfigCache");
         // Touching LazyInit.instance here also creates the singleton if getInstance has not yet
         // been called.
         TomcatWorkItem.AddClient(LazyInit.instance);
         isLDAPNotifyRegistered = true;
      }
   }

   public static CommonConfigCache getInstance() {
      return LazyInit.instance;
   }

   @Override
   public void onReconfigure(String event, PropertyBag pb) {
      final String category = pb.get("Category", StringUtils.EMPTY);

      if (!"Properties".equalsIgnoreCase(category)) {
         return;
      }

      // Matched against the full DN including DN_SUFFIX, compared case-insensitively after
      // normalising. Events for any other entry are ignored.
      final String target = Util.normaliseDN(
            pb.get("Target", StringUtils.EMPTY));

      if (!DN_COMMON_GLOBAL_PROPERTIES.equalsIgnoreCase(target)) {
         return;
      }
      fetchGlobalProperties();
   }

   public int getCertAuthMappingControl() {
      return certAuthMappingControl;
   }

   private void fetchGlobalProperties() {
      try {
         // Read with the relative DN, while notifications are matched by the full DN.
         Attributes attrsConfig = getLocalDBAttributes(RDN_COMMON_GLOBAL_PROPERTIES,
               new String[] { ATTR_NVP, ATTR_EnforceE2EEncryption, CERT_AUTH_MAPPING_CONTROL, ATTR_SAML_USE_INTERNAL_NAME,
                     SAML_KEY_SHARING_ENABLED, HEALTH_CHECK_CONTROL});

         // Fields are assigned one at a time. If a later step throws, earlier fields already hold
         // new values and later ones keep their previous values.
         nvpLists = Util.processNameValuePairAttr(attrsConfig, RDN_COMMON_GLOBAL_PROPERTIES, ATTR_NVP, true);

         enforceE2EEncryption = Util.parseBooleanAttr(attrsConfig, null,
               ATTR_EnforceE2EEncryption, false, false);

         certAuthMappingControl = Util.parseIntAttr(attrsConfig, CERT_AUTH_MAPPING_CONTROL, 0);

         // Save the flag of using internal name
         samlUseInternalName = Util.parseBooleanAttr(attrsConfig, null,
               ATTR_SAML_USE_INTERNAL_NAME, false, false);

         samlKeySharingEnabled = Util.parseBooleanAttr(attrsConfig, null, SAML_KEY_SHARING_ENABLED, false, false);

         healthCheckControl = Util.parseIntAttr(attrsConfig, HEALTH_CHECK_CONTROL, 0);
      } catch (Exception e) {
         // Failures are only logged at debug level; previous values are kept.
         LOG.debug("Problem reading/updating common configuration.", e);
      }
   }

   /**
    * Only unregisters. Cached values remain readable, and initialize can register again.
    */
   public static void stop() {
      if (isLDAPNotifyRegistered) {
         LOG.debug("Stopping listener for CommonConfigCache");
         TomcatWorkItem.RemoveClient(getInstance());
         isLDAPNotifyRegistered = false;
      } else {
         LOG.debug("CommonConfigCache not initialized to stop().");
      }
   }

   /**
    * Retry count on protocol busy errors. Defaults to 10.
    *
    * @return retryOnProtocolErrBusyCount retries counter
    */
   public int retryOnProtocolErrBusyCount() {
      return (Util.getIntNVP(nvpLists, NVP_CS_RETRY_ON_PROTOCOL_ERR_BUSY, 10));
   }

   public int syslogMtuSize() {
      return (Util.getIntNVP(nvpLists, NVP_CS_SYSLOG_MTU_SIZE, 1200));
   }

   public Boolean isIncludePendingSessionEnabled() {
      return (Util.getBoolNVP(nvpLists, NVP_CS_INCLUDE_PENDING_SESSION, true));
   }

   public Boolean isSplitBrainCheckEnabled() {
      return (Util.getBoolNVP(nvpLists, NVP_CS_SPLIT_BRAIN_CHECK_ENABLED, true));
   }

   public boolean isJwtAuthFeatureEnabled() {
      return (Util.getBoolNVP(nvpLists, NVP_CS_JWTAUTH_FEATURE_ATTRIBUTE, false));
   }

   /* @return Value of the KS for autoAssign. Default Enabled*/
   public boolean isAAUFeatureEnabled() {
      return (Util.getBoolNVP(nvpLists, AAU_ENABLED, true));
    }

   /* @return Value of the KS to display all AVM shortcuts to the user. Default Disabled*/
   public boolean showAllAvmAppShortcuts() {
      return (Util.getBoolNVP(nvpLists, DISPLAY_ALL_AVM_APP_SHORTCUTS, false));
   }

   /* @return Value of the KS to enable persistent disk. Default Enabled*/
   public boolean isPersistentDiskFeatureEnabled() {
      return (Util.getBoolNVP(nvpLists, PERSISTENT_DISK_ENABLED, true));
   }

   /*
    * @return flag to enable/disable RDSHost for maintenance feature.
    */
   public boolean isDisableRDSHostForMaintenanceFeatureEnabled() {
      return (Util.getBoolNVP(nvpLists, DISABLE_RDS_HOST_FOR_MAINTENANCE_FEATURE_ENABLED,
            true));
   }
   
   /**
    * Example: a stored value of 300000 (5 minutes) is raised to 600000. An unset value gives
    * 3600000.
    */
   public long getNetworklabelUpdateInterval() {
      long networklabelUpdateInterval = Util.getLongNVP(nvpLists, NETWORK_LABEL_UPDATE_INTERVAL,
            DEFAULT_NETWORK_LABEL_UPDATE_INTERVAL);
      networklabelUpdateInterval = Math.max(networklabelUpdateInterval,
            MIN_NETWORK_LABEL_UPDATE_INTERVAL);
      return networklabelUpdateInterval;
   }

   /**
    * If the Network Label Sync feature is disabled then return true;
    * otherwise return false
    *
    * @return true if network label sync is disabled
    */
   public boolean isNetworkLabelSyncDisabled() {
      return Util.getBoolNVP(nvpLists, "cs-disablenetworklabelsync", false);
   }

   public boolean isEnforceE2EEncryption() {
      return enforceE2EEncryption;
   }

   public boolean isSamlUseInternalName() {
      return samlUseInternalName;
   }

   public boolean isSamlKeySharingEnabled() {
      return samlKeySharingEnabled;
   }

   public int getHealthCheckControl() {
      return healthCheckControl;
   }

   /**
    * Lists every NVP key starting with "cs-", whatever its value. The returned list is
    * unmodifiable.
    */
   public List<String> getFeaturesEnabledByKillSwitch() {
      if (null == nvpLists || nvpLists.isEmpty())
         return Collections.emptyList();

      return nvpLists.keySet().stream().filter(key -> key.startsWith("cs-"))
            .collect(Collectors.toUnmodifiableList());
   }

   /**
    * The context is closed in finally, even when getAttributes throws.
    */
   private Attributes getLocalDBAttributes(String dn, final String[] attrsRet)
         throws NamingException {
      LdapContext ldapContext = null;
      try {
         ldapContext = LdapContextManager.getInstance().getLdapContext();
         return ldapContext.getAttributes(dn, attrsRet);
      } finally {
         Util.closeContext(ldapContext, true);
      }
   }

   /**
    * The typed NVP getters below read the map from the last successful fetch.
    */
   public String getStringNVP(String name, String defaultValue) {
      return Util.getStringNVP(nvpLists, name, defaultValue);
   }

   public boolean getBoolNVP(String name, boolean defaultValue) {
      return Util.getBoolNVP(nvpLists, name, defaultValue);
   }

   public int getIntNVP(String name, int defaultValue) {
      return Util.getIntNVP(nvpLists, name, defaultValue);
   }

   public long getLongNVP(String name, long defaultValue) {
      return Util.getLongNVP(nvpLists, name, defaultValue);
   }

   public float getFloatNVP(String name, float defaultValue) {
      return Util.getFloatNVP(nvpLists, name, defaultValue);
   }

   public double getDoubleNVP(String name, double defaultValue) {
      return Util.getDoubleNVP(nvpLists, name, defaultValue);
   }
}
