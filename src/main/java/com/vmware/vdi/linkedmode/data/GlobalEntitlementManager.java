package com.vmware.vdi.linkedmode.data;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.linkedmode.data.GlobalMapping.GlobalDesktopAssignment;
import com.vmware.vdi.linkedmode.ldap.ILdapUtil;
import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.ldap.LdapUtil;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

import org.apache.commons.lang3.StringUtils;

public class GlobalEntitlementManager {

    public static final String ROOT_FOLDER_DN = "OU=Groups,DC=vdiglobal,DC=vmware,DC=int";

    private static Logger logger = Logger.getLogger(GlobalEntitlementManager.class.getName());
    private final ILdapUtil ldapUtil;
    private static GlobalEntitlementCache entitlementCache = GlobalEntitlementCache.getInstance();


    public GlobalEntitlementManager() {
        this.ldapUtil = entitlementCache.ldapUtil;
    }

    // Uses the given ldapUtil and also sets it on the shared entitlement cache
    public GlobalEntitlementManager(ILdapUtil ldapUtil) {
        this.ldapUtil = ldapUtil;
        entitlementCache.ldapUtil = ldapUtil;
    }

    // Returns all GEs entitled to the given userSids
    public List<GlobalEntitlement> getGlobalEntitlementsForUser(Collection<String> userSids) {
        Map<String, GlobalEntitlement> geCache = getEntitlementMap();

        List<GlobalEntitlement> entitlements = new ArrayList<>();
        if (userSids == null) {
            return entitlements;
        }
        for (GlobalEntitlement ge : geCache.values()) {
            if (ge.isUserEntitled(userSids)) {
                entitlements.add(ge);
            }
        }
        return entitlements;
    }

    private boolean isAdminFolderAllowed(final Set<String> allowedFolderDns, final String adminFolderDn) {
        final boolean doAllowAdminFolder =
                allowedFolderDns.stream()
                                .filter(e -> e.equalsIgnoreCase(ROOT_FOLDER_DN))
                                .count() > 0;
        if (doAllowAdminFolder) {
            return true;
        }

        if (adminFolderDn == null) {
            return false;
        }

        return allowedFolderDns.stream()
                               .anyMatch(
                                       e -> e.equalsIgnoreCase(adminFolderDn));
    }

    public List<GlobalEntitlement> getEntitlementsByFilter(List<String> userSids, final Set<String> allowedFolderDns,
                                                           SessionType sessionType) {
        Map<String, GlobalEntitlement> geCache = getEntitlementMap();

        List<GlobalEntitlement> entitlements = new ArrayList<>();
        if (userSids == null) {
            return entitlements;
        }
        for (GlobalEntitlement ge : geCache.values()) {
            if (!ge.isBackupGe() && ge.isUserEntitled(userSids)
                    && isAdminFolderAllowed(allowedFolderDns, ge.getAdminFolderDN()) && sessionType.equals(
                    ge.getEntitlementType())) {
                entitlements.add(ge);
            }
        }
        return entitlements;
    }

    public GlobalEntitlement getGlobalEntitlement(String id) {
        return getEntitlementMap().get(id);
    }

    //Get GE by GUID
    public GlobalEntitlement getGlobalEntitlementByGUID(String objectGUID) {
        return getEntitlementMap().values()
                                  .stream()
                                  .filter(currGE -> objectGUID.equalsIgnoreCase(currGE.getObjectGUID()))
                                  .findFirst()
                                  .orElse(null);
    }

    public GlobalEntitlement getGlobalEntitlementByDn(String dn) {
        Map<String, GlobalEntitlement> geCache = getEntitlementMap();
        if (isGlobalEntitlementDn(dn)) {
            String id = Util.nameFromDn(dn);
            if (StringUtils.isNotBlank(id)) {
                return geCache.get(id);
            }
        }
        return null;
    }

