/*
 * Turns LDAP attribute sets into linked-mode model objects and reads linked-mode configuration,
 * grouped into static nested helper classes. Each fromAttributes method needs a cn value, reads
 * the other attributes with defaults for those that are absent, and returns null rather than
 * throwing when the entry cannot be used. Building a pod runs a further global LDAP search for
 * that pod's endpoints. Entitlement and assignment parsing compares stored pod ids against the
 * local pod id, which CommonConfigUtil caches after its first successful read.
 * GlobalPropertiesUtil is a singleton that caches global timeouts and holds redirection settings,
 * loaded when the class initialises and reloaded on a matching reconfigure notification.
 */
package com.vmware.vdi.linkedmode.ldap;

import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.data.GlobalApplicationEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalDesktopEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement.GELoadBalancingType;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement.Type;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementAssignment;
import com.vmware.vdi.linkedmode.data.GlobalMapping.GlobalDesktopAssignment;
import com.vmware.vdi.linkedmode.data.GlobalMapping.HomeSiteMapping;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.PodEndpoint;
import com.vmware.vdi.linkedmode.data.Site;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.sharedcredman.SharedCredManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.ldap.LdapContext;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang3.StringUtils;

/**
 * Utility class for reading linked mode entities from LDAP
 */
public class LinkedModeDataUtil {
   private static Logger logger = Logger.getLogger(LinkedModeDataUtil.class.getName());

   // common object attributes
   public static final String ATTR_DN = "distinguishedName";
   /**
    * Identifier attribute that every fromAttributes method here requires; an entry without it is
    * logged and yields null. The Common configuration entries are also located by searching on cn.
    */
   public static final String ATTR_CN = "cn";
   /**
    * Read as a list of members for pods and global entitlements, but as a single value, the user
    * SID, for a global entitlement assignment.
    */
   public static final String ATTR_MEMBER = "member";
   /**
    * Only the first value returned is used, as the pod's current encryption key.
    */
   public static final String ATTR_ENCRYPTION_PUB_KEY = "pae-EncryptionPubKey";
   /**
    * Collected into a set of the pod's encryption public keys; the pod setter is skipped when the
    * helper yields null.
    */
   public static final String ATTR_SSL_TRUST_ANCHOR_PUB_KEY = "pae-SSLTrustAnchorPubKey";
   /**
    * Back-reference to a global entitlement, read when parsing assignments, desktop assignments
    * and home site mappings.
    */
   public static final String ATTR_GLOBAL_ENTITLEMENT_DN = "pae-GlobalEntitlementDN";
   public static final String ATTR_OBJECT_CLASS = "objectClass";
   public static final String OBJECT_CLASS_GLOBAL_ASSIGNMENT = "pae-GlobalAssignment";
   public static final String OBJECT_CLASS_GLOBAL_ENTITLEMENT = "pae-GlobalEntitlement";
   /**
    * When this value appears among an entry's objectClass values, GlobalEntitlementUtil builds an
    * application entitlement instead of a desktop one.
    */
   public static final String OBJECT_CLASS_GLOBAL_APPLICATION_ENTITLEMENT = "pae-GlobalApplicationEntitlement";

   // value indicating that a connection server or pod currently has no resources attached to it.
   public static final double NO_RESOURCE_POD_LOAD = 101;

   /**
    * Helper class for creating Site object from ldap site attributes
    */
   public static class SiteUtil {
      // attribute names
      public static final String ATTR_DESCRIPTION = "description";
      public static final String ATTR_DISPLAYNAME = "pae-DisplayName";
      public static final String ATTR_URL = "pae-URL";

      /**
       * instantiate a Site object from an Attributes object
       *
       * @param ldapAttributes
       * @return Site  or null if ldapAttributes is invalid
       */
      public static Site fromAttributes(Attributes ldapAttributes) {
         // A null attribute set yields null, just as a missing cn does, so callers only have one
         // failure value to handle.
         if (ldapAttributes == null) {
            return null;
         }

         String globalSiteId = null;
         String description = null;
         String displayName = null;
         String siteURL = null;

         // initialize properties
         globalSiteId = LdapUtil.getStringAttr(ldapAttributes, ATTR_CN);
         // Only cn is mandatory; description, display name and URL stay null on the Site when
         // their attributes are absent.
         if (globalSiteId == null) {
            logger.error("Failed to create Site object: Required attribute: " + ATTR_CN
               + " not found.");
            return null;
         }
         description = LdapUtil.getStringAttr(ldapAttributes, ATTR_DESCRIPTION);
         displayName = LdapUtil.getStringAttr(ldapAttributes, ATTR_DISPLAYNAME);
         siteURL = LdapUtil.getStringAttr(ldapAttributes, ATTR_URL);

         // construct new object
         Site site = new Site(globalSiteId);
         site.setDescription(description);
         site.setDisplayName(displayName);
         site.setSiteURL(siteURL);

         return site;
      }
   }

   /**
    * Helper class for creating Pod objects from ldap pod attributes
    */
   public static class PodUtil {
      // attribute names
      public static final String ATTR_DISPLAYNAME = "pae-DisplayName";
      public static final String ATTR_SITE_DN = "pae-SiteDN";
      /**
       * GlobalEntitlementUtil.getPods compares this attribute against a global entitlement DN to
       * find the pods where that entitlement is active.
       */
      public static final String ATTR_ACTIVE_GE = "pae-ActiveGlobalEntitlementDN";
      public static final String ATTR_BREADCRUMBS_ENABLED = "pae-BreadcrumbsEnabled";
      /**
       * Multi-valued list of thumbprint strings; the same attribute name is read for pods here and
       * for endpoints in PodEndPointUtil.
       */
      public static final String ATTR_SSL_TRUST_ANCHOR = "pae-SSLTrustAnchor";
      public static final String ATTR_CLUSTER_GUID = "pae-GUID";//This is local cluster guid


      /**
       * instantiate a Pod object from an Attributes object
       *
       * @param ldapAttributes
       * @return Pod  or null if ldapAttributes is invalid
       */
      public static Pod fromAttributes(Attributes ldapAttributes) {
         if (ldapAttributes == null) {
            return null;
         }

         // These holders start out null; an absent optional attribute leaves its holder null, and
         // the pod setters then receive null.
         String podId = null;
         String displayName = null;
         String siteDn = null;
         boolean breadcrumbsEnabled = false;
         List<String> members = null;
         List<String> currentEncPubKeys = null;
         Set<String> sslTrustAnchorPubKeys = null;
         List<String> sslTrustAnchor = null;
         Thumbprint[] thumbprints = null;
         // initialize properties
         podId = LdapUtil.getStringAttr(ldapAttributes, ATTR_CN);
         // cn becomes the pod id, which is also used to locate the pod's endpoint entries; without
         // it no pod is built.
         if (podId == null) {
            logger.error("Failed to create Pod object: Required attribute: " + ATTR_CN
               + " not found.");
            return null;
         }
         displayName = LdapUtil.getStringAttr(ldapAttributes, ATTR_DISPLAYNAME);
         // The site DN may be null and is passed to the Pod constructor unchanged.
         siteDn = LdapUtil.getStringAttr(ldapAttributes, ATTR_SITE_DN);
         members = LdapUtil.getListAttr(ldapAttributes, ATTR_MEMBER);
         currentEncPubKeys = LdapUtil.getListAttr(ldapAttributes, ATTR_ENCRYPTION_PUB_KEY);
         // read in if present
         sslTrustAnchorPubKeys = Util
            .processMultiStringAttrToSet(ldapAttributes, ATTR_SSL_TRUST_ANCHOR_PUB_KEY,
                                         ATTR_SSL_TRUST_ANCHOR_PUB_KEY, false);
         // Local cluster GUID; stays null on the pod when the attribute is absent.
         String clusterGUID = LdapUtil.getStringAttr(ldapAttributes, ATTR_CLUSTER_GUID);
         sslTrustAnchor = LdapUtil.getListAttr(ldapAttributes, ATTR_SSL_TRUST_ANCHOR);
         // Each trust anchor string is converted with Thumbprint.fromString, in stored order. When
         // the attribute is absent or empty, the pod's trust anchor is set to null rather than to
         // an empty array. Example: two stored anchors give a two-element array.
         if (sslTrustAnchor != null && !sslTrustAnchor.isEmpty()) {
            List<Thumbprint> thumbPrintList = new ArrayList<>();
            Iterator<String> iterator = sslTrustAnchor.iterator();
            while (iterator.hasNext()) {
               String anchor = iterator.next();
               thumbPrintList.add(Thumbprint.fromString(anchor));
            }
            thumbprints = thumbPrintList.toArray(new Thumbprint[thumbPrintList.size()]);
         }
         // Breadcrumbs default to enabled when the attribute is missing, unlike most boolean flags
         // read in this file, which default to false.
         breadcrumbsEnabled = LdapUtil.getBoolAttr(ldapAttributes, ATTR_BREADCRUMBS_ENABLED, true);

         // construct new object
         Pod pod = new Pod(podId, siteDn);
         pod.setFriendlyName(displayName);
         pod.setMembers(members);
         pod.setBreadcrumbsEnabled(breadcrumbsEnabled);
         pod.setSslTrustAnchor(thumbprints);
         // After these setters, endpoints are loaded by a separate global LDAP search for each pod
         // through PodEndPointUtil.fromPod. An LDAP failure there leaves the pod with an empty
         // endpoint list; it does not fail the pod.
         pod.setClusterGUID(clusterGUID);
         // get endpoints
         pod.setEndpoints(PodEndPointUtil.fromPod(podId));

         // set the current key if present
         if (currentEncPubKeys != null && !currentEncPubKeys.isEmpty()) {
            // When several encryption keys are stored, the first value returned becomes the
            // current key and the rest are ignored here.
            pod.setCurrentEncPubKey(currentEncPubKeys.get(0));
         }

         // set enc public keys if present
         if (sslTrustAnchorPubKeys != null) {
            // The setter is skipped when the helper returned null, so the Pod keeps its own
            // initial value.
            pod.setEncPublicKeys(sslTrustAnchorPubKeys);
         }

         // Guarded so the pod's string form is built only when trace logging is on.
         if (logger.isTraceEnabled()) {
            logger.trace("created POD from ldap data:" + pod);
         }
         return pod;
      }
   }

