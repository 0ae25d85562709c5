/*
 * Converts LDAP attribute sets into linked-mode configuration objects: sites, pods with their
 * endpoints, global desktop or application entitlements, entitlement assignments, desktop
 * assignments and home-site mappings. It also reads cluster-wide settings from a local and a
 * global directory. Most fromAttributes helpers need a cn value and otherwise log an error and
 * return null. Building an entitlement runs a search for the pods that point at it, and each pod
 * converted runs a further search for its endpoints, so one entitlement can cost several LDAP
 * round trips. Many LDAP access failures are logged at debug level and turned into null, empty
 * lists or defaults instead of exceptions. CommonConfigUtil and GlobalPropertiesUtil keep some
 * values in static fields after the first successful read.
 */
package com.vmware.vdi.linkedmode.ldap;

import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.data.GlobalApplicationEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalDesktopEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlementAssignment;
import com.vmware.vdi.linkedmode.data.GlobalMapping;
import com.vmware.vdi.linkedmode.data.Pod;
import com.vmware.vdi.linkedmode.data.PodEndpoint;
import com.vmware.vdi.linkedmode.data.Site;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

import org.apache.log4j.Logger;

/**
 * Utility class for translating Ldap attributes into LinkedMode configuration
 * objects
 */
public class LinkedModeDataUtil {

   /**
    * Shared by every nested helper class, so all their messages go to the LinkedModeDataUtil
    * logger category.
    */
   private static Logger logger = Logger.getLogger(LinkedModeDataUtil.class.getName());

   // object class attributes
   public static final String ATTR_DN                               = "distinguishedName";

   public static final String ATTR_CN                               = "cn";
   public static final String ATTR_MEMBER                           = "member";

   /**
    * Read by the assignment and mapping helpers; the value is kept as the stored DN string and is
    * not parsed.
    */
   public static final String ATTR_GLOBAL_ENTITLEMENT_DN            = "pae-GlobalEntitlementDN";

   /**
    * The values of this attribute decide whether GlobalEntitlementUtil builds an application
    * entitlement or a desktop entitlement.
    */
   public static final String ATTR_OBJECT_CLASS                     = "objectClass";

   // object classes currently used by code
   public static final String OBJECT_CLASS_GLOBAL_ASSIGNMENT        = "pae-GlobalAssignment";
   public static final String OBJECT_CLASS_GLOBAL_ENTITLEMENT       = "pae-GlobalEntitlement";
   /**
    * If an entry's objectClass values contain this name, it is built as a
    * GlobalApplicationEntitlement; otherwise it becomes a desktop entitlement.
    */
   public static final String OBJECT_CLASS_GLOBAL_APPLICATION_ENTITLEMENT = "pae-GlobalApplicationEntitlement";

   /**
    * Maps a site entry to a Site; only cn is required.
    */
   public static class SiteUtil {
      public static final String ATTR_DESCRIPTION = "description";
      public static final String ATTR_DISPLAYNAME = "pae-DisplayName";

      public static Site fromAttributes(Attributes attr) {
         if (attr == null) {
            return null;
         }
         String id = null;
         String description = null;
         String displayName = null;

         id = LdapUtil.getStringAttr(attr,
               LinkedModeDataUtil.ATTR_CN);
         // The cn is used as the Site id. Without it no Site can be built, so the entry is
         // rejected instead of producing a Site with a null id.
         if (id == null) {
            LinkedModeDataUtil.logger.error("Failed to create Site object: Required attribute: " + LinkedModeDataUtil.ATTR_CN + " not found.");
            return null;
         }

         // Description and display name are optional and are set as read, so either may be null on
         // the returned Site.
         description = LdapUtil.getStringAttr(attr, ATTR_DESCRIPTION);
         displayName = LdapUtil.getStringAttr(attr, ATTR_DISPLAYNAME);

         Site site = new Site(id);
         site.setDescription(description);
         site.setDisplayName(displayName);
         return site;
      }
   }

   /**
    * Maps a pod entry to a Pod and fills in its endpoints with a separate directory search.
    */
   public static class PodUtil {
      public static final String ATTR_DISPLAYNAME = "pae-DisplayName";
      public static final String ATTR_SITE_DN = "pae-SiteDN";
      public static final String ATTR_ACTIVE_GE = "pae-ActiveGlobalEntitlementDN";
      public static final String ATTR_BREADCRUMBS_ENABLED = "pae-BreadcrumbsEnabled";

      public static Pod fromAttributes(Attributes attr) {
         if (attr == null) {
            return null;
         }
         String id = null;
         String friendlyName = null;
         String siteId = null;
         List<String> members = null;
         // Starts as true, so a pod whose entry lacks the breadcrumbs attribute keeps breadcrumbs
         // enabled (see the default passed below).
         boolean breadcrumbsEnabled = true;

         id = LdapUtil.getStringAttr(attr,
               LinkedModeDataUtil.ATTR_CN);
         if (id == null) {
            LinkedModeDataUtil.logger.error("Failed to create Pod object: Required attribute: " + LinkedModeDataUtil.ATTR_CN + " not found.");
            return null;
         }

         friendlyName = LdapUtil.getStringAttr(attr, ATTR_DISPLAYNAME);

         // Holds the raw pae-SiteDN value, passed to the Pod constructor as its site id without
         // any conversion.
         siteId = LdapUtil.getStringAttr(attr, ATTR_SITE_DN);

         members = LdapUtil.getListAttr(attr, ATTR_MEMBER);

         // A missing attribute gives true here. An explicit false stored on the entry is the only
         // way to disable breadcrumbs.
         breadcrumbsEnabled = LdapUtil.getBoolAttr(attr, ATTR_BREADCRUMBS_ENABLED, true);

         Pod pod = new Pod(id, siteId);

         pod.setFriendlyName(friendlyName);

         pod.setMembers(members);

         pod.setBreadcrumbsEnabled(breadcrumbsEnabled);

         // sync the endpoints along with the pod
         List<PodEndpoint> endpoints = PodEndPointUtil.fromPod(id);
         // Each pod conversion runs one more one-level search, so converting N pods costs N extra
         // searches. fromPod never returns null, so a failed search leaves the pod with an empty
         // endpoint list.
         pod.setEndpoints(endpoints);

         // The guard avoids building the pod's string form unless trace logging is on.
         if (logger.isTraceEnabled()) {
            logger.trace("created POD from ldap data:" + pod);
         }
         return pod;
      }
   }

