/*
 * Stores the link between an admin role and a set of member DNs within a folder of a pod, along
 * with the entry's cn, DN and object GUID. The eight-argument constructor also derives two values:
 * a read-only set of member names and a display folder name. The seven-argument constructor builds
 * the DN itself and leaves both derived fields null. Apart from that derivation, the class only
 * returns what it was given.
 */
package com.vmware.vdi.adamwrapper.objects;

import com.vmware.vdi.ldapcontextpool.Util;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class AdamPodAdminRoleAssignment {

    private String        cn;
    private String        dn;     // full DN
    private String        folderId;
    private String        podGUID;
    private String        adminRoleDN;
    private String        adminRoleName;
    private List<String>  members; // Full DNs
    private String        objectGUID;
    private Set<String>   memberSIDs = null;
    private String        folderName = null;


    public AdamPodAdminRoleAssignment(
            String cn,
            String dn,
            String folderId,
            String podGUID,
            String adminRoleDN,
            String adminRoleName,
            List<String> members,
            String objectGUID) {
        this.cn = cn;
        this.dn = dn;
        this.folderId = folderId;
        this.podGUID = podGUID;
        this.adminRoleDN = adminRoleDN;
        this.adminRoleName = adminRoleName;
        this.members = members;
        this.objectGUID = objectGUID;
        // initMemberSIDList reads this.members, so members must be assigned before this line and
        // must be non-null.
        this.memberSIDs = initMemberSIDList();
        // isRootFolder reads folderId and dn, so both must be set first, and folderId must be
        // non-null. For example, folderId "OU=Sales" gives "sales". replaceFirst strips only the
        // first "OU=" in any case, so "ou=Sales,OU=Groups" gives "sales,ou=groups".
        this.folderName = (this.isRootFolder() ?
                "/" :
                    folderId.replaceFirst("(?i)OU=", "").toLowerCase());  // Remove OU from ou=<folderName>, when available
    }

    public AdamPodAdminRoleAssignment(
            String cn,
            String folderId,
            String podGUID,
            String adminRoleDN,
            String adminRoleName,
            List<String> members,
            String objectGUID) {
        this.cn = cn;
        // Example: cn "r1" and folderId "OU=Sales" give "CN=r1,OU=Sales". This constructor never
        // fills memberSIDs or folderName, so their getters return null.
        this.dn = "CN=" + cn + "," + folderId;
        this.folderId = folderId;
        this.podGUID = podGUID;
        this.adminRoleDN = adminRoleDN;
        this.adminRoleName = adminRoleName;
        this.members = members;
        this.objectGUID = objectGUID;

    }

    public String getCn() {
        return this.cn;
    }

    public String getDn() {
        return this.dn;
    }

    public String getFolderId() {
        return this.folderId;
    }

    public String getPodGUID() {
        return this.podGUID;
    }

    public String getAdminRoleDN() {
        return this.adminRoleDN;
    }

    public String getAdminRoleName() {
        return this.adminRoleName;
    }

    public List<String> getMembers() {
        return this.members;
    }

    public String getObjectGUID() {
        return this.objectGUID;
    }

    public Set<String> getMemberSIDs() {
        return this.memberSIDs;
    }

    public String getFolderName() {
        return this.folderName;
    }

    /**
     * Maps each member DN through Util.nameFromDn. Duplicate results collapse into one entry, an
     * empty member list gives an empty set, and the returned set cannot be modified.
     */
    private Set<String> initMemberSIDList(){

        Set<String> members = new HashSet<String>();
        for (String fspDN : this.getMembers()) {
            members.add(Util.nameFromDn(fspDN));
        }

        return Collections.unmodifiableSet(members);
    }

    /**
     * True only when folderId equals "OU=Groups" ignoring case and the DN does not contain
     * "OU=Groups,OU=Groups" in any case. Example: folderId "ou=groups" with DN
     * "CN=r1,OU=Groups,DC=x" is root. With DN "CN=r1,OU=Groups,OU=Groups,DC=x" it is not root, and
     * its folder name becomes "groups".
     */
    private boolean isRootFolder() {
        String rootFolderID = "OU=Groups";

        if (this.folderId.equalsIgnoreCase(rootFolderID)
                && !StringUtils.containsIgnoreCase(this.dn, "OU=Groups,OU=Groups")) {
            return true;
        } else {
            return false;
        }

    }

}