   /**
    * Helper class for creating PodEndPoint objects from ldap pod endpoint attributes
    */
   public static class PodEndPointUtil {
      // attribute names
      public static final String ATTR_DISABLED = "pae-Disabled";
      public static final String ATTR_URL = "pae-URL";
      public static final String ATTR_WEIGHT = "pae-Weight";
      public static final String ATTR_SSL_TRUST_ANCHOR = "pae-SSLTrustAnchor";
      public static final String ATTR_SAML_TRUST_ANCHOR = "pae-SAMLTrustAnchor";

      /**
       * return all pod endpoints associated with the provided pod id
       *
       * @param podId
       * @return list of pod endpoints, empty if none could be read
       */
      public static List<PodEndpoint> fromPod(String podId) {
         // Returned as is, and empty, on an LDAP failure or when there are no entries, so callers
         // never receive null.
         List<PodEndpoint> podEndpoints = new ArrayList<PodEndpoint>();
         List<Attributes> result = null;
         // Endpoints are child entries one level below the pod's properties entry. The search uses
         // a cn filter with the wildcard value *, so every child that has a cn is returned.
         String podPropertiesRdn = LdapUtil.constructPodPropertiesRDN(podId);
         try {
            result = (new LdapUtil()).searchOneLevelFromGlobalLdap(podPropertiesRdn, LdapUtil
               .constructAttributeValueFilterString(ATTR_CN, "*"));
         }
         catch (LdapAccessException e) {
            // LDAP failures are only logged at debug level and are then treated like an empty
            // result.
            if (logger.isDebugEnabled()) {
               logger.debug("Failed to access LDAP", e);
            }
         }
         if (result == null || result.size() == 0) {
            if (logger.isTraceEnabled()) {
               logger.trace("No endpoint attributes for pod:" + podPropertiesRdn);
            }
            return podEndpoints;
         }
         // These holders are reused across loop iterations; sslTrust and samlTrust are reset for
         // each entry so one endpoint's anchors are never carried into the next.
         String cn = null;
         String pae_URL = null;
         Thumbprint[] sslTrust = null;
         String[] samlTrust = null;
         boolean disabled = false;
         float weight = 0;
         Iterator<Attributes> itr = result.iterator();
         while (itr.hasNext()) {
            Attributes ldapAttributes = itr.next();
            // initialize properties
            cn = LdapUtil.getStringAttr(ldapAttributes, ATTR_CN);
            // An entry without cn is skipped, and the pod's other endpoints are still returned.
            if (cn == null) {
               logger.error("Failed to create PodEndpoint object: Required attribute: "
                  + ATTR_CN + " not found.");
               continue;
            }
            else if (logger.isTraceEnabled()) {
               // The composite endpoint id is built only for the trace message.
               String eid = PodEndpoint.buildPodEndpointId(podId, cn);
               logger.trace("Processing attributes for POD endpoint: " + eid);
            }
            pae_URL = LdapUtil.getStringAttr(ldapAttributes, ATTR_URL);
            sslTrust = null;
            samlTrust = null;
            List<String> certList = LdapUtil.getListAttr(ldapAttributes, ATTR_SSL_TRUST_ANCHOR);
            // Same conversion as for pod trust anchors: absent or empty gives null, otherwise one
            // Thumbprint per stored string.
            if (certList != null && !certList.isEmpty()) {
               List<Thumbprint> thumbPrintList = new ArrayList<>();
               Iterator<String> iterator = certList.iterator();
               while (iterator.hasNext()) {
                  String anchor = iterator.next();
                  thumbPrintList.add(Thumbprint.fromString(anchor));
               }
               sslTrust = thumbPrintList.toArray(new Thumbprint[0]);
            }
            List<String> samlList = LdapUtil.getListAttr(ldapAttributes, ATTR_SAML_TRUST_ANCHOR);
            if (samlList != null && !samlList.isEmpty()) {
               // SAML anchors are kept as raw strings and are not converted to thumbprints.
               samlTrust = samlList.toArray(new String[samlList.size()]);
            }
            // Endpoints are enabled unless pae-Disabled is set to true.
            disabled = LdapUtil.getBoolAttr(ldapAttributes, ATTR_DISABLED, false);
            // The integer weight, default 0, is widened to float for the PodEndpoint constructor;
            // for example, a stored 5 becomes 5.0.
            weight = LdapUtil.getIntAttr(ldapAttributes, ATTR_WEIGHT, 0);
            podEndpoints
               .add(new PodEndpoint(cn, podId, pae_URL, sslTrust, samlTrust, disabled, weight));
         }
         if (logger.isTraceEnabled()) {
            logger.trace("found " + podEndpoints.size() + " pod endpoints");
         }
         return podEndpoints;
      }
   }

   /**
    * Helper class for creating GlobalEntitlement objects from ldap global entitlement attributes
    */
   public static class GlobalEntitlementUtil {
      // attribute names

      // This is the default name of the entitlement
      public static final String ATTR_FRIENDLY_NAME = "pae-DisplayName";

      // This is the alias of the application. If set it is in the attribute "pae-AlternateName"
      public static final String ATTR_FRIENDLY_ALIAS_NAME = "pae-AlternateName";

      /**
       * Visibility and placement values must match a GlobalEntitlement.Scope constant name
       * exactly; any other value rejects the whole entitlement.
       */
      public static final String ATTR_VISIBILITY = "pae-VisibilityPolicy";
      public static final String ATTR_PLACEMENT = "pae-PlacementPolicy";
      public static final String ATTR_DISABLED = "pae-Disabled";
      public static final String ATTR_FROMHOME = "pae-FromHome";
      public static final String ATTR_LOCAL_ENTITLEMENT = "pae-LocalEntitlement";
      public static final String ATTR_REQUIRE_HOME_SITE = "pae-RequireHomeSite";
      public static final String ATTR_MULTIPLE_SESSION_AUTO_CLEAN =
         "pae-MultipleSessionAutoClean";
      /**
       * Integer attribute: 1 selects a dedicated entitlement, and any other value selects a
       * floating one.
       */
      public static final String ATTR_ENTITLEMENT_TYPE = "pae-EntitlementType";

      public static final String ATTR_SERVER_PROTOCOL_ALLOW_OVERRIDE =
         "pae-ServerProtocolAllowOverride";
      public static final String ATTR_SERVER_PROTOCOL_DEFAULT = "pae-ServerProtocolDefault";
      /**
       * Multi-valued list of allowed protocols, post-processed by getServerProtocolLevels.
       */
      public static final String ATTR_SERVER_PROTOCOL_LEVEL = "pae-ServerProtocolLevel";
      public static final String ATTR_USER_RESET_ALLOWED = "pae-UserResetAllowed";
      // Application specific attributes
      public static final String ATTR_ICON_DN = "pae-IconDN";
      public static final String ATTR_APPLICATION_EXECUTABLE_PATH =
         "pae-ApplicationExecutablePath";
      public static final String ATTR_APPLICATION_LAUNCH_FOLDER = "pae-ApplicationLaunchFolder";
      public static final String ATTR_PUBLISHER = "pae-Publisher";
      public static final String ATTR_VERSION = "pae-Version";
      public static final String ATTR_HTML_ACCESS_ENABLED = "pae-HTMLAccessEnabled";
      public static final String ATTR_MULTI_SESSION_ALLOWED = "pae-MultiSessionAllowed";
      public static final String ATTR_MACHINE_SELECTION_ALLOWED =
         "pae-MachineSelectionAllowed";
      public static final String ATTR_PRE_LAUNCH_ENABLED = "pae-PreLaunchEnabled";
      public static final String ATTR_ENTITLEMENTS_TAG_STRING = "pae-EntitlementsTagString";
      public static final String ATTR_CATEGORY_FOLDER_NAME = "pae-CategoryFolder";
      public static final String ATTR_CLIENT_RESTRICTIONS = "pae-ClientRestrictions";
      public static final String ATTR_REGISTERED_EXTENSIONS = "pae-RegisteredExtensions";
      public static final String ATTR_COLLABORATION_ENABLED =
         "pae-SessionCollaborationEnabled";
      public static final String ATTR_SHORTCUT_CREATION_LOCATIONS = "pae-ShortcutLocation";
      public static final String ATTR_MULTISESSION_MODE = "pae-MultiSessionMode";
      public static final String ATTR_BACKUP_GE_DN = "pae-BackupGlobalEntitlementDN";

