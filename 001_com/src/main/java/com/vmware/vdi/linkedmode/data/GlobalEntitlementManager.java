/*
 * Reads global entitlements and per-user pod assignments from the global LDAP store and writes pod
 * assignments back. Every instance shares one static map of entitlements by id, which is rebuilt
 * under a class-wide lock once its timeout has passed, and the lookup methods read from that map.
 * Entitlements load their own members and assignments later through the static
 * addGlobalEntitlementAssignments and getPodsForEntitlement. Pod assignments for dedicated
 * entitlements are found by SID and entitlement DN, and are added, replaced or deleted one user at
 * a time.
 */
package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.ldap.ILdapUtil;
import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.ldap.LdapUtil;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

import org.apache.commons.lang.StringUtils;

/**
 * Retrieve Global Desktop Entitlements from the Global LDAP database
 */
@SuppressWarnings("javadoc")
public class GlobalEntitlementManager {
   private static Logger logger =
      Logger.getLogger(GlobalEntitlementManager.class.getName());

   private final ILdapUtil ldapUtil;
   /**
    * Static and shared, so a map built through one manager's ldapUtil serves every manager until
    * it expires. Volatile so the unlocked fast path in getEntitlementCache sees a fully built map.
    */
   private static volatile Map<String, GlobalEntitlement> cache = null;
   /**
    * Compared with System.currentTimeMillis(). The starting value 0 forces a build on the first
    * call.
    */
   private static volatile Long cacheExpiry = 0L;

   public GlobalEntitlementManager() {
      // The no-argument form reads through a new LdapUtil; the other constructor takes any
      // ILdapUtil.
      this.ldapUtil = new LdapUtil();
   }

   public GlobalEntitlementManager(ILdapUtil ldapUtil) {
      this.ldapUtil = ldapUtil;
   }

   public List<GlobalEntitlement> getGlobalEntitlementsForUser(
      List<String> sids)
   {
      // Each entitlement checked below may read its members from LDAP on first use, so one pass
      // over a freshly built map can make one LDAP search per entitlement.
      Map<String, GlobalEntitlement> cache = getEntitlementCache();
      List<GlobalEntitlement> out = new ArrayList<>();
      if (sids == null) {
         return out;
      }
      for (GlobalEntitlement ge : cache.values()) {
         if (ge.isUserEntitled(sids)) {
            out.add(ge);
         }
      }

      return out;
   }

   public GlobalEntitlement getGlobalEntitlement(String geId) {
      Map<String, GlobalEntitlement> cache = getEntitlementCache();
      // Null when the id is unknown, and also when the map could not be built, since an empty map
      // is used then.
      GlobalEntitlement ge = cache.get(geId);
      return ge;
   }

   /**
    * Retrieves GE by DN
    * 
    * @param dn
    * @return
    */
   public GlobalEntitlement getGlobalEntitlementByDn(String dn) {
      Map<String, GlobalEntitlement> cache = getEntitlementCache();
      if (isGlobalEntitlementDn(dn)) {
         // Null is returned for DNs outside the entitlements container and when nameFromDn gives a
         // blank name.
         String geId = Util.nameFromDn(dn);
         if (StringUtils.isNotBlank(geId)) {
            return cache.get(geId);
         } else {
            return null;
         }
      }
      return null;
   }

   /**
    * Determines if the dn belongs to a global entitlement
    * 
    * @param dn
    * @return
    */
   public boolean isGlobalEntitlementDn(String dn) {
      // A suffix test after lowercasing both sides, so letter case in the DN does not matter. A
      // null dn throws NullPointerException.
      return dn.toLowerCase().endsWith(
         "OU=Entitlements,DC=vdiglobal,DC=vmware,DC=int".toLowerCase());
   }