   /**
    * Reads the endpoint child entries stored under a pod's properties entry.
    */
   public static class PodEndPointUtil {
      public static final String ATTR_DISABLED = "pae-Disabled";
      public static final String ATTR_URL = "pae-URL";
      public static final String ATTR_WEIGHT = "pae-Weight";
      public static final String ATTR_SSL_TRUST_ANCHOR = "pae-SSLTrustAnchor";
      public static final String ATTR_SAML_TRUST_ANCHOR = "pae-SAMLTrustAnchor";

      /**
       * Returns a list that is never null. It is empty when the search fails, finds nothing, or
       * every child lacks a cn.
       */
      public static List<PodEndpoint> fromPod(String podId) {
         List<PodEndpoint> endpoints = new ArrayList<PodEndpoint>();
         List<Attributes> attrList = null;

         // Endpoints are direct children of this per-pod entry, which is why a one-level search
         // from it is used below.
         String base = LdapUtil.constructPodPropertiesRDN(podId);
         // use cn=* to get all endpoints of the pod
         try {
             // An LdapAccessException is logged at debug level only. attrList then stays null and
             // the method returns an empty list, so callers such as PodUtil continue without
             // endpoints.
             attrList = new LdapUtil().searchOneLevelFromGlobalLdap(base,
                     LdapUtil.constructAttributeValueFilterString(LinkedModeDataUtil.ATTR_CN, "*"));
         } catch (LdapAccessException e) {
            if (logger.isDebugEnabled()) {
               logger.debug("Failed to access LDAP", e);
            }
            //Do not raise exception, here, we just don't want an abort due to exception.
         }

         if (attrList == null || attrList.size() == 0) {
            if (logger.isTraceEnabled()) {
               logger.trace("No endpoint attributes for pod:" + base);
            }
            return endpoints;
         }

         // These locals are declared once and reused across loop iterations. Values that are set
         // only conditionally must therefore be reset on each pass.
         String id = null;
         Thumbprint[] sslTrustAnchor = null;
         String[] samlTrustAnchor = null;
         boolean disabled = false;
         float weight = 0;
         String url = null;

         for (Attributes attr : attrList) {
            // Reset on every entry: the anchors are assigned only when values exist, so without
            // this an endpoint with no anchors would inherit the previous endpoint's arrays.
            sslTrustAnchor = null;
            samlTrustAnchor = null;
            id = LdapUtil.getStringAttr(attr,
                  LinkedModeDataUtil.ATTR_CN);
            // An entry without cn is skipped with an error, and the rest of the endpoints are
            // still processed.
            if (id == null) {
               logger.error("Failed to create PodEndpoint object: Required attribute: " + LinkedModeDataUtil.ATTR_CN + " not found.");
               continue;
            }
            if (logger.isTraceEnabled()) {
               // The combined endpoint id is built only for the trace message.
               String epId = PodEndpoint.buildPodEndpointId(podId, id);
               logger.trace("Processing attributes for POD endpoint: " + epId);
            }

            url = LdapUtil.getStringAttr(attr, ATTR_URL);

            // Each stored SSL anchor string is parsed with Thumbprint.fromString, keeping the
            // stored order. A missing or empty attribute leaves sslTrustAnchor null rather than an
            // empty array.
            List<String> sslTrustAnchorVals = LdapUtil.getListAttr(attr, ATTR_SSL_TRUST_ANCHOR);
            if ((sslTrustAnchorVals != null) && (! sslTrustAnchorVals.isEmpty())) {
               List<Thumbprint> thumbprints = new ArrayList<Thumbprint>();

               for (String thumbprint : sslTrustAnchorVals) {
                  thumbprints.add(Thumbprint.fromString(thumbprint));
               }

               sslTrustAnchor = thumbprints.toArray(new Thumbprint[0]);
            }


            List<String> samlTrustAnchorVals = LdapUtil.getListAttr(attr, ATTR_SAML_TRUST_ANCHOR);
            // SAML anchors are kept as plain strings. As with SSL, no values means null, not an
            // empty array.
            if ((samlTrustAnchorVals != null) && (! samlTrustAnchorVals.isEmpty())) {
               samlTrustAnchor = samlTrustAnchorVals.toArray(new String[samlTrustAnchorVals.size()]);
            }

            // A missing pae-Disabled value means the endpoint is enabled.
            disabled = LdapUtil.getBoolAttr(attr, ATTR_DISABLED, false);
            // The weight is read as an int with default 0 and widened to float. For example, a
            // stored 5 becomes 5.0f, and a missing weight becomes 0.0f.
            weight = LdapUtil.getIntAttr(attr, ATTR_WEIGHT,0);

            PodEndpoint endpoint = new PodEndpoint(id, podId, url, sslTrustAnchor, samlTrustAnchor, disabled, weight);

            endpoints.add(endpoint);
         }
         if (logger.isTraceEnabled()) {
            logger.trace("found " + endpoints.size() + " pod endpoints");
         }
         return endpoints;
      }
   }

   /**
    * Builds global entitlements from their entries, resolving related pods and local desktops and
    * applying protocol defaults.
    */
   public static class GlobalEntitlementUtil {

      public static final String ATTR_FRIENDLY_NAME = "pae-DisplayName";
      public static final String ATTR_VISIBILITY    = "pae-VisibilityPolicy";
      public static final String ATTR_PLACEMENT     = "pae-PlacementPolicy";
      public static final String ATTR_DISABLED      = "pae-Disabled";
      public static final String ATTR_FROMHOME      = "pae-FromHome";
      public static final String ATTR_LOCAL_ENTITLEMENT = "pae-LocalEntitlement";
      public static final String ATTR_REQUIRE_HOME_SITE = "pae-RequireHomeSite";
      public static final String ATTR_MULTIPLE_SESSION_AUTO_CLEAN = "pae-MultipleSessionAutoClean";
      public static final String ATTR_ENTITLEMENT_TYPE = "pae-EntitlementType";
      public static final String ATTR_SERVER_PROTOCOL_ALLOW_OVERRIDE  = "pae-ServerProtocolAllowOverride";
      public static final String ATTR_SERVER_PROTOCOL_DEFAULT = "pae-ServerProtocolDefault";
      public static final String ATTR_SERVER_PROTOCOL_LEVEL = "pae-ServerProtocolLevel";
      public static final String ATTR_USER_RESET_ALLOWED = "pae-UserResetAllowed";
      // application specific attributes
      public static final String ATTR_ICON_DN = "pae-IconDN";
      public static final String ATTR_APPLICATION_EXECUTABLE_PATH = "pae-ApplicationExecutablePath";
      public static final String ATTR_APPLICATION_LAUNCH_FOLDER = "pae-ApplicationLaunchFolder";
      public static final String ATTR_PUBLISHER = "pae-Publisher";
      public static final String ATTR_VERSION = "pae-Version";
      /**
       * pae-HTMLAccessEnabled is used to indicate whether or not the use of BLAST is allowed.
       */
      public static final String ATTR_HTML_ACCESS_ENABLED = "pae-HTMLAccessEnabled";