      public static final String ATTR_DISPLAY_ASSIGNED_HOSTNAME = "pae-DisplayAssignedMachineName";
      public static final String ATTR_DISPLAY_MACHINE_ALIAS = "pae-DisplayMachineAlias";
      public static final String ATTR_OBJECT_GUID = "objectGUID";
      public static final String ATTR_ADMIN_FOLDER_DN = "pae-AdminFolderDN";
      /**
       * Integer attribute, default 0, converted through
       * GELoadBalancingType.getGELoadBalancingType.
       */
      public static final String ATTR_LOAD_BALANCING_POLICY = "pae-LoadBalancingPolicy";
      public static final String ATTR_APP_LAUNCH_LIMIT_ENABLED = "pae-AppLaunchLimitEnabled";

      /**
       * instantiate a GlobalEntitlement object from an Attributes object
       *
       * @param ldapAttributes
       * @return GlobalEntitlement  or null if ldapAttributes is invalid
       */
      public static GlobalEntitlement fromAttributes(Attributes ldapAttributes) {
         // Null input and a missing cn both return null, and so does an unrecognised visibility or
         // placement value.
         if (ldapAttributes == null) {
            return null;
         }

         // Each local starts at the default used when its attribute is absent; several are later
         // overwritten by a read that repeats the same default.
         String globalEntitlementId = null;
         String friendlyName = null;
         List<String> members = null;
         GlobalEntitlement.Scope visibility = null;
         GlobalEntitlement.Scope placement = null;
         boolean disabled = false;
         boolean fromhome = false;
         List<String> localDesktopList = null;
         boolean requireHomeSite = false;
         boolean multipleSessionAutoClean = true;
         Type entitlementType = Type.FLOATING;
         List<String> localEntitlements = null;
         String serverProtocolDefault = null;
         boolean serverProtocolAllowOverride = true;
         List<String> serverProtocolLevels = null;
         boolean userResetAllowed = false;
         boolean enableHtmlAccess = true;
         List<String> objectClasses = null;
         List<String> iconDNs  = null;
         String excecutablePath = null;
         String launchFolder = null;
         String publisher = null;
         String version = null;
         boolean multiSessionAllowed = false;
         List<String> entitlementTagStrings = null;
         boolean preLaunchEnabled = false;
         String categoryFolderName = null;
         boolean clientRestrictions = false;
         List<String> registeredExtensions = null;
         boolean collaborationEnabled = false;
         List<String> shortcutLocations = null;
         int multiSessionMode = 0;
         String backupGeDn = null;
         boolean displayAssignedMachineName = false;
         boolean displayMachineAlias = false;
         boolean appLaunchLimitEnabled = false;
         boolean machineSelectionAllowed = false;

         String objectGUID = null;
         String adminFolderDN = null;

         // initialize properties
         globalEntitlementId = LdapUtil.getStringAttr(ldapAttributes, ATTR_CN);
         // The cn becomes the entitlement id and also appears in the log messages of
         // getLocalDesktops.
         if (globalEntitlementId == null) {
            logger.error("Failed to create GlobalEntitlement object: Required attribute: "
               + ATTR_CN + " not found.");
            return null;
         }

         if (logger.isTraceEnabled()) {
            logger.trace("Reading Global Entitlement " + globalEntitlementId);
         }

         // The alias is preferred as the friendly name. The display name is used only when the
         // alias is null, empty or whitespace, as judged by StringUtils.isBlank. Example: an alias
         // of spaces and a display name Office give Office.
         friendlyName = LdapUtil.getStringAttr(ldapAttributes, ATTR_FRIENDLY_ALIAS_NAME);

         if (StringUtils.isBlank(friendlyName)) {
            // Get from default display name
            friendlyName = LdapUtil.getStringAttr(ldapAttributes, ATTR_FRIENDLY_NAME);
         }
         members = LdapUtil.getListAttr(ldapAttributes, ATTR_MEMBER);
         String visibilityStr = LdapUtil.getStringAttr(ldapAttributes, ATTR_VISIBILITY);
         // An absent visibility leaves the scope null, but an unrecognised one aborts parsing.
         // Scope.valueOf is case-sensitive and throws IllegalArgumentException, which is logged
         // and turned into a null result.
         if (visibilityStr != null) {
            try {
               visibility = GlobalEntitlement.Scope.valueOf(visibilityStr);
            }
            catch (IllegalArgumentException e) {
               logger.error("Failed to create GlobalEntitlement object: " + ATTR_VISIBILITY
                  + " has an unsupported value: " + visibilityStr);
               return null;
            }
         }
         String placementStr = LdapUtil.getStringAttr(ldapAttributes, ATTR_PLACEMENT);
         // Same rule as for visibility: an absent value gives null, and an unknown value gives a
         // null entitlement.
         if (placementStr != null) {
            try {
               placement = GlobalEntitlement.Scope.valueOf(placementStr);
            }
            catch (IllegalArgumentException e) {
               logger.error("Failed to create GlobalEntitlement object: " + ATTR_PLACEMENT
                  + " has an unsupported value: " + placementStr);
               return null;
            }
         }

         disabled = LdapUtil.getBoolAttr(ldapAttributes, ATTR_DISABLED, false);
         fromhome = LdapUtil.getBoolAttr(ldapAttributes, ATTR_FROMHOME, false);
         localEntitlements = LdapUtil.getListAttr(ldapAttributes, ATTR_LOCAL_ENTITLEMENT);
         requireHomeSite = LdapUtil.getBoolAttr(ldapAttributes, ATTR_REQUIRE_HOME_SITE, false);
         multipleSessionAutoClean =
            LdapUtil.getBoolAttr(ldapAttributes, ATTR_MULTIPLE_SESSION_AUTO_CLEAN, true);

         // Example: a stored 1 gives DEDICATED; 0, 2 or a missing attribute keep FLOATING.
         int entitlementTypeVal =
            LdapUtil.getIntAttr(ldapAttributes, ATTR_ENTITLEMENT_TYPE, 0);
         if (entitlementTypeVal == 1) {
            entitlementType = Type.DEDICATED;
         }

         // localDesktopList stays null when the attribute is absent. It becomes an empty list when
         // the attribute is present but has no entries for this pod, so these two cases produce
         // distinct values.
         if (localEntitlements != null) {
            localDesktopList = getLocalDesktops(globalEntitlementId, localEntitlements);
         }

         // Default is PCOIP
         serverProtocolDefault =
            LdapUtil.getStringAttr(ldapAttributes, ATTR_SERVER_PROTOCOL_DEFAULT);
         if (serverProtocolDefault == null) {
            serverProtocolDefault = "PCOIP";
         }

         // The binary objectGUID attribute is read and converted to a String by
         // Util.convertToObjectGUID.
         if (objectGUID == null) {
            objectGUID =
               Util.convertToObjectGUID(Util.processBinaryAttr(ldapAttributes, ATTR_OBJECT_GUID));
         }
         if (adminFolderDN == null) {
            adminFolderDN = LdapUtil.getStringAttr(ldapAttributes, ATTR_ADMIN_FOLDER_DN);
         }

         // The integer policy, default 0 when absent, is mapped to a GELoadBalancingType by its
         // static lookup.
         GELoadBalancingType userToDesktopMappingGe =
            GlobalEntitlement.GELoadBalancingType
               .getGELoadBalancingType(LdapUtil.getIntAttr(ldapAttributes,
                  ATTR_LOAD_BALANCING_POLICY, 0));

         // Protocol override defaults to allowed when the attribute is missing.
         serverProtocolAllowOverride =
            LdapUtil.getBoolAttr(ldapAttributes, ATTR_SERVER_PROTOCOL_ALLOW_OVERRIDE, true);

         // Never null here: getServerProtocolLevels supplies a full list when the attribute is
         // absent and always includes BLAST.
         serverProtocolLevels = getServerProtocolLevels(ldapAttributes);
         userResetAllowed =
            LdapUtil.getBoolAttr(ldapAttributes, ATTR_USER_RESET_ALLOWED, false);
         // The objectClass values decide below which entitlement subtype is built.
         objectClasses = LdapUtil.getListAttr(ldapAttributes, ATTR_OBJECT_CLASS);
         iconDNs = LdapUtil.getListAttr(ldapAttributes, ATTR_ICON_DN);
         excecutablePath =
            LdapUtil.getStringAttr(ldapAttributes, ATTR_APPLICATION_EXECUTABLE_PATH);
         launchFolder = LdapUtil.getStringAttr(ldapAttributes, ATTR_APPLICATION_LAUNCH_FOLDER);
         publisher = LdapUtil.getStringAttr(ldapAttributes, ATTR_PUBLISHER);
         version = LdapUtil.getStringAttr(ldapAttributes, ATTR_VERSION);
         multiSessionAllowed =
            LdapUtil.getBoolAttr(ldapAttributes, ATTR_MULTI_SESSION_ALLOWED, false);
         preLaunchEnabled =
            LdapUtil.getBoolAttr(ldapAttributes, ATTR_PRE_LAUNCH_ENABLED, false);
         categoryFolderName = LdapUtil.getStringAttr(ldapAttributes, ATTR_CATEGORY_FOLDER_NAME);
         clientRestrictions =
            LdapUtil.getBoolAttr(ldapAttributes, ATTR_CLIENT_RESTRICTIONS, false);
         entitlementTagStrings =
            LdapUtil.getListAttr(ldapAttributes, ATTR_ENTITLEMENTS_TAG_STRING);
         registeredExtensions =
            LdapUtil.getListAttr(ldapAttributes, ATTR_REGISTERED_EXTENSIONS);
         collaborationEnabled =
            LdapUtil.getBoolAttr(ldapAttributes, ATTR_COLLABORATION_ENABLED, false);
         shortcutLocations =
            LdapUtil.getListAttr(ldapAttributes, ATTR_SHORTCUT_CREATION_LOCATIONS);
         multiSessionMode =
            LdapUtil.getIntAttr(ldapAttributes, ATTR_MULTISESSION_MODE, 0);
         appLaunchLimitEnabled = LdapUtil
            .getBoolAttr(ldapAttributes, ATTR_APP_LAUNCH_LIMIT_ENABLED, false);
         backupGeDn = LdapUtil.getStringAttr(ldapAttributes, ATTR_BACKUP_GE_DN);
         displayAssignedMachineName =
            LdapUtil.getBoolAttr(ldapAttributes, ATTR_DISPLAY_ASSIGNED_HOSTNAME, false);
         displayMachineAlias =
            LdapUtil.getBoolAttr(ldapAttributes, ATTR_DISPLAY_MACHINE_ALIAS, false);
         machineSelectionAllowed =
            LdapUtil.getBoolAttr(ldapAttributes, ATTR_MACHINE_SELECTION_ALLOWED, false);

         // Entries whose objectClass lacks the application entitlement class become desktop
         // entitlements. Only the desktop form receives entitlementType, userResetAllowed,
         // multiSessionAllowed, collaborationEnabled and the two machine-name display flags; the
         // application-specific values read above are not passed to it.
         if (!objectClasses.contains(OBJECT_CLASS_GLOBAL_APPLICATION_ENTITLEMENT)) {
            GlobalDesktopEntitlement desktopEntitlement = new GlobalDesktopEntitlement(
               globalEntitlementId, friendlyName,
               members, visibility, placement, disabled, fromhome,
               requireHomeSite, multipleSessionAutoClean, entitlementType, localDesktopList,
               serverProtocolDefault, serverProtocolAllowOverride,
               serverProtocolLevels, userResetAllowed, enableHtmlAccess, multiSessionAllowed,
               entitlementTagStrings, categoryFolderName,
               clientRestrictions, collaborationEnabled, shortcutLocations,
               backupGeDn, displayAssignedMachineName, displayMachineAlias, objectGUID,
               adminFolderDN, userToDesktopMappingGe, machineSelectionAllowed);
            return desktopEntitlement;
         }
         else {
            // Application entitlements take the icon DNs, executable path, launch folder,
            // publisher, version, pre-launch flag, registered extensions, multi-session mode and
            // launch-limit flag. entitlementType is not passed, so a stored dedicated type has no
            // effect on this form.
            GlobalApplicationEntitlement appEntitlement =
               new GlobalApplicationEntitlement(globalEntitlementId, friendlyName,
                  members, visibility, placement, disabled, fromhome, requireHomeSite,
                  multipleSessionAutoClean, localDesktopList, serverProtocolDefault,
                  serverProtocolAllowOverride, serverProtocolLevels, iconDNs,
                  excecutablePath, launchFolder, publisher, version, enableHtmlAccess,
                  entitlementTagStrings, preLaunchEnabled, categoryFolderName,
                  clientRestrictions, registeredExtensions, shortcutLocations,
                  multiSessionMode, backupGeDn, objectGUID, adminFolderDN,
                  userToDesktopMappingGe, appLaunchLimitEnabled, machineSelectionAllowed);
            return appEntitlement;
         }
      }