   /**
    * perform a second query and get all assignments
    * @param entitlement the GlobalEntitlement to update
    */
   public static void addGlobalEntitlementAssignments(
      GlobalEntitlement entitlement)
   {
      // Checks preconditions.
      // This check is necessary because this method is called by ge.getMembers() and its like.
      if (null == entitlement) {
         return;
      }

      if (logger.isTraceEnabled()) {
         logger.trace("Reading GE assignments for " + entitlement.getId());
      }
      // Null comes back when the LDAP read fails. The entitlement's lists then stay as the caller
      // created them.
      List<Attributes> geAssignments = getGlobalEntitlementAssignments(entitlement);
      if (geAssignments == null) {
         return;
      }

      // assignedPods should never be null.
      List<String> assignedPods = entitlement.getAssignedPods();

      for (Attributes geAssignment : geAssignments) {
         String localEntitlement =
            LdapUtil.getStringAttr(geAssignment, "pae-LocalEntitlement");
         if (null != localEntitlement) {
            // expected format: <podId>:<local entitlement>
            String[] parts = localEntitlement.split(":");
            // A value such as "pod1:ent1" splits into two parts and adds pod1 once, even when
            // several assignments name it. A value with no colon, or with more than one, is logged
            // and left out of the pod list, yet its assignment is still applied below.
            if (parts.length == 2) {
               String podId = parts[0];
               if (!assignedPods.contains(podId)) {
                  assignedPods.add(podId);
               }
            } else {
               logger.error("LMV: Invalid assigned desktop format");
            }
         }
         // Assignments that fromAttributes cannot turn into an object are skipped. The others
         // apply themselves to the entitlement through addTo.
         GlobalEntitlementAssignment gea =
            LinkedModeDataUtil.GlobalEntitlementAssignmentUtil.fromAttributes(geAssignment);
         if (gea == null) {
            continue;
         }
         gea.addTo(entitlement);
      }
   }

   private Map<String, GlobalEntitlement> getEntitlementCache() {
      // now is taken before the lock. A thread that waited while another thread rebuilt the map
      // then passes the second check against the new expiry and returns that map instead of
      // rebuilding.
      Long now = System.currentTimeMillis();
      if (cache != null && now < cacheExpiry) {
         logger.trace("Reusing existing ge cache");
         return cache;
      }

      // The lock is class-wide because cache and cacheExpiry are static, so only one thread across
      // all managers rebuilds at a time.
      synchronized (GlobalEntitlementManager.class) {
         if (cache != null && now < cacheExpiry) {
            logger.trace("GE cache already created");
            return cache;
         } else {
            logger.trace("Building GE cache");
            Map<String, GlobalEntitlement> cacheLocal = new HashMap<>();
            StringBuilder query = new StringBuilder();
            query.append("(").append("objectClass").append("=")
               .append("pae-GlobalEntitlement").append(")");
            List<Attributes> geEntitlements = null;
            try {
               geEntitlements =
                  ldapUtil.searchOneLevelFromGlobalLdap(
                     "OU=Entitlements", query.toString());
            } catch (LdapAccessException e) {
               logger.error("Could not access Global Entitlements in Global LDAP");
               if (logger.isDebugEnabled()) {
                  logger.debug("Could not access Global Entitlements in Global LDAP", e);
               }
            }

            // An empty or failed read returns a new empty map without storing it or moving the
            // expiry, so the next call searches LDAP again.
            if (geEntitlements == null || geEntitlements.size() == 0) {
               // not found.
               // or not accessible.
               return new HashMap<>();
            }

            // Entries are keyed by id; if an id repeats, the entitlement read last is kept.
            for (Attributes geEntitlement : geEntitlements) {
               GlobalEntitlement entitlement =
                  LinkedModeDataUtil.GlobalEntitlementUtil.fromAttributes(geEntitlement);
               cacheLocal.put(entitlement.getId(), entitlement);
            }
            // The timeout is added to System.currentTimeMillis(), so it counts in milliseconds: a
            // timeout of 300000 keeps this map for five minutes.
            cacheExpiry =
               System.currentTimeMillis()
                  + LinkedModeDataUtil.GlobalPropertiesUtil.getGlobalDataCacheTimeout();
            cache = cacheLocal;
         }
      }
      return cache;
   }

