/*
 * Adds a global folder DN-to-id map to the inherited backup-to-primary map. It starts empty, so
 * reads never see null unless it is set to null.
 */
package com.vmware.vdi.rest.inventory.entity;

import java.util.HashMap;
import java.util.Map;

public class GDEReadOperationContextV2 extends GDEReadOperationContextV1 {

    private Map<String, String> globalFolderDnToIdMap = new HashMap<>();

    public Map<String, String> getGlobalFolderDnToIdMap() {
        return globalFolderDnToIdMap;
    }

    public void setGlobalFolderDnToIdMap(Map<String, String> globalFolderDnToIdMap) {
        this.globalFolderDnToIdMap = globalFolderDnToIdMap;
    }
}