    public boolean isGlobalEntitlementDn(String dn) {
        return dn.toLowerCase().endsWith("OU=Entitlements,DC=vdiglobal,DC=vmware,DC=int".toLowerCase());
    }

    private Map<String, GlobalEntitlement> getEntitlementMap() {
        return entitlementCache.getGECache();
    }

    public List<GlobalEntitlement> getGlobalEntitlements() {
        Map<String, GlobalEntitlement> geCache = getEntitlementMap();
        return new ArrayList<>(geCache.values());
    }

    public List<GlobalEntitlement> getGlobalDesktopEntitlements() {
        return getEntitlementMap().values()
                                  .stream()
                                  .filter(ge -> ge.getEntitlementType().equals(SessionType.DESKTOP))
                                  .collect(Collectors.toList());
    }

    public List<GlobalEntitlement> getGlobalApplicationEntitlements() {
        return getEntitlementMap().values()
                                  .stream()
                                  .filter(ge -> ge.getEntitlementType().equals(SessionType.APPLICATION))
                                  .collect(Collectors.toList());
    }

    public boolean setAssignedPod(GlobalEntitlement ge, GlobalDesktopAssignment dassignment) {

        if (dassignment == null || ge == null) {
            logger.debug("LMV: Unable to set assigned pod. Invalid argument.");
            return false;
        }

        GlobalDesktopAssignment assignedPod = getAssignedPod(ge, dassignment.getUserSID(), false);

        BasicAttribute sidAttribute = new BasicAttribute("pae-SIDString", dassignment.getUserSID());
        BasicAttribute geDnAttribute = new BasicAttribute("pae-GlobalEntitlementDN", ge.getDn());
        BasicAttribute podDnAttribute = new BasicAttribute("pae-PodDN", dassignment.getPodDN());

        if (assignedPod == null) {
            if (logger.isDebugEnabled()) {
                logger.debug("Setting assigned pod to {} for user {}", dassignment.getPodDN(), dassignment.getUserSID());
            }

            BasicAttribute objectClassAttribute =
                    new BasicAttribute("objectclass", "pae-GlobalAssignment");
            Attributes attrs = new BasicAttributes(true);
            attrs.put(objectClassAttribute);
            attrs.put(sidAttribute);
            attrs.put(geDnAttribute);
            attrs.put(podDnAttribute);
            try {
                ldapUtil.addToGlobalLdap("OU=POD,OU=Assignments", attrs);
            } catch (LdapAccessException e) {
                logger.error("Failed to update Global desktop assignment for GE: {}", ge.getFriendlyName());
                logger.debug("Failed to update Global desktop assignment for GE", e);
                return false;
            }
        } else {
            if (logger.isDebugEnabled()) {
                logger.debug("Updating assigned pod to {} for user {}", dassignment.getPodDN(), dassignment.getUserSID());
            }

            ModificationItem sid = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, sidAttribute);
            ModificationItem geDn = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, geDnAttribute);
            ModificationItem podDn = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, podDnAttribute);
            ModificationItem[] itemList = new ModificationItem[] {sid, geDn, podDn};

            try {
                final String relativeDn = LdapUtil.constructGlobalDesktopAssignmentRDN(assignedPod.getId());
                ldapUtil.updateInGlobalLdap(relativeDn, itemList);
            } catch (LdapAccessException e) {
                logger.error("Failed to update Global desktop assignment for GE: {}", ge.getFriendlyName());
                logger.debug("Failed to update Global desktop assignment for GE", e);
                return false;
            }
        }
        return true;
    }

    //Make a batch call for getting multiple assigned pods for the given user from given list of entitlements
    //Returns assigned GlobalDesktopAssignment to a non-floating GE.
    //GE Id is used as the key to the map
    //If a floating GE is encountered null is returned
    //An LDAP failure gives an empty map
    private Map<String, GlobalDesktopAssignment> getPodAssignmentsByEntitlement(List<GlobalEntitlement> gelist, String userSid) {
        try {
            return findPodAssignmentsByEntitlement(gelist, userSid);
        } catch (LdapAccessException e) {
            return Collections.emptyMap();
        }
    }

    //As getPodAssignmentsByEntitlement, but an LDAP failure is logged and passed on
    private Map<String, GlobalDesktopAssignment> findPodAssignmentsByEntitlement(List<GlobalEntitlement> gelist, String userSid)
            throws LdapAccessException {
        if (userSid == null || gelist == null || gelist.isEmpty()) {
            return null;
        }

        // any floating GE invalidates the result
        final boolean foundFloatingGe = gelist.parallelStream().anyMatch(e -> e.isFloating());
        if (foundFloatingGe) {
            return null;
        }

        // Build ldap query
        StringBuilder sb = new StringBuilder();
        sb.append("(&");

        if (gelist != null) {
            if (gelist.size() > 1) {
                sb.append("(|");
            }
            for (GlobalEntitlement ge: gelist) {
                final String geDN = LdapUtil.constructGlobalEntitlementDN(ge.getId());
                sb.append("(")
                        .append("pae-GlobalEntitlementDN")
                        .append("=")
                        .append(geDN)
                        .append(")");
            }
            if (gelist.size() > 1) {
                sb.append(")");
            }
        }
        sb.append("(")
                .append("objectClass")
                .append("=")
                .append("pae-GlobalAssignment")
                .append(")");
        sb.append("(")
                .append("pae-SIDString")
                .append("=")
                .append(escapeFilterValue(userSid))
                .append(")");
        sb.append(")");

        // Search and collate results
        try {
            long startTime = System.currentTimeMillis();
            List<Attributes> attributesList = ldapUtil.searchOneLevelFromGlobalLdap("OU=POD,OU=Assignments",
                    sb.toString());
            long timeTaken = System.currentTimeMillis() - startTime;
            logger.debug("Get global desktop pod assignments for {} took {} ms", userSid, timeTaken);

            if (attributesList != null) {
                Map<String, GlobalDesktopAssignment> entitlementIdPodMap = new HashMap<>();
                for (Attributes attr : attributesList) {
                    GlobalDesktopAssignment assignment =
                            LinkedModeDataUtil.GlobalDesktopAssignmentUtil.fromAttributes(attr);
                    if (assignment == null) {
                        continue;
                    }
                    String entitlementDn = assignment.getGlobalEntitlementDN();
                    if (entitlementDn == null || entitlementDn.isBlank()) {
                        logger.trace("Ignoring invalid Global desktop assignment with no GE reference.  {}",
                                assignment.getId());
                        continue;
                    }
                    String gedn = Utility.getCnFromDn(entitlementDn);
                    entitlementIdPodMap.put(gedn, assignment);
                }
                return entitlementIdPodMap;
            }
        } catch (LdapAccessException e) {
            logger.error("Could not access pod assignments in Global LDAP");
            if (logger.isDebugEnabled()) {
                logger.debug("Could not access pod assignments in Global LDAP", e);
            }
            throw e;
        }

        return Collections.emptyMap();
    }

    // Escapes the characters that are special in an LDAP search filter value
    private static String escapeFilterValue(String value) {
        StringBuilder escaped = new StringBuilder(value.length());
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
                case '\u0000':
                    escaped.append("\\00");
                    break;
                default:
                    escaped.append(ch);
            }
        }
        return escaped.toString();
    }

    /*
     *  Get globalDesktopAssignments data corresponding to the given userSid and entitlement
     */
    public GlobalDesktopAssignment getAssignedPod(GlobalEntitlement ge, String userSid, boolean useCache) {
        GlobalDesktopAssignment assignment = null;

        if (ge.hasResourcesAssigned()) {
            if (useCache) {
                assignment = entitlementCache.getAssignedPod(ge, userSid);
            }
            if (assignment == null) {
                Map<String, GlobalDesktopAssignment> assignments =
                        getPodAssignmentsByEntitlement(Arrays.asList(ge), userSid);
                assignment = assignments == null ? null : assignments.get(ge.getId());
            }
        }
        return assignment;
    }



    /*
     * Returns map of dedicated, non floating GlobalDesktopAssignments for the list of entitlements and given userSid
     * Returns map with entitlement Id as key
     *
     */
    public Map<String, GlobalDesktopAssignment> getDedicatedGlobalAssignmentsMap(List<GlobalEntitlement> geList, String userSid) {
        Map<String, GlobalDesktopAssignment> podAssignments = new HashMap<>();

        List<GlobalEntitlement> missingEntitlements = new ArrayList<>(); // need to query ldap for these
        for (GlobalEntitlement ge : geList) {
            if (ge.hasResourcesAssigned()) {
                GlobalDesktopAssignment cachedPodAssignment = entitlementCache.getAssignedPod(ge, userSid);
                if (cachedPodAssignment != null) {
                    podAssignments.put(ge.getId(), cachedPodAssignment);
                } else if (!ge.isFloating()) {
                    missingEntitlements.add(ge);
                }
            }
        }

        Map<String, GlobalDesktopAssignment> dbPodAssignments = getPodAssignmentsByEntitlement(missingEntitlements, userSid);
        for (GlobalEntitlement ge: missingEntitlements) {
            GlobalDesktopAssignment assignment = dbPodAssignments == null ? null : dbPodAssignments.get(ge.getId());
            if (assignment != null) {
                podAssignments.put(ge.getId(), assignment);
            }
        }
        return podAssignments;
    }

    /*
     *  Deletes the assigned pod of the given user for the given entitlement
     */
    public boolean deleteAssignedPod(GlobalEntitlement ge, String userSid) {

        GlobalDesktopAssignment assignedPod = null;
        if (ge.hasResourcesAssigned()) {
            try {
                assignedPod = findPodAssignmentsByEntitlement(Arrays.asList(ge), userSid).get(ge.getId());
            } catch (LdapAccessException e) {
                return false;
            }
        }
        if (null == assignedPod) {
            return true;
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Deleting assigned pod for user " + userSid);
        }

        try {
            String relativeDn = LdapUtil.constructGlobalDesktopAssignmentRDN(assignedPod.getId());
            ldapUtil.deleteInGlobalLdap(relativeDn);
        }
        catch (LdapAccessException e) {
            logger.error("Failed to delete Global desktop assignment for GE:" + ge.getFriendlyName());
            if (logger.isDebugEnabled()) {
                logger.debug(e, e);
            }
            return false;
        }
        return true;
    }

    /*
     * Returns true if the given entitlement has desktops currently assigned to it
     */
    public boolean entitlementHasAssignedDesktops(GlobalEntitlement ge) {
        return !ge.getAssignedPods().isEmpty();
    }

    public List<String> getAssignedDesktopPodIds(GlobalEntitlement ge) {
        return ge.getAssignedPods();
    }

    /*
     * Checks if the given user tag set satisfy entitlement's tag policy
     */
    public boolean isTagPolicyMetForGE(GlobalEntitlement ge, Set<String> userTags) {
        List<String> allowedTags = ge.getTags();
        if (null == allowedTags || allowedTags.isEmpty()) {
            // Tag polices are disabled
            return true;
        } else if (userTags == null || userTags.isEmpty()) {
            // User has no tags
            return false;
        } else {
            // user has atleast one matching tag
            boolean foundTagMatch = false;
            for (String tag : allowedTags) {
                if (userTags.contains(tag)) {
                    foundTagMatch = true;
                    break;
                }
            }
            if (!foundTagMatch) {
                return false;
            }
        }
        return true;
    }

    public static List<Pod> getPodsForEntitlement(String entitlementId) {
        return LinkedModeDataUtil.GlobalEntitlementUtil.getPods(entitlementId);
    }
}
