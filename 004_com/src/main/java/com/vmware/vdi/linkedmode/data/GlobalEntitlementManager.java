/*
 * Reads global entitlements and their per-user pod assignments from the global LDAP store through
 * an ILdapUtil, and writes those assignments back. Each entitlement lookup searches
 * OU=Entitlements, builds an object with LinkedModeDataUtil, and then adds members and local
 * desktops from the assignment entries that name its DN. Pod assignments live under
 * OU=POD,OU=Assignments and are keyed by SID plus entitlement DN. setAssignedPod looks up the
 * existing entry first to choose between add and replace. Most read methods turn LDAP failures
 * into null or an empty list instead of throwing.
 */
package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.linkedmode.ldap.ILdapUtil;
import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.ldap.LdapUtil;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;

import java.util.ArrayList;
import java.util.List;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.ModificationItem;

import org.apache.log4j.Logger;

public class GlobalEntitlementManager {

   private static Logger logger = Logger.getLogger(GlobalEntitlementManager.class.getName());

   /**
    * LDAP access used to read and write global entitlement data.
    */
   private final ILdapUtil ldapUtil;

   /**
    * Uses a new LdapUtil; the other constructor lets a caller supply a different ILdapUtil.
    */
   public GlobalEntitlementManager() {
      this.ldapUtil = new LdapUtil();
   }

   public GlobalEntitlementManager(ILdapUtil ldapUtil) {
      this.ldapUtil = ldapUtil;
   }

   /**
    * Gets the global entitlements whose assignments have any of the given SIDs as a member.
    */
   public List<GlobalEntitlement> getGlobalEntitlementsForUser(List<String> userSIDs) {
      // A null SID list returns this empty list without any LDAP search.
      List<GlobalEntitlement> result = new ArrayList<GlobalEntitlement>();

      if (userSIDs == null) {
         return result;
      }

      StringBuilder filter = new StringBuilder();
      // Builds an AND of the assignment class with an OR of member DNs. For two SIDs it gives
      // "(&(objectClass=pae-GlobalAssignment)(|(member=DN1)(member=DN2)))", where each DN comes
      // from LdapUtil.contructPrincipalDN.
      filter.append("(&")
            .append("(").append("objectClass").append("=")
            .append("pae-GlobalAssignment").append(")")
            .append("(|");
      for (String userSID : userSIDs) {
         filter.append('(');
         filter.append("member");
         filter.append("=");
         filter.append(LdapUtil.contructPrincipalDN(userSID));
         filter.append(')');
      }
      filter.append(')').append(')');

      try {
         // get the search results
         List<Attributes> searchResults = ldapUtil.searchOneLevelFromGlobalLdap(
                                                                                "OU=Entitlements",
                                                                                filter.toString());

         // process search results
         if (searchResults == null) {
            return result;
         } else {
            // Holds the entitlement DNs already loaded. Several assignments can point to one
            // entitlement, and this keeps each entitlement in the result once.
            List<String> ges = new ArrayList<String>();
            for (Attributes attributes : searchResults) {
               String ge = LdapUtil.getStringAttr(attributes,
                                                  "pae-GlobalEntitlementDN");
               if (ges.contains(ge)) {
                  continue;
               } else {
                  // Runs two more searches, one for the entitlement and one for its assignments. A
                  // null result is not recorded, so the same DN is tried again if a later
                  // assignment names it.
                  GlobalEntitlement entitlement = getGlobalEntitlementByDn(ge);
                  if (entitlement != null) {
                     result.add(entitlement);
                     ges.add(ge);
                  }
               }
            }
         }
      } catch (LdapAccessException e) {
         // LDAP failures are logged only at debug level. The caller receives whatever was
         // collected before the failure.
         if (logger.isDebugEnabled()) {
            logger.debug("Failed to access LDAP", e);
            logger.debug("Failed search root: " + "OU=Entitlements"
                         + " Failed filter: " + filter);
         }
      } catch (Exception e) {
         // Any other exception is logged and swallowed, so the list returned may be partial.
         logger.error("Failed to get Global Entitlement information:" + e.getMessage());
         if (logger.isDebugEnabled()) {
            logger.debug("Failed to get Global Entitlement information", e);
         }
      }
      return result;
   }