      // all protocols when none configured, BLAST is always included
      private static List<String> getServerProtocolLevels(Attributes ldapAttributes) {
         // Example: stored [RDP] returns [RDP, BLAST]; stored [BLAST, PCOIP] is returned
         // unchanged; no attribute returns [PCOIP, RDP, BLAST, ULTRA]. The contains check is
         // case-sensitive, so a stored lowercase blast still has BLAST appended.
         List<String> levels = LdapUtil.getListAttr(ldapAttributes, ATTR_SERVER_PROTOCOL_LEVEL);
         if (levels == null) {
            levels = new ArrayList<String>(4);
            levels.add("PCOIP");
            levels.add("RDP");
            levels.add("BLAST");
            levels.add("ULTRA");
         }
         else if (!levels.contains("BLAST")) {
            levels.add("BLAST");

         }
         return levels;
      }

      /**
       * Keeps the local entitlement names whose pod id matches this pod. Each value must split on
       * ':' into exactly two parts, pod id then name; any other value is logged and skipped.
       * Example with local pod id p1: [P1:poolA, p2:poolB, p1:x:y] gives [poolA], because pod ids
       * compare case-insensitively and the third value splits into three parts. If the local pod
       * id is null, equalsIgnoreCase returns false and the list is empty.
       */
      public static List<String> getLocalDesktops(String globalEntitlementDn,
                                                  List<String> localEntitlementList) {
         ArrayList<String> locals = new ArrayList<String>();
         // Resolved once per call; after the first successful read it comes from
         // CommonConfigUtil's cache without any LDAP access.
         String id = CommonConfigUtil.getLocalPodId();
         String[] value = null;
         for (String localEntitlement : localEntitlementList) {
            // String.split drops trailing empty parts, so p1: yields one part and is rejected just
            // like a value with no colon.
            value = localEntitlement.split(":");
            if (value.length != 2) {
               logger.error("global entitlement " + globalEntitlementDn
                  + " has incorrectly formatted localentitlement:" + localEntitlement);
               continue;
            }
            if (value[0].equalsIgnoreCase(id)) {
               locals.add(value[1]);
            }
         }
         return locals;
      }

      /**
       * Search global ldap for pods associated with the global entitlement.
       *
       * @param globalEntitlementDN
       * @return pods whose active global entitlement matches, empty if none
       */
      public static List<Pod> getPods(String globalEntitlementDN) {
         List<Pod> pods = new ArrayList<Pod>();
         List<Attributes> result = null;
         try {
            // Pods are found by a one-level search under OU=Pod,OU=Properties for entries whose
            // active global entitlement attribute equals the DN that constructGlobalEntitlementDN
            // builds from the argument.
            result =
               (new LdapUtil())
                  .searchOneLevelFromGlobalLdap(
                  "OU=Pod,OU=Properties",
                  LdapUtil.constructAttributeValueFilterString(
                     PodUtil.ATTR_ACTIVE_GE,
                     LdapUtil.constructGlobalEntitlementDN(globalEntitlementDN)));
         }
         catch (LdapAccessException e) {
            if (logger.isDebugEnabled()) {
               logger.debug("Failed to access LDAP", e);
            }
         }
         // A null result covers an LDAP failure, which is swallowed above. An empty result needs
         // no special case, because the loop simply adds nothing.
         if (result == null) {
            return pods;
         }

         Iterator<Attributes> itr = result.iterator();
         while (itr.hasNext()) {
            // Entries without cn are dropped, and each pod built here runs its own endpoint
            // search.
            Pod newPod = PodUtil.fromAttributes(itr.next());
            if (newPod != null) {
               pods.add(newPod);
            }
         }

         return pods;
      }
   }

