/*
 * Holds defined permissions in two maps, one for local folders and one for global folders, each
 * mapping a string key to a list of AdminPermission. Both maps start empty, and each setter
 * replaces the map reference rather than merging into it.
 */
package com.vmware.vdi.admin.be.roles;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefinedPermissions {
    private Map<String, List<AdminPermission>> permissionsForLocalFolders = new HashMap<String, List<AdminPermission>>();
    private Map<String, List<AdminPermission>> permissionsForGlobalFolders = new HashMap<String, List<AdminPermission>>();

    public DefinedPermissions() {
    }
    
    public Map<String, List<AdminPermission>> getPermissionsForLocalFolders() {
        return permissionsForLocalFolders;
    }

    /**
     * A null argument is stored as given, so the matching getter then returns null.
     */
    public void setPermissionsForLocalFolders(
            Map<String, List<AdminPermission>> definedPermissions) {
        this.permissionsForLocalFolders = definedPermissions;
    }

    public Map<String, List<AdminPermission>> getPermissionsForGlobalFolders() {
        return permissionsForGlobalFolders;
    }

    public void setPermissionsForGlobalFolders(
            Map<String, List<AdminPermission>> permissionsForGlobalFolders) {
        this.permissionsForGlobalFolders = permissionsForGlobalFolders;
    }

}