   /**
    * Searches by cn equal to the given name and uses only the first match. An LDAP failure returns
    * null, the same as no match.
    */
   public GlobalEntitlement getGlobalEntitlement(String friendlyName) {
      List<Attributes> searchResults = null;
      try {
         searchResults = ldapUtil.searchOneLevelFromGlobalLdap(
                                                               "OU=Entitlements",
                                                               LdapUtil.constructAttributeValueFilterString("cn",
                                                                                                            friendlyName));
      } catch (LdapAccessException e) {
         if (logger.isDebugEnabled()) {
            logger.debug("Failed to access LDAP", e);
         }
      }

      if (searchResults == null || searchResults.size() == 0) {
         return null;
      }

      // fromAttributes may return null; assignments are only added to a real object.
      GlobalEntitlement result = LinkedModeDataUtil.GlobalEntitlementUtil.fromAttributes(searchResults.get(0));
      if (result != null) {
         addAssignments(result);
      }
      return result;
   }

   /**
    * Despite the parameter name, the value is matched against the full distinguishedName
    * attribute.
    */
   public GlobalEntitlement getGlobalEntitlementByDn(String rdn) {
      List<Attributes> searchResults = null;
      try {
         searchResults = ldapUtil.searchOneLevelFromGlobalLdap(
                                                               "OU=Entitlements",
                                                               LdapUtil.constructAttributeValueFilterString("distinguishedName",
                                                                                                            rdn));
      } catch (LdapAccessException e) {
         if (logger.isDebugEnabled()) {
            logger.debug("Failed to access LDAP", e);
         }
      }

      if (searchResults == null || searchResults.size() == 0) {
         return null;
      }

      GlobalEntitlement result = LinkedModeDataUtil.GlobalEntitlementUtil.fromAttributes(searchResults.get(0));
      if (result != null) {
         addAssignments(result);
      }
      return result;
   }

   /**
    * Appends members and local desktops from every assignment entry that names this entitlement,
    * on top of whatever fromAttributes already filled in. Running it twice on one object would
    * duplicate those values.
    */
   private void addAssignments(GlobalEntitlement result) {
      if (result == null) {
         return;
      }

      List<Attributes> attributes = getGlobalEntitlementAssignments(result);
      if (attributes == null) {
         return;
      }

      for (Attributes currentAttributes : attributes) {
         GlobalEntitlementAssignment mapping = LinkedModeDataUtil.GlobalEntitlementAssignmentUtil.fromAttributes(currentAttributes);
         // Entries that LinkedModeDataUtil cannot turn into an assignment are skipped.
         if (mapping == null) {
            continue;
         }
         mapping.addTo(result);
      }
   }

   /**
    * Loads every entitlement entry under OU=Entitlements together with its assignments. If the
    * LDAP search fails, the error is logged and an empty list is returned.
    */
   public List<GlobalEntitlement> getGlobalEntitlements() {
      List<GlobalEntitlement> result = new ArrayList<GlobalEntitlement>();

      StringBuilder filter = new StringBuilder();
      filter.append("(").append("objectClass").append("=")
            .append("pae-GlobalEntitlement").append(")");

      List<Attributes> searchResults = null;
      try {
         searchResults = ldapUtil.searchOneLevelFromGlobalLdap("OU=Entitlements",
                                                               filter.toString());
      } catch (LdapAccessException e) {
         logger.error("Could not access Global Entitlements in Global LDAP");
         if (logger.isDebugEnabled()) {
            logger.debug("Could not access Global Entitlements in Global LDAP", e);
         }
      }

      if (searchResults == null || searchResults.size() == 0) {
         return result;
      }

      for (Attributes attributes : searchResults) {
         GlobalEntitlement entitlement = LinkedModeDataUtil.GlobalEntitlementUtil.fromAttributes(attributes);
         if (entitlement != null) {
            addAssignments(entitlement);
         }
         result.add(entitlement);
      }

      // Return global entitlements
      return result;
   }

   /**
    * Turns an LDAP failure into null, so callers cannot tell a failure apart from having no
    * assignment. deleteAssignedPod calls findAssignedPod directly so that it can make this
    * distinction.
    */
   public GlobalMapping.GlobalDesktopAssignment getAssignedPod(GlobalEntitlement globalEntitlement, String sid) {
      try {
         return findAssignedPod(globalEntitlement, sid);
      } catch (LdapAccessException e) {
         return null;
      }
   }