   /**
    * Helper class for creating GlobalEntitlementAssignment objects from ldap global entitlement
    * attributes
    */
   public static class GlobalEntitlementAssignmentUtil {
      // Single value attribute that is set if the entitlement is bound to a specific desktop pool.
      // The value format is: <pod id>:<local entitlement id>
      public static final String ATTR_LOCAL_ENTITLEMENT = "pae-LocalEntitlement";

      /**
       * instantiate a GlobalEntitlementAssignment object from an Attributes object
       *
       * @param ldapAttributes
       * @return GlobalEntitlementAssignment or null if ldapAttributes is invalid or cannot be
       * converted into a valid GlobalEntitlementAssignment object
       */
      public static GlobalEntitlementAssignment fromAttributes(Attributes ldapAttributes) {
         if (ldapAttributes == null) {
            return null;
         }

         String geaId = null;
         String globalEntitlementDn = null;
         String userSid = null;
         String entitlementInstanceLocalName = null;

         // initialize properties
         geaId = LdapUtil.getStringAttr(ldapAttributes, ATTR_CN);
         if (geaId == null) {
            logger.error("Failed to create GlobalEntitlementAssignment object: Required attribute: "
               + ATTR_CN + " not found.");
            return null;
         }

         // Only cn is required; the entitlement DN and member may be null. Which of member and
         // local entitlement is present decides the kind of assignment below.
         globalEntitlementDn = LdapUtil.getStringAttr(ldapAttributes, ATTR_GLOBAL_ENTITLEMENT_DN);
         userSid = LdapUtil.getStringAttr(ldapAttributes, ATTR_MEMBER);
         entitlementInstanceLocalName =
            LdapUtil.getStringAttr(ldapAttributes, ATTR_LOCAL_ENTITLEMENT);

         // Three types.
         if (entitlementInstanceLocalName != null) {
            // A local entitlement value takes precedence over a member value. It yields a local
            // desktop when its pod id is this pod's id. A value for another pod, a malformed
            // value, or an unknown local pod id all fall through to a remote desktop. Example with
            // local pod id p1: p1:pool7 gives a local desktop named pool7, while p2:pool7 gives a
            // remote one.
            String localEntitlementCN =
               getLocalDesktopName(globalEntitlementDn, entitlementInstanceLocalName);
            if (localEntitlementCN != null) {
               return new GlobalEntitlementAssignment.GlobalEntitlementLocalDesktop(geaId,
                  globalEntitlementDn, localEntitlementCN);
            }
            // the localEntitlement has no local entitlement CN. This is a Remote Desktop
            if (logger.isTraceEnabled()) {
               logger.trace("local entitlement: " + entitlementInstanceLocalName
                  + " does not reference a local desktop for " + geaId);
            }
            return new GlobalEntitlementAssignment.GlobalEntitlementRemoteDesktop(geaId,
               globalEntitlementDn);
         }
         else if (userSid != null) {
            // Reached only when there is no local entitlement; the single member value is taken as
            // the user SID.
            return new GlobalEntitlementAssignment.GlobalEntitlementMember(geaId,
               globalEntitlementDn, userSid);
         }

         // Neither kind of data is present, so the entry is unusable and null is returned.
         logger.error("Failed to create GlobalEntitlementAssignment object:"
            + " Neither attribute: " + ATTR_LOCAL_ENTITLEMENT + " or " + ATTR_MEMBER
            + " found in: " + geaId);
         return null;
      }

      private static String getLocalDesktopName(String globalEntitlementDn,
                                                String entitlementInstanceLocalName) {
         // Same split rule as GlobalEntitlementUtil.getLocalDesktops, applied to one value:
         // exactly two ':'-separated parts, pod id compared case-insensitively with the local pod
         // id, and null when there is no match.
         String id = CommonConfigUtil.getLocalPodId();
         String[] value = null;
         value = entitlementInstanceLocalName.split(":");
         if (value.length != 2) {
            logger.error("global entitlement " + globalEntitlementDn
               + " has incorrectly formatted localentitlement:"
               + entitlementInstanceLocalName);
            // Malformed values are logged and also return null, so the caller treats them like
            // another pod's entitlement.
            return null;
         }
         if (value[0].equalsIgnoreCase(id)) {
            return value[1];
         }
         return null;
      }
   }

   /**
    * Reads local configuration: the local pod id, this server's LDAP location, the linked mode
    * switch and name-value pairs.
    */
   public static class CommonConfigUtil {
      // attribute names
      public static final String ATTR_CLUSTER_GUID = "pae-GUID";//This is local cluster guid
      public static final String ATTR_LINKED_MODE_VIEW_ENABLED = "pae-LinkedModeEnabled";
      public static final String ATTR_NVP = "pae-NameValuePair";

      // makes it faster to load from ldap after the first
      public static String localPodId = null;

      /**
       * Computed lazily by getServerRdn and then reused; volatile, so a value written by one
       * thread is visible to the others.
       */
      private volatile static String serverRdn = null;

      /**
       * @return the local pod id. null if it could not be fetched from ldap
       */
      public static String getLocalPodId() {
         // A cached non-null id is returned without LDAP access. A null result is not cached, so
         // each call retries the search until an id is found; this class never resets the id
         // afterwards.
         if (null != localPodId) {
            return localPodId;
         }
         // Attribute ids in this matching set are case-insensitive because of
         // BasicAttributes(true). The search looks for cn=Common in the local LMV global container
         // and requests only the GUID attribute.
         Attributes config = new BasicAttributes(true);
         Attribute cn = new BasicAttribute(ATTR_CN);
         cn.add("Common");
         config.put(cn);
         // search for the common config
         List<Attributes> result = null;
         try {
            result =
               LdapUtil
                  .searchFromLocalLdap("OU=Global,OU=LMV,OU=Properties", config,
                     new String[] { ATTR_CLUSTER_GUID });
         }
         catch (LdapAccessException e) {
            if (logger.isDebugEnabled()) {
               logger.debug("Failed to access LDAP", e);
            }
         }
         if (result == null || result.size() == 0) {
            if (logger.isDebugEnabled()) {
               logger.debug("Failed to retrieve Local Common Config.");
            }
            // no data in LDAP
            return null;
         }
         // Only the first match is read; if it has no GUID, null is returned and nothing is
         // cached.
         Attributes pod = result.get(0);
         localPodId = LdapUtil.getStringAttr(pod, ATTR_CLUSTER_GUID);
         return localPodId;
      }

      /**
       * @return the RDN of the local server object in LDAP
       */
      public static String getServerRdn() {
         // Computed only on first use; concurrent first callers may each compute and store it.
         if (serverRdn == null) {
            String shortName = Util.determineServerRdn();

            String asciiCN = Util.dnToRdn(shortName, "OU=Server,OU=Properties");

            // The converted server name gets the LMV server container as its suffix and is then
            // normalised by Util.normaliseDN.
            serverRdn =
               Util.normaliseDN(asciiCN + ",OU=Server,OU=LMV,OU=Properties");
            if (logger.isDebugEnabled()) {
               logger.debug("Server RDN is " + serverRdn);
            }
         }
         return serverRdn;
      }

      /**
       * Returns true only when the entry at the given RDN has pae-LinkedModeEnabled parsed as the
       * integer 1. A missing attribute (default 0), any other number, or a failed read all give
       * false.
       */
      protected static boolean checkEnabled(String serverRdn) {
         Attributes config = null;
         try {
            config =
               LdapUtil.getLocalAttributes(serverRdn,
                  new String[] { ATTR_LINKED_MODE_VIEW_ENABLED });
         }
         catch (LdapAccessException e) {
            if (logger.isDebugEnabled()) {
               logger.debug("Failed to access LDAP", e);
            }
         }
         // A null value here includes the case where the LDAP read threw, because the exception is
         // swallowed above.
         if (config == null) {
            logger.warn("Failed to retrieve " + ATTR_LINKED_MODE_VIEW_ENABLED + " from: "
               + serverRdn);
            return false;
         }
         else {
            return Util.parseIntAttr(config, ATTR_LINKED_MODE_VIEW_ENABLED, 0) == 1;
         }
      }

      /**
       * @return true if pae-LinkedModeEnabled is enabled for this server object and the global
       * common config object.
       */
      public static boolean isLinkedModeEnabled() {
         // Both the server's own object and the common LMV object must be enabled; && skips the
         // second read when the server object is disabled.
         return checkEnabled(getServerRdn()) && checkEnabled("CN=Common,OU=Global,OU=LMV,OU=Properties");
      }

