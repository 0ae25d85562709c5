/*
 * Holds one map from backup GDE keys to primary GDE keys. It starts empty, and the setter replaces
 * it wholesale.
 */
package com.vmware.vdi.rest.inventory.entity;

import java.util.HashMap;
import java.util.Map;

public class GDEReadOperationContextV1 {

    private Map<String, String> backupGdeToPrimaryGdeMap = new HashMap<>();

    public Map<String, String> getBackupGdeToPrimaryGdeMap() {
        return backupGdeToPrimaryGdeMap;
    }

    public void setBackupGdeToPrimaryGdeMap(Map<String, String> backupGdeToPrimaryGdeMap) {
        this.backupGdeToPrimaryGdeMap = backupGdeToPrimaryGdeMap;
    }
}