   // As getAssignedPod, but an LDAP failure is logged and passed on to the caller.
   private GlobalMapping.GlobalDesktopAssignment findAssignedPod(GlobalEntitlement globalEntitlement, String sid)
      throws LdapAccessException {
      // Null input gives null without touching LDAP.
      if (sid == null || globalEntitlement == null) {
         return null;
      }

      // Floating Entitlements are not mapped to pods.
      if (globalEntitlement.isFloating()) {
         return null;
      }

      // Constructing Search Filter Attributes. Match entries having pae-SIDString equalTo sid
      StringBuilder filter = new StringBuilder();
      // For SID "S-1" this produces
      // "(&(objectClass=pae-GlobalAssignment)(pae-SIDString=S-1)(pae-GlobalEntitlementDN=DN))".
      // The SID is escaped first; the entitlement DN is inserted as built.
      filter.append("(&")
            .append("(").append("objectClass").append('=')
            .append("pae-GlobalAssignment").append(')')
            .append('(').append("pae-SIDString").append('=')
            .append(escapeFilterValue(sid)).append(')');
      String globalEntitlementDN = LdapUtil.constructGlobalEntitlementDN(globalEntitlement.getId());
      filter.append('(').append("pae-GlobalEntitlementDN")
            .append('=').append(globalEntitlementDN).append(')')
            .append(')');

      List<Attributes> searchResults = null;
      try {
         searchResults = ldapUtil.searchOneLevelFromGlobalLdap("OU=POD,OU=Assignments",
                                                               filter.toString());
      } catch (LdapAccessException e) {
         logger.error("Could not access pod assignments in Global LDAP");
         if (logger.isDebugEnabled()) {
            logger.debug("Could not access pod assignments in Global LDAP", e);
         }
         throw e;
      }

      if (searchResults == null || searchResults.size() == 0) {
         return null;
      }

      // Only the first match is used if more than one entry matches.
      return LinkedModeDataUtil.GlobalDesktopAssignmentUtil.fromAttributes(searchResults.get(0));
   }