   public List<GlobalEntitlement> getGlobalEntitlements() {
      Map<String, GlobalEntitlement> cache = getEntitlementCache();
      // The values are copied into a new list, so a caller can change the list without touching
      // the map; the entitlement objects themselves are shared.
      return new ArrayList<GlobalEntitlement>(cache.values());
   }


   /**
    * return the pod in which the provided user has been provisioned
    * 
    * @param ge
    * @param sid
    * @return
    */
   public GlobalMapping.GlobalDesktopAssignment getAssignedPod(GlobalEntitlement ge, String sid) {
      //arg checks
      if (sid == null) {
         return null;
      } else if (ge == null) {
         return null;
      }

      //caller shouldn't have even asked as the pod is determined on the fly
      if (ge.isFloating() == true) {
         // Floating entitlements, application entitlements among them, have no stored assignment,
         // so null is returned without reading LDAP.
         return null;
      }

      try {
         // An LDAP failure is logged and also yields null, so callers of this method see the same
         // result as for "no assignment". deleteAssignedPod calls findAssignedPod directly and so
         // can tell the two apart.
         return findAssignedPod(ge, sid);
      } catch (LdapAccessException e) {
         logger.error("Could not access pod assignments in Global LDAP");
         if (logger.isDebugEnabled()) {
            logger.debug("Could not access pod assignments in Global LDAP", e);
         }
      }
      return null;
   }

   /**
    * Looks up the pod assignment, passing an LDAP failure on to the caller
    */
   private GlobalMapping.GlobalDesktopAssignment findAssignedPod(GlobalEntitlement ge,
      String sid) throws LdapAccessException
   {
      // Builds (&(objectClass=pae-GlobalAssignment)(pae-SIDString=<escaped
      // sid>)(pae-GlobalEntitlementDN=<entitlement DN>)) and searches the POD assignments
      // container one level deep.
      StringBuilder searchFilter = new StringBuilder("(&");
      searchFilter.append("(").append("objectClass").append('=')
         .append("pae-GlobalAssignment").append(')');
      searchFilter.append('(').append("pae-SIDString").append('=')
         .append(escapeFilterValue(sid)).append(')');
      String gaDn = LdapUtil.constructGlobalEntitlementDN(ge.getId());
      searchFilter.append('(').append("pae-GlobalEntitlementDN").append('=')
         .append(gaDn).append(')');
      searchFilter.append(')');

      List<Attributes> listAssignments =
         ldapUtil.searchOneLevelFromGlobalLdap(
            "OU=POD,OU=Assignments", searchFilter.toString());
      if (listAssignments == null || listAssignments.size() == 0) {
         return null;
      }
      // When several entries match the same user and entitlement, only the first one returned is
      // used.
      return LinkedModeDataUtil.GlobalDesktopAssignmentUtil.fromAttributes(listAssignments.get(0));
   }

   /**
    * Escapes the characters that are special in an LDAP search filter value
    */
   private static String escapeFilterValue(String value) {
      // Each special character becomes a backslash and two hex digits. For example "a*b" becomes
      // "a\2ab" and "(x)" becomes "\28x\29". All other characters pass through, and value must not
      // be null.
      StringBuilder escaped = new StringBuilder();
      for (char ch : value.toCharArray()) {
         switch (ch) {
         case '\\':
            escaped.append("\\5c");
            break;
         case '*':
            escaped.append("\\2a");
            break;
         case '(':
            escaped.append("\\28");
            break;
         case ')':
            escaped.append("\\29");
            break;
         case '\0':
            escaped.append("\\00");
            break;
         default:
            escaped.append(ch);
         }
      }
      return escaped.toString();
   }

