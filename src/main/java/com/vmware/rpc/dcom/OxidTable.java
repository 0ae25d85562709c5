/*
 * Keeps OxidInfo entries keyed by their OXID in a ConcurrentHashMap, so threads can look up, add
 * and remove entries without extra locking. logAllEntries writes every current entry at debug
 * level.
 */
package com.vmware.rpc.dcom;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OxidTable {
    private static final Logger log = LogManager.getLogger();

    private Map<Long, OxidInfo> oxidInfoMap = new ConcurrentHashMap<>();

    /**
     * Returns null when no entry has this OXID.
     */
    public OxidInfo get(long oxid) {
        return oxidInfoMap.get(oxid);
    }

    public void put(OxidInfo oxidInfo) {
        // The key comes from oxidInfo.getOxid(), so a second entry with the same OXID replaces the
        // first.
        oxidInfoMap.put(oxidInfo.getOxid(), oxidInfo);
    }

    public OxidInfo remove(long oxid) {
        return oxidInfoMap.remove(oxid);
    }

    public void logAllEntries() {
        for (OxidInfo oxidInfo : oxidInfoMap.values()) {
            log.debug("{}", oxidInfo);
        }
    }
}