      /**
       * Returns a GlobalApplicationEntitlement or a GlobalDesktopEntitlement. It returns null for
       * null input, a missing cn, or an unrecognised visibility or placement value.
       */
      public static GlobalEntitlement fromAttributes(Attributes attr) {
         if (attr == null) {
            return null;
         }
         String id = null;
         String friendlyName = null;
         List<String> members = null;
         // Both scopes stay null when their attributes are absent and are passed on as null.
         GlobalEntitlement.Scope visibilityPolicy = null;
         GlobalEntitlement.Scope placementPolicy = null;
         boolean disabled = false;
         boolean fromHome = false;
         List<String> localDesktops = null;
         boolean requireHomeSite = false;
         boolean multipleSessionAutoClean = true;
         // FLOATING is kept unless the stored entitlement type is exactly 1 (see below).
         GlobalEntitlement.Type entitlementType = GlobalEntitlement.Type.FLOATING;
         String serverProtocol = null;
         List<String> serverProtocolLevels = null;
         boolean serverProtocolOverride = true;
         // Starts empty and only grows, so the entitlement's pod list is never null even if the
         // pod search fails.
         List<Pod> pods = new ArrayList<Pod>();
         boolean blastEnabled = false;
         boolean userResetAllowed = false;
         List<String> objectClasses = null;
         // application entitlement specific attributes
         List<String> iconDNs = null;
         String applicationExecutablePath = null;
         String applicationLaunchFolder = null;
         String publisher = null;
         String version = null;

         id = LdapUtil.getStringAttr(attr,
               LinkedModeDataUtil.ATTR_CN);
         if (id == null) {
            logger.error("Failed to create GlobalEntitlement object: Required attribute: " + LinkedModeDataUtil.ATTR_CN + " not found.");
            return null;
         }

         friendlyName = LdapUtil.getStringAttr(attr, ATTR_FRIENDLY_NAME);
         members = LdapUtil.getListAttr(attr, LinkedModeDataUtil.ATTR_MEMBER);
         String visibilityPolicyStr =  LdapUtil.getStringAttr(attr, ATTR_VISIBILITY);
         // Scope.valueOf needs an exact, case-sensitive constant name. Any other text rejects the
         // whole entitlement with null rather than falling back to no scope.
         if (visibilityPolicyStr != null) {
            try {
               visibilityPolicy = GlobalEntitlement.Scope.valueOf(visibilityPolicyStr);
            } catch (IllegalArgumentException e) {
               logger.error("Failed to create GlobalEntitlement object: " + ATTR_VISIBILITY + " has an unsupported value: " + visibilityPolicyStr);
               return null;
            }
         }
         String placementPolicyStr =  LdapUtil.getStringAttr(attr, ATTR_PLACEMENT);
         // Same rule as the visibility policy: an unknown placement value aborts the conversion.
         if (placementPolicyStr != null) {
            try {
               placementPolicy = GlobalEntitlement.Scope.valueOf(placementPolicyStr);
            } catch (IllegalArgumentException e) {
               logger.error("Failed to create GlobalEntitlement object: " + ATTR_PLACEMENT + " has an unsupported value: " + placementPolicyStr);
               return null;
            }
         }
         disabled = LdapUtil.getBoolAttr(attr, ATTR_DISABLED, false);
         fromHome = LdapUtil.getBoolAttr(attr, ATTR_FROMHOME, false);

         // get the pods that have affinity with this GE
         String filter = LdapUtil.constructAttributeValueFilterString(LinkedModeDataUtil.PodUtil.ATTR_ACTIVE_GE, LdapUtil.constructGlobalEntitlementDN(id));
         List<Attributes> attrList = null;
         try {
             // A search failure is only logged at debug level. attrList stays null and the
             // entitlement is built with no pods.
             attrList = new LdapUtil().searchOneLevelFromGlobalLdap("OU=Pod,OU=Properties", filter);
         } catch (LdapAccessException e) {
            if (logger.isDebugEnabled()) {
               logger.debug("Failed to access LDAP", e);
            }
            //Do not raise exception, here, we just don't want an abort due to exception.
         }

         // get local desktop entitlements
         List<String> localEntitlements = LdapUtil.getListAttr(attr,
               ATTR_LOCAL_ENTITLEMENT);
         requireHomeSite = LdapUtil.getBoolAttr(attr, ATTR_REQUIRE_HOME_SITE, false);
         multipleSessionAutoClean = LdapUtil.getBoolAttr(attr, ATTR_MULTIPLE_SESSION_AUTO_CLEAN, true);

         // Only the integer 1 selects DEDICATED. A missing attribute, 0, or any other number such
         // as 2 leaves FLOATING.
         if (LdapUtil.getIntAttr(attr, ATTR_ENTITLEMENT_TYPE, 0) == 1) {
            entitlementType = GlobalEntitlement.Type.DEDICATED;
         }

         if (attrList != null) {
            // Each result goes through PodUtil.fromAttributes, which also searches that pod's
            // endpoints. Pods that lack a cn come back null and are left out.
            for (Attributes podAttr : attrList) {
               Pod pod = PodUtil.fromAttributes(podAttr);
               if (pod != null) {
                  pods.add(pod);
               }
            }
         }

         // localDesktops stays null when the attribute is absent. When it is present but no value
         // belongs to the local pod, it becomes an empty list.
         if (localEntitlements != null) {
            localDesktops = getLocalDesktops(id, localEntitlements);
         }
         serverProtocol = LdapUtil.getStringAttr(attr,ATTR_SERVER_PROTOCOL_DEFAULT);
         // A missing default protocol falls back to PCOIP.
         if (serverProtocol == null)   {
          serverProtocol =  "PCOIP";
         }

         // Protocol override is allowed unless the entry explicitly stores false.
         serverProtocolOverride =  LdapUtil.getBoolAttr(attr,ATTR_SERVER_PROTOCOL_ALLOW_OVERRIDE, true);
         serverProtocolLevels = getServerProtocolLevels(attr);
         // isBlastEnabled reads the attributes again rather than using serverProtocolLevels above.
         // The default BLAST added by getServerProtocolLevels therefore does not feed into this
         // flag.
         blastEnabled =  isBlastEnabled(attr);
         userResetAllowed = LdapUtil.getBoolAttr(attr, ATTR_USER_RESET_ALLOWED, false);

         // The objectClass values are read here and tested below to choose the subclass.
         objectClasses = LdapUtil.getListAttr(attr, LinkedModeDataUtil.ATTR_OBJECT_CLASS);
         iconDNs = LdapUtil.getListAttr(attr, ATTR_ICON_DN);
         applicationExecutablePath = LdapUtil.getStringAttr(attr, ATTR_APPLICATION_EXECUTABLE_PATH);
         applicationLaunchFolder = LdapUtil.getStringAttr(attr, ATTR_APPLICATION_LAUNCH_FOLDER);
         publisher = LdapUtil.getStringAttr(attr, ATTR_PUBLISHER);
         version = LdapUtil.getStringAttr(attr, ATTR_VERSION);

         // The application constructor takes the icon DNs, executable path, launch folder,
         // publisher and version but not the entitlement type or user reset flag. The desktop
         // constructor takes the reverse. Values read for the other kind are dropped.
         if (objectClasses.contains(OBJECT_CLASS_GLOBAL_APPLICATION_ENTITLEMENT)){
            return new GlobalApplicationEntitlement(id, friendlyName, members, visibilityPolicy, placementPolicy, disabled, fromHome, requireHomeSite,
                  multipleSessionAutoClean, localDesktops, pods, serverProtocol, serverProtocolOverride, serverProtocolLevels, iconDNs, applicationExecutablePath, applicationLaunchFolder,
                  publisher, version, blastEnabled);
         }
         return new GlobalDesktopEntitlement(id, friendlyName, members, visibilityPolicy, placementPolicy, disabled, fromHome, requireHomeSite,
               multipleSessionAutoClean, entitlementType, localDesktops, pods, serverProtocol, serverProtocolOverride, serverProtocolLevels, userResetAllowed, blastEnabled);

      }