   /**
    * Add or modify assigned pod value for a user
    * @param ge
    * @param assignment
    * @return
    */
   public boolean setAssignedPod(GlobalEntitlement ge,
      GlobalMapping.GlobalDesktopAssignment assignment)
   {
      //arg checks
      if (assignment == null || ge == null) {
         logger.debug("LMV: Unable to set assigned pod. Invalid argument.");
         return false;
      }

      // A null result leads to adding a new entry below; otherwise the found entry is changed in
      // place.
      GlobalMapping.GlobalDesktopAssignment existingAssignment =
         getAssignedPod(ge, assignment.getUserSID());

      // The same three attributes serve both branches, as the new entry's content or as
      // replacements on the existing entry.
      BasicAttribute baSID =
         new BasicAttribute("pae-SIDString", assignment.getUserSID());
      BasicAttribute baGADn =
         new BasicAttribute("pae-GlobalEntitlementDN",
            LdapUtil.constructGlobalEntitlementDN(ge.getId()));
      BasicAttribute baPodDn =
         new BasicAttribute("pae-PodDN", assignment.getPodDN());

      if (existingAssignment == null) {
         //user is provisioned to a pod for the first time.
         if (logger.isDebugEnabled())
            logger.debug("Setting assigned pod to " + assignment.getPodDN()
               + " for user " + assignment.getUserSID());

         BasicAttribute baObjClass =
            new BasicAttribute("objectclass", "pae-GlobalAssignment");

         // true makes attribute ids case-insensitive, as JNDI's BasicAttributes(boolean
         // ignoreCase) defines.
         BasicAttributes attrs = new BasicAttributes(true);
         attrs.put(baObjClass);
         attrs.put(baSID);
         attrs.put(baGADn);
         attrs.put(baPodDn);

         try {
            ldapUtil.addToGlobalLdap("OU=POD,OU=Assignments", attrs);
         } catch (LdapAccessException e) {
            logger.error("Failed to add Global desktop assignment for GE:"
               + ge.getFriendlyName());
            if (logger.isDebugEnabled()) {
               logger.debug(e, e);
            }
            return false;
         }
      } else {
         //modify
         if (logger.isDebugEnabled())
            logger.debug("Updating assigned pod to " + assignment.getPodDN()
               + " for user " + assignment.getUserSID());

         // REPLACE_ATTRIBUTE sets each attribute to just the new value, so only one pod DN remains
         // on the entry.
         ModificationItem[] modItemsArr = new ModificationItem[3];
         modItemsArr[0] =
            new ModificationItem(DirContext.REPLACE_ATTRIBUTE, baSID);
         modItemsArr[1] =
            new ModificationItem(DirContext.REPLACE_ATTRIBUTE, baGADn);
         modItemsArr[2] =
            new ModificationItem(DirContext.REPLACE_ATTRIBUTE, baPodDn);
         try {
            // The entry is addressed by the existing assignment's id, so the SID and entitlement
            // DN are written back with the values it was matched on and only the pod DN really
            // changes.
            String assignmentDn =
               LdapUtil.constructGlobalDesktopAssignmentRDN(existingAssignment.getId());
            ldapUtil.updateInGlobalLdap(assignmentDn, modItemsArr);
         } catch (LdapAccessException e) {
            logger.error("Failed to update Global desktop assignment for GE:"
               + ge.getFriendlyName());
            if (logger.isDebugEnabled()) {
               logger.debug(e, e);
            }
            return false;
         }
      }

      return true;
   }

   /**
    * Delete assigned pod value for a user
    * @param ge
    * @param sid
    * @return
    */
   public boolean deleteAssignedPod(GlobalEntitlement ge, String sid) {
      // Having nothing to delete counts as success: null arguments, floating entitlements and
      // users with no assignment all return true. False means an LDAP read or delete failed.
      if (sid == null || ge == null || ge.isFloating()) {
         return true;
      }
      GlobalMapping.GlobalDesktopAssignment assignment;
      try {
         // Called directly instead of getAssignedPod, so a failed read returns false rather than
         // looking like a missing assignment.
         assignment = findAssignedPod(ge, sid);
      } catch (LdapAccessException e) {
         logger.error("Could not access pod assignments in Global LDAP");
         if (logger.isDebugEnabled()) {
            logger.debug("Could not access pod assignments in Global LDAP", e);
         }
         return false;
      }
      if (null == assignment) {
         return true;
      }
      if (logger.isDebugEnabled())
         logger.debug("Deleting assigned pod for user " + sid);
      try {
         String assignmentDn =
            LdapUtil.constructGlobalDesktopAssignmentRDN(assignment.getId());
         ldapUtil.deleteInGlobalLdap(assignmentDn);
      } catch (LdapAccessException e) {
         logger.error("Failed to delete Global desktop assignment for GE:"
            + ge.getFriendlyName());
         if (logger.isDebugEnabled()) {
            logger.debug(e, e);
         }
         return false;
      }
      return true;
   }

