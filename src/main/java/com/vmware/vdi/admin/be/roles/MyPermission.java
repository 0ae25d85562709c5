/*
 * Per-user permission state attached to a VDIContext; CommonUserManager.isVdmAdmin creates one,
 * fills in the user's group SIDs and sets it on the context. Four string-keyed maps hold effective
 * permissions and privileges, kept apart for local and global folders, next to the group SIDs and
 * a sequence number. Only the effective-permission accessors synchronize on the instance.
 */
package com.vmware.vdi.admin.be.roles;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MyPermission {
    private Map<String, List<AdminPermission>> effectivePermissions = new HashMap<String, List<AdminPermission>>();
    private Map<String, List<AdminPermission>> effectiveGlobalFolderPermissions = new HashMap<String, List<AdminPermission>>();
    private Map<String, Set<AdminPrivilege>> effectivePrivileges = new HashMap<String, Set<AdminPrivilege>>();
    private Map<String, Set<AdminPrivilege>> effectiveGlobalFolderPrivileges = new HashMap<String, Set<AdminPrivilege>>();
    /**
     * Stays null until setUserGroupSids is called.
     */
    private Set<String> userGroupSids = null;
    /**
     * Stays null until the first setSequenceNum call, so callers must check for null before
     * unboxing.
     */
    private Long sequenceNum = null;

    public MyPermission() {
    }
    /**
     * Returns the live map, so the lock covers only reading the reference and not later use of the
     * map.
     */
    public synchronized Map<String, List<AdminPermission>> getEffectivePermissions() {
       return effectivePermissions;
    }

    public synchronized void setEffectivePermissions(
          Map<String, List<AdminPermission>> effectivePermissions) {
       this.effectivePermissions = effectivePermissions;
    }

    public Map<String, Set<AdminPrivilege>> getEffectivePrivileges() {
        return effectivePrivileges;
    }

    public void setEffectivePrivileges(
            Map<String, Set<AdminPrivilege>> effectivePrivileges) {
        this.effectivePrivileges = effectivePrivileges;
    }

    public Set<String> getUserGroupSids() {
        return userGroupSids;
    }

    public void setUserGroupSids(Set<String> userGroupSids) {
        this.userGroupSids = userGroupSids;
    }

    public Long getSequenceNum() {
        return sequenceNum;
    }

    /**
     * The timestamp argument is autoboxed into sequenceNum; once set, this class cannot reset it
     * to null.
     */
    public void setSequenceNum(long timestamp) {
        this.sequenceNum = timestamp;
    }

    public Map<String, List<AdminPermission>> getEffectiveGlobalFolderPermissions() {
        return effectiveGlobalFolderPermissions;
    }

    public void setEffectiveGlobalFolderPermissions(
            Map<String, List<AdminPermission>> effectiveGlobalFolderPermissions) {
        this.effectiveGlobalFolderPermissions = effectiveGlobalFolderPermissions;
    }

    public Map<String, Set<AdminPrivilege>> getEffectiveGlobalFolderPrivileges() {
        return effectiveGlobalFolderPrivileges;
    }

    public void setEffectiveGlobalFolderPrivileges(
            Map<String, Set<AdminPrivilege>> effectiveGlobalFolderPrivileges) {
        this.effectiveGlobalFolderPrivileges = effectiveGlobalFolderPrivileges;
    }
}