      /**
       * True when pae-HTMLAccessEnabled has no string value, which switches BLAST handling to rely
       * on the protocol levels.
       */
      private static boolean isHtmlAccessAbsent(Attributes attr) {
        return LdapUtil.getStringAttr(attr, LinkedModeDataUtil.GlobalEntitlementUtil.ATTR_HTML_ACCESS_ENABLED) == null;
      }

      /**
       * Worked cases. HTML attribute absent and levels [PCOIP, BLAST] gives true; levels [RDP]
       * gives false. HTML attribute absent and levels absent skips the branch and reaches
       * getBoolAttr with default false. HTML attribute present uses its boolean value, whatever
       * the levels are.
       */
      private static boolean isBlastEnabled(Attributes attr) {
          /*
          * If pae-HTMLAccessEnabled is missing and server protocol levels (pae-ServerProtocolLevel)
          * are present, BLAST is enabled if and only if they contain "BLAST". Otherwise the value
          * of pae-HTMLAccessEnabled is used, defaulting to false.
         */
          if ( isHtmlAccessAbsent(attr) ) {
             List<String> serverProtocolLevels = LdapUtil.getListAttr(attr, LinkedModeDataUtil.GlobalEntitlementUtil.ATTR_SERVER_PROTOCOL_LEVEL);
             if ( serverProtocolLevels != null ) {
                return serverProtocolLevels.contains("BLAST");
             }
          }
          //else
          return LdapUtil.getBoolAttr(attr, LinkedModeDataUtil.GlobalEntitlementUtil.ATTR_HTML_ACCESS_ENABLED, false);
      }

      /**
       * Worked cases. No stored levels gives [PCOIP, RDP, BLAST]. Stored [RDP] without
       * pae-HTMLAccessEnabled gives [RDP, BLAST]. Stored [RDP] with pae-HTMLAccessEnabled present
       * stays [RDP].
       */
      private static List<String> getServerProtocolLevels(Attributes attr){
         List<String> serverProtocolLevels = LdapUtil.getListAttr(attr,
                 LinkedModeDataUtil.GlobalEntitlementUtil.ATTR_SERVER_PROTOCOL_LEVEL);

         if (serverProtocolLevels == null)   {
              // Capacity 3 matches the three default protocols added next.
              serverProtocolLevels = new ArrayList<String>(3);
              // no levels stored: use the default protocol levels
              serverProtocolLevels.add("PCOIP");
              serverProtocolLevels.add("RDP");
              serverProtocolLevels.add("BLAST");
         }
         else {
            if (isHtmlAccessAbsent(attr) && !serverProtocolLevels.contains("BLAST")) {
              // without pae-HTMLAccessEnabled, BLAST is always allowed
              serverProtocolLevels.add("BLAST");
           }
         }
         return serverProtocolLevels;
      }

      /**
       * Translates local entitlement ids to local desktop ids for the
       * current node.
       */
      public static List<String> getLocalDesktops(String globalEntitlementId, List<String> localEntitlements) {
         // The result is always a new list, even when nothing matches the local pod.
         List<String> localDesktops = new ArrayList<String>();
         // If the local pod id cannot be read it is null, and equalsIgnoreCase(null) is false, so
         // every value is filtered out.
         String localPodId = CommonConfigUtil.getLocalPodId();
         for (String localEntitlement : localEntitlements) {
            // Each value must have the form podId:desktopId. split drops trailing empty strings,
            // so "p1:" gives one token and is rejected, and "p1:d1:x" gives three and is also
            // rejected.
            String tokens[] = localEntitlement.split(":");
            if (tokens.length != 2) {
               logger.error("global entitlement " + globalEntitlementId + " has incorrectly formatted localentitlement:" + localEntitlement);
               continue;
            }
            String podId = tokens[0];
            // only return local desktop if entitlement pod id matches local pod id
            if (podId.equalsIgnoreCase(localPodId)) {
               localDesktops.add(tokens[1]);
            }
         }
         return localDesktops;
      }

   }

   /**
    * Maps an assignment entry to one of two assignment kinds, chosen by which attribute is
    * present.
    */
   public static class GlobalEntitlementAssignmentUtil {
      public static final String ATTR_LOCAL_ENTITLEMENT = "pae-LocalEntitlement";

