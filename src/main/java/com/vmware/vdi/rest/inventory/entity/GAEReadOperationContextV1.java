/*
 * Holds one map from backup GAE keys to primary GAE keys. It starts empty, and the setter replaces
 * it wholesale.
 */
package com.vmware.vdi.rest.inventory.entity;

import java.util.HashMap;
import java.util.Map;

public class GAEReadOperationContextV1 {

    private Map<String, String> backupGaeToPrimaryGaeMap = new HashMap<>();

    public Map<String, String> getBackupGaeToPrimaryGaeMap() {
        return backupGaeToPrimaryGaeMap;
    }

    public void setBackupGaeToPrimaryGaeMap(Map<String, String> backupGaeToPrimaryGaeMap) {
        this.backupGaeToPrimaryGaeMap = backupGaeToPrimaryGaeMap;
    }
}
