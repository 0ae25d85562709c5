/*
 * Carries lookup state for farm reads: maps from folder DN to id and from vCenter DN to id, a map
 * from farm CN to desktop pool id, and a global-config-view privilege flag. The setters replace
 * the stored maps, and the getters return the maps themselves rather than copies.
 */
package com.vmware.vdi.rest.inventory.entity;

import java.util.HashMap;
import java.util.Map;

public class FarmReadOperationsContextV2 {

    private Map<String, String> folderDnToIdMap = new HashMap<>();
    private Map<String, String> vcenterDnToIdMap = new HashMap<>();
    /**
     * Unlike the other two maps, this one has no initializer and is null until its setter is
     * called.
     */
    private Map<String, String> farmCntoDesktopPoolIdMap;
    /**
     * Defaults to false until it is set explicitly.
     */
    private boolean hasGlobalConfigViewPrivilege;

    public Map<String, String> getFolderDnToIdMap() {
        return folderDnToIdMap;
    }

    public void setFolderDnToIdMap(Map<String, String> folderDnToIdMap) {
        this.folderDnToIdMap = folderDnToIdMap;
    }

    public Map<String, String> getVcenterDnToIdMap() {
        return vcenterDnToIdMap;
    }

    public void setVcenterDnToIdMap(Map<String, String> vcenterDnToIdMap) {
        this.vcenterDnToIdMap = vcenterDnToIdMap;
    }

    public Map<String, String> getFarmCntoDesktopPoolIdMap() {
        return farmCntoDesktopPoolIdMap;
    }

    public void setFarmCntoDesktopPooldMap(Map<String, String> farmCntoDesktopIdMap) {
        this.farmCntoDesktopPoolIdMap = farmCntoDesktopIdMap;
    }

    public boolean hasGlobalConfigViewPrivilege() {
        return this.hasGlobalConfigViewPrivilege;
    }

    public void setHasGlobalConfigViewPrivilege(boolean hasGlobalConfigViewPrivilege) {
        this.hasGlobalConfigViewPrivilege = hasGlobalConfigViewPrivilege;
    }

}