      /**
       * If a local entitlement is present it wins over member. When it refers to another pod, the
       * method returns null without falling back to the member value.
       */
      public static GlobalEntitlementAssignment fromAttributes(Attributes attr) {
         if (attr == null) {
            return null;
         }
         String id = null;

         String entitlementId = null;
         String memberVal = null;
         String localEntitlement = null;
         String localDesktopId = null;

         id = LdapUtil.getStringAttr(attr,
               LinkedModeDataUtil.ATTR_CN);
         if (id == null) {
            logger.error("Failed to create GlobalEntitlementAssignment object: Required attribute: " + LinkedModeDataUtil.ATTR_CN + " not found.");
            return null;
         }

         // Holds the stored pae-GlobalEntitlementDN value, used both as the assignment's
         // entitlement id and in log messages.
         entitlementId = LdapUtil.getStringAttr(attr, ATTR_GLOBAL_ENTITLEMENT_DN);

         // Only one member value is read, through the single-valued accessor.
         memberVal =  LdapUtil.getStringAttr(attr, ATTR_MEMBER);

         localEntitlement = LdapUtil.getStringAttr(attr, ATTR_LOCAL_ENTITLEMENT);
         if (localEntitlement != null) {
            // A malformed value or one for another pod yields null here. That is expected on
            // non-local nodes, so it is logged at trace level only.
            localDesktopId = getLocalDesktopId(entitlementId, localEntitlement);
            if (localDesktopId != null) {
               return new GlobalEntitlementAssignment.GlobalEntitlementLocalDesktop(id, entitlementId, localDesktopId);
            } else {
               if (logger.isTraceEnabled()) {
                  logger.trace("local entitlement: " + localEntitlement + " does not reference a local desktop for "+ id);
               }
               return null;
            }
         }
         else if (memberVal != null) {
            return new GlobalEntitlementAssignment.GlobalEntitlementMember(id, entitlementId, memberVal);
         }
         // Reached only when neither a local entitlement nor a member value is present.
         logger.error("Failed to create GlobalEntitlementAssignment object: Neither attribute: " + ATTR_LOCAL_ENTITLEMENT + " or " + LinkedModeDataUtil.ATTR_MEMBER + " found in: " + id);
         return null;
      }

      /**
       * The single-value form of getLocalDesktops: it uses the same podId:desktopId split and
       * case-insensitive local pod match, and returns the desktop id or null.
       */
      private static String getLocalDesktopId(String globalEntitlementDN, String localEntitlement) {

         String localPodId = CommonConfigUtil.getLocalPodId();

         String tokens[] = localEntitlement.split(":");
         if (tokens.length != 2) {
            logger.error("global entitlement " + globalEntitlementDN + " has incorrectly formatted localentitlement:" + localEntitlement);
            return null;
         }
         String podId = tokens[0];
         // only return local desktop if entitlement pod id matches local pod id
         if (podId.equalsIgnoreCase(localPodId)) {
            return tokens[1];
         }
         else {
            return null;
         }
      }
   }

   /**
    * Reads node and cluster settings from the local directory and caches the local pod id and this
    * server's RDN in static fields.
    */
   public static class CommonConfigUtil {
      public static final String ATTR_CLUSTER_GUID       = "pae-GUID";
      public static final String ATTR_LINKED_MODE_VIEW_ENABLED = "pae-LinkedModeEnabled";
      public static final String ATTR_NVP = "pae-NameValuePair";
      /**
       * A public static cache with no synchronization. Null means not yet loaded, so any caller
       * can read or overwrite it.
       */
      public static String localPodId = null;
      /**
       * Volatile, so a value computed by one thread is visible to the others once it is stored.
       */
      private static volatile String serverRdn = null;


      /**
       * Returns the cached id if set. Otherwise it reads pae-GUID from the cn=Common entry in the
       * local directory. A failed or empty search returns null without caching, so the next call
       * searches again.
       */
      public static String getLocalPodId() {
         if (null != localPodId) {
            return localPodId;
         }

         // The case-insensitive attribute set holds a single match condition, cn=Common.
         Attributes attrs = new BasicAttributes(true);
         Attribute attr = new BasicAttribute(LinkedModeDataUtil.ATTR_CN);
         attr.add("Common");
         attrs.put(attr);
         List<Attributes> list = null;
         try {
            // Only the GUID attribute is requested, and the search runs against the local
            // directory rather than the global one.
            list = LdapUtil.searchFromLocalLdap("OU=Global,OU=LMV,OU=Properties", attrs, new String[] {ATTR_CLUSTER_GUID});
         } catch (LdapAccessException e) {
            if (logger.isDebugEnabled()) {
               logger.debug("Failed to access LDAP", e);
            }

            //Do not raise exception, here, we just don't want an abort due to exception.
         }
         if (list == null || list.size() == 0) {
            if (logger.isDebugEnabled()) {
               logger.debug("Failed to retrieve Local Common Config.");
            }
            return null;
         }
         // If several entries match, the first one wins. A null GUID is stored too, which leaves
         // the cache unset and causes a re-search next time.
         localPodId = LdapUtil.getStringAttr(list.get(0), ATTR_CLUSTER_GUID);

         return localPodId;
      }


      /**
       * Computed lazily and not synchronized, so concurrent first callers may each compute it
       * before one value is kept. It relocates the server's RDN from OU=Server,OU=Properties into
       * the LMV server container and normalises the DN.
       */
      private static String getServerRdn() {
         if (serverRdn == null) {
            String serverPartialRdn  = Util.determineServerRdn();
            String rdnInPools = Util.dnToRdn(serverPartialRdn,
                          "OU=Server,OU=Properties");
            serverRdn = Util.normaliseDN(rdnInPools + ","
                          + "OU=Server,OU=LMV,OU=Properties");
            if (logger.isDebugEnabled()) {
               logger.debug("Server RDN is " + serverRdn);
            }
         }
         return serverRdn;
      }

      /*
       * Checks the entity with the provided DN and returns
       * whether or not it is enabled.
       */
      protected static boolean checkEnabled(String dn) {
         // The entity is read from the local directory, asking only for pae-LinkedModeEnabled.
         Attributes attrs = null;
         try {
            attrs = LdapUtil.getLocalAttributes(dn, new String[] {ATTR_LINKED_MODE_VIEW_ENABLED});
         } catch (LdapAccessException e) {
            if (logger.isDebugEnabled()) {
               logger.debug("Failed to access LDAP", e);
            }
            //Do not raise exception, here, we just don't want an abort due to exception.
         }
         // A failed read or a missing entry counts as disabled and is logged at warn level.
         if (attrs == null) {
            logger.warn("Failed to retrieve " + ATTR_LINKED_MODE_VIEW_ENABLED + " from: " + dn);
            return false;
         }
       // enabled only when the value is '1'

         int canWrite = Util.parseIntAttr(attrs, ATTR_LINKED_MODE_VIEW_ENABLED, 0);
         // The parse default of 0 means an entry that exists but lacks the attribute is also
         // disabled. For example, 0, 2 or a missing value all return false.
         if (canWrite != 1) {
            return false;
         }
         return true;
      }