   // Escapes the characters that have a special meaning in an LDAP search filter value.
   private static String escapeFilterValue(String value) {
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
    * Creates or replaces the user's pod assignment for this entitlement and returns true if the
    * LDAP write succeeded. The existing entry is found through getAssignedPod, so an LDAP failure
    * there is treated as no entry, and an add is attempted.
    */
   public boolean setAssignedPod(GlobalEntitlement globalEntitlement,
                                 GlobalMapping.GlobalDesktopAssignment desktopAssignment) {
      if (desktopAssignment == null || globalEntitlement == null) {
         logger.debug("LMV: Unable to set assigned pod. Invalid argument.");
         return false;
      }

      GlobalMapping.GlobalDesktopAssignment existingAssignment = getAssignedPod(globalEntitlement,
                                                                                desktopAssignment.getUserSID());
      // These three attributes are used by both the add path and the replace path.
      BasicAttribute podAssignedAttributeToUpdate = new BasicAttribute(
                                                                       "pae-SIDString",
                                                                       desktopAssignment.getUserSID());

      BasicAttribute podAssignedGlobalEntitlementAttributeToUpdate = new BasicAttribute(
                                                                                        "pae-GlobalEntitlementDN",
                                                                                        LdapUtil.constructGlobalEntitlementDN(globalEntitlement.getId()));

      BasicAttribute podAssignedPodAttributeToUpdate = new BasicAttribute(
                                                                          "pae-PodDN",
                                                                          desktopAssignment.getPodDN());

      if (existingAssignment == null) {
         if (logger.isDebugEnabled()) {
            logger.debug("Setting assigned pod to " + desktopAssignment.getPodDN() + " for user "
                         + desktopAssignment.getUserSID());
         }

         // A new entry also needs its object class so that later searches on pae-GlobalAssignment
         // can find it.
         BasicAttribute objectclassAttribute = new BasicAttribute("objectclass",
                                                                  "pae-GlobalAssignment");
         Attributes attributesToadd = new BasicAttributes(true); // true for ignoring
         // attribute name case
         attributesToadd.put(objectclassAttribute);
         attributesToadd.put(podAssignedAttributeToUpdate);
         attributesToadd.put(podAssignedGlobalEntitlementAttributeToUpdate);
         attributesToadd.put(podAssignedPodAttributeToUpdate);

         try {
            ldapUtil.addToGlobalLdap("OU=POD,OU=Assignments", attributesToadd);
            return true;
         } catch (LdapAccessException e) {
            logger.error("Failed to add Global desktop assignment for GE:"
                         + globalEntitlement.getFriendlyName());
            if (logger.isDebugEnabled()) {
               logger.debug(e, e);
            }
            return false;
         }
      } else {
         if (logger.isDebugEnabled()) {
            logger.debug("Updating assigned pod to " + desktopAssignment.getPodDN()
                         + " for user " + desktopAssignment.getUserSID());
         }
         // Helper object for construction parameters for updating mapping
         ModificationItem[] attributesToUpdate = new ModificationItem[3];
         // The code 2 is DirContext.REPLACE_ATTRIBUTE, so each of the three attribute values on
         // the existing entry is overwritten.
         attributesToUpdate[0] = new ModificationItem(2, podAssignedAttributeToUpdate);
         attributesToUpdate[1] = new ModificationItem(2,
                                                      podAssignedGlobalEntitlementAttributeToUpdate);
         attributesToUpdate[2] = new ModificationItem(2, podAssignedPodAttributeToUpdate);

         try {
            // The entry to change is located by the id of the assignment found above, not by SID.
            String rdn = LdapUtil.constructGlobalDesktopAssignmentRDN(existingAssignment.getId());
            ldapUtil.updateInGlobalLdap(rdn, attributesToUpdate);
            return true;
         } catch (LdapAccessException e) {
            logger.error("Failed to update Global desktop assignment for GE:"
                         + globalEntitlement.getFriendlyName());
            if (logger.isDebugEnabled()) {
               logger.debug(e, e);
            }
            return false;
         }
      }
   }

   /**
    * Returns true when there is nothing to delete. That includes a floating entitlement or a null
    * argument, since findAssignedPod then returns null.
    */
   public boolean deleteAssignedPod(GlobalEntitlement globalEntitlement, String sid) {
      GlobalMapping.GlobalDesktopAssignment existingMapping;
      try {
         // An LDAP failure during lookup returns false here, so it is not mistaken for having
         // nothing to delete.
         existingMapping = findAssignedPod(globalEntitlement, sid);
      } catch (LdapAccessException e) {
         return false;
      }
      if (null == existingMapping) {
         return true;
      }

      if (logger.isDebugEnabled()) {
         logger.debug("Deleting assigned pod for user " + sid);
      }

      try {
         // Reaching this point means findAssignedPod returned an entry, so globalEntitlement was
         // not null, and the log line below can use it.
         String rdn = LdapUtil.constructGlobalDesktopAssignmentRDN(existingMapping.getId());
         ldapUtil.deleteInGlobalLdap(rdn);
         return true;
      } catch (LdapAccessException e) {
         logger.error("Failed to delete Global desktop assignment for GE:"
                      + globalEntitlement.getFriendlyName());
         if (logger.isDebugEnabled()) {
            logger.debug(e, e);
         }
         return false;
      }
   }

   /**
    * Returns the raw assignment entries under OU=Entitlements that name this entitlement's DN. It
    * returns null for a null entitlement or an LDAP failure, and null or an empty list when
    * nothing matches, depending on the LDAP helper.
    */
   public List<Attributes> getGlobalEntitlementAssignments(GlobalEntitlement entitlement) {
      if (entitlement == null) {
         return null;
      }

      String dn = LdapUtil.constructGlobalEntitlementDN(entitlement.getId());
      StringBuilder filter = new StringBuilder();
      filter.append("(&")
            .append("(").append("objectClass").append("=")
            .append("pae-GlobalAssignment").append(")")
            .append("(").append("pae-GlobalEntitlementDN")
            .append("=").append(dn).append(")").append(")");
      List<Attributes> searchResults = null;
      try {
         searchResults = ldapUtil.searchOneLevelFromGlobalLdap("OU=Entitlements",
                                                               filter.toString());
      } catch (LdapAccessException e) {
         if (logger.isDebugEnabled()) {
            logger.debug("Failed to access LDAP", e);
         }
      }
      return searchResults;
   }

   /**
    * True as soon as one assignment has a pae-LocalEntitlement value. A failed or empty search
    * gives false.
    */
   public boolean entitlementHasAssignedDesktops(GlobalEntitlement globalEntitlement) {
      List<Attributes> searchResults = getGlobalEntitlementAssignments(globalEntitlement);

      if (searchResults == null) {
         return false;
      }

      for (Attributes attributes : searchResults) {
         String podId = LdapUtil.getStringAttr(attributes,
                                               "pae-LocalEntitlement");
         if (podId != null) {
            return true;
         }
      }
      return false;
   }

   /**
    * Collects distinct pod ids, in first-seen order, from the pae-LocalEntitlement values of this
    * entitlement's assignments.
    */
   public List<String> getAssignedDesktopPodIds(GlobalEntitlement globalEntitlement) {
      List<String> podsList = new ArrayList<String>();

      List<Attributes> searchResults = getGlobalEntitlementAssignments(globalEntitlement);

      if (searchResults == null) {
         return podsList;
      }

      for (Attributes attributes : searchResults) {
         String podId = LdapUtil.getStringAttr(attributes,
                                               "pae-LocalEntitlement");
         if (podId != null) {
            // A value must split into exactly two parts. "pod1:desk1" gives "pod1", while "a:b:c"
            // is logged as invalid. String.split drops trailing empty strings, so "pod1:" yields
            // one part and is also logged.
            String[] pairs = podId.split(":");
            if (pairs.length == 2) {
               podId = pairs[0];
               if (!podsList.contains(podId)) {
                  podsList.add(podId);
               }
            } else {
               logger.error("LMV: Invalid assigned desktop format");
            }
         }
      }
      return podsList;
   }
}