   public static List<Attributes> getGlobalEntitlementAssignments(
      GlobalEntitlement gEntitlement) {
      // Being static, this method reads through a new LdapUtil rather than a manager's ldapUtil,
      // and returns null for a null entitlement.
      if (gEntitlement == null) {
         return null;
      }

      StringBuilder query = new StringBuilder();
      String dn = LdapUtil.constructGlobalEntitlementDN(gEntitlement.getId());
      // The filter (&(objectClass=pae-GlobalAssignment)(pae-GlobalEntitlementDN=<dn>)) returns
      // every user's assignments for this entitlement in one search.
      query.append("(&");
      query.append("(").append("objectClass").append("=")
         .append("pae-GlobalAssignment").append(")");
      query.append("(").append("pae-GlobalEntitlementDN").append("=")
         .append(dn).append(")");
      query.append(")");

      List<Attributes> geAssignments = null;
      try {
         geAssignments =
            new LdapUtil().searchOneLevelFromGlobalLdap(
               "OU=Entitlements", query.toString());
      } catch (LdapAccessException e) {
         // The failure is logged only at debug level and null is returned, which
         // addGlobalEntitlementAssignments treats as nothing to add.
         if (logger.isDebugEnabled()) {
            logger.debug("Failed to access LDAP", e);
         }
      }
      return geAssignments;
   }

   /**
    * Is there any desktop assigned to this entitlement.
    * So this is effectively a member of the global entitlement
    * @param globalEntitlement
    * @return
    */
   public boolean entitlementHasAssignedDesktops(
      GlobalEntitlement globalEntitlement) {
      // May load the entitlement's assignments on first use. Only values of the form
      // "pod:entitlement" add a pod id, so assignments without such a value don't make this true.
      return !globalEntitlement.getAssignedPods().isEmpty();
   }

   /**
    * Returns the list of DesktopPodIDs assigned to an Global Entitlement instance
    * @param globalEntitlement
    * @return
    */
   public List<String> getAssignedDesktopPodIds(
      GlobalEntitlement globalEntitlement) {
      // Returns the entitlement's own list, not a copy, so changes by the caller alter the
      // entitlement.
      return globalEntitlement.getAssignedPods();
   }

   /**
    * Checks whether client's tag policy is met by a GlobalEntitlement
    * @param globalEntitlement
    * @param tagSet
    * @return
    */
   public boolean isTagPolicyMetForGE(GlobalEntitlement globalEntitlement,
      Set<String> tagSet) {
      List<String> geTags = globalEntitlement.getTags();

      // The GlobalEntitlement has no tags, it applies to all clients
      if (null == geTags || geTags.isEmpty()) {
         return true;
      }

      // GlobalEntitlement has tags but client has no tag matching policy
      if (null == tagSet || tagSet.isEmpty()) {
         return false;
      }

      // Checks whether client tag policy is met by a GlobalEntitlement
      boolean tagMatching = false;
      // One shared tag is enough. GE tags [a, b] with client tags {b, c} give true; with {c} they
      // give false.
      for (String geTag : geTags) {
         if (tagSet.contains(geTag)) {
            tagMatching = true;
            break;
         }
      }
      if (!tagMatching) {
         return false;
      }

      return true;
   }

   /*
    * Retrieve the list of pods associated with an entitlement
    */
   public static List<Pod> getPodsForEntitlement(String entitlementId) {
      // GlobalEntitlement.getPods calls this while holding the entitlement's lock and keeps the
      // result, so each entitlement asks only once.
      return LinkedModeDataUtil.GlobalEntitlementUtil.getPods(entitlementId);
   }
}