      /*
       * Returns whether LMV is enabled both on the local node,
       * and on the local cluster.
       */
      public static boolean isLinkedModeEnabled() {
         // server entry of the local node
         if (!checkEnabled(getServerRdn())) return false;
         // global configuration entry
         if (!checkEnabled("CN=Common,OU=Global,OU=LMV,OU=Properties")) return false;

         return true;
      }

      /*
       * Returns a map of name, value pairs from the
       * pae-NameValuePair field of the local Common
       * entity.
       */
      public static Map<String, String> getLocalConfigNVPs() {
         // Reads the name-value pairs from CN=Common,OU=Global,OU=Properties in the local
         // directory, which is a different container from the LMV global entry. Unlike most
         // methods here, a failure is logged at warn level and the result is null.
         try {
            return Util.processNameValuePairAttr(LdapUtil.getLocalAttributes("CN=Common,OU=Global,OU=Properties", new String[] {ATTR_NVP}), "CN=Common,OU=Global,OU=Properties", ATTR_NVP, false);
         } catch (LdapAccessException e) {
            logger.warn("Failed to fetch common config NVPs: " + e);
            logger.debug("Stack", e);
            return null;
         }
      }
   }

   /**
    * Maps a desktop assignment entry to a GlobalMapping.GlobalDesktopAssignment; only cn is
    * required.
    */
   public static class GlobalDesktopAssignmentUtil {
      public static final String ATTR_USER_SID = "pae-SIDString";
      public static final String ATTR_POD_DN = "pae-PodDN";

      public static GlobalMapping.GlobalDesktopAssignment fromAttributes(Attributes attr) {
         if (attr == null) {
            return null;
         }
         String id = null;
         String userSid = null;
         String podId = null;
         String globalEntitlementDN = null;

         id = LdapUtil.getStringAttr(attr,
               LinkedModeDataUtil.ATTR_CN);
         if (id == null) {
            logger.error("Failed to create GlobalDesktopAssignment object: Required attribute: " + LinkedModeDataUtil.ATTR_CN + " not found.");
            return null;
         }

         userSid = LdapUtil.getStringAttr(attr, ATTR_USER_SID);

         // Holds the raw pae-PodDN value, passed to the constructor as the pod id.
         podId = LdapUtil.getStringAttr(attr, ATTR_POD_DN);

         globalEntitlementDN = LdapUtil.getStringAttr(attr, LinkedModeDataUtil.ATTR_GLOBAL_ENTITLEMENT_DN);

         // The entitlement DN is set after construction and may be null when absent.
         GlobalMapping.GlobalDesktopAssignment mapping = new GlobalMapping.GlobalDesktopAssignment(id, userSid, podId);
         mapping.setGlobalEntitlementDN(globalEntitlementDN);

         return mapping;
      }
   }

   /**
    * Maps a home-site entry to a GlobalMapping.HomeSiteMapping, using the user SID, site DN and
    * entitlement DN.
    */
   public static class HomeSiteMappingUtil {
      public static final String ATTR_USER_SID = "pae-SIDString";
      public static final String ATTR_SITE_DN  = "pae-SiteDN";

      /**
       * Unlike the other fromAttributes methods, there is no null check on attr before reading cn.
       */
      public static GlobalMapping.HomeSiteMapping fromAttributes(Attributes attr) {

         String id = null;
         String userSid = null;
         String globalEntitlementDN = null;
         String siteId = null;

         id = LdapUtil.getStringAttr(attr,
               LinkedModeDataUtil.ATTR_CN);
         if (id == null) {
            logger.error("Failed to create HomeSiteMapping object: Required attribute: " + LinkedModeDataUtil.ATTR_CN + " not found.");
            return null;
         }

         userSid = LdapUtil.getStringAttr(attr, ATTR_USER_SID);

         // Holds the raw pae-SiteDN value, used as the mapping's site id.
         siteId = LdapUtil.getStringAttr(attr, ATTR_SITE_DN);

         globalEntitlementDN = LdapUtil.getStringAttr(attr, LinkedModeDataUtil.ATTR_GLOBAL_ENTITLEMENT_DN);

         GlobalMapping.HomeSiteMapping mapping = new GlobalMapping.HomeSiteMapping(id, userSid, siteId);
         mapping.setGlobalEntitlementDN(globalEntitlementDN);

         return mapping;
      }
   }
   /**
    * Reads settings from the global cn=Common properties entry and applies defaults. The timeout
    * and interval values are cached in static fields after a successful read.
    */
   public static class GlobalPropertiesUtil {
      public static final String ATTR_HEALTH_CHECK_INTERVAL = "pae-HealthCheckInterval";
      /**
       * In seconds; used when the setting is missing or the entry cannot be read.
       */
      public static final int    DEFAULT_HEALTH_CHECK_INTERVAL = 120;
      public static final String ATTR_MAX_POD_TIME_DIFFERENCE = "pae-MaxPodTimeDifference";
      /**
       * In seconds, like the health check interval.
       */
      public static final int    DEFAULT_MAX_POD_TIME_DIFFERENCE = 180;
      public static final String ATTR_AGGREGATION_TIMEOUT = "pae-AggregationTimeout";
      public static final String ATTR_REQUEST_TIMEOUT = "pae-RequestTimeout";
      public static final String ATTR_LAUNCH_DESKTOP_REQUEST_TIMEOUT = "pae-LaunchDesktopRequestTimeout";
      public static final String ATTR_QUERY_SESSIONS_REQUEST_TIMEOUT = "pae-QuerySessionsRequestTimeout";
      public static final String ATTR_SUBREQUEST_TIMEOUT = "pae-SubRequestTimeout";
      public static final String ATTR_LAUNCH_DESKTOP_SUBREQUEST_TIMEOUT = "pae-LaunchDesktopSubRequestTimeout";
      public static final String ATTR_QUERY_SESSIONS_SUBREQUEST_TIMEOUT = "pae-QuerySessionsSubRequestTimeout";
      public static final String ATTR_VIPA_SERVER_MAX_FAST_THREADS = "pae-MaxVipaServerFastThreads"; 
      public static final String ATTR_VIPA_SERVER_MAX_SLOW_THREADS = "pae-MaxVipaServerSlowThreads"; 
      public static final String ATTR_VIPA_SERVER_MAX_FAST_QUEUE_SIZE = "pae-MaxVipaServerFastQueueSize"; 
      public static final String ATTR_VIPA_SERVER_MAX_SLOW_QUEUE_SIZE = "pae-MaxVipaServerSlowQueueSize"; 
      public static final String ATTR_RESTRICT_TO_HOME_SITES = "pae-RestrictToHomeSites";