      /**
       * Reads from CN=Common,OU=Global,OU=Properties in local LDAP, not the LMV container used
       * above. Returns null when the LDAP read fails, so callers must handle null.
       */
      public static Map<String, String> getLocalConfigNVPs() {
         try {
            Attributes config =
               LdapUtil.getLocalAttributes("CN=Common,OU=Global,OU=Properties",
                  new String[] { CommonConfigUtil.ATTR_NVP });
            return Util.processNameValuePairAttr(config, "CN=Common,OU=Global,OU=Properties",
               CommonConfigUtil.ATTR_NVP, false);
         }
         catch (LdapAccessException e) {
            logger.warn("Failed to fetch common config NVPs: " + e);
            logger.debug("Stack", e);
            return null;
         }
      }
   }

   /**
    * Singleton for global LDAP settings. The timeout and sizing values come from static getters
    * that search the global Common properties entry on demand. The redirection flags,
    * pae-TimeoutInSec and the propagation factor are filled by loadCommonConfigs.
    */
   public static class GlobalPropertiesUtil implements IReconfigureNotification {
      public static final String ATTR_HEALTH_CHECK_INTERVAL = "pae-HealthCheckInterval";
      public static final int DEFAULT_HEALTH_CHECK_INTERVAL = 120;
      public static final String ATTR_MAX_POD_TIME_DIFFERENCE = "pae-MaxPodTimeDifference";
      public static final int DEFAULT_MAX_POD_TIME_DIFFERENCE = 180;
      public static final String ATTR_PROPAGATION_FACTOR = "pae-PropagationFactor";
      public static final int DEFAULT_PROPAGATION_FACTOR = 12;
      public static final String ATTR_AGGREGATION_TIMEOUT = "pae-AggregationTimeout";
      public static final String ATTR_REQUEST_TIMEOUT = "pae-RequestTimeout";
      public static final String ATTR_LAUNCH_DESKTOP_REQUEST_TIMEOUT =
         "pae-LaunchDesktopRequestTimeout";
      public static final String ATTR_QUERY_SESSIONS_REQUEST_TIMEOUT =
         "pae-QuerySessionsRequestTimeout";
      public static final String ATTR_SUBREQUEST_TIMEOUT = "pae-SubRequestTimeout";
      public static final String ATTR_LAUNCH_DESKTOP_SUBREQUEST_TIMEOUT =
         "pae-LaunchDesktopSubRequestTimeout";
      public static final String ATTR_QUERY_SESSIONS_SUBREQUEST_TIMEOUT =
         "pae-QuerySessionsSubRequestTimeout";
      public static final String ATTR_VIPA_SERVER_MAX_FAST_THREADS =
         "pae-MaxVipaServerFastThreads";
      public static final String ATTR_VIPA_SERVER_MAX_SLOW_THREADS =
         "pae-MaxVipaServerSlowThreads";
      public static final String ATTR_VIPA_SERVER_MAX_FAST_QUEUE_SIZE =
         "pae-MaxVipaServerFastQueueSize";
      public static final String ATTR_VIPA_SERVER_MAX_SLOW_QUEUE_SIZE =
         "pae-MaxVipaServerSlowQueueSize";
      public static final String ATTR_VIPA_MAX_MESSAGE_SIZE = "pae-MaxVipaMessageSize";

      public static final String ATTR_RESTRICT_TO_HOME_SITES = "pae-RestrictToHomeSites";

      public static final String ATTR_SITE_REDIRECT_ENABLED_WITHOUT_SSO =
         "pae-EnableSiteRedirectionWithoutSSO";
      public static final String ATTR_SITE_REDIRECT_ENABLED = "pae-EnableSiteRedirection";
      public static final String ATTR_GLOBAL_DATA_CACHE_TIMEOUT =
         "pae-GlobalDataCacheTimeout";
      public static final String ATTR_FEDERATION_ID = "pae-GUID";

      public static final String ATTR_TIMEOUT = "pae-TimeoutInSec";

      public static final long DEFAULT_AGGREGATION_TIMEOUT = 30000;
      public static final long DEFAULT_REQUEST_TIMEOUT = 20000;
      public static final long DEFAULT_SUBREQUEST_TIMEOUT = 10000;
      public static final long DEFAULT_LAUNCH_DESKTOP_REQUEST_TIMEOUT = 360000;
      public static final long DEFAULT_LAUNCH_DESKTOP_SUBREQUEST_TIMEOUT = 360000;
      public static final long DEFAULT_QUERY_SESSIONS_REQUEST_TIMEOUT = 40000;
      public static final long DEFAULT_QUERY_SESSIONS_SUBREQUEST_TIMEOUT = 20000;
      public static final long DEFAULT_GLOBAL_DATA_CACHE_TIMEOUT = 60000;
      public static final int DEFAULT_TIMEOUT = 60;

      /**
       * -1 means not yet read. Each cached getter searches LDAP until a read succeeds and then
       * returns the stored value for the life of the class; a failed read returns the default
       * without caching it.
       */
      private static int healthCheckInterval = -1;
      private static int maxPodTimeDifference = -1;
      /**
       * Starts at the default of 12 and is replaced on each successful loadCommonConfigs.
       */
      private static int propagationFactor = 12;
      private static long aggregationTimeout = -1;
      private static long requestTimeout = -1;
      private static long subRequestTimeout = -1;
      private static long launchDesktopRequestTimeout = -1;
      private static long launchDesktopSubRequestTimeout = -1;
      private static long querySessionsRequestTimeout = -1;
      private static long querySessionsSubRequestTimeout = -1;
      /**
       * These instance settings stay false, and timeout stays DEFAULT_TIMEOUT, until
       * loadCommonConfigs succeeds. That is the case, for example, when linked mode was disabled
       * at class initialisation and no reconfigure notification has arrived.
       */
      private boolean siteRedirectionEnabledWithoutSSO;
      private boolean sitesRedirectEnabled;
      private int timeout = DEFAULT_TIMEOUT;
      /**
       * Read once when the class initialises; any value other than true, compared
       * case-insensitively, leaves pod simulation off.
       */
      private final static String podSimTestProperty =
         System.getProperty("enablePodSimTest", "false");
      private final static boolean podSimTestEnabled =
         "true".equalsIgnoreCase(podSimTestProperty);

      /**
       * Static fields initialise in textual order, so podSimTestEnabled and the caches above are
       * already set when this instance is created and the block below runs.
       */
      private final static GlobalPropertiesUtil instance = new GlobalPropertiesUtil();
      static {
         // Read config loads only if linked mode is enabled .So adding check for pod sim test to
         // initialize
         if (podSimTestEnabled || CommonConfigUtil.isLinkedModeEnabled()) {
            // Settings are loaded eagerly only in pod simulation mode, or when linked mode is
            // enabled on both the server object and the common object. Otherwise the instance
            // keeps its defaults until a reconfigure notification.
            instance.loadCommonConfigs();
         }
         // Outside pod simulation, the instance is passed to TomcatWorkItem.AddClient;
         // onReconfigure below is its IReconfigureNotification callback.
         if (!podSimTestEnabled) {
            // Do not add listener if pod sim mock is running
            TomcatWorkItem.AddClient(instance);
         }
      }

      public static GlobalPropertiesUtil getInstance() {
         return instance;
      }

      /**
       * Private, so getInstance returns the only instance.
       */
      private GlobalPropertiesUtil() {
      }

      /**
       * Example: with pae-HealthCheckInterval stored as 30, the first call searches LDAP and
       * caches 30, and later calls return 30 without searching. If the Common entry is unreadable,
       * 120 is returned and the next call searches again.
       */
      public static int getHealthCheckInterval() {
         if (healthCheckInterval != -1) {
            return healthCheckInterval;
         }
         Attributes gprop = searchGlobalProperties(ATTR_HEALTH_CHECK_INTERVAL);
         if (gprop == null) {
            return DEFAULT_HEALTH_CHECK_INTERVAL;
         }
         healthCheckInterval =
            Util.parseIntAttr(gprop, ATTR_HEALTH_CHECK_INTERVAL, DEFAULT_HEALTH_CHECK_INTERVAL);
         return healthCheckInterval;
      }

      /**
       * Same caching rule as getHealthCheckInterval, with a default of 180.
       */
      public static int getMaxPodTimeDifference() {
         if (maxPodTimeDifference != -1) {
            return maxPodTimeDifference;
         }
         Attributes gprop = searchGlobalProperties(ATTR_MAX_POD_TIME_DIFFERENCE);
         if (gprop == null) {
            return DEFAULT_MAX_POD_TIME_DIFFERENCE;
         }
         maxPodTimeDifference =
            Util.parseIntAttr(gprop, ATTR_MAX_POD_TIME_DIFFERENCE,
               DEFAULT_MAX_POD_TIME_DIFFERENCE);
         return maxPodTimeDifference;
      }

      /**
       * Same caching rule with long values and a default of 30000; the request and subrequest
       * getters below follow the same pattern.
       */
      public static long getAggregationTimeout() {
         if (aggregationTimeout != -1) {
            return aggregationTimeout;
         }
         Attributes gprop = searchGlobalProperties(ATTR_AGGREGATION_TIMEOUT);
         if (gprop == null) {
            return DEFAULT_AGGREGATION_TIMEOUT;
         }
         aggregationTimeout =
            Util.parseLongAttr(gprop, ATTR_AGGREGATION_TIMEOUT, DEFAULT_AGGREGATION_TIMEOUT);
         return aggregationTimeout;
      }

      public static long getRequestTimeout() {
         if (requestTimeout != -1) {
            return requestTimeout;
         }
         Attributes gprop = searchGlobalProperties(ATTR_REQUEST_TIMEOUT);
         if (gprop == null) {
            return DEFAULT_REQUEST_TIMEOUT;
         }
         requestTimeout =
            Util.parseLongAttr(gprop, ATTR_REQUEST_TIMEOUT, DEFAULT_REQUEST_TIMEOUT);
         return requestTimeout;
      }

      public static long getSubRequestTimeout() {
         if (subRequestTimeout != -1) {
            return subRequestTimeout;
         }
         Attributes gprop = searchGlobalProperties(ATTR_SUBREQUEST_TIMEOUT);
         if (gprop == null) {
            return DEFAULT_SUBREQUEST_TIMEOUT;
         }
         subRequestTimeout =
            Util.parseLongAttr(gprop, ATTR_SUBREQUEST_TIMEOUT, DEFAULT_SUBREQUEST_TIMEOUT);
         return subRequestTimeout;
      }

      /**
       * Launch desktop request and subrequest timeouts both default to 360000, the largest
       * defaults in this class.
       */
      public static long getLaunchDesktopRequestTimeout() {
         if (launchDesktopRequestTimeout != -1) {
            return launchDesktopRequestTimeout;
         }
         Attributes gprop = searchGlobalProperties(ATTR_LAUNCH_DESKTOP_REQUEST_TIMEOUT);
         if (gprop == null) {
            return DEFAULT_LAUNCH_DESKTOP_REQUEST_TIMEOUT;
         }
         launchDesktopRequestTimeout =
            Util.parseLongAttr(gprop, ATTR_LAUNCH_DESKTOP_REQUEST_TIMEOUT,
               DEFAULT_LAUNCH_DESKTOP_REQUEST_TIMEOUT);
         return launchDesktopRequestTimeout;
      }

      public static long getLaunchDesktopSubRequestTimeout() {
         if (launchDesktopSubRequestTimeout != -1) {
            return launchDesktopSubRequestTimeout;
         }
         Attributes gprop = searchGlobalProperties(ATTR_LAUNCH_DESKTOP_SUBREQUEST_TIMEOUT);
         if (gprop == null) {
            return DEFAULT_LAUNCH_DESKTOP_SUBREQUEST_TIMEOUT;
         }
         launchDesktopSubRequestTimeout =
            Util.parseLongAttr(gprop, ATTR_LAUNCH_DESKTOP_SUBREQUEST_TIMEOUT,
               DEFAULT_LAUNCH_DESKTOP_SUBREQUEST_TIMEOUT);
         return launchDesktopSubRequestTimeout;
      }

      /**
       * Query sessions timeouts default to 40000 for the request and 20000 for the subrequest, and
       * are cached the same way.
       */
      public static long getQuerySessionsRequestTimeout() {
         if (querySessionsRequestTimeout != -1) {
            return querySessionsRequestTimeout;
         }
         Attributes gprop = searchGlobalProperties(ATTR_QUERY_SESSIONS_REQUEST_TIMEOUT);
         if (gprop == null) {
            return DEFAULT_QUERY_SESSIONS_REQUEST_TIMEOUT;
         }
         querySessionsRequestTimeout =
            Util.parseLongAttr(gprop, ATTR_QUERY_SESSIONS_REQUEST_TIMEOUT,
               DEFAULT_QUERY_SESSIONS_REQUEST_TIMEOUT);
         return querySessionsRequestTimeout;
      }

      public static long getQuerySessionsSubRequestTimeout() {
         if (querySessionsSubRequestTimeout != -1) {
            return querySessionsSubRequestTimeout;
         }
         Attributes gprop = searchGlobalProperties(ATTR_QUERY_SESSIONS_SUBREQUEST_TIMEOUT);
         if (gprop == null) {
            return DEFAULT_QUERY_SESSIONS_SUBREQUEST_TIMEOUT;
         }
         querySessionsSubRequestTimeout =
            Util.parseLongAttr(gprop, ATTR_QUERY_SESSIONS_SUBREQUEST_TIMEOUT,
               DEFAULT_QUERY_SESSIONS_SUBREQUEST_TIMEOUT);
         return querySessionsSubRequestTimeout;
      }

      /**
       * Not cached: each call searches LDAP. Values below 1 are logged and replaced by 100; for
       * example, a stored 0 or -5 gives 100.
       */
      public static int getVipaServerMaxFastThreads() {
         Attributes gprop = searchGlobalProperties(ATTR_VIPA_SERVER_MAX_FAST_THREADS);
         if (gprop == null) {
            return 100;
         }
         int maxFastThreads =
            Util.parseIntAttr(gprop, ATTR_VIPA_SERVER_MAX_FAST_THREADS, 100);
         if (maxFastThreads < 1) {
            logger.warn("LMV: Invalid configuration for " + ATTR_VIPA_SERVER_MAX_FAST_THREADS
               + " attribute: " + maxFastThreads);
            maxFastThreads = 100;
         }
         return maxFastThreads;
      }

      /**
       * The default 3 * 1024 * 1024 = 3,145,728 is used both when the entry is unreadable and when
       * the attribute is absent.
       */
      public static int getVipaServerMaxMessageSize() {
         Attributes gprop = searchGlobalProperties(ATTR_VIPA_MAX_MESSAGE_SIZE);

         return gprop != null
            ? Util.parseIntAttr(gprop, ATTR_VIPA_MAX_MESSAGE_SIZE, 3 * 1024 * 1024) : 3 * 1024
               * 1024;
      }

      /**
       * Same rule as the fast thread count: not cached, default 100, and values below 1 replaced.
       */
      public static int getVipaServerMaxSlowThreads() {
         Attributes gprop = searchGlobalProperties(ATTR_VIPA_SERVER_MAX_SLOW_THREADS);
         if (gprop == null) {
            return 100;
         }
         int maxSlowThreads =
            Util.parseIntAttr(gprop, ATTR_VIPA_SERVER_MAX_SLOW_THREADS, 100);
         if (maxSlowThreads < 1) {
            logger.warn("LMV: Invalid configuration for " + ATTR_VIPA_SERVER_MAX_SLOW_THREADS
               + " attribute: " + maxSlowThreads);
            maxSlowThreads = 100;
         }
         return maxSlowThreads;
      }

      /**
       * Queue sizes default to 10000; values below 1 are logged and replaced by that default.
       */
      public static int getVipaServerMaxFastQueueSize() {
         Attributes gprop = searchGlobalProperties(ATTR_VIPA_SERVER_MAX_FAST_QUEUE_SIZE);
         if (gprop == null) {
            return 10000;
         }
         int maxFastQueueSize =
            Util.parseIntAttr(gprop, ATTR_VIPA_SERVER_MAX_FAST_QUEUE_SIZE, 10000);
         if (maxFastQueueSize < 1) {
            logger.warn("LMV: Invalid configuration for "
               + ATTR_VIPA_SERVER_MAX_FAST_QUEUE_SIZE + " attribute: " + maxFastQueueSize);
            maxFastQueueSize = 10000;
         }
         return maxFastQueueSize;
      }

      public static int getVipaServerMaxSlowQueueSize() {
         Attributes gprop = searchGlobalProperties(ATTR_VIPA_SERVER_MAX_SLOW_QUEUE_SIZE);
         if (gprop == null) {
            return 10000;
         }
         int maxSlowQueueSize =
            Util.parseIntAttr(gprop, ATTR_VIPA_SERVER_MAX_SLOW_QUEUE_SIZE, 10000);
         if (maxSlowQueueSize < 1) {
            logger.warn("LMV: Invalid configuration for "
               + ATTR_VIPA_SERVER_MAX_SLOW_QUEUE_SIZE + " attribute: " + maxSlowQueueSize);
            maxSlowQueueSize = 10000;
         }
         return maxSlowQueueSize;
      }

      /**
       * Searched on every call; false when the entry or the attribute is missing.
       */
      public static boolean isRestrictedToHomeSites() {
         Attributes gprop = searchGlobalProperties(ATTR_RESTRICT_TO_HOME_SITES);
         if (gprop == null) {
            return false;
         }
         return Util.parseBooleanAttr(gprop, ATTR_RESTRICT_TO_HOME_SITES, false);
      }