      public static final long DEFAULT_AGGREGATION_TIMEOUT = 30000L; // 30 sec
      public static final long DEFAULT_REQUEST_TIMEOUT = 20000L; // 20 sec
      public static final long DEFAULT_SUBREQUEST_TIMEOUT = 10000L; // 10 sec

      public static final long DEFAULT_LAUNCH_DESKTOP_REQUEST_TIMEOUT = 6 * 60 * 1000; // 6 minutes
      public static final long DEFAULT_LAUNCH_DESKTOP_SUBREQUEST_TIMEOUT = 6 * 60 * 1000; // 6 minutes

      /**
       * Derived from the request default: 2 × 20000 ms = 40000 ms.
       */
      public static final long DEFAULT_QUERY_SESSIONS_REQUEST_TIMEOUT = 2 * DEFAULT_REQUEST_TIMEOUT; // 40 sec
      /**
       * Derived from the subrequest default: 2 × 10000 ms = 20000 ms.
       */
      public static final long DEFAULT_QUERY_SESSIONS_SUBREQUEST_TIMEOUT = 2 * DEFAULT_SUBREQUEST_TIMEOUT; // 20 sec

      /**
       * -1 marks "not loaded yet". A stored value of -1 is never treated as cached, so it is
       * re-read on every call. These fields are not volatile or synchronized.
       */
      private static int healthCheckInterval = -1;
      private static int maxPodTimeDifference = -1;
      private static long aggregationTimeout = -1;
      private static long requestTimeout = -1;
      private static long subRequestTimeout = -1;
      private static long launchDesktopRequestTimeout = -1;
      private static long launchDesktopSubRequestTimeout = -1;
      private static long querySessionsRequestTimeout = -1;
      private static long querySessionsSubRequestTimeout = -1;

      /**
       * return the heath check interval in seconds
       */
      public static int getHealthCheckInterval() {
         // A cached value is returned without touching LDAP.
         if (healthCheckInterval != -1) {
            return healthCheckInterval;
         }
         Attributes attr = getConfig(ATTR_HEALTH_CHECK_INTERVAL);
         // When the entry cannot be read, the default is returned but not cached, so the next call
         // searches again.
         if (attr == null) {
            return DEFAULT_HEALTH_CHECK_INTERVAL;
         }
         // The default is passed as the parse fallback, and the parsed result is cached for later
         // calls.
         healthCheckInterval = Util.parseIntAttr(attr, ATTR_HEALTH_CHECK_INTERVAL, DEFAULT_HEALTH_CHECK_INTERVAL);
         return healthCheckInterval;
      }

      /**
       *  the maximum time difference between pods in seconds
       */
      public static int getMaxPodTimeDifference() {
         if (maxPodTimeDifference != -1) {
            return maxPodTimeDifference;
         }
         Attributes attr = getConfig(ATTR_MAX_POD_TIME_DIFFERENCE);
         if (attr == null) {
            return DEFAULT_MAX_POD_TIME_DIFFERENCE;
         }
         maxPodTimeDifference = Util.parseIntAttr(attr, ATTR_MAX_POD_TIME_DIFFERENCE, DEFAULT_MAX_POD_TIME_DIFFERENCE);
         return maxPodTimeDifference;
      }

      /**
       * get the timeout in millisecs.
       */
      public static long getAggregationTimeout() {
         if (aggregationTimeout != -1) {
            return aggregationTimeout;
         }
         Attributes attr = getConfig(ATTR_AGGREGATION_TIMEOUT);
         if (attr == null) {
            return DEFAULT_AGGREGATION_TIMEOUT;
         }
         // The same load-once pattern, parsed as a long in milliseconds with a 30000 ms fallback.
         aggregationTimeout = Util.parseLongAttr(attr, ATTR_AGGREGATION_TIMEOUT, DEFAULT_AGGREGATION_TIMEOUT);
         return aggregationTimeout;
      }

     /**
     * get the Request timeout in millisecs.
     */
     public static long getRequestTimeout() {
         if (requestTimeout != -1) {
            return requestTimeout;
         }
         Attributes attr = getConfig(ATTR_REQUEST_TIMEOUT);
         if (attr == null) {
            return DEFAULT_REQUEST_TIMEOUT;
         }
         // The same pattern, with the 20000 ms default.
         requestTimeout = Util.parseLongAttr(attr, ATTR_REQUEST_TIMEOUT, DEFAULT_REQUEST_TIMEOUT);
          return requestTimeout;
     }

     /**
     * get the SubRequest timeout in millisecs.
     */
    public static long getSubRequestTimeout() {
        if (subRequestTimeout != -1) {
           return subRequestTimeout;
        }
        Attributes attr = getConfig(ATTR_SUBREQUEST_TIMEOUT);
        if (attr == null) {
           return DEFAULT_SUBREQUEST_TIMEOUT;
        }
        // The same pattern, with the 10000 ms default.
        subRequestTimeout = Util.parseLongAttr(attr, ATTR_SUBREQUEST_TIMEOUT, DEFAULT_SUBREQUEST_TIMEOUT);
         return subRequestTimeout;
    }

      /**
       * get the LaunchDesktopTimeout in millisecs.
       */
      public static long getLaunchDesktopRequestTimeout() {
         if (launchDesktopRequestTimeout != -1) {
            return launchDesktopRequestTimeout;
         }
         Attributes attr = getConfig(ATTR_LAUNCH_DESKTOP_REQUEST_TIMEOUT);
         if (attr == null) {
            return DEFAULT_LAUNCH_DESKTOP_REQUEST_TIMEOUT;
         }
         // The same pattern, with the 6 × 60 × 1000 = 360000 ms default.
         launchDesktopRequestTimeout = Util.parseLongAttr(attr, ATTR_LAUNCH_DESKTOP_REQUEST_TIMEOUT, DEFAULT_LAUNCH_DESKTOP_REQUEST_TIMEOUT);
         return launchDesktopRequestTimeout;
      }

      /**
       * get the LaunchDesktopSubRequestTimeout in millisecs.
       */
      public static long getLaunchDesktopSubRequestTimeout() {
         if (launchDesktopSubRequestTimeout != -1) {
            return launchDesktopSubRequestTimeout;
         }
         Attributes attr = getConfig(ATTR_LAUNCH_DESKTOP_SUBREQUEST_TIMEOUT);
         if (attr == null) {
            return DEFAULT_LAUNCH_DESKTOP_SUBREQUEST_TIMEOUT;
         }
         // The same pattern, with the 360000 ms default.
         launchDesktopSubRequestTimeout = Util.parseLongAttr(attr, ATTR_LAUNCH_DESKTOP_SUBREQUEST_TIMEOUT, DEFAULT_LAUNCH_DESKTOP_SUBREQUEST_TIMEOUT);
         return launchDesktopSubRequestTimeout;
      }

      /**
       * get the QuerySessions Request timeout in millisecs.
       */
      public static long getQuerySessionsRequestTimeout() {
         if (querySessionsRequestTimeout != -1) {
            return querySessionsRequestTimeout;
         }
         Attributes attr = getConfig(ATTR_QUERY_SESSIONS_REQUEST_TIMEOUT);
         if (attr == null) {
            return DEFAULT_QUERY_SESSIONS_REQUEST_TIMEOUT;
         }
         // The same pattern, with the 40000 ms derived default.
         querySessionsRequestTimeout = Util.parseLongAttr(attr, ATTR_QUERY_SESSIONS_REQUEST_TIMEOUT, DEFAULT_QUERY_SESSIONS_REQUEST_TIMEOUT);
         return querySessionsRequestTimeout;
      }

      /**
       * get the QuerySessions SubRequest timeout in millisecs.
       */
      public static long getQuerySessionsSubRequestTimeout() {
         if (querySessionsSubRequestTimeout != -1) {
            return querySessionsSubRequestTimeout;
         }
         Attributes attr = getConfig(ATTR_QUERY_SESSIONS_SUBREQUEST_TIMEOUT);
         if (attr == null) {
            return DEFAULT_QUERY_SESSIONS_SUBREQUEST_TIMEOUT;
         }
         // The same pattern, with the 20000 ms derived default.
         querySessionsSubRequestTimeout = Util.parseLongAttr(attr, ATTR_QUERY_SESSIONS_SUBREQUEST_TIMEOUT, DEFAULT_QUERY_SESSIONS_SUBREQUEST_TIMEOUT);
         return querySessionsSubRequestTimeout;
      }

      /**
       * Not cached, so each call runs one LDAP search. A missing entry gives 100, and a parsed
       * value below 1 (for example 0 or -5) is logged and replaced by 100.
       */
      public static int getVipaServerMaxFastThreads() {
        Attributes attr = getConfig(ATTR_VIPA_SERVER_MAX_FAST_THREADS);
        if (attr == null) {
           return 100;
        }
        int maxFastThreads = Util.parseIntAttr(attr, ATTR_VIPA_SERVER_MAX_FAST_THREADS, 100);
       if(maxFastThreads < 1) {
        logger.warn("LMV: Invalid configuration for "+ ATTR_VIPA_SERVER_MAX_FAST_THREADS + " attribute: " +  maxFastThreads);
        return 100;
       }
       return maxFastThreads;
    }
    
      /**
       * Same rules as the fast thread count: no caching, default 100, values below 1 rejected.
       */
      public static int getVipaServerMaxSlowThreads() {
        Attributes attr = getConfig(ATTR_VIPA_SERVER_MAX_SLOW_THREADS);
        if (attr == null) {
           return 100;
        }
        int maxSlowThreads = Util.parseIntAttr(attr, ATTR_VIPA_SERVER_MAX_SLOW_THREADS, 100);
       if(maxSlowThreads < 1) {
        logger.warn("LMV: Invalid configuration for "+ ATTR_VIPA_SERVER_MAX_SLOW_THREADS + " attribute: " +  maxSlowThreads);
        return 100;
       }
       return maxSlowThreads;
    }
    
      /**
       * Same pattern for queue size, with default 10000 and values below 1 replaced by 10000.
       */
      public static int getVipaServerMaxFastQueueSize() {
        Attributes attr = getConfig(ATTR_VIPA_SERVER_MAX_FAST_QUEUE_SIZE);
        if (attr == null) {
           return 10000;
        }
        int maxFastQueueSize = Util.parseIntAttr(attr, ATTR_VIPA_SERVER_MAX_FAST_QUEUE_SIZE, 10000);
       if(maxFastQueueSize < 1) {
        logger.warn("LMV: Invalid configuration for "+ ATTR_VIPA_SERVER_MAX_FAST_QUEUE_SIZE + " attribute: " +  maxFastQueueSize);
        return 10000;
       }
       return maxFastQueueSize;
    }
    
      /**
       * Same as the fast queue size: no caching, default 10000, values below 1 rejected.
       */
      public static int getVipaServerMaxSlowQueueSize() {
        Attributes attr = getConfig(ATTR_VIPA_SERVER_MAX_SLOW_QUEUE_SIZE);
        if (attr == null) {
           return 10000;
        }
        int maxSlowQueueSize = Util.parseIntAttr(attr, ATTR_VIPA_SERVER_MAX_SLOW_QUEUE_SIZE, 10000);
       if(maxSlowQueueSize < 1) {
        logger.warn("LMV: Invalid configuration for "+ ATTR_VIPA_SERVER_MAX_SLOW_QUEUE_SIZE + " attribute: " +  maxSlowQueueSize);
        return 10000;
       }
       return maxSlowQueueSize;
    }
    
      /**
       * Not cached. A missing entry or attribute means no home-site restriction.
       */
      public static boolean isRestrictedToHomeSites() {
         boolean restrictedToHomeSites = false;
         Attributes attr = getConfig(ATTR_RESTRICT_TO_HOME_SITES);
         if (attr != null)   {
            restrictedToHomeSites = Util.parseBooleanAttr(attr, ATTR_RESTRICT_TO_HOME_SITES, false);
         }
         return restrictedToHomeSites;
      }

      /**
       * Retrieves the global properties config entry holding the given attribute
       */
      private static Attributes getConfig(String attrName) {
         // The match set is case-insensitive and selects the entry whose cn is Common.
         Attributes attrs = new BasicAttributes(true);
         Attribute attr = new BasicAttribute(LinkedModeDataUtil.ATTR_CN);
         attr.add("Common");
         attrs.put(attr);
         List<Attributes> list = null;
         try {
            // Each getter passes its own attribute name, so every call fetches only that one
            // attribute from the global directory under OU=Global,OU=Properties.
            list = LdapUtil.searchFromGlobalLdap("OU=Global,OU=Properties", attrs, new String[] {attrName});
         } catch (LdapAccessException e) {
            if (logger.isDebugEnabled()) {
               logger.debug("Failed to access LDAP", e);
            }
            //Do not raise exception, here, we just don't want an abort due to exception.
         }
         // A search failure and a missing entry both end here as null, so the callers fall back to
         // their defaults.
         if (list == null || list.size() == 0) {
            if (logger.isDebugEnabled()) {
               logger.debug("Failed to retrieve Global Properties Config.");
            }
            return null;
         }
         // Only the first matching entry is used if several are returned.
         return list.get(0);
      }
   }

}