      /**
       * Searched on every call; for example, a stored 0 is logged and replaced by 60000.
       */
      public static long getGlobalDataCacheTimeout() {
         Attributes gprop = searchGlobalProperties(ATTR_GLOBAL_DATA_CACHE_TIMEOUT);
         if (gprop == null) {
            return DEFAULT_GLOBAL_DATA_CACHE_TIMEOUT;
         }
         long timeout =
            Util.parseLongAttr(gprop, ATTR_GLOBAL_DATA_CACHE_TIMEOUT,
               DEFAULT_GLOBAL_DATA_CACHE_TIMEOUT);
         if (timeout < 1) {
            logger.warn("LMV: Invalid configuration for "
               + ATTR_GLOBAL_DATA_CACHE_TIMEOUT + " attribute: " + timeout);
            timeout = DEFAULT_GLOBAL_DATA_CACHE_TIMEOUT;
         }
         return timeout;
      }

      /**
       * Returns an empty string, never null, when the entry or attribute is missing. It reads
       * pae-GUID of the global Common entry, the same attribute name that CommonConfigUtil reads
       * as the local pod id from a different entry.
       */
      public static String getFederationId() {
         Attributes gprop = searchGlobalProperties(ATTR_FEDERATION_ID);
         if (gprop == null) {
            return "";
         }
         String guid = Util.parseStringAttr(gprop, ATTR_FEDERATION_ID, "");
         return guid;
      }

      /**
       * Value of pae-TimeoutInSec from the last successful load, or 60 if none has succeeded.
       */
      public int getTimeout() {
         return timeout;
      }

      public boolean isSiteRedirectionEnabledWithoutSSO() {
         return siteRedirectionEnabledWithoutSSO;
      }

      public boolean isSitesRedirectEnabled() {
         return sitesRedirectEnabled;
      }

      /**
       * Searches the global LDAP for cn=Common under OU=Global,OU=Properties, requesting only the
       * one attribute asked for. Returns the first match, or null on an LDAP failure or no match;
       * every getter above maps null to its default.
       */
      private static Attributes searchGlobalProperties(String attrib) {
         Attributes config = new BasicAttributes(true);
         Attribute cn = new BasicAttribute(ATTR_CN);
         cn.add("Common");
         config.put(cn);
         // search for the global properties config
         List<Attributes> result = null;
         try {
            result =
               LdapUtil.searchFromGlobalLdap("OU=Global,OU=Properties",
                  config, new String[] { attrib });
         }
         catch (LdapAccessException e) {
            if (logger.isDebugEnabled()) {
               logger.debug("Failed to access LDAP", e);
            }
         }
         if (result == null || result.size() == 0) {
            if (logger.isDebugEnabled()) {
               logger.debug("Failed to retrieve Global Properties Config.");
            }
            // no data in LDAP
            return null;
         }
         Attributes pod = result.get(0);
         return pod;
      }

      /**
       * Only notifications whose Category is Global Properties, compared case-insensitively,
       * trigger a reload; a missing Category reads as empty and is ignored. The static caches of
       * the timeout getters are not reset by this reload.
       */
      public void onReconfigure(String serviceName, PropertyBag p) {
         String category = p.get("Category", "");
         if (!"Global Properties".equalsIgnoreCase(category)) {
            return;
         }
         loadCommonConfigs();
      }

      /**
       * Reads four attributes in one call from a fixed global entry and stores them. Any exception
       * is logged at debug level, and the fields not yet assigned keep their previous values.
       */
      public void loadCommonConfigs() {
         logger.debug("Loading Global Common configurations ");

         LdapContext ctx = null;
         String filter = null;
         try {
            ctx = LdapContextManager.getInstance().getGlobalLdapContext();
            filter = "cn=common,ou=global,ou=properties";
            Attributes attrs =
               ctx.getAttributes(filter, new String[] { ATTR_SITE_REDIRECT_ENABLED_WITHOUT_SSO,
                  ATTR_TIMEOUT, ATTR_SITE_REDIRECT_ENABLED, ATTR_PROPAGATION_FACTOR });

            if (attrs == null) {
               logger.warn("No attributes returned");
            }

            this.siteRedirectionEnabledWithoutSSO =
               Util.parseBooleanAttr(attrs, ATTR_SITE_REDIRECT_ENABLED_WITHOUT_SSO, false);
            this.sitesRedirectEnabled =
               Util.parseBooleanAttr(attrs, ATTR_SITE_REDIRECT_ENABLED, false);
            this.timeout = Util.parseIntAttr(attrs, ATTR_TIMEOUT, DEFAULT_TIMEOUT);
            // The propagation factor is stored statically and, outside pod simulation, passed to
            // SharedCredManager on each successful load.
            propagationFactor =
               Util.parseIntAttr(attrs, ATTR_PROPAGATION_FACTOR, DEFAULT_PROPAGATION_FACTOR);
            if (!podSimTestEnabled) {
               // Not required if sim pod mock is running
               SharedCredManager.setPropagationFactor(propagationFactor);
            }
         }
         catch (Exception e) {
            logger.debug("Error loading Global Common configuration", e);
         }
         finally {
            // closeContext runs in finally, so it is called on success and on failure alike.
            Util.closeContext(ctx, false);
         }
      }
   }

   /**
    * Builds GlobalDesktopAssignment objects from LDAP entries; only cn is required.
    */
   public static class GlobalDesktopAssignmentUtil {
      // attribute names
      public static final String ATTR_USER_SID = "pae-SIDString";
      public static final String ATTR_POD_DN = "pae-PodDN";

      public static GlobalDesktopAssignment fromAttributes(Attributes ldapAttributes) {
         if (ldapAttributes == null) {
            return null;
         }

         String mappingId = null;
         String userSid = null;
         String podDn = null;
         String globalEntitlementDn = null;

         // initialize properties
         mappingId = LdapUtil.getStringAttr(ldapAttributes, ATTR_CN);
         if (mappingId == null) {
            logger.error("Failed to create GlobalDesktopAssignment object:"
               + " Required attribute: " + ATTR_CN + " not found.");
            return null;
         }
         // The SID, pod DN and entitlement DN may each be null. The entitlement DN is set after
         // construction, because the constructor takes only the other three values.
         userSid = LdapUtil.getStringAttr(ldapAttributes, ATTR_USER_SID);
         podDn = LdapUtil.getStringAttr(ldapAttributes, ATTR_POD_DN);
         globalEntitlementDn = LdapUtil.getStringAttr(ldapAttributes, ATTR_GLOBAL_ENTITLEMENT_DN);

         // construct new object
         GlobalDesktopAssignment mapping = new GlobalDesktopAssignment(mappingId, userSid, podDn);
         mapping.setGlobalEntitlementDN(globalEntitlementDn);

         return mapping;
      }
   }

   /**
    * Builds HomeSiteMapping objects from LDAP entries.
    */
   public static class HomeSiteMappingUtil {
      // attribute names
      public static final String ATTR_USER_SID = "pae-SIDString";
      public static final String ATTR_SITE_DN = "pae-SiteDN";
      public static final String ATTR_OBJECT_GUID = "objectGUID";
      public static final String ATTR_USE_HOMESITE_FOR_REDIRECTION =
         "pae-UseHomesiteForRedirection";

      /**
       * cn is required; the SID, site DN and entitlement DN may be null. The binary objectGUID
       * attribute is converted with Util.convertToObjectGUID, and the redirection flag defaults to
       * false.
       */
      public static HomeSiteMapping fromAttributes(Attributes ldapAttributes) {
         String mappingId = null;
         String siteDN = null;
         String userSid = null;
         String objectGUID = null;
         String globalEntitlementDn = null;
         boolean useHomeSiteForRedirection = false;

         mappingId = LdapUtil.getStringAttr(ldapAttributes, ATTR_CN);
         if (mappingId == null) {
            logger.error("Failed to create HomeSiteMapping object: Required attribute: "
               + ATTR_CN + " not found.");
            return null;
         }
         userSid = LdapUtil.getStringAttr(ldapAttributes, ATTR_USER_SID);
         siteDN = LdapUtil.getStringAttr(ldapAttributes, ATTR_SITE_DN);
         globalEntitlementDn = LdapUtil.getStringAttr(ldapAttributes, ATTR_GLOBAL_ENTITLEMENT_DN);

         if (objectGUID == null) {
            objectGUID =
               Util.convertToObjectGUID(Util.processBinaryAttr(ldapAttributes, ATTR_OBJECT_GUID));
         }

         useHomeSiteForRedirection =
            LdapUtil.getBoolAttr(ldapAttributes, ATTR_USE_HOMESITE_FOR_REDIRECTION, false);
         HomeSiteMapping mapping =
            new HomeSiteMapping(mappingId, userSid, siteDN, objectGUID, useHomeSiteForRedirection);
         // The entitlement DN is set separately, after construction, as in
         // GlobalDesktopAssignmentUtil.
         mapping.setGlobalEntitlementDN(globalEntitlementDn);

         return mapping;
      }

   }
}
